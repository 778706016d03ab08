package app.util2

import app.model3.LegalForm

/**
 * Legal-form checks behind the user type (app.model.UserModel). The organisation check is the
 * switch that app.model3.LegalFormSwitchMap holds: the twelve company forms PAO..OOO, with
 * PERSONAL a branch of its own.
 */
object AppUtils {

    /** Individual entrepreneur (ИП). */
    @JvmStatic
    fun isIpType(legalForm: LegalForm): Boolean = legalForm == LegalForm.IP

    /** A company form (ООО and the like); a private person is none. */
    @JvmStatic
    fun isSoleProprietorType(legalForm: LegalForm): Boolean =
        when (legalForm) {
            LegalForm.PAO, LegalForm.AO, LegalForm.ODO, LegalForm.ZAO, LegalForm.OAO, LegalForm.CHUP,
            LegalForm.TOO, LegalForm.CHP, LegalForm.SP, LegalForm.OSOO, LegalForm.FC, LegalForm.OOO -> true
            LegalForm.PERSONAL -> false
            else -> false
        }

    /** Self-employed (самозанятый). */
    @JvmStatic
    fun isSelfEmployedType(legalForm: LegalForm): Boolean = legalForm == LegalForm.SELF_EMPLOYED
}
