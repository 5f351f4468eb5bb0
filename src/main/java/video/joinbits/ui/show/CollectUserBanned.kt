/*
 * Displays the banned banner for non-null ban values, skipping UnBan.
 */
package video.joinbits.ui.show

import video.joinbits.domain.model.show.moderation.UnBan

internal suspend fun ShowFragment.collectUserBanned() {
    viewModel.userBanned
        .collect { banned -> if (banned != null && banned !is UnBan) displayBannedUserBanner(banned) }
}
