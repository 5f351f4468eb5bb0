package video.joinbits.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime
import video.joinbits.RetryPaymentMutation
import video.joinbits.core.network.graphql.DateTimeAdapter
import video.joinbits.fragment.AvatarCosmetics
import video.joinbits.fragment.AvatarCosmeticsImpl_ResponseAdapter
import video.joinbits.type.Currency
import video.joinbits.type.OrderPaymentStatus
import video.joinbits.type.PaymentType
import video.joinbits.type.ShowOrdersGroupPaymentStatusSummary
import video.joinbits.type.ShowOrdersGroupStatusSummary
import video.joinbits.type.adapter.Currency_ResponseAdapter
import video.joinbits.type.adapter.OrderPaymentStatus_ResponseAdapter
import video.joinbits.type.adapter.PaymentType_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupPaymentStatusSummary_ResponseAdapter
import video.joinbits.type.adapter.ShowOrdersGroupStatusSummary_ResponseAdapter

object RetryPaymentMutation_ResponseAdapter {
  /**
   * @generated from RetryPaymentMutation.Seller
   */
  object Seller : Adapter<RetryPaymentMutation.Seller> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "username",
      "avatarWebPUrl",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Seller {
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
      // The AvatarCosmetics fragment reads from the same object, so start over
      reader.rewind()

      val avatarCosmetics: AvatarCosmetics =
          AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)

      return RetryPaymentMutation.Seller(
        __typename = __typename!!,
        username = username!!,
        avatarWebPUrl = avatarWebPUrl,
        avatarCosmetics = avatarCosmetics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Seller,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters,
          value.avatarCosmetics)
    }
  }

  /**
   * @generated from RetryPaymentMutation.Product
   */
  object Product : Adapter<RetryPaymentMutation.Product> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "description",
      "soldPrice",
      "currency",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Product {
      var name: String? = null
      var description: String? = null
      var soldPrice: Int? = null
      var currency: Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> soldPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.Product(
        name = name!!,
        description = description,
        soldPrice = soldPrice,
        currency = currency!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Product,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("soldPrice")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * @generated from RetryPaymentMutation.Show
   */
  object Show : Adapter<RetryPaymentMutation.Show> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Show {
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.Show(
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Show,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * @generated from RetryPaymentMutation.Group
   */
  object Group : Adapter<RetryPaymentMutation.Group> {
    val RESPONSE_NAMES: List<String> = listOf(
      "show",
      "seller",
      "statusSummary",
      "paymentStatusSummary",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Group {
      var show: RetryPaymentMutation.Show? = null
      var seller: RetryPaymentMutation.Seller? = null
      var statusSummary: ShowOrdersGroupStatusSummary? = null
      var paymentStatusSummary: ShowOrdersGroupPaymentStatusSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> show = Show.obj().fromJson(reader, customScalarAdapters)
          1 -> seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          2 -> statusSummary = ShowOrdersGroupStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> paymentStatusSummary = ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.Group(
        show = show!!,
        seller = seller!!,
        statusSummary = statusSummary!!,
        paymentStatusSummary = paymentStatusSummary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Group,
    ) {
      writer.name("show")
      Show.obj().toJson(writer, customScalarAdapters, value.show)

      writer.name("seller")
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)

      writer.name("statusSummary")
      ShowOrdersGroupStatusSummary_ResponseAdapter.toJson(writer, customScalarAdapters, value.statusSummary)

      writer.name("paymentStatusSummary")
      ShowOrdersGroupPaymentStatusSummary_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatusSummary)
    }
  }

  /**
   * @generated from RetryPaymentMutation.Order
   */
  object Order : Adapter<RetryPaymentMutation.Order> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "paymentStatus",
      "paymentType",
      "shippingAmountInCurrencyCents",
      "currency",
      "product",
      "createdAt",
      "promotionAmount",
      "paymentIntentClientSecret",
      "group",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Order {
      var id: String? = null
      var paymentStatus: OrderPaymentStatus? = null
      var paymentType: PaymentType? = null
      var shippingAmountInCurrencyCents: Int? = null
      var currency: Currency? = null
      var product: RetryPaymentMutation.Product? = null
      var createdAt: DateTime? = null
      var promotionAmount: Int? = null
      var paymentIntentClientSecret: String? = null
      var group: RetryPaymentMutation.Group? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentType = PaymentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> shippingAmountInCurrencyCents = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          6 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> promotionAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> paymentIntentClientSecret = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> group = Group.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.Order(
        id = id!!,
        paymentStatus = paymentStatus!!,
        paymentType = paymentType,
        shippingAmountInCurrencyCents = shippingAmountInCurrencyCents!!,
        currency = currency!!,
        product = product!!,
        createdAt = createdAt!!,
        promotionAmount = promotionAmount,
        paymentIntentClientSecret = paymentIntentClientSecret,
        group = group!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Order,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)

      writer.name("paymentType")
      PaymentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.paymentType)

      writer.name("shippingAmountInCurrencyCents")
      IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmountInCurrencyCents)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)

      writer.name("createdAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("promotionAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)

      writer.name("paymentIntentClientSecret")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.paymentIntentClientSecret)

      writer.name("group")
      Group.obj().toJson(writer, customScalarAdapters, value.group)
    }
  }

  /**
   * @generated from RetryPaymentMutation.RetryPayment
   */
  object RetryPayment : Adapter<RetryPaymentMutation.RetryPayment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "order",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.RetryPayment {
      var order: RetryPaymentMutation.Order? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> order = Order.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.RetryPayment(
        order = order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.RetryPayment,
    ) {
      writer.name("order")
      Order.obj().toJson(writer, customScalarAdapters, value.order)
    }
  }

  /**
   * @generated from RetryPaymentMutation.Data
   */
  object Data : Adapter<RetryPaymentMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RetryPaymentMutation.Data {
      var retryPayment: RetryPaymentMutation.RetryPayment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> retryPayment = RetryPayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RetryPaymentMutation.Data(
        retryPayment = retryPayment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetryPaymentMutation.Data,
    ) {
      writer.name("retryPayment")
      RetryPayment.obj().toJson(writer, customScalarAdapters, value.retryPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "retryPayment",
    )
  }
}
