/*
 * Ignores the latest values and emits Unit, so downstream only learns that something changed.
 */
package video.joinbits.ui.home.feed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Unit>.emitFilterCombined(values: Array<Unit>) {
    emit(Unit)
}
