package azs.store

import azs.fuelstations.dto.AzsStationDetailsDataDto
import azs.fuelstations.dto.AzsStationDto
import kotlinx.serialization.Serializable

/**
 * A gas station data set that replaces the bundled one of the fake backend
 * (app/cache5/StationRepository): the stations and their details, in the bundled files' forms.
 */
@Serializable
data class AzsDatasetOverrideStore(
    val stations: List<AzsStationDto> = emptyList(),
    val details: List<AzsStationDetailsDataDto> = emptyList(),
)
