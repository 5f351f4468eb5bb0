/*
 * Callbacks through which the share screen hands a bitmap to one of three share targets.
 */
package video.joinbits.ui.share

import android.graphics.Bitmap

interface ShareScreenListener {
    fun onGenericShareClicked(bitmap: Bitmap)
    fun onInstagramStoryShareClicked(bitmap: Bitmap)
    fun onFacebookShareClicked(bitmap: Bitmap)
}
