package app.restaurant3;

import com.google.gson.Gson;

import java.io.IOException;

public final class ClickThroughTypeAdapter extends a70.a_2<ClickThroughResponse.RestaurantResponse> {
  public ClickThroughTypeAdapter(Gson gson) {
	  super(gson);
}

  @Override
  public ClickThroughResponse.RestaurantResponse f(com.google.gson.stream.JsonReader in) throws IOException {
      a70.e_2 helper = new a70.e_2(in, 2, 0);
      String url = null;

      while (helper.a(0, 1)) {
          String nextName = core.ui.widget.I();
          nextName.hashCode();
          if (!nextName.equals("clickThrough")) {
              helper.b(0);
              continue;
          }
          while (helper.a(1, 1)) {
              String innerName = core.ui.widget.I();
              innerName.hashCode();
              if (!innerName.equals("url")) {
                  helper.b(1);
                  continue;
              }
              url = (String) a_5.o(String.class).c(in);
          }
      }

      return new ClickThroughResponse.RestaurantResponse(url);
  }

  @Override
  public void g(com.google.gson.stream.JsonWriter out, ClickThroughResponse.RestaurantResponse src) throws IOException {
    out.f();
    // clickThrough is always written, and only url is dropped when null.
    out.y("clickThrough");
    out.f();
    String url = src.getUrl();
    if (url != null) {
        out.y("url");
        a70.d_2.b(a_5, url.getClass(), out, url);
    }
    out.n();
    out.n();
  }
}
