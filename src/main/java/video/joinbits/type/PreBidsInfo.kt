/*
 * Holds the Apollo ObjectType descriptor for the GraphQL PreBidsInfo object, with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class PreBidsInfo {
  companion object {
    val type: ObjectType = ObjectType.Builder("PreBidsInfo").build()
  }
}
