/*
 * Empty handler that takes one Boolean argument and ignores it.
 */
package video.joinbits.ui.show.preshow

val PreShowScreenPreviewOnSetReminderClicked = { _: Boolean -> }
