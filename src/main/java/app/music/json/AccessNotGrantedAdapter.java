/*
 * Reads and writes the not-granted access model with a streaming key switch. Each known key is
 * decoded through the shared Gson instance, and each required key sets a flag in a presence array.
 * Once the object ends, any unset flag raises a missing-key error. Writing emits the fields in a
 * fixed order, skipping null references but always emitting sort_order.
 */
package app.music.json;

import gsonpath.internal.JsonReaderHelper;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;
import com.google.gson.Gson;
import app.common.media.CtaModel;
import app.common.media.ImageModel;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AccessNotGrantedAdapter extends GsonPathTypeAdapter<MusicPostEventSectionsModel.ContentAccess.AccessNotGranted> {

  public AccessNotGrantedAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPostEventSectionsModel.ContentAccess.AccessNotGranted readImpl(JsonReader reader) throws IOException {
    // The helper drives iteration over the object's keys. The loop's second argument, 5, matches
    // the number of keys the switch recognises.
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // Presence flags for the four required keys, indexed title 0, sort_order 1, thumbnail_image 2
    // and access_not_granted_cta 3. subtitle has no flag because it may be absent or null.
    final boolean[] optional = new boolean[4];
    // This stays 0 only until sort_order is read. The presence check rejects an object without
    // that key, so this default never reaches the constructor.
    int sort_order = 0;
    String title = null;
    String subtitle = null;
    ImageModel thumbnail_image = null;
    CtaModel stream = null;
    // A key seen twice keeps its last value, and its flag is already set.
    while (options.handleObject(0, 5)) {
      switch (reader.nextName()) {
        case "subtitle": {
          // A missing or null subtitle is accepted and leaves the field null.
          subtitle = gson.getAdapter(String.class).read(reader);
          break;
        }
        case "sort_order": {
          // The value is read boxed so a JSON null can be caught and rejected before it is unboxed
          // into the int.
          Integer sortOrderValue = gson.getAdapter(Integer.class).read(reader);
          if (sortOrderValue == null) {
            throw new JsonFieldNullException(
                "sort_order",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessNotGranted"
            );
          }
          sort_order = sortOrderValue;
          optional[1] = true;
          break;
        }
        case "title": {
          title = gson.getAdapter(String.class).read(reader);
          if (title == null) {
            throw new JsonFieldNullException(
                "title",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessNotGranted"
            );
          }
          optional[0] = true;
          break;
        }
        // The CTA under this key is kept in stream and passed to the constructor as the last
        // argument.
        case "access_not_granted_cta": {
          stream = gson.getAdapter(CtaModel.class).read(reader);
          if (stream == null) {
            throw new JsonFieldNullException(
                "access_not_granted_cta",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessNotGranted"
            );
          }
          optional[3] = true;
          break;
        }
        case "thumbnail_image": {
          thumbnail_image = gson.getAdapter(ImageModel.class).read(reader);
          if (thumbnail_image == null) {
            throw new JsonFieldNullException(
                "thumbnail_image",
                "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessNotGranted"
            );
          }
          optional[2] = true;
          break;
        }
        default: {
          // Unknown keys go to the helper instead of failing the read.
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
            missindFieldName = "title";
            break;
          }
          case 1: {
            missindFieldName = "sort_order";
            break;
          }
          case 2: {
            missindFieldName = "thumbnail_image";
            break;
          }
          case 3: {
            missindFieldName = "access_not_granted_cta";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessNotGranted"
        );
      }
    }
    return new MusicPostEventSectionsModel.ContentAccess.AccessNotGranted(
        title,
        subtitle,
        sort_order,
        thumbnail_image,
        stream
    );
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPostEventSectionsModel.ContentAccess.AccessNotGranted object) throws java.io.IOException {
    // Null references are skipped, so readImpl rejects this output unless title, thumbnail_image
    // and the CTA are all set.
    writer.beginObject();
    String title = object.getTitle();
    if (title != null) {
      writer.name("title");
      GsonUtil.writeWithGenericAdapter(gson, title.getClass(), writer, title);
    }
    String subtitle = object.getSubtitle();
    if (subtitle != null) {
      writer.name("subtitle");
      GsonUtil.writeWithGenericAdapter(gson, subtitle.getClass(), writer, subtitle);
    }
    int sortOrder = object.getSortOrder();
    // sort_order is a primitive and is written every time, even when it is 0.
    writer.name("sort_order");
    gson
        .getAdapter(Integer.class)
        .write(writer, sortOrder);
    ImageModel thumbnailImage = object.getThumbnailImage();
    if (thumbnailImage != null) {
      writer.name("thumbnail_image");
      GsonUtil.writeWithGenericAdapter(gson, ImageModel.class, writer, thumbnailImage);
    }
    CtaModel stream = object.getAccessNotGrantedCta();
    if (stream != null) {
      writer.name("access_not_granted_cta");
      GsonUtil.writeWithGenericAdapter(gson, CtaModel.class, writer, stream);
    }
    writer.endObject();
  }
}
