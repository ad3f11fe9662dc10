/*
 * Converts MusicPostEventSectionsModel to and from a JSON object with the keys "videos",
 * "faq_section" and "legal_section". The videos list, each ContentAccess element, and the two
 * section objects are all handled by adapters obtained from the shared Gson instance, so this
 * class only covers the outer object and its required-key rules. readImpl throws on an explicit
 * null as soon as it is read, and on any of the three keys being absent once the object ends.
 * writeImpl writes only the non-null values.
 */
package app.music.json;

import com.google.gson.reflect.TypeToken;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;
import java.util.List;

public final class MusicPostEventSectionsModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<MusicPostEventSectionsModel> {
    public MusicPostEventSectionsModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public MusicPostEventSectionsModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        List<MusicPostEventSectionsModel.ContentAccess> temp_videos = null;
        FaqSectionModel temp_faqSection = null;
        LegalSectionModel temp_legalSection = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Slot 0 is videos, 1 is faq_section and 2 is legal_section, matching the switch in the
        // missing-key check.
        boolean fieldSet[] = new boolean[3];

        // One iteration per key; the 3 is the count of keys this adapter handles.
        while(tracker.handleObject(0, 3)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "videos": {
                    // The TypeToken subclass keeps the ContentAccess element type, so Gson can
                    // choose the element adapter for each list entry.
                    temp_videos = gson.getAdapter(new TypeToken<List<MusicPostEventSectionsModel.ContentAccess>>(){}).read(in);
                    if (temp_videos == null) {
                        throw new JsonFieldNullException("videos", "com.talmetec.music.domain.models.MusicPostEventSectionsModel");
                    }

                    fieldSet[0] = true;
                    break;
                }
                case "faq_section": {
                    // Read through Gson's FaqSectionModel adapter, which itself requires title and
                    // faqs inside the nested object.
                    temp_faqSection = gson.getAdapter(FaqSectionModel.class).read(in);
                    if (temp_faqSection == null) {
                        throw new JsonFieldNullException("faq_section", "com.talmetec.music.domain.models.MusicPostEventSectionsModel");
                    }

                    fieldSet[1] = true;
                    break;
                }
                case "legal_section": {
                    // Read through Gson's LegalSectionModel adapter, which requires title and ctas
                    // inside the nested object.
                    temp_legalSection = gson.getAdapter(LegalSectionModel.class).read(in);
                    if (temp_legalSection == null) {
                        throw new JsonFieldNullException("legal_section", "com.talmetec.music.domain.models.MusicPostEventSectionsModel");
                    }

                    fieldSet[2] = true;
                    break;
                }
                default: {
                    // Keys other than the three known ones go to the helper rather than throwing
                    // here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 3; i++) {
            // Only the first missing key in index order is reported. Example: an object with only
            // videos gives [true, false, false], so i = 1 throws naming faq_section.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "videos";
                        break;
                    case 1:
                        fieldName = "faq_section";
                        break;
                    case 2:
                        fieldName = "legal_section";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.MusicPostEventSectionsModel");
            }
        }

        MusicPostEventSectionsModel ret = new MusicPostEventSectionsModel(temp_videos, temp_faqSection, temp_legalSection);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, MusicPostEventSectionsModel value) throws IOException {
        out.beginObject();

        List<MusicPostEventSectionsModel.ContentAccess> videos = value.getVideos();
        // An empty videos list is still written, while a null one is omitted and would fail as
        // missing when read back.
        if(videos != null) {
            out.name("videos");
            gson.getAdapter(new TypeToken<List<MusicPostEventSectionsModel.ContentAccess>>(){}).write(out, videos);
        }

        FaqSectionModel faqSection = value.getFaqSection();
        if(faqSection != null) {
            out.name("faq_section");
            // The declared class is passed, so the nested object is written with Gson's
            // FaqSectionModel adapter.
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, FaqSectionModel.class, out, faqSection);
        }

        LegalSectionModel legalSection = value.getLegalSection();
        if(legalSection != null) {
            out.name("legal_section");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, LegalSectionModel.class, out, legalSection);
        }

        out.endObject();
    }
}
