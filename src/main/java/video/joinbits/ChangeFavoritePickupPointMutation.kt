/*
 * Describes a GraphQL mutation that sets the viewer's favourite pickup point from a
 * ChangeViewerFavouritePickupPointInput and reads the resulting favourite back. A client writes
 * the input with serializeVariables, sends the operation named by name() with its document or
 * id(), and parses the reply with adapter() into the nested Data,
 * ChangeViewerFavouritePickupPoint, User and FavouriteMondialRelayPickupPoint classes. rootField
 * describes the same selection tree, starting from the schema's Mutation type.
 */
package video.joinbits

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import video.joinbits.adapter.ChangeFavoritePickupPointMutation_ResponseAdapter
import video.joinbits.adapter.ChangeFavoritePickupPointMutation_VariablesAdapter
import video.joinbits.fragment.PickupPoint
import video.joinbits.selections.ChangeFavoritePickupPointMutationSelections
import video.joinbits.type.ChangeViewerFavouritePickupPointInput

data class ChangeFavoritePickupPointMutation(
  val input: ChangeViewerFavouritePickupPointInput,
) : Mutation<ChangeFavoritePickupPointMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes this instance's input; the document declares
   * $input as non-null, so it is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ChangeFavoritePickupPointMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  /**
   * obj() wraps the response adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = ChangeFavoritePickupPointMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = video.joinbits.type.Mutation.type
  ).selections(selections = ChangeFavoritePickupPointMutationSelections.__root).build()

  data class Data(
    val changeViewerFavouritePickupPoint: ChangeViewerFavouritePickupPoint,
  ) : Mutation.Data

  data class ChangeViewerFavouritePickupPoint(
    val user: User,
  )

  /**
   * Nullable, so the reply can carry a user with no favourite, and callers must handle null.
   */
  data class User(
    val favouriteMondialRelayPickupPoint: FavouriteMondialRelayPickupPoint?,
  )

  /**
   * __typename is selected next to the PickupPoint fragment spread, and pickupPoint holds that
   * fragment's fields.
   */
  data class FavouriteMondialRelayPickupPoint(
    val __typename: String,
    val pickupPoint: PickupPoint,
  )

  companion object {
    const val OPERATION_ID: String =
        "c9eee74d4698b83c4252184371008ff20b93ca32294b9ab00ceba4ca7dc85094"

    /**
     * The ${'$'} sequence emits a literal dollar sign, so $input stays a GraphQL variable rather
     * than Kotlin string interpolation; the PickupPoint fragment definition follows the operation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeFavoritePickupPoint(${'$'}input: ChangeViewerFavouritePickupPointInput!) { changeViewerFavouritePickupPoint(input: ${'$'}input) { user { favouriteMondialRelayPickupPoint { __typename ...PickupPoint } } } }  fragment PickupPoint on MondialRelayPickupPoint { code network name distanceFromSearchLocationInMeter location { city street postalCode } }"

    const val OPERATION_NAME: String = "ChangeFavoritePickupPoint"
  }
}
