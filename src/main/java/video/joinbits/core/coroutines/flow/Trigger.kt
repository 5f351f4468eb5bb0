package video.joinbits.core.coroutines.flow

import kotlin.random.Random

sealed class Trigger {
    object Event : Trigger()

    object None : Trigger()

    /**
     * Random hashes with equals always false mean no trigger is ever equal, not even to itself.
     */
    override fun hashCode(): Int {
        // A hash code generator that will never produce equals
        return Random.nextInt()
    }

    override fun equals(other: Any?): Boolean {
        return false
    }
}
