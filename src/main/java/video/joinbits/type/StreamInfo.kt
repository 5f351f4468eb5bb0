package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

/**
 * The different stream provider details for a show.
 */
class StreamInfo {
  companion object {
    /**
     * A StreamInfo value is exactly one of these three object types.
     */
    val type: UnionType = UnionType(
      "StreamInfo",
      StreamInfoMuxHls.type,
      StreamInfoIVSHls.type,
      StreamInfoIVSWebRTC.type
    )
  }
}
