/*
 * Describes the selection tree of a query that looks up a node by the userID variable and, when
 * that node is a User, reads its current referrer promotion. The promotion branch uses __typename
 * to choose between an AmountWithCurrency fragment and a PromotionPercentage fragment. Lists are
 * nested leaf-first: the two fragment lists feed the promotion list, which feeds __onUser, then
 * __node, then __root. That declaration order must hold because the object's properties initialize
 * top to bottom.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Node
import video.joinbits.type.PromotionAmountOrPercentage

public object GetReferrerPromotionQuerySelections {
  /**
   * Same content as in GetReferralPromotionQuerySelections, but kept as separate private values,
   * so changing one query leaves the other untouched.
   */
  private val __onAmountWithCurrency: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build()
  )

  private val __onPromotionPercentage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maxAmount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentage",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build()
  )

  private val __currentReferrerPromotionAmountOrPercentage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AmountWithCurrency",
      possibleTypes = listOf("AmountWithCurrency")
    ).selections(
      selections = __onAmountWithCurrency
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionPercentage",
      possibleTypes = listOf("PromotionPercentage")
    ).selections(
      selections = __onPromotionPercentage
    ).build()
  )

  /**
   * The field is nullable, so a user without a current referrer promotion yields null here and the
   * fragments are skipped.
   */
  private val __onUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentReferrerPromotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type
    ).selections(
      selections = __currentReferrerPromotionAmountOrPercentage
    ).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(
      selections = __onUser
    ).build()
  )

  /**
   * node is non-null, but the User fragment applies only when the returned __typename is User. Any
   * other node type selects nothing beyond __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("userID")
        ).build()
      )
    ).selections(
      selections = __node
    ).build()
  )
}
