/*
 * Defines three fixed icon constants with no attached data or behavior.
 */
package video.joinbits.domain.model.show

enum class COMMENT_ICON {
    BELL,
    BULLHORN,
    HAND_PEACE
}
