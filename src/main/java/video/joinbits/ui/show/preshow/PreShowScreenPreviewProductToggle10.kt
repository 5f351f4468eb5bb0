package video.joinbits.ui.show.preshow

/**
 * Ignores both arguments; same (String, Boolean) -> Unit shape as PreShowScreenFollowProduct.
 */
val PreShowScreenPreviewProductToggle10 = {_: String, _: Boolean ->}
