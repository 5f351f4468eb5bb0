/*
 * Converts a show's JSON object to and from the FeedShowGraphQL model. The outer adapter handles
 * the show's scalar fields. It passes the seller, presentUsers and category objects to the nested
 * adapters Seller, PresentUsers and Category, each wrapped with obj(), and Category in the same
 * way passes parentCategory to ParentCategory. Each fromJson gathers values into local nullables
 * as selectName matches keys, then builds the model at the end, so the order of keys in the JSON
 * does not matter. Seller works differently: it rewinds the reader and reads its object three
 * times, once for its own __typename and once for each of two other fragment adapters.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import org.joda.time.DateTime
import video.joinbits.core.network.graphql.DateTimeAdapter

@Suppress("UNCHECKED_CAST")
object FeedShowGraphQLImpl_ResponseAdapter {
  /**
   * Adapter for the show object itself; it reads and writes only the fields inside the object,
   * because the caller opens and closes the braces.
   */
  object FeedShowGraphQL : Adapter<video.joinbits.fragment.FeedShowGraphQL> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedShowGraphQL {
      var id: String? = null
      var name: String? = null
      var thumbnailWebPUrl: String? = null
      var isBroadcasting: Boolean? = null
      var isPremier: Boolean? = null
      var isFeatured: Boolean? = null
      var startAt: DateTime? = null
      var seller: video.joinbits.fragment.FeedShowGraphQL.Seller? = null
      var presentUsers: video.joinbits.fragment.FeedShowGraphQL.PresentUsers? = null
      var category: video.joinbits.fragment.FeedShowGraphQL.Category? = null
      // selectName returns the position of the next key in RESPONSE_NAMES, so the when branches
      // and that list must stay in the same order; the loop ends at the first result outside 0..9,
      // and a key seen twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thumbnailWebPUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isBroadcasting = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isPremier = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isFeatured = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> startAt = DateTimeAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) holds the seller object in memory, which Seller.fromJson needs because it
          // rewinds the reader over that object; the other nested objects use plain obj().
          7 -> seller = Seller.obj(true).fromJson(reader, customScalarAdapters)
          8 -> presentUsers = PresentUsers.obj().fromJson(reader, customScalarAdapters)
          9 -> category = Category.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except thumbnailWebPUrl is required: a response that never contained
      // "category" reads all nine other keys and then throws a NullPointerException at category!!.
      return video.joinbits.fragment.FeedShowGraphQL(
        id = id!!,
        name = name!!,
        thumbnailWebPUrl = thumbnailWebPUrl,
        isBroadcasting = isBroadcasting!!,
        isPremier = isPremier!!,
        isFeatured = isFeatured!!,
        startAt = startAt!!,
        seller = seller!!,
        presentUsers = presentUsers!!,
        category = category!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order without opening or closing an object, so the caller
     * must already have begun one; thumbnailWebPUrl goes through NullableStringAdapter so that a
     * missing URL can still be written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedShowGraphQL) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("thumbnailWebPUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailWebPUrl)
      writer.name("isBroadcasting")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBroadcasting)
      writer.name("isPremier")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPremier)
      writer.name("isFeatured")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeatured)
      writer.name("startAt")
      DateTimeAdapter.toJson(writer, customScalarAdapters, value.startAt)
      writer.name("seller")
      // Mirrors fromJson by using obj(true); each obj() wrapper writes the braces around its child
      // object.
      Seller.obj(true).toJson(writer, customScalarAdapters, value.seller)
      writer.name("presentUsers")
      PresentUsers.obj().toJson(writer, customScalarAdapters, value.presentUsers)
      writer.name("category")
      Category.obj().toJson(writer, customScalarAdapters, value.category)
    }

    /**
     * The position of each key here is the index that fromJson matches, while toJson writes the
     * names as literals, so renaming a key means changing both places.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "thumbnailWebPUrl",
      "isBroadcasting",
      "isPremier",
      "isFeatured",
      "startAt",
      "seller",
      "presentUsers",
      "category"
    )
  }

  /**
   * Builds a Seller from its own __typename plus the FeedUserGraphQL and AvatarCosmetics
   * fragments, all taken from the same seller JSON object.
   */
  object Seller : Adapter<video.joinbits.fragment.FeedShowGraphQL.Seller> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedShowGraphQL.Seller {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the seller object, so the fragment adapter
      // sees every key, including __typename, which the loop above already consumed; this depends
      // on the caller wrapping Seller with obj(true).
      reader.rewind()
      val feedUserGraphQL = FeedUserGraphQLImpl_ResponseAdapter.FeedUserGraphQL.fromJson(reader, customScalarAdapters)
      // A second rewind is needed because the FeedUserGraphQL adapter has already advanced the
      // reader through the object.
      reader.rewind()
      val avatarCosmetics = AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.fromJson(reader, customScalarAdapters)
      return video.joinbits.fragment.FeedShowGraphQL.Seller(
        __typename = __typename!!,
        feedUserGraphQL = feedUserGraphQL,
        avatarCosmetics = avatarCosmetics
      )
    }

    /**
     * Writes __typename and then the fields of both fragments into one object, giving a single
     * flat seller object rather than nested ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedShowGraphQL.Seller) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedUserGraphQLImpl_ResponseAdapter.FeedUserGraphQL.toJson(writer, customScalarAdapters, value.feedUserGraphQL)
      AvatarCosmeticsImpl_ResponseAdapter.AvatarCosmetics.toJson(writer, customScalarAdapters, value.avatarCosmetics)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  /**
   * Reads only totalCount from the presentUsers object; if that key is missing, the build throws
   * at totalCount!!.
   */
  object PresentUsers : Adapter<video.joinbits.fragment.FeedShowGraphQL.PresentUsers> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedShowGraphQL.PresentUsers {
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.FeedShowGraphQL.PresentUsers(
        totalCount = totalCount!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedShowGraphQL.PresentUsers) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount"
    )
  }

  /**
   * Reads two required strings, a nullable colorAccent and a required parentCategory;
   * parentCategory goes through ParentCategory.obj(), so that adapter reads inside the braces of
   * the nested object.
   */
  object Category : Adapter<video.joinbits.fragment.FeedShowGraphQL.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedShowGraphQL.Category {
      var id: String? = null
      var name: String? = null
      var colorAccent: String? = null
      var parentCategory: video.joinbits.fragment.FeedShowGraphQL.ParentCategory? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> colorAccent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> parentCategory = ParentCategory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // colorAccent may stay null, but parentCategory may not, so a category such as
      // {"id":"1","name":"x"} fails at parentCategory!!.
      return video.joinbits.fragment.FeedShowGraphQL.Category(
        id = id!!,
        name = name!!,
        colorAccent = colorAccent,
        parentCategory = parentCategory!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedShowGraphQL.Category) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("colorAccent")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.colorAccent)
      writer.name("parentCategory")
      ParentCategory.obj().toJson(writer, customScalarAdapters, value.parentCategory)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "colorAccent",
      "parentCategory"
    )
  }

  /**
   * All four ParentCategory fields are read with StringAdapter and checked with !!, so a missing
   * key makes the build below throw.
   */
  object ParentCategory : Adapter<video.joinbits.fragment.FeedShowGraphQL.ParentCategory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): video.joinbits.fragment.FeedShowGraphQL.ParentCategory {
      var id: String? = null
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var shapeUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shapeUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.FeedShowGraphQL.ParentCategory(
        id = id!!,
        primaryColor = primaryColor!!,
        secondaryColor = secondaryColor!!,
        shapeUrl = shapeUrl!!
      )
    }

    /**
     * Writes the same four keys in the same order in which RESPONSE_NAMES lists them for fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: video.joinbits.fragment.FeedShowGraphQL.ParentCategory) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("shapeUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shapeUrl)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "primaryColor",
      "secondaryColor",
      "shapeUrl"
    )
  }
}
