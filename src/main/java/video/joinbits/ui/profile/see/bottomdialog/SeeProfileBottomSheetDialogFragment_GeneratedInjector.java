/*
 * Declares the method a Hilt component calls to inject the fields of a
 * SeeProfileBottomSheetDialogFragment.
 */
package video.joinbits.ui.profile.see.bottomdialog;

public interface SeeProfileBottomSheetDialogFragment_GeneratedInjector {
  void injectSeeProfileBottomSheetDialogFragment(
      SeeProfileBottomSheetDialogFragment seeProfileBottomSheetDialogFragment);
}
