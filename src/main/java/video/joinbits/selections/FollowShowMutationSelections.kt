/*
 * Apollo compiled selections for the followShow mutation: a single showId argument and, from the
 * non-null payload, only the non-null Boolean ok.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.FollowShowPayload
import video.joinbits.type.GraphQLBoolean

public object FollowShowMutationSelections {
  /**
   * ok is the only field read back, so the response carries no show data to update locally.
   */
  private val followShow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followShow",
      type = FollowShowPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "showId",
        value = CompiledVariable("showId")
      ).build()
    ))
    .selections(followShow)
    .build()
  )
}
