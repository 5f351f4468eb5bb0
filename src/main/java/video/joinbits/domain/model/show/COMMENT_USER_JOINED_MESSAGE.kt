/*
 * Defines three numbered variant constants with no attached text or behavior.
 */
package video.joinbits.domain.model.show

enum class COMMENT_USER_JOINED_MESSAGE {
    VARIANT_1,
    VARIANT_2,
    VARIANT_3
}
