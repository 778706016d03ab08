package ru.wb.quatalio.data.network.services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.wb.quatalio.data.network.NetworkApiManager
import ru.wb.quatalio.data.network.apis.TenderApi
import ru.wb.quatalio.domain.entities.ServerResponse

internal class TenderService {
    /**
     * Runs on Dispatchers.IO so the blocking network call never occupies the caller's thread;
     * callers may invoke this from the main thread.
     */
    suspend fun removeTarget(officeId: Long): ServerResponse<Unit> = withContext(Dispatchers.IO) {
        // The office id is sent as its decimal string under "dst_office_id", e.g. 42 becomes "42".
        NetworkApiManager.wbRequest<Unit>(
            TenderApi,
            TenderApi.removeTargetRequest,
            mapOf("dst_office_id" to officeId.toString())
        )
    }
}
