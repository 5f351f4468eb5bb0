/*
 * Describes the checkReferralCodeV2 query as Apollo compiled selections, with input and
 * registrationToken taken from same-named operation variables. The non-null payload yields a
 * non-null isValid and a nullable promotionAmountOrPercentage. The fields of
 * promotionAmountOrPercentage come from the shared PromotionAmountTypeFragmentSelections, applied
 * through a fragment on the abstract type.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.fragment.selections.PromotionAmountTypeFragmentSelections
import video.joinbits.type.CheckReferralCodeV2Payload
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLString
import video.joinbits.type.PromotionAmountOrPercentage

object VerifyReferralCodeQuerySelections {
  /**
   * The fragment's condition names PromotionAmountOrPercentage while its possible types list
   * AmountWithCurrency and PromotionPercentage, so whichever of the two __typename reports, the
   * shared fragment fields are selected.
   */
  private val __promotionAmountOrPercentage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionAmountOrPercentage",
      possibleTypes = listOf("AmountWithCurrency", "PromotionPercentage")
    ).selections(PromotionAmountTypeFragmentSelections.__root).build()
  )

  /**
   * promotionAmountOrPercentage carries no notNull, so a null value is allowed, and the nested
   * selections then have nothing to apply to; isValid must always be present.
   */
  private val __checkReferralCodeV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type
    ).selections(__promotionAmountOrPercentage).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkReferralCodeV2",
      type = CheckReferralCodeV2Payload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build(),
      CompiledArgument.Builder("registrationToken", CompiledVariable("registrationToken")).build()
    )).selections(__checkReferralCodeV2).build()
  )
}
