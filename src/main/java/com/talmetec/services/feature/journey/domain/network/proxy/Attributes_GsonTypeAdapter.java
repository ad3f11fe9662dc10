/*
 * Converts between a JSON object of fourteen optional boolean flags and the Attributes model.
 * readImpl reads the object one key at a time and keeps each flag in a local variable. When the
 * object ends, it passes all fourteen values to the constructor in one call. writeImpl reads each
 * getter back and writes only the flags that are not null. Since an absent key and a null value
 * both read as null, and null flags are never written, writing a model and reading it back gives
 * the same flags.
 */
package com.talmetec.services.feature.journey.domain.network.proxy;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.JsonReaderHelper;

import java.io.IOException;

/**
 * Adds no fields of its own and uses only the Gson held by the base class, so one instance can
 * read and write any number of objects, one after another.
 */
public final class Attributes_GsonTypeAdapter extends GsonPathTypeAdapter<Attributes> {

    public Attributes_GsonTypeAdapter(Gson gson) {
        super(gson);
    }

    @Override public Attributes readImpl(JsonReader reader) throws IOException {
        // The helper drives the key loop below; apart from the fourteen locals, no other state is
        // kept between keys.
        JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);
        
        // Every flag starts as null, so a key that is missing from the JSON reaches the
        // constructor as null rather than false; none of the fourteen keys is required.
        Boolean paperBilling = null;
        Boolean paperlessBilling = null;
        Boolean green = null;
        Boolean cappedOrFixed = null;
        Boolean incurCancellationPenalty = null;
        Boolean variableContractEndDate = null;
        Boolean hasStandingCharges = null;
        Boolean availableOnlyToCustomersOffMainsGas = null;
        Boolean availableOnlyToCustomersOnMainsGas = null;
        Boolean warmHomeDiscountAvailable = null;
        Boolean cheapestShortTerm = null;
        Boolean cheapestMediumTerm = null;
        Boolean cheapestLongTerm = null;
        Boolean mostPopular = null;
        
        // Each pass reads one key name and matches it against the exact, case-sensitive strings
        // below; the count passed here equals the fourteen cases.
        while(fieldTracker.handleObject(0, 14)) {
            switch (reader.nextName()) {
                // Gson's Boolean adapter turns a JSON null into null and also accepts a string
                // such as "true". A repeated key overwrites the earlier value, so
                // {"paperBilling":true,"paperBilling":null} ends as null.
                case "paperBilling":
                    paperBilling = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "paperlessBilling":
                    paperlessBilling = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "green":
                    green = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "cappedOrFixed":
                    cappedOrFixed = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "incurCancellationPenalty":
                    incurCancellationPenalty = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "variableContractEndDate":
                    variableContractEndDate = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "hasStandingCharges":
                    hasStandingCharges = gson.getAdapter(Boolean.class).read(reader);
                    break;
                // The off-mains and on-mains flags are read independently of each other; nothing
                // here compares them, so both may arrive true.
                case "availableOnlyToCustomersOffMainsGas":
                    availableOnlyToCustomersOffMainsGas = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "availableOnlyToCustomersOnMainsGas":
                    availableOnlyToCustomersOnMainsGas = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "warmHomeDiscountAvailable":
                    warmHomeDiscountAvailable = gson.getAdapter(Boolean.class).read(reader);
                    break;
                // Like the mains-gas pair, the three cheapest-term flags are set independently,
                // and any number of them can be true in one object.
                case "cheapestShortTerm":
                    cheapestShortTerm = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "cheapestMediumTerm":
                    cheapestMediumTerm = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "cheapestLongTerm":
                    cheapestLongTerm = gson.getAdapter(Boolean.class).read(reader);
                    break;
                case "mostPopular":
                    mostPopular = gson.getAdapter(Boolean.class).read(reader);
                    break;
                // A key outside the fourteen names goes to the helper instead of a Gson adapter,
                // so its value never reaches any flag.
                default:
                    fieldTracker.onObjectFieldNotFound(0);
                    break ;
            }
        }
        // The arguments are all Boolean, so their order must match the Attributes constructor's
        // parameter order exactly; swapping two would still compile and silently exchange the
        // flags.
        return new Attributes(paperBilling, paperlessBilling, green, cappedOrFixed, incurCancellationPenalty, variableContractEndDate, hasStandingCharges, availableOnlyToCustomersOffMainsGas, availableOnlyToCustomersOnMainsGas, warmHomeDiscountAvailable, cheapestShortTerm, cheapestMediumTerm, cheapestLongTerm, mostPopular);
    }

    /**
     * The output keys always follow this fixed order, whatever order the JSON was read in.
     */
    @Override public void writeImpl(JsonWriter writer, Attributes model) throws IOException {
        writer.beginObject();
        
        // A null flag is skipped rather than written as null; reading the output gives null again,
        // because an absent key leaves the local at null.
        Boolean paperBilling = model.getPaperBilling();
        if(paperBilling != null) {
            writer.name("paperBilling");
            // The adapter is chosen by the value's runtime class, which is Boolean here, so the
            // flag is written as a bare JSON true or false.
            GsonUtil.writeWithGenericAdapter(gson, paperBilling.getClass(), writer, paperBilling);
        }
        Boolean paperlessBilling = model.getPaperlessBilling();
        if(paperlessBilling != null) {
            writer.name("paperlessBilling");
            GsonUtil.writeWithGenericAdapter(gson, paperlessBilling.getClass(), writer, paperlessBilling);
        }
        Boolean green = model.getGreen();
        if(green != null) {
            writer.name("green");
            GsonUtil.writeWithGenericAdapter(gson, green.getClass(), writer, green);
        }
        Boolean cappedOrFixed = model.getCappedOrFixed();
        if(cappedOrFixed != null) {
            writer.name("cappedOrFixed");
            GsonUtil.writeWithGenericAdapter(gson, cappedOrFixed.getClass(), writer, cappedOrFixed);
        }
        Boolean incurCancellationPenalty = model.getIncurCancellationPenalty();
        if(incurCancellationPenalty != null) {
            writer.name("incurCancellationPenalty");
            GsonUtil.writeWithGenericAdapter(gson, incurCancellationPenalty.getClass(), writer, incurCancellationPenalty);
        }
        Boolean variableContractEndDate = model.getVariableContractEndDate();
        if(variableContractEndDate != null) {
            writer.name("variableContractEndDate");
            GsonUtil.writeWithGenericAdapter(gson, variableContractEndDate.getClass(), writer, variableContractEndDate);
        }
        Boolean hasStandingCharges = model.getHasStandingCharges();
        if(hasStandingCharges != null) {
            writer.name("hasStandingCharges");
            GsonUtil.writeWithGenericAdapter(gson, hasStandingCharges.getClass(), writer, hasStandingCharges);
        }
        // The mains-gas pair is written independently, just as it is read, with no check between
        // the two values.
        Boolean availableOnlyToCustomersOffMainsGas = model.getAvailableOnlyToCustomersOffMainsGas();
        if(availableOnlyToCustomersOffMainsGas != null) {
            writer.name("availableOnlyToCustomersOffMainsGas");
            GsonUtil.writeWithGenericAdapter(gson, availableOnlyToCustomersOffMainsGas.getClass(), writer, availableOnlyToCustomersOffMainsGas);
        }
        Boolean availableOnlyToCustomersOnMainsGas = model.getAvailableOnlyToCustomersOnMainsGas();
        if(availableOnlyToCustomersOnMainsGas != null) {
            writer.name("availableOnlyToCustomersOnMainsGas");
            GsonUtil.writeWithGenericAdapter(gson, availableOnlyToCustomersOnMainsGas.getClass(), writer, availableOnlyToCustomersOnMainsGas);
        }
        Boolean warmHomeDiscountAvailable = model.getWarmHomeDiscountAvailable();
        if(warmHomeDiscountAvailable != null) {
            writer.name("warmHomeDiscountAvailable");
            GsonUtil.writeWithGenericAdapter(gson, warmHomeDiscountAvailable.getClass(), writer, warmHomeDiscountAvailable);
        }
        // Each cheapest-term flag is written only when set; a model where all three are null
        // produces none of these keys.
        Boolean cheapestShortTerm = model.getCheapestShortTerm();
        if(cheapestShortTerm != null) {
            writer.name("cheapestShortTerm");
            GsonUtil.writeWithGenericAdapter(gson, cheapestShortTerm.getClass(), writer, cheapestShortTerm);
        }
        Boolean cheapestMediumTerm = model.getCheapestMediumTerm();
        if(cheapestMediumTerm != null) {
            writer.name("cheapestMediumTerm");
            GsonUtil.writeWithGenericAdapter(gson, cheapestMediumTerm.getClass(), writer, cheapestMediumTerm);
        }
        Boolean cheapestLongTerm = model.getCheapestLongTerm();
        if(cheapestLongTerm != null) {
            writer.name("cheapestLongTerm");
            GsonUtil.writeWithGenericAdapter(gson, cheapestLongTerm.getClass(), writer, cheapestLongTerm);
        }
        Boolean mostPopular = model.getMostPopular();
        if(mostPopular != null) {
            writer.name("mostPopular");
            GsonUtil.writeWithGenericAdapter(gson, mostPopular.getClass(), writer, mostPopular);
        }
        // The object is closed even when every flag was null, so an all-null model writes {}, and
        // reading {} back gives all fourteen nulls.
        writer.endObject();
    }
}
