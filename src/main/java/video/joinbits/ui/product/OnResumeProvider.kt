/*
 * Returns the constant string "onResume" as a function object whenever invoked.
 */
package video.joinbits.ui.product

object OnResumeProvider : () -> String {
    override fun invoke(): String {
        return "onResume"
    }
}
