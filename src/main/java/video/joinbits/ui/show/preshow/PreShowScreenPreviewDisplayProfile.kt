/*
 * Empty handler that takes one String argument and ignores it.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewDisplayProfile = {_: String ->}
