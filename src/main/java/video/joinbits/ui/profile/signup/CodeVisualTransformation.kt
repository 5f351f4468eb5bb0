package video.joinbits.ui.profile.signup

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import video.joinbits.ui.theme.Black130
import video.joinbits.ui.theme.OffWhite150

class CodeVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Empty input is shown as is, with no dots.
        if (text.text.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        // Pad the typed digits with dots up to the full code length
        val placeholderCount = CODE_LENGTH - text.text.length
        // For example, "12" leaves 2 of 4 places, so the field shows "12··".
        val placeholderText = MIDDLE_DOT.repeat(placeholderCount)
        val styledText = buildAnnotatedString {
            withStyle(style = SpanStyle(color = OffWhite150)) { append(text.text) }
            withStyle(style = SpanStyle(color = Black130, fontWeight = FontWeight.Bold)) {
                append(placeholderText)
            }
        }
        // Typed digits stay at the start and dots only follow them, so every offset in the typed
        // text keeps its position, and offsets within the dots map to the end of the typed text.
        val originalLength = text.text.length
        return TransformedText(styledText, object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = offset
            override fun transformedToOriginal(offset: Int): Int = offset.coerceAtMost(originalLength)
        })
    }

    private companion object {
        private const val CODE_LENGTH = 4
        private const val MIDDLE_DOT = "\u00B7"
    }
}
