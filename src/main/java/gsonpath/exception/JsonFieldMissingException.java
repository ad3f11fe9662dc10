/*
 * Abstract base for Gson parse errors about a mandatory field; it carries only a message.
 */
package gsonpath.exception;

import com.google.gson.JsonParseException;

public abstract class JsonFieldMissingException extends JsonParseException {
    public JsonFieldMissingException(String message) {
        super(message);
    }
}
