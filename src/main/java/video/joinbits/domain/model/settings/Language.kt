/*
 * Describes a language by country and language codes, plus whether it is followed.
 */
package video.joinbits.domain.model.settings

data class Language(
    val id: String,
    val countryIso2: String,
    val languageIso2: String,
    val isFollowing: Boolean
)
