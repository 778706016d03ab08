/*
 * Takes no input and, when invoked, returns a copy of the state with four fields reset to empty
 * strings.
 */
package ru.wb.quatalio.domain.screens.fillingUserData.fillingBankDataSupplier.fillingInformationAboutOrganization

class CheckCorrectInputInnValueUpdate {

    operator fun invoke(state: FillingInformationAboutOrganizationViewState): FillingInformationAboutOrganizationViewState {
        // Blanks okpo, ogrn and both companyInfoByInn name and address, while inn and the
        // companyInfoByInn flag are left untouched.
        return state.copy(
            okpo = "",
            companyInfoByInnName = "",
            companyInfoByInnAdress = "",
            ogrn = "",
        )
    }

}
