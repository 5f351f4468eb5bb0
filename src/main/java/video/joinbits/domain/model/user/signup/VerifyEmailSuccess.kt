/*
 * Stateless singleton result for a successful email verification; it carries no data.
 */
package video.joinbits.domain.model.user.signup

object VerifyEmailSuccess: VerifyEmailResponse()
