package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import video.joinbits.ReportMessageMutation

// @generated
// Response adapters for operation 'ReportMessage'
object ReportMessageMutation_ResponseAdapter {

  // @generated  Data Adapter
  object Data : Adapter<`video`.`joinbits`.ReportMessageMutation.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ReportMessageMutation.Data {
      var _reportShowComment: ReportMessageMutation.ReportShowComment? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reportShowComment =
              ReportShowComment.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return ReportMessageMutation.Data(
        reportShowComment = _reportShowComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportMessageMutation.Data
    ) {
      writer.name("reportShowComment")
      ReportShowComment.obj().nullable().toJson(writer, customScalarAdapters,
          value.reportShowComment)
    }

    val RESPONSE_NAMES: List<String> = listOf("reportShowComment")
  }

  // @generated  ReportShowComment Adapter
  object ReportShowComment : Adapter<ReportMessageMutation.ReportShowComment> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ReportMessageMutation.ReportShowComment {
      var _ok: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ReportMessageMutation.ReportShowComment(
        ok = _ok!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReportMessageMutation.ReportShowComment
    ) {
      writer.name("ok")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }

    val RESPONSE_NAMES: List<String> = listOf("ok")
  }
}
