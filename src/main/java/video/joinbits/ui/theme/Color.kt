/*
 * Declares the app's shared color palette as top-level Compose Color values. Each value is built
 * from a 32-bit ARGB literal, and its first byte is alpha, so 0xFF means opaque. Screens read
 * these values directly. A few entries are aliases or lists, so one edit can change several uses.
 */
package video.joinbits.ui.theme

import androidx.compose.ui.graphics.Color

val darkPrimary = Color(0xFF0C0C0E)
val backgroundOnDarkBackground = Color(0xFF242527)
val white = Color.White
val red = Color(0xFFFF1419)
/**
 * An alpha byte of 00 makes this fully invisible, whatever the RGB bytes are.
 */
val transparent = Color(0x00000000)
val yellow = Color(0xFFFFFB94)
val black = Color.Black
val gray = Color(0xFF969696)
val defaultGray = Color(0xFFD3D3D3)
/**
 * Alpha 0xE6 is 230/255, about 90% opacity, over a near-black RGB.
 */
val black90Background = Color(0xE6161618)
val connectionError = Color(0xFFFFD200)
val connectionErrorToggle = Color(0xFF483D39)
val blueFacebook = Color(0xFF3B5998)
val blueDiscord = Color(0xFF5865F2)
val pinkInstagram = Color(0xFFC13584)

/**
 * This holds the same literal as Brand100, but the two are separate values, so editing one leaves
 * the other unchanged.
 */
val blueGradientStart = Color(0xFF146EF0)
val blueGradientEnd = Color(0xFF7814F0)
val yellowGradientStart = Color(0xFFFFF06A)
val yellowGradientMiddle = Color(0xFFFFE920)
val yellowGradientEnd = Color(0xFFFF9839)

/**
 * The list keeps start, middle, end order for any consumer that spreads the colors in sequence.
 */
val yellowGradient = listOf(yellowGradientStart, yellowGradientMiddle, yellowGradientEnd)

/**
 * The suffixes do not rank brightness by themselves: black200 and black260 are darker than
 * black160, and black100 is the lightest.
 */
val black160 = Color(0xFF111111)
val black150 = Color(0xFF1D1D1D)
val black140 = Color(0xFF4A4A4A)
val black130 = Color(0xFF777777)
val black120 = Color(0xFFA5A5A5)
val black110 = Color(0xFFD2D2D2)
val black100 = Color(0xFFE9E9E9)
val black200 = Color(0xFF0A0A0A)
val black260 = Color(0xFF050505)
/**
 * Alpha 0x99 is 153/255, which is 60% opacity over the same RGB as offWhite150.
 */
val offWhite150Alpha60 = Color(0x99FCFCFC)
val offWhite150 = Color(0xFFFCFCFC)
val offWhite140 = Color(0xFFCFCFCF)
val offWhite130 = Color(0xFFA3A3A3)
val offWhite120 = Color(0xFF767676)
val offWhite100 = Color(0xFFF2F2F2)
val offWhite80 = Color(0xFFE6E6E6)
val grey160 = Color(0xFF333333)
val grey150 = Color(0xFF8A8A8A)
val pink150 = Color(0xFFFFAFC7)
val Brand100 = Color(0xFF146EF0)
val errorRed = Color(0xFFE51A1A)
val errorPastel = Color(0xFFFFB7B7)
val infoPastel = Color(0xFFE0DAFD)
val positivePastel = Color(0xFFD9F7BE)
val pastelYellow = Color(0xFFFFF2B0)
/**
 * Both names alias pastelYellow, so changing pastelYellow also recolors promotions and banners.
 */
val promotionPastel = pastelYellow
val bannerBackground = pastelYellow

/**
 * Each category has a pair in which the 2 color is a darker shade of the 1 color.
 */
val sneakers1 = Color(0xFFFE3674)
val sneakers2 = Color(0xFF6D0041)
val cards1 = Color(0xFF87D43B)
val cards2 = Color(0xFF173F07)
val sports1 = Color(0xFFFF8D40)
val sports2 = Color(0xFFD84E00)
val culture1 = Color(0xFFFFE03A)
val culture2 = Color(0xFF935B0C)
val collectibles1 = Color(0xFF3BEEA8)
val collectibles2 = Color(0xFF055536)
val fashion1 = Color(0xFFFF4242)
val fashion2 = Color(0xFF7F1010)
val toys1 = Color(0xFF6447F4)
val toys2 = Color(0xFF140A78)
