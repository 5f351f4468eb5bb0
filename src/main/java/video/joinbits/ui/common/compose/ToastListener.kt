package video.joinbits.ui.common.compose

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import video.joinbits.R
import video.joinbits.core.error.errorMessage

/** Will show a toast every time one is emitted to the gives flow. The toast will be shown in the context of the composition */
@Composable
fun ToastListener(
    flow: Flow<String>,
    onEach: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Keyed on Unit: collection starts once per entry into composition and is cancelled on leaving
    // it. A new flow or onEach passed on recomposition is ignored.
    LaunchedEffect(Unit) {
        flow.onEach {
            // Called before each toast is shown.
            onEach?.invoke()
            showToast(context, ToastMessage.StringMessage(it))
        }.collect()
    }
}

/** Will show a toast every time one is emitted to the gives flow. The toast will be shown in the context of the composition */
@Composable
fun ToastMessageListener(
    flow: Flow<ToastMessage>,
    onEach: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    // Same single-start collection as ToastListener.
    LaunchedEffect(Unit) {
        flow.onEach {
            onEach?.invoke()
            showToast(context, it)
        }.collect()
    }
}

suspend fun MutableSharedFlow<ToastMessage>.emitThrowableToastMessage(throwable: Throwable) {
    // An empty error message is shown as the generic network error text.
    emit(ToastMessage.StringMessage(throwable.errorMessage))
}

suspend fun MutableSharedFlow<String>.emitThrowableMessage(throwable: Throwable) {
    emit(throwable.errorMessage)
}

@JvmName("emitThrowableMessageTo")
suspend fun emitThrowableMessage(flow: MutableSharedFlow<in String>, throwable: Throwable) {
    flow.emit(throwable.errorMessage)
}

private fun showToast(
    context: Context,
    message: ToastMessage,
) {
    val message: String =
        when (message) {
            // An empty message falls back to the generic network error text
            is ToastMessage.StringMessage -> message.message.ifEmpty { context.getString(R.string.error_network) }
            is ToastMessage.StringResMessage -> context.getString(message.message)
        }
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
}
