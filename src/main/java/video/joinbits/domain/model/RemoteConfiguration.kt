/*
 * Holds remotely supplied settings; the terms and conditions may be null.
 */
package video.joinbits.domain.model

data class RemoteConfiguration(
    val termsAndCondition: TermsAndCondition?
)
