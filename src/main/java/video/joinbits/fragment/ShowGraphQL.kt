/*
 * Holds one show parsed from a GraphQL response, with its country and a seller whose user data
 * comes from UserGraphQL.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Fragment

data class ShowGraphQL(
  val id: String,
  val name: String,
  val thumbnailWebPUrl: String?,
  val startAt: org.joda.time.DateTime,
  val country: Country,
  val seller: Seller,
) : Fragment.Data {
  data class Country(
    val iso2Code: String,
  )

  data class Seller(
    val __typename: String,
    val userGraphQL: UserGraphQL,
  )
}
