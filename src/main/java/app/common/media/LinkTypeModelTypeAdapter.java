package app.common.media;

import dalsator.exception.JsonUnexpectedEnumValueException;

import java.io.IOException;

public final class LinkTypeModelTypeAdapter extends a70.a_2<LinkType> {
    public LinkTypeModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public LinkType readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        String nextString = jsonReader.nextString();
        switch (nextString) {
            case "external":
                return LinkType.EXTERNAL;
            case "internal-sso":
                return LinkType.INTERNAL_SSO;
            case "internal":
                return LinkType.INTERNAL;
            default:
                throw new JsonUnexpectedEnumValueException(nextString, "com.talmetec.dynamic.domain.models.LinkTypeModel");
        }
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter jsonWriter, LinkType linkType) throws IOException {
        switch (linkType) {
            case INTERNAL:
                jsonWriter.e0("internal");
                break;
            case INTERNAL_SSO:
                jsonWriter.e0("internal-sso");
                break;
            case EXTERNAL:
                jsonWriter.e0("external");
                break;
            default:
                break;
        }
    }
}
