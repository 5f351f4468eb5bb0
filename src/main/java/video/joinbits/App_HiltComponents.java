/*
 * Declares the Dagger component tree that supplies the app's dependencies. It runs from one
 * application-wide root down to per-activity, per-fragment, per-view, per-ViewModel and
 * per-service graphs. SingletonC installs the app's own modules and, through builder modules, can
 * create ActivityRetainedC and ServiceC. ActivityRetainedC can create ActivityC and ViewModelC,
 * ActivityC can create FragmentC and ViewC, and FragmentC can create ViewWithFragmentC. A child
 * graph is always built from its parent, so it can use every binding above it but never one from a
 * sibling or a child. Screens are filled through the injector interfaces their component
 * implements, and ViewModels through a key set in ActivityRetainedC plus bindings in ViewModelC.
 */
package video.joinbits;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import video.joinbits.injection.ApiModule;
import video.joinbits.injection.AppModule;
import video.joinbits.injection.DataStoreModule;
import video.joinbits.injection.NetworkModule;
import video.joinbits.injection.RepositoryModule;
import video.joinbits.ui.NavigationActivity_GeneratedInjector;
import video.joinbits.ui.debug.DebugMenuFragment_GeneratedInjector;
import video.joinbits.ui.debug.DebugViewModel_HiltModules;
import video.joinbits.ui.home.feed.FeedFragment_GeneratedInjector;
import video.joinbits.ui.home.feed.FeedViewModel_HiltModules;
import video.joinbits.ui.home.feed.categories.CategoryFeedFragment_GeneratedInjector;
import video.joinbits.ui.home.feed.categories.CategoryFeedViewModel_HiltModules;
import video.joinbits.ui.home.order.bottomdialog.OrderRatingBottomSheetDialogFragment_GeneratedInjector;
import video.joinbits.ui.home.order.completed.CompletedOrdersFragment_GeneratedInjector;
import video.joinbits.ui.home.order.completed.CompletedOrdersViewModel_HiltModules;
import video.joinbits.ui.home.order.details.OrderDetailsFragment_GeneratedInjector;
import video.joinbits.ui.home.order.details.OrderDetailsViewModel_HiltModules;
import video.joinbits.ui.home.order.failed.OrderFailedFragment_GeneratedInjector;
import video.joinbits.ui.home.order.failed.OrderFailedViewModel_HiltModules;
import video.joinbits.ui.home.order.pending.PendingOrdersFragment_GeneratedInjector;
import video.joinbits.ui.home.order.pending.PendingOrdersViewModel_HiltModules;
import video.joinbits.ui.home.settings.SettingsFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.SettingsViewModel_HiltModules;
import video.joinbits.ui.home.settings.language.LanguageSelectionFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.language.LanguageSelectionViewModel_HiltModules;
import video.joinbits.ui.home.settings.payment.PaymentMethodBottomDialogFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.payment.PaymentMethodFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.payment.PaymentMethodViewModel_HiltModules;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.profile.update.UpdateProfileViewModel_HiltModules;
import video.joinbits.ui.home.settings.referral.ReferralInformationFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.referral.ReferralInformationViewModel_HiltModules;
import video.joinbits.ui.home.settings.shipping.ShippingAddressFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.shipping.ShippingAddressViewModel_HiltModules;
import video.joinbits.ui.home.settings.shipping.add.bottomdialog.ShippingAddressAddBottomDialogFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionBottomDialogFragment_GeneratedInjector;
import video.joinbits.ui.home.settings.shipping.pickup.PickupSelectionViewModel_HiltModules;
import video.joinbits.ui.landing.LandingFragment_GeneratedInjector;
import video.joinbits.ui.landing.LandingViewModel_HiltModules;
import video.joinbits.ui.product.CheckoutOrderViewModel_HiltModules;
import video.joinbits.ui.product.ExtendedProductDetailDialogFragment_GeneratedInjector;
import video.joinbits.ui.product.ExtendedProductDetailFragment_GeneratedInjector;
import video.joinbits.ui.product.ExtendedProductDetailViewModel_HiltModules;
import video.joinbits.ui.profile.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import video.joinbits.ui.profile.forgotpassword.ForgotPasswordViewModel_HiltModules;
import video.joinbits.ui.profile.login.LoginFragment_GeneratedInjector;
import video.joinbits.ui.profile.login.LoginViewModel_HiltModules;
import video.joinbits.ui.profile.see.SeeProfileViewModel_HiltModules;
import video.joinbits.ui.profile.see.bottomdialog.SeeProfileBottomSheetDialogFragment_GeneratedInjector;
import video.joinbits.ui.profile.see.fullscreen.SeeProfileFragment_GeneratedInjector;
import video.joinbits.ui.profile.signup.SignUpFragment_GeneratedInjector;
import video.joinbits.ui.profile.signup.SignUpViewModel_HiltModules;
import video.joinbits.ui.search.SearchFragment_GeneratedInjector;
import video.joinbits.ui.search.SearchViewModel_HiltModules;
import video.joinbits.ui.share.ShareScreenBottomDialogFragment_GeneratedInjector;
import video.joinbits.ui.shop.BuyShopProductFragment_GeneratedInjector;
import video.joinbits.ui.shop.ProductDetailFragment_GeneratedInjector;
import video.joinbits.ui.shop.UserShopFragment_GeneratedInjector;
import video.joinbits.ui.shop.UserShopViewModel_HiltModules;
import video.joinbits.ui.show.ShowFragment_GeneratedInjector;
import video.joinbits.ui.show.ShowViewModel_HiltModules;
import video.joinbits.ui.show.bottom.BidAuthorizationBottomDialogFragment_GeneratedInjector;
import video.joinbits.ui.show.bottom.BidAuthorizationViewModel_HiltModules;
import video.joinbits.ui.show.chat.ChatBottomSheetDialogFragment_GeneratedInjector;
import video.joinbits.ui.show.chat.ExternalChatViewModel_HiltModules;
import video.joinbits.ui.show.preshow.showdescription.ShowDescriptionFragment_GeneratedInjector;
import video.joinbits.ui.show.preshow.showdescription.ShowDescriptionViewModel_HiltModules;
import video.joinbits.ui.show.product.ProductBottomSheetDialogFragment_GeneratedInjector;
import video.joinbits.ui.show.product.ProductViewModel_HiltModules;
import video.joinbits.ui.show.product.instantbuy.InstantBuyOrderBottomSheetDialogFragment_GeneratedInjector;
import video.joinbits.ui.showtype.ShowTypeSelectorDialogFragment_GeneratedInjector;
import video.joinbits.ui.showtype.ShowTypeSelectorDialogViewModel_HiltModules;
import video.joinbits.ui.streaming.StreamingFragment_GeneratedInjector;
import video.joinbits.ui.streaming.StreamingViewModel_HiltModules;
import video.joinbits.ui.webview.WebViewFragment_GeneratedInjector;

/**
 * Serves only as a namespace for the nested component and module types and holds no state of its
 * own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; callers use the nested types directly.
   */
  private App_HiltComponents() {
  }

  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Makes a request for ActivityRetainedComponentBuilder resolve to ActivityRetainedC.Builder.
     * SingletonC's builder entry point reads the builder through this alias, so removing it leaves
     * that entry point without a binding, which Dagger reports at compile time.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which implements
   * ActivityComponentManager.ActivityComponentBuilderEntryPoint. Through that entry point the
   * activity-side manager obtains a builder for each activity's graph.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Follows the same aliasing pattern: a request for the generic ActivityComponentBuilder
     * resolves to the concrete ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC, whose FragmentComponentBuilderEntryPoint is how
   * FragmentComponentManager gets a builder for a fragment's graph. As a result, a fragment graph
   * always sits under the graph of its activity.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Without this alias the entry point's FragmentComponentBuilder request would have nothing
     * bound to it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC next to the fragment builder module, so a ViewC is built from an
   * activity graph. Such a view can see activity bindings but not fragment ones.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ViewComponentManager.ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so a ViewWithFragmentC is always a child of a fragment graph and
   * can use that fragment's bindings. FragmentC's ViewWithFragmentComponentBuilderEntryPoint reads
   * the builder from here.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets the generic ViewWithFragmentComponentBuilder request resolve to the concrete nested
     * builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so a ViewModel graph can use retained-level and
   * application-level bindings. It cannot reach activity, fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to the type that HiltViewModelFactory's machinery asks for.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service graphs hang directly off the root and see only
   * application-wide bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs ServiceComponentManager.ServiceComponentBuilderEntryPoint, which SingletonC
     * implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Builds one graph per ViewModel instance. Each BindsModule here contributes its ViewModel's
   * binding, which HiltViewModelFactory reads through ViewModelFactoriesEntryPoint, and the
   * library's ViewModelModule joins the same graph. Every ViewModel listed here also has its
   * KeyModule in ActivityRetainedC. Keep the two lists in step when adding or removing a
   * ViewModel, because the keys live one level above the bindings.
   */
  @Subcomponent(
      modules = {
          CheckoutOrderViewModel_HiltModules.BindsModule.class,
          ExternalChatViewModel_HiltModules.BindsModule.class,
          ExtendedProductDetailViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          StreamingViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          ShippingAddressViewModel_HiltModules.BindsModule.class,
          PendingOrdersViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          CategoryFeedViewModel_HiltModules.BindsModule.class,
          UpdateProfileViewModel_HiltModules.BindsModule.class,
          CompletedOrdersViewModel_HiltModules.BindsModule.class,
          FeedViewModel_HiltModules.BindsModule.class,
          BidAuthorizationViewModel_HiltModules.BindsModule.class,
          ReferralInformationViewModel_HiltModules.BindsModule.class,
          UserShopViewModel_HiltModules.BindsModule.class,
          ShowDescriptionViewModel_HiltModules.BindsModule.class,
          PaymentMethodViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          PickupSelectionViewModel_HiltModules.BindsModule.class,
          ShowTypeSelectorDialogViewModel_HiltModules.BindsModule.class,
          DebugViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          ShowViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          LanguageSelectionViewModel_HiltModules.BindsModule.class,
          SeeProfileViewModel_HiltModules.BindsModule.class,
          OrderFailedViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Dagger implements this builder; ViewModelCBuilderModule exposes it to ActivityRetainedC as a
    // ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules of its own, so a ViewWithFragmentC offers only what it inherits from
   * FragmentC and the graphs above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through the builder alias in ViewWithFragmentCBuilderModule, which FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Builds one graph per fragment. Each fragment injector interface implemented here adds an
   * inject method for one fragment class, and that method fills the fragment's fields from this
   * graph and its parents. DefaultViewModelFactories.FragmentEntryPoint supplies fragments with
   * the ViewModel factory. The view-with-fragment builder entry point is satisfied by the one
   * module installed here.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, DebugMenuFragment_GeneratedInjector, FeedFragment_GeneratedInjector, CategoryFeedFragment_GeneratedInjector, OrderRatingBottomSheetDialogFragment_GeneratedInjector, CompletedOrdersFragment_GeneratedInjector, OrderDetailsFragment_GeneratedInjector, OrderFailedFragment_GeneratedInjector, PendingOrdersFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, LanguageSelectionFragment_GeneratedInjector, PaymentMethodBottomDialogFragment_GeneratedInjector, PaymentMethodFragment_GeneratedInjector, UpdateProfileFragment_GeneratedInjector, ReferralInformationFragment_GeneratedInjector, ShippingAddressFragment_GeneratedInjector, ShippingAddressAddBottomDialogFragment_GeneratedInjector, PickupSelectionBottomDialogFragment_GeneratedInjector, LandingFragment_GeneratedInjector, ExtendedProductDetailDialogFragment_GeneratedInjector, ExtendedProductDetailFragment_GeneratedInjector, ForgotPasswordFragment_GeneratedInjector, LoginFragment_GeneratedInjector, SeeProfileBottomSheetDialogFragment_GeneratedInjector, SeeProfileFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, SearchFragment_GeneratedInjector, ShareScreenBottomDialogFragment_GeneratedInjector, BuyShopProductFragment_GeneratedInjector, ProductDetailFragment_GeneratedInjector, UserShopFragment_GeneratedInjector, ShowFragment_GeneratedInjector, BidAuthorizationBottomDialogFragment_GeneratedInjector, ChatBottomSheetDialogFragment_GeneratedInjector, ShowDescriptionFragment_GeneratedInjector, ProductBottomSheetDialogFragment_GeneratedInjector, InstantBuyOrderBottomSheetDialogFragment_GeneratedInjector, ShowTypeSelectorDialogFragment_GeneratedInjector, StreamingFragment_GeneratedInjector, WebViewFragment_GeneratedInjector {
    // Aliased to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Builds a plain view graph with no modules, created from ActivityC, so it sees activity
   * bindings but not fragment ones.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built through the alias in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Builds one graph per activity. It installs the fragment and view builder modules that back
   * FragmentComponentBuilderEntryPoint and ViewComponentBuilderEntryPoint, plus the library's
   * activity and default-factory modules. NavigationActivity_GeneratedInjector is the only
   * activity injector listed, and ActivityEntryPoint together with the creator entry point give
   * that activity its ViewModel factory.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, NavigationActivity_GeneratedInjector {
    // Aliased to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Builds the graph shared by an activity's ViewModels and by the ActivityC graphs built under
   * it. It holds one KeyModule per ViewModel, the same set that ViewModelC lists as BindsModules,
   * so the set of injectable ViewModel keys is known here before any ViewModelC exists. It also
   * installs the builder modules for ActivityC and ViewModelC, plus the lifecycle module behind
   * ActivityRetainedLifecycleEntryPoint.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          CheckoutOrderViewModel_HiltModules.KeyModule.class,
          ExternalChatViewModel_HiltModules.KeyModule.class,
          ExtendedProductDetailViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          StreamingViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          ShippingAddressViewModel_HiltModules.KeyModule.class,
          PendingOrdersViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          CategoryFeedViewModel_HiltModules.KeyModule.class,
          UpdateProfileViewModel_HiltModules.KeyModule.class,
          CompletedOrdersViewModel_HiltModules.KeyModule.class,
          FeedViewModel_HiltModules.KeyModule.class,
          BidAuthorizationViewModel_HiltModules.KeyModule.class,
          ReferralInformationViewModel_HiltModules.KeyModule.class,
          UserShopViewModel_HiltModules.KeyModule.class,
          ShowDescriptionViewModel_HiltModules.KeyModule.class,
          PaymentMethodViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          PickupSelectionViewModel_HiltModules.KeyModule.class,
          ShowTypeSelectorDialogViewModel_HiltModules.KeyModule.class,
          DebugViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          ShowViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          LanguageSelectionViewModel_HiltModules.KeyModule.class,
          SeeProfileViewModel_HiltModules.KeyModule.class,
          OrderFailedViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Aliased to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule in SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Builds a service graph with no modules, created straight from SingletonC, so services get only
   * application-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Built through the alias in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataStoreModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          AppModule.class,
          ApiModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, App_GeneratedInjector {
  }
}
