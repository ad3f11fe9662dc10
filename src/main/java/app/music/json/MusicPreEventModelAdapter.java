package app.music.json;

import adapters.FieldReader;
import adapters.FieldWriter;
import adapters.ModelTypeAdapter;
import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;
import json.Dispatcher;
import stream.JsonInput;
import stream.JsonOutput;

import java.io.IOException;

/**
 * The member, customer and guest sections are all required and must be non-null.
 */
public final class MusicPreEventModelAdapter extends ModelTypeAdapter<MusicPreEventModel> {

  public MusicPreEventModelAdapter(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventModel readValue(JsonInput reader) throws IOException {
    final FieldReader options = new FieldReader(reader, 1, 0);
    // Presence flags: 0 member, 1 customer, 2 guest. The missing-key switch below uses the same
    // numbering.
    final boolean[] optional = new boolean[3];
    MusicPreEventSectionsModel member = null;
    MusicPreEventSectionsModel customer = null;
    MusicPreEventSectionsModel guest = null;
    while (options.hasNext(0, 3)) {
      switch (reader.nextName()) {
        case "member": {
          // The same section adapter reads all three keys, and each key sets its own flag.
          member = gson.adapterFor(MusicPreEventSectionsModel.class).read(reader);
          if (member == null) {
            throw new JsonFieldNullException(
                "member",
                "com.talmetec.music.domain.models.MusicPreEventModel"
            );
          }
          optional[0] = true;
          break;
        }
        case "guest": {
          guest = gson.adapterFor(MusicPreEventSectionsModel.class).read(reader);
          if (guest == null) {
            throw new JsonFieldNullException(
                "guest",
                "com.talmetec.music.domain.models.MusicPreEventModel"
            );
          }
          optional[2] = true;
          break;
        }
        case "customer": {
          customer = gson.adapterFor(MusicPreEventSectionsModel.class).read(reader);
          if (customer == null) {
            throw new JsonFieldNullException(
                "customer",
                "com.talmetec.music.domain.models.MusicPreEventModel"
            );
          }
          optional[1] = true;
          break;
        }
        default: {
          options.skipUnknown(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 3; ++i) {
      // Only the first missing key is reported, in the order member, customer, guest. For example,
      // with customer and guest both absent, the error names customer.
      if (!optional[i]) {
        final String missindFieldName;
        switch (i) {
          case 0: {
            missindFieldName = "member";
            break;
          }
          case 1: {
            missindFieldName = "customer";
            break;
          }
          case 2: {
            missindFieldName = "guest";
            break;
          }
          default: {
            missindFieldName = null;
          }
        }
        throw new JsonFieldNoKeyException(
            missindFieldName,
            "com.talmetec.music.domain.models.MusicPreEventModel"
        );
      }
    }
    return new MusicPreEventModel(
        member,
        customer,
        guest
    );
  }

  @Override
  public void writeValue(final JsonOutput writer, final MusicPreEventModel object) throws java.io.IOException {
    // Null sections are left out, so a written object can hold fewer than three keys.
    writer.beginObject();
    MusicPreEventSectionsModel member = object.getMember();
    if (member != null) {
      writer.name("member");
      FieldWriter.write(gson, MusicPreEventSectionsModel.class, writer, member);
    }
    MusicPreEventSectionsModel customer = object.getCustomer();
    if (customer != null) {
      writer.name("customer");
      FieldWriter.write(gson, MusicPreEventSectionsModel.class, writer, customer);
    }
    MusicPreEventSectionsModel guest = object.getGuest();
    if (guest != null) {
      writer.name("guest");
      FieldWriter.write(gson, MusicPreEventSectionsModel.class, writer, guest);
    }
    writer.endObject();
  }
}
