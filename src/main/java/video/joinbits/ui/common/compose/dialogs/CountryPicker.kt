/*
 * Shows a modal list of countries, each row with a flag emoji and a name, and reports the chosen
 * country's name and two-letter code through a callback. CountryPicker fills a CountriesHelper
 * once, keeps it and its list of names across recompositions, and draws one CountryPickerItem per
 * name. Tapping a row reports that row's values, and dismissing the dialog reports the device
 * locale's country instead. Nothing here closes the dialog, so it stays on screen until the caller
 * stops composing CountryPicker.
 */
package video.joinbits.ui.common.compose.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import java.util.Locale
import video.joinbits.core.android.CountriesHelper
import video.joinbits.core.kotlin.flagEmoji
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

@Composable
fun CountryPicker(onCountrySelected: (countryName: String, countryCode: String) -> Unit) {
    // Dismissing the dialog selects the device's default country.
    Dialog(onDismissRequest = {
        onCountrySelected(
            Locale.getDefault().displayCountry,
            Locale.getDefault().country
        )
    }) {
        val scrollState = rememberScrollState()
        // Remembered so the populated helper, and its name-to-code lookups used by every row,
        // survives recomposition instead of being rebuilt.
        val countriesHelper by remember { mutableStateOf(CountriesHelper()) }
        // populate() runs inside the remember block, so it runs once for this dialog content and
        // always before getCountriesNames() reads the list.
        val countriesNames by remember {
            countriesHelper.populate()
            mutableStateOf(countriesHelper.getCountriesNames())
        }
        Surface(
            modifier = Modifier
                .padding(vertical = Space.extraLarge),
            shape = largeRoundedShape,
            color = black150
        ) {
            LazyColumn(
                modifier = Modifier
                    .scrollable(scrollState, Orientation.Vertical),
                contentPadding = PaddingValues(vertical = Space.large)
            ) {
                // Each row's code is looked up from its name while the row is composed, so the
                // lookup only works on names that the same helper produced.
                items(countriesNames) { countryName ->
                    CountryPickerItem(
                        countryName,
                        countriesHelper.getIso2FromCountryName(countryName),
                        onCountrySelected
                    )
                }
            }
        }
    }
}

@Composable
private fun CountryPickerItem(
    countryName: String,
    countryIso2: String,
    onCountrySelected: (countryName: String, countryCode: String) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Uses the same callback as dismissal, so a caller cannot tell a tap from a
                // dismissal by the callback alone.
                onCountrySelected(countryName, countryIso2)
            }
            .padding(horizontal = Space.extraLarge, vertical = Space.medium),
        horizontalArrangement = Arrangement.spacedBy(Space.large),
        verticalAlignment = Alignment.Top
    ) {
        // The flag is derived from the two-letter code, for example "FR" in the preview below.
        Text(text = countryIso2.flagEmoji, modifier = Modifier.align(Alignment.CenterVertically))
        Text(
            countryName,
            style = Style.Common.body3.copy(color = offWhite150, lineHeight = 18.sp)
        )
    }
}

@Preview
@Composable
fun CountryPickerItemPreview() {
    VoggtThemeWithSurface {
        // The callback does nothing, so tapping the preview row has no effect.
        CountryPickerItem("France", "FR", { _, _ -> })
    }
}
