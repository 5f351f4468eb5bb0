/*
 * Holds the required showOrdersGroupId string identifying which orders group to confirm.
 */
package video.joinbits.type

data class ConfirmOrdersGroupReceivedInput(
    val showOrdersGroupId: String,
)
