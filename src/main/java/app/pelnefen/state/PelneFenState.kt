package app.pelnefen.state

/**
 * Either no age has been entered yet, or the age is held as text.
 */
sealed class PelneFenState {
    object NotEntered : PelneFenState()
    data class Aged(val age: String) : PelneFenState()
}
