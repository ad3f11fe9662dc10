/*
 * Reads and writes SchemaQuestion.ChoiceQuestion.Input as one flat JSON object with the string
 * fields identifier, title, body and icon. readImpl walks the object key by key using a gsonpath
 * JsonReaderHelper. It records in a flag array which of the two mandatory fields arrived, and
 * throws after the loop if either is missing. body and icon may be absent or null. writeImpl emits
 * each non-null field in a fixed order and leaves out null fields instead of writing JSON null.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class SchemaQuestion_ChoiceQuestion_Input_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.ChoiceQuestion.Input> {
  public SchemaQuestion_ChoiceQuestion_Input_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public SchemaQuestion.ChoiceQuestion.Input readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    final gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(reader, 1, 0);
    // Index 0 marks identifier and index 1 marks title. The check loop after parsing maps these
    // same indices back to key names, so both places must change together.
    final boolean[] assignedFields = new boolean[2];
    java.lang.String identifier = null;
    java.lang.String title = null;
    java.lang.String body = null;
    java.lang.String icon = null;
    // One iteration per key of the object. The helper, not this loop, decides when the object has
    // ended.
    while (tracker.handleObject(0, 4)) {
      final java.lang.String key = reader.nextName();
      switch (key) {
        case "identifier": {
          identifier = gson.getAdapter(java.lang.String.class).read(reader);
          // A key that is present with a JSON null value fails here at once with
          // JsonFieldNullException. A key that is absent is caught later, by the flag check.
          if (identifier == null) {
            throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input");
          }
          assignedFields[0] = true;
          break;
        }
        case "title": {
          title = gson.getAdapter(java.lang.String.class).read(reader);
          if (title == null) {
            throw new JsonFieldNullException("title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input");
          }
          assignedFields[1] = true;
          break;
        }
        case "body": {
          // body and icon are optional: a null value is accepted and no flag is set.
          body = gson.getAdapter(java.lang.String.class)
              .read(reader);
          break;
        }
        case "icon": {
          icon = gson.getAdapter(java.lang.String.class)
              .read(reader);
          break;
        }
        default: {
          // An unrecognised key is handed to the helper at level 0. Its value is not read in this
          // method.
          tracker.onObjectFieldNotFound(0);
        }
      }
    }
    // Every mandatory field must have been present in the JSON
    for (int i = 0; i < 2; i++) {
      // The first unset flag wins. For example, {"title":"x"} leaves assignedFields[0] false, so
      // the exception names "identifier". If both keys are missing, identifier is reported.
      if (!assignedFields[i]) {
        java.lang.String fieldName;
        switch(i) {
          case 0:
            fieldName = "identifier";
            break;
          case 1:
            fieldName = "title";
            break;
          default:
            // Cannot be reached while i stays below 2. It only gives fieldName a value on every
            // path, as Java's definite-assignment rule requires.
            fieldName = null;
            break;
        }
        throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.Input");
      }
    }
    // At this point identifier and title are non-null; body and icon may still be null.
    return new SchemaQuestion.ChoiceQuestion.Input(identifier, title, body, icon);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, SchemaQuestion.ChoiceQuestion.Input value) throws IOException {
    writer.beginObject();
    java.lang.String identifier = value.getIdentifier();
    // Null fields are skipped, so an object with a null identifier or title produces JSON that
    // readImpl would reject.
    if (identifier != null) {
      writer.name("identifier");
      // The adapter is chosen from the value's runtime class, which for these fields is String.
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, identifier.getClass(), writer, identifier);
    }
    java.lang.String title = value.getTitle();
    if (title != null) {
      writer.name("title");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), writer, title);
    }
    java.lang.String body = value.getBody();
    if (body != null) {
      writer.name("body");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, body.getClass(), writer, body);
    }
    java.lang.String icon = value.getIcon();
    if (icon != null) {
      writer.name("icon");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, icon.getClass(), writer, icon);
    }
    writer.endObject();
  }
}
