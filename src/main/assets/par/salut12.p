duration 1000
image salut.png
