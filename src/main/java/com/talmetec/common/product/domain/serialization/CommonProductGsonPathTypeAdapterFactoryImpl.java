/*
 * Passes each Gson request for a type adapter on to its one loader, AppTypeAdapterFactory, and
 * returns that loader's adapter.
 */
package com.talmetec.common.product.domain.serialization;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import gsonpath.annotation.GsonPathGenerated;

@GsonPathGenerated
public final class CommonProductGsonPathTypeAdapterFactoryImpl implements TypeAdapterFactory {
    private final TypeAdapterFactory[] mPackagePrivateLoaders;

    public CommonProductGsonPathTypeAdapterFactoryImpl() {
        // A new loader here needs the array grown by one; earlier entries are asked first.
        mPackagePrivateLoaders = new TypeAdapterFactory[1];
        mPackagePrivateLoaders[0] = new app.gson.AppTypeAdapterFactory();
    }

    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        for (int i = 0; i < mPackagePrivateLoaders.length; i++) {
            TypeAdapter typeAdapter = mPackagePrivateLoaders[i].create(gson, type);
            if (typeAdapter != null) {
                return typeAdapter;
            }
        }
        // Null lets Gson move on to its other factories for this type.
        return null;
    }
}
