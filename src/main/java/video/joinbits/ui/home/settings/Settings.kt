/*
 * Renders the account settings screen as one scrolling column: avatar, names, an optional
 * quick-access show card, a referral row, the profile and legal sections, logout, account deletion
 * and a version label. The screen keeps no state of its own beyond the scroll position and draws
 * everything from the User it is given. Taps become calls on the SettingsScreenEventListener, on
 * the two lambdas passed in, or, for the referral code, a direct clipboard write.
 * PaymentSettingsCard chooses one row per payment kind, and SettingsPreview feeds Settings a
 * sample user and a do-nothing listener inside the app theme.
 */
package video.joinbits.ui.home.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.ui.compose.longClickable
import video.joinbits.data.mapper.common.AddressFormatter
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.payment.PaymentMethod
import video.joinbits.domain.model.settings.QuickAccessShow
import video.joinbits.domain.model.settings.User
import video.joinbits.ui.common.compose.BottomSafeZone
import video.joinbits.ui.common.compose.BottomSafeZoneLayout
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.common.compose.scaffolds.Section
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black100
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150

/**
 * Top-level settings screen. Only the logout button and the delete-account text use onLogout and
 * onDeleteAccount. The referral copy row writes to the clipboard directly. Every other interaction
 * is forwarded to listener, so navigation and side effects live with whoever implements it.
 */
@Composable
fun Settings(
    user: User,
    onLogout: () -> Unit,
    onDeleteAccount: () -> Unit,
    listener: SettingsScreenEventListener
) {
    // Read here, during composition, because LocalContext.current is a composable read and cannot
    // be called from the click lambda that later needs the clipboard service.
    val context = LocalContext.current
    BottomSafeZoneLayout {
        // fillMaxSize plus verticalScroll lets the content grow taller than the screen and scroll.
        // The padding comes after the scroll, so the horizontal inset scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(Space.superLarge))
            // The 160 dp size is passed both to Avatar and to its modifier, and the 2 dp circular
            // border is drawn around that 160 dp box. The alignment modifier centres the avatar
            // even though the column itself aligns children to the start.
            Avatar(
                name = user.username,
                url = user.avatarUrl,
                cosmetics = user.avatarFrameCosmetics,
                fontSize = 56.sp,
                size = 160.dp,
                modifier = Modifier
                    .size(160.dp)
                    .border(
                        width = 2.dp,
                        color = black140,
                        shape = CircleShape
                    ),
                alignmentModifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(Space.medium))

            // Full name and username
            UserInfoSection(user = user)

            // quick access show
            AnimatedVisibility(user.quickAccessShow != null) {
                // The card animates in and out as quickAccessShow switches between null and
                // non-null. It receives the whole user plus the listener.
                QuickAccessShowCard(user, listener)
            }

            // Refer a friend or public refer code button
            Section {
                // Eligible users get a row that hands off to the listener. Everyone else sees
                // their own code with a copy icon, and a tap copies it without notifying the
                // listener.
                if (user.isEligibleToReferralProgram) {
                    SettingsCard(
                        title = stringResource(R.string.settings_referral_program),
                        startIcon = R.drawable.ic_users,
                        onClick = { listener.onReferFriendClick() }
                    )
                } else {
                    // The ClipboardManager is fetched at tap time from the context captured above.
                    // The clip has a null label and holds the referral code as plain text.
                    SettingsCard(
                        title = stringResource(R.string.settings_referral_code),
                        endText = user.referralCode,
                        endIcon = R.drawable.ic_copy,
                        onClick = {
                            // Copies the referral code to the clipboard
                            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText(null, user.referralCode))
                        },
                    )
                }
            }

            // Profile settings
            ProfileSection(user, listener)

            // Legal notices
            ContactSection(user, listener)

            // Logout button
            Section {
                // enabled is fixed to true, so logout is always available and fully delegated to
                // the caller.
                PrimaryButton(
                    text = stringResource(R.string.profile_logout_button),
                    enabled = true,
                    onClick = onLogout,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // clip comes before clickable so the press feedback stays inside the rounded shape.
            // padding comes after clickable so the padded area is part of the touch target.
            Text(
                text = stringResource(R.string.settings_delete_account),
                style = Style.Common.callout1.copy(
                    color = black100,
                    lineHeight = 18.sp
                ),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .clip(largeRoundedShape)
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onDeleteAccount)
                    .padding(horizontal = Space.large, vertical = Space.medium)
            )

            // App version text
            Text(
                text = stringResource(R.string.settings_app_version, "3.13.6"),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Space.medium)
                    .longClickable(5000L) { listener.onVersionLongClick() },
                style = Style.Common.callout3.copy(
                    color = black120,
                    lineHeight = 12.sp
                ),
                textAlign = TextAlign.Center,
            )
            // The trailing spacer and BottomSafeZone close the column below the version label.
            Spacer(Modifier.height(Space.large))
            BottomSafeZone()
        }
    }
}

@Composable
private fun UserInfoSection(user: User) {
    // Null name parts become empty strings before formatting, and trim strips any whitespace the
    // format leaves around them. A user with neither name therefore yields a blank string, which
    // hides the name line below.
    val fullName =
        stringResource(
            R.string.shared_fullname,
            user.firstName.orEmpty(),
            user.lastName.orEmpty()
        ).trim()
    // Both lines are centred. The username line is always shown, even when the full name is
    // hidden.
    Section(
        spacing = Space.small,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Firstname and lastname
        if (fullName.isNotBlank()) {
            // Only composed when fullName has non-whitespace content.
            Text(
                text = fullName,
                style = Style.Common.title2.copy(
                    color = offWhite150,
                    lineHeight = 36.sp,
                ),
                textAlign = TextAlign.Center,
            )
        }
        // Username
        Text(
            text = stringResource(R.string.shared_username_format, user.username),
            style = Style.Common.body3.copy(
                color = black110,
                lineHeight = 24.sp,
            ),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Settings section for profile and payment related settings.
 */
@Composable
private fun ProfileSection(
    user: User,
    listener: SettingsScreenEventListener,
) {
    // Resolved outside the Section content and passed in as its title.
    val sectionTitle = stringResource(R.string.settings_profile_section_title)
    Section(
        title = sectionTitle,
        spacing = Space.small,
    ) {
        // Update profile
        SettingsCard(
            title = stringResource(R.string.settings_update_profile),
            startIcon = R.drawable.ic_pencil,
            onClick = listener::onUpdateProfileClick
        )

        // See profile
        SettingsCard(
            title = stringResource(R.string.settings_see_profile),
            startIcon = R.drawable.ic_user,
            onClick = { listener.onSeeProfileClick(user.id) }
        )

        // Payment methods
        PaymentSettingsCard(
            payment = user.payment,
            listener = listener
        )

        // Addresses
        val addressTitle: String = if (user.address == null) {
            // Without an address, the row shows a prompt string as its title, no subtitle, and the
            // missing-address icon. With one, the title is the address's own name and the subtitle
            // is the AddressFormatter output.
            stringResource(R.string.shared_add_shipping_address)
        } else user.address.name
        // The icon repeats the same null check as the title, so title, subtitle and icon always
        // describe the same state.
        SettingsCard(
            title = addressTitle,
            subtitle = user.address?.let { AddressFormatter.format(it) },
            startIcon = if (user.address == null) R.drawable.ic_missing_shipping_address else R.drawable.ic_location,
            onClick = { listener.onAddressClick() }
        )
        // Language selection
        SettingsCard(
            title = stringResource(R.string.settings_language_selection),
            startIcon = R.drawable.ic_language,
            onClick = listener::onSelectLanguageClick
        )
    }
}

/**
 * Settings section for legal notices.
 */
@Composable
private fun ContactSection(
    user: User,
    listener: SettingsScreenEventListener,
) {
    // Every row in this section is text-only, with no icons. Become-seller passes the whole User
    // to the listener; the rest take no arguments.
    val sectionTitle = stringResource(R.string.settings_legal_notice_section_title)
    Section(
        title = sectionTitle,
        spacing = Space.small,
    ) {
        // Become seller
        SettingsCard(
            title = stringResource(R.string.settings_become_seller),
            onClick = {
                listener.onBecomeSellerClick(user)
            }
        )

        // Help
        SettingsCard(
            title = stringResource(R.string.settings_help),
            onClick = listener::onHelpClick
        )

        // Terms and conditions
        SettingsCard(
            title = stringResource(R.string.settings_terms_and_conditions),
            onClick = listener::onTermsClick
        )

        // Privacy policy
        SettingsCard(
            title = stringResource(R.string.settings_privacy_policy),
            onClick = listener::onPrivacyClick
        )
    }
}

@Composable
fun PaymentSettingsCard(
    payment: PaymentMethod?,
    listener: SettingsScreenEventListener,
) {
    // Every row this produces calls the same onPaymentMethodClick, so the listener must work out
    // what to show from its own state. Only the title, subtitle and leading image vary with the
    // payment kind.
    when (payment) {
        null -> {
            SettingsCard(
                title = stringResource(R.string.settings_missing_payment_method),
                startIcon = R.drawable.ic_missing_payment_method,
                onClick = listener::onPaymentMethodClick,
            )
        }
        is PaymentMethod.Card -> {
            // The subtitle shows the card's lastNumbers through the payment_method_last4 format.
            // The Google Pay branch below uses the same format.
            SettingsCard(
                title = stringResource(R.string.settings_payment_method),
                subtitle = stringResource(R.string.payment_method_last4, payment.lastNumbers),
                startIcon = R.drawable.ic_credit_card,
                onClick = listener::onPaymentMethodClick,
            )
        }
        is PaymentMethod.PayPal -> {
            SettingsCard(
                title = stringResource(R.string.payment_method_paypal),
                startImage = R.drawable.paypal_logo,
                onClick = listener::onPaymentMethodClick,
            )
        }
        is PaymentMethod.PaypalRecurringBilling -> {
            // Renders exactly like the plain PayPal branch above. The two kinds can't be told
            // apart on this screen.
            SettingsCard(
                title = stringResource(R.string.payment_method_paypal),
                startImage = R.drawable.paypal_logo,
                onClick = listener::onPaymentMethodClick,
            )
        }
        is PaymentMethod.Ideal -> {
            // The subtitle is the chosen bank's label rather than a number.
            SettingsCard(
                title = stringResource(R.string.payment_method_ideal),
                subtitle = payment.bank.label,
                startImage = R.drawable.ideal_logo,
                onClick = listener::onPaymentMethodClick,
            )
        }

        is PaymentMethod.Bancontact -> {
            SettingsCard(
                title = stringResource(R.string.payment_method_bancontact),
                startImage = R.drawable.bancontact_logo,
                onClick = listener::onPaymentMethodClick,
            )
        }

        is PaymentMethod.GooglePay -> {
            SettingsCard(
                title = stringResource(R.string.payment_method_google_pay),
                subtitle = stringResource(R.string.payment_method_last4, payment.lastNumbers),
                startImage = R.drawable.ic_google_pay_watermark,
                onClick = listener::onPaymentMethodClick,
            )
        }

        else -> {}
    }
}

@Composable
fun SettingsPreview() {
    // Sample category data for the preview's quick-access show.
    val category = Show.Category(
        id = "Category|3",
        name = "Category Name",
        parent = ShowParentCategory(
            id = "2",
            primaryColor = -7875525,
            secondaryColor = -15253753,
            shapeUrl = ""
        )
    )
    // A non-null show makes the quick-access card visible in the preview.
    val show = QuickAccessShow("12", "Super Bowl", true, "", DateTime.now(), category)
    // With referral eligibility false, the preview shows the copy-code row. The null address and
    // payment show the missing-address and missing-payment rows, and the non-blank names show the
    // full-name line.
    val user = User(
        id = "User|1",
        username = "username",
        firstName = "Firstname",
        lastName = "Lastname",
        isEligibleToReferralProgram = false,
        phoneNumber = null,
        referralCode = "FANBO99",
        quickAccessShow = show,
        address = null,
        avatarUrl = "avatar.jpg",
        avatarFrameCosmetics = null,
        payment = null,
    )
    // A do-nothing listener, so taps in the preview have no effect.
    val listener = object : SettingsScreenEventListener {
        override fun onUpdateProfileClick() {}
        override fun onSeeProfileClick(id: String) {}
        override fun onPaymentMethodClick() {}
        override fun onAddressClick() {}
        override fun onReferFriendClick() {}
        override fun onShowClick(
            showId: String,
            category: ShowParentCategory?
        ) {
        }

        override fun onSelectLanguageClick() {}
        override fun onVersionLongClick() {}
        override fun onHelpClick() {}
        override fun onTermsClick() {}
        override fun onPrivacyClick() {}
        override fun onBecomeSellerClick(user: User) {}
    }
    // The theme wrapper gives the screen its surface and styles, as at runtime.
    VoggtThemeWithSurface {
        Settings(
            user = user,
            onLogout = {},
            onDeleteAccount = {},
            listener = listener
        )
    }
}
