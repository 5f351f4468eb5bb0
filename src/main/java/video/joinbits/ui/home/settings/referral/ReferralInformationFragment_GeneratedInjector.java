/*
 * Declares one hook that fills a referral information fragment's injected fields.
 */
package video.joinbits.ui.home.settings.referral;

public interface ReferralInformationFragment_GeneratedInjector {
  void injectReferralInformationFragment(ReferralInformationFragment referralInformationFragment);
}
