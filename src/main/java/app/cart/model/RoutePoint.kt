package app.cart.model

/**
 * Данные по точке маршрута.
 */
public data class RoutePoint(
    public val id: String,
    public val seqNum: Int? = null,
    /** Текущий статус по точке */
    public val status: VehicleArrivalStatus,
    public val statusUpdatedAt: String? = null,
    /** Обратная связь с получателем в точке */
    public val callResult: DeliveryConfirmation,
    /** Обратная связь с получателем по возврату */
    public val returnCallResult: DeliveryConfirmation,
    public val point: Point? = null,
    public val packages: List<RoutePackage>,
    public val gate: Gate? = null
)
