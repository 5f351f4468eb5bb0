/*
 * Provides a coroutine exception handler that only logs each exception it receives at error level
 * and takes no other action.
 */
package video.joinbits.core.coroutines

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import video.joinbits.core.log.asLog
import video.joinbits.core.log.log

/**
 * Its context key is CoroutineExceptionHandler, so adding it to a context replaces any handler
 * already held under that key.
 */
val noBehaviourOnException: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            log("ExceptionHandler", Log.ERROR) { "Coroutine exception: ${exception.asLog()}" }
        }
    }
