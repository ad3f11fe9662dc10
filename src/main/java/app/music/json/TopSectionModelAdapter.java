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
 * image, cta, headline, title and subtitle are all required and must be non-null.
 */
public final class TopSectionModelAdapter extends ModelTypeAdapter<MusicPreEventSectionsModel.TopSectionModel> {

  public TopSectionModelAdapter(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventSectionsModel.TopSectionModel readValue(JsonInput reader) throws IOException {
    final FieldReader options = new FieldReader(reader, 1, 0);
    // Presence flags: 0 image, 1 cta, 2 headline, 3 title, 4 subtitle. This matches both the
    // missing-key switch and the constructor order.
    final boolean[] optional = new boolean[5];
    ImageModel image = null;
    CtaModel cta = null;
    String headline = null;
    String title = null;
    String subtitle = null;
    while (options.hasNext(0, 5)) {
      switch (reader.nextName()) {
        // The cases are listed in a different order from the flags. Changing a flag index here
        // means changing the name mapping in the check loop as well.
        case "subtitle": {
          subtitle = gson.adapterFor(String.class).read(reader);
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
          headline = gson.adapterFor(String.class).read(reader);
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
          cta = gson.adapterFor(CtaModel.class).read(reader);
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
          image = gson.adapterFor(ImageModel.class).read(reader);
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
          title = gson.adapterFor(String.class).read(reader);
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
          options.skipUnknown(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 5; ++i) {
      // The first missing key in flag order is reported. For example, with title and subtitle both
      // absent, the error names title.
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
  public void writeValue(final JsonOutput writer, final MusicPreEventSectionsModel.TopSectionModel object) throws java.io.IOException {
    // Null fields are skipped on write, in the same order as the constructor.
    writer.beginObject();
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
    String headline = object.getHeadline();
    if (headline != null) {
      writer.name("headline");
      FieldWriter.write(gson, headline.getClass(), writer, headline);
    }
    String title = object.getTitle();
    if (title != null) {
      writer.name("title");
      FieldWriter.write(gson, title.getClass(), writer, title);
    }
    String subtitle = object.getSubtitle();
    if (subtitle != null) {
      writer.name("subtitle");
      FieldWriter.write(gson, subtitle.getClass(), writer, subtitle);
    }
    writer.endObject();
  }
}
