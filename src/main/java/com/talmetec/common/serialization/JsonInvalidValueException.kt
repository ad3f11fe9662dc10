/*
 * Gson JsonParseException subtype whose message is null, both when passed to the parent and when
 * overridden.
 */
package com.talmetec.common.serialization

import com.google.gson.JsonParseException

class JsonInvalidValueException protected constructor() : JsonParseException(null as String?) {
    override val message: String? = null

}
