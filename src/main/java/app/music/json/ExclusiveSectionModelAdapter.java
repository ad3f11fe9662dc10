/*
 * Converts the exclusive section between JSON and its model. title and text are required and
 * non-null, while image and cta may be missing or null. Reading loops over the object's keys
 * through the gsonpath helper, records which required keys appeared, and throws a missing-key
 * error before building the model. Writing emits title, image, cta and text in that order and
 * leaves out null members.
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

public final class ExclusiveSectionModelAdapter extends GsonPathTypeAdapter<MusicPreEventSectionsModel.ExclusiveSectionModel> {

  public ExclusiveSectionModelAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventSectionsModel.ExclusiveSectionModel readImpl(JsonReader reader) throws IOException {
    // The second argument to handleObject below, 4, equals the number of keys the switch handles.
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // Index 0 tracks title and index 1 tracks text. image and cta have no flag.
    final boolean[] optional = new boolean[2];
    String title = null;
    ImageModel image = null;
    CtaModel cta = null;
    String text = null;
    while (options.handleObject(0, 4)) {
      switch (reader.nextName()) {
        case "cta": {
          // A JSON null or an absent cta leaves the field null without error, and the same holds
          // for image.
          cta = gson.getAdapter(CtaModel.class).read(reader);
          break;
        }
        case "text": {
          text = gson.getAdapter(String.class).read(reader);
          if (text == null) {
            throw new JsonFieldNullException(
                "text",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.ExclusiveSectionModel"
            );
          }
          optional[1] = true;
          break;
        }
        case "image": {
          image = gson.getAdapter(ImageModel.class).read(reader);
          break;
        }
        case "title": {
          title = gson.getAdapter(String.class).read(reader);
          if (title == null) {
            throw new JsonFieldNullException(
                "title",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel.ExclusiveSectionModel"
            );
          }
          optional[0] = true;
          break;
        }
        default: {
          // Unrecognised keys are passed to the helper and do not stop the read.
          options.onObjectFieldNotFound(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 2; ++i) {
      if (!optional[i]) {
        final String missindFieldName;
        switch (i) {
          case 0: {
            missindFieldName = "title";
            break;
          }
          case 1: {
            missindFieldName = "text";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPreEventSectionsModel.ExclusiveSectionModel"
        );
      }
    }
    return new MusicPreEventSectionsModel.ExclusiveSectionModel(
        title,
        image,
        cta,
        text
    );
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPreEventSectionsModel.ExclusiveSectionModel object) throws java.io.IOException {
    // Because nulls are skipped, a model with a null title or text produces JSON that readImpl
    // reports as missing that key.
    writer.beginObject();
    String title = object.getTitle();
    if (title != null) {
      writer.name("title");
      GsonUtil.writeWithGenericAdapter(gson, title.getClass(), writer, title);
    }
    ImageModel image = object.getImage();
    if (image != null) {
      writer.name("image");
      GsonUtil.writeWithGenericAdapter(gson, ImageModel.class, writer, image);
    }
    CtaModel cta = object.getCta();
    if (cta != null) {
      writer.name("cta");
      GsonUtil.writeWithGenericAdapter(gson, CtaModel.class, writer, cta);
    }
    String text = object.getText();
    if (text != null) {
      writer.name("text");
      GsonUtil.writeWithGenericAdapter(gson, text.getClass(), writer, text);
    }
    writer.endObject();
  }
}
