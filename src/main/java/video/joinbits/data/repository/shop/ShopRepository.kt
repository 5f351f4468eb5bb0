/*
 * Reads a seller's shops and a shop's country through Apollo GraphQL queries. Each response is
 * mapped through dataAssertNoErrors.
 */
package video.joinbits.data.repository.shop

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import video.joinbits.GetSellerShopsQuery
import video.joinbits.GetShopCountryCodeQuery
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.mapper.shop.ShopMapper
import video.joinbits.domain.model.shop.ShopProductGroup

@Singleton
class ShopRepository @Inject constructor(private val apolloProvider: ApolloProvider) {

  fun getShops(sellerId: String): Flow<List<ShopProductGroup>> {
    return apolloProvider.get().query(GetSellerShopsQuery(sellerId))
      .toFlow()
      .map { response -> response.dataAssertNoErrors.let { ShopMapper.mapShops(it) } }
  }

  fun getShopCountry(shopId: String): Flow<String> {
    return apolloProvider.get().query(GetShopCountryCodeQuery(shopId))
      .toFlow()
      .map { response ->
        val shop = response.dataAssertNoErrors.node.onShop!!
        // Only the country's iso2Code string is emitted.
        shop.country.iso2Code
      }
  }
}
