/*
 * Reducer that recomputes only isCorrectInput, using the same rule as ApplyInputBankUpdate: both
 * length flags must be true and at least one difference flag must be true.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

internal class ApplyInputLengthUpdate(
  private val isCorrectLength: Boolean,
  private val isOtherLength: Boolean,
  private val isDiffCurrent: Boolean,
  private val isDiffOther: Boolean,
) : suspend (BankDetailsViewState) -> BankDetailsViewState {

  override suspend fun invoke(state: BankDetailsViewState): BankDetailsViewState {
    return state.copy(
      isCorrectInput = isCorrectLength && isOtherLength && (isDiffCurrent || isDiffOther),
    )
  }
}
