/*
 * Converts the FullUserGraphQL fragment and its nested response types between JSON and Kotlin
 * objects, with one Apollo Adapter object per type. Each fromJson gathers fields into nullable
 * locals by matching keys against its RESPONSE_NAMES list, then builds the model and forces
 * required fields with !!. Each toJson writes the same keys in list order but does not open or
 * close the object; the obj() wrapper at the call site or the caller does that. FullUserGraphQL,
 * PromotionAmountOrPercentage, Source and ShippingAdress first read their own keys, then rewind
 * and parse the same JSON object again for a fragment or type condition, so they need a rewindable
 * reader. Data flows from the user through PromotionsV2, Edge and Node down to Source and
 * PromotionAmountOrPercentage, while ShippingAdress and the payment-method adapters hang directly
 * off the user.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import org.joda.time.DateTime

import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.PromotionType
import video.joinbits.type.adapter.PromotionType_ResponseAdapter

/**
 * Groups one adapter per model class of the fragment. The objects hold no mutable state, only
 * constant key lists, so a single instance serves every call.
 */
object FullUserGraphQLImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment. It combines its own 17 fields with the ProfileUserGraphQL
   * fields, which are read from the same JSON object.
   */
  object FullUserGraphQL : Adapter<video.joinbits.fragment.FullUserGraphQL> {
    /**
     * Expects the reader to be inside the user object already, because this method never calls
     * beginObject, and to be able to rewind to that object's start. It reads the keys in
     * RESPONSE_NAMES in whatever order they arrive, then rewinds and lets the ProfileUserGraphQL
     * adapter parse the same object a second time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL {
      // Every local starts null so the loop can fill the fields in any order. A null left after
      // the loop means the key never matched. The constructor call below turns that into a
      // NullPointerException for required fields and keeps it as null for optional ones.
      var __typename: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _isStaff: Boolean? = null
      var _isEligibleToReferralProgram: Boolean? = null
      var _email: String? = null
      var _biography: String? = null
      var _coverWebPUrl: String? = null
      var _referralCode: String? = null
      var _lastFailedPaymentOrder: video.joinbits.fragment.FullUserGraphQL.LastFailedPaymentOrder? = null
      var _shippingAdresses: List<video.joinbits.fragment.FullUserGraphQL.ShippingAdress>? = null
      var _paymentMethodBancontact: video.joinbits.fragment.FullUserGraphQL.PaymentMethodBancontact? = null
      var _paymentMethodIdeal: video.joinbits.fragment.FullUserGraphQL.PaymentMethodIdeal? = null
      var _paymentMethodCard: video.joinbits.fragment.FullUserGraphQL.PaymentMethodCard? = null
      var _paymentMethodPaypal: video.joinbits.fragment.FullUserGraphQL.PaymentMethodPaypal? = null
      var _isBlockedFromCommenting: Boolean? = null
      var _promotionsV2: video.joinbits.fragment.FullUserGraphQL.PromotionsV2? = null
      // Each pass consumes one matched key and its value. If a key is matched twice, the later
      // value overwrites the earlier one. The loop ends as soon as selectName yields an index that
      // has no branch here.
      loop@ while (true) {
        // selectName returns the key's position in RESPONSE_NAMES, so the branch numbers must stay
        // aligned with that list. For example, the key "email" returns 5, which stores into
        // _email. Reordering the list alone would send values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isStaff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isEligibleToReferralProgram = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _email = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _biography = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _coverWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _referralCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before obj() tries to open a nested
          // object, so a user without a failed payment order yields null here.
          9 -> _lastFailedPaymentOrder =
              LastFailedPaymentOrder.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          // Each list element goes through a buffered object adapter because ShippingAdress
          // rewinds within its element. The list has no nullable() wrapper, and its value is
          // forced with !! below.
          10 -> _shippingAdresses =
              ShippingAdress.obj(true).list().fromJson(reader,
                  customScalarAdapters)
          11 -> _paymentMethodBancontact =
              PaymentMethodBancontact.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          12 -> _paymentMethodIdeal =
              PaymentMethodIdeal.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          13 -> _paymentMethodCard =
              PaymentMethodCard.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          14 -> _paymentMethodPaypal =
              PaymentMethodPaypal.obj().nullable().fromJson(reader,
                  customScalarAdapters)
          15 -> _isBlockedFromCommenting = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // promotionsV2 has obj() but not nullable(), and the constructor forces it with !!. The
          // key must therefore be present and hold an object.
          16 -> _promotionsV2 = PromotionsV2.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop has already walked past the object's keys. Rewinding returns to the object's
      // start so the fragment adapter sees every key, including those that matched no branch
      // above.
      reader.rewind()
      // The profile fragment has no key of its own: its fields sit at the same level as the user
      // fields, so it is read from the same object instead of a nested one.
      val _profileUserGraphQL = ProfileUserGraphQLImpl_ResponseAdapter.ProfileUserGraphQL.fromJson(reader,
          customScalarAdapters)
      // Required fields are asserted with !!. For example, a response lacking referralCode leaves
      // _referralCode null, and this call throws NullPointerException even though the profile
      // fragment has already been parsed.
      return video.joinbits.fragment.FullUserGraphQL(
        __typename = __typename!!,
        firstName = _firstName,
        lastName = _lastName,
        isStaff = _isStaff!!,
        isEligibleToReferralProgram = _isEligibleToReferralProgram!!,
        email = _email!!,
        biography = _biography,
        coverWebPUrl = _coverWebPUrl,
        referralCode = _referralCode!!,
        lastFailedPaymentOrder = _lastFailedPaymentOrder,
        shippingAdresses = _shippingAdresses!!,
        paymentMethodBancontact = _paymentMethodBancontact,
        paymentMethodIdeal = _paymentMethodIdeal,
        paymentMethodCard = _paymentMethodCard,
        paymentMethodPaypal = _paymentMethodPaypal,
        isBlockedFromCommenting = _isBlockedFromCommenting,
        promotionsV2 = _promotionsV2!!,
        profileUserGraphQL = _profileUserGraphQL
      )
    }

    /**
     * Writes name/value pairs into an object that the caller has already opened and will close.
     * The keys follow RESPONSE_NAMES order, and the fragment's fields are appended last into the
     * same object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("isStaff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaff)

      writer.name("isEligibleToReferralProgram")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligibleToReferralProgram)

      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("biography")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.biography)

      writer.name("coverWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverWebPUrl)

      writer.name("referralCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)

      // A null lastFailedPaymentOrder is written as JSON null by nullable(). Otherwise obj(false)
      // surrounds the id field with its own object braces.
      writer.name("lastFailedPaymentOrder")
      LastFailedPaymentOrder.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.lastFailedPaymentOrder)

      // Produces a JSON array in which each element is one object holding __typename with the
      // OnShippingAddress fields merged in.
      writer.name("shippingAdresses")
      ShippingAdress.obj(true).list().toJson(writer, customScalarAdapters,
          value.shippingAdresses)

      writer.name("paymentMethodBancontact")
      PaymentMethodBancontact.obj().nullable().toJson(writer,
          customScalarAdapters, value.paymentMethodBancontact)

      writer.name("paymentMethodIdeal")
      PaymentMethodIdeal.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethodIdeal)

      writer.name("paymentMethodCard")
      PaymentMethodCard.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethodCard)

      writer.name("paymentMethodPaypal")
      PaymentMethodPaypal.obj().nullable().toJson(writer, customScalarAdapters,
          value.paymentMethodPaypal)

      writer.name("isBlockedFromCommenting")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isBlockedFromCommenting)

      // The non-null promotionsV2 is written as an object containing the edges array.
      writer.name("promotionsV2")
      PromotionsV2.obj().toJson(writer, customScalarAdapters, value.promotionsV2)

      // No writer.name call comes before this, because the profile fragment writes its keys
      // straight into the user object. This mirrors how fromJson read them from the same level.
      ProfileUserGraphQLImpl_ResponseAdapter.ProfileUserGraphQL.toJson(writer,
          customScalarAdapters, value.profileUserGraphQL)
    }

    /**
     * Keys this adapter reads itself; position i in this list is branch i in fromJson. Keys that
     * belong only to ProfileUserGraphQL are not listed, so they match no branch here and are read
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "firstName",
      "lastName",
      "isStaff",
      "isEligibleToReferralProgram",
      "email",
      "biography",
      "coverWebPUrl",
      "referralCode",
      "lastFailedPaymentOrder",
      "shippingAdresses",
      "paymentMethodBancontact",
      "paymentMethodIdeal",
      "paymentMethodCard",
      "paymentMethodPaypal",
      "isBlockedFromCommenting",
      "promotionsV2"
    )
  }

  /**
   * Adapter for one element of promotionsV2.edges: a wrapper holding a single required node
   * object.
   */
  object Edge : Adapter<video.joinbits.fragment.FullUserGraphQL.Edge> {
    /**
     * Opens the node with Node.obj(), which is unbuffered, because Node reads its keys in one pass
     * without rewinding. The buffering that its polymorphic children need is requested inside
     * Node.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.Edge {
      var _node: video.joinbits.fragment.FullUserGraphQL.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing node key leaves _node null and makes the !! throw, so every edge in the list
      // must carry a node.
      return video.joinbits.fragment.FullUserGraphQL.Edge(
        node = _node!!
      )
    }

    /**
     * Writes only the node key; the list and obj wrappers in PromotionsV2 emit the surrounding
     * brackets and braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.Edge
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
  }

  /**
   * Reads the id of the last failed payment order. The user adapter's nullable() covers the case
   * where no order exists, so inside an existing object id is required.
   */
  object LastFailedPaymentOrder : Adapter<video.joinbits.fragment.FullUserGraphQL.LastFailedPaymentOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.LastFailedPaymentOrder {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.LastFailedPaymentOrder(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.LastFailedPaymentOrder
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Adapter for one promotion node: id, expiry, the amount-or-percentage object and the source
   * object, all four required.
   */
  object Node : Adapter<video.joinbits.fragment.FullUserGraphQL.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.Node {
      var _id: String? = null
      var _expireAt: DateTime? = null
      var _promotionAmountOrPercentage: video.joinbits.fragment.FullUserGraphQL.PromotionAmountOrPercentage? = null
      var _source: video.joinbits.fragment.FullUserGraphQL.Source? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // expireAt is a custom scalar. It is converted to a Joda DateTime by the program's own
          // DateTimeAdapter, not by a built-in Apollo adapter, so the accepted text format is
          // decided there.
          1 -> _expireAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that the rewinds inside
          // PromotionAmountOrPercentage and Source can return to its first key.
          2 -> _promotionAmountOrPercentage = PromotionAmountOrPercentage.obj(true).fromJson(reader,
              customScalarAdapters)
          3 -> _source = Source.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All four values are forced. For example, a promotion without expireAt throws at
      // _expireAt!!, and the whole user parse fails with it.
      return video.joinbits.fragment.FullUserGraphQL.Node(
        id = _id!!,
        expireAt = _expireAt!!,
        promotionAmountOrPercentage = _promotionAmountOrPercentage!!,
        source = _source!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("expireAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.expireAt)

      writer.name("promotionAmountOrPercentage")
      // Writing uses the same buffered wrappers as reading; each nested value is emitted as its
      // own JSON object under its key.
      PromotionAmountOrPercentage.obj(true).toJson(writer, customScalarAdapters,
          value.promotionAmountOrPercentage)

      writer.name("source")
      Source.obj(true).toJson(writer, customScalarAdapters, value.source)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "expireAt",
      "promotionAmountOrPercentage",
      "source"
    )
  }

  /**
   * Fields used when Source's __typename is CampaignPromotionSource: an integer promotion id and
   * its PromotionType enum value, both required.
   */
  object OnCampaignPromotionSource : Adapter<video.joinbits.fragment.FullUserGraphQL.OnCampaignPromotionSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.OnCampaignPromotionSource {
      var _promotionId: Int? = null
      var _type: PromotionType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // PromotionType_ResponseAdapter converts between the enum's JSON string and the
          // PromotionType value. How it treats unexpected strings is decided in that adapter.
          1 -> _type = PromotionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.OnCampaignPromotionSource(
        promotionId = _promotionId!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.OnCampaignPromotionSource
    ) {
      writer.name("promotionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.promotionId)

      writer.name("type")
      PromotionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "promotionId",
      "type"
    )
  }

  /**
   * Fields used when __typename is ReferralPromotionSource. Besides promotionId and type, it
   * carries a required nested object under the key "referrer".
   */
  object OnReferralPromotionSource : Adapter<video.joinbits.fragment.FullUserGraphQL.OnReferralPromotionSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.OnReferralPromotionSource {
      var _promotionId: Int? = null
      var _referrer: video.joinbits.fragment.FullUserGraphQL.Referrer? = null
      var _type: PromotionType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // Referrer.obj(false) opens the nested object without buffering, since Referrer reads
          // its two keys in a single pass.
          1 -> _referrer = Referrer.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _type = PromotionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.OnReferralPromotionSource(
        promotionId = _promotionId!!,
        referrer = _referrer!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.OnReferralPromotionSource
    ) {
      writer.name("promotionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.promotionId)

      writer.name("referrer")
      Referrer.obj(false).toJson(writer, customScalarAdapters, value.referrer)

      writer.name("type")
      PromotionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "promotionId",
      "referrer",
      "type"
    )
  }

  /**
   * Counterpart of OnReferralPromotionSource for ReferrerPromotionSource. Here the nested user
   * sits under the key "referral" and is read with the Referral adapter, so the two key names must
   * not be swapped between these adapters.
   */
  object OnReferrerPromotionSource : Adapter<video.joinbits.fragment.FullUserGraphQL.OnReferrerPromotionSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.OnReferrerPromotionSource {
      var _promotionId: Int? = null
      var _referral: video.joinbits.fragment.FullUserGraphQL.Referral? = null
      var _type: PromotionType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _referral = Referral.obj(false).fromJson(reader, customScalarAdapters)
          2 -> _type = PromotionType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.OnReferrerPromotionSource(
        promotionId = _promotionId!!,
        referral = _referral!!,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.OnReferrerPromotionSource
    ) {
      writer.name("promotionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.promotionId)

      writer.name("referral")
      Referral.obj(false).toJson(writer, customScalarAdapters, value.referral)

      writer.name("type")
      PromotionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "promotionId",
      "referral",
      "type"
    )
  }

  /**
   * Fields used when __typename is WelcomePromotionSource. Only promotionId is listed, so unlike
   * the other three subtypes no type field is read or written.
   */
  object OnWelcomePromotionSource : Adapter<video.joinbits.fragment.FullUserGraphQL.OnWelcomePromotionSource> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.OnWelcomePromotionSource {
      var _promotionId: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _promotionId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.OnWelcomePromotionSource(
        promotionId = _promotionId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.OnWelcomePromotionSource
    ) {
      writer.name("promotionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.promotionId)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "promotionId"
    )
  }

  /**
   * Fields of the type condition applied to every shippingAdresses element. ShippingAdress always
   * parses this after rewinding, so an id is required on each element.
   */
  object OnShippingAddress : Adapter<video.joinbits.fragment.FullUserGraphQL.OnShippingAddress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.OnShippingAddress {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.OnShippingAddress(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.OnShippingAddress
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Holds only the required id of the Bancontact payment method. When no such method exists, the
   * user adapter's nullable() yields null before this adapter runs.
   */
  object PaymentMethodBancontact : Adapter<video.joinbits.fragment.FullUserGraphQL.PaymentMethodBancontact> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PaymentMethodBancontact {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.PaymentMethodBancontact(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PaymentMethodBancontact
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Same single-key shape as PaymentMethodBancontact, for the iDEAL payment method.
   */
  object PaymentMethodIdeal : Adapter<video.joinbits.fragment.FullUserGraphQL.PaymentMethodIdeal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PaymentMethodIdeal {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.PaymentMethodIdeal(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PaymentMethodIdeal
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Same single-key shape as PaymentMethodBancontact, for the card payment method.
   */
  object PaymentMethodCard : Adapter<video.joinbits.fragment.FullUserGraphQL.PaymentMethodCard> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PaymentMethodCard {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.PaymentMethodCard(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PaymentMethodCard
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Same single-key shape as PaymentMethodBancontact, for the PayPal payment method.
   */
  object PaymentMethodPaypal : Adapter<video.joinbits.fragment.FullUserGraphQL.PaymentMethodPaypal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PaymentMethodPaypal {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.PaymentMethodPaypal(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PaymentMethodPaypal
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )
  }

  /**
   * Reads its object twice: first for __typename, then, after a rewind, through
   * PromotionAmountTypeFragment, whose fields sit at the same level.
   */
  object PromotionAmountOrPercentage : Adapter<video.joinbits.fragment.FullUserGraphQL.PromotionAmountOrPercentage> {
    /**
     * Requires a rewindable reader positioned inside the object. Node supplies one by wrapping
     * this adapter with obj(true) at both call sites.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PromotionAmountOrPercentage {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The first loop leaves the reader past the object's keys. Rewinding brings it back to the
      // first key so the fragment adapter can read every key, __typename included.
      reader.rewind()
      val _promotionAmountTypeFragment =
          PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! is checked only after the fragment has been parsed, so a missing __typename
      // still throws even when the fragment parse succeeded.
      return video.joinbits.fragment.FullUserGraphQL.PromotionAmountOrPercentage(
        __typename = __typename!!,
        promotionAmountTypeFragment = _promotionAmountTypeFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PromotionAmountOrPercentage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's keys into the same object after __typename, without a name of its
      // own, matching the flat shape that fromJson reads.
      PromotionAmountTypeFragmentImpl_ResponseAdapter.PromotionAmountTypeFragment.toJson(writer,
          customScalarAdapters, value.promotionAmountTypeFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Polymorphic adapter that reads __typename, then parses the matching type-condition adapter
   * from the same object. For example, __typename "CampaignPromotionSource" fills only
   * onCampaignPromotionSource, and any name other than the four checked leaves all four null.
   */
  object Source : Adapter<video.joinbits.fragment.FullUserGraphQL.Source> {
    /**
     * May rewind up to once per matching branch, so it needs a buffered reader. Node provides one
     * through Source.obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.Source {
      var __typename: String? = null

      var _onReferralPromotionSource: video.joinbits.fragment.FullUserGraphQL.OnReferralPromotionSource? = null
      var _onReferrerPromotionSource: video.joinbits.fragment.FullUserGraphQL.OnReferrerPromotionSource? = null
      var _onCampaignPromotionSource: video.joinbits.fragment.FullUserGraphQL.OnCampaignPromotionSource? = null
      var _onWelcomePromotionSource: video.joinbits.fragment.FullUserGraphQL.OnWelcomePromotionSource? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename throws IllegalStateException with this message here, unlike the !!
      // used elsewhere, because the type checks below cannot be evaluated without a typename.
      check(__typename != null) { "__typename was not found" }
      // possibleTypes with a single name is true only when __typename equals that name, so at most
      // one of the four checks passes. The variables and adapter context are passed because
      // evaluate is the general boolean-condition evaluator, even though only a type check is used
      // here.
      if (possibleTypes("ReferralPromotionSource").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Each matching branch rewinds first, because the __typename loop has already passed the
        // object's keys and the subtype adapter must start from the first one.
        reader.rewind()
        _onReferralPromotionSource = OnReferralPromotionSource.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ReferrerPromotionSource").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onReferrerPromotionSource = OnReferrerPromotionSource.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("CampaignPromotionSource").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onCampaignPromotionSource = OnCampaignPromotionSource.fromJson(reader, customScalarAdapters)
      }

      // The checks are separate ifs, not else-ifs. Their order does not change the result, since a
      // typename can equal only one of the four names.
      if (possibleTypes("WelcomePromotionSource").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onWelcomePromotionSource = OnWelcomePromotionSource.fromJson(reader, customScalarAdapters)
      }

      // check() above smart-casts __typename to non-null, so no !! is needed here.
      return video.joinbits.fragment.FullUserGraphQL.Source(
        __typename = __typename,
        onReferralPromotionSource = _onReferralPromotionSource,
        onReferrerPromotionSource = _onReferrerPromotionSource,
        onCampaignPromotionSource = _onCampaignPromotionSource,
        onWelcomePromotionSource = _onWelcomePromotionSource
      )
    }

    /**
     * Writes __typename, then the fields of whichever subtype object is set, all into the same
     * JSON object. If no subtype is set, only __typename is written.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.Source
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The null check skips absent subtypes and smart-casts the property to the non-null type
      // that the subtype adapter's toJson takes.
      if (value.onReferralPromotionSource != null) {
        OnReferralPromotionSource.toJson(writer, customScalarAdapters, value.onReferralPromotionSource)
      }
      if (value.onReferrerPromotionSource != null) {
        OnReferrerPromotionSource.toJson(writer, customScalarAdapters, value.onReferrerPromotionSource)
      }
      if (value.onCampaignPromotionSource != null) {
        OnCampaignPromotionSource.toJson(writer, customScalarAdapters, value.onCampaignPromotionSource)
      }
      if (value.onWelcomePromotionSource != null) {
        OnWelcomePromotionSource.toJson(writer, customScalarAdapters, value.onWelcomePromotionSource)
      }
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Wraps the required edges list; each edge is handled by an unbuffered obj(false), because Edge
   * reads its single key without rewinding.
   */
  object PromotionsV2 : Adapter<video.joinbits.fragment.FullUserGraphQL.PromotionsV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.PromotionsV2 {
      var _edges: List<video.joinbits.fragment.FullUserGraphQL.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent edges key throws at the !!, while an empty JSON array produces an empty list and
      // a valid PromotionsV2.
      return video.joinbits.fragment.FullUserGraphQL.PromotionsV2(
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.PromotionsV2
    ) {
      writer.name("edges")
      Edge.obj(false).list().toJson(writer, customScalarAdapters,
          value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )
  }

  /**
   * Id and username of the user under the "referral" key of OnReferrerPromotionSource, both
   * required. Its shape matches Referrer below, but it builds a distinct model type.
   */
  object Referral : Adapter<video.joinbits.fragment.FullUserGraphQL.Referral> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.Referral {
      var _id: String? = null
      var _username: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.Referral(
        id = _id!!,
        username = _username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.Referral
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username"
    )
  }

  /**
   * Id and username of the user under the "referrer" key of OnReferralPromotionSource, both
   * required.
   */
  object Referrer : Adapter<video.joinbits.fragment.FullUserGraphQL.Referrer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.Referrer {
      var _id: String? = null
      var _username: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return video.joinbits.fragment.FullUserGraphQL.Referrer(
        id = _id!!,
        username = _username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.Referrer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username"
    )
  }

  /**
   * One shippingAdresses element: __typename plus the OnShippingAddress fields. Unlike in Source,
   * those fields are parsed unconditionally, with no possibleTypes check, so every element yields
   * a non-null onShippingAddress.
   */
  object ShippingAdress : Adapter<video.joinbits.fragment.FullUserGraphQL.ShippingAdress> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.FullUserGraphQL.ShippingAdress {
      var __typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds to the element's first key. This works because the user adapter wraps every list
      // element with obj(true).
      reader.rewind()
      val _onShippingAddress = OnShippingAddress.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.FullUserGraphQL.ShippingAdress(
        __typename = __typename!!,
        onShippingAddress = _onShippingAddress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.FullUserGraphQL.ShippingAdress
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)


      // Writes id straight into the element object after __typename, with no nested key, mirroring
      // the flat read in fromJson.
      OnShippingAddress.toJson(writer, customScalarAdapters, value.onShippingAddress)
    }

    /**
     * Only __typename is read in the first pass; id is read by OnShippingAddress after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }
}
