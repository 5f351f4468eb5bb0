/*
 * Parcels a nullable Joda DateTime as epoch milliseconds, with -1 written for null.
 */
package video.joinbits.core.android.parcelers

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime

object DateTimeParceler : Parceler<DateTime?> {
    override fun create(parcel: Parcel): DateTime? {
        val millis = parcel.readLong()
        return if (millis == -1L) null else DateTime(millis)
    }

    /**
     * Both branches write exactly one long, because create always reads exactly one.
     */
    override fun DateTime?.write(parcel: Parcel, flags: Int) {
        if (this == null) parcel.writeLong(-1L)
        else parcel.writeLong(millis)
    }
}
