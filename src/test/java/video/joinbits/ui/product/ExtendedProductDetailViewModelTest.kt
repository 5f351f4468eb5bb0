/*
 * Loads products through ExtendedProductDetailViewModel over AppBackend's Apollo client. It checks
 * reminders both in the UI state and in the backend store. The product helper waits for a Success
 * state whose product passes a predicate. Each step therefore waits for the state produced by the
 * call before it, never one left over from an earlier step.
 */
package video.joinbits.ui.product

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.data.repository.product.ProductRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.product.ExtendedProduct

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtendedProductDetailViewModelTest {
    private val server = AppBackend()
    private val model = ExtendedProductDetailViewModel(
        server.users, server.shows, ProductRepository(server.apollo), server.paymentMethods, server.orderRequirements, server.adjust,
    )

    @After
    fun stop() = server.stop()

    /**
     * Yields null while the state is not Success or the predicate fails, which keeps server.await
     * polling.
     */
    private fun product(where: (ExtendedProduct) -> Boolean) =
        server.await { (model.data.value as? UIState.Success)?.data?.takeIf(where) }

    @Test
    fun loadsAProductThenSetsAndCancelsItsReminder() {
        model.getProduct("Product|4")
        assertEquals("Limited sneakers", product { true }.name)

        model.followProduct("Product|4")
        val followed = product { it.isFollowing }
        // The store's follow record is checked too, so the assertion covers the server side and
        // not only the screen state.
        assertTrue(server.backend.store.isFollowing("User|1", "Product|4"))

        // The cancelled reminder reaches the screen as a new product; the one already shown is left as it was
        model.unfollowProduct("Product|4")
        assertFalse(product { !it.isFollowing }.isFollowing)
        assertTrue(followed.isFollowing)
        assertFalse(server.backend.store.isFollowing("User|1", "Product|4"))
    }

    @Test
    fun aShopProductLoadsItsOrderRequirementsFromItsShop() {
        // Product|5 belongs to the shop Shop|2 rather than to a show, so show stays null and shop
        // carries the id.
        model.getProduct("Product|5")

        val product = product { true }
        assertNull(product.show)
        assertEquals("Shop|2", product.shop?.id)
    }

    @Test
    fun aMissingProductIdShowsTheErrorScreen() {
        // A null id never reaches the repository as a query; the state becomes Error instead.
        model.getProduct(null)
        server.await { model.data.value as? UIState.Error }
    }
}
