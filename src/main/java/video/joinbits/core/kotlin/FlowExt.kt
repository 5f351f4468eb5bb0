/*
 * Maps every emission to Unit, keeping only when emissions happen.
 */
package video.joinbits.core.kotlin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T> Flow<T>.mapToUnit(): Flow<Unit> = map { }
