/*
 * Gathers standalone helpers: argument and index checks that throw standard exceptions, reflection
 * code that turns class names, type metadata and annotation values into KClass, KType and
 * Annotation objects, serial descriptor and JSON settings builders, DOM-to-writer XML output,
 * Android text and matrix helpers, Compose UI functions, and suspend workflows for the user
 * profile, statistics events and a stored session. Reflection runs through toClassId and
 * loadKClass, with toKType, createAnnotation and convertAnnotationValue calling one another for
 * nested values. XML output recurses the same way, from writeNode through writeElement and
 * writeAttribute. The workflows act on the stores and repositories passed to them.
 */
@file:Suppress("UNCHECKED_CAST")

package ht

import android.icu.text.DecimalFormatSymbols
import android.opengl.Matrix
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import java.time.DateTimeException
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.w3c.dom.Node

/**
 * Relies on the !! operator to throw NullPointerException when value is null. A non-null value is
 * otherwise ignored, so the call only checks its argument.
 */
fun requireNonNullReceiver(value: e8.Subject?) {
    value!!
}

/**
 * Throws NullPointerException carrying message, unlike the standard library requireNotNull, which
 * throws IllegalArgumentException. Non-null values pass silently.
 */
fun requireNotNull(value: Any?, message: String) {
    if (value == null) throw NullPointerException(message)
}

/**
 * Accepts indexes in 0 until size. For an index at or past the end, the size is checked first, so
 * a negative size gives IllegalArgumentException instead. For example, index 5 with size 5 fails
 * with the less-than-size template, while index -1 fails with the negative template whatever the
 * size is.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) return
    val message = if (index >= 0) {
        if (size < 0) throw IllegalArgumentException("negative size: $size")
        hu.b_2.E("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        hu.b_2.E("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Position indexes may equal size, unlike element indexes: index 5 with size 5 passes, and index 6
 * throws. The message comes from outOfBoundsMessage, which itself throws IllegalArgumentException
 * when size is negative and the index is not.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
}

/**
 * Valid when 0 <= start <= end <= size. The message names the first bad value in a fixed order:
 * start outside 0..size, then end outside 0..size, then end before start. For example, start 3,
 * end 2, size 5 gets the third message.
 */
fun checkStartEndIndex(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size) {
                outOfBoundsMessage(start, size, "start index")
            } else if (end < 0 || end > size) {
                outOfBoundsMessage(end, size, "end index")
            } else {
                "end index ($end) must not be less than start index ($start)"
            }
        )
    }
}

/**
 * Only meaningful for an index already known to be out of range. It reports a negative index
 * whatever the size, and otherwise assumes the index exceeds size without comparing the two.
 */
fun outOfBoundsMessage(index: Int, size: Int, name: String): String {
    return when {
        index < 0 -> "$name ($index) must not be negative"
        size >= 0 -> "$name ($index) must not be greater than size ($size)"
        else -> throw IllegalArgumentException("negative size: $size")
    }
}

/**
 * Bounds are tested before order, so start -1, end -5 raises IndexOutOfBoundsException, while
 * start 4, end 2 with size 10 raises IllegalArgumentException. An empty range, with start equal to
 * end, passes.
 */
fun checkSubRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end > size)
        throw IndexOutOfBoundsException("startIndex: $start, endIndex: $end, size: $size")
    if (start > end)
        throw IllegalArgumentException("startIndex: $start > endIndex: $end")
}

/**
 * Same rules and order as checkSubRange, with fromIndex and toIndex named in the messages; toIndex
 * equal to size is allowed.
 */
fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size)
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex)
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}

/**
 * Takes the message before the flag, the reverse of the standard check order, and throws
 * IllegalStateException only when value is false.
 */
fun checkStateWithMessage(message: String, value: Boolean) {
    if (!value) throw IllegalStateException(message)
}

fun checkStateNoMessage(value: Boolean) {
    if (!value) throw IllegalStateException()
}

/**
 * Builds the JVM descriptor of [function], optionally prefixed with its name and followed by its return type.
 */
fun renderMethodSignature(function: vp.t_2, withReturnType: Boolean = true, withName: Boolean = true): String {
    // The output has the shape name(parameters)return. Every parameter and the return type are
    // rendered through ic.i_2.H with the same two extra arguments; for example, a constructor with
    // withName true starts with <init>(.
    val builder = StringBuilder()
    if (withName) {
        // Constructors, the vp.j_2 case, take the JVM name <init>. Every other function must be a
        // yp.m_2, or the cast throws ClassCastException.
        val name = if (function is vp.j_2) {
            "<init>"
        } else {
            (function as yp.m_2).name.b()
        }
        builder.append(name)
    }
    builder.append("(")
    // The extension receiver, when present, is written as the first parameter, ahead of the
    // declared value parameters, matching how the JVM passes it.
    val receiver = function.Y0()
    if (receiver != null) {
        builder.append(ic.i_2.H(receiver.type, rq.v_2.i, xr.c_2.a) as rq.m_2)
    }
    for (parameter in function.E0() as List<yp.o0_2>) {
        builder.append(ic.i_2.H(parameter.type, rq.v_2.i, xr.c_2.a) as rq.m_2)
    }
    builder.append(")")
    // Constructors always end in V. Other functions get V only when sp.i_2.D accepts the return
    // type against sp.p_2.d and neither or.y0_2.e holds for it nor the function is a yp.h0_2. All
    // remaining cases append the mapped return type.
    if (withReturnType) {
        if (function !is vp.j_2) {
            if (sp.i_2.D(function.returnType, sp.p_2.d)) {
                if (!or.y0_2.e(function.returnType) && function !is yp.h0_2) {
                    builder.append("V")
                } else {
                    builder.append(ic.i_2.H(function.returnType, rq.v_2.i, xr.c_2.a) as rq.m_2)
                }
            } else {
                builder.append(ic.i_2.H(function.returnType, rq.v_2.i, xr.c_2.a) as rq.m_2)
            }
        } else {
            builder.append("V")
        }
    }
    return builder.toString()
}

/**
 * Returns null unless all of these hold: br.e_2.m rejects the callable, its container is a yp.y_2
 * whose name.b flag is false, and callable.a() is a yp.j0_2. The result joins the owner's internal
 * name and the full descriptor from renderMethodSignature with a dot.
 */
fun getJvmSignatureOrNull(callable: vp.b_2): String? {
    if (!br.e_2.m(callable)) {
        val classDescriptor = callable.o_3() as? yp.y_2
        if (classDescriptor != null && !classDescriptor.name.b) {
            val function = callable.a() as? yp.j0_2
            if (function != null) {
                val descriptor = renderMethodSignature(function)
                val classId = up.d_2.h(fr.e_2.g(classDescriptor).a)
                // The internal name comes from the class id that up.d_2.h produces, when it yields
                // one; otherwise ic.i_2.v renders it straight from the class descriptor.
                val internalName = if (classId != null) gr.b_2.e(classId) else ic.i_2.v(classDescriptor, rq.h_2.d)
                return "$internalName.$descriptor"
            }
        }
    }
    return null
}

/**
 * Derives a single width from the incoming constraints and the measured maxIntrinsicWidth, then
 * passes 0, that width, 0 and s5.a_2.h(constraints) to i3.p0.t to build the returned Long.
 */
fun finalConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // && binds tighter than ||, so the width limit is Int.MAX_VALUE in two cases: when soft wrap
    // is off and overflow is not 2, 4 or 5, or whenever s5.a_2.e rejects the constraints.
    // Otherwise the limit is s5.a_2.i(constraints). For example, softWrap false with overflow 2
    // keeps the limit from the constraints.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !s5.a_2.e(constraints)) {
        Int.MAX_VALUE
    } else {
        s5.a_2.i(constraints)
    }
    // When s5.a_2.k already equals the limit, the width is that value. Otherwise the intrinsic
    // width, after l2.p0.n, is passed to i3.m0_2.s together with the two bounds.
    val width = if (s5.a_2.k(constraints) != maxWidth) {
        i3.m0_2.s(l2.p0.n(maxIntrinsicWidth), s5.a_2.k(constraints), maxWidth)
    } else {
        maxWidth
    }
    return i3.p0.t(0, width, 0, s5.a_2.h(constraints))
}

/**
 * Returns a new random version 4 UUID on each call, in its 36-character hyphenated text form.
 */
fun randomId(): String = UUID.randomUUID().toString()

/**
 * Resolves a classifier to one KClass. A class is returned as it is. A type parameter is reduced
 * through its upper bounds, recursing through getJvmErasureOfType when a bound is itself a type
 * parameter.
 */
fun getJvmErasure(classifier: KClassifier): KClass<*>? {
    if (classifier is KClass<*>) {
        return classifier
    }
    if (classifier is KTypeParameter) {
        val upperBounds = classifier.upperBounds
        // Prefers a bound that is a real class over interfaces and annotation classes
        val bound = upperBounds.firstOrNull {
            val classImpl = it.classifier as? pp.j1_2
            classImpl != null && classImpl.J() != eq.q_2.INTERFACE && classImpl.J() != eq.q_2.ANNOTATION_CLASS
        } ?: upperBounds.firstOrNull()
        if (bound != null) {
            return getJvmErasureOfType(bound)
        }
        // A type parameter with no upper bounds erases to Any.
        return Any::class
    }
    // Any other classifier kind is reported through ReflectionFailure.raise; the null return is
    // reached only if raise returns normally.
    app.cursor.ReflectionFailure.raise(classifier, "Cannot calculate JVM erasure for type: ")
    return null
}

/**
 * A type without a classifier is reported the same way as an unsupported classifier, with the type
 * itself in the report.
 */
fun getJvmErasureOfType(type: KType): KClass<*>? {
    val classifier = type.classifier
    if (classifier != null) {
        return getJvmErasure(classifier)
    }
    app.cursor.ReflectionFailure.raise(type, "Cannot calculate JVM erasure for type: ")
    return null
}

/**
 * Reads the default Locale on every call, so a later locale change is seen by the next call. The
 * keys are ISO 639 language codes. Tajik, tg, maps to TJ, and any language not listed falls back
 * to RU, the same result as Russian.
 */
fun getAppLocale(): app.locale2.AppLanguage {
    return when (Locale.getDefault().language) {
        "uz" -> app.locale2.AppLanguage.UZ
        "tr" -> app.locale2.AppLanguage.TR
        "tg" -> app.locale2.AppLanguage.TJ
        "ru" -> app.locale2.AppLanguage.RU
        "ky" -> app.locale2.AppLanguage.KY
        "kk" -> app.locale2.AppLanguage.KK
        "ka" -> app.locale2.AppLanguage.KA
        "hy" -> app.locale2.AppLanguage.HY
        "en" -> app.locale2.AppLanguage.EN
        else -> app.locale2.AppLanguage.RU
    }
}

/**
 * When the descriptor's v() flag is set, the same serializer is returned, cast to the nullable
 * type; otherwise it is wrapped in lt.z0_2.
 */
fun <T> nullableSerializer(serializer: gt.b_2<T>): gt.b_2<T?> {
    if (serializer.descriptor.v()) {
        return serializer as gt.b_2<T?>
    }
    return lt.z0_2(serializer)
}

/**
 * On API 28 and above the parameters are built from bc0.g0_2.s(textView). Older versions assemble
 * them by hand from a copy of the view's paint, a text direction heuristic, the break strategy and
 * the hyphenation frequency.
 */
fun getTextMetricsParams(textView: n.z0_2): r6.c_2 {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        return r6.c_2(bc0.g0_2.s(textView))
    }
    // TextPaint's copy constructor duplicates the paint, so the returned parameters do not change
    // when the view's paint is modified later.
    val paint = TextPaint(textView.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // Password fields are always measured left to right, ahead of any text direction setting on
    // the view.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
        // Phone input follows the direction of the locale's digits
        val directionality = Character.getDirectionality(
            bc0.g0_2.j(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
        )
        heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
            directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
        ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
    } else {
        val isRtl = textView.layoutDirection == 1
        // textDirection values 2 to 7 choose a fixed heuristic, with 6 keeping the FIRSTSTRONG_LTR
        // default. Any other value uses FIRSTSTRONG_RTL only when layoutDirection is 1, and
        // otherwise keeps the default.
        when (textView.textDirection) {
            2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
            3 -> heuristic = TextDirectionHeuristics.LTR
            4 -> heuristic = TextDirectionHeuristics.RTL
            5 -> heuristic = TextDirectionHeuristics.LOCALE
            6 -> {}
            7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
            else -> if (isRtl) heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
        }
    }
    return r6.c_2(paint, heuristic, breakStrategy, hyphenationFrequency)
}

/**
 * A null task, checklist or item list gives false, as does an empty list. Otherwise the result is
 * true when some item is still NO_ANSWER and is not of type TSPP. An item with null settings
 * counts as pending, since its type then compares unequal to TSPP.
 */
fun hasPendingAnswers(task: app.cart.model.Task?): Boolean {
    val items = task?.checklist?.items ?: return false
    return items.any { it.answerState == app.cart.model.AnswerState.NO_ANSWER && it.settings?.type != app.cart.model.ItemType.TSPP }
}

/**
 * Builds a class id from the slash-separated name with toClassId and looks it up with pp.h2_2.g. A
 * null lookup result gives null; otherwise the Java class is converted to its KClass.
 */
fun loadKClass(loader: ClassLoader, className: String): KClass<*>? {
    val javaClass = pp.h2_2.g(loader, toClassId(className), 0)
    if (javaClass != null) {
        return javaClass.kotlin
    }
    return null
}

/**
 * Adds value in the given unit to instant in two steps, whole seconds first and nanoseconds
 * second, using the two parts that xs.b_2.b returns for value and unit.d.
 */
fun plusTimestampSafely(instant: cs.g_2, value: Long, unit: vs.n_2): cs.g_2 {
    return try {
        val parts = xs.b_2.b(value, unit.d)
        val seconds = parts.b
        val nanoseconds = parts.c
        instant.b(cs.j_2.t(seconds, cs.e_2.SECONDS)).b(cs.j_2.t(nanoseconds, cs.e_2.NANOSECONDS))
    } catch (e: Exception) {
        if (e !is DateTimeException && e !is ArithmeticException) {
            throw e
        }
        cs.j_2.j(if (value > 0L) Long.MAX_VALUE else Long.MIN_VALUE, 0L)
    }
}

/**
 * android.opengl.Matrix post-multiplies, so the matrix becomes M·T(0.5)·R·T(-0.5). Each point is
 * shifted by -0.5, rotated about the z axis, then shifted back, which rotates it around (0.5, 0.5)
 * instead of the origin. For example, 90 degrees maps (1, 0.5) to (0.5, 1). Swapping the two
 * translations would rotate around (-0.5, -0.5).
 */
fun applyRotationMatrix(matrix: FloatArray, degrees: Float) {
    Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f)
    Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f)
}

/**
 * Mirrors y around 0.5 with the same translate, scale, translate pattern, so y becomes 1 - y and x
 * is unchanged: y 0 maps to 1, and y 0.25 maps to 0.75.
 */
fun applyFlipMatrix(matrix: FloatArray) {
    Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f)
    Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f)
    Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f)
}

/**
 * Refreshes the signed-in user in a fixed order: account status, user info, then warehouse, route,
 * transport and shipment. It returns ProfileUnauthorized, ProfileError or ProfileLoaded. Each
 * network step either ends the sync with a result or feeds the next one. Cached data from the
 * local stores is used only when the status or info request reports Offline, or when the status
 * request fails and a cached user exists.
 */
suspend fun syncUserProfile(
    userId: Long,
    statusRepository: app.account.UserStatusRepository,
    userStore: app.veltavel.UserLocalStore,
    preferences: settings.Preferences,
    warehouseRepository: app.headers.WarehouseRepository,
    warehouseCache: app.veltavel.WarehouseCache,
    transportStore: app.veltavel.TransportLocalStore,
    transportRepository: app.request2.TransportRepository,
    warehouseStore: app.veltavel.WarehouseLocalStore,
    shipmentCache: app.talmevia.ShipmentCache,
    routeRepository: app.fetch.RouteRepository,
    sessionCleaner: z10.SessionCleaner,
    offlineCleaner: app.request.OfflineCleaner,
    fullReset: Boolean,
    userInfoRepository: app.driver.request.UserInfoRepository
): Any {
    val statusOutcome = statusRepository.fetchStatus()
    // Only Success continues. Offline builds a profile, with no route, from whatever the user,
    // transport and warehouse stores hold, any of which may be null. Failure prefers the cached
    // user and reports ProfileError only when no user is stored.
    when (statusOutcome) {
        is app.model3.Success -> {}
        is app.model3.Unauthorized -> return app.checkout.ProfileUnauthorized
        is app.model3.Offline -> {
            val cachedUser = userStore.getUser()
            val shipment = transportStore.getShipment()
            val transport = transportStore.getTransport()
            val warehouse = warehouseStore.getWarehouse()
            return app.checkout.ProfileLoaded(
                app.checkout.ProfileState(cachedUser?.status, cachedUser?.userInfo, false, false, transport?.requestType, shipment, warehouse, null, false)
            )
        }
        is app.model3.Failure -> {
            val cachedUser = userStore.getUser()
            if (cachedUser != null) {
                return app.checkout.ProfileLoaded(app.checkout.ProfileState(cachedUser.status, cachedUser.userInfo))
            }
            return app.checkout.ProfileError(statusOutcome.url, app.support.FailureTitles.titleOf(statusOutcome), statusOutcome.message)
        }
        else -> throw NoWhenBranchMatchedException()
    }

    // The new status is written inside one database transaction through UpsertStatusBlock before
    // anything else depends on it. Any exception aborts the sync with a ProfileError that carries
    // the exception message.
    try {
        val status = statusOutcome.data as app.order.request.UserStatus
        userStore.database().withTransaction(app.prefetch.UpsertStatusBlock(status, userId, 3))
    } catch (e: Exception) {
        return app.checkout.ProfileError(
            app.map5.Texts.of(app.label.ErrorTitle.UpdateUserInfo),
            "UserDataBase.upsertUserStatusOnly() error: ${e.message}"
        )
    }

    // Only an ACTIVE account goes on to fetch user info, and fullReset chooses resetOffline over
    // resetSession first. Any other status returns at once with a copy of the status and no user
    // info.
    if ((statusOutcome.data as app.order.request.UserStatus).status == app.cart.model.AccountStatus.ACTIVE) {
        if (fullReset) {
            i80.DataReset.resetOffline(offlineCleaner)
        } else {
            i80.DataReset.resetSession(sessionCleaner)
        }
    } else {
        val status = statusOutcome.data as app.order.request.UserStatus
        val statusCopy = app.order.request.UserStatus(status.id, status.name, status.phone, status.role, status.status, status.updatedAt)
        return app.checkout.ProfileLoaded(app.checkout.ProfileState(statusCopy))
    }

    val infoOutcome = userInfoRepository.fetchUserInfo()
    // Handled like the status result, except that Failure never falls back to the cached user.
    when (infoOutcome) {
        is app.model3.Success -> {}
        is app.model3.Unauthorized -> return app.checkout.ProfileUnauthorized
        is app.model3.Offline -> {
            val cachedUser = userStore.getUser()
            val shipment = transportStore.getShipment()
            val transport = transportStore.getTransport()
            val warehouse = warehouseStore.getWarehouse()
            return app.checkout.ProfileLoaded(
                app.checkout.ProfileState(cachedUser?.status, cachedUser?.userInfo, false, false, transport?.requestType, shipment, warehouse, null, false)
            )
        }
        is app.model3.Failure -> return app.checkout.ProfileError(infoOutcome.url, app.support.FailureTitles.titleOf(infoOutcome), infoOutcome.message)
        else -> throw NoWhenBranchMatchedException()
    }

    // StatusCheck runs in its own coroutineScope with the status outcome. A non-null ProfileLoaded
    // from it ends the sync before the user info is saved.
    val checked = coroutineScope(app.checkout.StatusCheck(statusOutcome, preferences, statusRepository, null)) as app.checkout.ProfileLoaded?
    if (checked != null) {
        return checked
    }

    // User info is saved only when the response carried data; a save error aborts the sync with
    // ProfileError.
    if (infoOutcome.data != null) {
        try {
            val userInfo = infoOutcome.data as app.address.model.UserInfo
            userStore.saveUserInfo(userId, userInfo)
        } catch (e: Exception) {
            return app.checkout.ProfileError(
                app.map5.Texts.of(app.label.ErrorTitle.UpdateUserInfo),
                "UserDataBase.upsertUserInfoOnly() error: ${e.message}"
            )
        }
    }

    var warehouse: app.checkout.model.Warehouse? = null
    var route: app.cart.model.Route? = null
    var isWarehouseChecked = false
    var requestType: app.request3.RequestType? = null
    var shipment: app.cart.model.Shipment? = null

    // The warehouse branch runs in two cases: the user has a non-null, non-zero organizationId and
    // is not blocked, or isCourier is not true. A courier with organizationId 0 skips straight to
    // the result, with no warehouse, route, transport or shipment.
    val info = infoOutcome.data as app.address.model.UserInfo?
    val hasOrganization = info?.organizationId != null && info.organizationId != 0L && !info.isBlocked
    if (hasOrganization || info?.isCourier != true) {
        val warehouseOutcome = warehouseRepository.fetchWarehouse()
        // A failed warehouse request leaves currentWarehouse null. That skips the warehouse
        // handling but still allows the transport lookup below, because route stays null.
        val currentWarehouse = (warehouseOutcome as? app.model3.Success)?.data as app.checkout.model.Warehouse?
        if (currentWarehouse != null) {
            // An id of 0 or less marks the warehouse inactive and clears both the warehouse and
            // shipment caches, without keeping the warehouse. A positive id is kept, its active
            // flag is stored, and it is checked and its route fetched. A failed check gives false,
            // and a failed route request leaves route null.
            if (currentWarehouse.id <= 0L) {
                preferences.setWarehouseActive(false)
                warehouseCache.dao().clear()
                shipmentCache.dao().clear()
            } else {
                preferences.setWarehouseActive(currentWarehouse.isActive)
                warehouse = currentWarehouse
                val checkOutcome = warehouseRepository.checkWarehouse(currentWarehouse.id)
                isWarehouseChecked = checkOutcome is app.model3.Success && checkOutcome.data as Boolean
                val routeOutcome = routeRepository.fetchRoute(currentWarehouse.id)
                if (routeOutcome is app.model3.Success) {
                    route = routeOutcome.data as app.cart.model.Route?
                }
                // The warehouse cache is cleared whenever the source is not FROM_WAREHOUSE, even
                // though the warehouse itself is kept.
                if (currentWarehouse.source != app.cart.model.DeliverySource.FROM_WAREHOUSE) {
                    warehouseCache.dao().clear()
                }
            }
        }

        // Transport data is consulted only when no route was found above. On success, its request
        // type and id are saved to the transport store.
        if (route == null) {
            val transportOutcome = transportRepository.fetchTransport()
            when (transportOutcome) {
                is app.model3.Success -> {
                    val transportInfo = transportOutcome.data as app.courier.model.TransportInfo
                    transportStore.saveTransport(transportInfo.requestType, transportInfo.transportId)
                    requestType = transportInfo.requestType
                    // For TRANSPORT_REQUEST and AUTO_REQUEST the warehouse is fetched a second
                    // time. A non-zero id replaces route with that warehouse's route, or with null
                    // when the route request fails.
                    if (requestType == app.request3.RequestType.TRANSPORT_REQUEST || requestType == app.request3.RequestType.AUTO_REQUEST) {
                        val requestWarehouseOutcome = warehouseRepository.fetchWarehouse()
                        val requestWarehouse = (requestWarehouseOutcome as? app.model3.Success)?.data as app.checkout.model.Warehouse?
                        if (requestWarehouse?.id != null && requestWarehouse.id != 0L) {
                            val requestRouteOutcome = routeRepository.fetchRoute(requestWarehouse.id)
                            route = if (requestRouteOutcome is app.model3.Success) requestRouteOutcome.data as app.cart.model.Route? else null
                        }
                        val shipmentOutcome = transportRepository.fetchShipment()
                        when (shipmentOutcome) {
                            is app.model3.Success -> {
                                val details = shipmentOutcome.data as app.courier.model.ShipmentDetails
                                shipment = app.cart.model.Shipment(
                                    details.kind,
                                    details.source,
                                    details.carrier,
                                    details.plannedAt,
                                    details.warehouseId,
                                    details.shipmentId,
                                    details.itemCount,
                                    details.isClosed
                                )
                                // Any shipment kind other than SHIPMENT replaces the warehouse
                                // chosen earlier with the one from this second request, which is
                                // null when that request failed.
                                if (details.kind != app.courier.model.ShipmentKind.SHIPMENT) {
                                    warehouse = requestWarehouse
                                }
                            }
                            is app.model3.Failure -> shipment = null
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                is app.model3.Failure -> {}
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    // The result uses fresh UserStatus and UserInfo instances built from the fetched data, plus
    // the values gathered above. UserInfo is null when the info response carried none.
    val status = statusOutcome.data as app.order.request.UserStatus
    val statusCopy = app.order.request.UserStatus(status.id, status.name, status.phone, status.role, status.status, status.updatedAt)
    val savedInfo = infoOutcome.data as app.address.model.UserInfo?
    val infoCopy = if (savedInfo != null) {
        app.address.model.UserInfo(
            savedInfo.phone,
            savedInfo.isVerified,
            savedInfo.isOnline,
            savedInfo.hasVehicle,
            savedInfo.vehicleId,
            savedInfo.organizationId,
            savedInfo.isBlocked,
            null,
            savedInfo.isTester,
            savedInfo.isAgent
        )
    } else {
        null
    }
    return app.checkout.ProfileLoaded(
        app.checkout.ProfileState(statusCopy, infoCopy, false, false, requestType, shipment, warehouse, route, isWarehouseChecked)
    )
}

/**
 * Builds an animation driver for composition and keeps it in the composer's slots, then returns
 * the rl.c_2 object made once from the result holder. Each cached value follows the same pattern:
 * the slot read with composer.R() is rebuilt and stored with q0 when it equals e3.m_2.a or when
 * the change checks before it are true.
 */
fun rememberSpeedAnimation(composition: rl.n_2?, composer: e3.i0): rl.c_2 {
    val disabled: Boolean = false
    composer.g0(433158723)
    val enabled: Boolean = true
    // A null composition plays at speed 1.0; otherwise the speed comes from composition.c.h().
    val speed = if (composition != null) composition.c.h() else 1.0f
    val cancellationBehavior = rl.k.Immediately
    composer.g0(612389544)
    // Rejects NaN and both infinities: Math.abs(NaN) <= Float.MAX_VALUE is false, and an infinite
    // speed exceeds Float.MAX_VALUE.
    require(Math.abs(speed) <= Float.MAX_VALUE) { "Speed must be a finite number. It is $speed." }
    composer.g0(37972966)
    composer.g0(1849434622)
    var animatableValue = composer.R()
    val empty = e3.m_2.a
    if (animatableValue == empty) {
        animatableValue = rl.j_2()
        composer.q0(animatableValue)
    }
    val animatable = animatableValue as rl.j_2
    composer.r(false)
    composer.r(false)
    composer.g0(1849434622)
    var playingValue = composer.R()
    if (playingValue == empty) {
        playingValue = e3.h_2.y(enabled)
        composer.q0(playingValue)
    }
    val playingState = playingValue as e3.b1_2
    composer.r(false)
    val animationKeys = arrayOf<Any?>(composition, enabled, null, speed, Int.MAX_VALUE)
    composer.g0(-1224400529)
    val keysChanged = composer.h(true) or composer.h(true) or composer.g(animatable) or composer.g(composition) or
        composer.h(false) or composer.d(speed) or composer.g(null)
    // The animation block is rebuilt when the cancellation ordinal check, or any of the
    // animatable, composition and speed checks, returns true. A new composition or speed therefore
    // yields a new rl.a_2 block.
    val animationChanged = composer.e(cancellationBehavior.ordinal) or keysChanged or composer.h(false)
    var animationBlock = composer.R()
    if (animationChanged || animationBlock == empty) {
        val block = rl.a_2(animatable, composition, speed, cancellationBehavior, playingState, null)
        composer.q0(block)
        animationBlock = block
    }
    composer.r(false)
    e3.h_2.i(animationKeys, animationBlock as suspend `is`.a0_2.() -> Unit, composer)
    composer.r(false)
    // A bound reference to the animatable's value property, so each later read sees the current
    // value rather than a snapshot taken here.
    val progressReference = animatable::value
    composer.g0(-1380707869)
    composer.g0(1849434622)
    var dispatcherValue = composer.R()
    if (dispatcherValue == empty) {
        dispatcherValue = ps.e_2.c
        composer.q0(dispatcherValue)
    }
    val dispatcher = dispatcherValue as `is`.w_2
    composer.r(false)
    composer.g0(1849434622)
    var transformValue = composer.R()
    if (transformValue == empty) {
        transformValue = app.fleet.passes.Lambdas(1)
        composer.q0(transformValue)
    }
    val transform = transformValue as (Any?, Any?) -> Any?
    composer.r(false)
    composer.g0(1741050812)
    val density = composer.k(v4.l1_2.k) as j5.m_2
    val layoutInfo = f5.f0_2.h(composer)
    val progressState = e3.h_2.C(progressReference, composer)
    var scopeValue = composer.R()
    if (scopeValue == empty) {
        scopeValue = e3.h_2.p(composer)
        composer.q0(scopeValue)
    }
    val scope = scopeValue as `is`.a0_2
    val notRunning: Boolean = false
    composer.g0(-1224400529)
    val syncChanged = composer.g(composition) or composer.h(false) or composer.i(dispatcher) or composer.g(null) or
        composer.g(null) or composer.g(progressState) or composer.i(scope) or composer.i(null) or
        composer.g(layoutInfo) or composer.h(false) or composer.h(false) or composer.h(false) or composer.h(true) or
        composer.h(false)
    var syncValue = composer.R()
    if (syncChanged || syncValue == empty) {
        val block = app.feed.ProgressSync(composition, dispatcher, scope, layoutInfo, transform, progressState, null)
        composer.q0(block)
        syncValue = block
    }
    val syncBlock = syncValue as (Any?, Any?) -> Any?
    composer.r(false)
    // resultHolder starts as e3.h_2.y(null) and is created only once. Both the launch block built
    // from syncBlock and the ResultEffects blocks below receive this same holder.
    var resultValue = composer.R()
    if (resultValue == empty) {
        resultValue = e3.h_2.y(null)
        composer.q0(resultValue)
    }
    val resultHolder = resultValue as e3.b1_2
    val syncBlockChanged = composer.i(syncBlock)
    var launchValue = composer.R()
    if (syncBlockChanged || launchValue == empty) {
        launchValue = e3.o2_2(syncBlock, resultHolder, null, 3)
        composer.q0(launchValue)
    }
    e3.h_2.h(composition, notRunning, scope, launchValue as suspend `is`.a0_2.() -> Unit, composer)
    val resultKeys = arrayOfNulls<Any>(7)
    resultKeys[0] = resultHolder.value as rl.w_2?
    resultKeys[1] = density
    resultKeys[2] = disabled
    resultKeys[3] = enabled
    resultKeys[4] = disabled
    resultKeys[5] = disabled
    resultKeys[6] = notRunning
    composer.g0(-1224400529)
    val resultChanged = composer.g(resultHolder) or composer.h(false) or composer.h(false) or composer.h(true) or
        composer.h(false)
    var resultBlock = composer.R()
    if (resultChanged || resultBlock == empty) {
        resultBlock = app.location.ResultEffects(resultHolder, null, 3)
        composer.q0(resultBlock)
    }
    composer.r(false)
    e3.h_2.i(resultKeys, resultBlock as suspend `is`.a0_2.() -> Unit, composer)
    val result = resultHolder.value as rl.w_2?
    composer.g0(-1633490746)
    val updateChanged = composer.g(resultHolder) or composer.i(null)
    var updateBlock = composer.R()
    if (updateChanged || updateBlock == empty) {
        updateBlock = app.location.ResultEffects(resultHolder, null, 4)
        composer.q0(updateBlock)
    }
    composer.r(false)
    e3.h_2.g(result, null, updateBlock as suspend `is`.a0_2.() -> Unit, composer)
    composer.g0(1849434622)
    var progressValue = composer.R()
    if (progressValue == empty) {
        // Created only while the slot is empty, so every recomposition returns the same progress
        // object. It wraps resultHolder through StateValue rather than a copied value.
        progressValue = rl.c_2(app.ui7.StateValue(resultHolder, 16))
        composer.q0(progressValue)
    }
    val progress = progressValue as rl.c_2
    composer.r(false)
    composer.r(false)
    composer.r(false)
    composer.r(false)
    return progress
}

/**
 * Sets the distance from the first baseline to the top by changing only the top padding. On API 28
 * and above this goes through bc0.g0_2.B; earlier versions compute the padding from the font
 * metrics.
 */
fun setFontTopPadding(textView: TextView, firstBaselineToTopHeight: Int) {
    i90.b_2.p(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        bc0.g0_2.B(textView, firstBaselineToTopHeight)
        return
    }
    val fontMetrics = textView.paint.fontMetricsInt
    // Top and ascent are negative, measured upward from the baseline, so adding the metric to the
    // target gives the padding: target 40 with ascent -28 yields a top padding of 12.
    // includeFontPadding selects top instead of ascent.
    val fontMetricsTop = if (textView.includeFontPadding) fontMetrics.top else fontMetrics.ascent
    // A target no larger than the font's own extent above the baseline is left alone, since the
    // padding would have to be zero or negative.
    if (firstBaselineToTopHeight > Math.abs(fontMetricsTop)) {
        textView.setPadding(
            textView.paddingLeft,
            firstBaselineToTopHeight + fontMetricsTop,
            textView.paddingRight,
            textView.paddingBottom
        )
    }
}

/**
 * Draws one attachment tile: the image from the local file cache or the remote URL, an upload
 * status badge in the top end corner, and, when allowed, a delete button whose action is built
 * from listener and attachment. Changes are tracked per parameter in dirty. Values cached in the
 * composer are rebuilt only when the relevant parameter changed or the slot still holds e3.m_2.a.
 */
fun AttachmentItem(
    modifier: u3.o_2,
    listener: app.core.coroutines.AttachmentListener,
    attachment: app.photo3.Attachment,
    onClick: (() -> Unit)?,
    composer: e3.i0,
    changed: Int,
    defaults: Int
) {
    val topEnd = u3.b_2.e
    val localKey = attachment.localKey
    val uploadStatus = attachment.uploadStatus
    composer.i0(-25524095)
    // When bit 1 of defaults is set, the modifier is marked with 6 in dirty and is later replaced
    // by the u3.l_2.b companion inside the body.
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier: u3.o_2
    if (modifierDefault != 0) {
        dirty = changed or 6
        currentModifier = modifier
    } else if ((changed and 6) == 0) {
        currentModifier = modifier
        dirty = (if (composer.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Each parameter owns a pair of bits in dirty: listener 16 or 32, attachment 128 or 256,
    // onClick 1024 or 2048. The higher value is chosen when composer.g or composer.i returns true,
    // and only when the caller's changed bits for that parameter are clear.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(listener)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(attachment)) 256 else 128)
    }
    val onClickDefault = defaults and 8
    if (onClickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 2048 else 1024)
    }
    val currentOnClick: (() -> Unit)?
    if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = u3.l_2.b
        if (modifierDefault != 0) {
            currentModifier = companion
        }
        val empty = e3.m_2.a
        // Without a supplied onClick, an EmptyAction(2) is stored once and used in its place.
        if (onClickDefault != 0) {
            var noAction = composer.R()
            if (noAction == empty) {
                noAction = app.cargo.EmptyAction(2)
                composer.q0(noAction)
            }
            currentOnClick = noAction as () -> Unit
        } else {
            currentOnClick = onClick
        }
        val koinScope = jv.c_2.a(composer)
        val scopeChanged = composer.g(null) or composer.g(koinScope)
        var cacheValue = composer.R()
        // The FileCache is fetched from the jv.c_2 scope and reused until the scope check reports
        // a change.
        if (scopeChanged || cacheValue == empty) {
            cacheValue = koinScope.b(app.filecache.FileCache::class, null, null)
            composer.q0(cacheValue)
        }
        val fileCache = cacheValue as app.filecache.FileCache
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickValue = composer.R()
        if (onClickChanged || clickValue == empty) {
            clickValue = app.clientcode.ClickHandler(7, currentOnClick)
            composer.q0(clickValue)
        }
        val boxModifier = c2.o2_2.n(w1.n_2.p(currentModifier, false, null, null, clickValue as () -> Unit, 15), 110f)
        val boxPolicy = c2.r_2.d(u3.b_2.a, false)
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val materialized = u3.a_2.c(composer, boxModifier)
        val constructor = u4.g_2.b
        composer.k0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.t0()
        }
        val setMeasurePolicy = u4.g_2.f
        e3.t2_2.c(composer, setMeasurePolicy, boxPolicy)
        val setLocalMap = u4.g_2.e
        e3.t2_2.c(composer, setLocalMap, localMap)
        val setKeyHash = u4.g_2.g
        e3.t2_2.c(composer, setKeyHash, keyHash)
        val applyModifier = u4.g_2.h
        e3.t2_2.b(composer, applyModifier)
        val setModifier = u4.g_2.d
        e3.t2_2.c(composer, setModifier, materialized)
        // Image bytes are read from the cache once per localKey and kept across recompositions. A
        // null key stores null, so the tile falls back to remoteUrl.
        val keyChanged = composer.g(localKey)
        var bytesValue = composer.R()
        if (keyChanged || bytesValue == empty) {
            bytesValue = if (localKey != null) fileCache.read(localKey, diagnostics.FileKind.IMAGES) else null
            composer.q0(bytesValue)
        }
        val imageBytes = bytesValue as ByteArray?
        val gap = 8f
        val paddedModifier = c2.d_2.H(companion, 0.0f, gap, gap, 0.0f, 9)
        val statusModifier: u3.o_2
        // Any status other than SUCCESS clips the tile with k2.f_2.b(24f) and applies
        // LayerConfig(5) through y3.f_2.f; SUCCESS leaves the modifier unchanged.
        if (uploadStatus != app.scan3.UploadStatus.SUCCESS) {
            composer.g0(667861175)
            val clipped = y3.f_2.b(companion, k2.f_2.b(24f))
            var layerValue = composer.R()
            if (layerValue == empty) {
                layerValue = app.map3.LayerConfig(5)
                composer.q0(layerValue)
            }
            statusModifier = y3.f_2.f(clipped, layerValue as (Any?) -> Unit)
            composer.r(false)
        } else {
            composer.g0(-1918106141)
            composer.r(false)
            statusModifier = companion
        }
        val combinedModifier = paddedModifier.e(statusModifier)
        val colorsLocal = app.platform.ThemeLocals.colors
        val borderColor = (composer.k(colorsLocal) as b50.AppColors).outline()
        val corner = 24f
        val imageModifier = y3.f_2.b(
            c2.o2_2.n(w1.n_2.k(combinedModifier, 1, borderColor, k2.f_2.b(corner)), 100f),
            k2.f_2.b(corner)
        )
        val crop = s4.h_2.a
        // Local bytes take priority over remoteUrl; when neither is present, no image is drawn.
        if (imageBytes != null) {
            composer.g0(668551607)
            app.ui.button.Components.bytesImage(imageModifier, imageBytes, crop, 0.0f, composer, 384)
            composer.r(false)
        } else if (attachment.remoteUrl != null) {
            composer.g0(668763988)
            app.ui.button.Components.remoteImage(imageModifier, attachment.remoteUrl, crop, null, 0.0f, false, composer, 384, 248)
            composer.r(false)
        } else {
            composer.g0(668936007)
            composer.r(false)
        }
        val statusOrdinal = uploadStatus.ordinal
        val boxScope = c2.w_2.a
        // The badge depends on the status ordinal: 0 draws nothing, 1 draws an icon in the error
        // colour, and 2 draws a circular progress indicator in the primary colour. Any other
        // ordinal throws through g50.ComposeErrors.unexpected.
        when (statusOrdinal) {
            0 -> {
                composer.g0(-1918081697)
                composer.r(false)
            }
            1 -> {
                composer.g0(669061650)
                app.ui.button.Components.icon(
                    boxScope.a(c2.d_2.H(companion, 0.0f, gap, gap, 0.0f, 9), topEnd), y7.e_2.x(),
                    (composer.k(colorsLocal) as b50.AppColors).error(), 0.0f, null, 0.0f, 0L, 0.0f, null, null,
                    false, false, false, null, null, 0.0f, composer, 0, 0, 65528
                )
                composer.r(false)
            }
            2 -> {
                composer.g0(669407517)
                val progressModifier = boxScope.a(c2.d_2.H(companion, 0.0f, gap, gap, 0.0f, 9), topEnd)
                app.ui.button.Progress.circular(0.0f, 0, 4, (composer.k(colorsLocal) as b50.AppColors).primary(), composer, progressModifier)
                composer.r(false)
            }
            else -> throw g50.ComposeErrors.unexpected(-1918083016, composer, false)
        }
        // The delete button appears only for removable attachments whose status is not LOADING.
        if (attachment.isRemovable && uploadStatus != app.scan3.UploadStatus.LOADING) {
            composer.g0(669817213)
            val circle = k2.f_2.a
            val clippedButton = y3.f_2.b(companion, circle)
            // The delete action is rebuilt when the attachment bits equal 256 or the listener bits
            // equal 32, the values set when composer.g returned true for them.
            val deleteChanged = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
            var deleteValue = composer.R()
            if (deleteChanged || deleteValue == empty) {
                deleteValue = app.map2.BoundAction(10, listener, attachment)
                composer.q0(deleteValue)
            }
            val buttonModifier = boxScope.a(
                w1.n_2.h(
                    c2.o2_2.n(c2.d_2.D(w1.n_2.p(clippedButton, false, null, null, deleteValue as () -> Unit, 15), 5f), corner),
                    (composer.k(colorsLocal) as b50.AppColors).surface(),
                    circle
                ),
                u3.b_2.c
            )
            val buttonPolicy = c2.r_2.d(topEnd, false)
            val buttonKeyHash = java.lang.Long.hashCode(composer.T)
            val buttonLocalMap = composer.m()
            val buttonMaterialized = u3.a_2.c(composer, buttonModifier)
            composer.k0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.t0()
            }
            e3.t2_2.c(composer, setMeasurePolicy, buttonPolicy)
            e3.t2_2.c(composer, setLocalMap, buttonLocalMap)
            u20.LayoutHelpers.updateKeyHash(buttonKeyHash, composer, setKeyHash, composer, applyModifier)
            e3.t2_2.c(composer, setModifier, buttonMaterialized)
            app.ui.button.Components.icon(
                null, ve0.fc_2.u(), (composer.k(colorsLocal) as b50.AppColors).onSurface(), corner, null, 50f, 0L,
                0.0f, null, null, false, false, false, null, null, 0.0f, composer, 199680, 0, 65489
            )
            composer.r(true)
            composer.r(false)
        } else {
            composer.g0(670626375)
            composer.r(false)
        }
        composer.r(true)
    } else {
        // When nothing changed, the body is skipped and the given onClick is passed on unchanged.
        composer.Z()
        currentOnClick = onClick
    }
    // The restart lambda receives the resolved modifier and onClick together with the original
    // changed and defaults values.
    composer.v()?.d = an0.AttachmentRestart(currentModifier, listener, attachment, currentOnClick, changed, defaults, 3)
}

/**
 * Same approach for the last baseline, but bottom and descent are positive, so the padding is the
 * target minus the metric: target 20 with descent 7 gives a bottom padding of 13. Unlike the top
 * version, there is no API 28 path.
 */
fun setFontBottomPadding(textView: TextView, lastBaselineToBottomHeight: Int) {
    i90.b_2.p(lastBaselineToBottomHeight)
    val fontMetrics = textView.paint.fontMetricsInt
    val fontMetricsBottom = if (textView.includeFontPadding) fontMetrics.bottom else fontMetrics.descent
    if (lastBaselineToBottomHeight > Math.abs(fontMetricsBottom)) {
        textView.setPadding(
            textView.paddingLeft,
            textView.paddingTop,
            textView.paddingRight,
            lastBaselineToBottomHeight - fontMetricsBottom
        )
    }
}

/**
 * Shows profile.photoUrl as a clickable avatar, clipped with k2.f_2.b(24f) and sized through
 * c2.o2_2.n with 100f. The click wrapper AvatarClick(29, onClick) is rebuilt only when the onClick
 * bits in dirty equal 256.
 */
fun ProfileAvatar(modifier: u3.o_2, profile: app.items.Profile, onClick: () -> Unit, composer: e3.i0, changed: Int) {
    composer.i0(-848968837)
    val dirty = changed or (if (composer.g(modifier)) 4 else 2) or (if (composer.g(profile)) 32 else 16) or
        (if (composer.i(onClick)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val avatarModifier = c2.o2_2.n(y3.f_2.b(modifier, k2.f_2.b(24f)), 100f)
        val onClickChanged = (dirty and 0x380) == 256
        var clickValue = composer.R()
        if (onClickChanged || clickValue == e3.m_2.a) {
            clickValue = app.ui.waybill.AvatarClick(29, onClick)
            composer.q0(clickValue)
        }
        app.ui.button.Components.remoteImage(
            w1.n_2.p(avatarModifier, false, null, null, clickValue as () -> Unit, 15), profile.photoUrl, s4.h_2.a,
            null, 0.0f, false, composer, 384, 248
        )
    } else {
        composer.Z()
    }
    composer.v()?.d = app.dispatch5.AvatarRestart(changed, 1, modifier, profile, onClick)
}

/**
 * Adds the difference between lineHeight and the font's interline spacing as extra spacing, with
 * multiplier 1. For example, lineHeight 24 with a font height of 19 adds 5, while lineHeight 16
 * adds -3. When the two are equal nothing is changed, so any earlier spacing stays.
 */
fun setLineSpacingCompat(textView: TextView, lineHeight: Int) {
    i90.b_2.p(lineHeight)
    val fontHeight = textView.paint.getFontMetricsInt(null)
    if (lineHeight != fontHeight) {
        textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

/**
 * Renders a title row and then two selectable rows, male then female, separated by a divider. Each
 * row's click wrapper, GenderClick 8 or 9, wraps the same onSelect. Each trailing GenderIcon
 * receives gender, enabled, and the row index 0 or 1.
 */
fun GenderSelector(gender: app.order.request.Gender?, onSelect: (app.order.request.Gender) -> Unit, enabled: Boolean, composer: e3.i0, changed: Int) {
    composer.i0(15898712)
    // A null gender is passed to composer.e as -1, so null and each gender give distinct values.
    val dirty = changed or (if (composer.e(gender?.ordinal ?: -1)) 4 else 2) or
        (if (composer.i(onSelect)) 32 else 16) or (if (composer.h(enabled)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val horizontalPadding = 16f
        val companion = u3.l_2.b
        val titleModifier = c2.d_2.F(companion, horizontalPadding, 0.0f, 2)
        val title = app.ui.icons.Texts.text(app.locale.TextKey.Gender, composer, 6)
        val titleStyle = (composer.k(app.platform.ThemeLocals.typography) as app.typography.AppTypography).body
        // Shifting dirty right by 3 moves the enabled bits, 256 or 128, down to 32 or 16 before
        // they are passed on to the row calls.
        val enabledFlags = (dirty shr 3) and 0x70
        app.ui.button.Components.textRow(
            title, titleStyle, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
            titleModifier, null, null, enabled, composer, 0, 0, 0, 100663296, enabledFlags, 2147483644, 895
        )
        val maleRowModifier = u20.LayoutHelpers.spacedFill(companion, 8f, composer, companion, 1.0f)
        val onSelectFlag = dirty and 0x70
        // Both click wrappers are rebuilt only when the onSelect bits equal 32.
        val onSelectChanged = onSelectFlag == 32
        var maleClick = composer.R()
        val empty = e3.m_2.a
        if (onSelectChanged || maleClick == empty) {
            maleClick = unnamed.GenderClick(8, onSelect)
            composer.q0(maleClick)
        }
        val maleClickable = w1.n_2.p(maleRowModifier, false, null, null, maleClick as () -> Unit, 15)
        val verticalPadding = 12f
        val maleModifier = c2.d_2.E(maleClickable, horizontalPadding, verticalPadding)
        val maleTitle = app.ui.icons.Texts.text(app.locale.TextKey.MaleGender, composer, 6)
        val maleTrailing = o3.l_2.d(-1614582000, true, app.dispatch5.GenderIcon(gender, enabled, 0), composer)
        val rowFlags = enabledFlags or 6
        app.ui.button.Components.textRow(
            maleTitle, null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0f, 0L,
            null, null, false, false, 0.0f, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0.0f,
            maleModifier, null, maleTrailing, enabled, composer, 0, 0, 0, 0, rowFlags, 2147483646, 383
        )
        app.ui.button.Components.divider(c2.d_2.F(c2.o2_2.d(companion, 1.0f), horizontalPadding, 0.0f, 2), false, 0L, composer, 0, 6)
        val femaleRowModifier = c2.o2_2.d(companion, 1.0f)
        var femaleClick = composer.R()
        if (onSelectChanged || femaleClick == empty) {
            femaleClick = unnamed.GenderClick(9, onSelect)
            composer.q0(femaleClick)
        }
        val femaleModifier = c2.d_2.E(
            w1.n_2.p(femaleRowModifier, false, null, null, femaleClick as () -> Unit, 15),
            horizontalPadding,
            verticalPadding
        )
        app.ui.button.Components.textRow(
            app.ui.icons.Texts.text(app.locale.TextKey.FemaleGender, composer, 6), null, 0L, 0L, 0, 0, 0, false, null, null, null, 0L,
            0L, 0, 0, 0, false, null, null, 0.0f, 0L, null, null, false, false, 0.0f, null, 0.0f, 0L, null, null,
            false, false, 0.0f, null, 0.0f, 0.0f, femaleModifier, null,
            o3.l_2.d(-1746905745, true, app.dispatch5.GenderIcon(gender, enabled, 1), composer), enabled, composer, 0, 0, 0, 0,
            rowFlags, 2147483646, 383
        )
    } else {
        composer.Z()
    }
    composer.v()?.d = app.ui.button.GenderRestart(gender, onSelect, enabled, changed, 6, false)
}

/**
 * Uploads every stored statistics event in one request and deletes the uploaded ones only on
 * Success, so events stay stored after a failed send. A run that finds
 * SEND_E_LOCK_STAT_EVENTS_ASYNC locked returns at once. Otherwise the lock is updated with
 * LockUpdate(4) before sending and with LockUpdate(5) afterwards.
 */
suspend fun syncStatEvents(settings: app.jallavik.StatSettings, eventDao: app.talmevia.StatEventDao, eventApi: f00.StatEventApi) {
    if (!settings.isEnabled()) {
        return
    }
    val lockKey = app.request3.LockKey.SEND_E_LOCK_STAT_EVENTS_ASYNC
    if (app.common.state.TaskLocks.isLocked(lockKey)) {
        return
    }
    app.common.state.TaskLocks.update(lockKey, app.brirenia.LockUpdate(4))
    try {
        val count = eventDao.getAll().size
        if (count > 0) {
            val events = eventDao.getAll() as List<app.evvelin.StatEvent>
            // Ids are captured before sending, so only the events that were sent are deleted;
            // events stored during the request remain.
            val ids = ArrayList(events.map { it.id })
            val result = eventApi.sendEvents(events)
            if (result is app.model3.Success) {
                eventDao.deleteByIds(ids)
            }
        }
    } catch (e: Exception) {
        app.logging.AppLog.error("Error while syncing stat events: " + e.message + " ", null, 6)
    }
    app.common.state.TaskLocks.update(app.request3.LockKey.SEND_E_LOCK_STAT_EVENTS_ASYNC, app.brirenia.LockUpdate(5))
}

/**
 * The block configures config before the engine exists, so settings it writes to config.d reach
 * engineFactory.a. The client's coroutine context must contain a Job, or the !! throws.
 */
fun createHttpClient(engineFactory: cn.EngineFactory, block: (zm.e_2) -> Unit): zm.b_2 {
    val config = zm.e_2()
    block(config)
    val engine = engineFactory.a(config.d)
    val client = zm.b_2(engine, config)
    val job = client.d[Job]!!
    // Closes the engine once the client's job completes
    (job as `is`.h1_2).a0(zm.c_2(1, engine))
    return client
}

/**
 * Loads the annotation class by its slash-separated name and converts each argument with
 * convertAnnotationValue, keyed by parameter name. It then builds the instance with i5.e_2.i. A
 * class that cannot be loaded throws `is`.d0_2 with the class name.
 */
fun createAnnotation(annotation: eq.s_2, loader: ClassLoader): Annotation {
    val className = annotation.a
    val annotationClass = pp.h2_2.g(loader, toClassId(className), 0)
        ?: throw `is`.d0_2("Annotation class not found: $className")
    val arguments = annotation.b.mapValues { (name, value) ->
        convertAnnotationValue(value as eq.m0_2, className, name as String, loader)
    }
    return i5.e_2.i(annotationClass, arguments) as Annotation
}

/**
 * Starts from the settings of mt.d_2.d, lets builderAction change them, validates the indent, and
 * builds a new mt.t_2 from the resulting settings and module. Each builder field is paired with
 * one configuration field, and the pairing must match on both the copy-in and the mt.k call. For
 * example, builder.b is read from configuration.f and passed sixth.
 */
fun buildJsonConfig(builderAction: (mt.i_2) -> Unit): mt.t_2 {
    val from = mt.d_2.d
    val builder = mt.i_2()
    val configuration = from.a
    builder.a = configuration.a
    builder.b = configuration.f
    builder.c = configuration.b
    builder.d = configuration.c
    builder.e = configuration.e
    builder.f = configuration.g
    builder.g = configuration.h
    builder.h = configuration.m
    builder.i = configuration.j
    builder.j = configuration.k
    builder.k = configuration.l
    builder.l = configuration.i
    builder.m = configuration.d
    builder.n = from.b
    builderAction(builder)
    val prettyPrint = builder.e
    val indent = builder.f
    // The indent may differ from the four-space default only when pretty printing is on. It may
    // then contain only spaces, tabs, carriage returns and newlines: a tab indent passes, while
    // two dashes throw.
    if (!prettyPrint) {
        require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
    } else if (indent != "    ") {
        val prettyPrintIndent = builder.f
        for (char in prettyPrintIndent) {
            if (char != ' ' && char != '\t' && char != '\r' && char != '\n') {
                throw IllegalArgumentException(
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + builder.f
                )
            }
        }
    }
    val newConfiguration = mt.k(
        builder.a, builder.c, builder.d, builder.m, builder.e, builder.b, builder.f, builder.g, builder.l,
        builder.i, builder.j, builder.k, builder.h
    )
    // A null module throws, so builderAction must not clear it.
    val module = builder.n!!
    val json = mt.t_2(newConfiguration, module)
    // When the module is pt.e_2.a, the JSON object is returned without calling module.h. Otherwise
    // the module is passed an a8.w0_2 whose flag a is true when the m setting is not NONE.
    if (module == pt.e_2.a) {
        return json
    }
    val collector = a8.w0_2()
    collector.a = newConfiguration.m != mt.a_2.NONE
    module.h(collector)
    return json
}

/**
 * Converts one stored annotation argument into the runtime value for that argument: a nested
 * annotation, a Class object, an array, an enum constant or a plain value. It recurses for nested
 * annotations and array elements.
 */
fun convertAnnotationValue(value: eq.m0_2, annotationClassName: String, parameterName: String?, loader: ClassLoader): Any? {
    when (value) {
        is eq.t_2 -> return createAnnotation(value.a, loader)
        is eq.u_2 -> {
            val className = value.a
            val kClass = loadKClass(loader, className) ?: throw `is`.d0_2("Unresolved class: $className")
            var javaClass: Class<*> = kClass.java
            // pp.h2_2.c is applied value.b times; with value.b equal to 0, the loaded class is
            // returned as it is.
            for (index in 0 until value.b) {
                javaClass = pp.h2_2.c(javaClass)
            }
            return javaClass
        }
        is eq.v_2 -> {
            // Array values need the parameter's declared type. The annotation class must therefore
            // load, be an annotation, have a single constructor, and have exactly one parameter
            // named parameterName; each failure throws `is`.d0_2.
            val kClass = loadKClass(loader, annotationClassName)?.takeIf { it.java.isAnnotation }
                ?: throw `is`.d0_2("Not an annotation class: $annotationClassName")
            val parameter = kClass.constructors.singleOrNull()?.parameters?.singleOrNull {
                (it as pp.x_2).name == parameterName
            } as pp.x_2?
                ?: throw `is`.d0_2("No parameter $parameterName found in annotation constructor of $annotationClassName")
            val parameterType = parameter.e()
            val arrayClass = parameterType.u() as? KClass<*>
            if (arrayClass != null) {
                val javaClass = arrayClass.java
                // A KClass component type is replaced with Class, because class elements come back
                // from the eq.u_2 branch as Java Class objects, which a KClass array could not
                // hold.
                val componentType = if (javaClass.componentType == KClass::class.java) Class::class.java else javaClass.componentType
                val elements = value.a
                val array = java.lang.reflect.Array.newInstance(componentType, elements.size)
                // Each element is converted recursively and stored at its own index, so the array
                // keeps the stored order.
                elements.forEachIndexed { index, element ->
                    java.lang.reflect.Array.set(array, index, convertAnnotationValue(element as eq.m0_2, annotationClassName, null, loader))
                }
                return array
            }
            app.cursor.ReflectionFailure.raise(parameterType, "Array parameter type is not a class: ")
            return null
        }
        is eq.a0_2 -> {
            val entryName = value.b
            val className = value.a
            val enumClass = pp.h2_2.g(loader, toClassId(className), 0)
                ?: throw `is`.d0_2("Unresolved enum class: $className")
            // The enum constant's name must match entryName exactly; singleOrNull turns a missing
            // match into the unresolved-entry error.
            val entry = enumClass.enumConstants.singleOrNull { (it as Enum<*>).name == entryName }
                ?: throw `is`.d0_2("Unresolved enum entry: $className.$entryName")
            return entry
        }
        is eq.d0_2 -> {
            val className = value.a
            return pp.h2_2.g(loader, toClassId(className), 0) ?: throw `is`.d0_2("Unresolved class: $className")
        }
        is eq.e0_2 -> return value.a()
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Emits a polyline node into the map tree. The node is created by BoundAction(12, mapApplier,
 * points) on first insertion; then points, the color and a fixed width of 4.0 are applied through
 * e3.t2_2.c. The composer's applier must be a MapApplier, since it is cast before use.
 */
fun MapPolyline(points: ArrayList<*>, color: Long, composer: e3.i0, changed: Int) {
    composer.i0(-2020649878)
    val applier = composer.a
    // The constant ORed into dirty does not depend on the arguments; only points and color are
    // tested for changes.
    val dirty = (if (composer.i(points)) 4 else 2) or changed or (if (composer.f(color)) 32 else 16) or 0x1b6c00
    if (composer.W(dirty and 1, (0x92493 and dirty) != 599186)) {
        val mapApplier = applier as app.map4.MapApplier
        val factoryChanged = composer.i(mapApplier) or composer.i(points) or composer.i(null)
        var factoryValue = composer.R()
        if (factoryChanged || factoryValue == e3.m_2.a) {
            factoryValue = app.map2.BoundAction(12, mapApplier, points)
            composer.q0(factoryValue)
        }
        val factory = factoryValue as () -> Any?
        if (applier !is app.map4.MapApplier) {
            e3.h_2.x()
        }
        composer.e0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.t0()
        }
        e3.t2_2.c(composer, app.fleet.passes.Lambdas(18), points)
        // The color Long is wrapped in b4.y_2 before it is set on the node.
        e3.t2_2.c(composer, app.map4.PolylineSetters.color, b4.y_2(color))
        val width: Float = 4.0f
        e3.t2_2.c(composer, app.fleet.passes.Lambdas(19), width)
        composer.r(true)
    } else {
        composer.Z()
    }
    composer.v()?.d = app.render.PolylineRestart(points, color, changed, 4)
}

/**
 * Splits a slash-separated name into package and relative parts, turning the slashes in the
 * package into dots. For example, kotlin/collections/Map.Entry gives package kotlin.collections
 * and relative name Map.Entry. A leading dot marks a local class; the dot is removed before
 * splitting and the flag is passed as the third argument. A name without any slash has no package
 * part and keeps the whole name.
 */
fun toClassId(name: String): yq.b_2 {
    var className = name
    val isLocal = className.startsWith(".")
    if (isLocal) {
        className = className.substring(1)
    }
    return yq.b_2(
        yq.c_2(className.substringBeforeLast('/', "").replace('/', '.')),
        yq.c_2(className.substringAfterLast('/', className)),
        isLocal
    )
}

/**
 * Rejects blank names, then passes the name to lt.j1_2.a before building the lt.i1_2 descriptor
 * with kind.
 */
fun createNamedDescriptor(serialName: String, kind: jt.d_2): lt.i1_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    lt.j1_2.a(serialName)
    return lt.i1_2(serialName, kind)
}

/**
 * Builds a KType from type metadata. Arguments are mapped through TypeArgumentMapper. The
 * classifier is resolved from one of three reference kinds. Nullability, annotations, the outer
 * type and the other flags are read from the same metadata.
 */
fun toKType(type: eq.y0_2, loader: ClassLoader, typeParameters: pp.f2_2, computeJavaType: (() -> Any?)?): zr.s_2 {
    // resultRef is handed to the argument mapper before the result exists and is filled in at the
    // end, so the mapper can reach the finished type.
    val resultRef = kotlin.jvm.internal.z_2(0)
    val argumentSequence = `as`.o_2.f0(type, pp.b_2.l)
    val argumentIterator = `as`.j_2(argumentSequence, pp.b_2.m, `as`.u_2.a)
    val argumentMapper = app.ui.TypeArgumentMapper(loader, typeParameters, computeJavaType, resultRef)
    val arguments = `as`.o_2.k0(`as`.c_2(argumentIterator, argumentMapper, 3))
    val classifierReference = type.a()
    val classifier: KClassifier?
    if (classifierReference is eq.o0_2) {
        val className = classifierReference.o
        // Arrays are resolved from their element type rather than by name. The single argument is
        // erased with getJvmErasureOfType, using pp.c2_2.a for a star projection, and the erased
        // class is passed to pp.h2_2.c.
        if (className == "kotlin/Array") {
            val elementType = (arguments.single() as KTypeProjection).type
            val arrayClass = pp.h2_2.c(getJvmErasureOfType(elementType ?: pp.c2_2.a)!!.java)
            classifier = arrayClass.kotlin
        } else {
            classifier = loadKClass(loader, className) ?: throw `is`.d0_2("Class not found: $className")
        }
    } else if (classifierReference is eq.p0) {
        classifier = pp.q1_2(toClassId(classifierReference.o).a())
    } else if (classifierReference is eq.q0_2) {
        val id = classifierReference.o
        // A type parameter id unknown to typeParameters throws `is`.d0_2.
        classifier = typeParameters.a(id) ?: throw `is`.d0_2("Type parameter not found: $id")
    } else {
        throw NoWhenBranchMatchedException()
    }
    val isMarkedNullable = eq.p_2.g.q(type, eq.p_2.a[46])
    val annotationsExtension = iq.g_2.c
    // Annotations stored on the type are read through the iq.g_2.c extension, and each one is
    // rebuilt with createAnnotation.
    val annotations = (bs.p_2.K(type.g, annotationsExtension) as iq.g_2).b.map { createAnnotation(it as eq.s_2, loader) }
    val outerType = type.d
    var mutableCollectionClass: zr.m_2? = null
    // The outer type is built by a recursive call that supplies no Java type function.
    val outer = if (outerType != null) toKType(outerType, loader, typeParameters, null) else null
    val properties = eq.p_2.a
    val isDefinitelyNotNull = eq.p_2.i.q(type, properties[48])
    // isNothing is true only for the exact class name kotlin/Nothing.
    val isNothing = (type.a() as? eq.o0_2)?.o == "kotlin/Nothing"
    val isSuspendFunction = eq.p_2.h.q(type, properties[47])
    val className = (type.a() as? eq.o0_2)?.o
    if (className != null) {
        val classId = toClassId(className)
        // When the class id is a key of up.d_2.l, a second class is derived with hy.k.E and stored
        // as mutableCollectionClass; the classifier must then be a KClass.
        if (up.d_2.l.containsKey(classId)) {
            mutableCollectionClass = hy.k.E(classifier as KClass<*>, classId.a())
        }
    }
    val result = zr.s_2(
        classifier, arguments, isMarkedNullable, annotations, outer, isDefinitelyNotNull, isNothing,
        isSuspendFunction, mutableCollectionClass, computeJavaType
    )
    resultRef.a = result
    return result
}

/**
 * Draws a list cell titled with the formatted task id. The route-number subtitle appears only when
 * routeNumber is not null, and the task is also passed to TaskContent. The onClick bits, 256 or
 * 128, are shifted right by 3 to 32 or 16 before being passed to ListCell.draw.
 */
fun TaskHeader(modifier: u3.o_2, task: route.TaskSummary, onClick: () -> Unit, composer: e3.i0, changed: Int) {
    composer.i0(151072621)
    val dirty = changed or (if (composer.g(task)) 32 else 16) or (if (composer.i(onClick)) 256 else 128)
    if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
        val cellModifier = c2.o2_2.r(modifier, app.platform.Dimens.cellHeight)
        val title = app.ui.icons.Texts.format(app.label.TaskText.TaskTitle, arrayOf(task.id))
        val routeNumber = task.routeNumber
        val subtitle: String?
        if (routeNumber == null) {
            composer.g0(-520885659)
            composer.r(false)
            subtitle = null
        } else {
            composer.g0(-520885658)
            subtitle = app.ui.icons.Texts.format(b90.RouteText.RouteNumber, arrayOf(routeNumber))
            composer.r(false)
        }
        app.ui.button.ListCell.draw(
            cellModifier, onClick, null, false, title, subtitle, null, false, null, null, 0.0f, false, 0.0f, false,
            null, false, false, 0.0f, o3.l_2.d(-475419492, true, au.TaskContent(17, task), composer), composer,
            (dirty shr 3) and 0x70, 100663296, 262092
        )
    } else {
        composer.Z()
    }
    composer.v()?.d = app.ui.TaskHeaderRestart(changed, 14, modifier, task, onClick)
}

/**
 * A one-to-one mapping. The when has no else branch, so adding an eq.d1_2 entry makes this
 * function fail to compile until the new entry is handled.
 */
fun toKVariance(variance: eq.d1_2): KVariance {
    return when (variance) {
        eq.d1_2.IN -> KVariance.IN
        eq.d1_2.OUT -> KVariance.OUT
        eq.d1_2.INVARIANT -> KVariance.INVARIANT
    }
}

/**
 * The wrapper must have a non-blank name that differs from the original's u(). lt.j1_2.a is called
 * with the name only when original.t() is a jt.d_2.
 */
fun createWrappedDescriptor(serialName: String, original: jt.e_2): jt.m_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(serialName != original.u()) {
        "The name of the wrapped descriptor ($serialName) cannot be the same as the name of the original descriptor (${original.u()})"
    }
    if (original.t() is jt.d_2) {
        lt.j1_2.a(serialName)
    }
    return jt.m_2(serialName, original)
}

/**
 * Maps the network DTO to the domain model point by point, normalising missing or unknown values
 * rather than rejecting them.
 */
fun toWarehouseDetails(dto: app.store.WarehouseDto): app.checkout.model.WarehouseDetails {
    val id = dto.id
    val points = dto.points.map { point ->
        val schedule = point.schedule
        var type = point.type
        // A missing point type becomes MiniWarehouse when isMiniWarehouse is set, and stays null
        // otherwise. An explicit type is kept as it is.
        if (type == null) {
            type = if (point.isMiniWarehouse) app.cart.model.PointType.MiniWarehouse else null
        }
        // Unrecognised or null work mode strings become TYPE_NONE.
        val workMode = when (point.workMode) {
            "TYPE_NONE" -> app.checkout.model.WorkMode.TYPE_NONE
            "NIGHT_ONLY" -> app.checkout.model.WorkMode.NIGHT_ONLY
            "ROUND_THE_CLOCK" -> app.checkout.model.WorkMode.ROUND_THE_CLOCK
            "ONLY_ACCORDING_THE_OPENING_HOURS" -> app.checkout.model.WorkMode.ONLY_ACCORDING_THE_OPENING_HOURS
            else -> app.checkout.model.WorkMode.TYPE_NONE
        }
        // Days and their breaks are copied into lists that stay null when absent. A Schedule
        // object is always built, even for a null schedule, in which case it holds a null note and
        // null days.
        val days = schedule?.days?.map { day ->
            val breaks = day.breaks?.map { app.network.entities2.TimeRange(it.start, it.end) }
            app.network.entities2.ScheduleDay(day.day, day.opensAt, day.closesAt, breaks, day.isDayOff)
        }
        val scheduleNote = schedule?.note
        // The eighth constructor argument is always an empty list, whatever the DTO holds.
        app.checkout.model.Point(
            point.id,
            point.latitude,
            point.longitude,
            point.name,
            point.address,
            point.openedAt,
            point.phone,
            emptyList(),
            point.isActive,
            type,
            point.capacity,
            workMode,
            app.checkout.model.Schedule(scheduleNote, days),
            point.comment,
            point.photos
        )
    }
    // A null warehouse name is replaced with an empty string; every other field is passed through
    // unchanged.
    return app.checkout.model.WarehouseDetails(
        id,
        points,
        dto.source,
        dto.isOpen,
        dto.isMain,
        dto.name ?: "",
        dto.createdAt,
        dto.updatedAt,
        dto.managers,
        dto.phones,
        dto.regionId,
        dto.address,
        dto.comment,
        dto.parentId,
        dto.tags
    )
}

/**
 * Turns a stored legacy access token into a stored user id and returns whether that worked. False
 * means there was no token, or no stored id and no id could be read from the token.
 */
suspend fun restoreLegacySession(
    preferences: settings.Preferences,
    pushApi: app.push.PushTokenApi,
    deviceInfo: app.connectivity.DeviceInfo,
    userStore: app.veltavel.UserLocalStore
): Boolean {
    val token = preferences.getString(app.settings.PreferenceKey.LEGACY_ACCESS_TOKEN)
    if (token == null || token.length == 0) {
        return false
    }
    val userIdKey = app.settings.PreferenceKey.ID_USER
    val storedId = preferences.getLong(userIdKey)
    val userId: Long
    // With a non-zero stored id, the id parsed from the token replaces it only when it is
    // non-null, non-zero and different. For example, stored id 42 and token id 57 store 57, while
    // a token without an id keeps 42.
    if (storedId != null && storedId != 0L) {
        val parsedId = app.network.entities2.TokenParser.userId(token)?.takeIf { it != 0L && it != storedId }
        if (parsedId != null) {
            preferences.putLong(userIdKey, parsedId)
            userId = parsedId
        } else {
            userId = storedId
        }
    } else {
        // Without a stored id, the token must yield one. Only on this path is the saved push token
        // registered, with the platform name taken from deviceInfo.
        val parsedId = app.network.entities2.TokenParser.userId(token) ?: return false
        userId = parsedId
        preferences.putLong(userIdKey, userId)
        val pushToken = preferences.getString(app.settings.PreferenceKey.FCM_TOKEN)
        if (pushToken != null) {
            val platformName = when (deviceInfo.platform) {
                vd0.Platform.ANDROID -> "Android"
                vd0.Platform.IOS -> "IOS"
                vd0.Platform.UNKNOWN -> ""
            }
            pushApi.registerToken(pushToken, platformName)
        }
    }
    // Both paths then align the local user record with the chosen id.
    updateStoredUserId(userStore, userId)
    return true
}

/**
 * Wraps the callback only on API 27 and below, only when it is non-null, and never when it is
 * already a y6.g_2, so repeated calls do not nest wrappers. Otherwise the callback is returned
 * unchanged.
 */
fun wrapActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    if (Build.VERSION.SDK_INT <= 27 && callback !is y6.g_2 && callback != null) {
        return y6.g_2(callback, textView)
    }
    return callback
}

/**
 * Creates the user record when none exists. Otherwise it rewrites the id inside a transaction
 * through UpdateUserIdBlock, unless the stored id already equals userId.
 */
suspend fun updateStoredUserId(userStore: app.veltavel.UserLocalStore, userId: Long) {
    if (userStore.getUser() == null) {
        userStore.createUser(userId)
        return
    }
    val storedId = userStore.getUserId()
    if (storedId != null && storedId == userId) {
        return
    }
    userStore.database().withTransaction(app.photo.UpdateUserIdBlock(userId, 2))
}

/**
 * Writes one attribute with its namespace, prefix and value. DOM nodes created without namespace
 * support report a null localName, so the attribute's name is used instead.
 */
fun writeAttribute(writer: rt.z0_2, attribute: ut.a_2) {
    val node = (attribute as ut.j_2).a
    val namespaceURI = node.namespaceURI
    val localName = node.localName
    writer.V0(namespaceURI, localName ?: attribute.name, node.prefix, attribute.value)
}

/**
 * A null task, checklist or item list gives false. An empty item list gives true, as does an item
 * with no positions, because all() holds for empty collections.
 */
fun areAllPositionsCompleted(task: app.cart.model.Task?): Boolean {
    val items = task?.checklist?.items ?: return false
    return items.all { item -> item.positions.all { app.delivery6.PositionChecks.isCompleted(it) } }
}

/**
 * Writes the start tag, then every attribute, then every child in document order through
 * writeNode, then the end tag with the same namespace and local name. Attributes must come before
 * any child, since they belong to the start tag that is still open.
 */
fun writeElement(writer: rt.z0_2, element: yt.c_2) {
    val wrapper = element as ut.j_2
    val namespaceURI = wrapper.a.namespaceURI
    val elementImpl = element as ut.i_2
    val localName = elementImpl.localName
    hy.m_2.Q(writer, namespaceURI, localName, wrapper.a.prefix)
    val attributes = elementImpl.attributes.iterator()
    while (true) {
        val iterator = attributes as bu.z_2
        if (!iterator.hasNext()) {
            break
        }
        writeAttribute(writer, iterator.next() as ut.a_2)
    }
    val children = wrapper.childNodes.a
    // Children are read by index, and each DOM node is converted with hy.m_2.g0 before it is
    // written recursively.
    for (index in 0 until children.length) {
        val child = children.item(index)
        writeNode(hy.m_2.g0(child), writer)
    }
    writer.endTag(namespaceURI, localName)
}

/**
 * Suspends the producer until the close handler registered on scope resumes it, then runs block.
 * The check requires the caller's Job to be scope itself, so awaitClose must be called from the
 * producer coroutine. block sits in finally, so it also runs when the wait is cancelled.
 */
suspend fun awaitClose(scope: ks.u_2, block: () -> Unit) {
    check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            (scope as ks.t_2).s0(bq.CloseHandlers(16, continuation))
        }
    } finally {
        block()
    }
}

/**
 * Dispatches on the DOM node type, with elements recursing through writeElement. Document,
 * doctype, entity and any other unlisted node types throw IllegalArgumentException.
 */
fun writeNode(node: yt.f_2, writer: rt.z0_2) {
    val nodeType = (node as ut.j_2).a.nodeType
    when (nodeType) {
        Node.ELEMENT_NODE -> writeElement(writer, node as yt.c_2)
        Node.ATTRIBUTE_NODE -> writeAttribute(writer, node as ut.a_2)
        Node.CDATA_SECTION_NODE -> {
            val textContent: String = ((node as ut.b_2) as ut.j_2).a.textContent
            writer.cdsect(textContent)
        }
        Node.TEXT_NODE -> {
            val textContent: String = ((node as yt.k) as ut.j_2).a.textContent
            writer.text(textContent)
        }
        Node.COMMENT_NODE -> {
            val textContent: String = ((node as ut.d_2) as ut.j_2).a.textContent
            writer.comment(textContent)
        }
        Node.PROCESSING_INSTRUCTION_NODE -> {
            val instruction = node as ut.k
            val textContent = instruction.a.textContent
            // A processing instruction is written as its target, one space, then its data, with
            // null data treated as empty.
            writer.processingInstruction(instruction.target + ' ' + (textContent ?: ""))
        }
        else -> throw IllegalArgumentException("Can not serialize node: $node")
    }
}

/**
 * Creates a class serial descriptor configured by [builderAction].
 */
fun SerialDescriptor(serialName: String, typeParameters: Array<jt.e_2>, builderAction: (jt.a_2) -> Unit): jt.f_2 {
    // The kind is always jt.i_2.i here. The element count passed to jt.f_2 is read from builder.c
    // after builderAction runs, so every element the action adds is counted.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val builder = jt.a_2(serialName)
    builderAction(builder)
    return jt.f_2(serialName, jt.i_2.i, builder.c.size, typeParameters.toList(), builder)
}

/**
 * Flattens positions into list rows, grouping positions that share a groupKey. For positions A and
 * B in group g1 and C alone in g2, the output is a header row for g1, then A with index 1, B with
 * index 2, and C as a plain row with a null index.
 */
fun buildPositionItems(
    positions: List<app.cart.model.Position>,
    isEditable: Boolean,
    isReadOnly: Boolean,
    photoCounts: Map<String, Int>,
    groupPhotoCounts: LinkedHashMap<String, Int>,
    groupPendingCounts: LinkedHashMap<String, Int>
): ArrayList<app.photo3.PositionItem> {
    // Group sizes are counted up front, so a key counts as grouped only when at least two
    // positions share it.
    val groupSizes = positions.groupingBy { it.groupKey }.eachCount()
    val groupIndexes = LinkedHashMap<String, Int>()
    val addedGroups = LinkedHashSet<String>()
    val items = ArrayList<app.photo3.PositionItem>()
    for (position in positions) {
        val groupKey = position.groupKey
        val title = position.title
        val code = position.code
        val note = position.note
        val state = position.state
        val description = position.description
        val isGrouped = (groupSizes[groupKey] ?: 1) > 1
        if (isGrouped) {
            // groupIndexes holds a running 1-based counter per group, raised before that
            // position's rows are built.
            groupIndexes[groupKey] = (groupIndexes[groupKey] ?: 0) + 1
        }
        val photos = position.photos ?: emptyList()
        // The photo count adds the position's own photos to the extra count stored under its code.
        val photoCount = photos.size + (photoCounts[code] ?: 0)
        // addedGroups.add returns true only the first time, so the header row is emitted once per
        // group, before that group's first position. Its key is group: plus the first position's
        // code, and its photo count sums the group's entries in groupPhotoCounts and
        // groupPendingCounts.
        if (isGrouped && addedGroups.add(groupKey)) {
            val groupPhotoCount = (groupPhotoCounts[groupKey] ?: 0) + (groupPendingCounts[groupKey] ?: 0)
            // Group header followed by its first position
            items.add(
                app.photo3.PositionItem(
                    title, description ?: "", position.code, position.category, position.unit,
                    state != app.cart.model.PositionState.UNKNOWN, photos, true, true, 0, isEditable, isReadOnly, "group:$code",
                    groupPhotoCount, false, note ?: ""
                )
            )
            items.add(
                app.photo3.PositionItem(
                    title, description ?: "", position.code, position.category, position.unit,
                    state != app.cart.model.PositionState.UNKNOWN, photos, false, true, groupIndexes[groupKey] ?: 1, isEditable,
                    isReadOnly, position.code, photoCount, false, note ?: ""
                )
            )
        } else if (isGrouped) {
            items.add(
                app.photo3.PositionItem(
                    title, description ?: "", position.code, position.category, position.unit,
                    state != app.cart.model.PositionState.UNKNOWN, photos, false, true, groupIndexes[groupKey] ?: 1, isEditable,
                    isReadOnly, position.code, photoCount, false, note ?: ""
                )
            )
        } else {
            // Ungrouped positions pass false for both flags and a null index.
            items.add(
                app.photo3.PositionItem(
                    title, description ?: "", position.code, position.category, position.unit,
                    state != app.cart.model.PositionState.UNKNOWN, photos, false, false, null, isEditable, isReadOnly,
                    position.code, photoCount, false, note ?: ""
                )
            )
        }
    }
    return items
}

/**
 * Rejects blank names and jt.i_2.i, the kind the message reserves for buildClassSerialDescriptor.
 * The element count is read after builderAction runs.
 */
fun buildSerialDescriptor(serialName: String, kind: hu.b_2, typeParameters: Array<jt.e_2>, builderAction: (jt.a_2) -> Unit): jt.f_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(kind != jt.i_2.i) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val builder = jt.a_2(serialName)
    builderAction(builder)
    return jt.f_2(serialName, kind, builder.c.size, typeParameters.toList(), builder)
}

/**
 * Same checks as buildSerialDescriptor but without a builder action, so the count comes from a
 * fresh builder that nothing has filled.
 */
fun SerialDescriptor(serialName: String, kind: hu.b_2, typeParameters: Array<jt.e_2>): jt.f_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(kind != jt.i_2.i) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val builder = jt.a_2(serialName)
    return jt.f_2(serialName, kind, builder.c.size, typeParameters.toList(), builder)
}

/**
 * The requireTrue helpers throw IllegalArgumentException only when the condition is false, passing
 * the template and values to hu.b_2.E for the message. Parameter order differs between them: here
 * the value comes first and the flag last, while requireTrueWithLong puts the flag between value
 * and template.
 */
fun requireTrueWithInt(value: Int, template: String, expression: Boolean) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, value))
}

fun requireTrueWithLong(value: Long, expression: Boolean, template: String) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, value))
}

fun requireTrueWithInts(template: String, first: Int, second: Int, expression: Boolean) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, first, second))
}

/**
 * Uses message as it is, without hu.b_2.E.
 */
fun checkArgumentWithMessage(message: String, value: Boolean) {
    if (!value) throw IllegalArgumentException(message)
}

/**
 * Throws IllegalArgumentException with no message.
 */
fun requireTrue(expression: Boolean) {
    if (!expression) throw IllegalArgumentException()
}

fun requireTrueWithLongs(expression: Boolean, template: String, first: Long, second: Long) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, first, second))
}

fun requireTrueWithObject(expression: Boolean, template: String, value: Any?) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, value))
}

/**
 * Passes both value and other to hu.b_2.E together with the template.
 */
fun requireTrueWithComparable(expression: Boolean, template: String, value: Any?, other: Comparable<*>?) {
    if (!expression) throw IllegalArgumentException(hu.b_2.E(template, value, other))
}
