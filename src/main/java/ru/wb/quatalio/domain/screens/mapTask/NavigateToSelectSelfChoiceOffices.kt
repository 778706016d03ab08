package ru.wb.quatalio.domain.screens.mapTask

import ru.wb.quatalio.domain.entities.model.Office

/**
 * Переходим к выбору офисов для самовыбора и закрываем шторку
 *
 * @property model - вьюмодель
 * @property availableOffices - список доступных офисов
 * @property selectedStore - выбранный склад
 */
internal suspend fun navigateToSelectSelfChoiceOffices(
    model: TaskMainViewModel,
    availableOffices: List<Office.SmallOffice>,
    selectedStore: OfficeItem.Warehouse
){
    // Navigation goes first, and the bottom sheet is dismissed after it. Dismissing also hides the
    // self-choice wrapper and clears the point being moved on the map.
    model.navigateToSelectOffices(
        offices = availableOffices,
        selectWarehouse = selectedStore
    )
    // The sheet closes even when availableOffices is empty, because nothing checks the list first.
    model.onDismissBottomSheet()
}
