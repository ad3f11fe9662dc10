/*
 * Exception with the fixed message "Entity Not Found" and no cause.
 */
package com.talmetec.core.domain.exceptions

class EntityNotFoundException : Exception("Entity Not Found")
