/*
 * Lists the fields of a shipping address; maxLength gives a limit to ADDRESS,
 * ADDRESS_COMPLEMENTARY, POSTAL_CODE and CITY, and null to the rest.
 */
package video.joinbits.domain.model.shipment

const val FULL_NAME_MAX_LENGTH = 32

/**
 * Fields without a max length have no enforced length restriction.
 */
enum class AddressFieldType {
    FIRSTNAME,
    LASTNAME,
    EMAIL,
    PHONE,
    ADDRESS,
    ADDRESS_COMPLEMENTARY,
    POSTAL_CODE,
    CITY,
    COUNTRY_NAME,
    COUNTRY_ISO,
}

fun AddressFieldType.maxLength(): Int? = when (this) {
    AddressFieldType.ADDRESS -> 32
    AddressFieldType.ADDRESS_COMPLEMENTARY -> 19
    AddressFieldType.POSTAL_CODE -> 8
    AddressFieldType.CITY -> 25
    else -> null
}

/**
 * Keeps the first maxLength characters, so a 10-character POSTAL_CODE becomes 8; fields without a
 * limit pass through unchanged.
 */
fun AddressFieldType.cappedValue(value: String): String =
    maxLength()?.let { value.take(it) } ?: value
