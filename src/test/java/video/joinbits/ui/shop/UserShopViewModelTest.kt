/*
 * Tests UserShopViewModel over AppBackend's shops. fetchProducts loads a seller's products grouped
 * by category, onFilterClick narrows the groups to one category, and String.UNSET_ID restores them
 * all. An unknown id ends in UIState.Error. The filter only takes effect while selectedFilter is
 * collected, which screen does.
 */
package video.joinbits.ui.shop

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import video.joinbits.AppBackend
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserShopViewModelTest {
    private val server = AppBackend()
    private val model = UserShopViewModel(server.shops)
    private val screen = MainScope()

    @After
    fun stop() {
        // Cancelled first, so the filter collection stops before the server does.
        screen.cancel()
        server.stop()
    }

    /**
     * Waits for a Success holding exactly count groups, since the filtered and unfiltered results
     * are both Success states.
     */
    private fun groups(count: Int) =
        server.await { (model.productsGroup.value as? UIState.Success)?.data?.takeIf { it.size == count } }

    @Test
    fun loadsTheSellersShopsThenFiltersThemByCategory() {
        // The screen collects the selected filter, which is what applies it
        model.selectedFilter.launchIn(screen)
        model.fetchProducts("User|2")
        assertEquals(listOf("Category|1", "Category|3"), groups(2).map { it.category.id })
        assertEquals(listOf("Category|1", "Category|3"), model.categories.value?.map { it.id })

        model.onFilterClick("Category|3")
        assertEquals(listOf("Shoe laces"), groups(1).single().products.map { it.name })

        model.onFilterClick(String.UNSET_ID)
        groups(2)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        model.fetchProducts("Nothing|1")
        server.await { model.productsGroup.value as? UIState.Error }
    }
}
