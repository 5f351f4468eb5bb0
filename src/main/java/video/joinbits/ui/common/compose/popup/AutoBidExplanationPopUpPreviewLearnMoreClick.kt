package video.joinbits.ui.common.compose.popup

// Empty callback used by the AutoBidExplanationPopUp preview
internal object AutoBidExplanationPopUpPreviewLearnMoreClick : () -> Unit {
    /**
     * One shared instance; calling it has no effect on preview state.
     */
    override fun invoke() {}
}
