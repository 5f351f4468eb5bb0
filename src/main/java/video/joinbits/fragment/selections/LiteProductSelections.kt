/*
 * Compiled selections for a reduced product view: identity, pricing, currency, type, follow state
 * and image URLs, with images as the only nested object.
 */
package video.joinbits.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.Currency
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.ProductType

object LiteProductSelections {
  /**
   * Each image reads one WebP URL requested with width 600. That fixed argument is part of how the
   * normalized cache keys the field, so URLs fetched with other widths are stored as separate
   * entries.
   */
  private val __images = listOf(
    CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "options", value = mapOf<String, Int>(
          "width" to 600
        )
      ).build()
    )).build()
  )

  /**
   * soldPrice is the only nullable field. images is a non-null list of non-null ImageUpload, so an
   * empty list is allowed but null entries are not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startingAmount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ProductType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "soldPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ImageUpload.type.notNull().list().notNull()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
