package video.joinbits.data.mapper.settings

import video.joinbits.GetLanguagesQuery
import video.joinbits.domain.model.settings.Language
import video.joinbits.fragment.LanguageGraphQl

object LanguageMapper {
    fun mapLanguages(data: GetLanguagesQuery.Data): List<Language> {
        return data.allLanguages.map {
            mapLanguage(it.languageGraphQl)
        }
    }

    private fun mapLanguage(language: LanguageGraphQl): Language {
        // `GB` is not a valid language code, however, for the sake
        // of convenience we map `en` to it so flags can be displayed properly
        val countryCode = language.code.uppercase().run {
            if (this == "EN") "GB"
            else this
        }
        // countryIso2 is for display only; languageIso2 keeps the unmodified server value for sending back.
        return Language(
            id = language.id,
            countryIso2 = countryCode,
            languageIso2 = language.code,
            isFollowing = language.isFollowing
        )
    }
}
