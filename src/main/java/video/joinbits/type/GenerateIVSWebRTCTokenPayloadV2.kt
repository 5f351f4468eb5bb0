/*
 * Declares the GraphQL union GenerateIVSWebRTCTokenPayloadV2, whose two members are TokenGenerated
 * and TokenNotGenerated.
 */
package video.joinbits.type

import com.apollographql.apollo3.api.UnionType

class GenerateIVSWebRTCTokenPayloadV2 {
  companion object {
    val type = UnionType("GenerateIVSWebRTCTokenPayloadV2", TokenGenerated.type, TokenNotGenerated.type)
  }
}
