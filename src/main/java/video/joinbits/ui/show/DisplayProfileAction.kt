/*
 * Passes a user id to the fragment so it shows that user's profile.
 */
package video.joinbits.ui.show

class DisplayProfileAction(private val fragment: ShowFragment) : (String) -> Unit {
    override operator fun invoke(userId: String) {
        fragment.displayProfile(userId)
    }
}
