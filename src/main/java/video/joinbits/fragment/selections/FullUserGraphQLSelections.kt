/*
 * Lays out, as Apollo compiled selections, every field the full user fragment reads, so the
 * runtime can walk a response or its normalized cache along the same tree the query asked for.
 * Only __root is public. Each private list is the selection set of one nested object and is
 * attached to its parent field through selections(). Where an object can have more than one type,
 * the list opens with __typename and then holds one CompiledFragment per branch. A branch's fields
 * are read only when the returned __typename is among that fragment's possibleTypes.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.Order
import video.joinbits.type.PaymentMethodBancontact
import video.joinbits.type.PaymentMethodCard
import video.joinbits.type.PaymentMethodIdeal
import video.joinbits.type.PaymentMethodPaypal
import video.joinbits.type.PromotionAmountOrPercentage
import video.joinbits.type.PromotionSourceV2
import video.joinbits.type.PromotionType
import video.joinbits.type.PromotionV2
import video.joinbits.type.PromotionV2Connection
import video.joinbits.type.PromotionV2Edge
import video.joinbits.type.ShippingAddress
import video.joinbits.type.User

/**
 * An object's property initializers run in declaration order on its first use, so every nested
 * list sits above the list that references it, ending with __root.
 */
object FullUserGraphQLSelections {
  /**
   * Only the order's id is selected. The root field uses Order.type without notNull, so the whole
   * object may come back as null.
   */
  private val __lastFailedPaymentOrder = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onShippingAddress = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The root field is a non-null list of non-null ShippingAddress, so neither the list nor an
   * entry may be null, though an empty list is allowed. The fragment's only possible type is
   * ShippingAddress, so each matching entry yields its id.
   */
  private val __shippingAdresses = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ShippingAddress",
      possibleTypes = listOf(
        "ShippingAddress"
      )
    ).selections(__onShippingAddress).build()
  )

  /**
   * This list and the next three each select only id. Their root fields are nullable, so any mix
   * of the four payment methods can be present or null.
   */
  private val __paymentMethodBancontact = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __paymentMethodIdeal = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __paymentMethodCard = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __paymentMethodPaypal = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * One fragment covers both AmountWithCurrency and PromotionPercentage, so either concrete type
   * takes the fields of PromotionAmountTypeFragmentSelections.__root. Any other __typename reads
   * only __typename.
   */
  private val __promotionAmountOrPercentage = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PromotionAmountOrPercentage",
      possibleTypes = listOf(
        "AmountWithCurrency", "PromotionPercentage"
      )
    ).selections(PromotionAmountTypeFragmentSelections.__root).build()
  )

  /**
   * The referrer user is read with id and username. __referral below selects the same two fields
   * for the referral user.
   */
  private val __referrer = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * These fields are read when the source's __typename is ReferralPromotionSource: the promotion
   * id, the non-null referrer user and the promotion type.
   */
  private val __onReferralPromotionSource = listOf(
    CompiledField.Builder(
      name = "promotionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referrer",
      type = User.type.notNull()
    ).selections(__referrer).build(),
    CompiledField.Builder(
      name = "type",
      type = PromotionType.type.notNull()
    ).build()
  )

  private val __referral = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __onReferrerPromotionSource = listOf(
    CompiledField.Builder(
      name = "promotionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referral",
      type = User.type.notNull()
    ).selections(__referral).build(),
    CompiledField.Builder(
      name = "type",
      type = PromotionType.type.notNull()
    ).build()
  )

  /**
   * Campaign and welcome sources select no user. The campaign branch reads promotionId and type,
   * and the welcome branch below reads promotionId alone.
   */
  private val __onCampaignPromotionSource = listOf(
    CompiledField.Builder(
      name = "promotionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PromotionType.type.notNull()
    ).build()
  )

  private val __onWelcomePromotionSource = listOf(
    CompiledField.Builder(
      name = "promotionId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The four fragments are alternatives keyed on __typename, each with a single possible type. For
   * example, a source whose __typename is CampaignPromotionSource matches only the third fragment,
   * so promotionId and type are read and no user object is expected. ReferrerPromotionSource
   * instead reads promotionId, the referral user and type.
   */
  private val __source = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ReferralPromotionSource",
      possibleTypes = listOf(
        "ReferralPromotionSource"
      )
    ).selections(__onReferralPromotionSource).build(),
    CompiledFragment.Builder(
      typeCondition = "ReferrerPromotionSource",
      possibleTypes = listOf(
        "ReferrerPromotionSource"
      )
    ).selections(__onReferrerPromotionSource).build(),
    CompiledFragment.Builder(
      typeCondition = "CampaignPromotionSource",
      possibleTypes = listOf(
        "CampaignPromotionSource"
      )
    ).selections(__onCampaignPromotionSource).build(),
    CompiledFragment.Builder(
      typeCondition = "WelcomePromotionSource",
      possibleTypes = listOf(
        "WelcomePromotionSource"
      )
    ).selections(__onWelcomePromotionSource).build()
  )

  /**
   * Each promotion node reads its id, a non-null expiry Date and two nested objects whose shape
   * depends on their concrete type, handled by the lists above.
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expireAt",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "promotionAmountOrPercentage",
      type = PromotionAmountOrPercentage.type.notNull()
    ).selections(__promotionAmountOrPercentage).build(),
    CompiledField.Builder(
      name = "source",
      type = PromotionSourceV2.type.notNull()
    ).selections(__source).build()
  )

  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = PromotionV2.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Only edges is selected from the connection, as a non-null list of non-null edges, each
   * wrapping one node. How many edges come back is set by the first argument on promotionsV2 in
   * __root.
   */
  private val __promotionsV2 = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PromotionV2Edge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * After __typename, the User fragment pulls in every field of
   * ProfileUserGraphQLSelections.__root, and the fields below are read alongside them. Fields
   * built without notNull may be null, and the rest must be present. coverWebPUrl passes width
   * 1200 and promotionsV2 passes first = 30. Because the normalized cache keys a field by its
   * arguments, these selections find only data stored for those exact values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User"
      )
    ).selections(ProfileUserGraphQLSelections.__root).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isStaff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEligibleToReferralProgram",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "biography",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverWebPUrl",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options", value = mapOf<String, Int>(
          "width" to 1200
        )
      ).build()
    )).build(),
    CompiledField.Builder(
      name = "referralCode",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFailedPaymentOrder",
      type = Order.type
    ).selections(__lastFailedPaymentOrder).build(),
    CompiledField.Builder(
      name = "shippingAdresses",
      type = ShippingAddress.type.notNull().list().notNull()
    ).selections(__shippingAdresses).build(),
    CompiledField.Builder(
      name = "paymentMethodBancontact",
      type = PaymentMethodBancontact.type
    ).selections(__paymentMethodBancontact).build(),
    CompiledField.Builder(
      name = "paymentMethodIdeal",
      type = PaymentMethodIdeal.type
    ).selections(__paymentMethodIdeal).build(),
    CompiledField.Builder(
      name = "paymentMethodCard",
      type = PaymentMethodCard.type
    ).selections(__paymentMethodCard).build(),
    CompiledField.Builder(
      name = "paymentMethodPaypal",
      type = PaymentMethodPaypal.type
    ).selections(__paymentMethodPaypal).build(),
    CompiledField.Builder(
      name = "isBlockedFromCommenting",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "promotionsV2",
      type = PromotionV2Connection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first", value = 30
      ).build()
    )).selections(__promotionsV2).build()
  )
}
