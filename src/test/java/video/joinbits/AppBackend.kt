/*
 * Builds the app's network and data layers for tests by calling the same provider functions that
 * the injection modules use, all wired to a StubBackend started in-process. The fields depend on
 * each other in declaration order: backend, then the plain and authenticated HTTP clients, then
 * Apollo, then the repositories and use cases built on it. The init block can then sign in through
 * the user repository. await() drives the Robolectric main looper until a test's condition gives a
 * value, and stop() tears things down in reverse.
 */
package video.joinbits

import android.os.Looper
import dagger.Lazy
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
import video.joinbits.data.repository.category.CategoryRepository
import video.joinbits.data.repository.order.OrderRepository
import video.joinbits.data.repository.session.SessionManager
import video.joinbits.data.repository.shop.ShopRepository
import video.joinbits.data.repository.show.ChatRepositoryImpl
import video.joinbits.data.repository.show.ShowRepositoryImpl
import video.joinbits.data.repository.user.PaymentMethodRepository
import video.joinbits.data.repository.user.ShippingAddressRepository
import video.joinbits.domain.usecase.feed.GetOrderedParentCategoryUseCase
import video.joinbits.domain.usecase.product.FormatBuyerRestrictionUseCase
import video.joinbits.domain.usecase.user.GetUserOrderRequirementsUseCase
import video.joinbits.domain.usecase.user.shipping.GetShippingAddressesUseCase
import video.joinbits.injection.ApiModule
import video.joinbits.injection.AppModule
import video.joinbits.injection.NetworkModule
import video.joinbits.injection.RepositoryModule
import video.joinbits.stub.backend.StubBackend

/**
 * The app's repositories as its modules build them, against the backend stand-in started in-process, signed in
 * through the app's own log-in as [identifier] (null: signed out). Shared by the screen-model tests.
 */
class AppBackend(identifier: String? = "alice", password: String = "password1") {
    /**
     * The backend starts, and the system property takes its address, before any client below is
     * built.
     */
    val backend = StubBackend().start().also { System.setProperty(ServerAddress.PROPERTY, it.address) }
    val app = RuntimeEnvironment.getApplication()
    private val resources = ResourcesProvider(app)
    val prefs = SharedPrefStore(resources)
    private val logging = NetworkModule.provideOkHttpLoggingInterceptor(HttpLoggingInterceptorLogger())
    /**
     * This client has no authenticator. It carries the log-in service and is the second client
     * given to Apollo.
     */
    private val plain = NetworkModule.provideOkHttpClient(logging, AcceptLanguageInterceptor(), UserAgentInterceptor())
    /**
     * The log-in service is built on the plain client and handed both to TokenAuthenticator and to
     * the user repository.
     */
    private val loginWebService = ApiModule.provideLogWebService(NetworkModule.provideRetrofit(plain))
    val sessionManager = SessionManager(resources)
    /**
     * Both clients share the one logging interceptor, but each gets fresh Accept-Language and
     * User-Agent interceptors.
     */
    private val authenticated = NetworkModule.provideAuthenticatedOkHttpClient(
        TokenAuthenticator(loginWebService, prefs, sessionManager), prefs, logging, AcceptLanguageInterceptor(), UserAgentInterceptor()
    )
    val apollo = ApolloProvider(authenticated, plain, prefs)
    val adjust = AdjustHelper(FirstTimeEventHandler(prefs))
    val categories = CategoryRepository(apollo)
    val shows = ShowRepositoryImpl(apollo)
    val chat = ChatRepositoryImpl(apollo)
    val orders = OrderRepository(apollo, prefs)
    val shops = ShopRepository(apollo)
    val paymentMethods = PaymentMethodRepository(apollo)
    val inMemory = InMemoryUserDataSource()
    /**
     * The Places client is created only when the address repository first asks the Lazy for it.
     */
    val addresses = ShippingAddressRepository(apollo, ShippingAddressLocalDataSource(), Lazy { AppModule.providePlacesClient(app) })
    /**
     * The same InMemoryUserDataSource instance goes to the user repository and to the pip
     * repository, so both read and write one store.
     */
    val users = RepositoryModule.provideUserRepository(
        apollo, adjust, ApiModule.provideUserWebService(NetworkModule.provideAuthenticatedRetrofit(authenticated)), loginWebService,
        prefs, PushNotificationsHelper(), inMemory, sessionManager, addresses, RepositoryModule.providePipRepository(inMemory),
    )
    val orderedParents = GetOrderedParentCategoryUseCase(categories)
    val orderRequirements = GetUserOrderRequirementsUseCase(
        shows, users, shops, orders, paymentMethods, GetShippingAddressesUseCase(addresses), FormatBuyerRestrictionUseCase(),
    )

    init {
        // Blocks until the first value the log-in flow emits, so the session is stored before any
        // test runs. A null identifier skips this and leaves the app signed out.
        identifier?.let { runBlocking { users.login(it, password).first() } }
    }

    /**
     * Apollo is disposed before the backend shuts down. Clearing the property lets the next
     * instance set its own address.
     */
    fun stop() {
        apollo.dispose()
        backend.shutdown()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** Runs the main looper (where the view models' coroutines resume) until [value] gives something. */
    fun <T : Any> await(value: () -> T?): T {
        // 1000 rounds of a 10 ms sleep give the roughly 10 s in the failure message, plus whatever
        // time idling takes.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns from await on the first non-null value; the return leaves the repeat lambda
            // too.
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("nothing came within 10 s")
        // fail always throws. This line only lets the function compile as returning T.
        throw AssertionError()
    }
}
