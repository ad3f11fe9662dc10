/*
 * Hands Gson a new gsonpath adapter for each of the five model types it knows, matched by exact
 * raw class. It returns null for any other type, so Gson moves on to its next factory. Each call
 * builds a fresh adapter bound to the given Gson instance.
 */
package app.common.media;

import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class ModelTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(com.google.gson.Gson dispatcher, TypeToken typeToken) {
        Class rawType = typeToken.getRawType();
        if (rawType.equals(FaqEntryModel.class)) {
            return new FaqEntryModelTypeAdapter(dispatcher);
        }
        if (rawType.equals(ImageModel.class)) {
            return new ImageModelTypeAdapter(dispatcher);
        }
        if (rawType.equals(CtaModel.class)) {
            return new CtaModelTypeAdapter(dispatcher);
        }
        if (rawType.equals(WebLinkModel.class)) {
            return new WebLinkModelTypeAdapter(dispatcher);
        }
        if (rawType.equals(LinkType.class)) {
            return new LinkTypeModelTypeAdapter(dispatcher);
        }
        return null;
    }
}
