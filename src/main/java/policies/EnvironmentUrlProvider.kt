package policies

/**
 * The policies service's base URL provider, which ServiceModule provides and the policies service
 * factory takes.
 */
class EnvironmentUrlProvider
