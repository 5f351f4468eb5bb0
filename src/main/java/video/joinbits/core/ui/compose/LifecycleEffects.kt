/*
 * Compose helpers that turn outside signals into callbacks: the lifecycle events of the current
 * LifecycleOwner, and the moment a lazy list or grid shows its last item. Each helper keeps the
 * latest callback through rememberUpdatedState, so recomposing with a new lambda neither
 * re-registers the observer nor restarts the watching coroutine.
 */
package video.joinbits.core.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.filter

/** Calls [onEvent] with each event of the composition's lifecycle owner while in composition. */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val eventHandler by rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner. If LocalLifecycleOwner changes, the observer moves from
    // the old lifecycle to the new one, and onDispose removes it when the composable leaves.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event -> eventHandler(owner, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/** Calls [onBottomReached] each time the last item of the list becomes visible. */
@Composable
fun OnBottomReached(listState: LazyListState, onBottomReached: () -> Unit) {
    val onBottom by rememberUpdatedState(onBottomReached)
    val isBottomReached by remember(listState) {
        derivedStateOf {
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // This only changes, and so only notifies its readers, when the boolean flips. For 20
            // items it is true once the item with index 19 is visible, and an empty list gives
            // lastVisible null, so false.
            lastVisible != null && lastVisible.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // The effect restarts whenever the flag changes, and the filter drops false. So onBottom runs
    // once per arrival at the end, and again only after the flag has gone false and come back
    // true.
    LaunchedEffect(isBottomReached) {
        snapshotFlow { isBottomReached }.filter { it }.collect { onBottom() }
    }
}

/** [OnBottomReached] for this list state. */
@Composable
@JvmName("OnBottomReachedOf")
fun LazyListState.OnBottomReached(onBottomReached: () -> Unit) = OnBottomReached(this, onBottomReached)
/** The same for a grid: calls [onBottomReached] each time its last item becomes visible. */
@Composable
fun LazyGridState.OnBottomReached(onBottomReached: () -> Unit) {
    val onBottom by rememberUpdatedState(onBottomReached)
    val isBottomReached by remember(this) {
        derivedStateOf {
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisible != null && lastVisible.index == layoutInfo.totalItemsCount - 1
        }
    }
    LaunchedEffect(isBottomReached) {
        snapshotFlow { isBottomReached }.filter { it }.collect { onBottom() }
    }
}
