/*
 * Maps the pre-event payload with three audience keys, member, customer and guest. Each holds a
 * sections model decoded by whatever adapter Gson returns for MusicPreEventSectionsModel, which
 * the factory in this package supplies. Reading throws unless all three keys are present with
 * non-null values. On write, a null audience is left out.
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

public final class MusicPreEventModelAdapter extends GsonPathTypeAdapter<MusicPreEventModel> {

  public MusicPreEventModelAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public MusicPreEventModel readImpl(JsonReader reader) throws IOException {
    final JsonReaderHelper options = new JsonReaderHelper(reader, 1, 0);
    // Flags by index are member 0, customer 1 and guest 2, matching the order of the missing-key
    // check and of the constructor arguments.
    final boolean[] optional = new boolean[3];
    MusicPreEventSectionsModel member = null;
    MusicPreEventSectionsModel customer = null;
    MusicPreEventSectionsModel guest = null;
    // The 3 passed here equals the number of keys the switch handles.
    while (options.handleObject(0, 3)) {
      switch (reader.nextName()) {
        case "member": {
          // All three audiences go through the same nested adapter. A JSON null there raises a
          // null-value error rather than a missing-key one.
          member = gson.getAdapter(MusicPreEventSectionsModel.class).read(reader);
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
          guest = gson.getAdapter(MusicPreEventSectionsModel.class).read(reader);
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
          customer = gson.getAdapter(MusicPreEventSectionsModel.class).read(reader);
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
          // Any other key is left to the helper.
          options.onObjectFieldNotFound(0);
          break;
        }
      }
    }
    // Every required key has to be present in the object.
    for (int i = 0; i < 3; ++i) {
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
  public void writeImpl(final JsonWriter writer, final MusicPreEventModel object) throws java.io.IOException {
    // Output order is fixed as member, customer, guest, whatever order the keys were read in.
    writer.beginObject();
    MusicPreEventSectionsModel member = object.getMember();
    if (member != null) {
      writer.name("member");
      GsonUtil.writeWithGenericAdapter(gson, MusicPreEventSectionsModel.class, writer, member);
    }
    MusicPreEventSectionsModel customer = object.getCustomer();
    if (customer != null) {
      writer.name("customer");
      GsonUtil.writeWithGenericAdapter(gson, MusicPreEventSectionsModel.class, writer, customer);
    }
    MusicPreEventSectionsModel guest = object.getGuest();
    if (guest != null) {
      writer.name("guest");
      GsonUtil.writeWithGenericAdapter(gson, MusicPreEventSectionsModel.class, writer, guest);
    }
    writer.endObject();
  }
}
