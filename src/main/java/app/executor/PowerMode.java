/*
 * Power mode choices handed to ExecutorFactory when an executor is built.
 */
package app.executor;

public enum PowerMode {LOW_POWER, HIGH_SPEED}
