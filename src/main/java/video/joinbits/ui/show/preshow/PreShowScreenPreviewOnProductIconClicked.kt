/*
 * Empty handler that takes no arguments and returns Unit without acting.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnProductIconClicked = {}
