/*
 * Converts the AvatarCosmetics fragment between JSON and its Kotlin data classes, following the
 * nesting AvatarCosmetics, then Cosmetics, then AvatarFrame. Each adapter reads the fields of an
 * object that has already been opened, by matching names against its RESPONSE_NAMES list. Nested
 * objects go to the next adapter wrapped in obj(), which handles the surrounding braces. Writing
 * mirrors reading field by field, in a fixed order.
 */
package video.joinbits.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object AvatarCosmeticsImpl_ResponseAdapter {
  public object AvatarCosmetics : Adapter<video.joinbits.fragment.AvatarCosmetics> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must follow the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cosmetics")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.AvatarCosmetics {
      var _cosmetics: video.joinbits.fragment.AvatarCosmetics.Cosmetics? = null
      // Names may arrive in any order, and the loop ends at the first selectName result that is
      // not an index of RESPONSE_NAMES.
      while(true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cosmetics = Cosmetics.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if the cosmetics field did not appear before the loop ended.
      return video.joinbits.fragment.AvatarCosmetics(
        cosmetics = _cosmetics!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AvatarCosmetics,
    ) {
      writer.name("cosmetics")
      Cosmetics.obj().toJson(writer, customScalarAdapters, value.cosmetics)
    }
  }

  public object AvatarFrame : Adapter<video.joinbits.fragment.AvatarCosmetics.AvatarFrame> {
    public val RESPONSE_NAMES: List<String> = listOf("webPUrl", "primaryColor", "secondaryColor")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.AvatarCosmetics.AvatarFrame {
      var _webPUrl: String? = null
      var _primaryColor: String? = null
      var _secondaryColor: String? = null
      // Each required field must have been seen before the loop ends. For example, a payload with
      // only webPUrl and primaryColor leaves _secondaryColor null, and the !! on it below throws.
      while(true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _webPUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _primaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _secondaryColor = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return video.joinbits.fragment.AvatarCosmetics.AvatarFrame(
        webPUrl = _webPUrl!!,
        primaryColor = _primaryColor!!,
        secondaryColor = _secondaryColor!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AvatarCosmetics.AvatarFrame,
    ) {
      // Fields are always written in this order, whatever order they were read in.
      writer.name("webPUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.webPUrl)
      writer.name("primaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      StringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
    }
  }

  public object Cosmetics : Adapter<video.joinbits.fragment.AvatarCosmetics.Cosmetics> {
    public val RESPONSE_NAMES: List<String> = listOf("avatarFrame")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        video.joinbits.fragment.AvatarCosmetics.Cosmetics {
      var _avatarFrame: video.joinbits.fragment.AvatarCosmetics.AvatarFrame? = null
      while(true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null here into a null avatarFrame instead of failing.
          0 -> _avatarFrame = AvatarFrame.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // avatarFrame has no !!, so it stays null both when the field was null and when it was
      // absent.
      return video.joinbits.fragment.AvatarCosmetics.Cosmetics(
        avatarFrame = _avatarFrame
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: video.joinbits.fragment.AvatarCosmetics.Cosmetics,
    ) {
      // The name is always emitted, and a null avatarFrame is written as a JSON null.
      writer.name("avatarFrame")
      AvatarFrame.obj().nullable().toJson(writer, customScalarAdapters,
          value.avatarFrame)
    }
  }
}
