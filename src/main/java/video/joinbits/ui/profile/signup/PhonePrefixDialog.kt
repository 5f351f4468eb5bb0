/*
 * Shows a modal country picker for a phone prefix, listing the current country, then a short
 * popular set, then every country the helper knows. Both lists are built once from CountriesHelper
 * names and libphonenumber dial codes and kept in remembered state while the dialog stays
 * composed. Each row reports its CountryData through the single onCountrySelected callback.
 * Dismissing the dialog reports initialData through that same callback, so the caller hears back
 * on every exit.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.google.i18n.phonenumbers.PhoneNumberUtil

import video.joinbits.R
import video.joinbits.core.android.CountriesHelper
import video.joinbits.core.kotlin.flagEmoji
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.user.signup.CountryData
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * ISO alpha-2 codes shown in the popular section, in this order. The dialog drops whichever one
 * matches the current country, so with FR selected the section starts at GB.
 */
val popular: List<String> = listOf(
    "FR",
    "GB",
    "DE",
    "BE",
    "CH",
    "ES",
)

@Composable
fun PhonePrefixDialog(
    initialData: CountryData,
    onCountrySelected: (CountryData) -> Unit,
) {
    // Dismissing by tapping outside or pressing back hands initialData back as the selection, so a
    // caller that hides the dialog inside onCountrySelected closes it on this path too.
    Dialog(onDismissRequest = { onCountrySelected(initialData) }) {
        val state = rememberScrollState()

        // Remembered without keys, so the filter against initialData.iso2 runs only when the
        // dialog first composes. A later change to initialData while the dialog is open does not
        // rebuild this list. getCountryCodeForRegion yields 0 for a region libphonenumber does not
        // know.
        val popularCountries by remember {
            mutableStateOf(
                popular
                    .filter { it != initialData.iso2 }
                    .map {
                        val name = CountriesHelper.getCountryNameFromIso(it)
                        CountryData(
                            iso2 = it,
                            name = name,
                            phonePrefix = PhoneNumberUtil.getInstance().getCountryCodeForRegion(it),
                        )
                    },
            )
        }

        // This list is not filtered, so the current and popular countries appear here again.
        // populate runs first on the same helper instance that then supplies the names and maps
        // each name back to its ISO code.
        val allCountries by remember {
            mutableStateOf(
                CountriesHelper().run {
                    this.populate()
                    getCountriesNames().map {
                        val iso2 = getIso2FromCountryName(it)
                        CountryData(
                            iso2 = iso2,
                            name = it,
                            phonePrefix = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso2),
                        )
                    }
                },
            )
        }

        Surface(
            shape = largeRoundedShape,
            color = black150,
            modifier = Modifier.padding(vertical = Space.extraLarge),
        ) {
            LazyColumn(
                modifier = Modifier.scrollable(
                    state = state,
                    orientation = Orientation.Vertical,
                ),
            ) {
                // Title and current country share one lazy item, so they always scroll together as
                // the top section.
                item {
                    PhonePrefixDialogItemTitle(stringResource(R.string.shipping_address_country_picker_current_section_title))
                    PhonePrefixDialogItem(initialData, onCountrySelected)
                }
                // Thick dividers split the three sections: current, popular and all.
                item { Divider(thickness = 8.dp, color = black160) }
                items(popularCountries) {
                    PhonePrefixDialogItem(it, onCountrySelected)
                }
                item { Divider(thickness = 8.dp, color = black160) }
                items(allCountries) {
                    PhonePrefixDialogItem(it, onCountrySelected)
                }
            }
        }
    }
}

@Composable
internal fun PhonePrefixDialogItemTitle(title: String) {
    Text(
        text = title,
        style = Style.Common.body2.copy(
            color = offWhite150,
            lineHeight = 24.sp,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Space.large,
                end = Space.large,
                top = Space.medium,
                bottom = Space.small,
            ),
    )
}

/**
 * Builds one tappable row. The whole row, padding included, triggers the callback with this row's
 * data.
 */
@Composable
private fun PhonePrefixDialogItem(
    data: CountryData,
    onCountrySelected: (CountryData) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Space.medium),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .clickable { onCountrySelected(data) }
            .padding(vertical = Space.medium, horizontal = Space.large),
    ) {
        // The weighted texts split the width left after the flag 1.3 to 3, so the prefix gets
        // about 30% (1.3/4.3). It is end-aligned so each prefix sits next to its flag.
        Text(
            text = data.formattedPhonePrefix,
            style = Style.Common.body3.copy(
                color = black120,
                lineHeight = 18.sp,
            ),
            textAlign = TextAlign.End,
            modifier = Modifier.weight(1.3f),
        )
        // Unweighted, so the flag keeps its own width and is measured before the weighted texts.
        Text(
            text = data.iso2.flagEmoji,
            modifier = Modifier.align(Alignment.CenterVertically),
        )
        Text(
            text = data.name,
            style = Style.Common.body3.copy(
                color = offWhite150,
                lineHeight = 18.sp,
            ),
            modifier = Modifier.weight(3f),
        )
    }
}

/**
 * Renders the section title inside the app theme wrapper for previewing.
 */
@Composable
fun PhonePrefixDialogItemTitlePreview() {
    VoggtThemeWithSurface {
        PhonePrefixDialogItemTitle(title = stringResource(id = R.string.shipping_address_country_picker_current_section_title))
    }
}

/**
 * Renders one row with sample France data and a no-op callback.
 */
@Composable
fun PhonePrefixDialogItemPreview() {
    VoggtThemeWithSurface {
        PhonePrefixDialogItem(CountryData("FR", "France", 33), onCountrySelected = {})
    }
}
