/*
 * Maps SchemaQuestion.Precondition to and from a flat JSON object with three required keys:
 * operation, target, and conditions, which is a list of SchemaQuestion.Condition. readImpl reads
 * each key through the Gson adapter for its type and rejects an explicit null at once and a
 * missing key after the loop, then builds the Precondition. writeImpl writes the non-null
 * properties under the same keys. Unknown keys are skipped when reading.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import adapter.support.GsonAdapterBase;
import adapter.support.JsonFieldTracker;
import adapter.support.JsonWriterHelper;

import java.io.IOException;
import java.util.List;

public final class SchemaQuestion_Precondition_GsonTypeAdapter extends GsonAdapterBase<SchemaQuestion.Precondition> {

    public SchemaQuestion_Precondition_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override
    @SuppressWarnings("unchecked")
    public SchemaQuestion.Precondition readImpl(JsonReader reader) throws IOException {

        // Single-level object, so the tracker is only ever used at level 0 here.
        JsonFieldTracker jsonFieldTracker = new JsonFieldTracker(reader, 1, 0);
        // All three keys are required, so flags 0..2 line up with operation, target, conditions
        // and with localValue0..2.
        boolean[] passedFields = new boolean[3];

        SchemaQuestion.Operation localValue0 = null;
        String localValue1 = null;
        List<SchemaQuestion.Condition> localValue2 = null;
        // The second argument, 3, equals the number of named cases in the switch.
        while (jsonFieldTracker.hasNextField(0, 3)) {

            // If a key is repeated, the later value overwrites the earlier one.
            String fieldName = reader.nextName();

            switch (fieldName) {

                case "operation": {
                    passedFields[0] = true;
                    localValue0 = gson.getAdapter(SchemaQuestion.Operation.class).read(reader);
                    // Any null result from the Operation adapter is rejected here, reported under
                    // the key name operation.
                    if (localValue0 == null) {
                        throw new JsonFieldNullException("operation", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Precondition");
                    }
                    break;
                }

                case "target": {
                    passedFields[1] = true;
                    localValue1 = gson.getAdapter(String.class).read(reader);
                    if (localValue1 == null) {
                        throw new JsonFieldNullException("target", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Precondition");
                    }
                    break;
                }

                case "conditions": {
                    passedFields[2] = true;
                    // The anonymous TypeToken keeps the Condition element type for Gson, so each
                    // list entry is read by the Condition adapter.
                    localValue2 = gson.getAdapter(new TypeToken<List<SchemaQuestion.Condition>>() {
                    }).read(reader);
                    // An empty array gives a non-null empty list and passes; only JSON null is
                    // rejected.
                    if (localValue2 == null) {
                        throw new JsonFieldNullException("conditions", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Precondition");
                    }
                    break;
                }

                default: {
                    // Unrecognised keys are skipped and do not count toward the required set.
                    jsonFieldTracker.skipUnknownField(0);
                    break;
                }

            }
        }

        // Report the first required field that never appeared
        for (int i = 0; i < 3; ++i) {
            // Example: JSON with conditions but neither operation nor target stops at index 0 and
            // names operation.
            if (!passedFields[i]) {
                String fieldName;
                switch (i) {
                    case 0: {
                        fieldName = "operation";
                        break;
                    }

                    case 1: {
                        fieldName = "target";
                        break;
                    }

                    case 2: {
                        fieldName = "conditions";
                        break;
                    }

                    default: {
                        fieldName = null;
                        break;
                    }

                }
                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.Precondition");
            }
        }

        // Argument order is operation, target, conditions, matching the local numbering.
        return new SchemaQuestion.Precondition(
            localValue0,
            localValue1,
            localValue2
        );
    }

    @Override
    public void writeImpl(JsonWriter writer, SchemaQuestion.Precondition object) throws IOException {

        writer.beginObject();

        SchemaQuestion.Operation operation = object.getOperation();
        // Null properties are omitted. Because all three keys are required on read, a Precondition
        // with any null property does not read back.
        if (operation  != null) {
            writer.name("operation");
            JsonWriterHelper.writeValue(gson, operation.getClass(), writer, operation);
        }

        String target = object.getTarget();
        if (target  != null) {
            writer.name("target");
            JsonWriterHelper.writeValue(gson, target.getClass(), writer, target);
        }

        List<SchemaQuestion.Condition> conditions = object.getConditions();
        if (conditions  != null) {
            writer.name("conditions");
            // An empty list is non-null and is written as [], which reads back as an empty list.
            gson.getAdapter(new TypeToken<List<SchemaQuestion.Condition>>() {
            }).write(writer, conditions);
        }

        // Closes the single object opened at the start of the method.
        writer.endObject();
    }
}
