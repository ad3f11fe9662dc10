package pizza.partner

import app.core.mvp.MelreMexViewModel
import app.core.mvp.SignOutInProgressChecker

/**
 * Fixes the event and state types used by partner screen view models.
 */
internal abstract class PartnerBaseViewModel(
  melreMexUseCase: SignOutInProgressChecker
) : MelreMexViewModel<PartnerEvent, PizzaPartnerUiState>(melreMexUseCase)
