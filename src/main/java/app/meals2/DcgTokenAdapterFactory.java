package app.meals2;

import com.google.gson.reflect.TypeToken;

import i40.u_2;
import i40.v_2;

public final class DcgTokenAdapterFactory implements v_2 {
  @Override
  public u_2 a(i40.e_2 gson, TypeToken type) {
      // This is an exact raw-type match, so subclasses of DcgToken fall through to null.
      if (type.getRawType().equals(DcgToken.class)) {
        return new DcgTokenTypeAdapter(gson);
      }

      return null;
  }
}
