/*
 * Builds a referral information view model from a referral information use case obtained through a
 * provider. get() fetches the use case and hands it to newInstance, which calls the constructor.
 * create wraps a provider in a new factory, and newInstance can be called directly with a use case
 * already in hand.
 */
package video.joinbits.ui.home.settings.referral;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.domain.usecase.user.referral.GetReferralInformationUseCase;

public final class ReferralInformationViewModel_Factory implements Factory<ReferralInformationViewModel> {
  private final Provider<GetReferralInformationUseCase> getReferralInformationUseCaseProvider;

  public ReferralInformationViewModel_Factory(
      Provider<GetReferralInformationUseCase> getReferralInformationUseCaseProvider) {
    this.getReferralInformationUseCaseProvider = getReferralInformationUseCaseProvider;
  }

  @Override
  public ReferralInformationViewModel get() {
    // Each call asks the provider again for the use case and builds a new view model.
    return newInstance(getReferralInformationUseCaseProvider.get());
  }

  public static ReferralInformationViewModel_Factory create(
      Provider<GetReferralInformationUseCase> getReferralInformationUseCaseProvider) {
    return new ReferralInformationViewModel_Factory(getReferralInformationUseCaseProvider);
  }

  public static ReferralInformationViewModel newInstance(
      GetReferralInformationUseCase getReferralInformationUseCase) {
    return new ReferralInformationViewModel(getReferralInformationUseCase);
  }
}
