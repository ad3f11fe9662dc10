/*
 * Maps LinkType constants to and from their JSON string forms, with one case per constant in each
 * direction.
 */
package app.common.media;

import gsonpath.exception.JsonUnexpectedEnumValueException;

import java.io.IOException;

public final class LinkTypeModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<LinkType> {
    public LinkTypeModelTypeAdapter(com.google.gson.Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public LinkType readImpl(com.google.gson.stream.JsonReader jsonReader) throws IOException {
        // The value is read as a bare JSON string rather than an object. Any text other than the
        // three listed forms fails with JsonUnexpectedEnumValueException, and that includes a
        // change of case such as "External".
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
        // Each constant is written as the same string readImpl accepts, so a written value reads
        // back to the same constant.
        switch (linkType) {
            case INTERNAL:
                jsonWriter.value("internal");
                break;
            case INTERNAL_SSO:
                jsonWriter.value("internal-sso");
                break;
            case EXTERNAL:
                jsonWriter.value("external");
                break;
            default:
                break;
        }
    }
}
