/*
 * Loads a seller's product groups into observable UI state and lets the screen narrow them to one
 * category. fetchProducts collects the repository flow, caches the latest list in shops, and
 * publishes the categories and all groups. The selectedFilter pipeline then rewrites productsGroup
 * from that cache whenever the chosen category changes.
 */
package video.joinbits.ui.shop

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import video.joinbits.core.coroutines.flow.handleErrors
import video.joinbits.data.repository.shop.ShopRepository
import video.joinbits.domain.model.UIState
import video.joinbits.domain.model.UNSET_ID
import video.joinbits.domain.model.shop.ShopCategory
import video.joinbits.domain.model.shop.ShopProductGroup

@HiltViewModel
class UserShopViewModel @Inject constructor(
    private val shopRepository: ShopRepository
) : ViewModel() {

    /**
     * This is the last unfiltered list, and every filter is derived from it, so filters never
     * narrow an already narrowed result.
     */
    private var shops: List<ShopProductGroup>? = null

    private val _selectedFilter: MutableStateFlow<String> =
        MutableStateFlow(String.UNSET_ID)

    // Narrows the loaded groups to the selected category, or restores all of them when unset
    val selectedFilter = _selectedFilter
        .asStateFlow()
        .onEach { categoryId ->
            val groups = _productsGroup.value
            // The filter applies only while selectedFilter has a collector and the state is
            // Success, so a filter picked while loading or after an error is not applied.
            if (groups is UIState.Success && shops != null) {
                val data = if (categoryId != String.UNSET_ID) {
                    listOf(
                        shops!!.first {
                            it.category.id == categoryId
                        }
                    )
                } else {
                    shops!!
                }
                _productsGroup.value = UIState.Success(data)
            }
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            String.UNSET_ID
        )

    private val _productsGroup =
        MutableStateFlow<UIState<List<ShopProductGroup>>>(UIState.Loading)
    val productsGroup: StateFlow<UIState<List<ShopProductGroup>>> =
        _productsGroup
            .asStateFlow()

    private val _categories: MutableStateFlow<List<ShopCategory>?> =
        MutableStateFlow<List<ShopCategory>?>(null)
    val categories = _categories
        .asStateFlow()

    fun fetchProducts(sellerId: String) {
        shopRepository.getShops(sellerId)
            .onStart {
                _productsGroup.emit(UIState.Loading)
            }
            .onEach { newShops ->
                shops = newShops

                _categories.value = newShops.map { it.category }
                // This publishes every group even when a filter is selected, so the selected
                // filter and the shown list can differ until the filter changes.
                _productsGroup.value = UIState.Success(newShops)
            }
            .handleErrors { error ->
                _productsGroup.value = UIState.Error(error.message)
            }
            .launchIn(viewModelScope)
    }

    fun onFilterClick(filter: String) {
        // StateFlow ignores a value equal to the current one, so tapping the already selected
        // filter does not apply it again.
        _selectedFilter.value = filter
    }
}
