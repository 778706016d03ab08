/*
 * Reducer run on BankDetailsViewState after bank input changes: it recomputes whether the input is
 * valid and picks between the typed bank data and the saved bank data.
 */
package ru.wb.quatalio.domain.screens.profile.bankDetails

import ru.wb.quatalio.domain.entities.model.UserBankInfo

internal class ApplyInputBankUpdate(
  private val isDiffCurrent: Boolean,
  private val isCorrectLength: Boolean,
  private val isOtherLength: Boolean,
  private val isDiffOther: Boolean,
  private val oldBankInfo: UserBankInfo?,
) : suspend (BankDetailsViewState) -> BankDetailsViewState {

  /**
   * Input is valid only when both length checks pass and at least one field differs. For example,
   * valid lengths with both difference flags false give false. A null oldBankInfo restores empty
   * strings.
   */
  override suspend fun invoke(p1: BankDetailsViewState): BankDetailsViewState {
    // An unchanged account restores the bank data previously saved for it
    return p1.copy(
      currentBankChanged = if (isDiffCurrent) null else true,
      isCorrectInput = isCorrectLength && isOtherLength && (isDiffCurrent || isDiffOther),
      bankName = if (isDiffCurrent) p1.bankName else oldBankInfo?.bankName.orEmpty(),
      correspondentAccount = if (isDiffCurrent) p1.correspondentAccount else oldBankInfo?.corrAccount.orEmpty(),
    )
  }
}
