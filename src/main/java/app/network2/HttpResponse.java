/*
 * Immutable holder of an HTTP status code and the response body, which may be null.
 */
package app.network2;

public class HttpResponse {
  public HttpResponse(int code, String body) {
    this.code = code;
    this.body = body;
  }

  private final String body;
  private final int code;

  public String getBody() {
    return body;
  }

  public int getCode() {
    return code;
  }
}
