/*
 * Builds one labelled, coloured sector entry per office when the view model is created and writes
 * the list into the view state with updateState. Intents are ignored, so the list never changes
 * afterwards.
 */
package ru.wb.quatalio.domain.screens.boxesLoadingSchema

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.res.WBStringBoxesLoadingSchema
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.string

class BoxesLoadingSchemaViewModel(
    services: ServicesContract,
    private val officesCount: Int,
) : BaseViewModel<BoxesLoadingSchemaViewState>(
    services = services,
    initViewState = BoxesLoadingSchemaViewState(),
) {
    init {
        getBoxesLoadingSchemaInfo()
    }

    override suspend fun reducer(intent: ViewIntent) { /*no-op*/ }

    private fun getBoxesLoadingSchemaInfo() {
        viewModelScope.launch {
            updateState { copy(items = getSectorInfo()) }
        }
    }

    /**
     * Letters cycle A to D in runs of four (index / 4 % 4), the number comes from the current
     * group of eight, and colour is index % 4. For index 9: group 1 gives counters 3 and 4, 9 / 4
     * % 4 = 2 picks SectorC, and the odd index takes 4.
     */
    private fun getSectorInfo(): MutableList<BoxesLoadingSchemaViewState.SectorInfo> {
        var upperFirstRange = 1
        var upperSecondRange = 2
        var lastSectorNumber = 0
        // An officesCount of zero gives an empty list.
        return MutableList(officesCount) { index ->
            // every 8 offices the numbering moves on by two
            val sectorNumber = index / 8
            // Index grows by one per entry, so sectorNumber passes lastSectorNumber by at most one
            // and a single step keeps them equal.
            if (sectorNumber > lastSectorNumber) {
                lastSectorNumber += 1
                upperFirstRange += 2
                upperSecondRange += 2
            }
            BoxesLoadingSchemaViewState.SectorInfo(
                name = string(
                    res = when (index / 4 % 4) {
                        3 -> WBStringBoxesLoadingSchema.SectorD()
                        2 -> WBStringBoxesLoadingSchema.SectorC()
                        1 -> WBStringBoxesLoadingSchema.SectorB()
                        else -> WBStringBoxesLoadingSchema.SectorA()
                    },
                    formatArgs =
                        arrayOf(
                            if (index % 2 == 0) {
                                // Even indexes take the first counter and odd indexes the second.
                                upperFirstRange
                            } else {
                                upperSecondRange
                            },
                        ),
                ),
                color = sectorColors[index % 4],
            )
        }
    }

    companion object {
        const val stateKey = "BoxesLoadingSchemaViewModel"

        /**
         * Four colours match the four letters, so index % 4 stays in range.
         */
        val sectorColors =
            listOf(
                Color(color = 0xffD8F2FD),
                Color(color = 0xffFFF2EA),
                Color(color = 0xffFCE3E7),
                Color(color = 0xffD8FBFD),
            )
    }
}
