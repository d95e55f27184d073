duration 0
image cloud1.png
