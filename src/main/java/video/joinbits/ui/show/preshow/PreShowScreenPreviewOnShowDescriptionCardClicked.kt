/*
 * Empty handler that takes no arguments and has no effect at all.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnShowDescriptionCardClicked = {}
