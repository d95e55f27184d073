duration 0
image rain.png
