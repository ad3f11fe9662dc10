/*
 * Sends one HTTPS GET request. Parameters are joined into a query string appended to the URL,
 * headers added with addHeader are set on the connection, and the response body is read as UTF-8
 * text. The stream and connection are closed in finally whether execute returns or throws. Only
 * https URLs work, since the connection is cast to HttpsURLConnection.
 */
package app.network2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.logging.Logger;

public class HttpRequest {


  private final String url;
  private final Map<String, String> params;
  private final Map<String, String> headers;


  public HttpRequest(String url, Map<String, String> params) {
    this.url = url;
    this.params = params;
    this.headers = new HashMap<>();
  }



  /**
   * Keys and values go in as given; a null value becomes empty. For example, {a=1, b=null} gives
   * "a=1&b=", with order following the map's iteration.
   */
  private String buildQuery(Map<String, String> params) {
    StringBuilder buf = new StringBuilder();
    Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
    // An empty map yields an empty string, which appendQuery treats as no query.
    if (!iterator.hasNext()) {
      return "";
    }
    Map.Entry<String, String> entry = iterator.next();
    buf.append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
    while (iterator.hasNext()) {
      entry = iterator.next();
      buf.append("&").append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : "");
    }
    return buf.toString();
  }

  private String appendQuery(String url, Map<String, String> params) {
    String query = buildQuery(params);
    if (query.isEmpty()) {
      return url;
    }
    // An existing "?" means a query is already present, so params join with "&". For example,
    // "x?a=1" plus b=2 gives "x?a=1&b=2".
    if (url.contains("?")) {
      if (!url.endsWith("&")) {
        url += "&";
      }
      url += query;
    } else {
      url += ("?" + query);
    }
    return url;
  }

  private String readStream(InputStream inputStream) throws IOException {
    // Reads in 8192-char chunks until read returns -1.
    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
    int rsz;
    final char[] buffer = new char[8192];
    final StringBuilder out = new StringBuilder();
    while ((rsz = reader.read(buffer)) != -1) {
      out.append(buffer, 0, rsz);
    }
    return out.toString();
  }

  public HttpResponse execute() throws IOException {
    HttpsURLConnection urlConnection = null;
    InputStream inputStream = null;
    try {
      String requestUrl = appendQuery(this.url, params);
      Logger.getInstance().i("GET Request URL: " + requestUrl);
      urlConnection = (HttpsURLConnection) new URL(requestUrl).openConnection();
      // Read and connect timeouts are both 10 seconds.
      urlConnection.setReadTimeout(10000);
      urlConnection.setConnectTimeout(10000);
      urlConnection.setRequestMethod("GET");
      //headers
      for (Map.Entry<String, String> header : headers.entrySet()) {
        urlConnection.addRequestProperty(header.getKey(), header.getValue());
      }
      urlConnection.connect();
      // For error status codes getInputStream throws an IOException, so those responses propagate
      // as exceptions instead of being returned.
      int responseCode = urlConnection.getResponseCode();
      inputStream = urlConnection.getInputStream();
      String s = null;
      if (inputStream != null) {
        s = readStream(inputStream);
      }
      return new HttpResponse(responseCode, s);

    } finally {
      if (inputStream != null) {
        inputStream.close();
      }
      if (urlConnection != null) {
        urlConnection.disconnect();
      }
    }
  }

  /**
   * Returns this for chaining; a repeated name replaces the earlier value.
   */
  public HttpRequest addHeader(String name, String value) {
    headers.put(name, value);
    return this;
  }


}
