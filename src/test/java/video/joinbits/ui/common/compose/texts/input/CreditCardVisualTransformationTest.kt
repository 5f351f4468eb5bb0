/*
 * Checks the card-number and expiry-date visual transformations: the text they display, and the
 * offset mappings both ways that keep the cursor on the same digit.
 */
package video.joinbits.ui.common.compose.texts.input

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

class CreditCardVisualTransformationTest {
    @Test
    fun theNumberShowsInGroupsOfFourAndTheCursorKeepsItsDigit() {
        // Thirteen digits give three full groups of four and one trailing digit, with three spaces
        // inserted.
        val shown = CreditCardNumberVisualTransformation().filter(AnnotatedString("4242424242424"))

        assertEquals("4242 4242 4242 4", shown.text.text)
        // After the 4th digit the cursor stays before the space; after the 5th it passes it.
        assertEquals(listOf(0, 4, 6, 16), listOf(0, 4, 5, 13).map(shown.offsetMapping::originalToTransformed))
        assertEquals(listOf(0, 4, 4, 13), listOf(0, 4, 5, 16).map(shown.offsetMapping::transformedToOriginal))
    }

    @Test
    fun theExpirationShowsItsSlashOnlyOnceTheMonthIsComplete() {
        val month = CreditCardExpirationDateVisualTransformation().filter(AnnotatedString("12"))
        val full = CreditCardExpirationDateVisualTransformation().filter(AnnotatedString("1227"))

        assertEquals("12", month.text.text)
        assertEquals(2, month.offsetMapping.originalToTransformed(2))
        assertEquals("12/27", full.text.text)
        // Traced for 1227: original 2 is just after the month and stays 2, before the slash.
        // Original 3 passes the slash and becomes 4. The end, 4, becomes 5.
        assertEquals(listOf(2, 4, 5), listOf(2, 3, 4).map(full.offsetMapping::originalToTransformed))
        // Back the other way, position 3 sits right after the slash and maps down to 2.
        assertEquals(listOf(2, 2, 4), listOf(2, 3, 5).map(full.offsetMapping::transformedToOriginal))
    }
}
