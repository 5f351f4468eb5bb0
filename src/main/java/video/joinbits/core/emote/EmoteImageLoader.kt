/*
 * Downloads an emote image from its URL with a Coil loader and stores the resulting Drawable in
 * EmoteUtils under the emote's name. The caller learns through shouldUpdate whether the emote was
 * newly added: true on first registration, false if the name was already stored.
 */
package video.joinbits.core.emote

import android.content.Context
import android.graphics.drawable.Drawable
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import video.joinbits.domain.model.show.ShowData
import video.joinbits.utils.EmoteUtils

class EmoteImageLoader(val context: Context) {

    private var imageLoader: ImageLoader = ImageLoader.Builder(context)
        .crossfade(true)
        .build()

    fun loadInTarget(
        emote: ShowData.Emote,
        shouldUpdate: (Boolean) -> Unit,
    ) {
        val request = ImageRequest.Builder(context)
            .data(emote.url)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    if (!EmoteUtils.hasEmote(emote.name)) {
                        EmoteUtils.addEmote(emote.name, result)
                        shouldUpdate(true)
                    } else {
                        shouldUpdate(false)
                    }
                }

                // Failures are ignored, so shouldUpdate is not called when loading fails.
                override fun onError(error: Drawable?) {}

                override fun onStart(placeholder: Drawable?) {}
            })
            .build()

        imageLoader.enqueue(request)
    }
}
