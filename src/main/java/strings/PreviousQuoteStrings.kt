/*
 * Copies string ids from strings.R, the same-package class since nothing is imported. Each of the
 * guest, error and empty states has a message with buttons, where only guest has two, plus there
 * is the load-more button.
 */
package strings

/** The previous-quotes list's strings. */
object PreviousQuoteStrings {
    val guestMessage: Int = R.string.previous_quotes_guest_message
    val guestPrimaryButton: Int = R.string.previous_quotes_guest_primary_button
    val guestSecondaryButton: Int = R.string.previous_quotes_guest_secondary_button
    val errorMessage: Int = R.string.previous_quotes_error_message
    val errorButton: Int = R.string.previous_quotes_error_button
    val emptyQuotesMessage: Int = R.string.previous_quotes_empty_message
    val emptyQuotesButton: Int = R.string.previous_quotes_empty_button
    val loadMoreButton: Int = R.string.previous_quotes_load_more_button
}
