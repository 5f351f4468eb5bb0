/*
 * Empty handler that takes one String argument and does nothing.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewFollowSeller = {_: String ->}
