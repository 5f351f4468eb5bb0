/*
 * Apollo compiled selections for a mutation sent through the followUser field: a userId argument
 * and the non-null Boolean ok from a non-null payload.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

import video.joinbits.type.FollowUserPayload
import video.joinbits.type.GraphQLBoolean

public object FollowSellerMutationSelections {
  private val followUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ok",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "followUser",
      type = FollowUserPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ).build()
    ))
    .selections(followUser)
    .build()
  )
}
