/*
 * Result of issuing a token: the issue response on success, otherwise the mfaStatus value.
 */
package com.talmetec.core.domain.models

import f.b.c.q.w.c.e.b

sealed class TokenIssue {
    data class Succeed(
        val issueTokenResponse: b
    ) : TokenIssue()

    data class Failed(val mfaStatus: f.b.b.d.d.e.a.a.b) : TokenIssue()
}
