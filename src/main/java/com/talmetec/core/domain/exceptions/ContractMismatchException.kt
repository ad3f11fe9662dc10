/*
 * Exception type with no message or cause, identified only by its class.
 */
package com.talmetec.core.domain.exceptions

class ContractMismatchException : Exception()
