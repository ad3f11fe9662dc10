package app.environment

/**
 * The settings of the environment the app talks to, as [EnvironmentConfigProvider] gives them.
 */
interface EnvironmentConfig
