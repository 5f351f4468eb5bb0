/*
 * Models the follow button's five states. inferFrom only ever yields FOLLOW or UNFOLLOW, so HIDDEN
 * and the disabled states must be set elsewhere.
 */
package video.joinbits.domain.model.user.profile

enum class FollowButtonState {
    HIDDEN,
    FOLLOW,
    FOLLOW_DISABLED,
    UNFOLLOW,
    UNFOLLOW_DISABLED;

    fun shouldDisplay() = this != HIDDEN

    /**
     * FOLLOW_DISABLED still counts as follow, although isEnabled is false for it.
     */
    val isFollow get() = this == FOLLOW || this == FOLLOW_DISABLED

    val isEnabled get() = this == FOLLOW || this == UNFOLLOW

    companion object {
        fun inferFrom(userProfile: SeeProfileData.UserProfile): FollowButtonState {
            return inferFrom(userProfile.isFollowing)
        }

        fun inferFrom(isFollowing: Boolean): FollowButtonState {
            return if (isFollowing) {
                UNFOLLOW
            } else {
                FOLLOW
            }
        }
    }
}
