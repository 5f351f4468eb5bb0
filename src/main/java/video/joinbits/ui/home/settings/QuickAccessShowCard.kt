/*
 * Shows the user's quick-access show as a full-width card with vertical padding. Tapping it
 * reports the show's id and its category's parent to the listener.
 */
package video.joinbits.ui.home.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import video.joinbits.domain.model.settings.User
import video.joinbits.ui.theme.Space

/**
 * The user's current or next show on the settings screen; "Enter" opens it through the listener.
 */
@Composable
fun QuickAccessShowCard(user: User, listener: SettingsScreenEventListener) {
    // When the user has no quick-access show, the function returns early and draws nothing.
    val show = user.quickAccessShow ?: return
    ExtendedShowCard(
        isBroadcasting = show.isBroadcasting,
        showName = show.name,
        startDate = show.startDate,
        showCategory = show.category,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Space.medium),
        thumbnailUrl = show.thumbnailUrl,
        onShowClick = { listener.onShowClick(show.id, show.category.parent) },
    )
}
