// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places), which the
// registry here serves only at versions that force newer Kotlin and Compose than the app builds with.
// A plain stand-in: no place data, so searches find nothing and a place lookup fails.
package com.google.android.libraries.places.api.model;

import java.util.UUID;

public final class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
