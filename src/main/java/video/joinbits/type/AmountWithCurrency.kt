/*
 * Exposes the AmountWithCurrency object type, built with no interfaces, as a static value.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

public class AmountWithCurrency {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AmountWithCurrency").build()
  }
}
