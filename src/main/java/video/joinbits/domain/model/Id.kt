/*
 * Converts integer ids to and from prefixed string ids such as "User|5", and reads string ids from
 * a Bundle.
 */
package video.joinbits.domain.model

import android.os.Bundle

/**
 * Throws NullPointerException when getId returns null, such as for an absent key.
 */
fun Bundle.getIdAssertNoErrors(key: String): String {
    return getId(key)!!
}

fun Bundle.getId(key: String?) : String? {
   return getString(key)
}

fun Int.toUserId() = "User|$this"
fun Int.toShowId() = "Show|$this"
fun Int.toProductId() = "Product|$this"
/**
 * For example "User|5" becomes 5; leftover non-digit text throws NumberFormatException.
 */
fun String.toUserLegacyId() = this.replace("User|", "").toInt()
fun String.toShowLegacyId() = this.replace("Show|", "").toInt()
fun String.toOrderLegacyId() = this.replace("Order|", "").toInt()
fun String.toProductLegacyId() = this.replace("Product|", "").toInt()
@JvmName("userLegacyIdOf") fun toUserLegacyId(id: String) = id.toUserLegacyId()
@JvmName("showLegacyIdOf") fun toShowLegacyId(id: String) = id.toShowLegacyId()
@JvmName("productLegacyIdOf") fun toProductLegacyId(id: String) = id.toProductLegacyId()

val String.Companion.UNSET_ID
    get() = ""
