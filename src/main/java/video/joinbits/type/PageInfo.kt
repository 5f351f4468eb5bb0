package video.joinbits.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Declares the PageInfo object type descriptor with no interfaces attached.
 */
class PageInfo {
  companion object {
    val type = ObjectType.Builder("PageInfo").build()
  }
}
