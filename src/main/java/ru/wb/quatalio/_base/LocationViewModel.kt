/*
 * Decides whether location-dependent screens may proceed based on location permissions, and works
 * out the user's position either from the first row returned by the user-location table or from a
 * one-shot fix. Permission checks push dialog and request states into stateBase and report the
 * outcome through a Boolean listener. requestLocation uses the cache first and falls back to a
 * live fix, which it then stores unless it is mocked. detectOccurrenceOfCircle classifies cached
 * positions against target points. prepareDetectOccurrenceOfCircle then retries with a live fix,
 * shows an error snackbar or passes the result to the callback. The retry always passes false, so
 * each call makes at most one live retry.
 */
package ru.wb.quatalio._base

import android.app.Application
import android.location.Location
import android.os.Build
import io.reactivex.Observable
import ru.wb.quatalio._base.db.dao.UserLocationDao
import ru.wb.quatalio._base.db.entity.UserLocation
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._utils.LocationCheckerCalc
import ru.wb.quatalio._utils.LocationUtils
import ru.wb.quatalio._utils.isMocked

/**
 * Meant to be subclassed. The DAO is the cache that requestLocation and detectOccurrenceOfCircle
 * read and saveLocation writes, while locationUtils supplies one-shot fixes.
 */
open class LocationViewModel(
    private val application: Application,
    private val userLocationDao: UserLocationDao,
    private val locationUtils: LocationUtils
) : BaseViewModel(application) {

    /**
     * Requires both foreground (fine or coarse) and background access, and the branch taken
     * depends on grant state and API level. With everything granted the listener gets true at
     * once. On API 30 and above, a dialog sends the user to app settings and the listener is not
     * called on that path. On API 23 to 29 a dialog comes before the runtime request, and below 23
     * the request is issued directly. In both of those cases the listener receives the request
     * result.
     */
    fun checkLocationPermissions(listener: (Boolean) -> Unit) {
        if (hasLocationPermission()) {
            // значит есть все разрешения есть, пускаем
            listener.invoke(true)
        } else if (!hasLocationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // не хватает разрешений: сначала сообщение, затем переход в настройки приложения
            stateBase.value = StateBase.ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Внимание!")
                    .setMessage("WB Drive собирает данные о местоположении пользователя в фоновом режиме, когда приложение закрыто, для того, чтобы эффективно реализовывать свои функции, такие как: отгрузка товара со склада, выгрузка товара на ПВЗ и отслеживание маршрута передвижения.\n" +
                            "Это необходимо для борьбы с мошенниками и кражей товара, а также для обеспечения точности информации, предоставляемой нашим приложением.\n" +
                            "Дайте разрешение")
                    .setPositiveButtonText("Понятно")
                    .setPositiveButtonClickListener {
                        // Runs only when the user confirms the dialog, so navigation to settings
                        // follows the message rather than replacing it.
                        stateBase.value = StateBase.ToAppSettings
                    }
                    .build()
            )
        } else if (!hasLocationPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // либо нет 3-го разрешения и ниже андройд 11, либо нет 2-х разрешений - "приблизительно" и "точно"
            // запрос разрешений
            stateBase.value = StateBase.ShowAlertDialog(
                AlertDialogBuilder.newBuilder()
                    .setTitle("Внимание!")
                    .setMessage("WB Drive собирает данные о местоположении пользователя в фоновом режиме, когда приложение закрыто, для того, чтобы эффективно реализовывать свои функции, такие как: отгрузка товара со склада, выгрузка товара на ПВЗ и отслеживание маршрута передвижения.\n" +
                            "Это необходимо для борьбы с мошенниками и кражей товара, а также для обеспечения точности информации, предоставляемой нашим приложением.")
                    .setPositiveButtonText("Понятно")
                    .setPositiveButtonClickListener {
                        // The request starts only after the user confirms the dialog, and the
                        // listener then receives true or false from requestPermissions.
                        requestPermissions(listOf(
                            PermissionFragment.PermissionType.ACCESS_COARSE_LOCATION,
                            PermissionFragment.PermissionType.ACCESS_FINE_LOCATION,
                            PermissionFragment.PermissionType.ACCESS_BACKGROUND_LOCATION
                        ), listener)
                    }
                    .build()
            )
        } else {
            // запрос разрешений
            requestPermissions(listOf(
                PermissionFragment.PermissionType.ACCESS_COARSE_LOCATION,
                PermissionFragment.PermissionType.ACCESS_FINE_LOCATION,
                PermissionFragment.PermissionType.ACCESS_BACKGROUND_LOCATION
            ), listener)
        }
    }

    /**
     * A lighter check where foreground access (fine or coarse) is enough and background access is
     * not required. The caller's list is echoed back to the listener in both outcomes, so one
     * listener can tell which request it is answering. Only the types in permissionsList are
     * requested, which may differ from the three used by the other overload.
     */
    fun checkLocationPermissions(permissionsList: List<PermissionFragment.PermissionType>, listener: (isPermissionOK: Boolean, permissionsList: List<PermissionFragment.PermissionType>) -> Unit) {
        if (hasForegroundLocationPermission()) { // если в foreground разрешения на чтение координат есть
            // значит есть все разрешения есть, пускаем
            listener.invoke(true, permissionsList)
        } else {
            // запрос разрешений
            requestPermissions(permissionsList) { isPermissionOK ->
                listener.invoke(isPermissionOK, permissionsList)
            }
        }
    }

    private fun requestPermissions(permissionsList: List<PermissionFragment.PermissionType>, listener: (Boolean) -> Unit) {
        // Emits a request state that carries a callback object. Whatever observes stateBase
        // performs the request and calls back, and each outcome is reduced to one Boolean,
        // dropping the per-type list.
        stateBase.value = StateBase.RequestPermissions(object : PermissionFragment.RequestPermissions() {
            override fun successGetPermissions(list: List<PermissionFragment.PermissionType>) {
                listener.invoke(true)
            }

            override fun failGetPermissions(list: List<PermissionFragment.PermissionType>) {
                listener.invoke(false)
            }
        }, permissionsList)
    }

    protected fun hasForegroundLocationPermission(): Boolean {
        // Either precision is enough; for example, coarse granted with fine denied still yields
        // true.
        return LocationUtils.accessFineLocationGranted(application.applicationContext) || LocationUtils.accessCoarseLocationGranted(application.applicationContext)
    }

    protected fun hasBackgroundLocationPermission(): Boolean {
        return LocationUtils.accessBackgroundLocationGranted(application.applicationContext)
    }

    /**
     * True only when both the foreground and background checks pass.
     */
    protected fun hasLocationPermission(): Boolean {
        return hasForegroundLocationPermission() && hasBackgroundLocationPermission()
    }

    /**
     * Publishes a current location, taking it from the cache when possible and otherwise from a
     * live fix.
     */
    override fun requestLocation() {
        logUtils.saveMessage("${this::class.java.name}.requestLocation(): start")

        // A null result from getWithLimit becomes an empty list, so a missing result is handled
        // the same way as an empty table.
        doQuery(
            query = Observable.fromCallable { userLocationDao.getWithLimit() ?: emptyList() },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = { locationsDB ->
                if (locationsDB.isNullOrEmpty()) {
                    logUtils.saveMessage("${this::class.java.name}.requestLocation(): from cash: empty -> requestSingleLocation()")
                    // An empty cache falls back to a live fix, and so does a failed query in
                    // onError below.
                    requestSingleLocation()
                } else {
                    logUtils.saveMessage("${this::class.java.name}.requestLocation(): from cash: location=" + locationsDB[0].latitude + ", " + locationsDB[0].longitude)
                    // Only latitude and longitude are copied from the first cached row, with a
                    // fixed provider label. Stored accuracy and provider are not carried over. For
                    // example, a row (55.75, 37.61) yields a Location with those coordinates and
                    // no accuracy.
                    val location = Location("passive")
                    location.latitude = locationsDB[0].latitude
                    location.longitude = locationsDB[0].longitude
                    setCurrentLocation(location)
                }
            },
            onError = { throwable, _ ->
                logUtils.saveMessage("${this::class.java.name}.requestLocation(): error=${throwable.message} -> requestSingleLocation()")
                requestSingleLocation()
            }
        )
    }

    private fun requestSingleLocation() {
        logUtils.saveMessage("${this::class.java.name}.requestSingleLocation(): start")
        // A null fix is only logged: no current location is set and nothing is stored.
        locationUtils.requestSingleUpdate { location ->
            if (location != null) {
                logUtils.saveMessage("${this::class.java.name}.requestSingleLocation(): location=${location.latitude},${location.longitude},${location.provider}")
                // The position is published first. Storage comes after it and is skipped for
                // mocked fixes.
                setCurrentLocation(location)
                saveLocation(location)
            } else {
                logUtils.saveMessage("${this::class.java.name}.requestSingleLocation(): location=null")
            }
        }
    }

    private fun saveLocation(location: Location) {
        // Mocked fixes are never written, so the rows read by requestLocation and
        // detectOccurrenceOfCircle come only from fixes not flagged as mocked.
        if (!location.isMocked()) {
            // Accuracy is stored as null when the fix has none, and a null provider is stored as
            // an empty string.
            doQuery(
                query = Observable.fromCallable { userLocationDao.add(
                    UserLocation(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        accuracy = if (location.hasAccuracy()) location.accuracy else null,
                        provider = location.provider ?: ""
                    )
                )},
                exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
                false,
                false
            )
        }
    }

    /**
     * Classifies cached positions against the target points with
     * LocationUtils.detectValidLocation. A failed query is turned into a null result, so the
     * callback is still reached through prepareDetectOccurrenceOfCircle.
     * requestSingleLocationOnNull controls whether an outside or unknown result may trigger one
     * live retry.
     */
    fun detectOccurrenceOfCircle(points: List<CoordinateModel>, requestSingleLocationOnNull: Boolean = true, callback: ((LocationCheckerCalc.OccurrenceOfCircle?) -> Unit)) {
        // TIP ищем кругом запрошеной геоки
        doQuery(
            query = Observable.fromCallable { userLocationDao.getWithLimit() ?: emptyList() }
                .flatMap { locationsDB ->
                    Observable.just(LocationUtils.detectValidLocation(locationsDB, points))
                },
            exceptionStrategy = ExceptionStrategy.ErrorSnackBar,
            false,
            onSuccess = { occurrenceOfCircle ->
                prepareDetectOccurrenceOfCircle(
                    occurrenceOfCircle = occurrenceOfCircle,
                    points = points,
                    isShowOpenLocationDialog = requestSingleLocationOnNull,
                    callback = callback
                )
            },
            onError = { _, _ ->
                prepareDetectOccurrenceOfCircle(
                    occurrenceOfCircle = null,
                    points = points,
                    isShowOpenLocationDialog = requestSingleLocationOnNull,
                    callback = callback
                )
            }
        )
    }

    /**
     * Maps a classification to user feedback and then calls the callback. IsMock always shows a
     * snackbar. OutsideCircle, Unknown and null either trigger a live retry or show an error,
     * depending on isShowOpenLocationDialog.
     */
    private fun prepareDetectOccurrenceOfCircle(occurrenceOfCircle: LocationCheckerCalc.OccurrenceOfCircle?, points: List<CoordinateModel>, isShowOpenLocationDialog: Boolean = true, callback: ((LocationCheckerCalc.OccurrenceOfCircle?) -> Unit)) {
        when {
            occurrenceOfCircle is LocationCheckerCalc.OccurrenceOfCircle.IsMock -> {
                showSnackError("Приложение обнаружило подмену координат!")
                callback.invoke(occurrenceOfCircle)
            }
            occurrenceOfCircle is LocationCheckerCalc.OccurrenceOfCircle.OutsideCircle -> {
                if (isShowOpenLocationDialog) {
                    // The retry's own result replaces the cached one, so the callback receives the
                    // live classification instead of this OutsideCircle.
                    requestSingleLocationOnNull(points) { singleRequestOccurrenceOfCircle ->
                        callback.invoke(singleRequestOccurrenceOfCircle)
                    }
                } else {
                    logMessage("LocationViewModel detectValidLocation(): OccurrenceOfCircle.OutsideCircle")
                    // Formats the distance to two decimals using the default locale. For example,
                    // 1.2345 becomes 1.23, or 1,23 under a locale that uses a comma separator.
                    val distance = "%.2f".format(occurrenceOfCircle.distance)
                    logMessage("ShipmentViewModel detectValidLocation(): OccurrenceOfCircle.OutsideCircle distance=$distance")
                    showSnackError("Водитель находится на расстоянии ~$distance км от офиса")
                    callback.invoke(occurrenceOfCircle)
                }
            }
            // The is-checks above never match null, so a null result always lands here together
            // with Unknown.
            occurrenceOfCircle == null || (occurrenceOfCircle is LocationCheckerCalc.OccurrenceOfCircle.Unknown) -> {
                logMessage("LocationViewModel detectValidLocation(): OccurrenceOfCircle.Unknown")
                // запрашиваем текущие кординаты заново
                if (isShowOpenLocationDialog) {
                    requestSingleLocationOnNull(points) { singleRequestOccurrenceOfCircle ->
                        callback.invoke(singleRequestOccurrenceOfCircle)
                    }
                } else {
                    // With retries disabled, the callback still receives the original null or
                    // Unknown value after the message.
                    stateBase.value = StateBase.ShowSnackError("Приложению не удается получить текущие координаты.\nВозможно, вы находитесь на парковке или внутри большого здания.\nВыйдете на открытое пространство и попытайтесь ещё раз")
                    callback.invoke(occurrenceOfCircle)
                }
            }
            else -> {
                // Any other variant passes through without a message.
                callback.invoke(occurrenceOfCircle)
            }
        }
    }

    /**
     * Gets one live fix and classifies it against the points, while showing a waiting dialog.
     * Every path calls prepareDetectOccurrenceOfCircle with isShowOpenLocationDialog false, so
     * this method never starts another retry.
     */
    private fun requestSingleLocationOnNull(points: List<CoordinateModel>, callback: ((LocationCheckerCalc.OccurrenceOfCircle?) -> Unit)) {
        logMessage("${this::class.java.name}.requestSingleLocationOnNull(): start")
        // Shows the waiting dialog, which is hidden when the one-shot fix arrives, whether or not
        // it is null.
        stateBase.value = StateBase.UpdateLocationDialogState(true)
        locationUtils.requestSingleUpdate { location ->
            stateBase.value = StateBase.UpdateLocationDialogState(false)
            if (location != null) {
                logMessage("DeliveryViewModel.requestSingleDeliveryLocation(): location=${location.latitude},${location.longitude}, provider=${location.provider}, isMock=${location.isMocked()}")
                // Wraps the fix in a single UserLocation so that the classifier used for cached
                // rows can be reused. This object is not written to the DAO.
                val occurrenceOfCircle = LocationUtils.detectValidLocation(listOf(UserLocation(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    accuracy = if (location.hasAccuracy()) location.accuracy else null,
                    provider = location.provider ?: ""
                )), points)
                // A mocked fix overrides the classification: it becomes IsMock with the computed
                // distance, even if the point lies inside a circle.
                if (location.isMocked()) {
                    prepareDetectOccurrenceOfCircle(
                        occurrenceOfCircle = LocationCheckerCalc.OccurrenceOfCircle.IsMock(occurrenceOfCircle._distance),
                        points = points,
                        isShowOpenLocationDialog = false,
                        callback = callback
                    )
                } else {
                    // Passing false here ends the chain, so an outside or unknown live result
                    // produces an error snackbar rather than another request.
                    prepareDetectOccurrenceOfCircle(
                        occurrenceOfCircle = occurrenceOfCircle,
                        points = points,
                        isShowOpenLocationDialog = false,
                        callback = callback
                    )
                }
            } else {
                // No fix is treated like Unknown, so the user sees the message about being unable
                // to get coordinates.
                prepareDetectOccurrenceOfCircle(
                    occurrenceOfCircle = null,
                    points = points,
                    isShowOpenLocationDialog = false,
                    callback = callback
                )
            }
        }
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
    }
}
