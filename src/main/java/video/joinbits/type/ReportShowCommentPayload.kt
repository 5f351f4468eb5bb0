/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "ReportShowCommentPayload", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ReportShowCommentPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportShowCommentPayload").
        build()
  }
}
