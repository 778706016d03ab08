package ru.wb.quatalio.domain.entities.components.wbMap

/**
 * Типы меток
 *
 * 1. OFFICE_DEFAULT - Точка в коробке, заказ даже не добавлен в корзину водителя
 * 2. OFFICE_DEFAULT_HOT - Точка в коробке, заказ даже не добавлен в корзину водителя (тараторит)
 * 3. OFFICE_DISABLE - Точка в коробке, заказ недоступен(ещё или уже) для водителя, выполнен или возвращён
 * 4. OFFICE_DISABLE_HOT - Точка в коробке, заказ недоступен(ещё или уже) для водителя, но для сборщика доступен (тараторит)
 * 5. OFFICE_BUSY - Точка в коробке, заказ добавлен в корзину другого водителя
 * 6. OFFICE_BUSY_HOT - Точка в коробке, заказ добавлен в корзину другого водителя, но для сборщика доступен (тараторит)
 * 7. OFFICE_IN_BASKET - Точка в коробке, заказ добавлен в корзину текущего водителя
 * 8. OFFICE_IN_BASKET_HOT - Точка в коробке, заказ добавлен в корзину текущего водителя, но для сборщика доступен (тараторит)
 * 9. WAREHOUSE - Точка склада, коробки те же что и в OFFICE_DEFAULT
 * 10. WAREHOUSE_IN_BASKET - Точка склада, коробки те же что и в OFFICE_IN_BASKET
 */
enum class TypePlaceMarkMap {
    /**
     * Each _HOT value pairs with the plain value above it, as the list in the header describes.
     */
    OFFICE_DEFAULT,
    OFFICE_DEFAULT_HOT,
    OFFICE_DISABLE,
    OFFICE_DISABLE_HOT,
    OFFICE_BUSY,
    OFFICE_BUSY_HOT,
    OFFICE_IN_BASKET,
    OFFICE_IN_BASKET_HOT,
    /**
     * Warehouse marks reuse the boxes of OFFICE_DEFAULT and OFFICE_IN_BASKET, as listed in the
     * header, so keep the two groups in step.
     */
    WAREHOUSE,
    WAREHOUSE_IN_BASKET
}
