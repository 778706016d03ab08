package ru.wb.quatalio.domain.screens.delivery.interwarehouse

/**
 * Коллектор сохраняет полученный список Check-In в `_checkIns` модели.
 */
internal class UpdateDeliveryCheckInsCollector(
    private val viewModel: InterwarehouseUnloadingViewModel,
) {

    /**
     * Each call replaces the whole stored list rather than appending, so an empty list clears all
     * check-ins.
     */
    suspend operator fun invoke(checkIns: List<Int>) {
        viewModel._checkIns.value = checkIns
    }
}
