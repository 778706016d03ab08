/*
 * Routes an untyped result to one of four handlers chosen by id, casting it to that handler's
 * type, so mismatched data throws ClassCastException. Ids 0 to 2 go to the overrun, survey and
 * header checks, and any other id treats the data as a waybill. Handlers either change view model
 * state, pass control to another view model step, or send act results to the survey repository.
 */
package app.odometer

import app.cargo2.ResponseParser
import app.checkout.model.DeliveryHeader
import app.coroutines3.UpsertDeliveryActsInfoParams
import app.domain2.WaybillDomain
import app.logistics.entities.CheckOverrunStatusModel
import app.order.request.SignatureStatus
import app.order.request.SurveyStatus
import app.request3.RequestType

internal class MultiStepSuspendTask(
    val id: Int,
    private val presenter: OdometerViewModel
) {
    suspend operator fun invoke(data: Any?) {
        when (id) {
            0 -> checkOverrun(data as CheckOverrunStatusModel)
            1 -> checkSurvey(data as SurveyStatus)
            2 -> checkHeader(data as DeliveryHeader)
            else -> checkWaybill(data as WaybillDomain)
        }
    }


    private suspend fun checkWaybill(data: WaybillDomain) {
        presenter.surveyRepository.checkDeliveryActs(
            data.acts.orEmpty().mapNotNull {
                it.actId?.let { actId ->
                    UpsertDeliveryActsInfoParams(
                        id = actId,
                        result = it.checkResult,
                        checked = it.dateChecked,
                        accepted = it.dateAccepted
                    )
                }
            },
            onError = null
        )
    }

    private suspend fun checkHeader(data: DeliveryHeader) {
        ResponseParser.processRequest(
            requestType = RequestType.COMMERCIAL_REQUEST_CLOSE,
            onSuccess = { presenter.loadStates(data) },
            onFailure = { },
            onError = { presenter.processRequestError(it) },
        )
    }

    private suspend fun checkSurvey(data: SurveyStatus) {
        // Only an unsigned survey is kept in state for the screen; any other status ends the task
        // at once.
        if (data.status == SignatureStatus.NOT_SIGNED) {
            presenter.updateState { copy(signatureStatus = data) }
        } else {
            presenter.markTaskCompleted()
        }
    }

    private suspend fun checkOverrun(data: CheckOverrunStatusModel) {
        if (data.hasOverrun) {
            presenter.updateState { copy(showOverrunDialog = true) }
        } else {
            presenter.checkDriverReturn()
        }
    }
}
