/*
 * Describes, as Apollo compiled selections, the response of the openApp mutation, which takes one
 * input variable and returns an ok flag, a list of feature flags and optional terms and conditions
 * to accept. __root nests __openApp, which nests __termsAndConditionsToAccept, so these lists must
 * stay declared in that order.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLString
import video.joinbits.type.OpenAppPayload
import video.joinbits.type.TermsAndConditions

object OpenAppMutationSelections {
  private val __termsAndConditionsToAccept: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * featureFlags is a non-null list of non-null strings, so it may be empty but holds no null
   * entries. termsAndConditionsToAccept is nullable, and its id and url selections apply only when
   * an object is present.
   */
  private val __openApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featureFlags",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "termsAndConditionsToAccept",
      type = TermsAndConditions.type
    ).selections(__termsAndConditionsToAccept).build()
  )

  /**
   * The whole mutation input is passed as the single variable "input", which is bound to the
   * argument of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "openApp",
      type = OpenAppPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__openApp).build()
  )
}
