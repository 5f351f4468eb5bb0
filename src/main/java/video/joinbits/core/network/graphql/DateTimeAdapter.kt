package video.joinbits.core.network.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.joda.time.DateTime

/**
 * Adapter for the server's ISO-8601 date-times (and dates), read as Joda DateTime with the offset
 * that the server sends, and written back as ISO-8601.
 */
object DateTimeAdapter : Adapter<DateTime> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DateTime =
      DateTime.parse(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DateTime,
  ) {
    writer.value(value.toString())
  }
}
