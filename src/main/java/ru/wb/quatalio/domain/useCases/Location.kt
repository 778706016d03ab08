/*
 * Extension functions on BaseViewModel check whether the device is within MAX_DISTANCE of a given
 * point, unless the geo-check setting turns the check off. Each public function collects the
 * location permission flow in viewModelScope and handles each state: Granted runs inAround and
 * then stops collecting, Rationale and Banned show a dialog, and NotGiven requests the permission.
 * inAround gets one location fix, rejects mocked coordinates and compares the distance using an
 * accuracy allowance. One variant calls onAround only on success; the other always reports the
 * result as a Boolean.
 */
package ru.wb.quatalio.domain.useCases

import io.github.aakira.napier.Napier
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wb.quatalio.domain.contracts.system.PermissionStates
import ru.wb.quatalio.domain.contracts.system.WBPermissions
import ru.wb.quatalio.domain.entities.model.UserLocation
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.utils.distance

/**
 * Radius around the point, in the same units that inAround compares against the result of
 * distance().
 */
private const val MAX_DISTANCE = 500

/**
 * Calls onAround only when the device is inside the radius. onLoading(true) is sent before the
 * permission check, and onLoading(false) once a result or a refusal ends it.
 */
suspend fun BaseViewModel<*>.checkLocationAroundPoint(
    point: WBLocation,
    onLoading: suspend (Boolean) -> Unit,
    onAround: suspend () -> Unit,
    afterRationale: Boolean = false
) {
    // Only an explicit false skips the check. In that case onAround runs at once and onLoading is
    // never called.
    if (services.settings.isGeoCheck == false) {
        services.fileManager.saveMassageLog("geoCheck")
        Napier.e("good")
        onAround()
        return
    } else {
        services.fileManager.saveMassageLog("noGeocheck")
    }
    onLoading(true)
    Napier.e("bad")

    // The permission flow is collected in viewModelScope, so each new state emitted after a
    // permission request goes through this branch again until the check is finished.
    services.permission
        .checkPermissionFlow(WBPermissions.LOCATION)
        .onEach {
            // This is the Job that launchIn started. Cancelling it ends this collection, so later
            // permission emissions are ignored.
            val collector = currentCoroutineContext()[Job]
            when (it) {
                PermissionStates.Granted -> {
                    inAround(point = point) { inAround ->
                        if (inAround) {
                            services.fileManager.saveMassageLog("good")
                            onAround()
                        }
                        onLoading(false)
                    }
                    // inAround suspends until its callback has run, so collection stops only after
                    // onAround and onLoading(false) have been delivered.
                    collector?.cancel()
                }

                PermissionStates.Rationale -> {
                    // If the user agrees, a fresh check starts with a new collector before this
                    // one is cancelled. If the user declines, loading simply ends.
                    showTwoButtonsDialog(
                        title = "Геолокация",
                        message = "Для сканирования необходимо дать разрешение на геолокацию",
                        positiveButton = "Разрешить",
                    ) { needRequest ->
                        if (needRequest) checkLocationAroundPoint(
                            point,
                            onLoading,
                            onAround,
                            afterRationale
                        ) else onLoading(false)
                        collector?.cancel()
                    }
                }

                PermissionStates.Banned -> {
                    // Agreeing requests the permission again with true and keeps this collector
                    // running, so the state that follows is handled here. Only declining ends
                    // loading and stops collecting.
                    showTwoButtonsDialog(
                        title = "Геолокация",
                        message = "Для сканирования необходимо дать разрешение на геолокацию",
                        positiveButton = "Разрешить",
                    ) { needRequest ->
                        if (needRequest) {
                            services.permission.providePermission(WBPermissions.LOCATION, true)
                        } else {
                            onLoading(false)
                            collector?.cancel()
                        }
                    }
                }

                PermissionStates.NotGiven -> {
                    // afterRationale is passed through unchanged. The collector stays active to
                    // receive the state that results from the request.
                    services.permission.providePermission(WBPermissions.LOCATION, afterRationale)
                }
            }
        }
        .launchIn(viewModelScope)
}

/**
 * Like checkLocationAroundPoint, but it reports false as well as true. With geo-check off it
 * reports true without any loading calls.
 */
suspend fun BaseViewModel<*>.checkLocationAroundPointWithReturnBoolean(
    point: WBLocation,
    onLoading: suspend (Boolean) -> Unit,
    onAround: suspend (Boolean) -> Unit,
    afterRationale: Boolean = false
) {
    if (services.settings.isGeoCheck == false) {
        onAround(true)
        return
    }
    onLoading(true)

    services.permission
        .checkPermissionFlow(WBPermissions.LOCATION)
        .onEach {
            val collector = currentCoroutineContext()[Job]
            when (it) {
                PermissionStates.Granted -> {
                    inAround(point = point) { inAround ->
                        onAround(inAround)
                        onLoading(false)
                    }
                    collector?.cancel()
                }

                PermissionStates.Rationale -> {
                    showTwoButtonsDialog(
                        title = "Геолокация",
                        message = "Для сканирования необходимо дать разрешение на геолокацию",
                        positiveButton = "Разрешить",
                    ) { needRequest ->
                        if (needRequest) checkLocationAroundPointWithReturnBoolean(
                            point,
                            onLoading,
                            onAround,
                            afterRationale
                        ) else onLoading(false)
                        collector?.cancel()
                    }
                }

                PermissionStates.Banned -> {
                    showTwoButtonsDialog(
                        title = "Геолокация",
                        message = "Для сканирования необходимо дать разрешение на геолокацию",
                        positiveButton = "Разрешить",
                    ) { needRequest ->
                        if (needRequest) {
                            services.permission.providePermission(WBPermissions.LOCATION, true)
                        } else {
                            onLoading(false)
                            collector?.cancel()
                        }
                    }
                }

                PermissionStates.NotGiven -> {
                    services.permission.providePermission(WBPermissions.LOCATION, afterRationale)
                }
            }
        }
        .launchIn(viewModelScope)
}

/**
 * Every path calls onAround exactly once. On failure the snackbar is shown after the callback.
 */
private suspend fun BaseViewModel<*>.inAround(point: WBLocation, onAround: suspend (Boolean) -> Unit) {
    // Tracking must start before a fix is requested; when it can't, the check fails immediately.
    if (!services.locationSystem.startTracking()) {
        onAround(false)
        showSnackbar("Выключена ГЕОЛОКАЦИЯ. Включите его в настройках!")
        return
    }
    // Only the first emitted location is used. The result is null if the flow completes without
    // emitting.
    val location = services.locationSystem.startCheckLocation().firstOrNull()

    if (location == null) {
        onAround(false)
        showSnackbar("Не удалось получить геолокацию. Попробуйте ещё раз")
        return
    }

    when (location) {
        is UserLocation.IsMocked -> {
            onAround(false)
            showSnackbar("Внимание! Приложение обнаружило подмену координат!")
        }

        is UserLocation.Location -> {
            val dist = (point to location.location).distance()
            // allow for the reported accuracy of the fix, as long as that allowance
            // does not exceed the permitted distance itself
            val deviation = location.accuracy * 5
            // The allowance applies only when it is at most 500. For example, accuracy 20 gives
            // deviation 100, and dist 550 gives 450 < 500, which is accepted. Accuracy 120 gives
            // 600 > 500, so only dist <= 500 can pass.
            val withinDeviation = deviation <= MAX_DISTANCE && dist - deviation < MAX_DISTANCE
            if (withinDeviation || dist <= MAX_DISTANCE) {
                onAround(true)
            } else {
                onAround(false)
                // Values are truncated, not rounded: 730.6 gives "730м" and 1750 gives "1км".
                val distInfo = if (dist < 1000) "${dist.toInt()}м" else "${(dist / 1000).toInt()}км"
                showSnackbar("Водитель находится на расстоянии ~${distInfo} от точки")
            }
        }
    }
}
