/*
 * Reads and writes the subscription payload that carries a show's current viewer total. The Data
 * adapter handles the outer field and passes the nested object to ShowPresentUsersChanged through
 * obj(), which wraps it in its own JSON object. Each fromJson keeps calling selectName and stops
 * at the first result other than 0. The last value seen for the key wins. The count is read as an
 * Int and must be present, because a missing field makes the !! throw.
 */
package video.joinbits.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import video.joinbits.ViewersCountSubscription

public object ViewersCountSubscription_ResponseAdapter {
  
  public object ShowPresentUsersChanged : Adapter<ViewersCountSubscription.ShowPresentUsersChanged> {
    /**
     * The index of each name here is the branch number in fromJson, so adding a field means adding
     * both a name and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("showPresentUsersTotalCount")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewersCountSubscription.ShowPresentUsersChanged {
      var showPresentUsersTotalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"showPresentUsersTotalCount": 42}, selectName returns 0 and 42 is stored. The
          // following call returns non-zero and ends the loop.
          0 -> showPresentUsersTotalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // A missing count leaves the variable null, and !! throws a NullPointerException instead of
      // defaulting to zero.
      return ViewersCountSubscription.ShowPresentUsersChanged(
          showPresentUsersTotalCount = showPresentUsersTotalCount!!
          ,
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewersCountSubscription.ShowPresentUsersChanged,
    ) {
      // No object start or end is written here. The obj() wrapper in Data supplies the braces
      // around these fields.
      writer.name("showPresentUsersTotalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.showPresentUsersTotalCount)
    }
  }
  
  public object Data : Adapter<ViewersCountSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("showPresentUsersChanged")
    
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ViewersCountSubscription.Data {
      var showPresentUsersChanged: ViewersCountSubscription.ShowPresentUsersChanged? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is parsed by the inner adapter inside its own braces via obj().
          0 -> showPresentUsersChanged =
              ShowPresentUsersChanged.obj().fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // Without "showPresentUsersChanged" in the payload, construction fails on !!.
      return ViewersCountSubscription.Data(
          showPresentUsersChanged = showPresentUsersChanged!!
          ,
      )
    }
    
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ViewersCountSubscription.Data,
    ) {
      writer.name("showPresentUsersChanged")
      ShowPresentUsersChanged.obj().toJson(writer, customScalarAdapters,
          value.showPresentUsersChanged)
    }
  }
}
