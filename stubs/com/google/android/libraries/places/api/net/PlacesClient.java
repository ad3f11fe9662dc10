// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places), which the
// registry here serves only at versions that force newer Kotlin and Compose than the app builds with.
// A plain stand-in: no place data, so searches find nothing and a place lookup fails.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public interface PlacesClient {

    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /** The client that Places.createClient gives: it knows no place. */
    final class NoData implements PlacesClient {
        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            return Tasks.forException(new IllegalStateException("No place data for id " + request.getPlaceId()));
        }

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
        }
    }
}
