package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * Union describing whether the user was banned or unbanned
 */
class ViewerBannedChangePayload {
  companion object {
    /**
     * Either a show ban change or a seller ban change; nothing else.
     */
    val type: UnionType = UnionType(
      "ViewerBannedChangePayload",
      ViewerBannedFromShowChangePayload.type,
      ViewerBannedFromSellerChangePayload.type
    )
  }
}
