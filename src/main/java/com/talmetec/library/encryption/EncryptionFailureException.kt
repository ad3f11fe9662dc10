/*
 * Exception signalling an encryption failure; carries neither message nor cause.
 */
package com.talmetec.library.encryption

class EncryptionFailureException : Exception()
