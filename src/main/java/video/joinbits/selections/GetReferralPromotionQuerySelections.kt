/*
 * Describes the selection tree of a query that reads currentReferralPromotionAmountOrPercentage,
 * which may be null and resolves to one of two concrete types. The __typename field picks which
 * inline fragment applies. AmountWithCurrency yields amount and currency, and PromotionPercentage
 * yields percentage, maxAmount and currency.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.PromotionAmountOrPercentage

public object GetReferralPromotionQuerySelections {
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

  /**
   * A response whose __typename is PromotionPercentage matches only this fragment, so the amount
   * field from the other branch is not read for it.
   */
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

  /**
   * Both fragments list currency, so currency is selected whichever type comes back. Each fragment
   * names a single possible type, so at most one of them matches a given object.
   */
  private val __currentReferralPromotionAmountOrPercentage: List<CompiledSelection> = listOf(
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
   * The field type has no notNull wrapper, so a null promotion is a valid answer and no child list
   * is read for it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentReferralPromotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type
    ).selections(
      selections = __currentReferralPromotionAmountOrPercentage
    ).build()
  )
}
