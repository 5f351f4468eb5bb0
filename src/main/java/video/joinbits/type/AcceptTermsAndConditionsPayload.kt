/*
 * Exposes the GraphQL object type AcceptTermsAndConditionsPayload, with no interfaces, through its
 * companion's type.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class AcceptTermsAndConditionsPayload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AcceptTermsAndConditionsPayload").build()
  }
}
