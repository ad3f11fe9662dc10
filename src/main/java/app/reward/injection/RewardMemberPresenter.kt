/*
 * Presenter contract for the reward member screen, attached to RewardMemberView.
 */
package app.reward.injection

import app.core.mvp.ViewAttachable

interface RewardMemberPresenter : ViewAttachable<RewardMemberView>
