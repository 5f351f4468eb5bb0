/*
 * Keeps a ready-made composable lambda that renders the badge description dialog with a fixed
 * sample badge, so it needs no real profile data.
 */
package video.joinbits.ui.profile.see

import androidx.compose.runtime.Composable
import video.joinbits.domain.model.user.profile.SeeProfileData

object ComposableSingletons_BadgeDescriptionDialogKt {
    /**
     * The dismiss callback is empty, so the dialog cannot close; the description puts its three
     * points on separate lines using newlines.
     */
    internal val lambda_1: @Composable () -> Unit = {
        BadgeDescriptionDialog(
            badge = SeeProfileData.UserProfile.Badge(
                name = "Ambassador",
                url = "https://cdn.sandbox.bidlane.example/unoptimized/content/badges/ambassador.png",
                description = "✔️ is part of Bidlane’s top sellers\n" +
                        "✔️ Runs at least 4 shows / month\n" +
                        "✔️ Has an average rating above 4.7"
            ),
            onDismiss = {},
        )
    }
}
