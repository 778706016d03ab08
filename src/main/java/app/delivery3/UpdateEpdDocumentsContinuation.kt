/*
 * Opens the way sheet for the current sort through `ResponseParser.execute` with request type
 * `OPEN_WAY_SHEET`. `run` takes the navigator, syncer, lazy, settings and requester from the use
 * case and resolves a transport company id. It then passes them, together with one shared
 * `TaskSuspendLambda`, to the prepare and open tasks.
 */
package app.delivery3

import app.request3.RequestType
import app.assistant.task.ChatUseCase
import app.profile.PreferenceSyncJob
import app.tasks4.TaskSuspendLambda
import app.cargo2.ResponseParser
import app.opensheet.OpenPrileRiaPrepareTask
import app.opensheet.OpenPrileRiaTask
import app.sort.CurrentSortHolder

internal class UpdateEpdDocumentsContinuation(
    private val useCase: ChatUseCase
) {
    suspend fun run() {
        val navigator = useCase.navigator
        val syncer = useCase.syncer
        val lazy = useCase.lazy
        val settings = useCase.settings
        val requester = useCase.requester
        // The stored id wins; the page info is only asked when it is missing.
        val transportCompanyId = useCase.storeRepository.loadStore()?.transportCompanyId ?: useCase.pageRepository.getPageInfo()?.transportCompany?.id
        // This same instance goes to both `OpenPrileRiaPrepareTask` and `OpenPrileRiaTask`.
        val localCoroutinesST = TaskSuspendLambda(2, null, 25)
        val value = CurrentSortHolder.current.value
        // Nothing is requested when there is no sort value, its `currentSort` is null, or it is
        // not a base-10 long.
        if(value != null) {
            val currentSort = value.currentSort
            if(currentSort != null) {
                // For example, "1234" gives 1234, while "12a" gives null and skips the request.
                var sortNumber = currentSort.toLongOrNull(10)
                if(sortNumber != null) {
                    // `transportCompanyId` can still be null here when neither source has it, and
                    // it is passed on as is.
                    ResponseParser.execute(
                        RequestType.OPEN_WAY_SHEET,
                        PreferenceSyncJob(requester, null, 1),
                        OpenPrileRiaPrepareTask(localCoroutinesST, null, 0),
                        OpenPrileRiaTask(settings,sortNumber,transportCompanyId,localCoroutinesST,lazy,syncer,navigator,null)
                    )
                }
            }
        }

    }
}
