/*
 * Chains JsonAdapterFactory and GeocoderTypeAdapterFactory behind one Gson factory, asking each in
 * array order per type and returning the first adapter offered.
 */
package com.talmetec.core.domain.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import gsonpath.annotation.GsonPathGenerated;

@GsonPathGenerated
public final class CoreGsonPathTypeAdapterFactoryImpl implements TypeAdapterFactory {
    private final TypeAdapterFactory[] mPackagePrivateLoaders;

    public CoreGsonPathTypeAdapterFactoryImpl() {
        mPackagePrivateLoaders = new TypeAdapterFactory[2];
        mPackagePrivateLoaders[0] = new app.json.JsonAdapterFactory();
        mPackagePrivateLoaders[1] = new app.geocode.gson.GeocoderTypeAdapterFactory();
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // A type that both could handle gets JsonAdapterFactory's adapter, since it sits at index
        // 0.
        for (int i = 0; i < mPackagePrivateLoaders.length; i++) {
            TypeAdapter typeAdapter = mPackagePrivateLoaders[i].create(gson, type);
            if (typeAdapter != null) {
                return typeAdapter;
            }
        }
        // Null lets Gson try its other factories for the type.
        return null;
    }
}
