/*
 * A guard call that throws LoginAsException only while the private enabled flag is true.
 */
package video.joinbits.core.network

object LoginAsMode {

    @Suppress("ConstantConditionIf")
    private const val enabled = false

    fun check() {
        if (enabled) {
            throw LoginAsException
        }
    }
}
