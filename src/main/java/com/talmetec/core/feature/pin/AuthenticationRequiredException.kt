/*
 * An exception with no message or cause; its class alone carries the meaning.
 */
package com.talmetec.core.feature.pin

class AuthenticationRequiredException : Exception()
