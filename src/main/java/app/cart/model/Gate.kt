package app.cart.model

/**
 * Ворота выгрузки.
 */
public data class Gate(
    /** Идентификатор ворот */
    public val gateID: String? = null,
    /** Номер ворот */
    public val gateNum: String? = null
)
