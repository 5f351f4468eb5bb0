/*
 * Describes the viewer query that reads the Bancontact payment method, selecting its id, name and
 * email.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.PaymentMethodBancontact
import video.joinbits.type.User

public object GetBancontactPaymentMethodQuerySelections {
  private val __paymentMethodBancontact: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * paymentMethodBancontact is not wrapped in CompiledNotNullType, so a viewer without one yields
   * null here. When the method is present, all three of its fields are non-null.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paymentMethodBancontact",
      type = PaymentMethodBancontact.type
    ).selections(__paymentMethodBancontact).build()
  )

  /**
   * viewer is nullable as well, so the Bancontact data sits behind two levels that may each be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = User.type
    ).selections(__viewer).build()
  )
}
