/*
 * Implemented by the Application so that GsonModule can register the factories it lists.
 */
package app.prefs2

import com.google.gson.TypeAdapterFactory

interface GsonTypeAdapterFactoriesProvider {
    val typeAdapterFactories: List<TypeAdapterFactory>
}
