package video.joinbits.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color literals are 0xAARRGGBB, so the first byte is alpha and FF is fully opaque.
 */
val DarkPrimary = Color(0xFF0C0C0E)
val BackgroundOnDarkBackground = Color(0xFF242527)
val White = Color.White
val Red = Color(0xFFFF1419)
val Transparent = Color(0x00000000)
val Yellow = Color(0xFFFFFB94)
val Black = Color.Black
val Gray = Color(0xFF969696)
val DefaultGray = Color(0xFFD3D3D3)
/**
 * Alpha 0xE6 is 230/255, about 90% opaque.
 */
val Black90Background = Color(0xE6161618)
val ConnectionError = Color(0xFFFFD200)
val ConnectionErrorToggle = Color(0xFF483D39)
val BlueFacebook = Color(0xFF3B5998)
val BlueDiscord = Color(0xFF5865F2)
val PinkInstagram = Color(0xFFC13584)

val BlueGradientStart = Color(0xFF146EF0)
val BlueGradientEnd = Color(0xFF7814F0)
val YellowGradientStart = Color(0xFFFFF06A)
val YellowGradientMiddle = Color(0xFFFFE920)
val YellowGradientEnd = Color(0xFFFF9839)

/**
 * The colors are listed from start to middle to end, so reordering them reverses or reshapes the
 * gradient.
 */
val YellowGradient = listOf(YellowGradientStart, YellowGradientMiddle, YellowGradientEnd)

val Black160 = Color(0xFF111111)
val Black150 = Color(0xFF1D1D1D)
val Black140 = Color(0xFF4A4A4A)
val Black130 = Color(0xFF777777)
val Black120 = Color(0xFFA5A5A5)
val Black110 = Color(0xFFD2D2D2)
val Black100 = Color(0xFFE9E9E9)
/**
 * Alpha 0x99 is 153/255, which is 60% opacity over the same RGB as OffWhite150.
 */
val OffWhite150Alpha60 = Color(0x99FCFCFC)
val OffWhite150 = Color(0xFFFCFCFC)
val OffWhite140 = Color(0xFFCFCFCF)
val OffWhite130 = Color(0xFFA3A3A3)
val OffWhite120 = Color(0xFF767676)
val Grey160 = Color(0xFF333333)
val Grey150 = Color(0xFF8A8A8A)
val Pink150 = Color(0xFFFFAFC7)
val ErrorRed = Color(0xFFE51A1A)
val ErrorPastel = Color(0xFFFFB7B7)
val InfoPastel = Color(0xFFE0DAFD)
val PositivePastel = Color(0xFFD9F7BE)
val PastelYellow = Color(0xFFFFF2B0)
/**
 * Both names alias PastelYellow, so changing PastelYellow also recolors promotions and banners.
 */
val PromotionPastel = PastelYellow
val BannerBackground = PastelYellow

val Sneakers1 = Color(0xFFFE3674)
val Sneakers2 = Color(0xFF6D0041)
val Cards1 = Color(0xFF87D43B)
val Cards2 = Color(0xFF173F07)
val Sports1 = Color(0xFFFF8D40)
val Sports2 = Color(0xFFD84E00)
val Culture1 = Color(0xFFFFE03A)
val Culture2 = Color(0xFF935B0C)
val Collectibles1 = Color(0xFF3BEEA8)
val Collectibles2 = Color(0xFF055536)
val Fashion1 = Color(0xFFFF4242)
val Fashion2 = Color(0xFF7F1010)
val Toys1 = Color(0xFF6447F4)
val Toys2 = Color(0xFF140A78)
