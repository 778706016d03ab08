package app.cart.model

/**
 * Тара возврата.
 */
public data class ReturnTare(
    /** Обязательность возврата тары */
    public val isReturnRequired: Boolean,
    /** Список идентификаторов коробов */
    public val returnBoxesIds: List<Long>,
    /** Список типов коробов */
    public val returnBoxesTypes: List<ReturnBoxesType>,
    /** Идентификатор склада */
    public val srcOfficeId: Long,
    /** Количество тары */
    public val tareCount: Int,
    /** Минимально необходимое количество тары */
    public val minTareCount: Int,
    /** Время последнего обновления данных */
    public val lastUpdatedAt: Long,
    /** Состояние нормы количества тары */
    public val normCountState: SyncStatus? = null,
    /** Требуемое количество тары */
    public val requireTareCount: Int? = null
)
