/*
 * Renders a form where the user confirms name, email, phone and a shipping address, then submits
 * it with a Done button. The composable keeps no copy of the address. Every field shows a value
 * read from addressState and reports each keystroke or autofill result to onFieldChange, tagged
 * with an AddressFieldType, so the caller must pass back an updated AddressModel for the new text
 * to appear. Length problems are also decided by the caller, through fullNameMaxLengthReached and
 * addressMaxLengthReachedModel, and here they only turn on error styling and hint lines. Its own
 * state is a focus requester for the first-name field and a flag that shows a country picker when
 * the read-only country field gains focus. Done is enabled only when buttonState is ENABLED and
 * isPersonalFormValid finds the four contact fields non-blank, and pressing it calls
 * onShippingAddressAdded.
 */
package video.joinbits.ui.home.settings.shipping.add

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.shipment.AddressFieldType
import video.joinbits.domain.model.shipment.AddressModel
import video.joinbits.domain.model.shipment.maxLength
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.dialogs.CountryPicker
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.home.settings.shipping.AddressMaxLengthReachedModel
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

/**
 * The inputs fall into three groups: the data to show (addressState), flags worked out by the
 * caller (buttonState and the two max-length inputs), and callbacks. onFieldChange defaults to a
 * no-op, and with that default no field ever changes on screen, because each value is read back
 * from addressState.
 */
@Composable
@OptIn(ExperimentalComposeUiApi::class)
fun ShippingAddressVerification(
    addressState: AddressModel,
    buttonState: ButtonState,
    fullNameMaxLengthReached: Boolean,
    addressMaxLengthReachedModel: AddressMaxLengthReachedModel,
    onFieldChange: (AddressFieldType, String) -> Unit = { _, _ -> },
    onShippingAddressAdded: () -> Unit
) {
    // Kept with remember so the same requester survives recomposition; it is attached to the
    // first-name field and used by the two one-shot focus effects below.
    val firstNameFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Controls whether CountryPicker is part of the composition. It is set true when the country
    // field gains focus and false when a country is picked, and because it uses plain remember it
    // is lost when this composable leaves composition.
    val showCountryPickerDialog = remember { mutableStateOf(false) }
    // Stacks three sections: contact details, postal address, and the Done button, with a weighted
    // spacer before the button section.
    Column(
        modifier = Modifier.padding(horizontal = Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = Space.medium, end = 0.dp, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is a literal string, while the field labels below come from string
            // resources.
            SectionTitle(
                title = "Confirm address and info",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Space.large),
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // First and last name share one row, and weight(1f) on each field splits the width
                // that remains after the small spacer evenly between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The autofill modifier sends filled values through the same onFieldChange
                    // call as typed text, so the caller handles both the same way.
                    TextField(
                        value = addressState.firstName,
                        onValueChange = { onFieldChange(AddressFieldType.FIRSTNAME, it) },
                        label = stringResource(R.string.shipping_address_first_name),
                        modifier =
                            Modifier
                                .weight(1f)
                                .focusRequester(firstNameFocusRequester)
                                .autofill(listOf(AutofillType.PersonFirstName)) { onFieldChange(AddressFieldType.FIRSTNAME, it) },
                        isError = fullNameMaxLengthReached,
                        keyboardOptions =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                autoCorrect = false,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                    )
                    Spacer(modifier = Modifier.width(Space.small))
                    // Uses the same fullNameMaxLengthReached flag for isError as the first name,
                    // so both fields turn red together when it is set; no separate per-field check
                    // is made here.
                    TextField(
                        value = addressState.lastName,
                        onValueChange = { onFieldChange(AddressFieldType.LASTNAME, it) },
                        label = stringResource(R.string.shipping_address_last_name),
                        modifier =
                            Modifier
                                .weight(1f)
                                .autofill(listOf(AutofillType.PersonLastName)) { onFieldChange(AddressFieldType.LASTNAME, it) },
                        isError = fullNameMaxLengthReached,
                        keyboardOptions =
                            KeyboardOptions(
                                capitalization = KeyboardCapitalization.Words,
                                autoCorrect = false,
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next,
                            ),
                    )
                }
                // The hint under the name row appears only while the caller's flag is true. Its
                // format argument is the literal 32, not a maxLength() lookup as used for the
                // address fields.
                if (fullNameMaxLengthReached) {
                    Spacer(modifier = Modifier.height(Space.micro))
                    Text(
                        text =
                            stringResource(
                                R.string.shipping_address_full_name_max_characters_count,
                                32,
                            ),
                        modifier =
                            Modifier
                                .wrapContentSize(),
                        color = offWhite150,
                        fontSize = 12.8.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                    )
                }

                // Email and phone have no error state or hint; the caller's length inputs cover
                // only the names and the address fields.
                Spacer(modifier = Modifier.height(Space.small))
                TextField(
                    value = addressState.email,
                    onValueChange = { onFieldChange(AddressFieldType.EMAIL, it) },
                    label = stringResource(R.string.email),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .autofill(listOf(AutofillType.EmailAddress)) { onFieldChange(AddressFieldType.EMAIL, it) },
                    keyboardOptions =
                        KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                        ),
                )
                Spacer(modifier = Modifier.height(Space.small))
                // KeyboardType.Phone only chooses the keyboard; the value is still passed on as a
                // raw String, with no formatting or filtering here.
                TextField(
                    value = addressState.phoneNumber,
                    onValueChange = { onFieldChange(AddressFieldType.PHONE, it) },
                    label = stringResource(R.string.phone_number),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .autofill(listOf(AutofillType.PhoneNumber)) { onFieldChange(AddressFieldType.PHONE, it) },
                    keyboardOptions =
                        KeyboardOptions(
                            autoCorrect = false,
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Next,
                        ),
                )
            }
        }
        // Second section, holding the postal address fields and the country selector.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = Space.medium, end = 0.dp, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Autofill is requested for both PostalAddress and AddressStreet, so either kind
                // of suggestion fills this single line.
                TextField(
                    value = addressState.addressLine1,
                    onValueChange = { onFieldChange(AddressFieldType.ADDRESS, it) },
                    label = stringResource(R.string.shipping_address_line_1_placeholder),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .autofill(listOf(AutofillType.PostalAddress, AutofillType.AddressStreet)) { onFieldChange(AddressFieldType.ADDRESS, it) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrect = true,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                )

                if (addressMaxLengthReachedModel.fieldsTypes.contains(AddressFieldType.ADDRESS)) {
                    Spacer(modifier = Modifier.height(Space.micro))
                    Text(
                        text =
                            stringResource(
                                R.string.shipping_address_max_characters_count,
                                AddressFieldType.ADDRESS.maxLength() ?: 0,
                            ),
                        modifier =
                            Modifier
                                .wrapContentSize(),
                        textAlign = TextAlign.Start,
                        style = Style.Common.callout3,
                    )
                }

                Spacer(modifier = Modifier.height(Space.small))

                // The second address line follows the same pattern: its own field type, with
                // autofill for auxiliary address details.
                TextField(
                    value = addressState.addressLine2,
                    onValueChange = { onFieldChange(AddressFieldType.ADDRESS_COMPLEMENTARY, it) },
                    label = stringResource(R.string.shipping_address_line_2_placeholder),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .autofill(listOf(AutofillType.AddressAuxiliaryDetails)) { onFieldChange(AddressFieldType.ADDRESS_COMPLEMENTARY, it) },
                    keyboardOptions =
                        KeyboardOptions(
                            capitalization = KeyboardCapitalization.Sentences,
                            autoCorrect = true,
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Next,
                        ),
                )
                if (addressMaxLengthReachedModel.fieldsTypes.contains(AddressFieldType.ADDRESS_COMPLEMENTARY)) {
                    Spacer(modifier = Modifier.height(Space.micro))
                    Text(
                        text =
                            stringResource(
                                R.string.shipping_address_max_characters_count,
                                AddressFieldType.ADDRESS_COMPLEMENTARY.maxLength() ?: 0,
                            ),
                        modifier =
                            Modifier
                                .wrapContentSize(),
                        textAlign = TextAlign.Start,
                        style = Style.Common.callout3,
                    )
                }

                Spacer(modifier = Modifier.height(Space.small))

                // Postal code and city sit side by side in equal-weight columns spaced by
                // Space.small. Top alignment keeps both fields level when only one column grows a
                // hint line.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(Space.small),
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        TextField(
                            value = addressState.postalCode,
                            onValueChange = { onFieldChange(AddressFieldType.POSTAL_CODE, it) },
                            label = stringResource(R.string.shipping_address_postal_code_placeholder),
                            modifier =
                                Modifier
                                    .wrapContentSize()
                                    .autofill(listOf(AutofillType.PostalCode)) { onFieldChange(AddressFieldType.POSTAL_CODE, it) },
                            keyboardOptions =
                                KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    autoCorrect = true,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                        )
                        // Same membership test as the address lines, but the text is styled with
                        // explicit color, size and line height rather than Style.Common.callout3.
                        if (addressMaxLengthReachedModel.fieldsTypes.contains(AddressFieldType.POSTAL_CODE)) {
                            Spacer(modifier = Modifier.height(Space.micro))
                            Text(
                                text =
                                    stringResource(
                                        R.string.shipping_address_max_characters_count,
                                        AddressFieldType.POSTAL_CODE.maxLength() ?: 0,
                                    ),
                                modifier =
                                    Modifier
                                        .wrapContentSize(),
                                color = offWhite150,
                                fontSize = 12.8.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // City is the last text field in the keyboard chain. Its Next action
                        // clears focus instead of moving on, so the keyboard closes here and focus
                        // does not pass to the country field.
                        TextField(
                            value = addressState.city,
                            onValueChange = { onFieldChange(AddressFieldType.CITY, it) },
                            label = stringResource(R.string.shipping_address_city_placeholder),
                            modifier =
                                Modifier
                                    .wrapContentSize()
                                    .autofill(listOf(AutofillType.AddressLocality)) { onFieldChange(AddressFieldType.CITY, it) },
                            keyboardOptions =
                                KeyboardOptions(
                                    capitalization = KeyboardCapitalization.Sentences,
                                    autoCorrect = true,
                                    keyboardType = KeyboardType.Text,
                                    imeAction = ImeAction.Next,
                                ),
                            keyboardActions = KeyboardActions(onNext = { focusManager.clearFocus() }),
                        )
                        // City hint, shown only when CITY is in fieldsTypes, with the
                        // CITY.maxLength() value or 0.
                        if (addressMaxLengthReachedModel.fieldsTypes.contains(AddressFieldType.CITY)) {
                            Spacer(modifier = Modifier.height(Space.micro))
                            Text(
                                text =
                                    stringResource(
                                        R.string.shipping_address_max_characters_count,
                                        AddressFieldType.CITY.maxLength() ?: 0,
                                    ),
                                modifier =
                                    Modifier
                                        .wrapContentSize(),
                                color = offWhite150,
                                fontSize = 12.8.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(Space.small))
                // Read-only and filled only through the picker: onValueChange ignores input, and
                // focusable() lets the field take focus so that onFocusChanged can open the
                // dialog.
                TextField(
                    value = addressState.countryName,
                    onValueChange = { /* wont change value*/ },
                    label = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Reacts only to gaining focus. Losing focus leaves the flag alone, so
                            // only a pick closes the dialog.
                            if (it.isFocused) showCountryPickerDialog.value = true
                        }
                        .focusable(),
                    readOnly = true
                )
                Spacer(modifier = Modifier.height(Space.small))
                // CountryPicker is composed only while the flag is true; its callback receives the
                // chosen country's name and ISO code.
                if (showCountryPickerDialog.value) {
                    CountryPicker { selectedCountryName, selectedCountryIso ->
                        showCountryPickerDialog.value = false
                        // Name and ISO code are reported as two separate onFieldChange calls, name
                        // first, so the caller sees two updates for each pick.
                        onFieldChange(AddressFieldType.COUNTRY_NAME, selectedCountryName)
                        onFieldChange(AddressFieldType.COUNTRY_ISO, selectedCountryIso)
                        // Clearing focus lets the country field gain focus again later. If it
                        // stayed focused, another tap would bring no new focus change and the
                        // picker would not reopen.
                        focusManager.clearFocus()
                    }
                }
                // Keyed on Unit, so it runs once when this block enters composition and moves
                // focus to the first-name field; later recompositions caused by edits do not run
                // it again.
                LaunchedEffect(Unit) {
                    firstNameFocusRequester.requestFocus()
                }
            }
        }
        // Inside the outer Column, this spacer takes the leftover height, pushing the Done section
        // to the bottom when the column has bounded height.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = Space.medium, end = 0.dp, bottom = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Enabled only when both checks pass. For example, if buttonState is ENABLED but
                // the phone field holds only spaces, isBlank is true and the button stays
                // disabled.
                PrimaryButton(
                    text = stringResource(R.string.shared_done),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED && isPersonalFormValid(addressState),
                    onClick = onShippingAddressAdded
                )
            }
        }
        // A second one-shot effect at the outer level with the same focus request, also keyed on
        // Unit, so it does not run again on recomposition.
        LaunchedEffect(Unit) {
            firstNameFocusRequester.requestFocus()
        }
    }
}

/**
 * Checks only first name, last name, email and phone. A value made only of whitespace counts as
 * blank, and no format or length check is done here. The address fields and country are not
 * checked, so Done can be enabled while they are empty.
 */
private fun isPersonalFormValid(addressModel: AddressModel): Boolean {
    return (addressModel.firstName.isNotBlank()
            && addressModel.lastName.isNotBlank()
            && addressModel.email.isNotBlank()
            && addressModel.phoneNumber.isNotBlank())
}

@Preview(showBackground = true)
@Composable
fun ShippingAddressVerificationPreview_FullNameCorrect() {
    VoggtThemeWithSurface {

    }
}

@Preview(showBackground = true)
@Composable
fun ShippingAddPersonalInformationPreview_FullNameMaxLength() {
    VoggtThemeWithSurface {

    }
}
