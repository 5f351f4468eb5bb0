/*
 * Stand-in for the Google Places service behind PlacesClient (the Places SDK itself is the real one, served
 * from Maven Central; its server can't be reached here). It answers autocomplete and place lookups from the
 * addresses that it holds; every other call fails as unsupported.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.internal.zznh;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Autocomplete matches the query as a case-insensitive substring of each held address's formatted
 * text, only within the request's country codes when any are given. fetchPlace returns the whole
 * held place whatever fields the request names, unlike the Places service, which fills only the
 * requested fields.
 */
public class LocalPlacesClient implements PlacesClient {

    /** One held address: its place id, country and the components it is made of. */
    private static final class HeldAddress {
        final String id, streetNumber, route, postalCode, locality, country, countryCode;

        HeldAddress(String id, String streetNumber, String route, String postalCode, String locality, String country, String countryCode) {
            this.id = id;
            this.streetNumber = streetNumber;
            this.route = route;
            this.postalCode = postalCode;
            this.locality = locality;
            this.country = country;
            this.countryCode = countryCode;
        }

        /** Laid out the way the service writes addresses of these countries: "10 Rue de Rivoli, 75001 Paris, France". */
        String formatted() {
            return streetNumber + " " + route + ", " + postalCode + " " + locality + ", " + country;
        }

        Place toPlace() {
            List<AddressComponent> components = Arrays.asList(
                AddressComponent.builder(streetNumber, Collections.singletonList("street_number")).build(),
                AddressComponent.builder(route, Collections.singletonList("route")).build(),
                AddressComponent.builder(locality, Arrays.asList("locality", "political")).build(),
                AddressComponent.builder(postalCode, Collections.singletonList("postal_code")).build(),
                AddressComponent.builder(country, Arrays.asList("country", "political")).setShortName(countryCode).build());
            return Place.builder()
                .setId(id)
                .setFormattedAddress(formatted())
                .setAddressComponents(AddressComponents.newInstance(components))
                .build();
        }
    }

    private final List<HeldAddress> addresses = Arrays.asList(
        new HeldAddress("place-fr-1", "10", "Rue de Rivoli", "75001", "Paris", "France", "FR"),
        new HeldAddress("place-fr-2", "5", "Place Bellecour", "69002", "Lyon", "France", "FR"),
        new HeldAddress("place-fr-3", "12", "Rue de la République", "13001", "Marseille", "France", "FR"),
        new HeldAddress("place-be-1", "1", "Grand-Place", "1000", "Bruxelles", "Belgique", "BE"),
        new HeldAddress("place-nl-1", "20", "Damrak", "1012 LG", "Amsterdam", "Nederland", "NL"));

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
        List<String> countries = request.getCountries();
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (HeldAddress address : addresses) {
            boolean inCountry = countries.isEmpty() || countries.contains(address.countryCode);
            // A blank query gives no predictions; "rue de" matches the Paris and Marseille
            // addresses, but only when the countries list is empty or holds FR.
            if (inCountry && !query.isEmpty() && address.formatted().toLowerCase(Locale.ROOT).contains(query)) {
                predictions.add(AutocompletePrediction.builder(address.id).setFullText(address.formatted()).build());
            }
        }
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (HeldAddress address : addresses) {
            if (address.id.equals(request.getPlaceId())) {
                return Tasks.forResult(FetchPlaceResponse.newInstance(address.toPlace()));
            }
        }
        // An unknown id fails with IllegalArgumentException here, where the Places service fails
        // with an ApiException.
        return Tasks.forException(new IllegalArgumentException("Unknown place " + request.getPlaceId()));
    }

    private static <T> Task<T> unsupported() {
        return Tasks.forException(new UnsupportedOperationException("Not held by the Places stand-in"));
    }

    @Override public Task<FetchResolvedPhotoUriResponse> fetchResolvedPhotoUri(FetchResolvedPhotoUriRequest request) { return unsupported(); }
    @Override public Task<IsOpenResponse> isOpen(IsOpenRequest request) { return unsupported(); }
    @Override public Task<SearchByTextResponse> searchByText(SearchByTextRequest request) { return unsupported(); }
    @Override public Task<SearchNearbyResponse> searchNearby(SearchNearbyRequest request) { return unsupported(); }
    @Override public Task zza(FindAutocompletePredictionsRequest request, zznh origin) { return findAutocompletePredictions(request); }
    @Override public Task zzb(FetchResolvedPhotoUriRequest request, zznh origin) { return unsupported(); }
    @Override public Task zzc(FetchPlaceRequest request, zznh origin) { return fetchPlace(request); }
    @Override public Task zzd(LatLng latLng) { return unsupported(); }
    @Override public Task zze(IsOpenRequest request, zznh origin) { return unsupported(); }
    @Override public Task zzf(SearchByTextRequest request, zznh origin) { return unsupported(); }
    @Override public Task zzg(SearchNearbyRequest request, zznh origin) { return unsupported(); }
    @Override public Task zzh(zzaa request, zznh origin) { return unsupported(); }
    @Override public Task zzi(zzae request, zznh origin) { return unsupported(); }
    @Override public void zzj() { }
    @Override public void zzk() { }
}
