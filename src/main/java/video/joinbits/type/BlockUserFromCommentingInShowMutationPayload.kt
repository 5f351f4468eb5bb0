/*
 * Declares the BlockUserFromCommentingInShowMutationPayload object type by name, with no
 * interfaces, for use in compiled selections.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class BlockUserFromCommentingInShowMutationPayload {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("BlockUserFromCommentingInShowMutationPayload").build()
  }
}
