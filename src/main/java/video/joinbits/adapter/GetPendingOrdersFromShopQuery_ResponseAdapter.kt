/*
 * Converts the JSON response of the pending-orders query to and from its Kotlin data classes, with
 * one Apollo Adapter object per nested response type. Reading starts at Data, which hands the
 * "viewer" object to Viewer, which hands its fields to LastFailedPaymentOrder, PendingOrders and
 * ConfirmedOrders, and PendingOrders uses PageInfo and the ShopOrderDetail fragment adapter. Each
 * fromJson matches field names by their index in its own RESPONSE_NAMES list and leaves its loop
 * on any other result. Each toJson writes the same fields in the same order, into an object that
 * the obj() wrapper opens and closes around it.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.GetPendingOrdersFromShopQuery
import video.joinbits.fragment.ShopOrderDetailImpl_ResponseAdapter

object GetPendingOrdersFromShopQuery_ResponseAdapter {
  /**
   * Adapter for [GetPendingOrdersFromShopQuery.Data].
   */
  object Data : Adapter<GetPendingOrdersFromShopQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.Data {
      var viewer: GetPendingOrdersFromShopQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null viewer come back as a null viewer instead of failing;
          // obj() handles the surrounding braces, so Viewer.fromJson only sees the fields.
          0 -> viewer = Viewer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersFromShopQuery.Data(
        viewer = viewer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.Data) {
      writer.name("viewer")
      Viewer.obj().nullable().toJson(writer, customScalarAdapters, value.viewer)
    }

    /**
     * The position of each name is the number the when branches test, so reordering this list
     * without reordering the branches would fill the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("viewer")
  }

  /**
   * Adapter for [GetPendingOrdersFromShopQuery.Viewer].
   */
  object Viewer : Adapter<GetPendingOrdersFromShopQuery.Viewer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.Viewer {
      var id: String? = null
      var lastFailedPaymentOrder: GetPendingOrdersFromShopQuery.LastFailedPaymentOrder? = null
      var pendingOrders: GetPendingOrdersFromShopQuery.PendingOrders? = null
      var confirmedOrders: GetPendingOrdersFromShopQuery.ConfirmedOrders? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastFailedPaymentOrder = LastFailedPaymentOrder.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole pendingOrders object, which PendingOrders.fromJson needs
          // because it rewinds the reader to read the same object a second time.
          2 -> pendingOrders = PendingOrders.obj(true).fromJson(reader, customScalarAdapters)
          3 -> confirmedOrders = ConfirmedOrders.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on id, pendingOrders and confirmedOrders throws if any of them was never read,
      // while lastFailedPaymentOrder may stay null when absent or null in the JSON.
      return GetPendingOrdersFromShopQuery.Viewer(
        id = id!!,
        lastFailedPaymentOrder = lastFailedPaymentOrder,
        pendingOrders = pendingOrders!!,
        confirmedOrders = confirmedOrders!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.Viewer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("lastFailedPaymentOrder")
      LastFailedPaymentOrder.obj().nullable().toJson(writer, customScalarAdapters, value.lastFailedPaymentOrder)

      writer.name("pendingOrders")
      PendingOrders.obj(true).toJson(writer, customScalarAdapters, value.pendingOrders)

      writer.name("confirmedOrders")
      ConfirmedOrders.obj().toJson(writer, customScalarAdapters, value.confirmedOrders)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "lastFailedPaymentOrder", "pendingOrders", "confirmedOrders")
  }

  /**
   * Adapter for [GetPendingOrdersFromShopQuery.LastFailedPaymentOrder].
   */
  object LastFailedPaymentOrder : Adapter<GetPendingOrdersFromShopQuery.LastFailedPaymentOrder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.LastFailedPaymentOrder {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id must have been read, so an object without a non-null "id" fails here.
      return GetPendingOrdersFromShopQuery.LastFailedPaymentOrder(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.LastFailedPaymentOrder) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Adapter for [GetPendingOrdersFromShopQuery.PendingOrders].
   */
  object PendingOrders : Adapter<GetPendingOrdersFromShopQuery.PendingOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.PendingOrders {
      var __typename: String? = null
      var pageInfo: GetPendingOrdersFromShopQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object again, from its start.
      reader.rewind()
      // The fragment adapter takes its own fields from the object, while __typename and pageInfo
      // come from the first pass above.
      val shopOrderDetail = ShopOrderDetailImpl_ResponseAdapter.ShopOrderDetail.fromJson(reader, customScalarAdapters)

      return GetPendingOrdersFromShopQuery.PendingOrders(
        __typename = __typename!!,
        pageInfo = pageInfo!!,
        shopOrderDetail = shopOrderDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.PendingOrders) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      // The fragment's fields are written with no name of their own, so they land in the same JSON
      // object right after pageInfo rather than in a nested one.
      ShopOrderDetailImpl_ResponseAdapter.ShopOrderDetail.toJson(writer, customScalarAdapters, value.shopOrderDetail)
    }

    /**
     * Only these two names are read in the first pass; the fragment's fields are left to the
     * second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "pageInfo")
  }

  /**
   * Adapter for [GetPendingOrdersFromShopQuery.ConfirmedOrders].
   */
  object ConfirmedOrders : Adapter<GetPendingOrdersFromShopQuery.ConfirmedOrders> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.ConfirmedOrders {
      var totalCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount must be a JSON integer, and the !! below throws if it never appears.
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersFromShopQuery.ConfirmedOrders(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.ConfirmedOrders) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalCount")
  }

  /**
   * Adapter for [GetPendingOrdersFromShopQuery.PageInfo].
   */
  object PageInfo : Adapter<GetPendingOrdersFromShopQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingOrdersFromShopQuery.PageInfo {
      var hasNextPage: Boolean? = null
      var endCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor may be null or absent, while hasNextPage is required; for example
          // {"hasNextPage": false, "endCursor": null} gives PageInfo(hasNextPage = false,
          // endCursor = null).
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPendingOrdersFromShopQuery.PageInfo(
        hasNextPage = hasNextPage!!,
        endCursor = endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingOrdersFromShopQuery.PageInfo) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      // A null endCursor is written as a JSON null, so the written object has the same two keys
      // whatever the values.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")
  }
}
