/*
 * Lists the five offer details actions that the presenter's handleEvent branches on.
 */
package meals.offerdetails.factory

enum class OfferDetailsEvent {
    SCREEN_VIEWED,
    GO_TO_MEALS,
    TERMS_AND_CONDITIONS,
    HELP_CENTRE,
    CLOSE,
}
