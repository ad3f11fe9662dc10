/*
 * Converts a QuotesItem between its JSON object form and the model. readImpl walks the object's
 * keys once and reads each known key with the adapter the shared Gson returns for that member's
 * type. It collects the values in locals and only then builds the QuotesItem through its
 * constructor. Two members, supplier and estimates, are required: a null value fails at once, and
 * an absent key fails after the loop. writeImpl emits the fourteen members in a fixed order and
 * leaves out any that are null.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

public final class QuotesItem_GsonTypeAdapter extends GsonPathTypeAdapter<QuotesItem> {
  public QuotesItem_GsonTypeAdapter(Gson gson) {
    super(gson);
  }

  @Override
  public QuotesItem readImpl(final JsonReader reader) throws IOException {
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
    // One flag per required member, in the order supplier then estimates; the index set in each
    // case must match the index that the check after the loop maps back to a field name.
    boolean[] requiredFieldsFound = new boolean[2];

    // Initialize local vars for each member.
    String localId = null;
    String localReference = null;
    Boolean localCanApply = null;
    Supplier localSupplier = null;
    String localName = null;
    QuotesResponseEstimates localEstimates = null;
    Boolean localExclusive = null;
    Boolean localCollective = null;
    Attributes localAttributes = null;
    String localEndDate = null;
    Float localEndDateMonthsAfterStart = null;
    Float localRenewableFuelPercentage = null;
    FuelSummary localGas = null;
    FuelSummary localElectricity = null;

    // _hash stays 0 for every call, and the 14 passed to the helper equals the number of named
    // cases below, so the two are kept in step.
    int _hash = 0;
    while (fieldTracker.handleObject(_hash, 14)) {
      // Keys are matched case-sensitively by exact string, and each key overwrites its local, so
      // when a key repeats the last value wins.
      final String fieldName = reader.nextName();
      switch(fieldName) {
        case "id":
          // Optional members are read as boxed types and stay null both when the key is absent and
          // when its value is JSON null; the two cases are not told apart.
          localId = gson.getAdapter(String.class).read(reader);
          break;
        case "reference":
          localReference = gson.getAdapter(String.class).read(reader);
          break;
        case "canApply":
          localCanApply = gson.getAdapter(Boolean.class).read(reader);
          break;
        case "supplier":
          localSupplier = gson.getAdapter(Supplier.class).read(reader);
          // Supplier must be present and non-null: {"supplier": null} fails here with
          // JsonFieldNullException naming the field and the model, before any later key is read.
          if (localSupplier == null) {
            throw new JsonFieldNullException("supplier", "com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem");
          }
          // Found the required field, so mark it as found.
          requiredFieldsFound[0] = true;
          break;
        case "name":
          localName = gson.getAdapter(String.class).read(reader);
          break;
        case "estimates":
          localEstimates = gson.getAdapter(QuotesResponseEstimates.class).read(reader);
          if (localEstimates == null) {
            throw new JsonFieldNullException("estimates", "com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem");
          }
          // Found the required field, so mark it as found.
          requiredFieldsFound[1] = true;
          break;
        case "exclusive":
          localExclusive = gson.getAdapter(Boolean.class).read(reader);
          break;
        case "collective":
          localCollective = gson.getAdapter(Boolean.class).read(reader);
          break;
        case "attributes":
          localAttributes = gson.getAdapter(Attributes.class).read(reader);
          break;
        case "endDate":
          localEndDate = gson.getAdapter(String.class).read(reader);
          break;
        case "endDateMonthsAfterStart":
          localEndDateMonthsAfterStart = gson.getAdapter(Float.class).read(reader);
          break;
        case "renewableFuelPercentage":
          localRenewableFuelPercentage = gson.getAdapter(Float.class).read(reader);
          break;
        case "gas":
          localGas = gson.getAdapter(FuelSummary.class).read(reader);
          break;
        case "electricity":
          localElectricity = gson.getAdapter(FuelSummary.class).read(reader);
          break;
        // Keys with no matching case are handed to the helper with the unchanged hash instead of
        // being read here.
        default:
          fieldTracker.onObjectFieldNotFound(_hash);
          break;
      }
    }

    // Check for any remaining required fields.
    for (int i = 0; i < 2; i++) {
      if (!requiredFieldsFound[i]) {
        String missingField = i == 0 ? "supplier" : i == 1 ? "estimates" : null;
        throw new JsonFieldNoKeyException(missingField, "com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem");
      }
    }

    // Argument order must match the QuotesItem constructor's parameter order. At this point both
    // required members are known to be non-null, while any optional one may still be null.
    return new QuotesItem(localId, localReference, localCanApply, localSupplier, localName, localEstimates, localExclusive, localCollective, localAttributes, localEndDate, localEndDateMonthsAfterStart, localRenewableFuelPercentage, localGas, localElectricity);
  }

  @Override
  public void writeImpl(JsonWriter out, QuotesItem object) throws IOException {
    // Keys are written in this fixed order whatever order they were read in. A null member is
    // skipped, so its key is absent from the output rather than written as null.
    out.beginObject();

    String localId = object.getId();
    if (localId != null) {
      out.name("id");
      // The value's runtime class, not the declared type, is passed to the helper that picks the
      // adapter to write with.
      GsonUtil.writeWithGenericAdapter(gson, localId.getClass(), out, localId);
    }

    String localReference = object.getReference();
    if (localReference != null) {
      out.name("reference");
      GsonUtil.writeWithGenericAdapter(gson, localReference.getClass(), out, localReference);
    }

    Boolean localCanApply = object.getCanApply();
    if (localCanApply != null) {
      out.name("canApply");
      GsonUtil.writeWithGenericAdapter(gson, localCanApply.getClass(), out, localCanApply);
    }

    // Supplier and estimates get the same null check on write as the optional members; the
    // required rule is applied only in readImpl.
    Supplier localSupplier = object.getSupplier();
    if (localSupplier != null) {
      out.name("supplier");
      GsonUtil.writeWithGenericAdapter(gson, localSupplier.getClass(), out, localSupplier);
    }

    String localName = object.getName();
    if (localName != null) {
      out.name("name");
      GsonUtil.writeWithGenericAdapter(gson, localName.getClass(), out, localName);
    }

    QuotesResponseEstimates localEstimates = object.getEstimates();
    if (localEstimates != null) {
      out.name("estimates");
      GsonUtil.writeWithGenericAdapter(gson, localEstimates.getClass(), out, localEstimates);
    }

    Boolean localExclusive = object.getExclusive();
    if (localExclusive != null) {
      out.name("exclusive");
      GsonUtil.writeWithGenericAdapter(gson, localExclusive.getClass(), out, localExclusive);
    }

    Boolean localCollective = object.getCollective();
    if (localCollective != null) {
      out.name("collective");
      GsonUtil.writeWithGenericAdapter(gson, localCollective.getClass(), out, localCollective);
    }

    Attributes localAttributes = object.getAttributes();
    if (localAttributes != null) {
      out.name("attributes");
      GsonUtil.writeWithGenericAdapter(gson, localAttributes.getClass(), out, localAttributes);
    }

    String localEndDate = object.getEndDate();
    if (localEndDate != null) {
      out.name("endDate");
      GsonUtil.writeWithGenericAdapter(gson, localEndDate.getClass(), out, localEndDate);
    }

    Float localEndDateMonthsAfterStart = object.getEndDateMonthsAfterStart();
    if (localEndDateMonthsAfterStart != null) {
      out.name("endDateMonthsAfterStart");
      GsonUtil.writeWithGenericAdapter(gson, localEndDateMonthsAfterStart.getClass(), out, localEndDateMonthsAfterStart);
    }

    Float localRenewableFuelPercentage = object.getRenewableFuelPercentage();
    if (localRenewableFuelPercentage != null) {
      out.name("renewableFuelPercentage");
      GsonUtil.writeWithGenericAdapter(gson, localRenewableFuelPercentage.getClass(), out, localRenewableFuelPercentage);
    }

    FuelSummary localGas = object.getGas();
    if (localGas != null) {
      out.name("gas");
      GsonUtil.writeWithGenericAdapter(gson, localGas.getClass(), out, localGas);
    }

    FuelSummary localElectricity = object.getElectricity();
    if (localElectricity != null) {
      out.name("electricity");
      GsonUtil.writeWithGenericAdapter(gson, localElectricity.getClass(), out, localElectricity);
    }

    out.endObject();
  }
}
