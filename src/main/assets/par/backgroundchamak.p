duration 0
image chamak.png
