/*
 * Renders the address-search step of shipping settings: a title, an autocomplete field bound to
 * addressLine1, and a skip link. It holds no address state of its own. Every edit, autofill, clear
 * and selection goes out through onFieldChange or onAddressSelected, and the caller must pass back
 * an updated addressState and addressPredictions for the screen to change. Keyboard focus moves to
 * the field once, when the screen first enters composition.
 */
package video.joinbits.ui.home.settings.shipping.add

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.core.ui.widget.AutocompleteTextField
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.domain.model.shipment.autocomplete.PlaceAutoCompleteModel
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150
import video.joinbits.utils.StringUtils

/**
 * Every parameter except addressState has a no-op or empty default, so the screen can be shown
 * without wiring its callbacks.
 */
@Composable
fun ShippingAddAddress(
    addressState: AddressModel,
    onFieldChange: (AddressFieldType, String) -> Unit = { _, _ -> },
    addressPredictions: List<PlaceAutoCompleteModel> = emptyList(),
    onAddressSelected: (placeId: String) -> Unit = {},
) {

    // remember keeps one FocusRequester across recompositions, so the field's focusRequester
    // modifier and the LaunchedEffect below point at the same instance.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Space.medium, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SectionTitle(
                title = stringResource(R.string.search_shipping_address_title),
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .padding(bottom = Space.large),
            )
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Typing, autofill and the clear button all report through onFieldChange with
                // AddressFieldType.ADDRESS, so the caller has a single update path. The field is
                // controlled: it shows addressState.addressLine1, so if the caller does not store
                // the text, typed characters do not appear. Tapping a prediction passes only its
                // id to onAddressSelected.
                AutocompleteTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .autofill(
                            listOf(
                                AutofillType.PostalAddress,
                                AutofillType.AddressStreet
                            ),
                            onFill = { onFieldChange(AddressFieldType.ADDRESS, it)}
                        ),
                    query = addressState.addressLine1,
                    placeholder = stringResource(R.string.search_shipping_address_field_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                    onQueryChanged = { onFieldChange(AddressFieldType.ADDRESS, it) },
                    predictions = addressPredictions,
                    onClearClick = { onFieldChange(AddressFieldType.ADDRESS, "") },
                    onItemClick = { onAddressSelected(it.id) },
                    itemContent = {
                        Text(
                            text = StringUtils.underlineText(
                                it.address,
                                addressState.addressLine1,
                            ),
                            fontSize = 14.sp,
                        )
                    }
                )
                Spacer(modifier = Modifier.height(Space.superLarge))
                // The skip link calls onAddressSelected with an empty string instead of a
                // prediction id. Skipping and choosing an address therefore reach the caller
                // through the same callback, and the caller tells them apart only by that
                // argument.
                Text(
                    text = StringUtils.underlineText(
                        stringResource(R.string.search_shipping_address_skip_action),
                        stringResource(R.string.search_shipping_address_skip_action_highlight)
                    ),
                    modifier = Modifier.clickable { onAddressSelected("") },
                    style = Style.Common.callout1.copy(color = offWhite150)
                )
                Spacer(modifier = Modifier.height(Space.small))

                // Keying on Unit runs this effect once per entry into composition, not on every
                // recomposition. Effects run after the composition is applied, so by then the
                // focusRequester modifier is attached to the field. Requesting focus through a
                // FocusRequester that has not been attached throws an IllegalStateException.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }

            }
        }
    }
}

@Preview
@Composable
fun ShippingAddAddressPreview_NoMaxLength(
) = VoggtThemeWithSurface {
}
