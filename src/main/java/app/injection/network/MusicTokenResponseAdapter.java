/*
 * Reads and writes MusicTokenResponse as a JSON object whose only field is signedVideoToken.
 * Reading walks every key, skips unknown ones and decodes the token through the dispatcher's
 * String adapter, failing if the token is null or absent. Writing emits the token only when it is
 * non-null.
 */
package app.injection.network;

import adapters.AdapterUtils;
import adapters.BaseAdapter;
import adapters.ReaderHelper;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import json.Dispatcher;

import jsonstream.JsonInput;
import jsonstream.JsonOutput;

import java.io.IOException;

public final class MusicTokenResponseAdapter extends BaseAdapter<MusicTokenResponse> {
    public MusicTokenResponseAdapter(Dispatcher gsonPathDispatcher) {
        super(gsonPathDispatcher);
    }

    @Override
    public MusicTokenResponse readFields(JsonInput reader) throws IOException {
        ReaderHelper jsonTokenIteration = new ReaderHelper(reader, 1, 0);
        // one flag per mandatory field
        boolean[] fieldsFound = new boolean[1];
        String signedVideoTokenValue = null;
        // Unknown keys are skipped. A repeated signedVideoToken key is read again, and the last
        // value wins.
        while (jsonTokenIteration.nextField(0, 1)) {
            String nextFieldKey = reader.nextName();
            if (!nextFieldKey.equals("signedVideoToken")) {
                jsonTokenIteration.skipField(0);
            } else {
                signedVideoTokenValue = (String) dispatcher.getAdapter(String.class).read(reader);
                if (signedVideoTokenValue != null) {
                    fieldsFound[0] = true;
                } else {
                    // An explicit JSON null is rejected at once rather than being left for the
                    // missing-key check.
                    throw new JsonFieldNullException("signedVideoToken", "com.talmetec.music.domain.network.client.MusicTokenResponse");
                }
            }
        }
        // After the object ends, any mandatory field that was never set raises a no-key error.
        // With one field, i is only 0, so the reported name is signedVideoToken.
        for (int i = 0; i < 1; i++) {
            if (!fieldsFound[i]) {
                String fieldName = i == 0 ? "signedVideoToken" : null;
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.network.client.MusicTokenResponse");
            }
        }
        return new MusicTokenResponse(signedVideoTokenValue);
    }

    @Override
    public void writeFields(JsonOutput writer, MusicTokenResponse writeTarget) throws IOException {
        writer.beginObject();
        String signedVideoTokenField = writeTarget.getSignedVideoToken();
        // A null token is left out entirely, so writing and then reading such an object would fail
        // the mandatory-field check.
        if (signedVideoTokenField != null) {
            writer.name("signedVideoToken");
            AdapterUtils.write(dispatcher, signedVideoTokenField.getClass(), writer, signedVideoTokenField);
        }
        writer.endObject();
    }
}
