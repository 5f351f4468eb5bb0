/*
 * Describes the GetPaymentMethodEligibility query, which reads four non-null boolean flags from
 * the viewer. The flags are notNull but viewer itself is nullable, so under GraphQL null
 * propagation a missing flag shows up as a null viewer rather than as a null flag.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.User

/**
 * Selections of the query GetPaymentMethodEligibility.
 */
object GetPaymentMethodEligibilityQuerySelections {
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaypalEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBancontactEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaypalRecurringPaymentEligible",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isGooglePayEligible",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * This is the only public entry, with the four flags nested under the single viewer field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}
