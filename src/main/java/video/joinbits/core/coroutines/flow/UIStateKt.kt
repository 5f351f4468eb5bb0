/*
 * Adapters that connect a Flow to UI state: each value is also emitted into a MutableStateFlow as
 * UIState.Success, and upstream failures are logged and handed to an action as UIState.Error.
 */
package video.joinbits.core.coroutines.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

import video.joinbits.core.log.asLog
import video.joinbits.core.log.log
import video.joinbits.domain.model.UIState

fun <T : Any> Flow<T>.emitSuccess(flow: MutableStateFlow<UIState<T>>): Flow<T> =
    onEach { flow.emit(UIState.Success(it)) }

/**
 * catch only sees exceptions from upstream operators, and after action runs the flow completes
 * normally instead of rethrowing.
 */
fun <T> Flow<T>.handleErrors(action: suspend (UIState.Error) -> Unit): Flow<T> =
    catch { throwable ->
        log { "Flow error: ${throwable.asLog()}" }
        action(UIState.Error())
    }

/** [handleErrors] called as a plain function, flow first, as the view models call it. */
@JvmName("handleErrorsOf")
fun <T> handleErrors(flow: Flow<T>, action: suspend (UIState.Error) -> Unit): Flow<T> = flow.handleErrors(action)
