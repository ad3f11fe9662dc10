// Stand-in for RxPermission (com.vanniktech:rxpermission), which no registry here serves: the
// outcome of one permission request, its name and state.
package com.vanniktech.rxpermission

data class Permission(val name: String, val state: State) {
    enum class State {
        GRANTED,
        DENIED,
        DENIED_NOT_SHOWN,
        REVOKED_BY_POLICY
    }
}
