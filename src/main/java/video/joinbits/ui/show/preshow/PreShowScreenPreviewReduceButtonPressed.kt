/*
 * Empty handler that takes no arguments and returns Unit doing nothing.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewReduceButtonPressed = {}
