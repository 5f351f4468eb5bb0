/*
 * Function object that returns a fixed label for logout, usable wherever a String supplier is
 * expected.
 */
package video.joinbits.data.repository.user

internal object LogoutMessage : () -> String {
    override fun invoke() = "UserRepository::logout"
}
