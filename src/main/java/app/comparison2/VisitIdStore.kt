/*
 * Declares reading and writing a single optional visit id string.
 */
package app.comparison2

interface VisitIdStore {

    fun getVisitId(): String?

    fun setVisitId(visitId: String)
}
