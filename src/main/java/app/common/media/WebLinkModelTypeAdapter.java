/*
 * Converts WebLinkModel to and from JSON, and both uri and link_type are required. readImpl reads
 * uri as a string and passes link_type to whatever adapter the shared Gson instance returns for
 * LinkType, flagging each field as seen. It throws on a null value at once and on a missing key
 * after the loop. writeImpl writes each non-null property under the matching key.
 */
package app.common.media;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class WebLinkModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<WebLinkModel> {
    public WebLinkModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public WebLinkModel readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        gsonpath.internal.JsonReaderHelper fieldIterator = new gsonpath.internal.JsonReaderHelper(jsonReader, 1, 0);
        String str = null;
        LinkType linkType = null;
        boolean[] zArr = new boolean[2];
        while (fieldIterator.handleObject(0, 2)) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "uri":
                    str = gson.getAdapter(String.class).read(jsonReader);
                    if (str != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("uri", "com.talmetec.dynamic.domain.models.WebLinkModel");
                    }
                    break;
                case "link_type":
                    // If that adapter is LinkTypeModelTypeAdapter, an unknown string such as
                    // "bogus" fails inside it, before the null check here is reached.
                    linkType = gson.getAdapter(LinkType.class).read(jsonReader);
                    if (linkType != null) {
                        zArr[1] = true;
                    } else {
                        throw new JsonFieldNullException("link_type", "com.talmetec.dynamic.domain.models.WebLinkModel");
                    }
                    break;
                default:
                    fieldIterator.onObjectFieldNotFound(0);
                    break;
            }
        }
        // Slot 0 is uri and slot 1 is link_type. The conditional maps the first false slot back to
        // its key, so {"uri":"x"} throws naming link_type.
        for (int i = 0; i < 2; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? i != 1 ? null : "link_type" : "uri", "com.talmetec.dynamic.domain.models.WebLinkModel");
            }
        }
        return new WebLinkModel(str, linkType);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter jsonWriter, WebLinkModel webLinkModel) throws IOException {
        // Properties are written in the order uri, then link_type. readImpl accepts them in either
        // order.
        jsonWriter.beginObject();
        String uri = webLinkModel.getUri();
        if (uri != null) {
            jsonWriter.name("uri");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, uri.getClass(), jsonWriter, uri);
        }
        LinkType linkType = webLinkModel.getLinkType();
        if (linkType != null) {
            jsonWriter.name("link_type");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, LinkType.class, jsonWriter, linkType);
        }
        jsonWriter.endObject();
    }
}
