/*
 * Parse error whose message says the named mandatory element was null for the named class.
 */
package gsonpath.exception;

public class JsonFieldNullException extends JsonFieldMissingException {
    public JsonFieldNullException(String fieldName, String className) {
        super("Mandatory JSON element '" + fieldName + "' was null for class '" + className + "'");
    }
}
