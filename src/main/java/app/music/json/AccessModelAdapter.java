package app.music.json;

import adapters.ModelTypeAdapter;
import json.ContentAdapter;
import json.Dispatcher;
import json.Node;
import app.common.media.CtaModel;
import stream.JsonInput;
import stream.JsonOutput;
import tree.TreeParser;

import java.io.IOException;

/**
 * Chooses the concrete content-access type from the JSON and hands the object to that type's
 * adapter.
 */
public final class AccessModelAdapter extends ModelTypeAdapter<MusicPostEventSectionsModel.ContentAccess> {

  public AccessModelAdapter(final Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPostEventSectionsModel.ContentAccess readValue(final JsonInput reader) throws IOException {
    // The object is parsed into a tree first, because the deciding key must be inspected before
    // the object is read, and a stream cannot be rewound.
    final Node jsonTree = TreeParser.parse(reader);
    // The concrete access type is picked from the access_not_granted_cta value.
    final Node ctaNode = jsonTree.asObject().get("access_not_granted_cta");
    // A missing key and a JSON null both give null here.
    CtaModel accessNotGranted = ctaNode != null && !ctaNode.isNull()
        ? gson.adapterFor(CtaModel.class).fromTree(ctaNode)
        : null;
    Class<? extends MusicPostEventSectionsModel.ContentAccess> accessClass =
        MusicPostEventSectionsModel.ContentAccess.accessClassFor(accessNotGranted);
    // When no type matches, the result is null rather than an error.
    if (accessClass == null) {
      return null;
    }
    return gson.adapterFor(accessClass).fromTree(jsonTree);
  }

  @Override
  public void writeValue(final JsonOutput writer, final MusicPostEventSectionsModel.ContentAccess value) throws IOException {
    // The adapter is chosen by runtime class. value must be non-null, since getClass is called on
    // it.
    ContentAdapter<MusicPostEventSectionsModel.ContentAccess> delegate = (ContentAdapter<MusicPostEventSectionsModel.ContentAccess>) gson.adapterFor(value.getClass());
    delegate.write(writer, value);
  }
}
