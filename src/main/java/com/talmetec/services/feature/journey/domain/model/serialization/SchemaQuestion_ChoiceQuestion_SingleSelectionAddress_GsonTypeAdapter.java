/*
 * Reads and writes SchemaQuestion.ChoiceQuestion.SingleSelectionAddress. Its top-level JSON keys
 * are identifier, rules and "content", and the content object holds screen_name, header, title,
 * subtitle, help, search_hint and a mandatory postcode_question_ids string list. readImpl streams
 * both levels through one JsonReaderHelper and records six mandatory fields in a flag array
 * checked after parsing; a JSON null for a mandatory key fails immediately. writeImpl emits the
 * content object first, then identifier and rules, and leaves out null values. Unlike the
 * multiple-selection adapter, there is no inputs list and no is_pii field.
 */
package com.talmetec.services.feature.journey.domain.model.serialization;

import com.google.gson.Gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import java.io.IOException;

public final class SchemaQuestion_ChoiceQuestion_SingleSelectionAddress_GsonTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<SchemaQuestion.ChoiceQuestion.SingleSelectionAddress> {
  public SchemaQuestion_ChoiceQuestion_SingleSelectionAddress_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public SchemaQuestion.ChoiceQuestion.SingleSelectionAddress readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
    final gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(reader, 2, 0);
    // Flag indices: 0 screen_name, 1 header, 2 title, 3 postcode_question_ids, 4 identifier, 5
    // rules. The check switch after parsing uses the same mapping.
    final boolean[] assignedFields = new boolean[6];
    ScreenName screenName = null;
    java.lang.String identifier = null;
    java.lang.String header = null;
    java.lang.String title = null;
    java.lang.String subtitle = null;
    java.util.List<SchemaQuestion.QuestionRule> rules = null;
    SchemaQuestion.Help help = null;
    java.lang.String searchHint = null;
    // Despite its singular name, this holds the whole list read from "postcode_question_ids".
    java.util.List<java.lang.String> postcodeQuestionId = null;
    // The top-level keys handled here are identifier, rules and content. Any other key, is_pii
    // included, goes to the default branch.
    while (tracker.handleObject(0, 3)) {
      final java.lang.String key = reader.nextName();
      switch (key) {
        case "identifier": {
          identifier = gson.getAdapter(java.lang.String.class).read(reader);
          if (identifier == null) {
            throw new JsonFieldNullException("identifier", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
          }
          assignedFields[4] = true;
          break;
        }
        case "rules": {
          // The TypeToken keeps the QuestionRule element type for Gson. A JSON null fails, while
          // an empty array counts as assigned.
          rules = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {}).read(reader);
          if (rules == null) {
            throw new JsonFieldNullException("rules", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
          }
          assignedFields[5] = true;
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
                  throw new JsonFieldNullException("content.screen_name", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
                }
                assignedFields[0] = true;
                break;
              }
              case "header": {
                header = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                if (header == null) {
                  throw new JsonFieldNullException("content.header", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
                }
                assignedFields[1] = true;
                break;
              }
              case "title": {
                title = gson.getAdapter(java.lang.String.class)
                    .read(reader);
                if (title == null) {
                  throw new JsonFieldNullException("content.title", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
                }
                assignedFields[2] = true;
                break;
              }
              case "postcode_question_ids": {
                // Read as List<String> through a TypeToken. A JSON null fails, and an empty array
                // [] is accepted and sets flag 3.
                postcodeQuestionId = gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<java.lang.String>>() {}).read(reader);
                if (postcodeQuestionId == null) {
                  throw new JsonFieldNullException("content.postcode_question_ids", "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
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
          // Stops control from falling into default, which would otherwise report "content" as
          // unknown at level 0.
          break;
        }
        default: {
          tracker.onObjectFieldNotFound(0);
        }
      }
    }
    // Every mandatory field must have been present in the JSON
    for (int i = 0; i < 6; i++) {
      // Flags are checked from index 0 upward. For example, if both header and identifier are
      // missing, "content.header" is reported because index 1 comes before 4. A payload without
      // postcode_question_ids yields "content.postcode_question_ids".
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
            fieldName = "content.postcode_question_ids";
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
        throw new JsonFieldNoKeyException(fieldName, "com.talmetec.services.feature.journey.domain.model.serialization.SchemaQuestion.ChoiceQuestion.SingleSelectionAddress");
      }
    }
    // The arguments are positional and must follow the constructor's parameter order, which
    // differs from the flag order. Optional ones (subtitle, help, searchHint) may be null here.
    return new SchemaQuestion.ChoiceQuestion.SingleSelectionAddress(screenName, identifier, header, title, subtitle, rules, help, searchHint, postcodeQuestionId);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter writer, SchemaQuestion.ChoiceQuestion.SingleSelectionAddress value) throws IOException {
    writer.beginObject();
    writer.name("content");
    // The content object is opened before the top-level fields. readImpl accepts either order.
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
    java.lang.String searchHint = value.getSearchHint();
    if (searchHint != null) {
      writer.name("search_hint");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, searchHint.getClass(), writer, searchHint);
    }
    java.util.List<java.lang.String> postcodeQuestionIDs = value.getPostcodeQuestionIds();
    if (postcodeQuestionIDs != null) {
      writer.name("postcode_question_ids");
      // The list adapter comes from a TypeToken, because the list's runtime class carries no
      // element type.
      gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<java.lang.String>>() {}).write(writer, postcodeQuestionIDs);
    }
    // Closes content. identifier and rules follow at the top level, and no is_pii key is ever
    // written for this type.
    writer.endObject();
    java.lang.String identifier = value.getIdentifier();
    if (identifier != null) {
      writer.name("identifier");
      gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, identifier.getClass(), writer, identifier);
    }
    // The getter is getQuestionRules, but the key is "rules", matching readImpl.
    java.util.List<SchemaQuestion.QuestionRule> questionRules = value.getQuestionRules();
    if (questionRules != null) {
      writer.name("rules");
      gson.getAdapter(new com.google.gson.reflect.TypeToken<java.util.List<SchemaQuestion.QuestionRule>>() {}).write(writer, questionRules);
    }
    writer.endObject();
  }
}
