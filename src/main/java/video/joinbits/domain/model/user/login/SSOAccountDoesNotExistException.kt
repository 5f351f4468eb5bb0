/*
 * Signals that no matching SSO account exists, and carries the GraphQL errors.
 */
package video.joinbits.domain.model.user.login

import com.apollographql.apollo3.api.Error
import video.joinbits.data.repository.GraphQLException

class SSOAccountDoesNotExistException(errors: List<Error>) : GraphQLException(errors)
