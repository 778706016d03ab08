/*
 * Starts from the saved settings. When nothing is stored, it falls back to RELEASE with geo
 * checking on.
 */
package ru.wb.quatalio.domain.screens.test

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.data.network.apis.base.BaseApiType
import ru.wb.quatalio.domain.screens.base.ViewState

data class TestViewState(val apiType:BaseApiType = Services.settings.baseApiType?:BaseApiType.RELEASE, val isGeoCheck:Boolean = Services.settings.isGeoCheck?:true): ViewState
