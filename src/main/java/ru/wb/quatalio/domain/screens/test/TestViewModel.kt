/*
 * Applies the settings picked on the test screen. A Save intent writes the API type and geo-check
 * flag straight into the shared settings. A toast then confirms the change.
 */
package ru.wb.quatalio.domain.screens.test

import ru.wb.quatalio.data.network.apis.base.BaseApiType
import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.showToast

class TestViewModel(services: ServicesContract) : BaseViewModel<TestViewState>(services, TestViewState()) {

    companion object {
        const val stateKey = "TestViewModel"
    }

    override suspend fun reducer(intent: ViewIntent) {
        when (intent) {
            is TestViewIntents.Save -> saveUpdatedSettings(intent.apiType, intent.isGeoCheck)
        }
    }

    private suspend fun saveUpdatedSettings(apiType:BaseApiType, isGeoCheck:Boolean) {
        // Both values are stored before the toast, so the confirmation only shows after they are
        // written.
        services.settings.baseApiType = apiType
        services.settings.isGeoCheck = isGeoCheck
        showToast("Изменения сохранены")
    }

}
