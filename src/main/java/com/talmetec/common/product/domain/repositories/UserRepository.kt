/*
 * Declares user-session lookup, sign-out, and get and set access to a voucher-tooltip flag, which
 * is read through an RxJava Single that may hold null.
 */
package com.talmetec.common.product.domain.repositories

import io.reactivex.Single
import app.identity.Identity
import account.AccountState

interface UserRepository {
    fun getUserSession(identity: Identity?): AccountState
    @Throws(InterruptedException::class)
    fun onSignOut()
    fun hasVoucherTooltipBeenShown(): Single<Boolean?>
    fun setVoucherTooltipShown(shown: Boolean)
}
