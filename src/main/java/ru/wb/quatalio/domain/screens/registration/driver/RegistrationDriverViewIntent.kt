/*
 * Lists the actions the driver registration screen can send. Each name and passport edit carries
 * the field's new text, while the privacy-policy, registration and logout events are plain
 * singletons with no data.
 */
package ru.wb.quatalio.domain.screens.registration.driver

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class RegistrationDriverViewIntent: ViewIntent() {
    data class OnChangeLastName (val value: String): RegistrationDriverViewIntent()
    data class OnChangeFirstName (val value: String): RegistrationDriverViewIntent()
    data class OnChangeMiddleName (val value: String): RegistrationDriverViewIntent()
    data class OnChangePassport (val value: String):  RegistrationDriverViewIntent()

    /**
     * Unlike the text intents, this carries no new value, so whatever handles it must work out the
     * checkbox state itself.
     */
    object OnChangeCheckPrivacyPolicy:  RegistrationDriverViewIntent()
    object OnClickPrivacyPolicy: RegistrationDriverViewIntent()

    object OnClickRegistration: RegistrationDriverViewIntent()
    object OnClickLogout: RegistrationDriverViewIntent()
}
