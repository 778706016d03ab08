/*
 * Runs one of thirty short suspend routines against a single target object, chosen by variant:
 * permission checks, searches, sync start-up and catch-up, repository loads, navigation, notices
 * and an order-summary step with analytics. invoke builds a fresh copy through create and drives
 * it with invokeSuspend. invokeSuspend casts target to the type the chosen variant expects and
 * resumes at the step recorded in label. Before each suspending call label is advanced. When a
 * call returns the wo.a_2.COROUTINE_SUSPENDED marker, the body returns that marker and is entered
 * again later with the awaited value. Variants 0, 2 and 3 chain two suspending calls, and every
 * other variant makes one.
 */
package app.coroutine3

import `is`.e0_2
import account.AccountViewModel
import analytics.OrderSummaryEvent
import balance.BalanceRepository
import balance.BalanceRequest
import basescreen.BaseScreenViewModel
import catalog.CatalogRepository
import catalog.CatalogRequest
import catalogquery.CatalogFilter
import catalogquery.QueryText
import catalogscreen.CatalogViewModel
import comments.CommentsState
import comments.CommentsViewModel
import commentsdata.CommentRepository
import common.FlowCollectorAdapter
import common.RecordSource
import dashboard.DashboardViewModel
import deliveries.DeliveryRepository
import deliveries.DeliveryRequest
import delivery.DeliveryViewModel
import details.DetailsViewModel
import detailsnav.DetailsRoute
import documentrequests.DocumentRequest
import documents.DocumentRepository
import fines.FinesViewModel
import history.HistoryViewModel
import lookup.LookupViewModel
import lookupapi.LookupService
import media.MediaType
import messages.MessageType
import news.NewsViewModel
import notifications.NotificationsViewModel
import notificationsdata.NotificationRepository
import notificationsdata.NotificationRequest
import orders.OrderRoute
import orders.OrderViewModel
import ordersdata.OrderRepository
import ordersdata.OrderRequest
import ordersummary.OrderSummaryViewModel
import overview.OverviewViewModel
import permissionchecks.DefaultPermissionChecker
import permissionchecks.PermissionRequester
import permissionflow.PermissionFlows
import app.connectivity.PermissionChecker
import permissions.PermissionType
import photonotices.PhotoNotice
import photos.PhotosViewModel
import profile.ProfileViewModel
import profilenav.ProfileRoute
import records.SyncRecord
import referencedata.CatalogSearchRequest
import referencedata.ReferenceDataRepository
import referencedata.ReferenceDataRequest
import remote.AccountRepository
import remote.DeliveryDetailsRequest
import route.RouteState
import route.RouteViewModel
import routedata.RouteRepository
import routedata.RouteRequest
import scanner.ScannerViewModel
import scanneractions.ScannerAction
import search.SearchViewModel
import settings.SettingsViewModel
import startup.StartupViewModel
import status.StatusViewModel
import statusdata.StatusRepository
import sync.SyncController
import sync.SyncSession
import tasks.CommentRequest
import tasks.TaskRepository
import usecases.RefreshUseCase

// Suspend bodies shared by several screens; [variant] selects which body runs on [target].
class CoroutineBody(
    val target: Any?,
    completion: vo.c_2<Any?>?,
    val variant: Int
) : xo.i_2(1, completion),
    gp.l_2<Any?, Any?> {
    /**
     * Resume point for invokeSuspend. It is 0 on a fresh instance and is set to 1 or 2 just before
     * each suspending call, so a re-entry skips the steps already done. Any value that the chosen
     * variant's dispatch does not handle ends in the vu.e_2.k branch, which returns null.
     */
    var label = 0

    /**
     * Copies target and variant but not label, so the new instance starts at label 0 and runs its
     * routine from the beginning. completion is cast to vo.c_2<Any?>? to match the constructor.
     */
    override fun create(completion: vo.c_2<*>?): vo.c_2<*> {
        return CoroutineBody(
            this.target,
            completion as vo.c_2<Any?>?,
            this.variant
        )
    }

    /**
     * Treats the single argument as the completion, makes a fresh instance through create and
     * drives it with ro.b0_2.a as the incoming result. A run started here therefore always begins
     * at label 0 on a new object, whatever label this object holds.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as vo.c_2<*>?) as CoroutineBody).invokeSuspend(
            ro.b0_2.a
        )
    }

    /**
     * Dispatches first on variant, then on label. Returning the coroutineSuspended marker means
     * the body has paused and will be entered again with the awaited value in result. Any other
     * return is the routine's final value. Every handled label passes result to i7.u_2.O before
     * anything else.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Read once so that every check below compares identity (===) against this one marker
        // object, never equality.
        val coroutineSuspended: Any = wo.a_2.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                // Variant 0: target must be a PermissionGateViewModel, and a target of another
                // type fails this cast before any step runs.
                val gate: PermissionGateViewModel = this.target as PermissionGateViewModel
                // Both steps later cast this checker to DefaultPermissionChecker, so any other
                // PermissionChecker implementation fails at the first of those casts.
                val checker: PermissionChecker = gate.permissionChecker
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val permission = gate.permission
                        this.label = 1
                        // label becomes 1 before the call. If isGranted pauses, the resumed run
                        // lands in branch 1 with the Boolean answer in result.
                        val granted =
                            (checker as DefaultPermissionChecker).isGranted(permission, this)
                        // When isGranted answers without pausing, the same denied/granted decision
                        // as branch 1 is made inline here. The two copies have to be changed
                        // together.
                        return if (granted === coroutineSuspended) {
                            coroutineSuspended
                        } else {
                            if (!(granted as Boolean)) {
                                // Denied: the gate's checking flag is cleared and the routine ends
                                // without ever subscribing to permission states.
                                gate.isCheckingPermission = false
                                ro.b0_2.a
                            } else {
                                // Granted: the routine subscribes to permissionStates and stays
                                // inside collect, handing each emission to a
                                // PermissionStateCollector bound to this gate. The routine
                                // finishes only when collect itself returns.
                                val states = (checker as DefaultPermissionChecker).permissionStates
                                val collector = PermissionStateCollector(gate, 0)
                                // label 2 sends a resumed run to branch 2, which ignores whatever
                                // collect produced and ends the routine.
                                this.label = 2
                                val collected =
                                    states.collect(FlowCollectorAdapter(collector, 8), this)
                                if (collected === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                            }
                        }
                    }

                    // Resumed after isGranted paused. result is cast to Boolean, so a non-Boolean
                    // value fails here instead of being treated as denied.
                    1 -> {
                        i7.u_2.O(result)
                        if (!(result as Boolean)) {
                            gate.isCheckingPermission = false
                            return ro.b0_2.a
                        } else {
                            // Same granted path as the inline one: it subscribes with a new
                            // collector for the gate and moves label to 2 before collect.
                            val states = (checker as DefaultPermissionChecker).permissionStates
                            val collector = PermissionStateCollector(gate, 0)
                            this.label = 2
                            val collected =
                                states.collect(FlowCollectorAdapter(collector, 8), this)
                            return if (collected === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                        }
                    }

                    // Resumed after collect paused and then completed, so the only thing left is
                    // to end the routine.
                    2 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }

                    else -> {}
                }
                // Reached for any label other than 0, 1 or 2. The message goes to vu.e_2.k and
                // null is returned after it.
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            1 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 1: searches the catalogue with the text currently held in the
                        // search screen's query.
                        val search: SearchViewModel = this.target as SearchViewModel
                        val repository: CatalogRepository = search.catalogRepository
                        // query.value is cast to String, so a null or non-String value fails the
                        // cast before any request is built. The filter's first argument is left
                        // null.
                        val filter = CatalogFilter(
                            null,
                            QueryText(search.query.value as String),
                            1
                        )
                        this.label = 1
                        // The search is wrapped in a CatalogSearchRequest and handed to e0_2.L
                        // together with ps.e_2.c and this continuation.
                        val request = CatalogSearchRequest(repository, filter, null, 16)
                        val found =
                            e0_2.L(ps.e_2.c, request, this)
                        // Unlike the permission and sync variants, the call's own value is
                        // returned unchanged as the routine's result. It is returned here directly
                        // or through branch 1 after a pause.
                        return if (found === coroutineSuspended) coroutineSuspended else found
                    }

                    // Resumed after the search paused: the awaited value is passed straight back
                    // as the routine's result.
                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                // Also reached when label is 2, since this variant only ever sets label to 1.
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            2 -> {
                // Variant 2: enables the sync controller and then starts it. start is reached only
                // after setEnabled(true) has completed, whether it paused or not.
                val controller: SyncController = this.target as SyncController
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        this.label = 1
                        val enabled = controller.setEnabled(true, this)
                        // A setEnabled value other than the marker is ignored, and control drops
                        // out of the when to the start call below.
                        if (enabled === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    // Resumed after setEnabled paused. Its result is not used, and control
                    // continues to start exactly as on the direct path.
                    1 -> {
                        i7.u_2.O(result)
                    }
                    // Resumed after start paused. The routine ends here without calling start a
                    // second time.
                    2 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }

                    else -> {
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Shared by the direct and resumed paths. Setting label 2 before start means a
                // pause there resumes in branch 2, instead of re-running setEnabled or start.
                this.label = 2
                val started = controller.start(this)
                return if (started === coroutineSuspended) coroutineSuspended else ro.b0_2.a
            }

            3 -> {
                // Variant 3: catches the session up from the newest stored record, then calls
                // finish on the session.
                val session: SyncSession = this.target as SyncSession
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val source: RecordSource = session.recordSource
                        this.label = 1
                        // getLatest runs first because its record supplies the timestamp that
                        // syncSince needs.
                        val latest = source.getLatest(this)
                        return if (latest === coroutineSuspended) {
                            coroutineSuspended
                        } else {
                            // A null latest record falls back to timestamp 0L, so an empty source
                            // leads to syncSince(0, ...). A record whose timestamp is 42 leads to
                            // syncSince(42, ...).
                            val record = latest as SyncRecord?
                            val timestamp = record?.timestamp ?: 0L
                            this.label = 2
                            val synced = session.syncSince(timestamp, this)
                            if (synced === coroutineSuspended) coroutineSuspended else {
                                // finish runs here only when syncSince returned without pausing.
                                // If syncSince pauses, finish waits for branch 2.
                                session.finish()
                                ro.b0_2.a
                            }
                        }
                    }

                    1 -> {
                        i7.u_2.O(result)
                        // Resumed after getLatest paused. It uses the same null-to-0L fallback and
                        // the same syncSince call as the direct path above.
                        val record = result as SyncRecord?
                        val timestamp = record?.timestamp ?: 0L
                        this.label = 2
                        val synced = session.syncSince(timestamp, this)
                        return if (synced === coroutineSuspended) coroutineSuspended else {
                            session.finish()
                            ro.b0_2.a
                        }
                    }

                    2 -> {
                        i7.u_2.O(result)
                        // Resumed after syncSince paused. Its result is ignored and the session is
                        // finished before the routine ends.
                        session.finish()
                        return ro.b0_2.a
                    }

                    else -> {}
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            4 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 4: looks up an entry by the code passed in the lookup screen's
                        // arguments.
                        val lookup: LookupViewModel = this.target as LookupViewModel
                        val service: LookupService = lookup.lookupService
                        val code = lookup.args.code
                        // A null code is replaced by an empty string before the call, and any
                        // other code is passed as it stands.
                        val query = if (code == null) "" else code
                        this.label = 1
                        val found = service.findByCode(query, this)
                        // The lookup service's answer is the routine's value, either here or from
                        // branch 1 after a pause.
                        return if (found === coroutineSuspended) coroutineSuspended else found
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            5 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 5: target must be a DetailsViewModel, although only the
                        // BaseScreenViewModel navigate is used on it.
                        val viewModel: BaseScreenViewModel = this.target as DetailsViewModel
                        // The route's arguments are fixed, so every run of this variant navigates
                        // to the same DetailsRoute.
                        val route = DetailsRoute(2, null, 12)
                        this.label = 1
                        val navigated = viewModel.navigate(route, this)
                        // The navigate result is discarded on both paths, and the routine always
                        // completes with ro.b0_2.a.
                        return if (navigated === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            6 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 6: sends the comment text held in the comments screen's current
                        // state through the screen's CommentRepository.
                        val comments: CommentsViewModel = this.target as CommentsViewModel
                        val repository: CommentRepository = comments.commentRepository
                        // state.value is cast to CommentsState, so a state of another type fails
                        // here before anything is sent.
                        val text = (comments.state.value as CommentsState).text
                        this.label = 1
                        val request =
                            CommentRequest(repository, text, null, 6)
                        // The request goes through e0_2.L with ps.e_2.c, as in variant 1, and
                        // whatever it yields becomes the routine's result.
                        val sent =
                            e0_2.L(
                                ps.e_2.c,
                                request,
                                this
                            )
                        return if (sent === coroutineSuspended) coroutineSuspended else sent
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            7 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variants 7, 9, 10 and 18 share one shape. The target screen's
                        // TaskRepository is asked for a single data set, and its answer is
                        // returned unchanged.
                        val repository: TaskRepository = (this.target as FinesViewModel).taskRepository
                        this.label = 1
                        // This variant loads fines. A pause resumes in branch 1, which hands back
                        // the awaited list or value as it arrives.
                        val loaded = repository.loadFines(this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            8 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val startup: StartupViewModel = this.target as StartupViewModel
                        this.label = 1
                        // Variant 8: runs startup preparation through StartupViewModel.prepare,
                        // passing the target as an argument. Its result is discarded in favour of
                        // ro.b0_2.a.
                        val prepared = StartupViewModel.prepare(startup, this)
                        return if (prepared === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            9 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 9 loads settings through the same flow as variant 7.
                        val repository: TaskRepository = (this.target as SettingsViewModel).taskRepository
                        this.label = 1
                        val loaded = repository.loadSettings(this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            10 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 10 loads history through the same flow as variant 7.
                        val repository: TaskRepository = (this.target as HistoryViewModel).taskRepository
                        this.label = 1
                        val loaded = repository.loadHistory(this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            11 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 11: the notifications screen's repository is wrapped in a
                        // NotificationRequest and run through e0_2.L with ps.e_2.c, and its value
                        // is returned.
                        val repository: NotificationRepository =
                            (this.target as NotificationsViewModel).notificationRepository
                        this.label = 1
                        val request = NotificationRequest(repository, null, 0)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            12 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 12: the catalogue screen's repository is wrapped in a
                        // CatalogRequest without a query and run the same way as variant 11.
                        val repository: CatalogRepository = (this.target as CatalogViewModel).catalogRepository
                        this.label = 1
                        val request =
                            CatalogRequest(repository, null, 5)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            13 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 13: here the target is the BalanceRepository itself rather than
                        // a screen. The same holds for variants 14, 15, 16 and 28.
                        val repository: BalanceRepository = this.target as BalanceRepository
                        this.label = 1
                        val request =
                            BalanceRequest(repository, null, 2)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            14 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 14: refresh is called directly on the CommentRepository target,
                        // without e0_2.L, and its value is returned.
                        val repository: CommentRepository = this.target as CommentRepository
                        this.label = 1
                        val refreshed = repository.refresh(this)
                        return if (refreshed === coroutineSuspended) coroutineSuspended else refreshed
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            15 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 15: the document repository target is wrapped in a
                        // DocumentRequest and run through e0_2.L.
                        val repository: DocumentRepository = this.target as DocumentRepository
                        this.label = 1
                        val request = DocumentRequest(repository, null, 5)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            16 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 16: the reference data repository target follows the same
                        // request pattern as variant 15.
                        val repository: ReferenceDataRepository = this.target as ReferenceDataRepository
                        this.label = 1
                        val request = ReferenceDataRequest(repository, null, 1)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            17 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 17: loads the details of one delivery, identified by deliveryId
                        // from the delivery screen's arguments, through e0_2.L.
                        val delivery: DeliveryViewModel = this.target as DeliveryViewModel
                        val repository: DeliveryRepository = delivery.deliveryRepository
                        val deliveryId = delivery.args.deliveryId
                        this.label = 1
                        val request = DeliveryDetailsRequest(repository, deliveryId, null, 6)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            18 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 18 loads news through the same flow as variant 7.
                        val repository: TaskRepository = (this.target as NewsViewModel).taskRepository
                        this.label = 1
                        val loaded = repository.loadNews(this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            19 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 19: builds a PhotoNotice from MessageType.MaxPhotosReached and
                        // MediaType.IMAGE and shows it through the base screen's showNotice. The
                        // routine's value is ro.b0_2.a on either path.
                        val viewModel: BaseScreenViewModel = this.target as PhotosViewModel
                        val notice = PhotoNotice(
                            MessageType.MaxPhotosReached,
                            MediaType.IMAGE
                        )
                        this.label = 1
                        val shown = viewModel.showNotice(notice, this)
                        return if (shown === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            20 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 20: runs a ScannerAction bound to the scanner screen through
                        // PermissionFlows.runWithPermission for
                        // PermissionType.LOCATION_FOF_SCANNER. What happens when permission is
                        // refused is decided inside runWithPermission.
                        val permissionType: PermissionType = PermissionType.LOCATION_FOF_SCANNER
                        val scanner: ScannerViewModel = this.target as ScannerViewModel
                        val requester: PermissionRequester = scanner.permissionRequester
                        val action = ScannerAction(scanner, null, 15)
                        this.label = 1
                        // The scanner's own PermissionRequester is passed in, and the call's
                        // result is discarded after it completes.
                        val requested =
                            PermissionFlows.runWithPermission(
                                permissionType,
                                requester,
                                null,
                                action,
                                this,
                                12
                            )
                        return if (requested === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            21 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 21: refreshes the account screen's AccountRepository directly
                        // and returns whatever refresh yields.
                        val repository: AccountRepository = (this.target as AccountViewModel).accountRepository
                        this.label = 1
                        val refreshed = repository.refresh(this)
                        return if (refreshed === coroutineSuspended) coroutineSuspended else refreshed
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            22 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val status: StatusViewModel = this.target as StatusViewModel
                        val repository: StatusRepository = status.statusRepository
                        // Variant 22: loads the status for the itemId from the status screen's
                        // arguments, passing the id unchanged.
                        val itemId = status.args.itemId
                        this.label = 1
                        val loaded = repository.loadStatus(itemId, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            23 -> {
                // Variant 23: the route screen and its state holder are read before the label
                // dispatch, though only the fresh path at label 0 uses them.
                val routeScreen: RouteViewModel = this.target as RouteViewModel
                val state = routeScreen.state
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val repository: RouteRepository = routeScreen.routeRepository
                        // origin and destination each come from a separate read of state.value and
                        // are passed through k0.f_2.O. If the state changes between the two reads,
                        // they can come from different state values.
                        val origin = k0.f_2.O((state.value as RouteState).origin)
                        val destination =
                            k0.f_2.O((state.value as RouteState).destination)
                        this.label = 1
                        // The request carries the repository first, then the two converted
                        // endpoints, and is run through e0_2.L like the other request variants.
                        val request =
                            RouteRequest(repository, origin, destination, null, 1)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            24 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variants 24 and 27 both run the screen's RefreshUseCase and discard its
                        // result, returning ro.b0_2.a. Variant 24 uses the dashboard screen and 27
                        // the overview screen.
                        val useCase: RefreshUseCase = (this.target as DashboardViewModel).refreshUseCase
                        this.label = 1
                        val executed = useCase.execute(this)
                        return if (executed === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            25 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 25: works like variant 5, but navigates the profile screen to a
                        // ProfileRoute with fixed arguments.
                        val viewModel: BaseScreenViewModel = this.target as ProfileViewModel
                        val route = ProfileRoute(
                            2,
                            null,
                            15
                        )
                        this.label = 1
                        val navigated = viewModel.navigate(route, this)
                        return if (navigated === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            26 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val order: OrderViewModel = this.target as OrderViewModel
                        val repository: OrderRepository = order.orderRepository
                        // Variant 26: the order id from the arguments is converted with toInt
                        // before the request is built. In this request the id comes before the
                        // repository, unlike the other requests here.
                        val orderId = order.args.orderId.toInt()
                        this.label = 1
                        val request = OrderRequest(orderId, repository, null)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            27 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 27 is the same as variant 24, but for the overview screen.
                        val useCase: RefreshUseCase = (this.target as OverviewViewModel).refreshUseCase
                        this.label = 1
                        val executed = useCase.execute(this)
                        return if (executed === coroutineSuspended) coroutineSuspended else ro.b0_2.a
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return ro.b0_2.a
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            28 -> {
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        // Variant 28: the target is the DeliveryRepository itself. A
                        // DeliveryRequest is run through e0_2.L and its value returned.
                        val repository: DeliveryRepository = this.target as DeliveryRepository
                        this.label = 1
                        val request =
                            DeliveryRequest(repository, null, 4)
                        val loaded =
                            e0_2.L(ps.e_2.c, request, this)
                        return if (loaded === coroutineSuspended) coroutineSuspended else loaded
                    }

                    1 -> {
                        i7.u_2.O(result)
                        return result
                    }
                }
                vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            else -> {
                // Fallback for every variant outside 0 to 28. The target must be an
                // OrderSummaryViewModel, which opens an OrderRoute and then records an analytics
                // event.
                val summary: OrderSummaryViewModel = this.target as OrderSummaryViewModel
                when (this.label) {
                    0 -> {
                        i7.u_2.O(result)
                        val route = OrderRoute(
                            2,
                            null,
                            19
                        )
                        this.label = 1
                        val opened = summary.openRoute(route, this)
                        // If openRoute pauses, tracking waits for the resumed run in branch 1.
                        // Otherwise control falls through to tracking at once.
                        if (opened === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> {
                        // Resumed after openRoute paused. Its result is ignored and control
                        // continues to the tracking step.
                        i7.u_2.O(result)
                    }

                    else -> {
                        // Any label other than 0 or 1 ends here with null, before the tracking
                        // step, so no event is recorded.
                        vu.e_2.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs once per completed openRoute, on either path, with the orderId from the
                // summary screen's arguments. track takes no continuation, so it cannot pause the
                // routine.
                summary.analyticsTracker.track(OrderSummaryEvent(summary.args.orderId))
                return ro.b0_2.a
            }
        }
    }
}
