/*
 * Converts the SearchHistory protobuf message to and from DataStore's byte streams, starting from
 * the empty default message when nothing is stored.
 */
package video.joinbits.data.local.search

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import video.joinbits.data.local.search.generated.SearchHistory

object SearchHistorySerializer : Serializer<SearchHistory> {
    override val defaultValue: SearchHistory = SearchHistory.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): SearchHistory = try {
        SearchHistory.parseFrom(input)
    } catch (exception: InvalidProtocolBufferException) {
        // DataStore treats a CorruptionException specially, so a configured corruption handler can
        // replace unreadable bytes instead of every read failing.
        throw CorruptionException("Cannot read proto.", exception)
    }

    override suspend fun writeTo(t: SearchHistory, output: OutputStream) = t.writeTo(output)
}
