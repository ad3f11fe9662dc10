/*
 * Two constant phase values, PRE_EVENT and POST_EVENT, with no fields or behavior.
 */
package event

enum class EventPhase {
    PRE_EVENT,
    POST_EVENT
}
