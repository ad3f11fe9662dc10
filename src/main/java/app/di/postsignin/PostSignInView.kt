/*
 * Screen contract the presenter drives: one display call, a click stream for each membership
 * status and a shared continue stream.
 */
package app.di.postsignin

import io.reactivex.Observable

interface PostSignInView {
    fun continueActions(): Observable<Unit>
    fun showModel(model: MemberTypeModel)
    fun customerActions(): Observable<CustomerAction>
    fun guestActions(): Observable<GuestAction>
    fun expiredMemberActions(): Observable<ExpiredMemberAction>
    fun validMemberActions(): Observable<Unit>
}
