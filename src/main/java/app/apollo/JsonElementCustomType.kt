package app.apollo

import com.google.gson.JsonElement
import k5.n_2

/**
 * The type name and the class returned must both refer to Gson's JsonElement.
 */
internal object JsonElementCustomType : n_2 {
    override fun a(): String {
        return "com.google.gson.JsonElement"
    }

    override fun b(): Class<*> {
        return JsonElement::class.java
    }

}
