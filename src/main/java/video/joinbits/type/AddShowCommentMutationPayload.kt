/*
 * Registers the AddShowCommentMutationPayload object type by name, with no interfaces, for
 * compiled selections.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class AddShowCommentMutationPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AddShowCommentMutationPayload").build()
  }
}
