/*
 * Single-method contract for passing on a push registration id; SwrvePushRegistrar forwards it to
 * the Swrve SDK.
 */
package app.di.modules

interface PushRegistrationIdSetter {
    fun setRegistrationId(id: String)
}
