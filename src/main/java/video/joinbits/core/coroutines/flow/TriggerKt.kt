@file:JvmName("TriggerKt")

package video.joinbits.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Filters a Flow<[Trigger]> for only [Trigger.Event], ignoring [Trigger.None].
 * */
fun <T> Flow<T>.filterOnEvent(): Flow<T> = filter { it is Trigger.Event }
