/*
 * Builds a Jetpack Compose debug screen that shows identifiers, a log toggle and diagnostic
 * buttons. DebugMenu owns one remembered MutableSharedFlow of toast messages and hands it to
 * ToastListener; the copy rows and the notify button all emit into that same flow from coroutines.
 * Each identifier row is SubSectionWithCopyableText, which puts CopyableText inside SubSection,
 * and tapping it copies the text through ClipboardUtil and then emits a confirmation. The log
 * switch holds no state of its own: it shows enableLogs and reports taps to the caller, who must
 * pass the new value back for it to change.
 */
package video.joinbits.ui.debug

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import video.joinbits.R
import video.joinbits.core.android.DoNotDisturbHelper
import video.joinbits.core.crash.notifyError
import video.joinbits.core.ui.compose.VoggtThemeWithSurface
import video.joinbits.ui.common.compose.ToastListener
import video.joinbits.ui.common.compose.buttons.SecondaryButton
import video.joinbits.ui.common.compose.buttons.Switch
import video.joinbits.ui.common.compose.buttons.UpButton
import video.joinbits.ui.theme.Space
import video.joinbits.ui.theme.Style
import video.joinbits.ui.theme.black120
import video.joinbits.ui.theme.offWhite150
import video.joinbits.ui.theme.transparent
import video.joinbits.utils.ClipboardUtil

/**
 * Debug screen listing app identifiers (tap to copy) and offering diagnostic actions.
 */
@Composable
fun DebugMenu(
    appSignature: String,
    batchInstallationId: String,
    userId: String,
    enableLogs: Boolean,
    onEnableLogsChanged: (Boolean) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Coroutines launched from this scope are cancelled when DebugMenu leaves composition, so a
    // pending toast emit is dropped then.
    val scope = rememberCoroutineScope()
    // remember keeps one flow across recompositions; a new flow on each recomposition would split
    // ToastListener from the emitters. With default settings (no replay, no buffer) an emit with
    // no active collector is simply lost.
    val toast = remember { mutableStateOf(MutableSharedFlow<String>()) }

    // Every emit in this screen, including those from CopyableText rows, goes into this one flow.
    ToastListener(flow = toast.value)

    // Scaffold padding is applied before verticalScroll so the content clears the top bar, while
    // the side and bottom padding come after it and scroll with the content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = { UpButton(onClick = onBack) },
                backgroundColor = transparent,
                elevation = 0.dp
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(start = Space.large, end = Space.large, bottom = Space.large)
            ) {
                Text(
                    text = stringResource(R.string.shared_app_name),
                    style = Style.Common.title2.copy(color = offWhite150)
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Space.medium, bottom = Space.medium)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp),
                        verticalArrangement = Arrangement.spacedBy(Space.large)
                    ) {
                        // The version text is a literal here and is not read from the build, so it
                        // must be edited by hand.
                        SubSectionWithCopyableText(
                            "Version",
                            "3.13.6 (430031306)",
                            toast.value
                        )
                        // All rows share toast.value, so a copy from any row shows up through the
                        // same ToastListener.
                        SubSectionWithCopyableText("Signature", appSignature, toast.value)
                        SubSectionWithCopyableText("SHA1", "", toast.value)
                        SubSectionWithCopyableText("Batch Installation ID", batchInstallationId, toast.value)
                        SubSectionWithCopyableText("User ID", userId, toast.value)
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Space.medium, bottom = Space.medium)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp)
                    ) {
                        // weight(1f) gives the label all leftover width, which pushes the switch
                        // to the end of the row.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                "Enable Logs",
                                modifier = Modifier.weight(1f),
                                style = Style.Common.body2.copy(color = offWhite150, fontSize = 18.sp)
                            )
                            // Tapping only calls onEnableLogsChanged; the switch moves only when
                            // the caller recomposes with a new enableLogs.
                            Switch(checked = enableLogs, onCheckedChange = onEnableLogsChanged)
                        }
                    }
                }

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Space.medium, bottom = Space.medium)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp),
                        verticalArrangement = Arrangement.spacedBy(Space.large)
                    ) {
                        SecondaryButton(
                            text = "App settings",
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { context.openAppSettings() }
                        )

                        // This button is composed only when DoNotDisturbHelper.IS_CAPABLE is true;
                        // otherwise the section holds two buttons.
                        if (DoNotDisturbHelper.IS_CAPABLE) {
                            SecondaryButton(
                                text = "Do Not Disturb settings",
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { DoNotDisturbHelper.openNotificationAccessSettings(context) }
                            )
                        }

                        // notifyError gets a new DebugMenuForceNotifyException on each tap, and
                        // the toast is emitted inside scope.launch because emit is a suspend call
                        // and onClick is not.
                        SecondaryButton(
                            text = "Notify bugsnag",
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                notifyError(DebugMenuForceNotifyException())
                                scope.launch { toast.value.emit("Notified!") }
                            }
                        )
                    }
                }

            }
        }
    )
}

/**
 * Being inline, SubSection puts the title Text and the caller's content straight into one Column,
 * with the title on top.
 */
@Composable
inline fun SubSection(
    title: String,
    content: @Composable () -> Unit
) {
    Column {
        Text(
            text = title,
            style = Style.Common.body2.copy(color = offWhite150, fontSize = 18.sp)
        )

        content()
    }
}

/**
 * Uses its own composition scope, so an emit still in flight stops if this row leaves composition.
 */
@Composable
fun CopyableText(
    toast: MutableSharedFlow<String>,
    text: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val style = Style.Common.callout1.copy(color = black120, fontSize = 18.sp)

    Text(
        text = text,
        modifier = modifier
            .clickable {
                // The copy runs right away in the click handler; only the toast emit is deferred
                // to a coroutine.
                ClipboardUtil.copy(context, text)
                coroutineScope.launch { toast.emit("Copied to clipboard!") }
            },
        style = style
    )
}

/**
 * A title row over a tappable value, with both clipboard copy and toast going through the flow
 * passed in by the caller.
 */
@Composable
fun SubSectionWithCopyableText(
    title: String,
    content: String,
    toast: MutableSharedFlow<String>
) {
    SubSection(title) {
        CopyableText(toast, content)
    }
}

/**
 * Opens the system app-details screen for this app by passing a package URI built from
 * packageName, for example "package:" followed by that name.
 */
private fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}

@Preview
@Composable
fun DebugMenuPreview() {
    VoggtThemeWithSurface {
        // Sample values only; the callbacks do nothing, so the switch stays on and the back button
        // has no effect.
        DebugMenu(
            appSignature = "123982",
            batchInstallationId = "abcde",
            userId = "aksdfj",
            enableLogs = true,
            onEnableLogsChanged = { },
            onBack = {}
        )
    }
}
