/*
 * Empty handler that takes one String argument and has no effect.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnProductGridClicked = { _: String -> }
