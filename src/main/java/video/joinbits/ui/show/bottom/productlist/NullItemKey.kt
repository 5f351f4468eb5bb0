package video.joinbits.ui.show.bottom.productlist

/**
 * Key function that ignores its item and always returns null.
 */
val NullItemKey: (Any?) -> Any? = { null }
