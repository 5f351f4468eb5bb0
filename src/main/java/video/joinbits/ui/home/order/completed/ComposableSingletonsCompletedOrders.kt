/*
 * Defines two composable lazy-list item lambdas that each emit only a vertical spacer, one of
 * Space.large height and one of Space.superLarge.
 */
package video.joinbits.ui.home.order.completed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import video.joinbits.ui.theme.Space

val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Space.large))
}

val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Space.superLarge))
}
