// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places), which the
// registry here serves only at versions that force newer Kotlin and Compose than the app builds with.
// A plain stand-in: no place data, so searches find nothing and a place lookup fails.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
