/*
 * Registers the AddShippingAddressV2Payload object type by name, with no interfaces, for compiled
 * selections.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class AddShippingAddressV2Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AddShippingAddressV2Payload").build()
  }
}
