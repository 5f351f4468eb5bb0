/*
 * Empty handler that takes no arguments and does nothing when invoked.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnShareClicked = {}
