/*
 * Handles the pre-event top section, where all five members (image, cta, headline, title and
 * subtitle) must be present and non-null in the JSON. Reading dispatches on each key name, decodes
 * the nested image and CTA objects and the strings through the shared Gson, and sets a presence
 * flag per key. After the object ends, the flags are checked in index order. Writing emits the
 * five members in constructor order and leaves out any that are null.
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

public final class TopSectionModelAdapter extends GsonPathTypeAdapter<MusicPreEventSectionsModel.TopSectionModel> {

  public TopSectionModelAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventSectionsModel.TopSectionModel readImpl(JsonReader reader) throws IOException {
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // There is one flag per key, indexed image 0, cta 1, headline 2, title 3 and subtitle 4. This
    // is the same order used by the missing-key check and the constructor.
    final boolean[] optional = new boolean[5];
    ImageModel image = null;
    CtaModel cta = null;
    String headline = null;
    String title = null;
    String subtitle = null;
    // The second argument, 5, equals the number of keys the switch recognises.
    while (options.handleObject(0, 5)) {
      switch (reader.nextName()) {
        case "subtitle": {
          // subtitle is mandatory here, so a JSON null throws at once instead of leaving the field
          // null.
          subtitle = gson.getAdapter(String.class).read(reader);
          if (subtitle == null) {
            throw new JsonFieldNullException(
                "subtitle",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
            );
          }
          optional[4] = true;
          break;
        }
        case "headline": {
          headline = gson.getAdapter(String.class).read(reader);
          if (headline == null) {
            throw new JsonFieldNullException(
                "headline",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
            );
          }
          optional[2] = true;
          break;
        }
        case "cta": {
          // The CTA and image go through the adapters Gson holds for CtaModel and ImageModel. A
          // null result counts as a null-value error.
          cta = gson.getAdapter(CtaModel.class).read(reader);
          if (cta == null) {
            throw new JsonFieldNullException(
                "cta",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
            );
          }
          optional[1] = true;
          break;
        }
        case "image": {
          image = gson.getAdapter(ImageModel.class).read(reader);
          if (image == null) {
            throw new JsonFieldNullException(
                "image",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
            );
          }
          optional[0] = true;
          break;
        }
        case "title": {
          title = gson.getAdapter(String.class).read(reader);
          if (title == null) {
            throw new JsonFieldNullException(
                "title",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
            );
          }
          optional[3] = true;
          break;
        }
        default: {
          // Keys not listed above are delegated to the helper.
          options.onObjectFieldNotFound(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 5; ++i) {
      if (!optional[i]) {
        final String missindFieldName;
        switch (i) {
          case 0: {
            missindFieldName = "image";
            break;
          }
          case 1: {
            missindFieldName = "cta";
            break;
          }
          case 2: {
            missindFieldName = "headline";
            break;
          }
          case 3: {
            missindFieldName = "title";
            break;
          }
          case 4: {
            missindFieldName = "subtitle";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPreEventSectionsModel.TopSectionModel"
        );
      }
    }
    return new MusicPreEventSectionsModel.TopSectionModel(
        image,
        cta,
        headline,
        title,
        subtitle
    );
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPreEventSectionsModel.TopSectionModel object) throws java.io.IOException {
    // Fields are written in a fixed order. Since nulls are skipped, a partly filled model produces
    // JSON that readImpl reports as missing a key.
    writer.beginObject();
    ImageModel image = object.getImage();
    if (image != null) {
      writer.name("image");
      // The declared ImageModel class is passed here, while the string fields below pass their
      // runtime class from getClass().
      GsonUtil.writeWithGenericAdapter(gson, ImageModel.class, writer, image);
    }
    CtaModel cta = object.getCta();
    if (cta != null) {
      writer.name("cta");
      GsonUtil.writeWithGenericAdapter(gson, CtaModel.class, writer, cta);
    }
    String headline = object.getHeadline();
    if (headline != null) {
      writer.name("headline");
      GsonUtil.writeWithGenericAdapter(gson, headline.getClass(), writer, headline);
    }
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
    writer.endObject();
  }
}
