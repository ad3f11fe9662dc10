/*
 * Age gate input: none entered yet, or the age as text.
 */
package app.pelnefen.state

sealed class AgeGateState {
    object NotEntered : AgeGateState()
    data class Aged(val age: String) : AgeGateState()
}
