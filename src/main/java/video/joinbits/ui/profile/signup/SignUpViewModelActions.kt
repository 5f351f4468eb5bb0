package video.joinbits.ui.profile.signup

import video.joinbits.domain.model.user.signup.SignUpStep

/**
 * Marks a category as followed by updating the local list of categories.
 */
private suspend fun SignUpViewModel.markCategoryFollowed(id: String) {
    // Only the flag differs from markCategoryUnfollowed: true here, false there, for the same id.
    updateCategoriesList(id, true)
}

/**
 * Marks a category as unfollowed by updating the local list of categories.
 */
private suspend fun SignUpViewModel.markCategoryUnfollowed(id: String) {
    updateCategoriesList(id, false)
}

/**
 * Emits the phone step to the next-screen flow.
 */
private suspend fun SignUpViewModel.emitPhoneStep() {
    _nextScreen.emit(SignUpStep.PHONE)
}
