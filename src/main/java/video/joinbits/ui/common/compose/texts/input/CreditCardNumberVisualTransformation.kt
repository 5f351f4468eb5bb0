package video.joinbits.ui.common.compose.texts.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the card digits in groups of four: "4242424242424242" reads "4242 4242 4242 4242". The
 * value itself keeps only the digits.
 */
class CreditCardNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = digits.chunked(GROUP_LENGTH).joinToString(SEPARATOR)
        val offsetMapping = object : OffsetMapping {
            // Each full group before the offset adds one separator.
            override fun originalToTransformed(offset: Int): Int =
                offset + (offset - 1).coerceAtLeast(0) / GROUP_LENGTH

            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / (GROUP_LENGTH + 1)).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private companion object {
        private const val GROUP_LENGTH = 4
        private const val SEPARATOR = " "
    }
}
