/*
 * Parse error whose message says the named mandatory element was not found within the named class.
 */
package gsonpath.exception;

public class JsonFieldNoKeyException extends JsonFieldMissingException {
    public JsonFieldNoKeyException(String fieldName, String className) {
        super("Mandatory JSON element '" + fieldName + "' was not found within class '" + className + "'");
    }
}
