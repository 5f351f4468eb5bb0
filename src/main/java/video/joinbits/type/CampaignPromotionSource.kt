/*
 * Registers the CampaignPromotionSource object type by name, with no interfaces, for compiled
 * selections.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class CampaignPromotionSource {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CampaignPromotionSource").build()
  }
}
