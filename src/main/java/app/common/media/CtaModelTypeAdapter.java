package app.common.media;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;

import java.io.IOException;

public final class CtaModelTypeAdapter extends a70.a_2<CtaModel> {
    public CtaModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public CtaModel f(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        a70.e_2 fieldIterator = new a70.e_2(jsonReader, 1, 0);
        String str = null;
        String str2 = null;
        WebLinkModel webLinkModel = null;
        String str3 = null;
        boolean[] zArr = new boolean[1];
        while (fieldIterator.a(0, 4)) {
            String nextName = jsonReader.I();
            switch (nextName) {
                case "tracking_label_suffix":
                    str3 = a_5.o(String.class).c(jsonReader);
                    if (str3 != null) {
                        zArr[0] = true;
                    } else {
                        throw new JsonFieldNullException("tracking_label_suffix", "com.talmetec.dynamic.domain.models.CtaModel");
                    }
                    break;
                case "label":
                    str = a_5.o(String.class).c(jsonReader);
                    break;
                case "deeplink":
                    str2 = a_5.o(String.class).c(jsonReader);
                    break;
                case "weblink":
                    webLinkModel = a_5.o(WebLinkModel.class).c(jsonReader);
                    break;
                default:
                    fieldIterator.b(0);
                    break;
            }
        }
        for (int i = 0; i < 1; i++) {
            if (!zArr[i]) {
                throw new JsonFieldNoKeyException(i != 0 ? null : "tracking_label_suffix", "com.talmetec.dynamic.domain.models.CtaModel");
            }
        }
        return new CtaModel(str, str2, webLinkModel, str3);
    }

    @Override
    public void g(com.google.gson.stream.JsonWriter jsonWriter, CtaModel ctaModel) throws IOException {
        jsonWriter.f();
        String label = ctaModel.getLabel();
        if (label != null) {
            jsonWriter.y("label");
            a70.d_2.b(a_5, label.getClass(), jsonWriter, label);
        }
        String deeplink = ctaModel.getDeeplink();
        if (deeplink != null) {
            jsonWriter.y("deeplink");
            a70.d_2.b(a_5, deeplink.getClass(), jsonWriter, deeplink);
        }
        WebLinkModel weblink = ctaModel.getWeblink();
        if (weblink != null) {
            jsonWriter.y("weblink");
            a70.d_2.b(a_5, WebLinkModel.class, jsonWriter, weblink);
        }
        String trackingLabelSuffix = ctaModel.getTrackingLabelSuffix();
        if (trackingLabelSuffix != null) {
            jsonWriter.y("tracking_label_suffix");
            a70.d_2.b(a_5, trackingLabelSuffix.getClass(), jsonWriter, trackingLabelSuffix);
        }
        jsonWriter.n();
    }
}
