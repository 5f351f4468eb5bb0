/*
 * Holds one composable lambda that renders TermsAndConditionsPopUp with a fixed TermsAndCondition
 * and an empty callback.
 */
package video.joinbits.ui.common.compose.popup

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.TermsAndCondition

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsTermsAndConditionsPopUp {
    @JvmStatic
    val `lambda-1`: @Composable () -> Unit = {
        TermsAndConditionsPopUp(TermsAndCondition("2", ""), {})
    }
}
