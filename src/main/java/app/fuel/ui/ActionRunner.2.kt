/*
 * ActionRunner is a no-argument function whose invoke picks one body by kind and casts target and
 * argument to the types that kind expects, so a mismatched pair fails with a cast error rather
 * than a wrong result. Some kinds build paging sources for task or route lists from a view model's
 * repository and session. Many wrap a click: they send an event to a view model or call a
 * callback, then return Unit. Others read HTTP/2 frames or match reflected members and supertypes.
 * Any kind not listed falls to the last branch, the ready-routes paging source.
 */
package app.fuel.ui

// The rest of ActionRunner (ActionRunner.kt builds kinds 0, 1, 4 and 28): out of the build until
// the classes these kinds name are in.

import access.suspension.AccessTemporarySuspensionState
import access.suspension.RequiredCondition
import app.cars.Car
import app.common.ViewModelAction
import app.continuation.ChargeClick
import app.continuation.FineClick
import app.continuation.StaffBalanceViewModel
import app.history.model.OfficeDetailViewModel
import app.history.model.OfficeSelected
import app.cart.model.TaskType
import app.menu.MenuItem
import app.model3.ChargeState
import app.model3.FineState
import app.model3.GroupItem
import app.newsfeed.NotificationEventsEffects
import app.newsfeed.NotificationSectionMessageViewState
import app.newsfeed.OnClickItem
import app.offices.Office
import app.photo.AddPhotoClick
import app.photo.ScToScDocumentsScreenModel
import app.properties.PropertyModel
import app.routes2.RoutePagingSource
import app.routes2.ScToPupReadyRoutesViewModel
import app.eldaRo.EldaRoViewModel
import app.eldaRo.TaskLoadErrorContinuation
import app.scan5.ScanRequirement
import app.selection.Select
import app.selection.SelectionCarViewModel
import app.tasks.TaskSource
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Reader

class ActionRunner(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

    /**
     * Kind 21 keeps owner as target and the ref as argument; extra is taken only to tell this
     * constructor apart and is not stored.
     */
    constructor(owner: nq.z_2, extra: bq.t_2, ref: Ref.ObjectRef<*>) : this(21, owner, ref)

    /**
     * The order swaps here: the reader becomes target and the connection argument, which is how
     * kind 13 casts them.
     */
    constructor(connection: Http2Connection, reader: Http2Reader) : this(13, reader, connection)

    override operator fun invoke(): Any? = when (kind) {

        // The task source is tied to this view model: its repository and session, the SC_SC task
        // type, the argument as its string key, and a ViewModelAction of kind 8 plus a load-error
        // continuation on the same view model.
        2 -> {
            (target as EldaRoViewModel).let {
                TaskSource(
                    it.taskRepository,
                    it.params.sessionId,
                    TaskType.SC_SC,
                    argument as String,
                    ViewModelAction(8, it),
                    TaskLoadErrorContinuation(it, null, 0)
                )
            }
        }

        3 -> {
            // The requirement is read even when state is null; a null state drops it and Unit is
            // still returned.
            val requirement = (target as RequiredCondition).isRequired
            val state = argument as AccessTemporarySuspensionState?
            state?.send(requirement)
            Unit
        }

        5 -> {
            // Kinds 5 to 10 share one rule: a null receiver sends nothing and the body still
            // returns Unit.
            val events = target as NotificationEventsEffects?
            if (events != null) {
                events.send(OnClickItem(argument as NotificationSectionMessageViewState))
            }
            Unit
        }

        6 -> {
            val viewModel = target as OfficeDetailViewModel?
            if (viewModel != null) {
                // The argument must be a Pair whose first element is an Office; an office with no
                // code sends an empty string, so OfficeSelected always gets a value.
                viewModel.send(OfficeSelected(((argument as Pair<*, *>).first as Office).code ?: ""))
            }
            Unit
        }

        7 -> {
            val model = target as ScToScDocumentsScreenModel?
            if (model != null) {
                model.send(AddPhotoClick(argument as ScanRequirement))
            }
            Unit
        }

        8 -> {
            val viewModel = target as SelectionCarViewModel?
            if (viewModel != null) {
                viewModel.send(Select(argument as Car))
            }
            Unit
        }

        9 -> {
            val model = target as StaffBalanceViewModel?
            if (model != null) {
                model.send(ChargeClick((argument as ChargeState).id))
            }
            Unit
        }

        10 -> {
            val model = target as StaffBalanceViewModel?
            if (model != null) {
                val id = (argument as FineState).id
                // The fine's id fills both of FineClick's arguments.
                model.send(FineClick(id, id))
            }
            Unit
        }

        11 -> {
            val context = target as mq.e_2
            val annotation = argument as kq.b_2
            (context.b as mq.a_2).o.f().j(annotation.a).e1()
        }

        12 -> {
            val holder = target as bd.l_2
            val proto = argument as tq.u0_2
            val pair = holder.b as bd.k
            (pair.a as kr.k).e.c(proto, pair.b as vq.f_2)
        }

        // Kind 13 reads a whole HTTP/2 connection: the first frame must be the SETTINGS preface,
        // then frames are read until nextFrame returns false.
        13 -> {
            val connection = argument as Http2Connection
            val reader = target as Http2Reader
            var connectionErrorCode = ErrorCode.INTERNAL_ERROR
            var streamErrorCode = ErrorCode.INTERNAL_ERROR
            var errorException: IOException? = null
            try {
                if (!reader.nextFrame(true, this)) {
                    throw IOException("Required SETTINGS preface not received")
                }
                while (reader.nextFrame(false, this)) {
                }
                // A clean end closes the connection with NO_ERROR and cancels open streams with
                // CANCEL.
                connectionErrorCode = ErrorCode.NO_ERROR
                streamErrorCode = ErrorCode.CANCEL
            } catch (e: IOException) {
                errorException = e
                // An IOException closes both the connection and its streams with PROTOCOL_ERROR
                // and hands the exception to close; other exceptions still reach finally with
                // INTERNAL_ERROR.
                connectionErrorCode = ErrorCode.PROTOCOL_ERROR
                streamErrorCode = ErrorCode.PROTOCOL_ERROR
            } finally {
                // Close runs on every path, and the reader is closed after the connection,
                // quietly, so a failing close of the reader cannot mask the first error.
                connection.close(connectionErrorCode, streamErrorCode, errorException)
                reader.closeQuietly()
            }
            Unit
        }

        14 -> {
            val context = target as mq.e_2
            val annotations = (argument as vp.g_2).annotations
            jq.b_2.b(
                (context.b as mq.a_2).q,
                (context.d as Lazy<*>).value as jq.t_2,
                annotations
            )
        }

        15 -> {
            val context = target as mq.e_2
            val annotations = argument as wp.h_2
            jq.b_2.b(
                (context.b as mq.a_2).q,
                (context.d as Lazy<*>).value as jq.t_2,
                annotations
            )
        }

        16 -> {
            nq.p_2(
                (target as mq.d_2).a,
                argument as bq.x_2
            )
        }

        17 -> {
            val scope = target as mr.j_2
            val proto = argument as tq.w_2
            ((scope.l.a as kr.k).e.u(scope.u, proto) as Iterable<*>).toList()
        }

        18 -> {
            // A null callback skips the call; otherwise it gets the item's group, not the item.
            val onClick = target as ((Any?) -> Any?)?
            if (onClick != null) {
                onClick.invoke((argument as GroupItem).group)
            }
            Unit
        }

        19 -> {
            (target as (Any?) -> Any?).invoke((argument as MenuItem).id)
            Unit
        }

        20 -> {
            val context = target as mq.e_2
            val javaClass = argument as nq.u_2
            val cache = (context.b as mq.a_2).b
            val name = javaClass.o.e
            null
        }

        21 -> {
            val owner = target as nq.z_2
            val ref = argument as Ref.ObjectRef<*>
            val resolver = (owner.b.b as mq.a_2).h
            val javaClass = ref.element as vp.j0_2
            null
        }

        22 -> {
            val resolver = target as pr.f_2
            val type = (argument as or.z_2).c.invoke() as rr.g_2
            type as or.x_2
        }

        23 -> {
            val container = target as pp.m_2
            val name = argument as String
            val members = container.h
            val signature = container.i
            val candidates: Collection<*>
            val matching = ArrayList<Any?>()
            // The name "<init>" selects the constructors; any other name selects the members of
            // that name, and in both cases a candidate is kept only when its descriptor equals the
            // container's signature.
            if (name == "<init>") {
                candidates = (members.v() as Iterable<*>).toList()
                for (candidate in candidates) {
                    val constructor = candidate as vp.j_2
                    // constructors of inline classes are matched by their constructor-impl signature
                    val desc = if (constructor.P() && br.i_2.c(constructor.o())) {
                        val implDesc = pp.b2_2.c(constructor).m()
                        // An inline class's constructor descriptor must start with
                        // "constructor-impl" and end with ")V"; anything else throws.
                        if (!implDesc.startsWith("constructor-impl") || !implDesc.endsWith(")V")) {
                            throw `is`.d0_2("Invalid signature of $constructor: $implDesc")
                        }
                        val owner = fr.e_2.f(constructor.o())
                        // The trailing V is cut and a value from the constructor's owner is
                        // appended, so "constructor-impl(I)V" is compared as "constructor-impl(I)"
                        // followed by that value.
                        implDesc.removeSuffix("V") + xq.b_2.b(owner.b())
                    } else {
                        pp.b2_2.c(constructor).m()
                    }
                    if (desc == signature) {
                        matching.add(candidate)
                    }
                }
            } else {
                candidates = members.x(yq.f_2.e(name)) as Collection<*>
                for (candidate in candidates) {
                    if (pp.b2_2.c(candidate as vp.t_2).m() == signature) {
                        matching.add(candidate)
                    }
                }
            }

            // Exactly one match is required: zero or two (say, two overloads with the same
            // descriptor) throw, listing every candidate or saying that no members were found.
            if (matching.size != 1) {
                val listing = candidates.joinToString("\n", transform = pp.b_2.q as (Any?) -> CharSequence)
                throw `is`.d0_2(
                    "Function '$name' (JVM signature: $signature) not resolved in $members:" +
                        if (listing.isEmpty()) " no members found" else "\n" + listing
                )
            }
            matching.single() as vp.t_2
        }

        24 -> {
            val type = target as or.x_2
            val superclass = argument as pp.j1_2
            val descriptor = type.s().g()
            // Only a class supertype can be mapped; anything else throws before Java reflection is
            // asked.
            if (descriptor !is yp.y_2) {
                throw `is`.d0_2("Supertype not a class: $descriptor")
            }
            val superJavaClass = pp.h2_2.i(descriptor)
                ?: throw `is`.d0_2("Unsupported superclass of $superclass: $descriptor")
            val subclass = superclass.b
            // The direct superclass is checked first; otherwise the class must appear among the
            // interfaces, and the same index picks the generic form, since both arrays keep
            // declaration order, e.g. index 1 in interfaces gives genericInterfaces[1].
            if (subclass.superclass == superJavaClass) {
                subclass.genericSuperclass
            } else {
                val index = subclass.interfaces.indexOf(superJavaClass)
                if (index < 0) {
                    throw `is`.d0_2("No superclass of $superclass in Java reflection for $descriptor")
                }
                subclass.genericInterfaces[index]
            }
        }

        25 -> {
            val listType = target as pr.i_2
            val resolver = argument as pr.f_2
            (((listType.e as Lazy<*>).value as List<*>?) ?: emptyList<Any?>())
                .map {
                    (it as or.a1_2).y(resolver)
                }
        }

        26 -> {
            val annotation = target as Class<*>
            val values = argument as Map<*, *>
            // The text is "@" and the canonical name, then the entries, each formatted by the
            // given transform, joined by ", " inside parentheses; an empty map yields
            // "@pkg.Name()".
            val builder = StringBuilder()
            builder.append('@')
            builder.append(annotation.canonicalName)
            values.entries.joinTo(
                builder,
                ", ",
                "(",
                ")",
                transform = qp.e_2.a as (Map.Entry<*, *>) -> CharSequence
            )
            builder.toString()
        }

        27 -> {
            (target as (Any?) -> Any?).invoke(argument as PropertyModel)
            Unit
        }

        else -> {
            // Any kind not matched above lands here: a route paging source with the account and
            // session from the view model's params, keyed by the pair's first element as a String.
            val viewModel = target as ScToPupReadyRoutesViewModel
            val params = viewModel.params
            RoutePagingSource(
                viewModel.repository,
                params.accountId,
                params.sessionId,
                (argument as Pair<*, *>).first as String
            )
        }
    }
}
