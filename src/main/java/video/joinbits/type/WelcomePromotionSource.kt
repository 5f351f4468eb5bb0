/*
 * Registers WelcomePromotionSource as a named object type with no interfaces.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

class WelcomePromotionSource {
  companion object {
    val type: ObjectType = ObjectType.Builder("WelcomePromotionSource").build()
  }
}
