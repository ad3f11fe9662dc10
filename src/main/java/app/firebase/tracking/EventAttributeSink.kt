/*
 * Contract for storing a string attribute by key; the value may be null.
 */
package app.firebase.tracking

interface EventAttributeSink {
    fun setAttribute(key: String, value: String?)
}
