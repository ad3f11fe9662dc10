/*
 * Converts EnergyType to and from a bare JSON string. readImpl maps the lowercase names
 * electricity, gas and dual to the three constants and throws JsonUnexpectedEnumValueException for
 * any other string. writeImpl writes the same names back.
 */
package app.gson;

import gsonpath.exception.JsonUnexpectedEnumValueException;
import gsonpath.internal.GsonPathTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class FuelTypeAdapter extends GsonPathTypeAdapter<EnergyType> {
  public FuelTypeAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public EnergyType readImpl(JsonReader in) throws IOException {
    String string = in.nextString();
    // Matching is exact and case-sensitive, so "Gas" or " gas" throws rather than returning Gas.
    switch (string) {
      case "electricity":
        return EnergyType.Electricity;
      case "gas":
        return EnergyType.Gas;
      case "dual":
        return EnergyType.Dual;
      default:
        throw new JsonUnexpectedEnumValueException(string, "com.talmetec.common.product.domain.models.FuelType");
    }
  }

  @Override
  public void writeImpl(JsonWriter writer, EnergyType value) throws IOException {
    // Each constant writes the string readImpl accepts for it, so all three values round-trip.
    switch(value) {
      case Electricity:
        writer.value("electricity");
        break;
      case Gas:
        writer.value("gas");
        break;
      case Dual:
        writer.value("dual");
        break;
      default:
        break;
    }
  }
}
