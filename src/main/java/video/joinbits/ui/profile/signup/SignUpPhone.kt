/*
 * Renders the sign-up step that collects a phone number, made of a country prefix picker and a
 * national number field, and checks the pair with libphonenumber before handing it to a register
 * callback. Three remembered states drive the screen: the chosen CountryData, the typed number and
 * a flag that shows PhonePrefixDialog. Focusing the read-only prefix field raises the flag, and
 * the dialog's pick callback stores the new country, lowers the flag and clears focus. The number
 * field takes focus once the screen first composes. The IME Send action and the primary button
 * both act only while buttons are enabled and the number validates.
 */
package video.joinbits.ui.profile.signup

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.i18n.phonenumbers.PhoneNumberUtil

import video.joinbits.R
import video.joinbits.core.android.CountriesHelper
import video.joinbits.core.kotlin.flagEmoji
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.signup.CountryData
import video.joinbits.domain.model.user.signup.SignUpData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.offWhite150

/**
 * The remember blocks below have no keys, so data.countryData and data.phoneNumber are read only
 * on first composition, and later changes to data do not reach the fields. fixedWidthPx is only
 * passed through to the scaffold.
 */
@Composable
fun SignUpPhone(
    data: SignUpData,
    buttonsState: ButtonState,
    onBack: () -> Unit,
    onRegister: (CountryData, String) -> Unit,
    fixedWidthPx: Int? = null
) {
    // Set to true when the prefix field gains focus and back to false only in the dialog's pick
    // callback, so the dialog stays composed until a country is picked.
    val showPhonePrefixDialog = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Attached to the number field and used by the LaunchedEffect at the end to focus it.
    val focusRequester = remember { FocusRequester() }
    val phonePrefix = remember {
        // Falls back to the device's current country (or France) when no country was chosen yet
        mutableStateOf(data.countryData ?: run {
            // When the helper returns null, "FR" is used, so getCountryCodeForRegion gives 33 and
            // the field shows the French flag with that prefix.
            val iso2 = CountriesHelper.getCurrentCountryIso2() ?: "FR"
            CountryData(
                iso2 = iso2,
                name = CountriesHelper.getCountryNameFromIso(iso2),
                phonePrefix = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso2)
            )
        })
    }
    // A missing stored number becomes the empty string, which isValidPhoneNumber rejects as blank,
    // so Send and the button start inactive.
    val phone = remember { mutableStateOf(data.phoneNumber ?: "") }

    // Content stacks top to bottom: the dark header block, the input row, a flexible spacer and
    // the button. The dialog is composed last when its flag is set.
    HeaderWithShapesScaffold(
        HeaderType.PROFILE_AUTHENTICATION,
        onBack = onBack,
        fixedWidthPx = fixedWidthPx
    ) {

        // The header texts sit on the black150 background that spans the full width.
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(black150)) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = Space.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Space.large),
                    verticalArrangement = Arrangement.spacedBy(Space.large),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.signup_phone_number_title),
                        style = Style.Common.title1.copy(
                            color = offWhite150,
                            lineHeight = 40.sp
                        )
                    )
                    Text(
                        text = stringResource(R.string.signup_phone_number_subtitle),
                        style = Style.Common.body3.copy(color = black110)
                    )
                }
            }
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Puts the fixed-width prefix field beside the number field, which takes the
                // remaining width.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(Space.small),
                    verticalAlignment = Alignment.Top
                ) {
                    // Read-only prefix field: focusing it opens the country picker
                    TextField(
                        value = phonePrefix.value.iso2.flagEmoji + " " + phonePrefix.value.formattedPhonePrefix,
                        onValueChange = {},
                        label = "",
                        modifier = Modifier
                            .width(100.dp)
                            .onFocusChanged {
                                // Only gaining focus opens the dialog. Losing focus leaves the
                                // flag alone, and only the pick callback below resets it. A tap
                                // focuses the text field inside focusable(), hence hasFocus.
                                if (it.hasFocus) showPhonePrefixDialog.value = true
                            }
                            .focusable(),
                        textAlign = TextAlign.Center,
                        readOnly = true,
                    )
                    // Stores raw input with no filtering, and autofill writes to the same state.
                    // Validity is recomputed on every recomposition, so imeAction switches between
                    // Send and None as the text changes. onSend checks the button state and
                    // validity again before calling onRegister, so a Send from the keyboard cannot
                    // bypass them.
                    TextField(
                        value = phone.value,
                        onValueChange = { phone.value = it },
                        label = stringResource(R.string.phone_number),
                        modifier = Modifier
                            .weight(1f)
                            .focusRequester(focusRequester)
                            .autofill(
                                autofillTypes = listOf(
                                    AutofillType.PhoneNumberNational
                                ),
                                onFill = { value -> phone.value = value }),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            capitalization = KeyboardCapitalization.None,
                            autoCorrect = false,
                            imeAction = when {
                                (isValidPhoneNumber(
                                    phonePrefix.value,
                                    phone.value
                                )) -> ImeAction.Send

                                else -> ImeAction.None
                            }
                        ),
                        keyboardActions = KeyboardActions(onSend = {
                            if (buttonsState == ButtonState.ENABLED &&
                                isValidPhoneNumber(phonePrefix.value, phone.value)
                            ) onRegister(phonePrefix.value, phone.value)
                        })
                    )
                }
            }
        }
        // Using weight inside the scaffold content means that content is laid out in a
        // ColumnScope. The spacer takes all leftover height, which pushes the button block to the
        // bottom.
        Spacer(Modifier.weight(1f))

        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onClick does not repeat the checks and relies on enabled, which needs both
                // ButtonState.ENABLED and a valid number for the current prefix.
                PrimaryButton(
                    text = stringResource(R.string.signup_phone_number_button),
                    enabled = buttonsState == ButtonState.ENABLED && isValidPhoneNumber(
                        phonePrefix.value,
                        phone.value
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onRegister(phonePrefix.value, phone.value) }
                )
            }
        }

        // The dialog opens with the current prefix, and its trailing lambda receives the picked
        // CountryData.
        if (showPhonePrefixDialog.value)
            PhonePrefixDialog(
                phonePrefix.value
            ) {
                // The flag is lowered before the prefix changes, so the dialog leaves composition
                // on the same recomposition that shows the new prefix.
                showPhonePrefixDialog.value = false
                phonePrefix.value = it
                // Clearing focus takes it off the prefix field. Without this the field would stay
                // focused, a later tap would cause no focus change, and the dialog could not
                // reopen.
                focusManager.clearFocus()
            }
    }

    // Keyed on Unit, so it runs once when SignUpPhone enters composition. That happens after the
    // focusRequester is attached to the number field.
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/**
 * Only prefix.iso2 is used; phonePrefix is not read. parse reads the number as national for that
 * region, but a number starting with + is read as international whatever the region, so its
 * country may differ from the picked one.
 */
private fun isValidPhoneNumber(prefix: CountryData, number: String): Boolean {
    // Blank input never reaches the parser.
    if (number.isBlank()) return false
    with(PhoneNumberUtil.getInstance()) {
        return try {
            val phoneNumber = parse(number, prefix.iso2)
            isValidNumber(phoneNumber)
        } catch (e: Exception) {
            false
        }
    }
}

@Preview(locale = "EN", device = "spec:width=392dp,height=1020dp")
@Composable
fun SignUpPhonePreview() {
    // Converts the preview device's 392dp width to pixels with the preview density, truncated by
    // toInt. At density 2.0 this gives 784.
    val fixedWidthPx = with(LocalDensity.current) { (392.dp).toPx() }.toInt()

    VoggtThemeWithSurface {
        // An empty SignUpData makes the prefix fall back to the device country or FR and leaves
        // the number empty, with no-op callbacks.
        SignUpPhone(
            SignUpData(),
            ButtonState.ENABLED,
            {},
            { _, _ -> },
            fixedWidthPx
        )
    }
}
