/*
 * Converts CtaModel to and from JSON with gsonpath's streaming helpers. readImpl walks the
 * object's keys once. It keeps each recognised value in a local and marks the one required key in
 * a flag array. After the loop it checks the flags and builds the model. writeImpl emits only the
 * non-null properties, so absent optional fields are left out rather than written as null. Nested
 * weblink values go through whatever adapter the shared Gson instance supplies for WebLinkModel.
 */
package app.common.media;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class CtaModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<CtaModel> {
    public CtaModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public CtaModel readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        gsonpath.internal.JsonReaderHelper fieldIterator = new gsonpath.internal.JsonReaderHelper(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        WebLinkModel webLinkModel = null;
        String str3 = null;
        // One flag per required key. Only tracking_label_suffix is required, so the array has
        // length one, and label, deeplink and weblink may stay null.
        boolean[] zArr = new boolean[1];
        while (fieldIterator.handleObject(0, 4)) {
            String nextName = jsonReader.nextName();
            switch (nextName) {
                case "tracking_label_suffix":
                    str3 = gson.getAdapter(String.class).read(jsonReader);
                    // A present key with a JSON null value fails at once, inside the loop. A key
                    // that never appears is caught by the check after the loop.
                    if (str3 != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("tracking_label_suffix", "com.talmetec.dynamic.domain.models.CtaModel");
                    }
                    break;
                case "label":
                    str = gson.getAdapter(String.class).read(jsonReader);
                    break;
                case "deeplink":
                    str2 = gson.getAdapter(String.class).read(jsonReader);
                    break;
                case "weblink":
                    webLinkModel = gson.getAdapter(WebLinkModel.class).read(jsonReader);
                    break;
                default:
                    fieldIterator.onObjectFieldNotFound(0);
                    break;
            }
        }
        // For example, {"label":"Go"} leaves zArr[0] false, so this throws JsonFieldNoKeyException
        // naming tracking_label_suffix.
        for (int i = 0; i < 1; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? null : "tracking_label_suffix", "com.talmetec.dynamic.domain.models.CtaModel");
            }
        }
        // Argument order must follow the CtaModel constructor: label, deeplink, weblink, then the
        // suffix.
        return new CtaModel(str, str2, webLinkModel, str3);
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter jsonWriter, CtaModel ctaModel) throws IOException {
        jsonWriter.beginObject();
        String label = ctaModel.getLabel();
        if (label != null) {
            jsonWriter.name("label");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, label.getClass(), jsonWriter, label);
        }
        String deeplink = ctaModel.getDeeplink();
        if (deeplink != null) {
            jsonWriter.name("deeplink");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, deeplink.getClass(), jsonWriter, deeplink);
        }
        WebLinkModel weblink = ctaModel.getWeblink();
        if (weblink != null) {
            jsonWriter.name("weblink");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, WebLinkModel.class, jsonWriter, weblink);
        }
        String trackingLabelSuffix = ctaModel.getTrackingLabelSuffix();
        if (trackingLabelSuffix != null) {
            jsonWriter.name("tracking_label_suffix");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, trackingLabelSuffix.getClass(), jsonWriter, trackingLabelSuffix);
        }
        jsonWriter.endObject();
    }
}
