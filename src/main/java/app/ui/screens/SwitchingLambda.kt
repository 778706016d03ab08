/*
 * Draws the selection indicator at the end of a row on several selection screens, with the drawn
 * case chosen by caseIndex. Cases 0 to 2 put a weighted spacer before the indicator. They mark the
 * row selected when the screen state's selectedCountry is the same Country instance as item. Any
 * other index compares a defect state's selectedCode with the item's code. Every case asks the
 * Composer whether to run and otherwise skips to the end of the current group.
 */
package app.ui.screens

import app.cart.model.DefectRejectReasonItem
import kotlin.jvm.functions.Function3
import app.countryselector.CountrySelectorViewState
import app.defect.ChooseDefectState
import app.model.Country
import app.ui.button.VehicleProgressIndicator
import countrylist.CountryListState
import countrypicker.CountryPickerState
import androidx.compose.ui.Modifier
import layout.LayoutFacade
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

/**
 * Shared body for several selection rows; [caseIndex] picks which row is drawn,
 * [state] holds the current selection and [item] the row's own value.
 */
class SwitchingLambda(
    val caseIndex: Int,
    val state: Any?,
    val item: Any?
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, int: Int) {
        // The incoming int is copied so that change bits can be added locally without touching the
        // caller's value.
        var flags = int
        when (caseIndex) {
            0 -> {
                // Record whether the scope changed, then skip the body if nothing did.
                if ((flags and 6) == 0) {
                    // Worked example: with int 0 and an unchanged scope, flags becomes 2, and 2
                    // and 0x13 is 2, not 18, so the second argument to shouldExecute is true.
                    flags = flags or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    // A weight of 1.0f takes the remaining space in the column scope, which pushes
                    // the indicator to the end.
                    LayoutFacade.Spacer(
                        modifier = columnScope.weight(
                            modifier = Modifier,
                            weight = 1.0f
                        ),
                        composer = composer
                    )
                    // Identity (===) is used, so an equal but distinct Country instance draws as
                    // unselected, and a null state gives null, which matches only a null item.
                    VehicleProgressIndicator.progressIndicator(
                        selected = (state as CountryPickerState?)
                            ?.selectedCountry === (item as Country?),
                        composer = composer,
                        size = 0
                    )
                } else {
                    // Skipping leaves the previous output of this group in place.
                    composer.skipToGroupEnd()
                }
            }
            // Same as case 0, but the selection comes from a CountrySelectorViewState.
            1 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    LayoutFacade.Spacer(
                        modifier = columnScope.weight(
                            modifier = Modifier,
                            weight = 1.0f
                        ),
                        composer = composer
                    )
                    VehicleProgressIndicator.progressIndicator(
                        selected = (state as CountrySelectorViewState?)
                            ?.selectedCountry === (item as Country?),
                        composer = composer,
                        size = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(columnScope)) 4 else 2
                }
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    LayoutFacade.Spacer(
                        modifier = columnScope.weight(
                            modifier = Modifier,
                            weight = 1.0f
                        ),
                        composer = composer
                    )
                    // The cast here has no null-safe call, so state must be a non-null
                    // CountryListState or the cast fails.
                    VehicleProgressIndicator.progressIndicator(
                        selected = (state as CountryListState).selectedCountry
                            === (item as Country?),
                        composer = composer,
                        size = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Negative indexes and indexes above 2 land here. This case has no spacer and no
                // scope change check, and it tests flags against 0x11 and 16 instead.
                if (composer.shouldExecute(flags and 1, (flags and 0x11) != 16)) {
                    // Uses ==, so any code equal in value to selectedCode matches.
                    VehicleProgressIndicator.progressIndicator(
                        selected = (state as ChooseDefectState).selectedCode
                            == (item as DefectRejectReasonItem).code,
                        composer = composer,
                        size = 0
                    )
                } else {
                    // Keeps the previously drawn indicator when execution is skipped.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
