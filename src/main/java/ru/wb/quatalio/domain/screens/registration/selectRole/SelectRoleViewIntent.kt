/*
 * Lists the role selection screen actions: registering as a driver, registering as a supplier, and
 * logging out.
 */
package ru.wb.quatalio.domain.screens.registration.selectRole

import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class SelectRoleViewIntent : ViewIntent() {
    object OnCLickRegistrationDriver : SelectRoleViewIntent()
    object OnClickRegistrationSupplier : SelectRoleViewIntent()
    object OnClickLogout : SelectRoleViewIntent()
}
