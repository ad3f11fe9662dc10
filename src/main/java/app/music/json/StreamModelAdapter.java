/*
 * Reads and writes the stream details of granted access. video_id, hls and dash are required
 * non-null strings, signed_url_required is a required non-null boolean, and duration is an
 * optional Integer that may be missing or null. Parsing collects values in locals, marks required
 * keys in a flag array, and checks every flag once the object closes, before calling the
 * constructor. Writing mirrors the fields and always includes signed_url_required.
 */
package app.music.json;

import gsonpath.internal.JsonReaderHelper;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class StreamModelAdapter extends GsonPathTypeAdapter<MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel> {

  public StreamModelAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel readImpl(JsonReader reader) throws IOException {
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // Flags are video_id 0, signed_url_required 1, hls 2 and dash 3. There are four flags for five
    // keys because duration is optional.
    final boolean[] optional = new boolean[4];
    // This default never ends up in a returned model, because a missing signed_url_required fails
    // the presence check.
    boolean signed_url_required = false;
    String video_id = null;
    Integer duration = null;
    String hls = null;
    String dash = null;
    // The 5 here matches the five keys in the switch.
    while (options.handleObject(0, 5)) {
      switch (reader.nextName()) {
        case "duration": {
          // There is no null check and no flag here, so an absent or null duration stays null and
          // is passed on as null.
          duration = gson.getAdapter(Integer.class).read(reader);
          break;
        }
        case "hls": {
          hls = gson.getAdapter(String.class).read(reader);
          if (hls == null) {
            throw new JsonFieldNullException(
                "hls",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted.StreamModel"
            );
          }
          optional[2] = true;
          break;
        }
        case "dash": {
          dash = gson.getAdapter(String.class).read(reader);
          if (dash == null) {
            throw new JsonFieldNullException(
                "dash",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted.StreamModel"
            );
          }
          optional[3] = true;
          break;
        }
        case "video_id": {
          video_id = gson.getAdapter(String.class).read(reader);
          if (video_id == null) {
            throw new JsonFieldNullException(
                "video_id",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted.StreamModel"
            );
          }
          optional[0] = true;
          break;
        }
        case "signed_url_required": {
          // The value is decoded as Boolean so a JSON null is caught here instead of failing when
          // it is unboxed.
          Boolean signedUrlRequiredValue = gson.getAdapter(Boolean.class).read(reader);
          if (signedUrlRequiredValue == null) {
            throw new JsonFieldNullException(
                "signed_url_required",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted.StreamModel"
            );
          }
          signed_url_required = signedUrlRequiredValue;
          optional[1] = true;
          break;
        }
        default: {
          // Any other key is handed to the helper.
          options.onObjectFieldNotFound(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 4; ++i) {
      if (!optional[i]) {
        final String missindFieldName;
        switch (i) {
          case 0: {
            missindFieldName = "video_id";
            break;
          }
          case 1: {
            missindFieldName = "signed_url_required";
            break;
          }
          case 2: {
            missindFieldName = "hls";
            break;
          }
          case 3: {
            missindFieldName = "dash";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted.StreamModel"
        );
      }
    }
    return new MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel(
        video_id,
        duration,
        signed_url_required,
        hls,
        dash
    );
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel object) throws java.io.IOException {
    writer.beginObject();
    String videoId = object.getVideoId();
    if (videoId != null) {
      writer.name("video_id");
      GsonUtil.writeWithGenericAdapter(gson, videoId.getClass(), writer, videoId);
    }
    Integer duration = object.getDuration();
    // A null duration leaves the key out, which readImpl accepts because duration is optional.
    if (duration != null) {
      writer.name("duration");
      GsonUtil.writeWithGenericAdapter(gson, duration.getClass(), writer, duration);
    }
    boolean signedUrlRequired = object.getSignedUrlRequired();
    // The primitive flag is always written, even when false.
    writer.name("signed_url_required");
    gson
        .getAdapter(Boolean.class)
        .write(writer, signedUrlRequired);
    String hls = object.getHls();
    if (hls != null) {
      writer.name("hls");
      GsonUtil.writeWithGenericAdapter(gson, hls.getClass(), writer, hls);
    }
    String dash = object.getDash();
    if (dash != null) {
      writer.name("dash");
      GsonUtil.writeWithGenericAdapter(gson, dash.getClass(), writer, dash);
    }
    writer.endObject();
  }
}
