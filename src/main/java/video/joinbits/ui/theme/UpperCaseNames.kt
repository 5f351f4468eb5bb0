package video.joinbits.ui.theme

// The upper-case names of palette colours and shapes that a few screens use.
val Black110 = black110
val Black120 = black120
val Black130 = black130
val Black140 = black140
val Black150 = black150
val Black160 = black160
val Grey150 = grey150
val Grey160 = grey160
val OffWhite120 = offWhite120
val OffWhite150 = offWhite150
val Transparent = transparent
val LargeRoundedShape = largeRoundedShape
val ExtraLargeRoundedShape = extraLargeRoundedShape
