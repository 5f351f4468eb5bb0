package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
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
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarWebPUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("username")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("avatarWebPUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatarWebPUrl)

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
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> soldPrice = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("soldPrice")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.soldPrice)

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
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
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
          0 -> show = Adapters.obj(Show).fromJson(reader, customScalarAdapters)
          1 -> seller = Adapters.obj(Seller, true).fromJson(reader, customScalarAdapters)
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
      Adapters.obj(Show).toJson(writer, customScalarAdapters, value.show)

      writer.name("seller")
      Adapters.obj(Seller, true).toJson(writer, customScalarAdapters, value.seller)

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
          0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> paymentStatus = OrderPaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> paymentType = Adapters.nullable(PaymentType_ResponseAdapter).fromJson(reader, customScalarAdapters)
          3 -> shippingAmountInCurrencyCents = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> product = Adapters.obj(Product).fromJson(reader, customScalarAdapters)
          6 -> createdAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          7 -> promotionAmount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> paymentIntentClientSecret = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> group = Adapters.obj(Group).fromJson(reader, customScalarAdapters)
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
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("paymentStatus")
      OrderPaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentStatus)

      writer.name("paymentType")
      Adapters.nullable(PaymentType_ResponseAdapter).toJson(writer, customScalarAdapters, value.paymentType)

      writer.name("shippingAmountInCurrencyCents")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.shippingAmountInCurrencyCents)

      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("product")
      Adapters.obj(Product).toJson(writer, customScalarAdapters, value.product)

      writer.name("createdAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("promotionAmount")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.promotionAmount)

      writer.name("paymentIntentClientSecret")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.paymentIntentClientSecret)

      writer.name("group")
      Adapters.obj(Group).toJson(writer, customScalarAdapters, value.group)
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
          0 -> order = Adapters.obj(Order).fromJson(reader, customScalarAdapters)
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
      Adapters.obj(Order).toJson(writer, customScalarAdapters, value.order)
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
          0 -> retryPayment = Adapters.obj(RetryPayment).fromJson(reader, customScalarAdapters)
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
      Adapters.obj(RetryPayment).toJson(writer, customScalarAdapters, value.retryPayment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "retryPayment",
    )
  }
}
