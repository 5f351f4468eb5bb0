/*
 * Callback for the language selection screen's back action.
 */
package video.joinbits.ui.home.settings.language

interface LanguageSelectionScreenEventListener {
    fun onBack()
}
