/*
 * Defines the small fixed-size spacer placed after a lazy product grid's items, sized from the
 * theme's small spacing value.
 */
package video.joinbits.ui.show.preshow

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import video.joinbits.ui.theme.Space

internal val ProductGridEndSpacer: @Composable LazyItemScope.() -> Unit =  { Spacer(Modifier.size(Space.small)) }
