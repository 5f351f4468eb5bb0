/*
 * A feed category, made Parcelable so it can be passed through Bundles and Intents.
 */
package video.joinbits.domain.model.feed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    val id: String,
    val name: String,
    val coverUrl: String?,
    val isNew: Boolean,
    val isFollowing: Boolean
) : Parcelable
