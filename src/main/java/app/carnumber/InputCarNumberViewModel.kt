/*
 * Keeps the car-number input screen's state and turns UI events into state changes. Submit fits
 * the typed characters to the selected plate region's template, uppercases them and emits the
 * result under the destination's result key. Trailer destinations skip Submit entirely. Reset
 * restores the defaults, and RefreshCarNumbers resets the country and then navigates to a new
 * instance of this screen.
 */
package app.carnumber

import androidx.lifecycle.viewModelScope
import app.veltavel.RemoteDataSource
import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.coroutines3.CoroutineTask2
import app.launchmode.Navigator
import app.model.CountryHelper
import app.navigation3.InputCarNumber
import kotlinx.coroutines.launch
import settings.SettingsStore

class InputCarNumberViewModel(
    val destination: InputCarNumber,
    val navigator: Navigator,
    settingsStore: SettingsStore,
    val remoteDataSource: RemoteDataSource,
) : BaseViewModel<InputCarNumberViewState>(
    initialState = InputCarNumberViewState(destination.isTrailer),
    stateKey = "InputCarNumberScreenStateKey",
) {

    init {
        // Starts a coroutine on viewModelScope when the view model is created, so it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(block = CoroutineTask2(this, null, 22))
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is Submit -> {
                val isTrailer = destination.isTrailer
                // Only an explicit true returns early, so null and false both go on to format and
                // emit a result.
                if (isTrailer == true) {
                    return
                }

                val currentState = state.value
                val mask = currentState.numberPlate
                val numberStr = currentState.number
                var typedIndex = 0
                // Placeholders 'A' and '0' take the next typed character, other mask characters are kept
                val formattedValue = buildString {
                    // Example: template "A 000" with typed "a12" takes 'a', keeps ' ', then takes
                    // '1' and '2', giving "A 12" after uppercasing.
                    for (c in mask.template()) {
                        when (c) {
                            '0', 'A' -> append(numberStr[typedIndex++])
                            else -> {
                                // A typed character equal to the literal is consumed, so a
                                // separator the user typed is not doubled.
                                if (c == numberStr[typedIndex]) {
                                    append(numberStr[typedIndex])
                                    typedIndex++
                                } else {
                                    append(c)
                                }
                            }
                        }
                        // Stops as soon as the typed input runs out, so the template's remaining
                        // characters are not appended.
                        if (typedIndex >= numberStr.length) {
                            break
                        }
                    }
                }.uppercase()
                updateState {
                    copy(
                        progress = false
                    )
                }
                screenStateChannel.tryEmit(
                    OnResult(formattedValue) to destination.forResultViewModelKey
                )
            }
            is OnValueChange -> {
                updateState {
                    copy(
                        number = event.value
                    )
                }
            }
            is OnCountryChange -> {
                updateState {
                    copy(
                        country = event.country
                    )
                }
            }
            is OnNumberPlateChange -> {
                // Changing the region leaves the typed number as it is, and the next Submit
                // formats it against the new template.
                updateState {
                    copy(
                        numberPlate = event.numberPlate
                    )
                }
            }
            is Reset -> updateState {
                copy(
                    number = "",
                    hasTrailer = false,
                    progress = false,
                    country = CountryHelper.defaultCountry,
                    numberPlate = CountryHelper.getTerritories(CountryHelper.defaultCountry).first()
                )
            }
            is RefreshCarNumbers -> {
                updateState {
                    copy(
                        progress = false,
                        country = CountryHelper.defaultCountry,
                    )
                }
                // Opens another InputCarNumber with the same result key and true as its second
                // argument. The typed number and region stay in this state.
                navigator.navigate(
                    InputCarNumber(
                        destination.forResultViewModelKey,
                        true,
                    )
                )
            }

            else -> Unit
        }
    }
}
