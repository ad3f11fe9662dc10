package app.core.util

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * The value as a Gson tree; a JsonElement comes back as the same tree.
 */
fun Any.mapToJsonElement(): JsonElement = Gson().toJsonTree(this)
