/*
 * Holds two fixed composable lambdas for lazy grid items: one draws a loader with small vertical
 * padding, the other a bottom safe zone with large bottom padding. Each is stored once in a field
 * of a single object, so every read returns the same instance until the field is reassigned.
 */
package video.joinbits.ui.search

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.ui.common.compose.BottomSafeZone
import video.joinbits.ui.common.compose.screens.Loader
import video.joinbits.ui.theme.Space

internal object ComposableSingletonsSearchKt {

    /**
     * Its receiver is a grid item scope, so it can only run as a lazy grid item's content.
     */
    @JvmField
    internal var `lambda-1`: @Composable LazyGridItemScope.() -> Unit = { // LazyGridItemScope.() -> Unit
        Loader(
            modifier = Modifier.padding(vertical = Space.small),
        )
    }

    @JvmField
    internal var `lambda-2`: @Composable LazyGridItemScope.() -> Unit = { // LazyGridItemScope.() -> Unit
        BottomSafeZone(
            modifier = Modifier.padding(bottom = Space.large),
        )
    }
}
