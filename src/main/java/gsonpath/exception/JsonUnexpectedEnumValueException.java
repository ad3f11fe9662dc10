/*
 * Gson parse error built from the enum value that was read and the class name; it sits outside the
 * missing-field hierarchy.
 */
package gsonpath.exception;

import com.google.gson.JsonParseException;

public class JsonUnexpectedEnumValueException extends JsonParseException {
    public JsonUnexpectedEnumValueException(final String enumValue, String className) {
        super("Unexpected enum value '" + enumValue + "' for class '" + className + "'");
    }
}
