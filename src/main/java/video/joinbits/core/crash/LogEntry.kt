/*
 * One buffered log line whose text is built only when printed, as time in milliseconds, a priority
 * letter and an optional tag, for example "1234 [W] Net: timeout".
 */
package video.joinbits.core.crash

class LogEntry(private val priority: Int, private val tag: String?, private val message: () -> String) {

    private val time = System.currentTimeMillis()

    override fun toString() = buildString {
        val msg = message.invoke()
        val tagSize = if (tag.isNullOrEmpty()) 0 else tag.length + 2
        // The 18 extra characters cover a 13-digit millisecond timestamp plus the five characters
        // of " [x] ".
        ensureCapacity(msg.length + tagSize + 18)
        append(time)
        append(" [")
        append(getPriorityChar(priority))
        append("] ")
        if (tagSize > 0) {
            append(tag)
            append(": ")
        }
        append(msg)
    }

    private fun getPriorityChar(priority: Int): Char {
        return when (priority) {
            2 -> 'V' // VERBOSE
            3 -> 'D' // DEBUG
            4 -> 'I' // INFO
            5 -> 'W' // WARN
            6 -> 'E' // ERROR
            7 -> 'A' // ASSERT
            else -> '?'
        }
    }
}
