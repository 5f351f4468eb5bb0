/*
 * Shows a remote image through Coil's SubcomposeAsyncImage. While the request runs, it subcomposes
 * a centred progress spinner; if the request fails, it shows a centred, localised error message
 * instead.
 */
package video.joinbits.ui.common.compose.images

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import coil.compose.SubcomposeAsyncImage
import video.joinbits.R

@Composable
fun LoadableImage(
    url: String? = null,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Each slot lambda runs only in its own load state. On success, Coil draws the image itself
    // using the given contentScale.
    SubcomposeAsyncImage(
        url,
        modifier = modifier,
        contentDescription = contentDescription,
        loading = {
            Box(contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        },
        error = {
            Box(contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.error_could_not_load_image))
            }
        },
        contentScale = contentScale,
    )
}
