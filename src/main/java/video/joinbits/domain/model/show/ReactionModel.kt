/*
 * Parcelable reaction with an id and emoji that counts as a show interaction.
 */
package video.joinbits.domain.model.show

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReactionModel(val id: String, val emoji: String) : ShowInteractionModel, Parcelable
