package app.injection.fields

/**
 * What the lost-link screen shows: the e-mail address that a new link goes to.
 */
data class ResendLinkIntent(val email: String)
