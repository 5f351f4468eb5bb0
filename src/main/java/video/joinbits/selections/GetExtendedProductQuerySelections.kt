/*
 * Describes the query that fetches one product by id through the Node interface, as a nested tree
 * of compiled selections. The root node field takes the productId operation variable. The
 * response's __typename decides whether the Product fragment applies. Only then are the product's
 * scalar fields and its nested seller, show, shop, pre-bid and image objects read. Each private
 * list is the selection set of one field and is declared before the parent that embeds it, so
 * __root is the single entry point. notNull() marks fields that must be present, and bare types
 * may come back null.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.AmountWithCurrency
import video.joinbits.type.Category
import video.joinbits.type.Currency
import video.joinbits.type.Date
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.GraphQLFloat
import video.joinbits.type.GraphQLID
import video.joinbits.type.GraphQLInt
import video.joinbits.type.GraphQLString
import video.joinbits.type.ImageUpload
import video.joinbits.type.IsPreBidEnabledPayload
import video.joinbits.type.Node
import video.joinbits.type.ParentCategory
import video.joinbits.type.PreBidDisabledReasonCode
import video.joinbits.type.PreBidsInfo
import video.joinbits.type.ProductType
import video.joinbits.type.Shop
import video.joinbits.type.Show
import video.joinbits.type.User
import video.joinbits.type.UserConnection
import video.joinbits.type.UserCosmetics
import video.joinbits.type.UserCosmeticsAvatarFrame

/**
 * Only __root is public; the private lists below are reached only by nesting under it.
 */
object GetExtendedProductQuerySelections {
  /**
   * Each image in the images list yields only its non-null WebP URL.
   */
  private val __images =
      listOf(CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
      ).build())

  /**
   * Paired with first = 0 on followers, so no follower edges are requested and only the count
   * comes back.
   */
  private val __followers =
      listOf(CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
      ).build())

  /**
   * avatarFrame itself is nullable, so the whole frame may be absent, but when present all three
   * strings are non-null.
   */
  private val __avatarFrame =
      listOf(CompiledField.Builder(
      name = "webPUrl",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
      ).build())

  private val __cosmetics =
      listOf(CompiledField.Builder(
      name = "avatarFrame",
      type = UserCosmeticsAvatarFrame.type
      ).selections(__avatarFrame)
      .build())

  /**
   * Seller profile: id, username, isInfluencer, isFollowing and sellerRatingsCount are non-null,
   * while avatarWebPUrl, biography and sellerRating may be null. followers is requested with first
   * = 0, so it contributes only totalCount.
   */
  private val __seller =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isInfluencer",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "avatarWebPUrl",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "cosmetics",
      type = UserCosmetics.type.notNull()
      ).selections(__cosmetics)
      .build(),
      CompiledField.Builder(
      name = "biography",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "followers",
      type = UserConnection.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "first",
      value = 0
      ).build()))
      .selections(__followers)
      .build(),
      CompiledField.Builder(
      name = "sellerRating",
      type = GraphQLFloat.type
      ).build(),
      CompiledField.Builder(
      name = "sellerRatingsCount",
      type = GraphQLInt.type.notNull()
      ).build())

  /**
   * Like __followers, used with first = 0 so only the number of present users is read.
   */
  private val __presentUsers =
      listOf(CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
      ).build())

  /**
   * Parent of the show's category, with id and name plus colours and shape URL; the shop path uses
   * the smaller __parentCategory1 instead.
   */
  private val __parentCategory =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "shapeUrl",
      type = GraphQLString.type.notNull()
      ).build())

  private val __category =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "parentCategory",
      type = ParentCategory.type.notNull()
      ).selections(__parentCategory)
      .build())

  /**
   * show is nullable on the product, so when it is null none of these fields are read. When
   * present, startAt uses the custom Date scalar and thumbnailWebPUrl may still be null.
   */
  private val __show =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isPremier",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isFeatured",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "isBroadcasting",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "startAt",
      type = Date.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "thumbnailWebPUrl",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "presentUsers",
      type = UserConnection.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "first",
      value = 0
      ).build()))
      .selections(__presentUsers)
      .build(),
      CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
      ).selections(__category)
      .build())

  /**
   * Only colours and shape URL, without id or name. The shop path asks for fewer parent fields
   * than the show path, so the two lists must stay separate.
   */
  private val __parentCategory1 =
      listOf(CompiledField.Builder(
      name = "primaryColor",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "secondaryColor",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "shapeUrl",
      type = GraphQLString.type.notNull()
      ).build())

  private val __category1 =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "parentCategory",
      type = ParentCategory.type.notNull()
      ).selections(__parentCategory1)
      .build())

  /**
   * shop is nullable on the product; when present it carries its id and a category whose parent is
   * read through __parentCategory1.
   */
  private val __shop =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "category",
      type = Category.type.notNull()
      ).selections(__category1)
      .build())

  /**
   * result is non-null, while the reason text and the reasonCode enum may both be null.
   */
  private val __isPreBidEnabled =
      listOf(CompiledField.Builder(
      name = "result",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "reasonCode",
      type = PreBidDisabledReasonCode.type
      ).build())

  private val __viewerPreBidAmount =
      listOf(CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
      ).build())

  /**
   * preBidsInfo is always present but viewerPreBidAmount may be null; when set, amount is an Int
   * paired with a non-null Currency.
   */
  private val __preBidsInfo =
      listOf(CompiledField.Builder(
      name = "viewerPreBidAmount",
      type = AmountWithCurrency.type
      ).selections(__viewerPreBidAmount)
      .build())

  /**
   * Fields applied only when the node is a Product. Amounts such as startingAmount and
   * estimatedShippingAmountEuroCentsForViewer are typed Int. images is [ImageUpload!]!, a non-null
   * list of non-null images.
   */
  private val __onProduct =
      listOf(CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "type",
      type = ProductType.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "estimatedShippingAmountEuroCentsForViewer",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
      name = "isFollowing",
      type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "availableQuantity",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "startingAmount",
      type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
      name = "images",
      type = ImageUpload.type.notNull().list().notNull()
      ).selections(__images)
      .build(),
      CompiledField.Builder(
      name = "seller",
      type = User.type.notNull()
      ).selections(__seller)
      .build(),
      CompiledField.Builder(
      name = "show",
      type = Show.type
      ).selections(__show)
      .build(),
      CompiledField.Builder(
      name = "shop",
      type = Shop.type
      ).selections(__shop)
      .build(),
      CompiledField.Builder(
      name = "isPreBidEnabled",
      type = IsPreBidEnabledPayload.type.notNull()
      ).selections(__isPreBidEnabled)
      .build(),
      CompiledField.Builder(
      name = "preBidsInfo",
      type = PreBidsInfo.type.notNull()
      ).selections(__preBidsInfo)
      .build())

  /**
   * Node is an interface, so __typename is selected first. The Product fragment, with
   * possibleTypes [Product], matches only that type, and any other node yields just __typename.
   */
  private val __node =
      listOf(CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
      typeCondition = "Product",
      possibleTypes = listOf(
      "Product"
      )
      ).selections(
      selections = __onProduct
      ).build())

  /**
   * node is non-null, and its id argument is CompiledVariable productId, resolved from the
   * operation's variables at execution rather than fixed here.
   */
  val __root: List<CompiledSelection> =
      listOf(CompiledField.Builder(
      name = "node",
      type = Node.type.notNull()
      ).arguments(listOf(
      CompiledArgument.Builder(
      name = "id",
      value = CompiledVariable("productId")
      ).build()))
      .selections(__node)
      .build())
}
