/*
 * Callbacks through which a dialog host navigates to the viewer or streamer screen.
 */
package video.joinbits.ui.showtype

interface ShowTypeSelectorDialogListener {

    fun onNavigateToViewerFragment()

    fun onNavigateToStreamerFragment()

}
