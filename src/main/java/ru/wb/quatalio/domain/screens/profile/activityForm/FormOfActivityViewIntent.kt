package ru.wb.quatalio.domain.screens.profile.activityForm

import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * События интерфейса, которые могут происходить на экране "форма деятельности".
 */
sealed class FormOfActivityViewIntent : ViewIntent() {

    /**
     * Событие нажатие на кнопку сохранения.
     */
    data object OnClickSaveButton : FormOfActivityViewIntent()

    /**
     * Sent when the user picks a VAT type; the chosen value is carried as is, without checking it
     * against the state's accessible VAT types.
     */
    data class OnChangeVatType(
        val vatType: VatType,
    ) : FormOfActivityViewIntent()
}
