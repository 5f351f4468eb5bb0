/*
 * Converts the JSON response of GetConfirmedShopOrdersQuery to and from its model classes, from an
 * optional viewer down to its confirmed orders and their page info. Each fromJson collects known
 * fields, passes nested objects to the next adapter through obj(), and builds the model when the
 * object ends, while toJson writes the same fields in the same order. ConfirmedOrders reads its
 * object twice, once for __typename and pageInfo and once through the ShopOrderDetail fragment
 * adapter, so Viewer must hand it a buffered reader with obj(true).
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import video.joinbits.GetConfirmedShopOrdersQuery
import video.joinbits.fragment.ShopOrderDetailImpl_ResponseAdapter

public object GetConfirmedShopOrdersQuery_ResponseAdapter {
  public object Data : Adapter<GetConfirmedShopOrdersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "viewer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedShopOrdersQuery.Data {
      var _viewer: GetConfirmedShopOrdersQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent viewer field leaves _viewer null, so Data(viewer = null) is a
          // normal result rather than an error.
          0 -> _viewer =
              GetConfirmedShopOrdersQuery_ResponseAdapter.Viewer.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetConfirmedShopOrdersQuery.Data(
        viewer = _viewer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedShopOrdersQuery.Data,
    ) {
      writer.name("viewer")
      GetConfirmedShopOrdersQuery_ResponseAdapter.Viewer.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  public object Viewer : Adapter<GetConfirmedShopOrdersQuery.Viewer> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "confirmedOrders",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedShopOrdersQuery.Viewer {
      var _id: String? = null
      var _confirmedOrders: GetConfirmedShopOrdersQuery.ConfirmedOrders? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)

          // obj(true) buffers the whole confirmedOrders object so that the rewind in
          // ConfirmedOrders.fromJson can replay it for the fragment adapter; that rewind depends
          // on this buffer.
          1 -> _confirmedOrders =
              GetConfirmedShopOrdersQuery_ResponseAdapter.ConfirmedOrders.obj(true).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // Both fields are required: a missing id or confirmedOrders makes !! throw a
      // NullPointerException.
      return GetConfirmedShopOrdersQuery.Viewer(
        id = _id!!,
        confirmedOrders = _confirmedOrders!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedShopOrdersQuery.Viewer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("confirmedOrders")
      GetConfirmedShopOrdersQuery_ResponseAdapter.ConfirmedOrders.obj(true).toJson(writer, customScalarAdapters, value.confirmedOrders)
    }
  }

  public object ConfirmedOrders : Adapter<GetConfirmedShopOrdersQuery.ConfirmedOrders> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "pageInfo",
    )

    /**
     * The first pass picks out __typename and pageInfo and stops at the end of the object; after
     * the rewind the fragment adapter reads the same object from the start, so it also sees fields
     * the first pass skipped.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedShopOrdersQuery.ConfirmedOrders {
      var __typename: String? = null
      var _pageInfo: GetConfirmedShopOrdersQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          // PageInfo is never rewound, so it is read unbuffered with obj(false).
          1 -> _pageInfo = GetConfirmedShopOrdersQuery_ResponseAdapter.PageInfo.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val shopOrderDetail =
            ShopOrderDetailImpl_ResponseAdapter.ShopOrderDetail.fromJson(reader, customScalarAdapters)


      // __typename and pageInfo must have appeared in the first pass, otherwise !! throws;
      // shopOrderDetail is whatever the fragment adapter returned.
      return GetConfirmedShopOrdersQuery.ConfirmedOrders(
        __typename = __typename!!,
        pageInfo = _pageInfo!!,
        shopOrderDetail = shopOrderDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedShopOrdersQuery.ConfirmedOrders,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("pageInfo")
      GetConfirmedShopOrdersQuery_ResponseAdapter.PageInfo.obj(false).toJson(writer,
          customScalarAdapters, value.pageInfo)

      // The fragment's fields go into the same object after __typename and pageInfo, so the
      // written object stays flat and fromJson can read it back.
      ShopOrderDetailImpl_ResponseAdapter.ShopOrderDetail.toJson(writer, customScalarAdapters, value.shopOrderDetail)
    }
  }

  public object PageInfo : Adapter<GetConfirmedShopOrdersQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "endCursor",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetConfirmedShopOrdersQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)

          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // hasNextPage must be present or !! throws, while endCursor may stay null: {"hasNextPage":
      // true} alone gives PageInfo(true, null).
      return GetConfirmedShopOrdersQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetConfirmedShopOrdersQuery.PageInfo,
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
