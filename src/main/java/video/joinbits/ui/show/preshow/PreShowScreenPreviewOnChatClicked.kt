/*
 * Empty handler that takes no arguments and does nothing when called.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnChatClicked = {}
