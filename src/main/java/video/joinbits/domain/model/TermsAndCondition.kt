/*
 * A terms-and-conditions document, identified by its id and located by its url.
 */
package video.joinbits.domain.model

data class TermsAndCondition(
    val id: String,
    val url: String
)
