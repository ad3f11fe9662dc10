/*
 * An Exception subclass that carries only a message string, no cause.
 */
package com.talmetec.library.pos.domain.network.client.pos

class PosErrorException(message: String) : Exception(message)
