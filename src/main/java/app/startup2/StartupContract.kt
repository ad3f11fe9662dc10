/*
 * Extends DomainContract without adding any members of its own.
 */
package app.startup2

import app.contract.DomainContract

interface StartupContract : DomainContract
