/*
 * Gives Gson the adapters for this package's music models. It compares the requested raw type
 * against a fixed list of classes and builds the matching adapter around the calling Gson
 * instance. Matching uses equals on the raw class, so subclasses and unrelated types fall through
 * to null, which tells Gson to keep looking in its other factories.
 */
package app.music.json;

import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

public final class MusicTypeAdapterFactory implements TypeAdapterFactory {

  @Override
  public TypeAdapter create(final Gson dispatcher, final TypeToken type) {
    final Class<?> rawType = type.getRawType();
    if (rawType.equals(FaqSectionModel.class)) {
      return new FaqSectionModelTypeAdapter(dispatcher);
    }
    if (rawType.equals(LegalSectionModel.class)) {
      return new LegalSectionModelTypeAdapter(dispatcher);
    }
    if (rawType.equals(MusicEventListModel.class)) {
      return new MusicEventListModelTypeAdapter(dispatcher);
    }
    if (rawType.equals(MusicEventModel.class)) {
      return new MusicEventModelTypeAdapter(dispatcher);
    }
    if (rawType.equals(MusicPostEventModel.class)) {
      return new MusicPostEventModelTypeAdapter(dispatcher);
    }
    if (rawType.equals(MusicPostEventSectionsModel.class)) {
      return new MusicPostEventSectionsModelTypeAdapter(dispatcher);
    }
    // Both access subclasses have exact entries, so AccessModelAdapter's lookups for them reach
    // these adapters rather than its own entry below.
    if (rawType.equals(MusicPostEventSectionsModel.ContentAccess.AccessGranted.class)) {
      return new VideoAccessGrantedTypeAdapter(dispatcher);
    }
    if (rawType.equals(MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel.class)) {
      return new StreamModelAdapter(dispatcher);
    }
    if (rawType.equals(MusicPostEventSectionsModel.ContentAccess.AccessNotGranted.class)) {
      return new AccessNotGrantedAdapter(dispatcher);
    }
    if (rawType.equals(MusicPreEventModel.class)) {
      return new MusicPreEventModelAdapter(dispatcher);
    }
    if (rawType.equals(MusicPreEventSectionsModel.class)) {
      return new MusicPreEventSectionsModelAdapter(dispatcher);
    }
    if (rawType.equals(MusicPreEventSectionsModel.TopSectionModel.class)) {
      return new TopSectionModelAdapter(dispatcher);
    }
    if (rawType.equals(MusicPreEventSectionsModel.ExclusiveSectionModel.class)) {
      return new ExclusiveSectionModelAdapter(dispatcher);
    }
    // The base access type gets the dispatching adapter, which picks a subclass from the data.
    if (rawType.equals(MusicPostEventSectionsModel.ContentAccess.class)) {
      return new AccessModelAdapter(dispatcher);
    }

    return null;
  }
}
