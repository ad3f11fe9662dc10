/*
 * Converts an AddressResponse to and from JSON in which its eleven strings sit in two nested
 * objects. line1 to line4 and postcode sit under formattedAddress. organisationName, building,
 * subBuilding, number, thoroughfare and town sit under postOfficeAddress. readImpl walks the root
 * and each nested object with one JsonReaderHelper, keeps each value in a local and marks it in a
 * found array. Only after the whole root is consumed does it check that every key appeared and
 * call the eleven-argument constructor. writeImpl emits the same two-level shape from the getters.
 */
package address.adapters;

import gsonpath.internal.GsonUtil;
import com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import com.google.gson.Gson;

import java.io.IOException;

public final class AddressResponseAdapter extends gsonpath.internal.GsonPathTypeAdapter<AddressResponse> {
    public AddressResponseAdapter(Gson dispatcher) {
        super(dispatcher);
    }

    @Override
    public AddressResponse readImpl(com.google.gson.stream.JsonReader reader) throws IOException {
        // Stays unassigned until the final check finds a false flag; it then names the first
        // missing key in the exception.
        String missingField;
        String building = null;
        // One flag per required field, set once the field has been read
        boolean[] found = new boolean[11];
        // Shared by all three object levels. The first argument of handleObject and
        // onObjectFieldNotFound below selects the level: 0 for the root, 1 for formattedAddress, 2
        // for postOfficeAddress.
        gsonpath.internal.JsonReaderHelper readerHelper = new gsonpath.internal.JsonReaderHelper(reader, 3, 0);
        // Each local stays null until its key is read. A JSON null for any of them throws at once,
        // so a null here after the loop can only mean the key never appeared.
        String line1 = null;
        String line2 = null;
        String line3 = null;
        String line4 = null;
        String postcode = null;
        String organisationName = null;
        String subBuilding = null;
        String number = null;
        String thoroughfare = null;
        String town = null;
        // The second argument of each handleObject call equals the number of keys that level
        // expects: 2 here, 5 for formattedAddress and 6 for postOfficeAddress.
        while (readerHelper.handleObject(0, 2)) {
            String name = reader.nextName();
            // Root keys may come in either order. A repeated formattedAddress object is read
            // again, overwriting values while earlier flags stay set.
            if (name.equals("formattedAddress")) {
                // Reads the nested object until the helper reports its end; unknown inner keys go
                // to onObjectFieldNotFound(1).
                while (readerHelper.handleObject(1, 5)) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "line1":
                            // A JSON null comes back as null here, and the else branch throws
                            // JsonFieldNullException with the dotted path, such as
                            // formattedAddress.line1. The break sits inside the non-null branch,
                            // and the else branch throws, so no case falls through to the next.
                            line1 = (String) gson.getAdapter(String.class).read(reader);
                            if (line1 != null) {
                                // Flag indices follow the constructor's argument order, not this
                                // switch's key order; line1 to postcode take 0 to 4.
                                found[0] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("formattedAddress.line1", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "line2":
                            line2 = (String) gson.getAdapter(String.class).read(reader);
                            if (line2 != null) {
                                found[1] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("formattedAddress.line2", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "line3":
                            line3 = (String) gson.getAdapter(String.class).read(reader);
                            if (line3 != null) {
                                found[2] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("formattedAddress.line3", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "line4":
                            line4 = (String) gson.getAdapter(String.class).read(reader);
                            if (line4 != null) {
                                found[3] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("formattedAddress.line4", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "postcode":
                            postcode = (String) gson.getAdapter(String.class).read(reader);
                            if (postcode != null) {
                                found[4] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("formattedAddress.postcode", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        default:
                            readerHelper.onObjectFieldNotFound(1);
                            break;
                    }
                }
                continue;
            } else if (!name.equals("postOfficeAddress")) {
                // Any root key other than the two nested objects is handed to the helper at level
                // 0 instead of being read.
                readerHelper.onObjectFieldNotFound(0);
            } else {
                // postOfficeAddress is read the same way as formattedAddress, but at level index
                // 2.
                while (readerHelper.handleObject(2, 6)) {
                    String fieldName = reader.nextName();
                    switch (fieldName) {
                        case "building":
                            building = (String) gson.getAdapter(String.class).read(reader);
                            if (building != null) {
                                // building takes flag 6 even though it is the first case here,
                                // because organisationName comes before it as index 5 in the
                                // constructor order.
                                found[6] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.building", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "number":
                            number = (String) gson.getAdapter(String.class).read(reader);
                            if (number != null) {
                                found[8] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.number", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "organisationName":
                            organisationName = (String) gson.getAdapter(String.class).read(reader);
                            if (organisationName != null) {
                                found[5] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.organisationName", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "subBuilding":
                            subBuilding = (String) gson.getAdapter(String.class).read(reader);
                            if (subBuilding != null) {
                                found[7] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.subBuilding", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "thoroughfare":
                            thoroughfare = (String) gson.getAdapter(String.class).read(reader);
                            if (thoroughfare != null) {
                                found[9] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.thoroughfare", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        case "town":
                            town = (String) gson.getAdapter(String.class).read(reader);
                            if (town != null) {
                                found[10] = true;
                                break;
                            } else {
                                throw new JsonFieldNullException("postOfficeAddress.town", "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
                            }
                        default:
                            readerHelper.onObjectFieldNotFound(2);
                            break;
                    }
                }
            }
        }
        // Runs only after the root object ends, so a key is reported missing even when its whole
        // nested object was absent. The scan stops at the first false flag. With line2 and town
        // both absent, index 1 is reached first and the message names formattedAddress.line2. With
        // postOfficeAddress absent altogether, index 5 fails first and names
        // postOfficeAddress.organisationName.
        for (int i = 0; i < 11; i++) {
            if (!found[i]) {
                switch (i) {
                    case 0:
                        missingField = "formattedAddress.line1";
                        break;
                    case 1:
                        missingField = "formattedAddress.line2";
                        break;
                    case 2:
                        missingField = "formattedAddress.line3";
                        break;
                    case 3:
                        missingField = "formattedAddress.line4";
                        break;
                    case 4:
                        missingField = "formattedAddress.postcode";
                        break;
                    case 5:
                        missingField = "postOfficeAddress.organisationName";
                        break;
                    case 6:
                        missingField = "postOfficeAddress.building";
                        break;
                    case 7:
                        missingField = "postOfficeAddress.subBuilding";
                        break;
                    case 8:
                        missingField = "postOfficeAddress.number";
                        break;
                    case 9:
                        missingField = "postOfficeAddress.thoroughfare";
                        break;
                    case 10:
                        missingField = "postOfficeAddress.town";
                        break;
                    default:
                        missingField = null;
                        break;
                }
                // Thrown inside the loop, so each failed read reports exactly one missing key.
                throw new JsonFieldNoKeyException(missingField, "com.talmetec.common.journey.domain.network.proxy.AddressLookupProxy.AddressResponse");
            }
        }
        // Reached only when all eleven flags are set, so every argument is non-null; argument
        // order matches flag indices 0 to 10.
        AddressResponse addressResponse = new AddressResponse(line1, line2, line3, line4, postcode, organisationName, building, subBuilding, number, thoroughfare, town);
        return addressResponse;
    }

    /**
     * Unlike readImpl, this accepts null getters: each null value simply drops its key. Both
     * nested objects are always written, so an instance whose values are all null yields
     * {"formattedAddress":{},"postOfficeAddress":{}}. Feeding output with a dropped key back to
     * readImpl raises JsonFieldNoKeyException, not JsonFieldNullException.
     */
    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter writer, AddressResponse addressResponse) throws IOException {
        writer.beginObject();
        writer.name("formattedAddress");
        writer.beginObject();
        String formattedLine1 = addressResponse.getLine1();
        if (formattedLine1 != null) {
            writer.name("line1");
            // Writes through the adapter for the value's runtime class, which for a String value
            // is always String.
            GsonUtil.writeWithGenericAdapter(gson, formattedLine1.getClass(), writer, formattedLine1);
        }
        String formattedLine2 = addressResponse.getLine2();
        if (formattedLine2 != null) {
            writer.name("line2");
            GsonUtil.writeWithGenericAdapter(gson, formattedLine2.getClass(), writer, formattedLine2);
        }
        String formattedLine3 = addressResponse.getLine3();
        if (formattedLine3 != null) {
            writer.name("line3");
            GsonUtil.writeWithGenericAdapter(gson, formattedLine3.getClass(), writer, formattedLine3);
        }
        String formattedLine4 = addressResponse.getLine4();
        if (formattedLine4 != null) {
            writer.name("line4");
            GsonUtil.writeWithGenericAdapter(gson, formattedLine4.getClass(), writer, formattedLine4);
        }
        String postcode = addressResponse.getPostcode();
        if (postcode != null) {
            writer.name("postcode");
            GsonUtil.writeWithGenericAdapter(gson, postcode.getClass(), writer, postcode);
        }
        // Closes formattedAddress before naming the sibling postOfficeAddress key. Moving this
        // call later would nest the second object inside the first.
        writer.endObject();
        writer.name("postOfficeAddress");
        writer.beginObject();
        // Keys go out in constructor order, which differs from the reader's case order; the reader
        // accepts any order.
        String organisationName = addressResponse.getOrganisationName();
        if (organisationName != null) {
            writer.name("organisationName");
            GsonUtil.writeWithGenericAdapter(gson, organisationName.getClass(), writer, organisationName);
        }
        String building = addressResponse.getBuilding();
        if (building != null) {
            writer.name("building");
            GsonUtil.writeWithGenericAdapter(gson, building.getClass(), writer, building);
        }
        String subBuilding = addressResponse.getSubBuilding();
        if (subBuilding != null) {
            writer.name("subBuilding");
            GsonUtil.writeWithGenericAdapter(gson, subBuilding.getClass(), writer, subBuilding);
        }
        String number = addressResponse.getNumber();
        if (number != null) {
            writer.name("number");
            GsonUtil.writeWithGenericAdapter(gson, number.getClass(), writer, number);
        }
        String thoroughfare = addressResponse.getThoroughfare();
        if (thoroughfare != null) {
            writer.name("thoroughfare");
            GsonUtil.writeWithGenericAdapter(gson, thoroughfare.getClass(), writer, thoroughfare);
        }
        String town = addressResponse.getTown();
        if (town != null) {
            writer.name("town");
            GsonUtil.writeWithGenericAdapter(gson, town.getClass(), writer, town);
        }
        writer.endObject();
        // Closes the root opened at the top of the method; each beginObject here has exactly one
        // matching endObject.
        writer.endObject();
    }
}
