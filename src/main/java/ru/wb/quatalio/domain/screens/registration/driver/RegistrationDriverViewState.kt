/*
 * Immutable snapshot of the driver registration form; every field defaults to empty or false
 * except isSecondStep, which starts true.
 */
package ru.wb.quatalio.domain.screens.registration.driver

import androidx.compose.runtime.Immutable
import ru.wb.quatalio.domain.screens.base.ViewState

@Immutable
data class RegistrationDriverViewState(
    val isSecondStep: Boolean = true,

    val lastName: String = "",
    val firstName: String = "",
    val middleName: String = "",
    val passport: String = "",

    val isCheckedPrivacyPolicy: Boolean = false,

    val isProgress: Boolean = false,
    val isEnabledButton: Boolean = false,
) : ViewState {
    /**
     * "Ivanov", "Ivan", "" yields "Ivanov Ivan"; an empty middle name adds no trailing space.
     */
    val fullUserName: String
        get() = "$lastName $firstName${if (middleName.isNotEmpty()) " $middleName" else ""}"
}
