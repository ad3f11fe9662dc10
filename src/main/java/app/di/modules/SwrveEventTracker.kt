/*
 * Contract for user attributes keyed by string (boolean, string or date values, plus removal) and
 * for named events with an optional map of string properties.
 */
package app.di.modules

import java.util.Date

interface SwrveEventTracker {
    fun setBooleanAttribute(key: String, value: Boolean)
    fun setStringAttribute(key: String, value: String)
    fun removeAttribute(key: String)
    fun setDateAttribute(key: String, date: Date)
    fun event(eventName: String)
    fun event(eventName: String, propertyMap: Map<String, String>?)
}
