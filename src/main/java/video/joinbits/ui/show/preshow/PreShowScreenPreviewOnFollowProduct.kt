/*
 * Empty handler that takes a String and a Boolean and ignores both.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnFollowProduct = {_: String, _: Boolean ->}
