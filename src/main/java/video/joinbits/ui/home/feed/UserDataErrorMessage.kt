/*
 * Holds a fixed user-data error message in a private object that is called like a function with no
 * arguments.
 */
package video.joinbits.ui.home.feed

private object UserDataErrorMessage : () -> String {
    /**
     * Each call returns the same constant text.
     */
    override operator fun invoke() = "Error getting userData"
}
