package app.common.media;

import com.google.gson.reflect.TypeToken;

import i40.u_2;
import i40.v_2;

public final class ModelTypeAdapterFactory implements v_2 {
    @Override
    public u_2 a(i40.e_2 dispatcher, TypeToken typeToken) {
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
