package app.music.json;

import adapters.FieldReader;
import adapters.FieldWriter;
import adapters.ModelTypeAdapter;
import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;
import json.Dispatcher;
import app.common.media.CtaModel;
import app.common.media.ImageModel;
import stream.JsonInput;
import stream.JsonOutput;

import java.io.IOException;

/**
 * title and text are required and must be non-null; image and cta may be absent or null.
 */
public final class ExclusiveSectionModelAdapter extends ModelTypeAdapter<MusicPreEventSectionsModel.ExclusiveSectionModel> {

  public ExclusiveSectionModelAdapter(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventSectionsModel.ExclusiveSectionModel readValue(JsonInput reader) throws IOException {
    final FieldReader options = new FieldReader(reader, 1, 0);
    // Only the two required keys get flags: 0 title, 1 text. Adding a required key means growing
    // this array and the check loop together.
    final boolean[] optional = new boolean[2];
    String title = null;
    ImageModel image = null;
    CtaModel cta = null;
    String text = null;
    while (options.hasNext(0, 4)) {
      switch (reader.nextName()) {
        case "cta": {
          // cta has no null check, so a JSON null cta simply reads as null.
          cta = gson.adapterFor(CtaModel.class).read(reader);
          break;
        }
        case "text": {
          text = gson.adapterFor(String.class).read(reader);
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
          image = gson.adapterFor(ImageModel.class).read(reader);
          break;
        }
        case "title": {
          title = gson.adapterFor(String.class).read(reader);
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
          options.skipUnknown(0);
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
    // The constructor order is title, image, cta, text, which differs from the flag order.
    return new MusicPreEventSectionsModel.ExclusiveSectionModel(
        title,
        image,
        cta,
        text
    );
  }

  @Override
  public void writeValue(final JsonOutput writer, final MusicPreEventSectionsModel.ExclusiveSectionModel object) throws java.io.IOException {
    // Fields are written in constructor order, and null ones are left out.
    writer.beginObject();
    String title = object.getTitle();
    if (title != null) {
      writer.name("title");
      FieldWriter.write(gson, title.getClass(), writer, title);
    }
    ImageModel image = object.getImage();
    if (image != null) {
      writer.name("image");
      FieldWriter.write(gson, ImageModel.class, writer, image);
    }
    CtaModel cta = object.getCta();
    if (cta != null) {
      writer.name("cta");
      FieldWriter.write(gson, CtaModel.class, writer, cta);
    }
    String text = object.getText();
    if (text != null) {
      writer.name("text");
      FieldWriter.write(gson, text.getClass(), writer, text);
    }
    writer.endObject();
  }
}
