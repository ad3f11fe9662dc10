// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places), which the
// registry here serves only at versions that force newer Kotlin and Compose than the app builds with.
// A plain stand-in: no place data, so searches find nothing and a place lookup fails.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field {
        ID, NAME, LAT_LNG, ADDRESS, TYPES
    }

    public enum Type {
        BAKERY, BAR, BUS_STATION, CAFE, FOOD, LIGHT_RAIL_STATION, MEAL_DELIVERY, MEAL_TAKEAWAY, RESTAURANT,
        SUBWAY_STATION, TRAIN_STATION, TRANSIT_STATION, OTHER
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() { return name; }
    public LatLng getLatLng() { return latLng; }
}
