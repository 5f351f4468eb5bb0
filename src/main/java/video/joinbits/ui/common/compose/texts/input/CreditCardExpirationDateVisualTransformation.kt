/*
 * Formats the typed expiry digits for display only, putting a slash after the first two, and maps
 * cursor positions across that one extra character in both directions.
 */
package video.joinbits.ui.common.compose.texts.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the expiration digits as "MM/YY": "1227" reads "12/27". The slash appears once the month
 * is complete; the value itself keeps only the digits.
 */
class CreditCardExpirationDateVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val formatted = if (digits.length > MONTH_LENGTH) {
            digits.take(MONTH_LENGTH) + SEPARATOR + digits.drop(MONTH_LENGTH)
        } else {
            digits
        }
        val offsetMapping = object : OffsetMapping {
            // For digits "122", shown as "12/2": offset 3 maps to 4, while offset 2 stays 2, so
            // the cursor rests before the slash.
            override fun originalToTransformed(offset: Int): Int =
                if (offset > MONTH_LENGTH && digits.length > MONTH_LENGTH) offset + 1 else offset

            // Going back, shown offset 4 maps to 3 and 3 maps to 2; the result is clamped to the
            // digit count.
            override fun transformedToOriginal(offset: Int): Int =
                (if (offset > MONTH_LENGTH) offset - 1 else offset).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(formatted), offsetMapping)
    }

    private companion object {
        private const val MONTH_LENGTH = 2
        private const val SEPARATOR = "/"
    }
}
