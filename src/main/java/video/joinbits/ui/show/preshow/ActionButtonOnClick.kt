/*
 * Empty click handler that takes no arguments and does nothing.
 */
package video.joinbits.ui.show.preshow

val ActionButtonOnClick = {}
