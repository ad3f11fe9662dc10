/*
 * Maps MusicPostEventModel to a JSON object with the keys "member", "customer" and "guest", each
 * holding a MusicPostEventSectionsModel. The three keys share one value type and are read and
 * written through the same Gson adapter for that class, but each is tracked by its own flag and is
 * required. Reading throws on an explicit null at once and on an absent key after the object ends.
 * Writing skips null sections.
 */
package app.music.json;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class MusicPostEventModelTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<MusicPostEventModel> {
    public MusicPostEventModelTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public MusicPostEventModel readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        MusicPostEventSectionsModel temp_member = null;
        MusicPostEventSectionsModel temp_customer = null;
        MusicPostEventSectionsModel temp_guest = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Slot 0 is member, 1 is customer and 2 is guest; the missing-key switch below uses the
        // same numbering.
        boolean fieldSet[] = new boolean[3];

        // Loops once per key; the 3 equals the number of keys handled.
        while(tracker.handleObject(0, 3)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "member": {
                    // The section object is read by Gson's MusicPostEventSectionsModel adapter,
                    // which enforces that type's own required keys before this null check runs.
                    temp_member = gson.getAdapter(MusicPostEventSectionsModel.class).read(in);
                    if (temp_member == null) {
                        throw new JsonFieldNullException("member", "com.talmetec.music.domain.models.MusicPostEventModel");
                    }

                    fieldSet[0] = true;
                    break;
                }
                case "customer": {
                    // Same value type as member, but stored in its own local and flag, so
                    // supplying member does not satisfy customer.
                    temp_customer = gson.getAdapter(MusicPostEventSectionsModel.class).read(in);
                    if (temp_customer == null) {
                        throw new JsonFieldNullException("customer", "com.talmetec.music.domain.models.MusicPostEventModel");
                    }

                    fieldSet[1] = true;
                    break;
                }
                case "guest": {
                    temp_guest = gson.getAdapter(MusicPostEventSectionsModel.class).read(in);
                    if (temp_guest == null) {
                        throw new JsonFieldNullException("guest", "com.talmetec.music.domain.models.MusicPostEventModel");
                    }

                    fieldSet[2] = true;
                    break;
                }
                default: {
                    // Keys other than member, customer and guest are handed to the helper rather
                    // than failing here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 3; i++) {
            // Example: input with only member and guest gives [true, false, true], so i = 1 throws
            // JsonFieldNoKeyException naming customer.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "member";
                        break;
                    case 1:
                        fieldName = "customer";
                        break;
                    case 2:
                        fieldName = "guest";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.MusicPostEventModel");
            }
        }

        // Arguments follow the member, customer, guest order, and none is null at this point.
        MusicPostEventModel ret = new MusicPostEventModel(temp_member, temp_customer, temp_guest);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, MusicPostEventModel value) throws IOException {
        out.beginObject();

        MusicPostEventSectionsModel member = value.getMember();
        // Each section is written only when non-null, so output for a model with a null section
        // fails to read back through readImpl.
        if(member != null) {
            out.name("member");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPostEventSectionsModel.class, out, member);
        }

        MusicPostEventSectionsModel customer = value.getCustomer();
        if(customer != null) {
            out.name("customer");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPostEventSectionsModel.class, out, customer);
        }

        MusicPostEventSectionsModel guest = value.getGuest();
        if(guest != null) {
            out.name("guest");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPostEventSectionsModel.class, out, guest);
        }

        out.endObject();
    }
}
