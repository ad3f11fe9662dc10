/*
 * Hands Gson an AddressResponseAdapter for AddressResponse alone and declines every other type.
 */
package address.adapters;

import com.google.gson.reflect.TypeToken;
import com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class AddressResponseAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson dispatcher, TypeToken typeToken) {
        // The raw type must equal AddressResponse exactly. Subclasses get null, which tells Gson
        // to ask other factories.
        if (typeToken.getRawType().equals(AddressResponse.class)) {
            return new AddressResponseAdapter(dispatcher);
        }
        return null;
    }
}
