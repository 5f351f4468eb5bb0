package video.joinbits.ui.product

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import video.joinbits.core.analytic.FirstTimeEventHandler
import video.joinbits.core.network.ServerAddress
import video.joinbits.core.network.analytic.AdjustHelper
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.core.network.okhttp.AcceptLanguageInterceptor
import video.joinbits.core.network.okhttp.HttpLoggingInterceptorLogger
import video.joinbits.core.network.okhttp.TokenAuthenticator
import video.joinbits.core.network.okhttp.UserAgentInterceptor
import video.joinbits.core.network.push.PushNotificationsHelper
import video.joinbits.core.ui.ResourcesProvider
import video.joinbits.data.InMemoryUserDataSource
import video.joinbits.data.SharedPrefStore
import video.joinbits.data.local.user.ShippingAddressLocalDataSource
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.product.ProductRepository
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.shop.ShopRepository
import video.joinbits.data.repository.show.AuctionRepository
import video.joinbits.data.repository.show.InstantBuyableRepository
import video.joinbits.data.repository.show.PipRepositoryImpl
import video.joinbits.data.repository.show.ShowRepositoryImpl
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.data.repository.user.UserRepositoryImpl
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.domain.usecase.user.GetUserProfileUseCase
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase
import video.joinbits.injection.ApiModule
import video.joinbits.injection.NetworkModule
import video.joinbits.stub.backend.StubBackend

/** The product, shop and profile screens' repositories as the app's modules build them, against the backend stand-in, signed in as alice. */
class ProductBackend {
    val backend = StubBackend().start().also { System.setProperty(ServerAddress.PROPERTY, it.address) }
    private val resources = ResourcesProvider(RuntimeEnvironment.getApplication())
    private val prefs = SharedPrefStore(resources)
    private val logging = NetworkModule.provideOkHttpLoggingInterceptor(HttpLoggingInterceptorLogger())
    private val plain = NetworkModule.provideOkHttpClient(logging, AcceptLanguageInterceptor(), UserAgentInterceptor())
    private val loginWebService = ApiModule.provideLogWebService(NetworkModule.provideRetrofit(plain))
    private val sessionManager = SessionManager(resources)
    private val authenticated = NetworkModule.provideAuthenticatedOkHttpClient(
        TokenAuthenticator(loginWebService, prefs, sessionManager), prefs, logging, AcceptLanguageInterceptor(), UserAgentInterceptor()
    )
    private val apollo = ApolloProvider(authenticated, plain, prefs)
    val adjust = AdjustHelper(FirstTimeEventHandler(prefs))
    private val inMemory = InMemoryUserDataSource()
    private val shippingAddresses = ShippingAddressRepository(apollo, ShippingAddressLocalDataSource()) { error("no places here") }
    val users = UserRepositoryImpl(
        apollo, adjust, ApiModule.provideUserWebService(NetworkModule.provideAuthenticatedRetrofit(authenticated)), loginWebService,
        prefs, PushNotificationsHelper(), inMemory, sessionManager, shippingAddresses, PipRepositoryImpl(inMemory),
    ).apply { runBlocking { login("alice", "password1").first() } }
    val shows = ShowRepositoryImpl(apollo)
    val products = ProductRepository(apollo)
    val paymentMethods = PaymentMethodRepository(apollo)
    val shops = ShopRepository(apollo)
    val instantBuyables = InstantBuyableRepository(apollo)
    val auctions = AuctionRepository(apollo)
    val orderRequirements = GetUserOrderRequirementsUseCase(
        shows, users, shops, OrderRepository(apollo, prefs), paymentMethods, GetShippingAddressesUseCase(shippingAddresses), FormatBuyerRestrictionUseCase(),
    )
    val userProfile = GetUserProfileUseCase(users)

    fun stop() {
        apollo.dispose()
        backend.shutdown()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** Runs the main looper (where the view models' coroutines resume) until [value] gives something. */
    fun <T : Any> await(value: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("nothing came within 10 s")
        throw AssertionError()
    }
}
