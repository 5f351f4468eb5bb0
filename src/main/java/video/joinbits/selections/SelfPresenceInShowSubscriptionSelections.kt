/*
 * Describes the result of markViewerPresenceInShow, which selects only a non-null ok flag and
 * takes the show id from the operation's variables.
 */
package video.joinbits.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import video.joinbits.type.GraphQLBoolean
import video.joinbits.type.MarkViewerPresenceInShowPayload

object SelfPresenceInShowSubscriptionSelections {
  private val __markViewerPresenceInShow: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "ok",
                  type = GraphQLBoolean.type.notNull()
          ).build()
  )

  /**
   * The argument is named showId, but it reads the variable showID. The two spellings differ in
   * case, so the variables supplied to this operation must use the key showID.
   */
  val __root: List<CompiledSelection> = listOf(
          CompiledField.Builder(
                  name = "markViewerPresenceInShow",
                  type = MarkViewerPresenceInShowPayload.type.notNull()
          )
          .arguments(listOf(
              CompiledArgument.Builder(
                  name = "showId",
                  value = CompiledVariable("showID")
              ).build()
          ))
          .selections(__markViewerPresenceInShow)
          .build()
  )
}
