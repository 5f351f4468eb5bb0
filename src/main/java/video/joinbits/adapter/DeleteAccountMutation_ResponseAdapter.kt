/*
 * Reads and writes the DeleteAccountMutation response, where Data holds the deleteViewerAccount
 * object and that object's only field is the boolean ok. Data.fromJson passes the reader to
 * DeleteViewerAccount through obj(), and toJson follows the same path from outer to inner. Both
 * fields are required, so a response missing either one fails with a NullPointerException.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import video.joinbits.DeleteAccountMutation

public object DeleteAccountMutation_ResponseAdapter {
  public object Data : Adapter<DeleteAccountMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteViewerAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
      var _deleteViewerAccount: DeleteAccountMutation.DeleteViewerAccount? = null
      while (true) {
        // Only a match on index 0 of RESPONSE_NAMES stores a value. Any other result breaks out of
        // the loop, which leaves the variable null if the key never arrived.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteViewerAccount = DeleteViewerAccount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteAccountMutation.Data(
        deleteViewerAccount = _deleteViewerAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteAccountMutation.Data
    ) {
      writer.name("deleteViewerAccount")
      DeleteViewerAccount.obj().toJson(writer, customScalarAdapters, value.deleteViewerAccount)
    }
  }

  public object DeleteViewerAccount : Adapter<DeleteAccountMutation.DeleteViewerAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.DeleteViewerAccount {
      var _ok: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ok must have been read by this point or !! throws. A false value is kept as it is, because
      // only null fails.
      return DeleteAccountMutation.DeleteViewerAccount(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteAccountMutation.DeleteViewerAccount
    ) {
      // The enclosing braces come from obj() in the outer adapter.
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
