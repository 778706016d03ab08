package ru.wb.quatalio.domain.screens.fillingUserData.fillingPersonalData

/**
 * Uses validation from model, while the passport date comes from the current state.
 */
internal fun changeBirthdayDateValidated(model: FillingPersonalDataViewModel, birthDate: String): FillingPersonalDataViewMutator =
    {
        it.copy(
            validatedBirthdayDate = model.validateDate(birthDate),
            // the passport issue date is re-checked only when both dates are filled in
            validatedPassportWhenGaveDate = if (birthDate.isNotEmpty() && it.passportWhenGave.isNotEmpty()) {
                // An issue date checked against a new birth date can become invalid.
                model.checkPassportWhenGaveStatus(it.passportWhenGave)
            } else true
        )
    }
