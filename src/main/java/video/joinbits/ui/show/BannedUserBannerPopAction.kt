/*
 * Function object that pops the given fragment's navigation back stack.
 */
package video.joinbits.ui.show

class BannedUserBannerPopAction(
    private val fragment: ShowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navController.popBackStack()
    }
}
