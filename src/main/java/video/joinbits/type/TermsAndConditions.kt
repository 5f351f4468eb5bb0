/*
 * Registers TermsAndConditions as a plain GraphQL object type with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class TermsAndConditions {
  companion object {
    val type: ObjectType = ObjectType.Builder("TermsAndConditions").build()
  }
}
