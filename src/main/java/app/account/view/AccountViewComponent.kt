/*
 * Lets an AccountView be attached to this component through ViewAttachable.
 */
package app.account.view

import app.core.mvp.ViewAttachable

interface AccountViewComponent : ViewAttachable<AccountView>
