/*
 * Draws a product page's seller card in Compose: a section title above a rounded dark panel
 * holding the seller's avatar, name, optional rating, follower count, optional description and two
 * equal-width buttons. SellerInformationSection builds the layout and hands the follow control to
 * ProductFollowButton. ProductFollowButton picks its button from seller.isFollowing and enables it
 * from a separate FollowButtonState. Taps on the card are passed to the
 * ExtendedProductDetailListener with seller.id. Neither composable keeps its own state, so the
 * caller must supply new seller and state values to change what is drawn.
 */
package video.joinbits.ui.product.component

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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.product.ExtendedProduct
import video.joinbits.domain.model.show.PreBidError
import video.joinbits.domain.model.user.profile.FollowButtonState
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.common.compose.scaffolds.SectionTitle
import video.joinbits.ui.product.ExtendedProductDetailListener
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.largeRoundedShape
import video.joinbits.ui.theme.offWhite150
import video.joinbits.R

/**
 * The outer column pads only top and bottom, so the title and the content column each add their
 * own horizontal Space.large to line up.
 */
@Composable
fun SellerInformationSection(
    seller: ExtendedProduct.User,
    listener: ExtendedProductDetailListener,
    followButtonState: FollowButtonState,
) {

    val title = stringResource(R.string.search_product_seller_section_title)

    // Section: title followed by the content column
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Space.medium, bottom = Space.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Its horizontal padding is set here because the surrounding column gives none, and the
        // bottom padding is the gap above the panel.
        SectionTitle(
            title = title,
            modifier = Modifier
                .padding(horizontal = Space.large)
                .padding(bottom = Space.large)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Space.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. The clip comes before the background so the black160
            // fill takes the rounded shape. The padding comes after it, so the spacing falls
            // inside the coloured panel rather than around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(largeRoundedShape)
                    .background(black160)
                    .padding(Space.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The whole row is one tap target, covering the avatar, the name and the stats. It
                // reports onSellerAvatarClick, which is a separate callback from the profile
                // button's onSeeProfileClick, although both receive the same seller.id.
                Row(
                    modifier = Modifier.clickable { listener.onSellerAvatarClick(seller.id) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 48.dp value goes to Avatar as a parameter and also through a size
                    // modifier, so both must change together to resize it.
                    Avatar(
                        name = seller.username,
                        url = seller.avatarUrl,
                        cosmetics = seller.avatarFrameCosmetics,
                        fontSize = 16.sp,
                        size = 48.dp,
                        modifier = Modifier.size(48.dp),
                    )
                    Spacer(Modifier.width(Space.small))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The username is passed as the argument of the shared_username_format
                        // string resource instead of being shown raw.
                        Text(
                            text = stringResource(
                                id = R.string.shared_username_format,
                                seller.username
                            ),
                            style = Style.Common.body4.copy(
                                color = offWhite150
                            )
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The star, the rating and the trailing gap are drawn only when
                            // sellerRating is not null. Because the gap sits inside this block, no
                            // space is left before the follower icon when there is no rating. For
                            // example, 4.9 is shown as "4.9" through toString.
                            seller.sellerRating?.let {
                                // Color.Unspecified leaves the star drawable in its own colours,
                                // while the follower icon below is tinted offWhite150.
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_rating_star),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp),
                                    tint = Color.Unspecified
                                )
                                Spacer(Modifier.width(Space.micro))
                                Text(
                                    text = seller.sellerRating.toString(),
                                    style = Style.Common.callout3.copy(
                                        color = offWhite150
                                    )
                                )
                                // This separates the rating from the follower icon and disappears
                                // with the rating.
                                Spacer(modifier = Modifier.width(Space.mini))
                            }
                            Icon(
                                painter = painterResource(id = R.drawable.ic_users),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = offWhite150
                            )
                            Spacer(Modifier.width(Space.micro))
                            // The text is the raw count, then a space, then the plural word chosen
                            // by that same count. With 1200 followers it shows "1200" followed by
                            // the profile_followers form for 1200; the number is not grouped or
                            // abbreviated.
                            Text(
                                text = seller.followerCount.toString() + " " + pluralStringResource(
                                    id = R.plurals.profile_followers,
                                    count = seller.followerCount
                                ),
                                style = Style.Common.callout3.copy(
                                    color = offWhite150
                                )
                            )
                        }
                    }
                }

                // The description and the spacer above it appear only when description is not
                // null. An empty string still adds the spacer and an empty Text.
                seller.description?.let {
                    Spacer(modifier = Modifier.height(Space.small))
                    Text(
                        text = seller.description,
                        style = Style.Common.callout3.copy(
                            color = black120
                        )
                    )
                }

                // This gap before the buttons is always present, whether or not a description is
                // shown.
                Spacer(modifier = Modifier.height(Space.large))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight modifier is built here and passed in because weight is only
                    // available inside this Row's scope. With equal weights of 1f on both buttons,
                    // they split the width left after the small spacer evenly.
                    ProductFollowButton(
                        seller,
                        followButtonState,
                        listener,
                        Modifier.weight(1f)
                    )

                    Spacer(modifier = Modifier.width(Space.small))

                    // This button reports onSeeProfileClick with seller.id, not the avatar
                    // callback.
                    SecondaryButton(
                        text = stringResource(id = R.string.search_product_go_to_seller_button_title),
                        modifier = Modifier.weight(1f),
                        iconRes = R.drawable.ic_arrow_go_to,
                        iconSize = 16.dp,
                        onClick = {
                            listener.onSeeProfileClick(seller.id)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Whether the seller is followed decides which button is drawn, and the FollowButtonState decides
 * whether it can be pressed. When not following, a primary Follow button is shown and enabled only
 * when the state is UNFOLLOW. When following, a secondary Unfollow button is shown and enabled
 * only when the state is FOLLOW. Any other state value disables whichever button is shown. Each
 * button sends the follow flag it requests together with seller.id.
 */
@Composable
fun ProductFollowButton(
    seller: ExtendedProduct.User,
    followButtonState: FollowButtonState,
    listener: ExtendedProductDetailListener,
    modifier: Modifier
) {
    if (!seller.isFollowing) {
        // This branch sends true to ask to follow and is the only branch that shows an icon.
        PrimaryButton(
            text = stringResource(id = R.string.shared_follow_button_title),
            modifier = modifier,
            enabled = followButtonState == FollowButtonState.UNFOLLOW,
            iconRes = R.drawable.ic_follow,
            onClick = {
                listener.onFollowSellerClick(true, seller.id)
            }
        )
    } else {
        // This branch sends false to ask to unfollow.
        SecondaryButton(
            text = stringResource(id = R.string.shared_unfollow_button_title),
            modifier = modifier,
            enabled = followButtonState == FollowButtonState.FOLLOW,
            onClick = {
                listener.onFollowSellerClick(false, seller.id)
            }
        )
    }
}

/**
 * Shows the card in the IDE preview with fixed sample data.
 */
@Preview
@Composable
fun SellerInformationPreview() {
    // Traced through the code, these values give a 4.9 rating, a "1200" follower line and the
    // description. With isFollowing true and the state FOLLOW, the Unfollow button is shown and
    // enabled. sellerRatingCount, isInfluencer and isSeller are set but not read by the section.
    SellerInformationSection(
        seller = ExtendedProduct.User(
            id = "2",
            username = "SampleSeller",
            avatarUrl = null,
            description = "I am a very new seller loving " +
                    "the sneaker unvierse and willing to provide high quality item",
            isInfluencer = false,
            isFollowing = true,
            followerCount = 1200,
            sellerRating = 4.9,
            sellerRatingCount = 120,
            isSeller = true,
            avatarFrameCosmetics = null,
        ),
        listener = object : ExtendedProductDetailListener {
            // Every listener method has an empty body, so taps in the preview do nothing.
            override fun onBackPressed() {
            }

            override fun onFollowSellerClick(follow: Boolean, userId: String) {
            }

            override fun onSellerAvatarClick(userId: String) {
            }

            override fun onSeeProfileClick(userId: String) {
            }

            override fun onPrebidButtonClicked(productId: String) {
            }

            override fun onPrebidButtonCloseClicked() {
            }

            override fun onMissingInformation(productId: String, preBidError: PreBidError) {
            }

            override fun onMissingInformationPopupClicked(preBidError: PreBidError) {
            }

            override fun onMissingInformationPopupDismiss() {
            }

            override fun onMaxBidValidated(productId: String, amount: Int) {
            }

            override fun onBuyProductClick(product: ExtendedProduct) {
            }

            override fun onProductNotifyClick(productId: String, enabled: Boolean) {
            }

            override fun onConfirmPaymentAnimationEnded() {
            }

            override fun onLearnMoreClicked() {
            }

            override fun onPrebidPopUpClicked(productId: String) {
            }

            override fun onShowThumbnailClick(showId: String, category: ShowParentCategory?) {
            }
        },
        followButtonState = FollowButtonState.FOLLOW
    )
}
