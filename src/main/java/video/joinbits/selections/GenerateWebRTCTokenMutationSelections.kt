/*
 * Describes the selection tree for the mutation that requests a WebRTC token. The payload can come
 * back as one of two types. A TokenGenerated result carries a token, and a TokenNotGenerated
 * result carries a reason. __typename chooses which of the two branches is read.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import video.joinbits.type.GenerateIVSWebRTCTokenPayloadV2
import video.joinbits.type.GraphQLString
import video.joinbits.type.IVSTokenGenerationResult

public object GenerateWebRTCTokenMutationSelections {
  private val __onTokenGenerated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  private val __onTokenNotGenerated: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = CompiledNotNullType(IVSTokenGenerationResult.type)
    ).build()
  )

  /**
   * Only the fragment whose type condition matches __typename applies. A TokenGenerated payload
   * yields just token, and a TokenNotGenerated payload yields just reason. Both fields are
   * non-null inside their own branch.
   */
  private val __generateIVSWebRTCTokenV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TokenGenerated",
      possibleTypes = listOf("TokenGenerated")
    ).selections(__onTokenGenerated).build(),
    CompiledFragment.Builder(
      typeCondition = "TokenNotGenerated",
      possibleTypes = listOf("TokenNotGenerated")
    ).selections(__onTokenNotGenerated).build()
  )

  /**
   * The whole mutation input comes from one variable named input, so the fields it holds are set
   * by the caller and not by this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateIVSWebRTCTokenV2",
      type = CompiledNotNullType(GenerateIVSWebRTCTokenPayloadV2.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__generateIVSWebRTCTokenV2).build()
  )
}
