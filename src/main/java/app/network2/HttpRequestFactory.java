/*
 * Creates an HttpRequest for a URL and its query parameters.
 */
package app.network2;

import java.util.Map;

public class HttpRequestFactory {

  public HttpRequest create(String url, Map<String, String> params) {
    return new HttpRequest(url, params);
  }

}
