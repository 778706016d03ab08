package ru.wb.quatalio.domain.screens.profile.activityForm

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.VatType
import ru.wb.quatalio.domain.screens.base.ViewState

/**
 * Состояние экрана "форма деятельности".
 */
data class FormOfActivityViewState(
    val isProgress: Boolean = false,
    val legalType: LegalType? = null,
    val inn: String? = null,
    val vatType: VatType? = null,
    val accessibleVatTypes: List<VatType> = emptyList(),
    val isButtonActive: Boolean = false,
) : ViewState
