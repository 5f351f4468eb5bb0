/*
 * Holds Apollo ObjectType metadata naming the GraphQL type "ReportUserPayload", with no
 * interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class ReportUserPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ReportUserPayload").
        build()
  }
}
