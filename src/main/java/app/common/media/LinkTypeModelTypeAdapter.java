package app.common.media;

import dalsator.exception.JsonUnexpectedEnumValueException;

import java.io.IOException;

public final class LinkTypeModelTypeAdapter extends a70.a_2<LinkType> {
    public LinkTypeModelTypeAdapter(i40.e_2 dispatcher) {
        super(dispatcher);
    }

    @Override
    public LinkType f(p40.a_2 jsonReader) throws IOException {
        String nextString = jsonReader.V();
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
    public void g(p40.c_2 jsonWriter, LinkType linkType) throws IOException {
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
