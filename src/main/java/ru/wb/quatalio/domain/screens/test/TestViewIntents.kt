/*
 * Intents for the test screen; Save carries the chosen API type and geo-check flag.
 */
package ru.wb.quatalio.domain.screens.test

import ru.wb.quatalio.data.network.apis.base.BaseApiType
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class TestViewIntents:ViewIntent() {

    data class Save(val apiType:BaseApiType, val isGeoCheck:Boolean): TestViewIntents()
}
