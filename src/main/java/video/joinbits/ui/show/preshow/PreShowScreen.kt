/*
 * Draws the screen a viewer sees before a live show begins. PreShowScreen collects the
 * ShowViewModel flows (reminder state, viewer count, broadcasting flag) and the ProductViewModel
 * preview products as Compose state. It wraps view-model actions in PreShowScreen* callable
 * objects and hands everything to the stateless PreShow. PreShow stacks a header, a date card, a
 * product grid and a bottom bar over a faded show thumbnail. The bottom bar offers chat, share and
 * products, plus a reminder toggle shown only to non-sellers before the start date.
 */
package video.joinbits.ui.show.preshow

import android.text.format.DateFormat
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import org.joda.time.DateTime
import video.joinbits.R
import video.joinbits.core.network.push.NotificationPermissionHelper
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.payment.StripeConfirmPaymentListener
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.feed.Show
import video.joinbits.domain.model.feed.ShowParentCategory
import video.joinbits.domain.model.show.LiteProductModel
import video.joinbits.domain.model.show.RemindMeButton
import video.joinbits.domain.model.show.ReminderButtonState
import video.joinbits.domain.model.show.ShowData
import video.joinbits.ui.show.ShowHeader
import video.joinbits.ui.show.ShowViewModel
import video.joinbits.ui.show.product.ProductViewModel
import video.joinbits.ui.theme.black160
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.utils.DateUtils
import java.util.Currency

/**
 * Stateful entry point: turns view-model flows into state, wires view-model actions into
 * callbacks, and recomposes PreShow whenever any collected flow emits a new value.
 */
@Composable
fun PreShowScreen(
    show: ShowData,
    viewModel: ShowViewModel,
    navController: NavController,
    notificationPermissionHelper: NotificationPermissionHelper,
    requestPermissionLauncher: ActivityResultLauncher<Array<String>>,
    reduceButtonPressed: () -> Unit,
    displayProfile: (String) -> Unit,
    onChatClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onProductIconClicked: () -> Unit,
    onProductGridItemClicked: (String) -> Unit
) {
    Surface(color = MaterialTheme.colors.background) {

        // collectAsState re-reads the StateFlow on each emission, so toggling a reminder in the
        // view model updates the button without any explicit refresh call.
        val reminderButtonState by viewModel.reminderButtonState.collectAsState()

        // Resolved from the current ViewModelStoreOwner, so the same ProductViewModel survives
        // recomposition; that one instance feeds both the preview grid and the follow-product
        // callback.
        val productViewModel = viewModel<ProductViewModel>()
        val previewProducts by productViewModel.previewProducts.collectAsState()

        // Keyed on Unit, so the loader runs once when the screen enters composition and is not
        // restarted on recomposition, even if a different show is passed later.
        LaunchedEffect(Unit, PreShowScreenShowIdLoader(productViewModel, show)::invoke)
        val viewerCount by viewModel.viewersCount.collectAsState()
        val isShowBroadcasting by viewModel.isBroadcasting.collectAsState()

        val context = LocalContext.current
        // Read from the device's clock setting on each composition and passed down so the date
        // card can choose between 24-hour and 12-hour times.
        val is24HourFormat = DateFormat.is24HourFormat(context)

        PreShow(
            currentUserId = viewModel.currentUserId,
            show = show,
            reminderButtonState = reminderButtonState,
            products = previewProducts,
            viewersCount = viewerCount,
            isBroadcasting = isShowBroadcasting,
            onShowDescriptionCardClicked = PreShowScreenOpenShowDescription(viewModel, navController),
            onShareClicked = onShareClicked,
            onProductIconClicked = onProductIconClicked,
            onProductGridClicked = onProductGridItemClicked,
            is24HourFormat = is24HourFormat,
            onSetReminderClicked = PreShowScreenReminderToggle(notificationPermissionHelper, requestPermissionLauncher, viewModel, show),
            followSeller = PreShowScreenFollowSeller(viewModel),
            reduceButtonPressed = reduceButtonPressed,
            displayProfile = displayProfile,
            onChatClicked = onChatClicked,
            onFollowProduct = PreShowScreenFollowProduct(productViewModel)
        )
    }
    // Placed outside the Surface but still in the same composition; every payment result it
    // delivers goes straight to viewModel.onStripePaymentResult.
    StripeConfirmPaymentListener(viewModel.stripeConfirmPaymentData) {
        viewModel.onStripePaymentResult(it)
    }
}

/**
 * Stateless layout that takes all data and callbacks as parameters, which is what lets the preview
 * render it with fixed values and no view models.
 */
@Composable
private fun PreShow(
    currentUserId: String,
    show: ShowData,
    reminderButtonState: ReminderButtonState,
    products: List<LiteProductModel>,
    viewersCount: Int,
    isBroadcasting: Boolean,
    onShowDescriptionCardClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onProductIconClicked: () -> Unit,
    onProductGridClicked: (String) -> Unit,
    is24HourFormat: Boolean = true,
    onSetReminderClicked: (Boolean) -> Unit,
    followSeller: (String) -> Unit,
    reduceButtonPressed: () -> Unit,
    displayProfile: (String) -> Unit,
    onChatClicked: () -> Unit,
    onFollowProduct: (String, Boolean) -> Unit
) {

    // The Box draws its children in order, so the thumbnail is painted first and the Column sits
    // on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {

        // show thumbnail only if the show has one
        show.thumbnailUrl?.let {
            // Cropped to fill the whole screen and drawn at 20% opacity, so it acts as a dim
            // backdrop behind the text and buttons.
            AsyncImage(
                model = show.thumbnailUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                alpha = 0.20f
            )
        }

        // Fills the screen top to bottom; the order of the children here is the on-screen order
        // from top to bottom.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            ShowHeader(
                showData = show,
                viewersCount = viewersCount,
                isBroadcasting = isBroadcasting,
                reduceButtonPressed = reduceButtonPressed,
                displayProfile = displayProfile,
                followSeller = followSeller,
                modifier = Modifier.fillMaxWidth()
            )

            // The clickable modifier makes the whole card the tap target for opening the show
            // description, not just its text.
            PreShowDateCard(
                show = show,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onShowDescriptionCardClicked() },
                is24HourFormat = is24HourFormat
            )

            // weight(1f) gives the grid all the height left after the header, date card and bottom
            // bar are measured, which keeps the bar pinned to the bottom edge.
            ProductGridUI(
                products = products,
                onProductClicked = onProductGridClicked,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = Space.superLarge),
                onFollowProduct = onFollowProduct
            )

            // The background is applied before the padding, so the dark fill also covers the
            // padded area around the buttons.
            PreShowBottomBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(black160)
                    .padding(Space.large),
                show = show,
                currentUserId = currentUserId,
                reminderButtonState = reminderButtonState,
                onShareClicked = onShareClicked,
                onProductIconClicked = onProductIconClicked,
                onSetReminderClicked = onSetReminderClicked,
                onChatClicked = onChatClicked
            )
        }
    }
}

/**
 * Public so it can be reused elsewhere; the three action buttons are always shown, while the
 * reminder slot depends on who is viewing and whether the start date has passed.
 */
@Composable
fun PreShowBottomBar(
    modifier: Modifier = Modifier,
    show: ShowData,
    currentUserId: String,
    reminderButtonState: ReminderButtonState,
    onShareClicked: () -> Unit,
    onProductIconClicked: () -> Unit,
    onSetReminderClicked: (Boolean) -> Unit,
    onChatClicked: () -> Unit
) {
    // Items sit Space.large apart and are vertically centred, so the taller reminder button lines
    // up with the icon-over-label action buttons.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = Space.large),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            stringResource(R.string.pre_show_bottom_action_chat_title),
            R.drawable.ic_chat,
            onChatClicked
        )
        ActionButton(stringResource(R.string.shared_share), R.drawable.ic_share_ios_export, onShareClicked)
        ActionButton(
            stringResource(R.string.show_products),
            R.drawable.ic_product_list_icon,
            onProductIconClicked
        )

        // the reminder button is only offered to viewers before the show starts
        if ((currentUserId != show.seller.id) && !DateUtils.isPassed(show.startDate)) {
            // weight(1f) lets the reminder button take whatever row width the three fixed-size
            // action buttons leave over.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The parent category's primaryColor Int is turned into a Compose Color, so the
                // reminder text matches the category's colour scheme.
                val textcolor = Color(show.category.parent.primaryColor)
                // The first lambda sends true and the second sends false to onSetReminderClicked;
                // RemindMeButton decides which one fires for the current state. animateContentSize
                // smooths the size change when that state switches.
                RemindMeButton(
                    reminderButtonState,
                    textcolor,
                    { onSetReminderClicked(true) },
                    { onSetReminderClicked(false) },
                    modifier = Modifier
                        .animateContentSize()
                        .height(40.dp)
                        .fillMaxWidth()
                )
            }
        }
    }
}

/**
 * An icon above a label, both tinted offWhite150; the clickable is on the whole column, so tapping
 * either the icon or the text triggers onClick.
 */
@Composable
private fun ActionButton(
    text: String,
    @DrawableRes imageRes: Int,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp),
            colorFilter = ColorFilter.tint(offWhite150)
        )

        Text(text = text, style = Style.Common.smallIcon.copy(color = offWhite150))
    }
}

/**
 * Renders PreShow with fixed sample data so the layout can be checked without any view model or
 * network access.
 */
@Preview
@Composable
fun PreShowScreenPreview() {
    val restriction = ShowData.SellerRestriction(
        false,
        false
    )
    val seller = ShowData.Seller(
        "15", "Jo", null, "EUR", false, false, restriction, 4.0
    )
    // Sets the start 12000 ms (12 seconds) after the moment the preview is built.
    val startDate = DateTime().plus(12000L)

    val parentCategory = ShowParentCategory("2", -7875525, -15253753, "")
    val cate = Show.Category(
        "1",
        "pokémon",
        parentCategory
    )

    // Starts from previewShowData and replaces only the start date, seller and category, so the
    // remaining fields keep their sample values.
    val model = previewShowData().copy(startDate = startDate, seller = seller, category = cate)
    VoggtThemeWithSurface {
        // The four bare {} lambdas bind by position to onShowDescriptionCardClicked,
        // onShareClicked, onProductIconClicked and onProductGridClicked. is24HourFormat is left at
        // its default of true.
        PreShow(
            currentUserId = String.UNSET_ID,
            show = model,
            reminderButtonState = ReminderButtonState.REMINDED,
            products = listOf(),
            viewersCount = 4,
            isBroadcasting = false,
            {},
            {},
            {},
            {},
            onSetReminderClicked = {},
            followSeller = {},
            reduceButtonPressed = {},
            displayProfile = {},
            onChatClicked = {},
            onFollowProduct = { _, _ -> }
        )
    }
}
