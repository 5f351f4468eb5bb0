/*
 * Holds one shared composable lambda, created once in this object, that draws ShowsFooterStateless
 * with false and empty callbacks.
 */
package video.joinbits.ui.home.feed.shows.footer

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$ShowsFooterKt` {
    internal val `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(954864414, false) { composer: Composer, changed: Int ->
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end calls are each guarded by isTraceInProgress, so they cost
            // nothing when no trace runs, and they must stay paired around the footer call.
            if (isTraceInProgress()) {
                traceEventStart(954864414, changed, -1, "video.joinbits.ui.home.feed.shows.footer.ComposableSingletons\$ShowsFooterKt.lambda-1.<anonymous> (ShowsFooter.kt:200)")
            }
            ShowsFooterStateless(false, {}, {}, {}, { }, composer, 28086)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
