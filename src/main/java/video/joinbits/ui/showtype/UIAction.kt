/*
 * One-off navigation events, one object per destination screen.
 */
package video.joinbits.ui.showtype

sealed class UIAction {

    object NavigateToShowViewerScreen: UIAction()

    object NavigateToShowStreamerScreen: UIAction()

}
