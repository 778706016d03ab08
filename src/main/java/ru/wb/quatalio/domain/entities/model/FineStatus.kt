package ru.wb.quatalio.domain.entities.model

//    Статус штрафа
//        0 - Неизвестно
//        1 - Создан
//        2 - На рассмотрении
//        3 - Подтвержден
//        4 - Отменен
//        5 - Отменен с возвратом средств cancelled_for_refund
enum class FineStatus {
    /**
     * Declaration order follows the numbered codes above, so reordering would shift ordinal-based
     * mapping.
     */
    UNKNOWN,
    CREATED,
    UNDER_CONSIDERATION,
    CONFIRMED,
    CANCELLED,
    CANCELLED_FOR_REFUND
}
