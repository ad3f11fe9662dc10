/*
 * Chains two Gson type adapter factories behind one: for each requested type it asks them in array
 * order and returns the first adapter offered.
 */
package com.talmetec.common.journey.domain.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import gsonpath.annotation.GsonPathGenerated;

@GsonPathGenerated
public final class CommonJourneyGsonPathTypeAdapterFactoryImpl implements TypeAdapterFactory {
    private final TypeAdapterFactory[] mPackagePrivateLoaders;

    public CommonJourneyGsonPathTypeAdapterFactoryImpl() {
        mPackagePrivateLoaders = new TypeAdapterFactory[2];
        mPackagePrivateLoaders[0] = new address.adapters.AddressResponseAdapterFactory();
        mPackagePrivateLoaders[1] = new com.talmetec.services.feature.journey.domain.network.proxy.PackagePrivateTypeAdapterLoader();
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // The first non-null adapter wins, so index 0 takes any type that both factories can
        // handle.
        for (int i = 0; i < mPackagePrivateLoaders.length; i++) {
            TypeAdapter typeAdapter = mPackagePrivateLoaders[i].create(gson, type);
            if (typeAdapter != null) {
                return typeAdapter;
            }
        }
        // Null tells Gson this factory cannot handle the type, so Gson tries its next one.
        return null;
    }
}
