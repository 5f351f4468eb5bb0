/*
 * Pairs a stored search string with its SearchType.
 */
package video.joinbits.domain.model.search

data class SearchHistoric(
    val result: String,
    val type: SearchType
)
