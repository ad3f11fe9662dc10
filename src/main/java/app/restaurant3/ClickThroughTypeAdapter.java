/*
 * Maps RestaurantResponse to the nested JSON shape {"clickThrough": {"url": ...}} and keeps only
 * the url string. Reading walks the outer object until it meets clickThrough, then walks that
 * inner object for url. Unlike the response adapter, nothing here is required, so missing keys
 * leave url null.
 */
package app.restaurant3;

import com.google.gson.Gson;

import java.io.IOException;

public final class ClickThroughTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<ClickThroughResponse.RestaurantResponse> {
  public ClickThroughTypeAdapter(Gson gson) {
	  super(gson);
}

  @Override
  public ClickThroughResponse.RestaurantResponse readImpl(com.google.gson.stream.JsonReader in) throws IOException {
      gsonpath.internal.JsonReaderHelper helper = new gsonpath.internal.JsonReaderHelper(in, 2, 0);
      String url = null;

      while (helper.handleObject(0, 1)) {
          String nextName = in.nextName();
          nextName.hashCode();
          if (!nextName.equals("clickThrough")) {
              helper.onObjectFieldNotFound(0);
              continue;
          }
          while (helper.handleObject(1, 1)) {
              String innerName = in.nextName();
              innerName.hashCode();
              if (!innerName.equals("url")) {
                  helper.onObjectFieldNotFound(1);
                  continue;
              }
              // Each url read overwrites the variable, so with two url keys the last one wins, and
              // a JSON null url gives a null url.
              url = (String) gson.getAdapter(String.class).read(in);
          }
      }

      return new ClickThroughResponse.RestaurantResponse(url);
  }

  @Override
  public void writeImpl(com.google.gson.stream.JsonWriter out, ClickThroughResponse.RestaurantResponse src) throws IOException {
    out.beginObject();
    // The clickThrough object is always written, even when url is null, which produces
    // {"clickThrough": {}}.
    out.name("clickThrough");
    out.beginObject();
    String url = src.getUrl();
    if (url != null) {
        out.name("url");
        gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, url.getClass(), out, url);
    }
    out.endObject();
    out.endObject();
  }
}
