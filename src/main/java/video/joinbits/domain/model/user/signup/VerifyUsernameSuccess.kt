/*
 * Stateless singleton result for a username that passed the check; it carries no data.
 */
package video.joinbits.domain.model.user.signup

object VerifyUsernameSuccess: VerifyUsernameResponse()
