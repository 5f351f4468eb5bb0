/*
 * Builds and wires the app's object graph for dependency injection. Builder takes the application
 * context module and creates SingletonCImpl, which holds one memoized provider per app-wide
 * object. From it, nested components open in the order singleton, activity-retained, activity,
 * fragment, view-with-fragment, plus separate view, ViewModel and service components. Each inner
 * component keeps references to its ancestors and reads shared objects through their provider
 * fields, while building its short-lived helpers anew on each call. Every binding is produced by a
 * SwitchingProvider whose int id picks one switch case, so each provider field and its case id
 * must stay paired.
 */
package video.joinbits;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import video.joinbits.core.analytic.FirstTimeEventHandler;
import video.joinbits.core.android.DoNotDisturbHelper;
import video.joinbits.core.android.SignatureHolder;
import video.joinbits.core.crash.BugsnagHelper;
import video.joinbits.core.log.Logger;
import video.joinbits.core.network.analytic.AdjustHelper;
import video.joinbits.core.network.connectivity.NetworkStatusLiveData;
import video.joinbits.core.network.graphql.ApolloProvider;
import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor;
import video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger;
import video.joinbits.core.network.okhttp.TokenAuthenticator;
import video.joinbits.core.network.okhttp.UserAgentInterceptor;
import video.joinbits.core.network.push.NotificationPermissionHelper;
import video.joinbits.core.network.push.PushNotificationsHelper;
import video.joinbits.core.play.InAppReviewHelper;
import video.joinbits.core.play.InAppUpdateHelper;
import video.joinbits.core.player.SharedPlayerProvider;
import video.joinbits.core.ui.ResourcesProvider;
import video.joinbits.data.InMemoryUserDataSource;
import video.joinbits.data.SharedPrefStore;
import video.joinbits.data.local.search.SearchHistoryLocalDataSource;
import video.joinbits.data.local.search.generated.SearchHistory;
import video.joinbits.data.local.user.ShippingAddressLocalDataSource;
import video.joinbits.data.remote.api.rest.LogWebService;
import video.joinbits.data.remote.api.rest.LoginWebService;
import video.joinbits.data.remote.api.rest.UserWebService;
import video.joinbits.data.repository.category.CategoryRepository;
import video.joinbits.data.repository.order.OrderRepository;
import video.joinbits.data.repository.product.ProductRepository;
import video.joinbits.data.repository.search.SearchRepository;
import video.joinbits.data.repository.session.SessionManager;
import video.joinbits.data.repository.settings.LanguageRepository;
import video.joinbits.data.repository.shop.ShopRepository;
import video.joinbits.data.repository.show.AuctionRepository;
import video.joinbits.data.repository.show.InstantBuyableRepository;
import video.joinbits.data.repository.show.LogRepository;
import video.joinbits.data.repository.user.PaymentMethodRepository;
import video.joinbits.data.repository.user.ShippingAddressRepository;
import video.joinbits.data.repository.user.UserRepositoryImpl;
import video.joinbits.domain.repository.show.ChatRepository;
import video.joinbits.domain.repository.show.GiveawayRepository;
import video.joinbits.domain.repository.show.PipRepository;
import video.joinbits.domain.repository.show.ShowRepository;
import video.joinbits.domain.repository.user.UserRepository;
import video.joinbits.domain.usecase.comment.GetNewCommentUseCase;
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase;
import video.joinbits.domain.usecase.orders.GetOrderDetailsUseCase;
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase;
import video.joinbits.domain.usecase.show.GetCurrentShowUseCase;
import video.joinbits.domain.usecase.show.ShouldGoLiveUseCase;
import video.joinbits.domain.usecase.user.GetSettingsDataUseCase;
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase;
import video.joinbits.domain.usecase.user.GetUserProfileUseCase;
import video.joinbits.domain.usecase.user.referral.GetReferralInformationUseCase;
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase;
import video.joinbits.injection.ApiModule;
import video.joinbits.injection.ApiModule_ProvideLogWebServiceFactory;
import video.joinbits.injection.ApiModule_ProvideLoggingWebServiceFactory;
import video.joinbits.injection.ApiModule_ProvideUserWebServiceFactory;
import video.joinbits.injection.AppModule;
import video.joinbits.injection.AppModule_ProvidePlacesClientFactory;
import video.joinbits.injection.DataStoreModule;
import video.joinbits.injection.DataStoreModule_ProvideSearchHistoryDataStoreFactory;
import video.joinbits.injection.NetworkModule;
import video.joinbits.injection.NetworkModule_ProvideAuthenticatedOkHttpClientFactory;
import video.joinbits.injection.NetworkModule_ProvideAuthenticatedRetrofitFactory;
import video.joinbits.injection.NetworkModule_ProvideOkHttpClientFactory;
import video.joinbits.injection.NetworkModule_ProvideOkHttpLoggingInterceptorFactory;
import video.joinbits.injection.NetworkModule_ProvideRetrofitFactory;
import video.joinbits.injection.RepositoryModule;
import video.joinbits.injection.RepositoryModule_ProvideChatRepositoryFactory;
import video.joinbits.injection.RepositoryModule_ProvidePipRepositoryFactory;
import video.joinbits.injection.RepositoryModule_ProvideShowRepositoryFactory;
import video.joinbits.injection.RepositoryModule_ProvideUserRepositoryFactory;
import video.joinbits.ui.NavigationActivity;
import video.joinbits.ui.NavigationActivity_MembersInjector;
import video.joinbits.ui.common.fragment.AuthenticationFragmentHelper;
import video.joinbits.ui.debug.DebugMenuFragment;
import video.joinbits.ui.debug.DebugViewModel;
import video.joinbits.ui.debug.DebugViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.feed.FeedFragment;
import video.joinbits.ui.home.feed.FeedFragment_MembersInjector;
import video.joinbits.ui.home.feed.FeedViewModel;
import video.joinbits.ui.home.feed.FeedViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.feed.categories.CategoryFeedFragment;
import video.joinbits.ui.home.feed.categories.CategoryFeedFragment_MembersInjector;
import video.joinbits.ui.home.feed.categories.CategoryFeedViewModel;
import video.joinbits.ui.home.feed.categories.CategoryFeedViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.order.bottomdialog.OrderRatingBottomSheetDialogFragment;
import video.joinbits.ui.home.order.completed.CompletedOrdersFragment;
import video.joinbits.ui.home.order.completed.CompletedOrdersFragment_MembersInjector;
import video.joinbits.ui.home.order.completed.CompletedOrdersViewModel;
import video.joinbits.ui.home.order.completed.CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.order.details.OrderDetailsFragment;
import video.joinbits.ui.home.order.details.OrderDetailsFragment_MembersInjector;
import video.joinbits.ui.home.order.details.OrderDetailsViewModel;
import video.joinbits.ui.home.order.details.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.order.failed.OrderFailedFragment;
import video.joinbits.ui.home.order.failed.OrderFailedFragment_MembersInjector;
import video.joinbits.ui.home.order.failed.OrderFailedViewModel;
import video.joinbits.ui.home.order.failed.OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.order.pending.PendingOrdersFragment;
import video.joinbits.ui.home.order.pending.PendingOrdersFragment_MembersInjector;
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel;
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.SettingsFragment;
import video.joinbits.ui.home.settings.SettingsFragment_MembersInjector;
import video.joinbits.ui.home.settings.SettingsViewModel;
import video.joinbits.ui.home.settings.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.language.LanguageSelectionFragment;
import video.joinbits.ui.home.settings.language.LanguageSelectionFragment_MembersInjector;
import video.joinbits.ui.home.settings.language.LanguageSelectionViewModel;
import video.joinbits.ui.home.settings.language.LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.payment.PaymentMethodBottomDialogFragment;
import video.joinbits.ui.home.settings.payment.PaymentMethodFragment;
import video.joinbits.ui.home.settings.payment.PaymentMethodFragment_MembersInjector;
import video.joinbits.ui.home.settings.payment.PaymentMethodViewModel;
import video.joinbits.ui.home.settings.payment.PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileFragment;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileFragment_MembersInjector;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.referral.ReferralInformationFragment;
import video.joinbits.ui.home.settings.referral.ReferralInformationFragment_MembersInjector;
import video.joinbits.ui.home.settings.referral.ReferralInformationViewModel;
import video.joinbits.ui.home.settings.referral.ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.shipping.ShippingAddressFragment;
import video.joinbits.ui.home.settings.shipping.ShippingAddressFragment_MembersInjector;
import video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel;
import video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.home.settings.shipping.add.bottomdialog.ShippingAddressAddBottomDialogFragment;
import video.joinbits.ui.home.settings.shipping.add.bottomdialog.ShippingAddressAddBottomDialogFragment_MembersInjector;
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionBottomDialogFragment;
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel;
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.landing.LandingFragment;
import video.joinbits.ui.landing.LandingFragment_MembersInjector;
import video.joinbits.ui.landing.LandingViewModel;
import video.joinbits.ui.landing.LandingViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.pip.PipWrapper;
import video.joinbits.ui.product.CheckoutOrderViewModel;
import video.joinbits.ui.product.CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.product.ExtendedProductDetailDialogFragment;
import video.joinbits.ui.product.ExtendedProductDetailDialogFragment_MembersInjector;
import video.joinbits.ui.product.ExtendedProductDetailFragment;
import video.joinbits.ui.product.ExtendedProductDetailFragment_MembersInjector;
import video.joinbits.ui.product.ExtendedProductDetailViewModel;
import video.joinbits.ui.product.ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.profile.forgotpassword.ForgotPasswordFragment;
import video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel;
import video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.profile.login.LoginFragment;
import video.joinbits.ui.profile.login.LoginFragment_MembersInjector;
import video.joinbits.ui.profile.login.LoginViewModel;
import video.joinbits.ui.profile.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.profile.see.SeeProfileViewModel;
import video.joinbits.ui.profile.see.SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.profile.see.bottomdialog.SeeProfileBottomSheetDialogFragment;
import video.joinbits.ui.profile.see.bottomdialog.SeeProfileBottomSheetDialogFragment_MembersInjector;
import video.joinbits.ui.profile.see.fullscreen.SeeProfileFragment;
import video.joinbits.ui.profile.see.fullscreen.SeeProfileFragment_MembersInjector;
import video.joinbits.ui.profile.signup.SignUpFragment;
import video.joinbits.ui.profile.signup.SignUpFragment_MembersInjector;
import video.joinbits.ui.profile.signup.SignUpViewModel;
import video.joinbits.ui.profile.signup.SignUpViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.search.SearchFragment;
import video.joinbits.ui.search.SearchFragment_MembersInjector;
import video.joinbits.ui.search.SearchViewModel;
import video.joinbits.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.share.ShareScreenBottomDialogFragment;
import video.joinbits.ui.share.ShareScreenBottomDialogFragment_MembersInjector;
import video.joinbits.ui.shop.BuyShopProductFragment;
import video.joinbits.ui.shop.BuyShopProductFragment_MembersInjector;
import video.joinbits.ui.shop.ProductDetailFragment;
import video.joinbits.ui.shop.ProductDetailFragment_MembersInjector;
import video.joinbits.ui.shop.UserShopFragment;
import video.joinbits.ui.shop.UserShopFragment_MembersInjector;
import video.joinbits.ui.shop.UserShopViewModel;
import video.joinbits.ui.shop.UserShopViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.ShowFragment;
import video.joinbits.ui.show.ShowFragment_MembersInjector;
import video.joinbits.ui.show.ShowViewModel;
import video.joinbits.ui.show.ShowViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.bottom.BidAuthorizationBottomDialogFragment;
import video.joinbits.ui.show.bottom.BidAuthorizationViewModel;
import video.joinbits.ui.show.bottom.BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.chat.ChatBottomSheetDialogFragment;
import video.joinbits.ui.show.chat.ExternalChatViewModel;
import video.joinbits.ui.show.chat.ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.log.ShowQualityLogger;
import video.joinbits.ui.show.preshow.showdescription.ShowDescriptionFragment;
import video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel;
import video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.product.ProductBottomSheetDialogFragment;
import video.joinbits.ui.show.product.ProductBottomSheetDialogFragment_MembersInjector;
import video.joinbits.ui.show.product.ProductViewModel;
import video.joinbits.ui.show.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.show.product.instantbuy.InstantBuyOrderBottomSheetDialogFragment;
import video.joinbits.ui.show.product.instantbuy.InstantBuyOrderBottomSheetDialogFragment_MembersInjector;
import video.joinbits.ui.show.wrapper.ViewingWrapper;
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment;
import video.joinbits.ui.showtype.ShowTypeSelectorDialogViewModel;
import video.joinbits.ui.showtype.ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.streaming.StreamingFragment;
import video.joinbits.ui.streaming.StreamingFragment_MembersInjector;
import video.joinbits.ui.streaming.StreamingViewModel;
import video.joinbits.ui.streaming.StreamingViewModel_HiltModules_KeyModule_ProvideFactory;
import video.joinbits.ui.webview.WebViewFragment;
import video.joinbits.ui.webview.WebViewFragment_MembersInjector;

/**
 * Entry point of the graph; the private constructor means it is never instantiated, so callers
 * start from builder().
 */
@SuppressWarnings({
    "TypeParameterUnusedInFormals",
    "TypeParameterExplicitlyExtendsObject"
})
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on every call. Nothing is shared between builders: each build() creates
  // its own SingletonCImpl, so two builders would yield two independent graphs, each with its own
  // copy of every app-wide object.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one required input, the ApplicationContextModule, before build(). The other
  // setters take a module, check it is not null and return this; they keep no reference to the
  // module they receive.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build() refuses to continue while
     * it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument; otherwise the same builder is
     * returned so setter calls can be chained, and the module object itself is not stored.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only setter whose value is kept. Because checkNotNull throws on null, a call that
     * returns normally always leaves the field set; calling it twice keeps the second module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Preconditions.checkNotNull(dataStoreModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Every call makes a new SingletonCImpl, so the caller has to hold on to the component it
     * wants; calling build() a second time would create a second set of singletons, including
     * separate OkHttp clients and repositories.
     */
    public App_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule if
      // applicationContextModule(...) was never called, so a missing context is reported here
      // rather than later inside a provider.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Opens the innermost component under a fragment. It receives all four ancestor components from
  // the FragmentCImpl that created it and needs only a View before build().
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Null until view(...) runs; build() checks it before creating the component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejecting null at the setter makes the NullPointerException point at the caller that
      // passed it, rather than surfacing later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException naming View when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same shape as ViewWithFragmentCBuilder but hangs directly under an activity, so it carries
  // three ancestors instead of four; ActivityCImpl.viewComponentBuilder() creates it.
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until view(...) is called; build() enforces that it was set.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Fails with IllegalStateException before any component is created when no View was
      // supplied.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Needs both a SavedStateHandle and a ViewModelLifecycle before build(). The two setters may be
  // called in either order, and each rejects null. ActivityCImpl creates a new one of these for
  // every ViewModel factory it builds and for every getViewModelComponentBuilder() call.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle set here becomes the one that PaymentMethodViewModel and SignUpViewModel
      // receive if either is built from the resulting component.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // The handle is checked first, so when both values are missing the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build() creates a new ViewModelCImpl carrying its own handle, so ViewModels created
      // through different builds never share a SavedStateHandle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Hangs directly under the singleton component, so a service's component sees only app-wide
  // bindings; service(...) must be called before build().
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Keeps references to its four ancestors and declares no bindings of its own.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // One instance per fragment. Each public injectX call forwards to a private injectX2 that
  // assigns fields through that fragment's MembersInjector. Most injected values are app-wide
  // singletons read from singletonCImpl; NotificationPermissionHelper is memoized per
  // FragmentCImpl, while ViewingWrapper and DoNotDisturbHelper are built anew on each injection.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assigned by initialize() in the constructor. DoubleCheck makes repeated get() calls on this
     * FragmentCImpl return one helper, while another fragment's component builds its own.
     */
    private Provider<NotificationPermissionHelper> notificationPermissionHelperProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      // Has to run inside the constructor, before any inject method, because injectShowFragment2
      // calls get() on the provider this assigns; without it that field would still be null.
      initialize(fragmentParam);

    }

    /**
     * Builds a new ViewingWrapper on every call from the app-wide SharedPlayerProvider and a
     * ShowQualityLogger that ActivityCImpl also creates fresh. Each ShowFragment injection
     * therefore gets its own wrapper and logger, while all of them share one player provider.
     */
    private ViewingWrapper viewingWrapper() {
      return new ViewingWrapper(singletonCImpl.sharedPlayerProvider.get(), activityCImpl.showQualityLogger());
    }

    /**
     * Unscoped: each call wraps the application context, not the fragment's or activity's context,
     * in a new DoNotDisturbHelper, so ShowFragment and StreamingFragment each receive a separate
     * instance.
     */
    private DoNotDisturbHelper doNotDisturbHelper() {
      return new DoNotDisturbHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // Id 0 is the only case in this fragment-level SwitchingProvider; any other id would throw
      // AssertionError on the first get().
      this.notificationPermissionHelperProvider = DoubleCheck.provider(new SwitchingProvider<NotificationPermissionHelper>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The body is empty, so injecting this fragment type sets no fields through this component.
     */
    @Override
    public void injectBidAuthorizationBottomDialogFragment(
        BidAuthorizationBottomDialogFragment bidAuthorizationBottomDialogFragment) {
    }

    /**
     * Forwards to the private variant, which returns the instance; the return value is dropped
     * here because the fragment is filled in place.
     */
    @Override
    public void injectCategoryFeedFragment(CategoryFeedFragment categoryFeedFragment) {
      injectCategoryFeedFragment2(categoryFeedFragment);
    }

    /**
     * Empty like the bid authorization injector: no fields are assigned for this dialog type.
     */
    @Override
    public void injectChatBottomSheetDialogFragment(
        ChatBottomSheetDialogFragment chatBottomSheetDialogFragment) {
    }

    @Override
    public void injectCompletedOrdersFragment(CompletedOrdersFragment completedOrdersFragment) {
      injectCompletedOrdersFragment2(completedOrdersFragment);
    }

    /**
     * No fields are assigned for this fragment type.
     */
    @Override
    public void injectDebugMenuFragment(DebugMenuFragment debugMenuFragment) {
    }

    @Override
    public void injectFeedFragment(FeedFragment feedFragment) {
      injectFeedFragment2(feedFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectOrderFailedFragment(OrderFailedFragment orderFailedFragment) {
      injectOrderFailedFragment2(orderFailedFragment);
    }

    @Override
    public void injectOrderRatingBottomSheetDialogFragment(
        OrderRatingBottomSheetDialogFragment orderRatingBottomSheetDialogFragment) {
    }

    @Override
    public void injectPaymentMethodBottomDialogFragment(
        PaymentMethodBottomDialogFragment paymentMethodBottomDialogFragment) {
    }

    @Override
    public void injectPendingOrdersFragment(PendingOrdersFragment pendingOrdersFragment) {
      injectPendingOrdersFragment2(pendingOrdersFragment);
    }

    /**
     * Empty body: PickupSelectionBottomDialogFragment receives nothing through this component,
     * even though its ViewModel has a provider in ViewModelCImpl.
     */
    @Override
    public void injectPickupSelectionBottomDialogFragment(
        PickupSelectionBottomDialogFragment pickupSelectionBottomDialogFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectShowDescriptionFragment(ShowDescriptionFragment showDescriptionFragment) {
    }

    @Override
    public void injectShowTypeSelectorDialogFragment(
        ShowTypeSelectorDialogFragment showTypeSelectorDialogFragment) {
    }

    @Override
    public void injectLanguageSelectionFragment(
        LanguageSelectionFragment languageSelectionFragment) {
      injectLanguageSelectionFragment2(languageSelectionFragment);
    }

    @Override
    public void injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
      injectPaymentMethodFragment2(paymentMethodFragment);
    }

    @Override
    public void injectUpdateProfileFragment(UpdateProfileFragment updateProfileFragment) {
      injectUpdateProfileFragment2(updateProfileFragment);
    }

    @Override
    public void injectReferralInformationFragment(
        ReferralInformationFragment referralInformationFragment) {
      injectReferralInformationFragment2(referralInformationFragment);
    }

    @Override
    public void injectShippingAddressFragment(ShippingAddressFragment shippingAddressFragment) {
      injectShippingAddressFragment2(shippingAddressFragment);
    }

    @Override
    public void injectShippingAddressAddBottomDialogFragment(
        ShippingAddressAddBottomDialogFragment shippingAddressAddBottomDialogFragment) {
      injectShippingAddressAddBottomDialogFragment2(shippingAddressAddBottomDialogFragment);
    }

    @Override
    public void injectLandingFragment(LandingFragment landingFragment) {
      injectLandingFragment2(landingFragment);
    }

    @Override
    public void injectExtendedProductDetailDialogFragment(
        ExtendedProductDetailDialogFragment extendedProductDetailDialogFragment) {
      injectExtendedProductDetailDialogFragment2(extendedProductDetailDialogFragment);
    }

    @Override
    public void injectExtendedProductDetailFragment(
        ExtendedProductDetailFragment extendedProductDetailFragment) {
      injectExtendedProductDetailFragment2(extendedProductDetailFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectSeeProfileBottomSheetDialogFragment(
        SeeProfileBottomSheetDialogFragment seeProfileBottomSheetDialogFragment) {
      injectSeeProfileBottomSheetDialogFragment2(seeProfileBottomSheetDialogFragment);
    }

    @Override
    public void injectSeeProfileFragment(SeeProfileFragment seeProfileFragment) {
      injectSeeProfileFragment2(seeProfileFragment);
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
      injectSignUpFragment2(signUpFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectShareScreenBottomDialogFragment(
        ShareScreenBottomDialogFragment shareScreenBottomDialogFragment) {
      injectShareScreenBottomDialogFragment2(shareScreenBottomDialogFragment);
    }

    @Override
    public void injectBuyShopProductFragment(BuyShopProductFragment buyShopProductFragment) {
      injectBuyShopProductFragment2(buyShopProductFragment);
    }

    @Override
    public void injectProductDetailFragment(ProductDetailFragment productDetailFragment) {
      injectProductDetailFragment2(productDetailFragment);
    }

    @Override
    public void injectUserShopFragment(UserShopFragment userShopFragment) {
      injectUserShopFragment2(userShopFragment);
    }

    @Override
    public void injectShowFragment(ShowFragment showFragment) {
      injectShowFragment2(showFragment);
    }

    @Override
    public void injectProductBottomSheetDialogFragment(
        ProductBottomSheetDialogFragment productBottomSheetDialogFragment) {
      injectProductBottomSheetDialogFragment2(productBottomSheetDialogFragment);
    }

    @Override
    public void injectInstantBuyOrderBottomSheetDialogFragment(
        InstantBuyOrderBottomSheetDialogFragment instantBuyOrderBottomSheetDialogFragment) {
      injectInstantBuyOrderBottomSheetDialogFragment2(instantBuyOrderBottomSheetDialogFragment);
    }

    @Override
    public void injectStreamingFragment(StreamingFragment streamingFragment) {
      injectStreamingFragment2(streamingFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * AdjustHelper comes from a DoubleCheck provider, so every fragment receives the same
     * instance; it is created, together with its FirstTimeEventHandler, on the first get()
     * anywhere in the app.
     */
    private CategoryFeedFragment injectCategoryFeedFragment2(CategoryFeedFragment instance) {
      CategoryFeedFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private CompletedOrdersFragment injectCompletedOrdersFragment2(
        CompletedOrdersFragment instance) {
      // AuthenticationFragmentHelper is a singleton built from SessionManager and UserRepository,
      // so every fragment that receives it shares one helper and whatever state it holds.
      CompletedOrdersFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      CompletedOrdersFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Injects five app-wide objects. If nothing has asked for UserRepository yet, its first get()
     * here builds a large part of the network stack (ApolloProvider, both OkHttp clients and both
     * Retrofit instances); later calls return the cached repository.
     */
    private FeedFragment injectFeedFragment2(FeedFragment instance) {
      FeedFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      FeedFragment_MembersInjector.injectUserRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      FeedFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      // InAppReviewHelper and InAppUpdateHelper are both singletons built from the application
      // context; FeedFragment and NavigationActivity share the same InAppUpdateHelper instance.
      FeedFragment_MembersInjector.injectAppReviewHelper(instance, singletonCImpl.inAppReviewHelperProvider.get());
      FeedFragment_MembersInjector.injectAppUpdateHelper(instance, singletonCImpl.inAppUpdateHelperProvider.get());
      return instance;
    }

    /**
     * Same two singletons as CompletedOrdersFragment, set in the same order: authentication helper
     * first, then AdjustHelper.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      OrderDetailsFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Sets AdjustHelper before the authentication helper, the reverse of the order used for
     * OrderDetailsFragment; both are cached singletons, so the order only affects which one is
     * created first if neither exists yet.
     */
    private OrderFailedFragment injectOrderFailedFragment2(OrderFailedFragment instance) {
      OrderFailedFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      OrderFailedFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private PendingOrdersFragment injectPendingOrdersFragment2(PendingOrdersFragment instance) {
      PendingOrdersFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Settings receives the shared authentication helper; the settings data itself reaches the
     * screen through SettingsViewModel, which ViewModelCImpl builds separately.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      SettingsFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private LanguageSelectionFragment injectLanguageSelectionFragment2(
        LanguageSelectionFragment instance) {
      LanguageSelectionFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private PaymentMethodFragment injectPaymentMethodFragment2(PaymentMethodFragment instance) {
      PaymentMethodFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private UpdateProfileFragment injectUpdateProfileFragment2(UpdateProfileFragment instance) {
      UpdateProfileFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private ReferralInformationFragment injectReferralInformationFragment2(
        ReferralInformationFragment instance) {
      ReferralInformationFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private ShippingAddressFragment injectShippingAddressFragment2(
        ShippingAddressFragment instance) {
      ShippingAddressFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      ShippingAddressFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * The add-address dialog receives only AdjustHelper; the address repository it works with is
     * reached through ViewModels, not through this injector.
     */
    private ShippingAddressAddBottomDialogFragment injectShippingAddressAddBottomDialogFragment2(
        ShippingAddressAddBottomDialogFragment instance) {
      ShippingAddressAddBottomDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private LandingFragment injectLandingFragment2(LandingFragment instance) {
      LandingFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      LandingFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * PushNotificationsHelper is a singleton, so this dialog holds the same instance that App,
     * NavigationActivity and the other product screens receive.
     */
    private ExtendedProductDetailDialogFragment injectExtendedProductDetailDialogFragment2(
        ExtendedProductDetailDialogFragment instance) {
      ExtendedProductDetailDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      ExtendedProductDetailDialogFragment_MembersInjector.injectPushNotificationsHelper(instance, singletonCImpl.pushNotificationsHelperProvider.get());
      return instance;
    }

    private ExtendedProductDetailFragment injectExtendedProductDetailFragment2(
        ExtendedProductDetailFragment instance) {
      ExtendedProductDetailFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      ExtendedProductDetailFragment_MembersInjector.injectPushNotificationsHelper(instance, singletonCImpl.pushNotificationsHelperProvider.get());
      return instance;
    }

    /**
     * Login and sign-up fragments receive only AdjustHelper; their UserRepository access goes
     * through LoginViewModel and SignUpViewModel.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      LoginFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private SeeProfileBottomSheetDialogFragment injectSeeProfileBottomSheetDialogFragment2(
        SeeProfileBottomSheetDialogFragment instance) {
      SeeProfileBottomSheetDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private SeeProfileFragment injectSeeProfileFragment2(SeeProfileFragment instance) {
      SeeProfileFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      SeeProfileFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    private SignUpFragment injectSignUpFragment2(SignUpFragment instance) {
      SignUpFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Search gets the authentication helper and AdjustHelper; search history is reached through
     * SearchViewModel, whose SearchRepository is a singleton backed by one DataStore.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      SearchFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private ShareScreenBottomDialogFragment injectShareScreenBottomDialogFragment2(
        ShareScreenBottomDialogFragment instance) {
      ShareScreenBottomDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private BuyShopProductFragment injectBuyShopProductFragment2(BuyShopProductFragment instance) {
      BuyShopProductFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private ProductDetailFragment injectProductDetailFragment2(ProductDetailFragment instance) {
      ProductDetailFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    private UserShopFragment injectUserShopFragment2(UserShopFragment instance) {
      UserShopFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      UserShopFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Mixes lifetimes: AdjustHelper is app-wide, NotificationPermissionHelper is shared only
     * within this FragmentCImpl, and DoNotDisturbHelper and ViewingWrapper are new objects made
     * for this injection. Injecting the same fragment again through the same component would keep
     * the permission helper but replace the other two.
     */
    private ShowFragment injectShowFragment2(ShowFragment instance) {
      ShowFragment_MembersInjector.injectDoNotDisturbHelper(instance, doNotDisturbHelper());
      ShowFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      ShowFragment_MembersInjector.injectNotificationPermissionHelper(instance, notificationPermissionHelperProvider.get());
      ShowFragment_MembersInjector.injectViewingWrapper(instance, viewingWrapper());
      return instance;
    }

    /**
     * Same pair of singletons as the extended product detail screens, so all product screens share
     * one AdjustHelper and one PushNotificationsHelper.
     */
    private ProductBottomSheetDialogFragment injectProductBottomSheetDialogFragment2(
        ProductBottomSheetDialogFragment instance) {
      ProductBottomSheetDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      ProductBottomSheetDialogFragment_MembersInjector.injectPushNotificationsHelper(instance, singletonCImpl.pushNotificationsHelperProvider.get());
      return instance;
    }

    private InstantBuyOrderBottomSheetDialogFragment injectInstantBuyOrderBottomSheetDialogFragment2(
        InstantBuyOrderBottomSheetDialogFragment instance) {
      InstantBuyOrderBottomSheetDialogFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * Receives its own DoNotDisturbHelper, separate from any ShowFragment's, since
     * doNotDisturbHelper() builds a new one per call.
     */
    private StreamingFragment injectStreamingFragment2(StreamingFragment instance) {
      StreamingFragment_MembersInjector.injectDoNotDisturbHelper(instance, doNotDisturbHelper());
      StreamingFragment_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      return instance;
    }

    /**
     * The web view receives only the shared authentication helper.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAuthenticationHelper(instance, singletonCImpl.authenticationFragmentHelperProvider.get());
      return instance;
    }

    /**
     * Builds fragment-level bindings on demand: the id fixed at construction selects a switch
     * case. The unchecked cast to T holds only if the id matches the type the provider was
     * declared with. It holds all four component references so a case can reach any level.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // video.joinbits.core.network.push.NotificationPermissionHelper 
          // Built from the application context rather than the fragment, so the helper does not
          // keep the fragment's context.
          return (T) new NotificationPermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An unknown id throws AssertionError carrying that id, so a mismatch between
          // initialize() and this switch shows up on the first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for views attached directly to an activity; it keeps its three ancestors and
  // declares no bindings.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // One per activity. It supplies NavigationActivity's fields and opens fragment, view and
  // ViewModel builders that all point back to this component and its retained parent. The
  // activity-level helpers (PipWrapper, the use cases, ShowQualityLogger) are created anew on
  // every call, because nothing here is memoized.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call creates a PipWrapper with a fresh ShowQualityLogger but with the app-wide
     * SharedPlayerProvider, PipRepository and AdjustHelper; PipRepository in turn wraps the
     * singleton InMemoryUserDataSource.
     */
    private PipWrapper pipWrapper() {
      return new PipWrapper(singletonCImpl.sharedPlayerProvider.get(), showQualityLogger(), singletonCImpl.providePipRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get());
    }

    /**
     * Five singleton repositories plus two objects made for this call: a new
     * GetShippingAddressesUseCase and a new FormatBuyerRestrictionUseCase. ViewModelCImpl has a
     * method of the same name built the same way, so a constructor change must be mirrored in
     * both.
     */
    private GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase() {
      return new GetUserOrderRequirementsUseCase(singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.shopRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get(), getShippingAddressesUseCase(), new FormatBuyerRestrictionUseCase());
    }

    private GetShippingAddressesUseCase getShippingAddressesUseCase() {
      return new GetShippingAddressesUseCase(singletonCImpl.shippingAddressRepositoryProvider.get());
    }

    /**
     * New per call over the singleton ShowRepository; ShouldGoLiveUseCase wraps one of these.
     */
    private GetCurrentShowUseCase getCurrentShowUseCase() {
      return new GetCurrentShowUseCase(singletonCImpl.provideShowRepositoryProvider.get());
    }

    /**
     * Chains two unscoped factories, so every call yields a new ShouldGoLiveUseCase holding its
     * own new GetCurrentShowUseCase.
     */
    private ShouldGoLiveUseCase shouldGoLiveUseCase() {
      return new ShouldGoLiveUseCase(getCurrentShowUseCase());
    }

    /**
     * Uses the singleton LogRepository and the application context. The first LogRepository get()
     * builds the authenticated Retrofit if it does not exist yet, because logWebService() depends
     * on it.
     */
    private ShowQualityLogger showQualityLogger() {
      return new ShowQualityLogger(singletonCImpl.logRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the ViewModel key set with a new ViewModelCBuilder. A fresh factory and builder are
      // made on every call, so a caller that wants to reuse them has to keep the result.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Builds a new set on each call from one key per ViewModel, covering the same 30 ViewModel
      // classes that ViewModelCImpl puts in its map. Adding a ViewModel means adding its key here
      // plus a map entry, a provider field and a switch case there. ImmutableSet drops duplicates
      // silently, so a repeated key would shrink the set rather than fail.
      return ImmutableSet.<String>of(BidAuthorizationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CategoryFeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckoutOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompletedOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DebugViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtendedProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExternalChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LandingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderFailedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentMethodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PendingOrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PickupSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReferralInformationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SeeProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShippingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowDescriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowTypeSelectorDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreamingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserShopViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new, empty builder on every call; the caller must set both the handle and the
      // lifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets its own FragmentCBuilder carrying this activity component, which is how
      // fragments reach activity-level helpers such as showQualityLogger().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built from here see this activity component but no fragment component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      // Forwards to the private variant; the returned instance is ignored because the activity is
      // filled in place.
      injectNavigationActivity2(navigationActivity);
    }

    /**
     * PushNotificationsHelper, InAppUpdateHelper, AdjustHelper and FirstTimeEventHandler are
     * app-wide and shared with App and the fragments, as is the UserRepository. The PipWrapper and
     * both use cases are built new for each NavigationActivity instance.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectPushNotificationsHelper(instance, singletonCImpl.pushNotificationsHelperProvider.get());
      NavigationActivity_MembersInjector.injectAppUpdateHelper(instance, singletonCImpl.inAppUpdateHelperProvider.get());
      NavigationActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.provideUserRepositoryProvider.get());
      NavigationActivity_MembersInjector.injectAdjustHelper(instance, singletonCImpl.adjustHelperProvider.get());
      NavigationActivity_MembersInjector.injectFirstTimeEventHandler(instance, singletonCImpl.firstTimeEventHandlerProvider.get());
      NavigationActivity_MembersInjector.injectPipWrapper(instance, pipWrapper());
      NavigationActivity_MembersInjector.injectShouldGoLive(instance, shouldGoLiveUseCase());
      NavigationActivity_MembersInjector.injectUserOrderRequirements(instance, getUserOrderRequirementsUseCase());
      return instance;
    }
  }

  // Sits between the singleton and activity components. Every ActivityCBuilder it opens shares
  // this instance, and ViewModel builders created by those activities also point to it. It
  // memoizes one ActivityRetainedLifecycle per retained component.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize(); read only through getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs before the constructor returns, so getActivityRetainedLifecycle() never sees a null
      // provider.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle object unique per retained component: the first get()
      // creates it and later calls return that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built from here shares this retained component and the singleton,
      // so all of them reach the same app-wide objects.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the other components' providers, with a single case.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no inputs from the graph; how many instances exist is decided by the DoubleCheck
          // wrapper in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Keeps only the singleton reference, so anything a service needs from this graph comes from
  // app-wide providers.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Owns every app-wide object. Each provider field is a DoubleCheck around a SwitchingProvider,
  // PlacesClient excepted, so the first get() builds the object and every later get() from any
  // component returns it. The small factory methods before initialize() are unscoped and build a
  // new object on each call.
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of the application Context for every binding that needs one; the cases pass it to
     * ApplicationContextModule_ProvideContextFactory each time instead of caching a Context.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to each SwitchingProvider so a case can read sibling provider fields
     * and call the unscoped factory methods.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<HttpLoggingInterceptorLogger> httpLoggingInterceptorLoggerProvider;

    /**
     * One interceptor object, used by both the plain and the authenticated OkHttp client.
     */
    private Provider<HttpLoggingInterceptor> provideOkHttpLoggingInterceptorProvider;

    private Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    /**
     * The plain client (case 5). The authenticated client is a second field of the same type, so
     * the field name, not the type, tells them apart.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Retrofit over the plain client (case 4); the authenticated Retrofit is the separate field
     * assigned with id 14.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ResourcesProvider> resourcesProvider;

    /**
     * SessionManager is shared by TokenAuthenticator, UserRepository, AuthenticationFragmentHelper
     * and SettingsViewModel, so all of them see one session object.
     */
    private Provider<SessionManager> sessionManagerProvider;

    private Provider<OkHttpClient> provideAuthenticatedOkHttpClientProvider;

    /**
     * Most repositories take only ApolloProvider, so once this singleton exists they are cheap to
     * create.
     */
    private Provider<ApolloProvider> apolloProvider;

    private Provider<FirstTimeEventHandler> firstTimeEventHandlerProvider;

    private Provider<Retrofit> provideAuthenticatedRetrofitProvider;

    private Provider<PushNotificationsHelper> pushNotificationsHelperProvider;

    /**
     * Single shared instance read by both UserRepository and PipRepository.
     */
    private Provider<InMemoryUserDataSource> inMemoryUserDataSourceProvider;

    /**
     * Not memoized in initialize(); it is read only through DoubleCheck.lazy in case 17, so at
     * most one PlacesClient is created for the ShippingAddressRepository, which is itself a
     * singleton.
     */
    private Provider<PlacesClient> providePlacesClientProvider;

    private Provider<ShippingAddressRepository> shippingAddressRepositoryProvider;

    private Provider<PipRepository> providePipRepositoryProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<BugsnagHelper> bugsnagHelperProvider;

    private Provider<Logger> loggerProvider;

    private Provider<InAppUpdateHelper> inAppUpdateHelperProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    /**
     * The player provider shared by PipWrapper, ViewingWrapper and ShowViewModel; all three
     * receive the same instance.
     */
    private Provider<SharedPlayerProvider> sharedPlayerProvider;

    private Provider<LogRepository> logRepositoryProvider;

    private Provider<ShowRepository> provideShowRepositoryProvider;

    private Provider<ShopRepository> shopRepositoryProvider;

    private Provider<OrderRepository> orderRepositoryProvider;

    private Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    private Provider<AdjustHelper> adjustHelperProvider;

    private Provider<AuthenticationFragmentHelper> authenticationFragmentHelperProvider;

    private Provider<InAppReviewHelper> inAppReviewHelperProvider;

    private Provider<CategoryRepository> categoryRepositoryProvider;

    private Provider<InstantBuyableRepository> instantBuyableRepositoryProvider;

    private Provider<SignatureHolder> signatureHolderProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<LanguageRepository> languageRepositoryProvider;

    /**
     * One DataStore for search history per graph, created from the application context in case 38.
     */
    private Provider<DataStore<SearchHistory>> provideSearchHistoryDataStoreProvider;

    private Provider<SearchHistoryLocalDataSource> searchHistoryLocalDataSourceProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    /**
     * Stores the module before initialize() because the cases read
     * singletonCImpl.applicationContextModule later, at get() time; initialize() itself only
     * creates providers.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * A new SharedPrefStore on every call, each wrapping the singleton ResourcesProvider. Cases 1,
     * 2, 3, 13, 26 and 29 and tokenAuthenticator() each call it, so those objects each hold a
     * separate store instance.
     */
    private SharedPrefStore sharedPrefStore() {
      return new SharedPrefStore(resourcesProvider.get());
    }

    /**
     * Built on the plain Retrofit (case 4); it feeds both tokenAuthenticator() and UserRepository
     * in case 1.
     */
    private LoginWebService loginWebService() {
      return ApiModule_ProvideLogWebServiceFactory.provideLogWebService(provideRetrofitProvider.get());
    }

    /**
     * Created anew per call, but its only caller is case 3, which runs once under DoubleCheck, so
     * one authenticator exists per graph. It is built on the plain Retrofit; if it used the
     * authenticated Retrofit, case 3 would need case 14, which itself needs case 3, so the
     * authenticated client would depend on itself.
     */
    private TokenAuthenticator tokenAuthenticator() {
      return new TokenAuthenticator(loginWebService(), sharedPrefStore(), sessionManagerProvider.get());
    }

    /**
     * Built on the authenticated Retrofit (case 14), so its first call triggers the whole
     * authenticated OkHttp chain if nothing has built it yet.
     */
    private UserWebService userWebService() {
      return ApiModule_ProvideUserWebServiceFactory.provideUserWebService(provideAuthenticatedRetrofitProvider.get());
    }

    /**
     * Also uses the authenticated Retrofit; its one consumer is LogRepository in case 23.
     */
    private LogWebService logWebService() {
      return ApiModule_ProvideLoggingWebServiceFactory.provideLoggingWebService(provideAuthenticatedRetrofitProvider.get());
    }

    /**
     * Only wires providers; nothing is built here. A SwitchingProvider reads the other fields when
     * its get() runs, so the assignment order need not follow dependencies, but every field must
     * be assigned before any get(), which holds because the constructor calls this first. The ids
     * are switch case numbers and do not follow line order: httpLoggingInterceptorLoggerProvider
     * is assigned first yet uses id 7.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.httpLoggingInterceptorLoggerProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptorLogger>(singletonCImpl, 7));
      this.provideOkHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      this.acceptLanguageInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AcceptLanguageInterceptor>(singletonCImpl, 8));
      this.userAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UserAgentInterceptor>(singletonCImpl, 9));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 5));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 4));
      this.resourcesProvider = DoubleCheck.provider(new SwitchingProvider<ResourcesProvider>(singletonCImpl, 10));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<SessionManager>(singletonCImpl, 11));
      this.provideAuthenticatedOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.apolloProvider = DoubleCheck.provider(new SwitchingProvider<ApolloProvider>(singletonCImpl, 2));
      this.firstTimeEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<FirstTimeEventHandler>(singletonCImpl, 13));
      this.adjustHelperProvider = DoubleCheck.provider(new SwitchingProvider<AdjustHelper>(singletonCImpl, 12));
      this.provideAuthenticatedRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 14));
      this.pushNotificationsHelperProvider = DoubleCheck.provider(new SwitchingProvider<PushNotificationsHelper>(singletonCImpl, 15));
      this.inMemoryUserDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<InMemoryUserDataSource>(singletonCImpl, 16));
      // Left without DoubleCheck, so each get() would call providePlacesClient again; case 17
      // wraps it in DoubleCheck.lazy, so the client is made once, when that lazy is first read.
      this.providePlacesClientProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.shippingAddressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShippingAddressRepository>(singletonCImpl, 17));
      this.providePipRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PipRepository>(singletonCImpl, 19));
      // UserRepository is id 1. Tracing a first get(): DoubleCheck finds no cached value, and case
      // 1 asks apolloProvider (2), which needs the authenticated client (3). That calls
      // tokenAuthenticator(), which reaches provideRetrofitProvider (4), then
      // provideOkHttpClientProvider (5), then ids 6, 7, 8 and 9. Next, userWebService() reaches id
      // 14, which reuses the cached 3. Later get() calls return the stored repository.
      this.provideUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 1));
      // BugsnagHelper (id 0) depends on UserRepository, and Logger (id 20) depends on
      // BugsnagHelper, so the first request for either one builds UserRepository and, through it,
      // the network stack.
      this.bugsnagHelperProvider = DoubleCheck.provider(new SwitchingProvider<BugsnagHelper>(singletonCImpl, 0));
      this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<Logger>(singletonCImpl, 20));
      this.inAppUpdateHelperProvider = DoubleCheck.provider(new SwitchingProvider<InAppUpdateHelper>(singletonCImpl, 21));
      this.sharedPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPlayerProvider>(singletonCImpl, 22));
      this.logRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LogRepository>(singletonCImpl, 23));
      this.provideShowRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShowRepository>(singletonCImpl, 24));
      this.shopRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ShopRepository>(singletonCImpl, 25));
      this.orderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderRepository>(singletonCImpl, 26));
      this.paymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PaymentMethodRepository>(singletonCImpl, 27));
      this.authenticationFragmentHelperProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationFragmentHelper>(singletonCImpl, 28));
      this.inAppReviewHelperProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviewHelper>(singletonCImpl, 29));
      this.categoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CategoryRepository>(singletonCImpl, 30));
      this.instantBuyableRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<InstantBuyableRepository>(singletonCImpl, 31));
      this.signatureHolderProvider = DoubleCheck.provider(new SwitchingProvider<SignatureHolder>(singletonCImpl, 32));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonCImpl, 33));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 34));
      this.languageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LanguageRepository>(singletonCImpl, 35));
      // Search history chain: SearchRepository (36) needs the local data source (37), which needs
      // this DataStore (38), built from the application context.
      this.provideSearchHistoryDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<SearchHistory>>(singletonCImpl, 38));
      this.searchHistoryLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SearchHistoryLocalDataSource>(singletonCImpl, 37));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 36));
    }

    @Override
    public void injectApp(App app) {
      // Forwards to the private variant; App is filled in place, so the returned instance is not
      // used.
      injectApp2(app);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty immutable set, because no binding in this graph contributes an
      // element to it.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained-component builder per call; each retained component it produces gets its
      // own lifecycle holder but shares this singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a builder rooted at the singleton, skipping the activity levels entirely.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * In this order, requesting BugsnagHelper first builds UserRepository, which also creates
     * AdjustHelper, PushNotificationsHelper and the Apollo and OkHttp stack. The later
     * AdjustHelper, PushNotificationsHelper and UserRepository gets then return cached instances,
     * and Logger is created after BugsnagHelper, which it depends on.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectBugsnag(instance, bugsnagHelperProvider.get());
      App_MembersInjector.injectLogger(instance, loggerProvider.get());
      App_MembersInjector.injectAdjust(instance, adjustHelperProvider.get());
      App_MembersInjector.injectPushNotificationsHelper(instance, pushNotificationsHelperProvider.get());
      App_MembersInjector.injectUserRepository(instance, provideUserRepositoryProvider.get());
      return instance;
    }

    /**
     * Builds singleton bindings for 39 ids, 0 to 38. Each case reads its dependencies through
     * singletonCImpl's provider fields, so a case builds only what it needs and reuses whatever
     * already exists. The cast to T is unchecked: a field typed Provider<X> must be paired with
     * the id whose case returns an X.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // video.joinbits.core.crash.BugsnagHelper 
          // Asking for the crash helper forces the whole user repository graph to exist first,
          // since the helper is constructed with it.
          return (T) new BugsnagHelper(singletonCImpl.provideUserRepositoryProvider.get());

          case 1: // video.joinbits.domain.repository.user.UserRepository 
          // Ten inputs: singleton providers plus three unscoped objects (userWebService,
          // loginWebService and a new SharedPrefStore) made just for this call. DoubleCheck runs
          // this case once, so those three live exactly as long as the repository holds them.
          return (T) RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(singletonCImpl.apolloProvider.get(), singletonCImpl.adjustHelperProvider.get(), singletonCImpl.userWebService(), singletonCImpl.loginWebService(), singletonCImpl.sharedPrefStore(), singletonCImpl.pushNotificationsHelperProvider.get(), singletonCImpl.inMemoryUserDataSourceProvider.get(), singletonCImpl.sessionManagerProvider.get(), singletonCImpl.shippingAddressRepositoryProvider.get(), singletonCImpl.providePipRepositoryProvider.get());

          case 2: // video.joinbits.core.network.graphql.ApolloProvider 
          // Receives both clients, the authenticated one as the first argument and the plain one
          // as the second, plus a SharedPrefStore of its own.
          return (T) new ApolloProvider(singletonCImpl.provideAuthenticatedOkHttpClientProvider.get(), singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.sharedPrefStore());

          case 3: // authenticated okhttp3.OkHttpClient 
          // The only consumer of tokenAuthenticator(). It reuses the logging, accept-language and
          // user-agent interceptor singletons that case 5 also gets, so both clients share those
          // three interceptor objects.
          return (T) NetworkModule_ProvideAuthenticatedOkHttpClientFactory.provideAuthenticatedOkHttpClient(singletonCImpl.tokenAuthenticator(), singletonCImpl.sharedPrefStore(), singletonCImpl.provideOkHttpLoggingInterceptorProvider.get(), singletonCImpl.acceptLanguageInterceptorProvider.get(), singletonCImpl.userAgentInterceptorProvider.get());

          case 4: // retrofit2.Retrofit 
          // Built on the plain client, which is created without tokenAuthenticator; this is the
          // Retrofit that loginWebService() uses.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpClientProvider.get());

          case 5: // okhttp3.OkHttpClient 
          // Receives no authenticator and no SharedPrefStore, unlike case 3; otherwise it gets the
          // same three interceptor singletons.
          return (T) NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.provideOkHttpLoggingInterceptorProvider.get(), singletonCImpl.acceptLanguageInterceptorProvider.get(), singletonCImpl.userAgentInterceptorProvider.get());

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          // The interceptor is handed the singleton logger from case 7.
          return (T) NetworkModule_ProvideOkHttpLoggingInterceptorFactory.provideOkHttpLoggingInterceptor(singletonCImpl.httpLoggingInterceptorLoggerProvider.get());

          case 7: // video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger 
          return (T) new HttpLoggingInterceptorLogger();

          case 8: // video.joinbits.core.network.okhttp.AcceptLanguageInterceptor 
          return (T) new AcceptLanguageInterceptor();

          case 9: // video.joinbits.core.network.okhttp.UserAgentInterceptor 
          return (T) new UserAgentInterceptor();

          case 10: // video.joinbits.core.ui.ResourcesProvider 
          // Built from the application context; SessionManager, SharedPrefStore and
          // NetworkStatusLiveData all use this one instance.
          return (T) new ResourcesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // video.joinbits.data.repository.session.SessionManager 
          // SessionManager builds on the same ResourcesProvider singleton as every
          // SharedPrefStore.
          return (T) new SessionManager(singletonCImpl.resourcesProvider.get());

          case 12: // video.joinbits.core.network.analytic.AdjustHelper 
          // AdjustHelper needs FirstTimeEventHandler (id 13), which in turn needs its own
          // SharedPrefStore; both are memoized, so the pair is built once per graph.
          return (T) new AdjustHelper(singletonCImpl.firstTimeEventHandlerProvider.get());

          case 13: // video.joinbits.core.analytic.FirstTimeEventHandler 
          return (T) new FirstTimeEventHandler(singletonCImpl.sharedPrefStore());

          case 14: // authenticated retrofit2.Retrofit 
          // Reuses the memoized client from case 3; this Retrofit and the one from case 4 are
          // distinct singletons of the same type.
          return (T) NetworkModule_ProvideAuthenticatedRetrofitFactory.provideAuthenticatedRetrofit(singletonCImpl.provideAuthenticatedOkHttpClientProvider.get());

          case 15: // video.joinbits.core.network.push.PushNotificationsHelper 
          return (T) new PushNotificationsHelper();

          case 16: // video.joinbits.data.InMemoryUserDataSource 
          return (T) new InMemoryUserDataSource();

          case 17: // video.joinbits.data.repository.user.ShippingAddressRepository 
          // A new ShippingAddressLocalDataSource with no arguments is made here and kept for the
          // repository's life, since this case runs once. DoubleCheck.lazy defers the PlacesClient
          // until the repository first reads it.
          return (T) new ShippingAddressRepository(singletonCImpl.apolloProvider.get(), new ShippingAddressLocalDataSource(), DoubleCheck.lazy(singletonCImpl.providePlacesClientProvider));

          case 18: // com.google.android.libraries.places.api.net.PlacesClient 
          return (T) AppModule_ProvidePlacesClientFactory.providePlacesClient(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // video.joinbits.domain.repository.show.PipRepository 
          // PipRepository and UserRepository (case 1) receive the same InMemoryUserDataSource
          // instance.
          return (T) RepositoryModule_ProvidePipRepositoryFactory.providePipRepository(singletonCImpl.inMemoryUserDataSourceProvider.get());

          case 20: // video.joinbits.core.log.Logger 
          // Logger depends on BugsnagHelper, so the first Logger also pulls in UserRepository.
          return (T) new Logger(singletonCImpl.bugsnagHelperProvider.get());

          case 21: // video.joinbits.core.play.InAppUpdateHelper 
          return (T) new InAppUpdateHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // video.joinbits.core.player.SharedPlayerProvider 
          return (T) new SharedPlayerProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // video.joinbits.data.repository.show.LogRepository 
          // logWebService() is built per call, but this case runs once under DoubleCheck, so
          // LogRepository holds a single web service object.
          return (T) new LogRepository(singletonCImpl.logWebService());

          case 24: // video.joinbits.domain.repository.show.ShowRepository 
          // Show, shop, order, payment, category, product, chat, language and search repositories
          // all share the one ApolloProvider; OrderRepository also gets a SharedPrefStore of its
          // own.
          return (T) RepositoryModule_ProvideShowRepositoryFactory.provideShowRepository(singletonCImpl.apolloProvider.get());

          case 25: // video.joinbits.data.repository.shop.ShopRepository 
          return (T) new ShopRepository(singletonCImpl.apolloProvider.get());

          case 26: // video.joinbits.data.repository.order.OrderRepository 
          return (T) new OrderRepository(singletonCImpl.apolloProvider.get(), singletonCImpl.sharedPrefStore());

          case 27: // video.joinbits.data.repository.user.PaymentMethodRepository 
          return (T) new PaymentMethodRepository(singletonCImpl.apolloProvider.get());

          case 28: // video.joinbits.ui.common.fragment.AuthenticationFragmentHelper 
          // Needs SessionManager and UserRepository; fragments receive this one helper rather than
          // a new helper each.
          return (T) new AuthenticationFragmentHelper(singletonCImpl.sessionManagerProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 29: // video.joinbits.core.play.InAppReviewHelper 
          // Gets a SharedPrefStore of its own alongside the application context.
          return (T) new InAppReviewHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPrefStore());

          case 30: // video.joinbits.data.repository.category.CategoryRepository 
          return (T) new CategoryRepository(singletonCImpl.apolloProvider.get());

          case 31: // video.joinbits.data.repository.show.InstantBuyableRepository 
          return (T) new InstantBuyableRepository(singletonCImpl.apolloProvider.get());

          case 32: // video.joinbits.core.android.SignatureHolder 
          return (T) new SignatureHolder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 33: // video.joinbits.data.repository.product.ProductRepository 
          return (T) new ProductRepository(singletonCImpl.apolloProvider.get());

          case 34: // video.joinbits.domain.repository.show.ChatRepository 
          return (T) RepositoryModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.apolloProvider.get());

          case 35: // video.joinbits.data.repository.settings.LanguageRepository 
          return (T) new LanguageRepository(singletonCImpl.apolloProvider.get());

          case 36: // video.joinbits.data.repository.search.SearchRepository 
          // SearchRepository combines the shared ApolloProvider with the local history source from
          // id 37.
          return (T) new SearchRepository(singletonCImpl.apolloProvider.get(), singletonCImpl.searchHistoryLocalDataSourceProvider.get());

          case 37: // video.joinbits.data.local.search.SearchHistoryLocalDataSource 
          return (T) new SearchHistoryLocalDataSource(singletonCImpl.provideSearchHistoryDataStoreProvider.get());

          case 38: // androidx.datastore.core.DataStore<video.joinbits.data.local.search.generated.SearchHistory> 
          // Only the application context goes in; DoubleCheck ensures a single DataStore instance
          // for the graph.
          return (T) DataStoreModule_ProvideSearchHistoryDataStoreFactory.provideSearchHistoryDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An unknown id throws AssertionError with the id, which is how a field paired with a
          // missing case shows up.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Created per ViewModel request through ViewModelCBuilder. It holds that request's
  // SavedStateHandle and exposes a map from ViewModel class name to provider. Its providers are
  // not memoized, so each get() builds a new ViewModel; the use cases and the auction, giveaway
  // and network-status objects are also built per call, while the remaining repositories come from
  // the singleton.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Read by PaymentMethodViewModel (case 14) and SignUpViewModel (case 26); no other case passes
     * it on.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BidAuthorizationViewModel> bidAuthorizationViewModelProvider;

    private Provider<CategoryFeedViewModel> categoryFeedViewModelProvider;

    private Provider<CheckoutOrderViewModel> checkoutOrderViewModelProvider;

    private Provider<CompletedOrdersViewModel> completedOrdersViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<ExtendedProductDetailViewModel> extendedProductDetailViewModelProvider;

    private Provider<ExternalChatViewModel> externalChatViewModelProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    private Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    private Provider<LandingViewModel> landingViewModelProvider;

    private Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrderFailedViewModel> orderFailedViewModelProvider;

    private Provider<PaymentMethodViewModel> paymentMethodViewModelProvider;

    private Provider<PendingOrdersViewModel> pendingOrdersViewModelProvider;

    private Provider<PickupSelectionViewModel> pickupSelectionViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<ReferralInformationViewModel> referralInformationViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeeProfileViewModel> seeProfileViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShippingAddressViewModel> shippingAddressViewModelProvider;

    private Provider<ShowDescriptionViewModel> showDescriptionViewModelProvider;

    private Provider<ShowTypeSelectorDialogViewModel> showTypeSelectorDialogViewModelProvider;

    private Provider<ShowViewModel> showViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<StreamingViewModel> streamingViewModelProvider;

    private Provider<UpdateProfileViewModel> updateProfileViewModelProvider;

    private Provider<UserShopViewModel> userShopViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Assigns all 30 provider fields before getHiltViewModelMap can read them; a map built
      // before this ran would hold null providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * New per call over the singleton ShippingAddressRepository; both
     * getUserOrderRequirementsUseCase() and getSettingsDataUseCase() create their own.
     */
    private GetShippingAddressesUseCase getShippingAddressesUseCase() {
      return new GetShippingAddressesUseCase(singletonCImpl.shippingAddressRepositoryProvider.get());
    }

    /**
     * Built like ActivityCImpl's method of this name: five singleton repositories, plus a new
     * GetShippingAddressesUseCase and a new FormatBuyerRestrictionUseCase per call. CheckoutOrder,
     * ExtendedProductDetail, Feed, Product and Show ViewModels each get a separate instance.
     */
    private GetUserOrderRequirementsUseCase getUserOrderRequirementsUseCase() {
      return new GetUserOrderRequirementsUseCase(singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.shopRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get(), getShippingAddressesUseCase(), new FormatBuyerRestrictionUseCase());
    }

    /**
     * Used by the ExternalChat, Show and Streaming ViewModels, each getting its own instance over
     * the shared chat and user repositories.
     */
    private GetNewCommentUseCase getNewCommentUseCase() {
      return new GetNewCommentUseCase(singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Feed and Search ViewModels each receive a separate instance over the singleton
     * CategoryRepository.
     */
    private GetOrderedParentCategoryUseCase getOrderedParentCategoryUseCase() {
      return new GetOrderedParentCategoryUseCase(singletonCImpl.categoryRepositoryProvider.get());
    }

    private GetOrderDetailsUseCase getOrderDetailsUseCase() {
      return new GetOrderDetailsUseCase(singletonCImpl.orderRepositoryProvider.get());
    }

    private GetReferralInformationUseCase getReferralInformationUseCase() {
      return new GetReferralInformationUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    private GetUserProfileUseCase getUserProfileUseCase() {
      return new GetUserProfileUseCase(singletonCImpl.provideUserRepositoryProvider.get());
    }

    /**
     * Builds its own GetShippingAddressesUseCase, so SettingsViewModel's copy is not shared with
     * any other use case.
     */
    private GetSettingsDataUseCase getSettingsDataUseCase() {
      return new GetSettingsDataUseCase(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get(), getShippingAddressesUseCase());
    }

    private GetCurrentShowUseCase getCurrentShowUseCase() {
      return new GetCurrentShowUseCase(singletonCImpl.provideShowRepositoryProvider.get());
    }

    /**
     * New per call on the singleton ResourcesProvider; only ShowViewModel (case 25) receives one.
     */
    private NetworkStatusLiveData networkStatusLiveData() {
      return new NetworkStatusLiveData(singletonCImpl.resourcesProvider.get());
    }

    /**
     * Unlike most repositories, this one is not a singleton: the CheckoutOrder, OrderFailed, Show
     * and Streaming ViewModels each get their own instance, all over the shared ApolloProvider.
     */
    private AuctionRepository auctionRepository() {
      return new AuctionRepository(singletonCImpl.apolloProvider.get());
    }

    /**
     * Same per-call pattern as auctionRepository(); the Show and Streaming ViewModels each get a
     * separate GiveawayRepository.
     */
    private GiveawayRepository giveawayRepository() {
      return new GiveawayRepository(singletonCImpl.apolloProvider.get());
    }

    /**
     * Each field gets a plain SwitchingProvider, with ids 0 to 29 in the same order as the fields.
     * Without DoubleCheck, two get() calls on one provider produce two different ViewModels.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.bidAuthorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.categoryFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.checkoutOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.completedOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.extendedProductDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.externalChatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.feedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.landingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.languageSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.orderFailedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.paymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.pendingOrdersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.pickupSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.productViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.referralInformationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.seeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.shippingAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.showDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.showTypeSelectorDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.showViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.streamingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.updateProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.userShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names written as string literals, so renaming or moving a
      // ViewModel class needs the matching string changed here. The expected size of 30 matches
      // the 30 put calls, and Guava's build() throws IllegalArgumentException if any key repeats.
      // The raw Provider casts let each Provider<SomeViewModel> be stored as a
      // Provider<ViewModel>. A new map is built on every call.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(30).put("video.joinbits.ui.show.bottom.BidAuthorizationViewModel", ((Provider) bidAuthorizationViewModelProvider)).put("video.joinbits.ui.home.feed.categories.CategoryFeedViewModel", ((Provider) categoryFeedViewModelProvider)).put("video.joinbits.ui.product.CheckoutOrderViewModel", ((Provider) checkoutOrderViewModelProvider)).put("video.joinbits.ui.home.order.completed.CompletedOrdersViewModel", ((Provider) completedOrdersViewModelProvider)).put("video.joinbits.ui.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("video.joinbits.ui.product.ExtendedProductDetailViewModel", ((Provider) extendedProductDetailViewModelProvider)).put("video.joinbits.ui.show.chat.ExternalChatViewModel", ((Provider) externalChatViewModelProvider)).put("video.joinbits.ui.home.feed.FeedViewModel", ((Provider) feedViewModelProvider)).put("video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel", ((Provider) forgotPasswordViewModelProvider)).put("video.joinbits.ui.landing.LandingViewModel", ((Provider) landingViewModelProvider)).put("video.joinbits.ui.home.settings.language.LanguageSelectionViewModel", ((Provider) languageSelectionViewModelProvider)).put("video.joinbits.ui.profile.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("video.joinbits.ui.home.order.details.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("video.joinbits.ui.home.order.failed.OrderFailedViewModel", ((Provider) orderFailedViewModelProvider)).put("video.joinbits.ui.home.settings.payment.PaymentMethodViewModel", ((Provider) paymentMethodViewModelProvider)).put("video.joinbits.ui.home.order.pending.PendingOrdersViewModel", ((Provider) pendingOrdersViewModelProvider)).put("video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel", ((Provider) pickupSelectionViewModelProvider)).put("video.joinbits.ui.show.product.ProductViewModel", ((Provider) productViewModelProvider)).put("video.joinbits.ui.home.settings.referral.ReferralInformationViewModel", ((Provider) referralInformationViewModelProvider)).put("video.joinbits.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("video.joinbits.ui.profile.see.SeeProfileViewModel", ((Provider) seeProfileViewModelProvider)).put("video.joinbits.ui.home.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel", ((Provider) shippingAddressViewModelProvider)).put("video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel", ((Provider) showDescriptionViewModelProvider)).put("video.joinbits.ui.showtype.ShowTypeSelectorDialogViewModel", ((Provider) showTypeSelectorDialogViewModelProvider)).put("video.joinbits.ui.show.ShowViewModel", ((Provider) showViewModelProvider)).put("video.joinbits.ui.profile.signup.SignUpViewModel", ((Provider) signUpViewModelProvider)).put("video.joinbits.ui.streaming.StreamingViewModel", ((Provider) streamingViewModelProvider)).put("video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel", ((Provider) updateProfileViewModelProvider)).put("video.joinbits.ui.shop.UserShopViewModel", ((Provider) userShopViewModelProvider)).build();
    }

    /**
     * Creates one ViewModel per get() for its fixed id. It holds the ViewModelCImpl so cases can
     * reach the per-request SavedStateHandle and the per-call helper factories.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // video.joinbits.ui.show.bottom.BidAuthorizationViewModel 
          // BidAuthorizationViewModel receives only singletons, so it holds no object made for
          // this request.
          return (T) new BidAuthorizationViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get());

          case 1: // video.joinbits.ui.home.feed.categories.CategoryFeedViewModel 
          return (T) new CategoryFeedViewModel(singletonCImpl.adjustHelperProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.categoryRepositoryProvider.get());

          case 2: // video.joinbits.ui.product.CheckoutOrderViewModel 
          // Mixes singletons with two per-call objects: a new AuctionRepository and a new
          // GetUserOrderRequirementsUseCase built for this ViewModel alone.
          return (T) new CheckoutOrderViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.instantBuyableRepositoryProvider.get(), viewModelCImpl.auctionRepository(), viewModelCImpl.getUserOrderRequirementsUseCase(), singletonCImpl.adjustHelperProvider.get());

          case 3: // video.joinbits.ui.home.order.completed.CompletedOrdersViewModel 
          return (T) new CompletedOrdersViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get());

          case 4: // video.joinbits.ui.debug.DebugViewModel 
          return (T) new DebugViewModel(singletonCImpl.signatureHolderProvider.get(), singletonCImpl.pushNotificationsHelperProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 5: // video.joinbits.ui.product.ExtendedProductDetailViewModel 
          return (T) new ExtendedProductDetailViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get(), viewModelCImpl.getUserOrderRequirementsUseCase(), singletonCImpl.adjustHelperProvider.get());

          case 6: // video.joinbits.ui.show.chat.ExternalChatViewModel 
          return (T) new ExternalChatViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get(), viewModelCImpl.getNewCommentUseCase());

          case 7: // video.joinbits.ui.home.feed.FeedViewModel 
          // Receives two per-call use cases, so two FeedViewModels never share their
          // category-ordering or order-requirement logic objects.
          return (T) new FeedViewModel(singletonCImpl.adjustHelperProvider.get(), singletonCImpl.categoryRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), viewModelCImpl.getOrderedParentCategoryUseCase(), viewModelCImpl.getUserOrderRequirementsUseCase());

          case 8: // video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel 
          return (T) new ForgotPasswordViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 9: // video.joinbits.ui.landing.LandingViewModel 
          return (T) new LandingViewModel(singletonCImpl.signatureHolderProvider.get(), singletonCImpl.adjustHelperProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 10: // video.joinbits.ui.home.settings.language.LanguageSelectionViewModel 
          return (T) new LanguageSelectionViewModel(singletonCImpl.languageRepositoryProvider.get());

          case 11: // video.joinbits.ui.profile.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.signatureHolderProvider.get(), singletonCImpl.adjustHelperProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 12: // video.joinbits.ui.home.order.details.OrderDetailsViewModel 
          return (T) new OrderDetailsViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get(), viewModelCImpl.getOrderDetailsUseCase());

          case 13: // video.joinbits.ui.home.order.failed.OrderFailedViewModel 
          return (T) new OrderFailedViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get(), viewModelCImpl.auctionRepository(), singletonCImpl.paymentMethodRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get());

          case 14: // video.joinbits.ui.home.settings.payment.PaymentMethodViewModel 
          // Passes the SavedStateHandle held by this ViewModelCImpl, the one set on the
          // ViewModelCBuilder that created it.
          return (T) new PaymentMethodViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.paymentMethodRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get());

          case 15: // video.joinbits.ui.home.order.pending.PendingOrdersViewModel 
          return (T) new PendingOrdersViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.orderRepositoryProvider.get());

          case 16: // video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel 
          return (T) new PickupSelectionViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.shippingAddressRepositoryProvider.get());

          case 17: // video.joinbits.ui.show.product.ProductViewModel 
          return (T) new ProductViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.paymentMethodRepositoryProvider.get(), viewModelCImpl.getUserOrderRequirementsUseCase(), singletonCImpl.adjustHelperProvider.get());

          case 18: // video.joinbits.ui.home.settings.referral.ReferralInformationViewModel 
          return (T) new ReferralInformationViewModel(viewModelCImpl.getReferralInformationUseCase());

          case 19: // video.joinbits.ui.search.SearchViewModel 
          // The only ViewModel that receives SearchRepository, the singleton backed by the search
          // history DataStore.
          return (T) new SearchViewModel(singletonCImpl.adjustHelperProvider.get(), singletonCImpl.searchRepositoryProvider.get(), viewModelCImpl.getOrderedParentCategoryUseCase());

          case 20: // video.joinbits.ui.profile.see.SeeProfileViewModel 
          return (T) new SeeProfileViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get(), viewModelCImpl.getUserProfileUseCase());

          case 21: // video.joinbits.ui.home.settings.SettingsViewModel 
          // Receives SessionManager directly, besides the singleton repositories, plus two use
          // cases built for it.
          return (T) new SettingsViewModel(viewModelCImpl.getSettingsDataUseCase(), singletonCImpl.shippingAddressRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get(), viewModelCImpl.getCurrentShowUseCase());

          case 22: // video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel 
          return (T) new ShippingAddressViewModel(singletonCImpl.shippingAddressRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get());

          case 23: // video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel 
          return (T) new ShowDescriptionViewModel(singletonCImpl.provideShowRepositoryProvider.get());

          case 24: // video.joinbits.ui.showtype.ShowTypeSelectorDialogViewModel 
          return (T) new ShowTypeSelectorDialogViewModel(singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get());

          case 25: // video.joinbits.ui.show.ShowViewModel 
          // Twelve inputs, the most of any case. Five are new per call (NetworkStatusLiveData,
          // GiveawayRepository, AuctionRepository and both use cases); the rest, including
          // SharedPlayerProvider and PipRepository, are app-wide singletons shared with PipWrapper
          // and ViewingWrapper.
          return (T) new ShowViewModel(viewModelCImpl.networkStatusLiveData(), singletonCImpl.orderRepositoryProvider.get(), singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), singletonCImpl.provideChatRepositoryProvider.get(), viewModelCImpl.giveawayRepository(), viewModelCImpl.auctionRepository(), singletonCImpl.providePipRepositoryProvider.get(), viewModelCImpl.getUserOrderRequirementsUseCase(), viewModelCImpl.getNewCommentUseCase(), singletonCImpl.adjustHelperProvider.get(), singletonCImpl.sharedPlayerProvider.get());

          case 26: // video.joinbits.ui.profile.signup.SignUpViewModel 
          // Like PaymentMethodViewModel, receives this component's SavedStateHandle.
          return (T) new SignUpViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get(), singletonCImpl.categoryRepositoryProvider.get());

          case 27: // video.joinbits.ui.streaming.StreamingViewModel 
          // Shares the per-call repository pattern with ShowViewModel but gets its own
          // AuctionRepository, GiveawayRepository and GetNewCommentUseCase instances.
          return (T) new StreamingViewModel(singletonCImpl.provideUserRepositoryProvider.get(), singletonCImpl.provideShowRepositoryProvider.get(), viewModelCImpl.auctionRepository(), viewModelCImpl.giveawayRepository(), viewModelCImpl.getNewCommentUseCase(), singletonCImpl.provideChatRepositoryProvider.get(), singletonCImpl.adjustHelperProvider.get());

          case 28: // video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel 
          return (T) new UpdateProfileViewModel(singletonCImpl.provideUserRepositoryProvider.get());

          case 29: // video.joinbits.ui.shop.UserShopViewModel 
          return (T) new UserShopViewModel(singletonCImpl.shopRepositoryProvider.get());

          // An id outside 0 to 29 throws AssertionError with the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Needs no inputs, so build() can be called at once; every call creates a new retained component
  // with its own lifecycle holder.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Ties each new ActivityCImpl to the retained component this builder came from, so activities
  // opened from one retained component share it.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at the setter, so the NullPointerException points at the caller.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Requires a Fragment before build(). Each build() creates a FragmentCImpl with a fresh
  // NotificationPermissionHelper provider, so two builds for the same fragment would yield two
  // separate helpers.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when fragment(...) was skipped, before any
      // FragmentCImpl is constructed.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }
}
