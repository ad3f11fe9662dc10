/*
 * Set-password presenter type, attachable to a SetPasswordViewContract view.
 */
package app.di.injection

import app.core.mvp.ViewAttachable

interface SetPasswordView : ViewAttachable<SetPasswordViewContract>
