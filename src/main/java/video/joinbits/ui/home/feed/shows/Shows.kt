/*
 * Renders the home feed's shows tab as a pull-to-refresh list. Shows reads feed data, parent
 * categories, user data, banner visibility and the live-only flag from FeedViewModel as Compose
 * state. It asks the view model to start once on first composition, then draws a loader, an error
 * screen or ShowsContent depending on the feed state. ShowsContent builds the list from top to
 * bottom: banner rows, a sticky filter header, an optional empty-state row, the body for the
 * selected filter, the For You footer and a spacer. User actions go back up as callbacks, either
 * to the FeedScreenEventListener or to view model setters, and each private row helper draws its
 * content inside the lazy item scope.
 */
package video.joinbits.ui.home.feed.shows

import android.content.res.Configuration
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import video.joinbits.domain.model.feed.ShowsGroup
import video.joinbits.domain.model.user.Promotion
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import video.joinbits.R
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.feed.FeedData
import video.joinbits.domain.model.feed.ParentCategory
import video.joinbits.domain.model.feed.ShowsUserData
import video.joinbits.ui.common.compose.buttons.Switch
import video.joinbits.ui.common.compose.screens.ErrorScreen
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.home.feed.FeedFilter
import video.joinbits.ui.home.feed.FeedScreenEventListener
import video.joinbits.ui.home.feed.FeedViewModel
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.offWhite150

@Composable
fun Shows(
    displayAppUpdateBanner: Boolean,
    displayReferFriendBanner: Boolean,
    listener: FeedScreenEventListener,
    onRetry: () -> Unit,
    onPromotionalIncentiveClick: () -> Unit,
    onCategoryPickerClick: () -> Unit,
) {
    // viewModel() returns the instance scoped to the current owner. Each collectAsState below
    // recomposes Shows whenever its flow emits.
    val viewModel: FeedViewModel = viewModel()
    val feedDataState by viewModel.feedData.collectAsState()
    val shows by viewModel.parentCategories.collectAsState()
    val userData by viewModel.userData.collectAsState()
    val displayBanner by viewModel.displayBanner.collectAsState()
    val displayOnlyLiveShows by viewModel.displayOnlyLive.collectAsState()

    // Because the key is Unit, onShowsScreenReady runs once when Shows enters composition and not
    // on recompositions. It runs again only if Shows leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.onShowsScreenReady()
    }

    // feedDataState is a delegated property, so it is bound to a local val here to let each branch
    // smart-cast it. Any other UIState draws nothing.
    when (val feedData = feedDataState) {
        is UIState.Success -> {
            // Filter picks call setFilter with false as the second argument. The banner close
            // button and the live toggle call the view model directly, and every other action goes
            // to listener.
            ShowsContent(
                feedData.data,
                userData,
                shows,
                displayBanner,
                displayAppUpdateBanner,
                displayReferFriendBanner,
                displayOnlyLiveShows,
                listener,
                onPromotionalIncentiveClick = onPromotionalIncentiveClick,
                onCategoryPickerClick = onCategoryPickerClick,
                onSelectedFilter = { selectedFilter -> viewModel.setFilter(selectedFilter, false) },
                onBannerCloseClick = { viewModel.hideBanner() },
                onToggleLiveShowsOnly = { viewModel.setLiveShowOnly(it) }
            )
        }

        is UIState.Loading -> Loader(Modifier.padding(bottom = 110.dp))

        is UIState.Error -> ErrorScreen(onRetry = onRetry, message = feedData.message)

        else -> {}
    }
}

/**
 * Takes every value and callback as parameters and reads no view model, so it can be drawn with
 * fixed data.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun ShowsContent(
    data: FeedData,
    userData: ShowsUserData,
    parentCategories: UIState<List<ParentCategory>?>,
    displayBanner: Boolean,
    displayAppUpdateBanner: Boolean,
    displayReferFriendBanner: Boolean,
    displayOnlyLiveShows: Boolean,
    listener: FeedScreenEventListener,
    onPromotionalIncentiveClick: () -> Unit,
    onCategoryPickerClick: () -> Unit,
    onSelectedFilter: (FeedFilter) -> Unit,
    onBannerCloseClick: () -> Unit,
    onToggleLiveShowsOnly: (Boolean) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val isRefreshing = data.isRefreshingData
    // The indicator spins while data.isRefreshingData is true. Pulling only calls
    // listener.onRefresh, so the spinner stops when a new FeedData arrives with the flag cleared.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { listener.onRefresh() }
    )

    Box(
        modifier = Modifier.pullRefresh(pullRefreshState),
    ) {
        // Remembered so the scroll position survives recomposition; the For You row also receives
        // this state.
        val listState = rememberLazyListState()
        LazyColumn(
            state = listState
        ) {
            // When the app update banner is shown, it replaces every other banner row.
            if (displayAppUpdateBanner) {
                item {
                    appUpdateBanner(listener)
                }
            } else {
                // A promotion adds its own row. In that case the referral check below fails, so
                // the generic banner row is added after it.
                userData.promotion?.let {
                    item {
                        promotionBanner(
                            promotion = it,
                            userData = userData,
                            onPromotionalIncentiveClick = onPromotionalIncentiveClick
                        )
                    }
                }

                // All four conditions must hold. For example, an eligible user whose
                // referralPromotionInfo is null gets the generic banner instead.
                if (displayReferFriendBanner && userData.promotion == null && userData.isEligibleToReferralProgram && userData.referralPromotionInfo != null) {
                    item {
                        referralBanner(
                            userData = userData,
                            listener = listener
                        )
                    }
                } else {
                    // This row is always added in this branch. displayBanner is passed into the
                    // item rather than used to skip the row.
                    item {
                        banner(
                            displayBanner = displayBanner,
                            onBannerCloseClick = onBannerCloseClick,
                            userData = userData,
                            listener = listener
                        )
                    }
                }
            }

            // The header stays pinned once the list scrolls past it. this@Box passes the outer Box
            // scope, not the header's own item scope.
            stickyHeader {
                filterHeader(
                    data,
                    parentCategories,
                    onSelectedFilter,
                    onCategoryPickerClick,
                    displayOnlyLiveShows,
                    onToggleLiveShowsOnly,
                    this@Box
                )
            }

            // Empty State
            if (data.showsGroup.isEmpty() && !data.isLoadingData) {
                // Added only after loading has finished with no groups, so an empty list during a
                // load does not show this state.
                item {
                    emptyState()
                }
            }

            // For You draws its whole feed in a single row, while every other filter adds one lazy
            // row per ShowsGroup.
            if (data.selectedFilter == FeedFilter.ForYou) {
                item {
                    forYouItem(data, configuration, listState, listener)
                }
            } else {
                items(data.showsGroup) { group ->
                    showsGroupItem(group, configuration, listener, data)
                }
            }

            // The footer (add avatar, social tiles) closes the For You feed.
            if (data.selectedFilter == FeedFilter.ForYou) {
                // The footer follows the same filter test as the body, so it appears only under
                // For You.
                item {
                    showsFooter(userData, listener)
                }
            }

            item { Spacer(Modifier.height(30.dp)) }
        }

        // Placed after the list inside the Box so it draws on top of the rows, centred at the top
        // edge.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

// The feed list's items; each draws through its item class.
@Composable
private fun LazyItemScope.appUpdateBanner(listener: FeedScreenEventListener) =
    with(UpdateBannerItem(listener)) { Content() }

@Composable
private fun LazyItemScope.promotionBanner(
    promotion: Promotion,
    userData: ShowsUserData,
    onPromotionalIncentiveClick: () -> Unit,
) = with(PromotionalIncentiveItem(promotion, userData, onPromotionalIncentiveClick)) { Content() }

@Composable
private fun LazyItemScope.referralBanner(userData: ShowsUserData, listener: FeedScreenEventListener) =
    with(ReferFriendItem(userData, listener)) { Content() }

@Composable
private fun LazyItemScope.banner(
    displayBanner: Boolean,
    onBannerCloseClick: () -> Unit,
    userData: ShowsUserData,
    listener: FeedScreenEventListener,
) = with(SlideAndExpandBannerItem(displayBanner, onBannerCloseClick, userData, listener)) { Content() }

/**
 * Builds the header content from the given values and invokes it with this item scope; boxScope
 * lets it place children within the outer Box.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LazyItemScope.filterHeader(
    data: FeedData,
    parentCategories: UIState<List<ParentCategory>?>,
    onSelectedFilter: (FeedFilter) -> Unit,
    onCategoryPickerClick: () -> Unit,
    displayOnlyLiveShows: Boolean,
    onToggleLiveShowsOnly: (Boolean) -> Unit,
    boxScope: BoxScope,
) = StickyHeaderContent(
    data, parentCategories as UIState<List<ParentCategory>>, onSelectedFilter, onCategoryPickerClick,
    displayOnlyLiveShows, onToggleLiveShowsOnly, boxScope
)(this)

/**
 * Draws ComposableSingletonsShowsKt.lambda_1 in this item scope; it takes no feed values.
 */
@Composable
private fun LazyItemScope.emptyState() = ComposableSingletonsShowsKt.lambda_1(this)

/**
 * Hands the outer list's state to the For You content along with the feed data and configuration.
 */
@Composable
private fun LazyItemScope.forYouItem(
    data: FeedData,
    configuration: Configuration,
    listState: LazyListState,
    listener: FeedScreenEventListener,
) = ShowsItemContent(data, configuration, listState, listener)(this)

/**
 * Wraps the single group in a one-element list and draws index 0, so each lazy row renders exactly
 * one group.
 */
@Composable
private fun LazyItemScope.showsGroupItem(
    group: ShowsGroup,
    configuration: Configuration,
    listener: FeedScreenEventListener,
    data: FeedData,
) = GroupItemContent(listOf(group), configuration, listener, data)(this, 0)

/**
 * Builds the footer from the user data and draws it in this item scope.
 */
@Composable
private fun LazyItemScope.showsFooter(userData: ShowsUserData, listener: FeedScreenEventListener) =
    FooterItemContent(userData, listener)(this)

/**
 * A label and a switch placed in one row, pushed to the end with Space.mini between them and
 * centred vertically.
 */
@Composable
internal fun LiveShowToggle(
    displayOnlyLiveShows: Boolean,
    onToggleLiveShowsOnly: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Space.mini, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.home_feed_live_now_filter),
            style = Style.Common.callout1.copy(offWhite150)
        )

        // The callback ignores the switch's new value and sends the negation of
        // displayOnlyLiveShows, so the caller's state decides what is shown. For example, when
        // true is shown, a tap sends false.
        Switch(
            checked = displayOnlyLiveShows,
            onCheckedChange = { onToggleLiveShowsOnly(!displayOnlyLiveShows) }
        )
    }
}

/**
 * A 360 by 2000 dp frame on a white background lets the tall feed fit in one preview.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    name = "Shows - Content",
    widthDp = 360,
    heightDp = 2000
)
@Composable
fun ShowsContentPreview() {
    // The theme wrapper supplies the surface, colours and text styles the sample needs to render.
    VoggtThemeWithSurface {
        // The sample of ComposableSingletonsShowsKt: one For You group, one parent category.
        ComposableSingletonsShowsKt.lambda_3()
    }
}
