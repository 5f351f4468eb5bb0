/*
 * Converts a show orders group, as it appears in a GraphQL response, to and from Kotlin objects:
 * each nested object has one adapter whose fromJson reads keys into local variables and whose
 * toJson writes them back in a fixed order. The top adapter delegates to Show, Orders and Seller,
 * Orders hands each list element to Edge, and Edge hands its node to Node. Node and Seller also
 * read a fragment from the same JSON object, so they scan their own keys, rewind the reader and
 * let the fragment adapter read the object again, which works because their callers wrap them with
 * obj(true).
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.Currency
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupPaymentStatusSummary_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupStatusSummary_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "IMPLICIT_NULLABLE_USAGE_IN_RETURN_TYPE", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RETURN_POSITION",
    "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "FoldInitializerAndIfToElvis",
    "DEPRECATION")
/**
 * Holds one adapter object per response object; they keep no mutable state, so each call works
 * only on the reader or writer passed to it.
 */
public object ShowOrdersGroupsListItemDetailsGraphQLImpl_ResponseAdapter {
  public object Edge : Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Edge> {
    /**
     * Keys this adapter recognises; selectName returns a key's position in this list and that
     * position picks the branch in fromJson, so reordering the list without the when branches
     * would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Edge {
      // Starts null so that a missing "node" key surfaces as a NullPointerException at the `!!`
      // below rather than as an Edge without a node.
      var node_: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Node? = null

      // Reads keys until selectName returns a value no branch handles; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node object so that Node.fromJson can call rewind on it; without
          // buffering, the fragment read after the rewind could not revisit the keys.
          0 -> node_ = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Edge(
        node = node_!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Edge,
    ) {
      // Writes the node under the same key and with the same buffered wrapper used when reading.
      writer.name("node")
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a node whose only own key is its type name, with the rest of its data taken from the
   * order tracking fragment.
   */
  public object Node : Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Node {
      var __typename: String? = null

      // Only "__typename" is taken in this pass; the other keys of the object are left for the
      // fragment adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over
      reader.rewind()
      // Second pass over the same object after the rewind: the fragment adapter picks out its own
      // keys, so one JSON object yields both the type name and the fragment.
      val orderTrackingFragment = OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.fromJson(reader, customScalarAdapters)
      // __typename must have been found in the first pass, otherwise `!!` throws here, after the
      // fragment has already been read.
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Node(
        __typename = __typename!!,
        orderTrackingFragment = orderTrackingFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written straight into the node's object with no key of their own,
      // giving the flat shape that fromJson reads back after its rewind.
      OrderTrackingFragmentImpl_ResponseAdapter.OrderTrackingFragment.toJson(writer, customScalarAdapters, value.orderTrackingFragment)
    }
  }

  /**
   * Reads a count and the list of edges side by side; both are stored as received, with no check
   * between them.
   */
  public object Orders : Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Orders> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Orders {
      var totalCount: Int? = null
      var edges: List<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element goes through Edge wrapped by obj(); an empty array gives an empty
          // list, while a missing "edges" key leaves null and fails at `!!` below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; for example {"totalCount": 0, "edges": []} yields Orders with 0
      // and an empty list, but {"totalCount": 0} throws.
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Orders(
        totalCount = totalCount!!,
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Orders,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads the seller's own keys and then, like Node, the avatar cosmetics fragment from the same
   * object.
   */
  public object Seller : Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Seller> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "username", "avatarWebPUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Seller {
      var __typename: String? = null
      var id: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // The seller's only optional field: an absent or null value stays null and goes to the
          // constructor as is, while the other three must be present.
          3 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over
      reader.rewind()
      // Relies on the buffered reader that the top adapter sets up with Seller.obj(true); the
      // fragment sees the whole seller object, including the keys this adapter already read.
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Seller(
        __typename = __typename!!,
        id = id!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Seller,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)
      // Writes the fragment's fields into the seller object itself, after avatarWebPUrl, with no
      // key of their own.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }

  /**
   * Reads a show with three required fields; startAt is converted into a DateTime rather than kept
   * as a string.
   */
  public object Show : Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Show> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "startAt", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Show {
      var id: String? = null
      var startAt: DateTime? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startAt goes through DateTimeAdapter here and in toJson, so reading and writing use
          // the same conversion.
          1 -> startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Show(
        id = id!!,
        startAt = startAt!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Show,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Entry adapter for a whole order group; nested objects are handed to the Show, Orders and
   * Seller adapters above.
   */
  public object ShowOrdersGroupsListItemDetailsGraphQL :
      Adapter<video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL> {
    /**
     * Fifteen keys at positions 0 to 14; the when branches in fromJson follow this exact order,
     * for example "rating" sits at position 10 and lands in the rating variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "statusSummary",
      "paymentStatusSummary",
      "currency",
      "totalAmountEuroCents",
      "totalPromotionAmountInCurrencyCents",
      "totalShippingAmountInCurrencyCents",
      "canBeRated",
      "canBeConfirmedAsReceived",
      "isReceived",
      "rating",
      "ratingComment",
      "show",
      "orders",
      "seller"
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL {
      // Each field starts null; after the loop `!!` turns a missing required key into a
      // NullPointerException, while rating and ratingComment may stay null.
      var id: String? = null
      var statusSummary: ShowOrdersGroupStatusSummary? = null
      var paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary? = null
      var currency: Currency? = null
      var totalAmountEuroCents: Int? = null
      var totalPromotionAmountInCurrencyCents: Int? = null
      var totalShippingAmountInCurrencyCents: Int? = null
      var canBeRated: Boolean? = null
      var canBeConfirmedAsReceived: Boolean? = null
      var isReceived: Boolean? = null
      var rating: Int? = null
      var ratingComment: String? = null
      var show: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Show? = null
      var orders: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Orders? = null
      var seller: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL.Seller? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statusSummary = ShowOrdersGroupStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentStatusSummary =
              ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // statusSummary, paymentStatusSummary and currency are decoded by their own type
          // adapters, the same ones toJson uses for these fields.
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The three amounts are plain Ints read with IntAdapter; the code does no unit
          // conversion between them.
          4 -> totalAmountEuroCents = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> totalPromotionAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> totalShippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> canBeRated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> canBeConfirmedAsReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rating and ratingComment use the nullable adapters, so a JSON null is accepted here
          // instead of failing.
          10 -> rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> ratingComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Show and Orders are wrapped unbuffered with obj() because neither of them rewinds the
          // reader.
          12 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          13 -> orders = Orders.obj().fromJson(reader, customScalarAdapters)
          // Seller needs obj(true) because Seller.fromJson calls rewind to read its avatar
          // cosmetics fragment.
          14 -> seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All fields except rating and ratingComment are required; a single missing key, such as
      // "currency", makes the whole read throw here.
      return video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL(
        id = id!!,
        statusSummary = statusSummary!!,
        paymentStatusSummary = paymentStatusSummary!!,
        currency = currency!!,
        totalAmountEuroCents = totalAmountEuroCents!!,
        totalPromotionAmountInCurrencyCents = totalPromotionAmountInCurrencyCents!!,
        totalShippingAmountInCurrencyCents = totalShippingAmountInCurrencyCents!!,
        canBeRated = canBeRated!!,
        canBeConfirmedAsReceived = canBeConfirmedAsReceived!!,
        isReceived = isReceived!!,
        rating = rating,
        ratingComment = ratingComment,
        show = show!!,
        orders = orders!!,
        seller = seller!!
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, including nulls for rating and ratingComment, so
     * reading the output back with fromJson gives every branch a value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.ShowOrdersGroupsListItemDetailsGraphQL,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("statusSummary")
      ShowOrdersGroupStatusSummary_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.statusSummary)
      writer.name("paymentStatusSummary")
      ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.paymentStatusSummary)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("totalAmountEuroCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalAmountEuroCents)
      writer.name("totalPromotionAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.totalPromotionAmountInCurrencyCents)
      writer.name("totalShippingAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters,
          value.totalShippingAmountInCurrencyCents)
      writer.name("canBeRated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeRated)
      writer.name("canBeConfirmedAsReceived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canBeConfirmedAsReceived)
      writer.name("isReceived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReceived)
      writer.name("rating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("ratingComment")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingComment)
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)
      writer.name("orders")
      Orders.obj().toJson(writer, customScalarAdapters, value.orders)
      writer.name("seller")
      // Uses the same buffered wrapper as fromJson, so the seller and its fragment fields are
      // written as one object.
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
    }
  }
}
