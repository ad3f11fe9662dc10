/*
 * Reads the polymorphic access value by first parsing it into a JSON tree and reading its
 * access_not_granted_cta entry. accessClassFor then maps that CTA, or null, to a concrete
 * subclass, and that subclass's Gson adapter reads the same tree. Writing goes the other way,
 * choosing the adapter from the runtime class of the value.
 */
package app.music.json;

import gsonpath.internal.GsonPathTypeAdapter;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import app.common.media.CtaModel;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.JsonParser;

import java.io.IOException;

public final class AccessModelAdapter extends GsonPathTypeAdapter<MusicPostEventSectionsModel.ContentAccess> {

  public AccessModelAdapter(final Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPostEventSectionsModel.ContentAccess readImpl(final JsonReader reader) throws IOException {
    // Holding the whole object as a tree lets the key be read wherever it sits and lets the
    // subclass adapter decode the same data a second time. getAsJsonObject throws if the value is
    // not a JSON object.
    final JsonElement jsonTree = JsonParser.parseReader(reader);
    // The concrete access type is picked from the access_not_granted_cta value.
    final JsonElement ctaNode = jsonTree.getAsJsonObject().get("access_not_granted_cta");
    CtaModel accessNotGranted = ctaNode != null && !ctaNode.isJsonNull()
        ? gson.getAdapter(CtaModel.class).fromJsonTree(ctaNode)
        : null;
    Class<? extends MusicPostEventSectionsModel.ContentAccess> accessClass =
        MusicPostEventSectionsModel.ContentAccess.accessClassFor(accessNotGranted);
    // When no subclass matches, the value reads as null instead of failing.
    if (accessClass == null) {
      return null;
    }
    return gson.getAdapter(accessClass).fromJsonTree(jsonTree);
  }

  @Override
  public void writeImpl(final JsonWriter writer, final MusicPostEventSectionsModel.ContentAccess value) throws IOException {
    // The lookup uses the runtime class, so an AccessNotGranted value is written by the
    // AccessNotGrantedAdapter the factory registers for it.
    TypeAdapter<MusicPostEventSectionsModel.ContentAccess> delegate = (TypeAdapter<MusicPostEventSectionsModel.ContentAccess>) gson.getAdapter(value.getClass());
    delegate.write(writer, value);
  }
}
