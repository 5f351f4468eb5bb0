/*
 * Renders a scrollable profile-editing screen with a cover and avatar header, a button to change
 * the avatar, four text fields and a save button. The four editable values live in local Compose
 * state seeded from the incoming UpdateProfileData. The caller only sees the edits when save is
 * tapped, and onUpdateUser then receives them in the order first name, last name, email,
 * biography. Back, cover and avatar actions pass straight through as callbacks, while the caller
 * controls the upload spinner and save availability through displayImagesUploadIndicator and
 * buttonState. PicturesBox draws the overlapping cover and avatar header.
 */
package video.joinbits.ui.home.settings.profile.update

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.autofill
import video.joinbits.domain.model.ButtonState
import video.joinbits.domain.model.user.profile.UpdateProfileData
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.common.compose.texts.TextField
import video.joinbits.ui.theme.Black110
import video.joinbits.ui.theme.Black140
import video.joinbits.ui.theme.Black150
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.largeRoundedShape

@Composable
fun UpdateProfile(
    user: UpdateProfileData,
    displayImagesUploadIndicator: Boolean,
    buttonState: ButtonState,
    onBack: () -> Unit,
    onUpdateCover: () -> Unit,
    onUpdateAvatar: () -> Unit,
    onUpdateUser: (String, String, String, String) -> Unit,
) {
    // remember has no key, so these four states keep the values from the first composition; if the
    // caller later passes a different user, the fields keep whatever is already shown rather than
    // reloading.
    var firstName by remember { mutableStateOf(user.firstName) }
    var lastName by remember { mutableStateOf(user.lastName) }
    var email by remember { mutableStateOf(user.email) }
    var biography by remember { mutableStateOf(user.biography) }

    // Read here during composition because the save button's onClick lambda is not a composable
    // context, and a CompositionLocal cannot be read from inside it.
    val manager = LocalFocusManager.current
    // True once a field has been edited since the last save
    var updated by remember { mutableStateOf(false) }

    // The whole screen is one vertically scrolling column, so the header, fields and save button
    // scroll together when the content is taller than the screen.
    Column(
        modifier = Modifier.fillMaxSize().background(color = Black150).verticalScroll(rememberScrollState()),
    ) {
        UpButton(onClick = onBack)

        Column(modifier = Modifier.fillMaxWidth().padding(top = Space.medium, bottom = Space.medium)) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large)) {
                // The Spacer sits inside the same condition as the spinner, so no gap is left
                // above the pictures while no upload is in progress.
                if (displayImagesUploadIndicator) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp).align(Alignment.CenterHorizontally),
                        color = OffWhite150,
                        strokeWidth = 1.dp
                    )
                    Spacer(Modifier.height(Space.small))
                }
                // Only the cover callback goes into the header, so tapping the avatar does nothing
                // here; avatar changes go through the secondary button below.
                PicturesBox(user, onUpdateCover)
                Spacer(Modifier.height(Space.large))
                // The username is shown read-only and is not one of the values handed to
                // onUpdateUser.
                Text(
                    text = user.username,
                    style = Style.Common.title2.copy(color = OffWhite150, lineHeight = 32.sp),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
        Spacer(Modifier.height(Space.small))

        Column(modifier = Modifier.fillMaxWidth().padding(top = Space.medium, bottom = Space.medium)) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large)) {
                SecondaryButton(
                    text = stringResource(R.string.profile_update_avatar_button_title),
                    iconRes = R.drawable.ic_share_ios_export,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = onUpdateAvatar
                )
            }
        }

        Column(modifier = Modifier.fillMaxWidth().padding(top = Space.medium, bottom = Space.medium)) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.small)
            ) {
                // Both onValueChange and the autofill onFill set updated before storing the text,
                // so typed and autofilled input alike enable the save button; any change counts,
                // even one that restores the original value.
                TextField(
                    value = firstName,
                    placeholder = stringResource(R.string.profile_update_first_name_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        updated = true
                        firstName = it
                    },
                    modifier = Modifier.autofill(
                        autofillTypes = listOf(AutofillType.PersonFirstName),
                        onFill = {
                            updated = true
                            firstName = it
                        }
                    )
                )

                TextField(
                    value = lastName,
                    placeholder = stringResource(R.string.profile_update_last_name_placeholder),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        updated = true
                        lastName = it
                    },
                    modifier = Modifier.autofill(
                        autofillTypes = listOf(AutofillType.PersonLastName),
                        onFill = {
                            updated = true
                            lastName = it
                        }
                    )
                )

                // No capitalization is requested for the email field, and no format check happens
                // here; the raw string is passed on to onUpdateUser.
                TextField(
                    value = email,
                    placeholder = stringResource(R.string.email),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = false,
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    onValueChange = {
                        updated = true
                        email = it
                    },
                    modifier = Modifier.autofill(
                        autofillTypes = listOf(AutofillType.EmailAddress),
                        onFill = {
                            updated = true
                            email = it
                        }
                    )
                )

                // The biography field allows multiple lines and has no next action or autofill
                // modifier, so it ends the keyboard traversal that the Next actions on the three
                // fields above lead into.
                TextField(
                    value = biography,
                    placeholder = stringResource(R.string.profile_update_biography_placeholder),
                    keyboardOptions = KeyboardOptions(
                        autoCorrect = true,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.None
                    ),
                    onValueChange = {
                        updated = true
                        biography = it
                    },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = false
                )
            }
        }

        Spacer(Modifier.height(Space.large))

        Column(modifier = Modifier.fillMaxWidth().padding(top = Space.medium, bottom = Space.medium)) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Space.large)) {
                // Save is enabled only when buttonState is ENABLED and updated is true. For
                // example, with ENABLED and no edits it stays disabled, and one typed character
                // enables it. The click clears updated first, so another tap needs a fresh edit.
                // It then clears focus to dismiss the keyboard and finally hands the current
                // values upward.
                PrimaryButton(
                    text = stringResource(R.string.shared_save),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = buttonState == ButtonState.ENABLED && updated,
                    onClick = {
                        updated = false
                        manager.clearFocus()

                        onUpdateUser(firstName, lastName, email, biography)
                    }
                )
            }
        }
    }
}

/**
 * Stacks the cover and avatar in a 240dp-high box: the 160dp cover is aligned to the top and the
 * 160dp avatar to the bottom, so the avatar overlaps the cover by 160 + 160 − 240 = 80dp. The
 * whole cover area is clickable and calls onUpdateCover.
 */
@Composable
fun PicturesBox(
    user: UpdateProfileData,
    onUpdateCover: () -> Unit,
) {
    Box(modifier = Modifier.height(240.dp).fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
                .clip(largeRoundedShape)
                .background(color = Black140)
                .clickable { onUpdateCover() }
                .align(Alignment.TopCenter),
        ) {
            // The cover image is loaded only for a non-null, non-empty URL; otherwise the Black140
            // background shows through, and the icon drawn afterwards stays on top in both cases.
            if (!user.coverUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = user.coverUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_share_ios_export),
                contentDescription = null,
                modifier = Modifier.padding(top = Space.extraLarge).size(16.dp).align(Alignment.TopCenter),
                tint = Black110
            )
        }

        // Declared after the cover box, so it draws above it where they overlap; the bottom
        // alignment is passed through alignmentModifier rather than the size modifier.
        Avatar(
            name = user.username,
            url = user.avatarUrl,
            cosmetics = user.avatarFrameCosmetics,
            fontSize = 80.sp,
            size = 160.dp,
            modifier = Modifier.size(160.dp),
            alignmentModifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

/**
 * Preview of the full screen with sample data, the upload spinner turned on, save allowed by
 * buttonState, and callbacks that do nothing.
 */
@Preview
@Composable
fun UpdateProfilePreview() {
    VoggtThemeWithSurface {
        UpdateProfile(
            user = UpdateProfileData("1", "username", "firstName", "lastName", "email", "biography", null, null, null),
            displayImagesUploadIndicator = true,
            buttonState = ButtonState.ENABLED,
            onBack = {},
            onUpdateCover = {},
            onUpdateAvatar = {},
            onUpdateUser = { _, _, _, _ -> }
        )
    }
}
