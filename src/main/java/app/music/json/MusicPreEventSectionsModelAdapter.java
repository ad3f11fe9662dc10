/*
 * Builds the pre-event sections model from four required objects: top_section, faq_section,
 * exclusive_section and legal_section. Each is delegated to the adapter Gson resolves for its
 * type, including TopSectionModelAdapter and ExclusiveSectionModelAdapter from this package's
 * factory. Reading accepts extra keys and any key order, but throws when one of the four is null
 * or absent. Writing emits them in constructor order and drops nulls.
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

public final class MusicPreEventSectionsModelAdapter extends GsonPathTypeAdapter<MusicPreEventSectionsModel> {

  public MusicPreEventSectionsModelAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventSectionsModel readImpl(JsonReader reader) throws IOException {
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // Indexes are top_section 0, faq_section 1, exclusive_section 2 and legal_section 3. The
    // switch sets them in a different textual order, but the index, not the position of the case,
    // decides which name a missing-key error carries.
    final boolean[] optional = new boolean[4];
    MusicPreEventSectionsModel.TopSectionModel topSection = null;
    FaqSectionModel faqSection = null;
    MusicPreEventSectionsModel.ExclusiveSectionModel exclusiveSection = null;
    LegalSectionModel legalSection = null;
    // The limit of 4 matches the four keys handled below.
    while (options.handleObject(0, 4)) {
      switch (reader.nextName()) {
        case "legal_section": {
          // A nested adapter reads the whole sub-object, leaving the reader at the next key. Any
          // exception it throws propagates out of this read.
          legalSection = gson.getAdapter(LegalSectionModel.class).read(reader);
          if (legalSection == null) {
            throw new JsonFieldNullException(
                "legal_section",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel"
            );
          }
          optional[3] = true;
          break;
        }
        case "exclusive_section": {
          exclusiveSection = gson.getAdapter(MusicPreEventSectionsModel.ExclusiveSectionModel.class).read(reader);
          if (exclusiveSection == null) {
            throw new JsonFieldNullException(
                "exclusive_section",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel"
            );
          }
          optional[2] = true;
          break;
        }
        case "top_section": {
          topSection = gson.getAdapter(MusicPreEventSectionsModel.TopSectionModel.class).read(reader);
          if (topSection == null) {
            throw new JsonFieldNullException(
                "top_section",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel"
            );
          }
          optional[0] = true;
          break;
        }
        case "faq_section": {
          faqSection = gson.getAdapter(FaqSectionModel.class).read(reader);
          if (faqSection == null) {
            throw new JsonFieldNullException(
                "faq_section",
                "com.talmetec.music.domain.models.MusicPreEventSectionsModel"
            );
          }
          optional[1] = true;
          break;
        }
        default: {
          // Keys other than these four are delegated to the helper.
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
            missindFieldName = "top_section";
            break;
          }
          case 1: {
            missindFieldName = "faq_section";
            break;
          }
          case 2: {
            missindFieldName = "exclusive_section";
            break;
          }
          case 3: {
            missindFieldName = "legal_section";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPreEventSectionsModel"
        );
      }
    }
    return new MusicPreEventSectionsModel(
        topSection,
        faqSection,
        exclusiveSection,
        legalSection
    );
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPreEventSectionsModel object) throws java.io.IOException {
    // Each non-null section is written by passing its declared class to the gsonpath helper. A
    // section left null produces no key.
    writer.beginObject();
    MusicPreEventSectionsModel.TopSectionModel topSection = object.getTopSection();
    if (topSection != null) {
      writer.name("top_section");
      GsonUtil.writeWithGenericAdapter(gson, MusicPreEventSectionsModel.TopSectionModel.class, writer, topSection);
    }
    FaqSectionModel faqSection = object.getFaqSection();
    if (faqSection != null) {
      writer.name("faq_section");
      GsonUtil.writeWithGenericAdapter(gson, FaqSectionModel.class, writer, faqSection);
    }
    MusicPreEventSectionsModel.ExclusiveSectionModel exclusiveSection = object.getExclusiveSection();
    if (exclusiveSection != null) {
      writer.name("exclusive_section");
      GsonUtil.writeWithGenericAdapter(gson, MusicPreEventSectionsModel.ExclusiveSectionModel.class, writer, exclusiveSection);
    }
    LegalSectionModel legalSection = object.getLegalSection();
    if (legalSection != null) {
      writer.name("legal_section");
      GsonUtil.writeWithGenericAdapter(gson, LegalSectionModel.class, writer, legalSection);
    }
    writer.endObject();
  }
}
