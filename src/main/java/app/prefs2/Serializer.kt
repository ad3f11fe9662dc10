/*
 * Turns values into strings and back into a given class.
 */
package app.prefs2

interface Serializer {
    fun<T>serialize(input: T): String
    fun<T>deserialize(input: String, type: Class<T>): T
}
