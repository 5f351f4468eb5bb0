/*
 * Builds UserShopViewModel instances for Dagger: get() resolves the single shop repository
 * provider and passes the result to newInstance, which calls the constructor. create wraps a
 * provider in a new factory.
 */
package video.joinbits.ui.shop;

import dagger.internal.Factory;

import javax.inject.Provider;

import video.joinbits.data.repository.shop.ShopRepository;

public final class UserShopViewModel_Factory implements Factory<UserShopViewModel> {
  private final Provider<ShopRepository> shopRepositoryProvider;

  public UserShopViewModel_Factory(Provider<ShopRepository> shopRepositoryProvider) {
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public UserShopViewModel get() {
    // A new view model is built on every call, and nothing is cached.
    return newInstance(shopRepositoryProvider.get());
  }

  public static UserShopViewModel_Factory create(
      Provider<ShopRepository> shopRepositoryProvider) {
    return new UserShopViewModel_Factory(shopRepositoryProvider);
  }

  public static UserShopViewModel newInstance(ShopRepository shopRepository) {
    return new UserShopViewModel(shopRepository);
  }
}
