/*
 * Runs one of two jobs picked by the constructor used. The FeedViewModel constructor's kind
 * selects an unload analytics event to log, and a confirm click also finishes unloading. The
 * ticket constructor builds a CreateTicket request and sends it through the repository on the IO
 * dispatcher. Each constructor sets only the fields its own branch of invoke reads.
 */
package app.coroutine8

import api.helpdesk.serializers.Attachment
import api.helpdesk.serializers.Attributes2
import api.helpdesk.serializers.CreateTicket
import app.coroutine5.LayoutUtils
import app.helpdesk.CreateTicketViewModel
import app.ticket.request.AttachmentRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnloadAnalyticsLambda {
    // 0: confirm click, 1: view, 2: cancel click; any other kind submits a helpdesk ticket
    private val kind: Int
    private lateinit var viewModel: FeedViewModel
    private lateinit var ticketViewModel: CreateTicketViewModel
    private lateinit var subject: String
    private lateinit var description: String
    private lateinit var category: String
    private lateinit var contact: String
    private var attachment: AttachmentRequest? = null
    private lateinit var attributes: Attributes2

    constructor(viewModel: FeedViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    constructor(
        ticketViewModel: CreateTicketViewModel,
        subject: String,
        description: String,
        category: String,
        contact: String,
        attachment: AttachmentRequest?,
        attributes: Attributes2
    ) {
        // Any value outside 0 to 2 sends invoke to the ticket branch; 3 is one such value.
        this.kind = 3
        this.ticketViewModel = ticketViewModel
        this.subject = subject
        this.description = description
        this.category = category
        this.contact = contact
        this.attachment = attachment
        this.attributes = attributes
    }

    suspend fun invoke(): Any? {
        when (kind) {
            0, 1, 2 -> {
                val vm = viewModel
                val prefs = vm.featureFlags
                val analytics = vm.analyticsHolder

                val isEarly = vm.state.value.isOpenCheckGeoByEvveLinBS
                // The state flag set means the unload finished early; unset means "complete".
                val finishType = if (isEarly) "early" else "complete"

                val userId = prefs.fetchState().toString()
                // The config is requested anew for each id
                val driverId = prefs.fetchConfig()?.profile?.driverId.toString()
                val supplierId = prefs.fetchConfig()?.profile?.supplierId.toString()
                val employeeId = prefs.fetchConfig()?.profile?.employeeId.toString()
                val orderId = vm.cashOrderSyncer.fetchTimestamp().toString()

                val eventName = when (kind) {
                    0 -> "pup_unload_after_complete_confirm_click"
                    1 -> "pup_unload_after_complete_view"
                    else -> "pup_unload_after_complete_cancel_click"
                }

                // mapOf keeps entries in insertion order, and if the key from
                // PhotoUtils.createPair matches a later key, the later value wins.
                val params = mapOf(
                    PhotoUtils.createPair(employeeId, "finish_type", finishType),
                    Pair("user_id", userId),
                    Pair("driver_id", driverId),
                    Pair("supplier_id", supplierId),
                    Pair("employee_id", employeeId),
                    Pair("prileria_id", orderId)
                )

                // The message is only printed to standard output; the event is logged separately
                // below with the same name and params.
                val msg = LayoutUtils.concatMapWith(analytics, "📊 Analytics Event: $eventName with params: ", params)
                println(msg)
                analytics.logger.value.logEvent(eventName, params)
                // Unloading finishes only on a confirm click, after its event is logged.
                if (kind == 0) {
                    vm.finishUnloading()
                }
                return Unit
            }
            else -> {
                val repository = ticketViewModel.repository
                val source = attachment
                // An absent attachment stays null; a present one is copied field by field.
                val ticketAttachment = if (source != null) Attachment(source.name, source.type, source.content) else null
                val request = CreateTicket(subject, description, category, contact, ticketAttachment, attributes)
                // withContext suspends the caller until createTicket returns, and that result
                // becomes invoke's result.
                return withContext(Dispatchers.IO) {
                    repository.createTicket(request)
                }
            }
        }
    }
}
