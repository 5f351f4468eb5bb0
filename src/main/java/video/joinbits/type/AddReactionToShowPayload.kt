/*
 * Registers the AddReactionToShowPayload object type by name, with no interfaces, for compiled
 * selections.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class AddReactionToShowPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AddReactionToShowPayload").build()
  }
}
