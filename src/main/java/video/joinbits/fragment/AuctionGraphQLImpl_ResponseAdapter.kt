/*
 * Converts the auction fragment between JSON and its Kotlin data classes, with one adapter object
 * for the top level and one for each nested object it contains. Reading walks the object's keys in
 * whatever order they arrive, hands nested objects to the Product, WinningUser and
 * OrderIfAuthorized adapters through obj(), and then builds the data class. Writing emits the
 * fields in a fixed order. WinningUser works differently from the others: it reads its own keys,
 * rewinds, and lets the AvatarCosmetics fragment adapter read the same JSON object again. This
 * rewind only works because the top level reads that object through a buffered obj(true).
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import org.joda.time.DateTime

import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.type.Currency
import video.joinbits.type.ShowAuctionStatus
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.ShowAuctionStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object AuctionGraphQLImpl_ResponseAdapter {
  /**
   * Maps one auction object to and from AuctionGraphQL. As an example, a "status" key matches
   * index 3 in RESPONSE_NAMES, so it is parsed by the ShowAuctionStatus enum adapter.
   */
  public object AuctionGraphQL : Adapter<video.joinbits.fragment.AuctionGraphQL> {
    /**
     * Each position in this list is the index that selectName returns. Reordering the list without
     * also changing the when branches in fromJson would put values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "product",
      "suggestedBidAmountCents",
      "status",
      "amountEuroCents",
      "endAt",
      "winningUser",
      "orderIfAuthorized",
      "serverTime",
    )

    /**
     * Keys may arrive in any order. If a key appears twice, the later value overwrites the earlier
     * one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.AuctionGraphQL {
      // Every local starts as null, so a key that never appears stays null and can be detected
      // when the object is built.
      var id: String? = null
      var product: video.joinbits.fragment.AuctionGraphQL.Product? = null
      var suggestedBidAmountCents: Int? = null
      var status: ShowAuctionStatus? = null
      var amountEuroCents: Int? = null
      var endAt: DateTime? = null
      var winningUser: video.joinbits.fragment.AuctionGraphQL.WinningUser? = null
      var orderIfAuthorized: video.joinbits.fragment.AuctionGraphQL.OrderIfAuthorized? = null
      var serverTime: DateTime? = null

      // selectName gives the index of the next known key and -1 at the end of the object, which
      // ends the loop through the else branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          2 -> suggestedBidAmountCents = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> status = ShowAuctionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> amountEuroCents = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> endAt = DateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The true argument buffers this object so that WinningUser.fromJson can rewind it and
          // read it a second time for the fragment.
          6 -> winningUser = WinningUser.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> orderIfAuthorized = OrderIfAuthorized.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> serverTime = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are forced with !!, so a missing key such as serverTime throws a
      // NullPointerException here, after the whole object has been consumed. endAt, winningUser
      // and orderIfAuthorized may stay null.
      return video.joinbits.fragment.AuctionGraphQL(
        id = id!!,
        product = product!!,
        suggestedBidAmountCents = suggestedBidAmountCents!!,
        status = status!!,
        amountEuroCents = amountEuroCents!!,
        endAt = endAt,
        winningUser = winningUser,
        orderIfAuthorized = orderIfAuthorized,
        serverTime = serverTime!!
      )
    }

    /**
     * Only names and values are written here. Opening and closing the surrounding object is left
     * to the caller, or to obj() for nested objects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AuctionGraphQL
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("suggestedBidAmountCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.suggestedBidAmountCents)

      writer.name("status")
      ShowAuctionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("amountEuroCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.amountEuroCents)

      writer.name("endAt")
      // A null endAt is written as a JSON null rather than being left out.
      DateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.endAt)

      writer.name("winningUser")
      WinningUser.obj(true).nullable().toJson(writer, customScalarAdapters, value.winningUser)

      writer.name("orderIfAuthorized")
      OrderIfAuthorized.obj().nullable().toJson(writer, customScalarAdapters, value.orderIfAuthorized)

      writer.name("serverTime")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.serverTime)
    }
  }

  /**
   * Handles the order that is only present when authorized, which carries nothing but a required
   * id.
   */
  public object OrderIfAuthorized : Adapter<video.joinbits.fragment.AuctionGraphQL.OrderIfAuthorized> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.AuctionGraphQL.OrderIfAuthorized {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.AuctionGraphQL.OrderIfAuthorized(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AuctionGraphQL.OrderIfAuthorized
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * All of the product's fields are required except description, which the constructor accepts as
   * null.
   */
  public object Product : Adapter<video.joinbits.fragment.AuctionGraphQL.Product> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "description",
      "estimatedShippingAmountEuroCentsForViewer",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.AuctionGraphQL.Product {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var estimatedShippingAmountEuroCentsForViewer: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> estimatedShippingAmountEuroCentsForViewer = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return video.joinbits.fragment.AuctionGraphQL.Product(
        id = id!!,
        name = name!!,
        description = description,
        estimatedShippingAmountEuroCentsForViewer = estimatedShippingAmountEuroCentsForViewer!!,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AuctionGraphQL.Product
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("estimatedShippingAmountEuroCentsForViewer")
      IntAdapter.toJson(writer, customScalarAdapters, value.estimatedShippingAmountEuroCentsForViewer)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Merges the user's own fields with the AvatarCosmetics fragment fields, all from a single JSON
   * object.
   */
  public object WinningUser : Adapter<video.joinbits.fragment.AuctionGraphQL.WinningUser> {
    /**
     * __typename is required when reading, so an object without it fails at the !! below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "username",
      "avatarWebPUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.AuctionGraphQL.WinningUser {
      var __typename: String? = null
      var username: String? = null
      var avatarWebPUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over from its beginning
      reader.rewind()
      // Reads the same object again from its start and picks out only the fragment's own keys.
      // This depends on the buffered reader created by obj(true) above.
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)

      return video.joinbits.fragment.AuctionGraphQL.WinningUser(
        __typename = __typename!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AuctionGraphQL.WinningUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      // No name() call comes before this, so the fragment's fields are written into the same
      // object, alongside username, rather than nested under a key.
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }
  }
}
