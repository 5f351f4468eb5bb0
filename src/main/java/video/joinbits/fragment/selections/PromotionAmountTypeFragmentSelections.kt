/*
 * Describes the fields that the PromotionAmountTypeFragment fragment reads from a
 * PromotionAmountOrPercentage value, as a tree of compiled selections that Apollo's runtime walks
 * when it reads or writes response data, for instance through a normalized cache. The root always
 * asks for __typename. That value picks which of the two inline fragments adds its fields:
 * AmountWithCurrency or PromotionPercentage.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString

/**
 * Selections of fragment PromotionAmountTypeFragment on PromotionAmountOrPercentage.
 */
object PromotionAmountTypeFragmentSelections {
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

  /**
   * Example: an object with __typename "PromotionPercentage" yields maxAmount, percentage and
   * currency. One with "AmountWithCurrency" yields amount and currency. Any other type name yields
   * only __typename, because neither fragment's possibleTypes matches.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AmountWithCurrency",
      possibleTypes = listOf("AmountWithCurrency")
    ).selections(__onAmountWithCurrency).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionPercentage",
      possibleTypes = listOf("PromotionPercentage")
    ).selections(__onPromotionPercentage).build()
  )
}
