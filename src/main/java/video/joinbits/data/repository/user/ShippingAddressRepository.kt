/*
 * Loads, caches and changes the viewer's shipping addresses over GraphQL, finds pickup points near
 * the first address, and turns Places autocomplete results into address fields. Reads go through
 * getShippingAddresses, which serves the local data source's copy unless a refresh is forced or
 * nothing is stored; the network path writes every result back to that store. Delete and
 * clearCache empty the store, while add leaves it as it is. The pickup search builds on the
 * address flow with transformLatest, so a newly emitted address list cancels a search still
 * running for the previous one. The Places calls turn any exception into an empty list or null.
 */
package video.joinbits.data.repository.user

import com.apollographql.apollo3.api.Optional
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.tasks.await
import video.joinbits.AddShippingAddressMutation
import video.joinbits.ChangeFavoritePickupPointMutation
import video.joinbits.DeleteShippingAddressMutation
import video.joinbits.GetMondialRelayPickupPointQuery
import video.joinbits.GetShippingAddressQuery
import video.joinbits.core.kotlin.mapToUnit
import video.joinbits.core.network.LoginAsMode
import video.joinbits.core.network.graphql.ApolloProvider
import video.joinbits.data.local.user.ShippingAddressLocalDataSource
import video.joinbits.data.mapper.shipment.PickupPointMapper
import video.joinbits.data.mapper.user.ShippingAddressMapper
import video.joinbits.data.repository.assertNoGraphQLErrors
import video.joinbits.domain.model.settings.ShippingAddress
import video.joinbits.domain.model.shipment.PickupPointModel
import video.joinbits.domain.model.shipment.autocomplete.PlaceAutoCompleteModel
import video.joinbits.domain.model.shipment.autocomplete.PlaceCompletedModel
import video.joinbits.type.AddShippingAddressV2Input
import video.joinbits.type.ChangeViewerFavouritePickupPointInput
import video.joinbits.type.DeleteShippingAddressInput
import video.joinbits.type.SearchMondialRelayPickupPointsInput

/**
 * PlacesClient comes through Dagger's Lazy, so the client is only created the first time
 * getPlacePredictions or getLocationFromPlace calls get().
 */
@Singleton
class ShippingAddressRepository @Inject constructor(
    private val apolloProvider: ApolloProvider,
    private val shippingAddressLocalDataSource: ShippingAddressLocalDataSource,
    private val placesClient: Lazy<PlacesClient>
) {
    /**
     * Only the pickup search, the favourite selection and the Places lookups switch to this
     * dispatcher; the address query, add and delete run in the collector's context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * The cache check runs when this function is called, not when the flow is collected, so a flow
     * obtained before the cache is filled still goes to the network.
     */
    fun getShippingAddresses(forceRefresh: Boolean = false): Flow<List<ShippingAddress>> =
        when {
            forceRefresh -> getShippingAddress()
            // With a cached list, the returned flow emits that one list and completes without any
            // network call.
            shippingAddressLocalDataSource.getShippingAddress() != null ->
                flow { emit(shippingAddressLocalDataSource.getShippingAddress()!!) }

            else -> getShippingAddress()
        }

    /**
     * Null entries in the list are dropped before mapping, and each response overwrites the cached
     * list.
     */
    private fun getShippingAddress(): Flow<List<ShippingAddress>> =
        apolloProvider.get()
            .query(GetShippingAddressQuery())
            .toFlow().map { response ->
                val shippingAddress = ShippingAddressMapper.map(response.dataAssertNoErrors.viewer?.shippingAdresses?.filterNotNull())
                // Saving comes before the emit, so a collector that reacts by calling
                // getShippingAddresses again already sees the stored copy.
                shippingAddressLocalDataSource.saveShippingAddress(shippingAddress)
                shippingAddress
            }

    fun add(
        firstName: String,
        lastName: String,
        address: String,
        addressLine2: String,
        postalCode: String,
        city: String,
        email: String,
        phoneNumber: String,
        country: String,
        countryCodeIso2: String
    ): Flow<Unit> {
        // LoginAsMode.check() runs when add is called, before any flow exists, not when the result
        // is collected.
        LoginAsMode.check()

        // line2 is always sent as present, including an empty string, rather than omitted.
        val request =
            AddShippingAddressMutation(
                AddShippingAddressV2Input(
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    phoneNumber = phoneNumber,
                    line1 = address,
                    line2 = Optional.present(addressLine2),
                    postalCode = postalCode,
                    city = city,
                    country = country,
                    countryCodeIso2 = countryCodeIso2
                )
            )

        // The cache is not updated here, so a cached list stays as it was until a forced refresh
        // or clearCache.
        return apolloProvider.get().mutation(request)
            .toFlow()
            .mapToUnit()
    }

    /**
     * Only the first address is used for the search, and an empty address list emits an empty
     * result instead of querying.
     */
    fun searchPickupPoint(): Flow<List<PickupPointModel>> =
        getShippingAddresses().transformLatest { addresses ->
            if (addresses.isEmpty()) emit(emptyList()) else emitAll(requestNearestPickupPoint(addresses.first()))
        }

    private fun requestNearestPickupPoint(address: ShippingAddress): Flow<List<PickupPointModel>> {
        // Arguments are positional: street line, city, postal code, then ISO country code.
        val searchMondialRelayPickupPointsInput =
            SearchMondialRelayPickupPointsInput(
                address.address,
                address.city,
                address.postalCode,
                address.countryCodeIso2
            )

        val request = GetMondialRelayPickupPointQuery(searchMondialRelayPickupPointsInput)

        // flowOn moves the query and the mapping below onto the IO dispatcher, while collection
        // stays on the caller's context.
        return apolloProvider.get()
            .query(request)
            .toFlow()
            .assertNoGraphQLErrors()
            .map {
                PickupPointMapper.map(it.dataAssertNoErrors)
            }
            .flowOn(dispatcher)
    }

    /**
     * Returns null when the updated user has no favourite pickup point after the change.
     */
    suspend fun selectFavoritePickupPoint(
        code: String,
        network: String
    ): PickupPointModel? = withContext(dispatcher) {
        LoginAsMode.check()
        val request =
            ChangeFavoritePickupPointMutation(
                ChangeViewerFavouritePickupPointInput(
                    network = network,
                    code = code
                )
            )
        // execute() suspends for one response, unlike the flow-based calls elsewhere in this
        // class.
        apolloProvider.get().mutation(request).execute().dataAssertNoErrors
            .changeViewerFavouritePickupPoint
            .user
            .favouriteMondialRelayPickupPoint
            ?.let {
                PickupPointMapper.mapToPickupPoint(it.pickupPoint)
            }
    }


    /**
     * LoginAsMode.check() runs when delete is called, before the flow is built.
     */
    fun delete(addressId: String): Flow<Unit> {
        LoginAsMode.check()

        val request =
            DeleteShippingAddressMutation(
                DeleteShippingAddressInput(shippingAddressId = addressId)
            )

        // Each response clears the whole cached list rather than removing one address, so the next
        // getShippingAddresses call fetches again.
        return apolloProvider.get().mutation(request)
            .toFlow()
            .onEach { shippingAddressLocalDataSource.clearShippingAddress() }
            .mapToUnit()
    }

    fun clearCache() = shippingAddressLocalDataSource.clearShippingAddress()

    /**
     * A new session token is made for each call, so each query stands on its own session. Any
     * exception yields an empty list, which the caller cannot tell apart from no matches.
     */
    suspend fun getPlacePredictions(
        query: String,
        restrictedCountryIso: String
    ): List<PlaceAutoCompleteModel> = withContext(dispatcher) {
        try {
            val placePrediction = mutableListOf<PlaceAutoCompleteModel>()

            val request =
                FindAutocompletePredictionsRequest.builder()
                    .setCountries(restrictedCountryIso)
                    .setSessionToken(AutocompleteSessionToken.newInstance())
                    .setQuery(query)
                    .build()

            val response =
                placesClient.get().findAutocompletePredictions(request).await()

            // getFullText(null) applies no style spans, and toString gives the plain address text.
            response.autocompletePredictions.forEach { autocompletePrediction ->
                placePrediction.add(
                    PlaceAutoCompleteModel(
                        id = autocompletePrediction.placeId,
                        address = autocompletePrediction.getFullText(null).toString()
                    )
                )
            }

            placePrediction
        } catch (ex: Exception) {
            emptyList()
        }
    }

    /**
     * Only ID, formatted address and address components are requested; any failure, including one
     * thrown while parsing in getAddressItem, returns null.
     */
    suspend fun getLocationFromPlace(placeId: String): PlaceCompletedModel? = withContext(dispatcher) {
        try {
            val placeFields =
                arrayListOf(
                    Place.Field.ID,
                    Place.Field.FORMATTED_ADDRESS,
                    Place.Field.ADDRESS_COMPONENTS
                )
            val request = FetchPlaceRequest.builder(placeId, placeFields).build()
            val placeResponse: FetchPlaceResponse? = placesClient.get().fetchPlace(request).await()

            getAddressItem(placeResponse?.place)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Components are checked in the order postal_code, locality, street_number, and a later
     * component of the same type overwrites an earlier one.
     */
    private fun getAddressItem(place: Place?): PlaceCompletedModel? {
        if (place == null) return null

        var streetNumber = ""
        var city = ""
        var postalCode = ""

        val components = place.addressComponents?.asList()
        // With no address components, all three fields stay "" and the street line is never built
        // from place.formattedAddress.
        if (components.isNullOrEmpty().not()) {
            // Each component is assigned to at most one field, because the checks are else-if
            // branches.
            components?.forEach {
                if (it.types.contains("postal_code")) postalCode = it.name
                else if (it.types.contains("locality")) city = it.name
                else if (it.types.contains("street_number")) streetNumber = it.name
            }

            // Keep the street number only when it is the second comma-separated part of the address
            streetNumber =
                if (streetNumber == place.formattedAddress!!.split(",")[1].replace(" ", "")) {
                    place.formattedAddress!!.split(",").first() + ", $streetNumber"
                } else {
                    place.formattedAddress!!.split(",").first()
                }
        }

        // The address holds the street line built above, not the street number alone, while city
        // and postal code come straight from the components.
        return PlaceCompletedModel(
            address = streetNumber,
            city = city,
            postalCode = postalCode
        )
    }
}
