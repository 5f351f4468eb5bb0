/*
 * Describes, as Apollo compiled selections, a query that lists the current viewer's shipping
 * addresses with each address's resolved country, and it takes no variables. __root selects
 * viewer, whose selections are __viewer. Its shippingAdresses field expands into
 * __shippingAdresses and then __resolvedCountry. The lists are declared leaf-first because object
 * properties initialize in order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Country
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.ShippingAddress
import video.joinbits.type.User

public object GetShippingAddressQuerySelections {
  /**
   * Country object tied to each address; all four fields are non-null, so iso2Code and iso3Code
   * are both present whenever the country is.
   */
  private val __resolvedCountry: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "iso2Code",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "iso3Code",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Per-address fields: inputCity, inputCountry, inputLine1 and inputPostalCode are required,
   * while inputLine2 and the contact fields firstName, lastName, email and phoneNumber are
   * nullable. Each address carries both a plain inputCountry string and a required resolvedCountry
   * object.
   */
  private val __shippingAdresses: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "inputCity",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "inputCountry",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "inputLine1",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "inputLine2",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "inputPostalCode",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "email",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "phoneNumber",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "resolvedCountry",
          type = Country.type.notNull()
      ).selections(
          selections = __resolvedCountry
      ).build()
  )

  /**
   * The list and its entries are both non-null, so a viewer with no addresses is described by an
   * empty list, not by null.
   */
  private val __viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "shippingAdresses",
          type = ShippingAddress.type.notNull().list().notNull()
      ).selections(
          selections = __shippingAdresses
      ).build()
  )

  /**
   * viewer has no notNull, unlike the node roots of the other queries, so the whole viewer result
   * may be null and must be checked before reading addresses.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "viewer",
          type = User.type
      ).selections(
          selections = __viewer
      ).build()
  )
}
