/*
 * Supplies a JSON adapter for MusicTokenResponse to the dispatcher. For any other requested type
 * it returns null, declining to handle it.
 */
package app.injection.network;

import com.google.gson.reflect.TypeToken;

import json.ContentAdapter;
import json.ContentAdapterFactory;
import json.Dispatcher;

public final class MusicTokenAdapterFactory implements ContentAdapterFactory {
    @Override
    public ContentAdapter create(Dispatcher dispatcher, TypeToken type) {
        if (type.getRawType().equals(MusicTokenResponse.class)) {
            return new MusicTokenResponseAdapter(dispatcher);
        }
        return null;
    }
}
