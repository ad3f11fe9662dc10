package shared.platform.money.provider.model

/**
 * The provider a consent is asked for: its name and logo.
 */
class Provider(val name: String, val logoUrl: String?)
