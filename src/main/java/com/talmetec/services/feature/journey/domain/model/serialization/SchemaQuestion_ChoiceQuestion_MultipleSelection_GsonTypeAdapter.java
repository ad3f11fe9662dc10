/*
 * Reads and writes SchemaQuestion.ChoiceQuestion.MultipleSelection. Its JSON splits the fields
 * between the top level (identifier, rules, is_pii) and a nested "content" object (screen_name,
 * header, title, subtitle, help, inputs, search_hint). readImpl streams the top-level keys and
 * descends into "content" with a second level of the same JsonReaderHelper. It tracks six
 * mandatory fields in a flag array that is checked after both loops. writeImpl rebuilds the same
 * shape, writing the content object first and then the top-level fields, and leaves out any null
 * value. The lists are read and written through Gson adapters looked up by TypeToken, so the
 * elements use whatever adapters the Gson instance has for their types.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class SchemaQuestion_ChoiceQuestion_MultipleSelection_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.ChoiceQuestion.MultipleSelection> {
  public SchemaQuestion_ChoiceQuestion_MultipleSelection_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public SchemaQuestion.ChoiceQuestion.MultipleSelection readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    final gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(reader, 2, 0);
    // Flag indices: 0 screen_name, 1 header, 2 title, 3 inputs, 4 identifier, 5 rules. They follow
    // the order of the final check's switch, not the order of the keys in the JSON.
    final boolean[] assignedFields = new boolean[6];
    ScreenName screenName = null;
    java.lang.String identifier = null;
    java.lang.String header = null;
    java.lang.String title = null;
    java.lang.String subtitle = null;
    java.util.List<SchemaQuestion.QuestionRule> rules = null;
    SchemaQuestion.Help help = null;
    java.util.List<SchemaQuestion.ChoiceQuestion.Input> inputs = null;
    java.lang.String searchHint = null;
    // A boxed Boolean, so an absent or null is_pii stays null instead of becoming false.
    java.lang.Boolean isPII = null;
    while (tracker.handleObject(0, 4)) {
      final java.lang.String key = reader.nextName();
      switch (key) {
        case "identifier": {
          identifier = gson.getAdapter(java.lang.String.class).read(reader);
          if (identifier == null) {
            throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
          }
          assignedFields[4] = true;
          break;
        }
        case "rules": {
          // The anonymous TypeToken subclass keeps the generic element type, so Gson picks a list
          // adapter for QuestionRule elements. A JSON null fails here, while an empty array [] is
          // accepted and counts as assigned.
          rules = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {}).read(reader);
          if (rules == null) {
            throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
          }
          assignedFields[5] = true;
          break;
        }
        case "is_pii": {
          // Optional: null or absent is allowed and no flag is set.
          isPII = gson.getAdapter(java.lang.Boolean.class).read(reader);
          break;
        }
        case "content": {
          // Fields nested inside the "content" object
          while (tracker.handleObject(1, 7)) {
            final java.lang.String contentKey = reader.nextName();
            switch (contentKey) {
              case "screen_name": {
                screenName = gson.getAdapter(ScreenName.class).read(reader);
                if (screenName == null) {
                  // Error names use the dotted path "content.screen_name", so a failure points at
                  // the nested key.
                  throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
                }
                assignedFields[0] = true;
                break;
              }
              case "header": {
                header = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                if (header == null) {
                  throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
                }
                assignedFields[1] = true;
                break;
              }
              case "title": {
                title = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                if (title == null) {
                  throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
                }
                assignedFields[2] = true;
                break;
              }
              case "inputs": {
                // Same TypeToken pattern. Each element is read by the adapter Gson returns for
                // Input, and a JSON null for the whole list fails.
                inputs = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.ChoiceQuestion.Input>>() {}).read(reader);
                if (inputs == null) {
                  throw new JsonFieldNullException("content.inputs", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
                }
                assignedFields[3] = true;
                break;
              }
              case "subtitle": {
                // subtitle, help and search_hint are optional, so they set no flags.
                subtitle = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                break;
              }
              case "help": {
                help = gson.getAdapter(SchemaQuestion.Help.class).read(reader);
                break;
              }
              case "search_hint": {
                searchHint = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                break;
              }
              default: {
                // An unknown key inside content is reported to the helper at level 1; its value is
                // not read here.
                tracker.onObjectFieldNotFound(1);
              }
            }
          }
          // Leaves the outer switch once the content object has been consumed. Without it, control
          // would fall into default and report "content" as unknown at level 0.
          break;
        }
        default: {
          tracker.onObjectFieldNotFound(0);
        }
      }
    }
    // Every mandatory field must have been present in the JSON
    for (int i = 0; i < 6; i++) {
      // Example: a payload with identifier, rules and a content object that lacks "inputs" leaves
      // flag 3 false, so the exception names "content.inputs". A missing screen_name (flag 0)
      // would be reported before it.
      if (!assignedFields[i]) {
        java.lang.String fieldName;
        switch(i) {
          case 0:
            fieldName = "content.screen_name";
            break;
          case 1:
            fieldName = "content.header";
            break;
          case 2:
            fieldName = "content.title";
            break;
          case 3:
            fieldName = "content.inputs";
            break;
          case 4:
            fieldName = "identifier";
            break;
          case 5:
            fieldName = "rules";
            break;
          default:
            fieldName = null;
            break;
        }
        throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.MultipleSelection");
      }
    }
    // The arguments are positional and must follow the constructor's parameter order, which
    // differs from the flag indices. Optional ones (subtitle, help, searchHint, isPII) may be null
    // here.
    return new SchemaQuestion.ChoiceQuestion.MultipleSelection(screenName, identifier, header, title, subtitle, rules, help, inputs, searchHint, isPII);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, SchemaQuestion.ChoiceQuestion.MultipleSelection value) throws IOException {
    writer.beginObject();
    // The content object is written before the top-level fields. readImpl accepts the keys in any
    // order, so this order only affects the output layout.
    writer.name("content");
    writer.beginObject();
    ScreenName screenName = value.getScreenName();
    if (screenName != null) {
      writer.name("screen_name");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, screenName.getClass(), writer, screenName);
    }
    java.lang.String header = value.getHeader();
    if (header != null) {
      writer.name("header");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, header.getClass(), writer, header);
    }
    java.lang.String title = value.getTitle();
    if (title != null) {
      writer.name("title");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), writer, title);
    }
    java.lang.String subtitle = value.getSubtitle();
    if (subtitle != null) {
      writer.name("subtitle");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, subtitle.getClass(), writer, subtitle);
    }
    SchemaQuestion.Help help = value.getHelp();
    if (help != null) {
      writer.name("help");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, help.getClass(), writer, help);
    }
    java.util.List<SchemaQuestion.ChoiceQuestion.Input> inputs = value.getInputs();
    if (inputs != null) {
      writer.name("inputs");
      // The list adapter comes from a TypeToken rather than the runtime class, because a list's
      // runtime class carries no element type.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.ChoiceQuestion.Input>>() {}).write(writer, inputs);
    }
    java.lang.String searchHint = value.getSearchHint();
    if (searchHint != null) {
      writer.name("search_hint");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, searchHint.getClass(), writer, searchHint);
    }
    // Closes content before the top-level fields. Even if every content field is null, "content":
    // {} is still written.
    writer.endObject();
    java.lang.String identifier = value.getIdentifier();
    if (identifier != null) {
      writer.name("identifier");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, identifier.getClass(), writer, identifier);
    }
    // The getter is getQuestionRules, but the key is "rules", matching what readImpl expects.
    java.util.List<SchemaQuestion.QuestionRule> questionRules = value.getQuestionRules();
    if (questionRules != null) {
      writer.name("rules");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {}).write(writer, questionRules);
    }
    java.lang.Boolean isPII = value.isPII();
    // Written only when non-null, so a null isPII leaves out the key, and reading it back gives
    // null again.
    if (isPII != null) {
      writer.name("is_pii");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, isPII.getClass(), writer, isPII);
    }
    writer.endObject();
  }
}
