package address.adapters;

import com.google.gson.reflect.TypeToken;

import i40.e_2;
import i40.u_2;
import i40.v_2;

public final class AddressResponseAdapterFactory implements v_2 {
    /**
     * Matches only the exact raw class AddressResponse. Any other type, including subclasses, gets
     * null.
     */
    @Override
    public u_2 a(e_2 dispatcher, TypeToken typeToken) {
        if (typeToken.getRawType().equals(AddressResponse.class)) {
            return new AddressResponseAdapter(dispatcher);
        }
        return null;
    }
}
