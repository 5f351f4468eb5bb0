/*
 * Stores three composable lambdas as fields of one object, each drawing a section title through
 * PhonePrefixDialogItemTitle.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import video.joinbits.R

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsPhonePrefixDialogKt {
    /**
     * This lambda and the next take LazyItemScope as receiver, so they fit as lazy list item
     * content, and they read their titles from string resources so the text follows the current
     * locale.
     */
    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            PhonePrefixDialogItemTitle(
                stringResource(R.string.shipping_address_country_picker_common_section_title),
            )
        }

    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit =
        @Composable {
            PhonePrefixDialogItemTitle(
                stringResource(R.string.shipping_address_country_picker_all_section_title),
            )
        }

    @JvmField
    @Suppress("ktlint:standard:backing-property-naming")
    internal var `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Has no LazyItemScope receiver and passes a fixed title that is not read from
            // resources, so it is not localized.
            PhonePrefixDialogItemTitle("Common")
        }
}
