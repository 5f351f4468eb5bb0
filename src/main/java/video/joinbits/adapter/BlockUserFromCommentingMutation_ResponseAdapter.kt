/*
 * Converts the JSON result of the block-user-from-commenting mutation into
 * BlockUserFromCommentingMutation.Data and back. Data reads the single top-level field and hands
 * its nested object to BlockUserFromCommentingInShow, which reads the boolean ok flag. Both are
 * stateless singleton adapters that collect values in a name-matching loop and build the model
 * afterwards.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.BlockUserFromCommentingMutation

public object BlockUserFromCommentingMutation_ResponseAdapter {
  public object Data : Adapter<BlockUserFromCommentingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("blockUserFromCommentingInShow")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserFromCommentingMutation.Data {
      var _blockUserFromCommentingInShow: BlockUserFromCommentingMutation.BlockUserFromCommentingInShow? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter enter and leave the inner JSON object, so
          // BlockUserFromCommentingInShow's loop sees only the keys inside it.
          0 -> _blockUserFromCommentingInShow = BlockUserFromCommentingInShow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without blockUserFromCommentingInShow throws NullPointerException here rather
      // than yielding a Data with no result.
      return BlockUserFromCommentingMutation.Data(
        blockUserFromCommentingInShow = _blockUserFromCommentingInShow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlockUserFromCommentingMutation.Data
    ) {
      writer.name("blockUserFromCommentingInShow")
      BlockUserFromCommentingInShow.obj().toJson(writer, customScalarAdapters, value.blockUserFromCommentingInShow)
    }
  }

  public object BlockUserFromCommentingInShow : Adapter<BlockUserFromCommentingMutation.BlockUserFromCommentingInShow> {
    public val RESPONSE_NAMES: List<String> = listOf("ok")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockUserFromCommentingMutation.BlockUserFromCommentingInShow {
      var _ok: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is ok; any other selectName result ends the loop.
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ok is required, so a missing flag fails this assertion instead of defaulting to false.
      return BlockUserFromCommentingMutation.BlockUserFromCommentingInShow(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BlockUserFromCommentingMutation.BlockUserFromCommentingInShow
    ) {
      writer.name("ok")
      // The flag is written as a JSON boolean under the same name that fromJson selects, so the
      // output can be read back by this adapter.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
  }
}
