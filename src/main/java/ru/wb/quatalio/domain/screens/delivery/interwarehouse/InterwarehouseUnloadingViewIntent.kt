package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * Sealed, so an exhaustive `when` over these intents fails to compile until every new case is
 * handled. Intents without data are data objects, giving one shared instance with readable
 * toString and equality. Only OnClickImHere carries data: the OfficeItemDelivery, compared by
 * value as a data class. Finishing has two separate intents, a click and an attempt.
 */
sealed class InterwarehouseUnloadingViewIntent : ViewIntent() {

    /**
     * Клик по кнопке завершения задания
     */
    data object OnClickFinishTask : InterwarehouseUnloadingViewIntent()

    /**
     * Попытка завершить задание
     */
    data object OnClickTryFinishTask : InterwarehouseUnloadingViewIntent()

    /**
     * Скрытие нижней шторки
     */
    data object OnClickHideOverlyingBottomSheet : InterwarehouseUnloadingViewIntent()

    /**
     * Получить данные ТТ
     */
    data object DownloadTT : InterwarehouseUnloadingViewIntent()

    /**
     * Отметка о прибытии в офис
     */
    data class OnClickImHere(val office: OfficeItemDelivery) : InterwarehouseUnloadingViewIntent()

    /**
     * Нажатие на кнопку пополнения
     */
    data object OnClickTopUp : InterwarehouseUnloadingViewIntent()

    /**
     * Нажатие на кнопку выгрузки
     */
    data object OnClickUnload : InterwarehouseUnloadingViewIntent()

    /**
     * Нажатие на кнопку обновления
     */
    data object OnClickRefresh : InterwarehouseUnloadingViewIntent()

    /**
     * Нажатие на кнопку показа QR-кода
     */
    data object OnClickQRShown : InterwarehouseUnloadingViewIntent()

    /**
     * Нажатие на кнопку информации
     */
    data object OnClickInfo : InterwarehouseUnloadingViewIntent()
}
