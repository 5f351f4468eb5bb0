/*
 * Converts the response of VerifyPasswordMutation between JSON and its model. Data reads the
 * checkPasswordValidity object and delegates it to CheckPasswordValidity, which reads the isValid
 * boolean. toJson writes the same nesting in the same order. Both levels treat their single field
 * as required.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.VerifyPasswordMutation

public object VerifyPasswordMutation_ResponseAdapter {
  /**
   * Response Adapter for 'CheckPasswordValidity'
   */
  public object CheckPasswordValidity : Adapter<VerifyPasswordMutation.CheckPasswordValidity> {
    public val RESPONSE_NAMES: List<String> = listOf("isValid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPasswordMutation.CheckPasswordValidity {
      var isValid: Boolean? = null
      // A selectName result of 0 means isValid was found, and any other result stops reading this
      // object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without isValid makes !! throw a NullPointerException rather than defaulting to
      // false.
      return VerifyPasswordMutation.CheckPasswordValidity(
        isValid = isValid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPasswordMutation.CheckPasswordValidity,
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Response Adapter for 'Data'
   */
  public object Data : Adapter<VerifyPasswordMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkPasswordValidity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        VerifyPasswordMutation.Data {
      var checkPasswordValidity: VerifyPasswordMutation.CheckPasswordValidity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because CheckPasswordValidity never
          // rewinds the reader.
          0 -> checkPasswordValidity = CheckPasswordValidity.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // checkPasswordValidity must be present, otherwise !! throws.
      return VerifyPasswordMutation.Data(
        checkPasswordValidity = checkPasswordValidity!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: VerifyPasswordMutation.Data,
    ) {
      writer.name("checkPasswordValidity")
      // The nested object is written under the same key that fromJson expects, so this adapter can
      // read its own output back.
      CheckPasswordValidity.obj().toJson(writer, customScalarAdapters, value.checkPasswordValidity)
    }
  }
}
