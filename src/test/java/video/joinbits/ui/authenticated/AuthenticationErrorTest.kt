/*
 * Checks the isAuthenticationError extension on throwables. An HTTP 401 and a TokenException, even
 * when wrapped as a cause, count as authentication errors; a 500 or an unrelated exception does
 * not.
 */
package video.joinbits.ui.authenticated

import com.apollographql.apollo3.exception.ApolloHttpException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import video.joinbits.core.network.graphql.TokenException

class AuthenticationErrorTest {
    /**
     * Builds an ApolloHttpException with the given status, no headers and no body.
     */
    private fun http(status: Int) = ApolloHttpException(status, emptyList(), null, "HTTP $status")

    @Test
    fun unauthorizedAndTokenErrorsSignOutEvenWhenWrapped() {
        assertTrue(http(401).isAuthenticationError())
        assertTrue(RuntimeException(TokenException()).isAuthenticationError())
    }

    @Test
    fun otherErrorsKeepTheSession() {
        assertFalse(http(500).isAuthenticationError())
        assertFalse(IllegalStateException("network").isAuthenticationError())
    }
}
