/*
 * Eight suspend helpers, numbered 0 to 7, each run one step against a repository, view model,
 * request pipeline or shared request helper. Most pass their parameters straight through and
 * return that call's result. Cases 0, 5 and 7 first read state from their receivers. Cases 0, 2
 * and 3 report back through caller-supplied callbacks.
 */
package app.workers

import app.photo.ScToScDocumentsScreenModel
import app.veltavel.LocationRepository
import okhttp3.FormBody
import app.forms.FormRepository
import app.forms.FormViewModel
import app.cart.model.TaskType
import app.model.Country
import app.model.UserModel
import app.network.executeRequest
import app.pipeline.PipelineRequest
import app.pipeline.RequestPipeline
import app.reports.ReportPayload
import app.reports.ReportRepository
import app.request.RequestParams
import app.session.SessionOwner
import app.session.SessionProvider
import com.google.android.gms.internal.measurement.a4_2

suspend fun runPipelineCase0(
    taskType: TaskType,
    locations: LocationRepository,
    country: suspend (TaskType, Country?) -> Unit
) {
    // Because of the safe calls, a null anywhere along getLocations, status, userType or
    // countryOfWork reaches the callback as null. The plain let still invokes the callback every
    // time.
    locations.getLocations()
        ?.status
        ?.userType
        ?.countryOfWork
        .let { countryOfWork ->
            country(taskType, countryOfWork)
        }
}

// The uploader is taken from the model before the timestamp is loaded.
suspend fun runPipelineCase1(
    model: ScToScDocumentsScreenModel,
    shippingId: String,
    bytes: ByteArray,
    name: String
) = model.scanUploader.upload(model.loadTimestamp(), shippingId, bytes, name)

suspend fun runPipelineCase2(
    session: SessionProvider,
    params: RequestParams,
    user: UserModel,
    onSuccess: suspend (Any?) -> Unit,
    onFailure: suspend (Throwable) -> Unit
) {
    // fold sends a success value to onSuccess and a failure to onFailure, so only one of them runs
    // for each result.
    a4_2.g(session, params, user) { result: Result<Any?> ->
        result.fold({ onSuccess(it) }, { onFailure(it) })
    }
}

/**
 * The lambdas are passed by position, so their order must match executeRequest's parameters.
 */
suspend fun runPipelineCase3(
    load: suspend () -> Any?,
    loadCached: suspend () -> Any?,
    onLoaded: suspend (Any?) -> Unit,
    onFailed: suspend (Throwable, Any?) -> Unit,
    onFinished: suspend (Any?) -> Unit
) {
    // The sixth parameter of executeRequest keeps its default value.
    executeRequest(load, loadCached, onLoaded, onFailed, onFinished)
}

suspend fun runPipelineCase4(
    repository: ReportRepository,
    reportId: String,
    payload: ReportPayload,
    first: String,
    second: String
) = repository.submit(reportId, payload, first, second)

// The session config is read before the pipeline source is loaded.
suspend fun runPipelineCase5(pipeline: RequestPipeline, owner: SessionOwner): Any? {
    // handler is captured before anything suspends, so the handler present at entry is the one
    // invoked after load().
    val handler = pipeline.handler
    val config = owner.sessionState().config
    val input = pipeline.source.load()
    return handler(PipelineRequest(input, config, owner))
}

suspend fun runPipelineCase6(
    repository: FormRepository,
    formId: String,
    message: String,
    title: String,
    items: ArrayList<String>
) = repository.submitItems(formId, message, title, items)

/**
 * selectedValue.value is read when the call is made. It is packed with the added and removed lists
 * into one FormBody, which is submitted through the view model's repository.
 */
suspend fun runPipelineCase7(
    viewModel: FormViewModel,
    formId: String,
    message: String,
    added: ArrayList<String>,
    removed: ArrayList<String>
) = viewModel.repository.submitForm(
    formId,
    message,
    FormBody(viewModel.selectedValue.value, added, removed)
)
