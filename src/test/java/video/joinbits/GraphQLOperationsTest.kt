/*
 * Checks the app's Apollo operation classes against their GraphQL documents and sample JSON
 * answers. One test checks that log-in sends exactly the variables its document declares. One
 * checks that a feed answer parses into nested fragment data. One checks that a type-conditioned
 * part stays null when the node has another type.
 */
package video.joinbits

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variables
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GraphQLOperationsTest {
    /**
     * Only the text before the first ')' is read, which is the operation's variable list. Each
     * '$name:' there adds name; for example, "($identifier: String!, $password: String!)" gives
     * {identifier, password}.
     */
    private fun declaredVariables(document: String): Set<String> =
        Regex("""\$(\w+):""").findAll(document.substringBefore(")")).map { it.groupValues[1] }.toSet()

    @Test
    fun loginSendsTheVariablesItsDocumentDeclares() {
        val login = LoginMutation("ana@example.org", "secret")
        // No custom scalar adapters are needed here, because both variables are plain strings.
        val sent = login.variables(CustomScalarAdapters.Empty).valueMap

        // The sets match only if no declared variable goes unsent and nothing undeclared is sent.
        assertEquals(declaredVariables(login.document()), sent.keys)
        assertEquals("ana@example.org", sent["identifier"])
        assertEquals("secret", sent["password"])
    }

    @Test
    fun feedAnswerParsesIntoShows() {
        val json = """{"data":{"personnalizedShowFeed":{"pageInfo":{"endCursor":"c2","hasNextPage":true},
            "edges":[{"node":{"__typename":"Show","id":"s1","name":"Vinyl night","thumbnailWebPUrl":null,
            "isBroadcasting":true,"isPremier":false,"isFeatured":true,"startAt":"2024-05-01T18:00:00.000Z",
            "seller":{"__typename":"User","username":"dj","avatarWebPUrl":"https://cdn/a.webp",
            "cosmetics":{"avatarFrame":null}},"presentUsers":{"totalCount":42},
            "category":{"id":"c","name":"Music","colorAccent":null,"parentCategory":{"id":"p",
            "primaryColor":"#111111","secondaryColor":"#222222","shapeUrl":"https://cdn/s.png"}}}}]}}}"""

        // dataAssertNoErrors throws if the answer carries errors or no data, so a parse problem
        // fails here.
        val data = GetPersonalizedShowsQuery(30, Optional.Absent, false).parseJsonResponse(json).dataAssertNoErrors
        val feed = data.personnalizedShowFeed
        // The show's fields are read through its fragment accessor on the single edge's node.
        val show = feed.edges.single().node.feedShowGraphQL

        assertEquals("c2", feed.pageInfo.endCursor)
        assertEquals("Vinyl night", show.name)
        assertEquals("dj", show.seller.feedUserGraphQL.username)
        // The seller object also exposes a second fragment, where the null avatarFrame is read.
        assertNull(show.seller.avatarCosmetics.cosmetics.avatarFrame)
        assertEquals(42, show.presentUsers.totalCount)
        // Comparing millis makes the test independent of the time zone the parsed DateTime
        // carries.
        assertEquals(DateTime("2024-05-01T18:00:00.000Z").millis, show.startAt.millis)
    }

    @Test
    fun nodeOfAnotherTypeCarriesNoShowFields() {
        val query = GetShowCountryDataQuery("s1")
        val show = query.parseJsonResponse("""{"data":{"node":{"__typename":"Show","country":{"iso2Code":"FR"}}}}""")
        val user = query.parseJsonResponse("""{"data":{"node":{"__typename":"User"}}}""")

        assertEquals("FR", show.dataAssertNoErrors.node.onShow?.country?.iso2Code)
        // With __typename User, the Show-only part (onShow) is null even though the query is the
        // same.
        assertNull(user.dataAssertNoErrors.node.onShow)
    }
}
