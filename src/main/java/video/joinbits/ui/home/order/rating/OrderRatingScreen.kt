/*
 * Shows a sheet for rating an order: the seller's avatar, a title naming the seller, a subtitle,
 * then a star row, an optional feedback field and a submit button. OrderRatingScreen lays out the
 * seller details and passes the order id to RatingBarView. RatingBarView keeps the chosen rating
 * and feedback text in remembered Compose state and clears both whenever the order id changes. On
 * submit it sends the id, a whole-number rating and the feedback up to the screen, which forwards
 * them to the listener's onRateOrder.
 */
package video.joinbits.ui.home.order.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import video.joinbits.R
import video.joinbits.domain.model.order.OrderListItemModel
import video.joinbits.ui.common.compose.BottomSafeZone
import video.joinbits.ui.common.compose.buttons.PrimaryButton
import video.joinbits.ui.common.compose.dialogs.BottomDialogTopLine
import video.joinbits.ui.common.compose.images.Avatar
import video.joinbits.ui.home.order.bottomdialog.OrderRatingListener
import video.joinbits.ui.home.order.common.StarsRatingRow
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style.Common
import video.joinbits.ui.theme.black110
import video.joinbits.ui.theme.black140
import video.joinbits.ui.theme.black150
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150

/**
 * Holds no state of its own; the rating and feedback live in RatingBarView, and the listener is
 * only reached through its submit callback.
 */
@Composable
fun OrderRatingScreen(
    order: OrderListItemModel,
    listener: OrderRatingListener
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(black150)
            .padding(Space.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column aligns children to Start, so the top line and the avatar each set
        // CenterHorizontally themselves to appear centred.
        BottomDialogTopLine(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(Space.large))

        //Avatar
        Avatar(
            name = order.seller.username,
            url = order.seller.avatarUrl,
            cosmetics = order.seller.avatarFrameCosmetics,
            fontSize = 70.sp,
            size = 128.dp,
            modifier = Modifier.size(128.dp),
            alignmentModifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(Space.large))

        //Rate details
        Text(
            text = stringResource(R.string.orders_rating_detail_title, order.seller.username),
            style = Common.title2,
            color = offWhite150,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(Space.large))

        Text(
            text = stringResource(R.string.orders_rating_detail_subtitle),
            style = Common.callout1,
            color = black110,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(Space.extraLarge))

        // Nothing reaches the listener until the button in RatingBarView is pressed, and the
        // button is disabled while no star is chosen.
        RatingBarView(orderId = order.id) { orderId, rating, feedback ->
            listener.onRateOrder(orderId, rating, feedback)
        }

        BottomSafeZone()
    }
}

@Composable
fun RatingBarView(orderId: String, onOrderRated: (String, Int, String?) -> Unit) {
    // Stored as a Float to match StarsRatingRow; 0f means no star picked yet.
    var rating by remember { mutableStateOf(0f) }
    // Stays null until the user types, but typing and then deleting leaves an empty string, so the
    // callback can receive either null or "".
    var orderFeedback: String? by remember { mutableStateOf<String?>(null) }

    val feedbackTextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = offWhite150,
        backgroundColor = black160,
        cursorColor = offWhite150,
        focusedBorderColor = black110,
        unfocusedBorderColor = black140
    )

    val haptic = LocalHapticFeedback.current

    // Keyed on orderId so that a rating or text entered for one order does not carry over when
    // this composable is shown for another. It also runs on first composition, where it only
    // re-sets the default values.
    LaunchedEffect(orderId) {
        rating = 0f
        orderFeedback = null
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        StarsRatingRow(
            rating = rating,
            onRatingChange = {
                rating = it
            }
        )

        Spacer(modifier = Modifier.height(Space.extraLarge))

        OutlinedTextField(
            value = orderFeedback.orEmpty(),
            onValueChange = { orderFeedback = it },
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            textStyle = Common.callout1,
            placeholder = { Text(stringResource(id = R.string.orders_rating_detail_label_optional)) },
            maxLines = 3,
            colors = feedbackTextFieldColors
        )

        Spacer(modifier = Modifier.height(40.dp))

        PrimaryButton(
            text = stringResource(R.string.orders_rating_detail_button),
            modifier = Modifier.fillMaxWidth(),
            enabled = (rating > 0f),
            onClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onOrderRated(orderId, rating.toInt(), orderFeedback)
            }
        )
    }
}
