/*
 * Serializes a CheckReferralCodeV2Input to request JSON as referralCode, platform and version, in
 * that order. The platform enum goes through Platform_ResponseAdapter.
 */
package video.joinbits.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.type.CheckReferralCodeV2Input
import video.joinbits.type.adapter.Platform_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
internal object CheckReferralCodeV2Input_InputAdapter : Adapter<CheckReferralCodeV2Input> {
  /**
   * The type is input-only, so reading it throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckReferralCodeV2Input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckReferralCodeV2Input,
  ) {
    writer.name("referralCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.referralCode)
    // Platform_ResponseAdapter.toJson writes value.platform.rawValue, so the field carries the
    // enum's raw value and not the Kotlin object.
    writer.name("platform")
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
