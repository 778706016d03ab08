package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.useCases.preloading.preloading

// The closed delivery's info is not used; the screen data is preloaded again.
internal suspend fun InterwarehouseUnloadingViewModel.reloadAfterClose(delivery: DeliveryInfo) {
    // The delivery argument is ignored here.
    preloading()
}
