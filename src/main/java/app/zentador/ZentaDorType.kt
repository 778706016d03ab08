package app.zentador

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fuel card type (the card's provider); [code] is the provider code the station map sends.
 */
@Serializable
@SerialName("ru.wb.api.azs.domain.entities.FuelCardsType")
enum class ZentaDorType(val code: Int) {
    WB_FUEL(1),
    GAZPROMNEFT(2),
    ROSNEFT(3),
    UNKNOWN(0),
}
