/*
 * Describes the selection tree of a query that asks for applicablePromotionAmount. It passes the
 * whole input variable as the input argument and reads back a non-null amount and currency.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AmountWithCurrency
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLInt

public object GetPromotionAmountForProductQuerySelections {
  /**
   * Declared above __root because object properties initialize in order, and __root reads this
   * list while it is being built.
   */
  private val __applicablePromotionAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "applicablePromotionAmount",
      type = AmountWithCurrency.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __applicablePromotionAmount
    ).build()
  )
}
