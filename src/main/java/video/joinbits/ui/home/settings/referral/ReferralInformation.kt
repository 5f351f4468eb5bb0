/*
 * Builds the referral program settings screen as Compose UI from one UserReferralInformation
 * value. ReferralInformation fills a header scaffold with a title and subtitle, a card of three
 * steps from ReferralStepsInformation, the card from ReferralCode and a share button. Each line
 * about a reward is chosen by checking whether the matching PromotionInfo is Flat (a formatted
 * currency amount) or Percentage (a number followed by "%"). The referrer's info drives the title
 * and step three; the referred user's info drives the subtitle and step two. The only state
 * touched outside composition is the clipboard, written when the copy icon is tapped.
 */
package video.joinbits.ui.home.settings.referral

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.core.utils.CurrencyUtils
import video.joinbits.domain.model.user.PromotionInfo
import video.joinbits.domain.usecase.user.referral.UserReferralInformation
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.scaffolds.HeaderType
import video.joinbits.ui.common.compose.scaffolds.HeaderWithShapesScaffold
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.theme.Black120
import video.joinbits.ui.theme.Black160
import video.joinbits.ui.theme.LargeRoundedShape
import video.joinbits.ui.theme.OffWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.utils.ClipboardUtil

/**
 * Composes the full referral screen top to bottom inside HeaderWithShapesScaffold, which receives
 * the header type, the back callback and the optional fixed width unchanged. The share button only
 * forwards its tap to onShareClick. The referral code and the promotion texts come from
 * userReferralInformation and are read again on each recomposition.
 */
@Composable
fun ReferralInformation(
    userReferralInformation: UserReferralInformation,
    onShareClick: () -> Unit,
    onBack: () -> Unit,
    fixedWidthPx: Int? = null
) {
    HeaderWithShapesScaffold(
        HeaderType.SETTINGS_REFERRAL_INFORMATION, onBack, fixedWidthPx
    ) {
        // The title reports the referrer's reward. A Flat value such as amount with currency goes
        // through CurrencyUtils.formatPrice, and Percentage 10 becomes "10%". Both cases fill the
        // same format string. Because this when is an expression without else, PromotionInfo can
        // only have these two subtypes, so adding one breaks compilation here until a branch is
        // added.
        val sectionTitle =
            when (val referrerPromotionInfo = userReferralInformation.referrerPromotionInfo) {
                is PromotionInfo.Flat -> {
                    stringResource(
                        R.string.promotion_referral_program_title,
                        CurrencyUtils.formatPrice(
                            referrerPromotionInfo.amount,
                            referrerPromotionInfo.currency
                        )
                    )
                }

                is PromotionInfo.Percentage -> {
                    stringResource(
                        R.string.promotion_referral_program_title,
                        "${referrerPromotionInfo.percentage}%"
                    )
                }
            }

        // The subtitle is taken from referralPromotionInfo, the referred user's side, and not from
        // the referrer info used for the title. Flat uses a string with no arguments. Percentage
        // uses a different string that is filled with maxAmount, so the cap is shown here while
        // the percentage itself appears in step two.
        val subtitle =
            when (val referralPromotionInfo = userReferralInformation.referralPromotionInfo) {
                is PromotionInfo.Flat -> {
                    stringResource(R.string.promotion_referral_program_subtitle)
                }

                is PromotionInfo.Percentage -> {
                    stringResource(
                        R.string.promotion_referral_program_percentage_subtitle,
                        CurrencyUtils.formatPrice(
                            referralPromotionInfo.maxAmount,
                            referralPromotionInfo.currency
                        )
                    )
                }
            }

        // Each section nests two Columns: the outer one adds vertical Space.medium and the inner
        // one adds horizontal Space.large. This keeps the title and subtitle aligned with the
        // cards below, which use the same split.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is inset on its own with horizontal Space.large, because it sits directly
            // in the outer Column and not in the padded inner one.
            SectionTitle(
                title = sectionTitle,
                modifier = Modifier
                    .padding(horizontal = Space.large)
                    .padding(
                        bottom = Space.large
                    )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = subtitle,
                    style = Style.Common.body3.copy(color = Black120, lineHeight = 24.sp),
                    modifier = Modifier
                        .padding(bottom = Space.small),
                )
            }
        }
        // Wraps the steps card in the same padding pattern. spacedBy on the inner Column only
        // matters if more children are added, since it holds just one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.spacedBy(Space.large),
                horizontalAlignment = Alignment.Start
            ) {
                ReferralStepsInformation(userReferralInformation)
            }
        }
        // Spacer(Space.large) placed between sections separate the steps card, the code card and
        // the button, on top of the vertical padding of each block.
        Spacer(modifier = Modifier.height(Space.large))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ReferralCode(userReferralInformation.referralCode)
            }
        }
        Spacer(modifier = Modifier.height(Space.large))
        // padding comes before fillMaxWidth, so the button fills the width left after Space.large
        // on every side.
        PrimaryButton(
            text = stringResource(R.string.promotion_referral_program_share_button_title),
            modifier = Modifier
                .padding(Space.large)
                .fillMaxWidth(),
            onClick = onShareClick
        )
    }
}

/**
 * Draws one rounded card with three rows. Each row is a 56dp icon tinted OffWhite150, a gap and a
 * title/description pair. Step one uses fixed strings. Step two depends on referralPromotionInfo
 * and step three on referrerPromotionInfo, with the same Flat/Percentage split used for the screen
 * title.
 */
@Composable
fun ReferralStepsInformation(
    userReferralInformation: UserReferralInformation
) {
    // clip comes before background, so the Black160 fill is cut to LargeRoundedShape. With the
    // order reversed the fill would draw square corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LargeRoundedShape)
            .background(color = Black160),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // contentDescription is null, so accessibility services skip the step icons
                    // and read only the texts beside them.
                    Icon(
                        painter = painterResource(id = R.drawable.referral_step1),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = OffWhite150
                    )
                    Spacer(modifier = Modifier.width(Space.large))
                    ReferralStepInformation(
                        stringResource(R.string.promotion_referral_program_invite_title),
                        stringResource(R.string.promotion_referral_program_invite_description)
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.referral_step2),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = OffWhite150
                    )
                    Spacer(modifier = Modifier.width(Space.large))
                    // This when is a statement, so each branch has to emit its own
                    // ReferralStepInformation. A Flat reward shows the formatted amount and a
                    // Percentage reward shows, for example, "15%". Both branches share the same
                    // description string.
                    when (val referralPromotionInfo = userReferralInformation.referralPromotionInfo) {
                        is PromotionInfo.Flat -> {

                            ReferralStepInformation(
                                stringResource(
                                    R.string.promotion_referral_program_referral_reward_title,
                                    CurrencyUtils.formatPrice(
                                        referralPromotionInfo.amount,
                                        referralPromotionInfo.currency
                                    )
                                ),
                                stringResource(R.string.promotion_referral_program_referral_reward_description)
                            )
                        }

                        is PromotionInfo.Percentage -> {
                            ReferralStepInformation(
                                stringResource(
                                    R.string.promotion_referral_program_referral_reward_percentage_title,
                                    "${referralPromotionInfo.percentage}%",
                                ),
                                stringResource(R.string.promotion_referral_program_referral_reward_description)
                            )
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Space.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.referral_step3),
                        contentDescription = null,
                        modifier = Modifier.size(56.dp),
                        tint = OffWhite150
                    )
                    Spacer(modifier = Modifier.width(Space.large))
                    // Mirrors step two with the referrer's info and the referrer title strings.
                    // Percentage 20 renders as "20%" through the percentage title string.
                    when (val referrerPromotionInfo = userReferralInformation.referrerPromotionInfo) {
                        is PromotionInfo.Flat -> {
                            ReferralStepInformation(
                                stringResource(
                                    R.string.promotion_referral_program_referrer_reward_title,
                                    CurrencyUtils.formatPrice(
                                        referrerPromotionInfo.amount,
                                        referrerPromotionInfo.currency
                                    )
                                ),
                                stringResource(R.string.promotion_referral_program_referrer_reward_description)
                            )
                        }

                        is PromotionInfo.Percentage -> {
                            ReferralStepInformation(
                                stringResource(
                                    R.string.promotion_referral_program_referrer_reward_percentage_title,
                                    "${referrerPromotionInfo.percentage}%"
                                ),
                                stringResource(R.string.promotion_referral_program_referrer_reward_description)
                            )
                        }
                    }

                }
            }
        }
    }
}

/**
 * Shows the referral code centred under a label in a rounded Black160 card, with a copy icon to
 * its right. Only the 18dp icon is clickable; tapping the code text does nothing.
 */
@Composable
fun ReferralCode(referralCode: String) {
    // The context is read during composition because CompositionLocals can't be read inside the
    // click lambda, which runs later outside composition. The lambda captures this value.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LargeRoundedShape)
            .background(color = Black160),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.promotion_referral_program_referral_code),
            style = Style.Common.body3.copy(color = Black120, lineHeight = 24.sp),
        )
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = referralCode,
                style = Style.Common.title2.copy(color = OffWhite150, lineHeight = 24.sp),
            )
            Spacer(modifier = Modifier.width(Space.small))
            Icon(
                painter = painterResource(id = R.drawable.ic_copy),
                contentDescription = null,
                modifier = Modifier
                    .size(18.dp)
                    .clickable {
                        // Passes the current referralCode and the captured context to
                        // ClipboardUtil.copy. This composable gives no visible feedback after the
                        // copy.
                        ClipboardUtil.copy(context, referralCode)
                    },
                tint = OffWhite150
            )
        }
    }
}

/**
 * Stacks a title in body4 OffWhite150 over a description in callout1 Black120. Both use a 24sp
 * line height to match the subtitle and code texts. The Column has no width modifier, so it takes
 * only the width its texts need within the row.
 */
@Composable
fun ReferralStepInformation(title: String, description: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = Style.Common.body4.copy(color = OffWhite150, lineHeight = 24.sp),
        )
        Text(
            text = description,
            style = Style.Common.callout1.copy(color = Black120, lineHeight = 24.sp),
        )
    }
}

/**
 * The preview renders only the ReferralCode card with the sample code "ABCDEF" inside the theme
 * surface. The full screen and the steps card don't appear in it.
 */
@Preview
@Composable
fun ReferralInformationPreview() {
    VoggtThemeWithSurface {
        ReferralCode("ABCDEF")
    }
}
