/*
 * An empty interface that declares no members for implementing types.
 */
package com.talmetec.fcr.domain.dagger

interface FcrComponent {
}
