/*
 * Picks the navigation back stack to show when the app starts, based on stored credentials, the
 * user's role and verification, and any delivery or task in progress. `preloading` first checks
 * the locally stored access token and user id. It then asks `getUserStatus` and, for a verified
 * driver or supplier, `getUserInfo`, sending staff users through `checkDeliveryStaff` and shipment
 * data and all other users through `checkDeliveryOrTask`. `services.settings` is the shared state
 * read and written along the way, and each decided branch ends in `setBackStackType`.
 */
package ru.wb.quatalio.domain.useCases.preloading

import io.ktor.util.decodeBase64String
import ru.wb.quatalio.data.network.JsonFactory
import ru.wb.quatalio.data.network.entities.JWTInfo
import ru.wb.quatalio.domain.entities.AnalyticEvents
import ru.wb.quatalio.domain.entities.ServerResponse
import ru.wb.quatalio.domain.entities.model.Role
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewState
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.delivery.checkDeliveryInfo
import ru.wb.quatalio.domain.useCases.delivery.checkDeliveryStaff
import ru.wb.quatalio.domain.useCases.delivery.updateDeliveryInfo
import ru.wb.quatalio.domain.useCases.task.checkCurrentTask
import ru.wb.quatalio.domain.useCases.user.getUserInfo
import ru.wb.quatalio.domain.useCases.user.getUserStatus

suspend fun <C : ViewState>  BaseViewModel<C>.preloading() {

    // With no access token there is nothing to restore or query, so the user goes to
    // authentication and the function returns at once.
    if(services.settings.accessToken.isNullOrEmpty()) {
        setBackStackType(NavigationBackStackType.Auth)
        return
    }

    // A null user id is treated like 0, meaning no id is saved locally. The id is rebuilt only
    // when both the refresh token and the phone number are stored.
    if((services.settings.userId ?: 0L) == 0L) {
        val refreshToken = services.settings.refreshToken
        val phone = services.settings.phoneNumber
        var auth = false
        if(refreshToken.isNotEmpty() && phone.isNotEmpty()) {
            // The user id is restored from the payload part of the access token
            val jwtToken =
                services.settings.accessToken?.split(".")?.getOrNull(1)?.decodeBase64String()
            // `getOrNull(1)` gives null when the token has no dot, so restoration is skipped and
            // `auth` stays false. Invalid JSON in the payload makes `decodeFromString` throw, and
            // nothing here catches it.
            if (jwtToken != null) {
                val json = JsonFactory.create()
                val jwt = json.decodeFromString<JWTInfo>(jwtToken)
                services.settings.userId = jwt.userId
                // The restored id is saved together with the phone and refresh token as a local
                // user, and a timer record is created for the same id.
                services.userDataBase.insertNewUser(
                    jwt.userId,
                    phone,
                    refreshToken
                )
                services.settings.userId = jwt.userId
                services.timerDataBaseService.create(jwt.userId)
                val tokenFCM= services.settings.fcmToken
                // `auth` becomes true only when an FCM token is stored and `subscribe` returns
                // non-null. A missing FCM token therefore leads to the Auth stack even after the
                // id has been restored.
                if(tokenFCM!= null) {
                    val result = services.pushNotifications.subscribe(
                        pushToken = tokenFCM,
                        os = "Android",
                    )
                    if(result != null) auth = true
                }
            }
        }
        // Unlike the token check above, this branch does not return, so `getUserStatus` below
        // still runs after Auth is set.
        if(!auth) {
            setBackStackType(NavigationBackStackType.Auth)
        }
    }

    getUserStatus {
        // The first-open event is sent whenever `isFirstStart` is set; the flag is not cleared in
        // this function.
        if(services.settings.isFirstStart) {
            services.analytic.pushEvent(AnalyticEvents.FirstOpen)
        }
        // A null status falls into the `null` branch below and goes to Auth.
        when (it?.role) {
            Role.DRIVER,
            Role.SUPPLIER -> {
                if(it.verified) {
                    getUserInfo { info ->
                        if(info == null) return@getUserInfo
                        // The staff path needs a positive `driverEmployeeId` and no last mile. For
                        // example, an id of 0 or null, or `isLastMile` true, leads to
                        // `checkDeliveryOrTask`.
                        if((info.driverEmployeeId  ?:0L)> 0L && !info.isLastMile) {
                            // Delivery info is refreshed only when online, before the staff check
                            // reads it.
                            if(services.connectivity.isConnected) updateDeliveryInfo()
                            checkDeliveryStaff { head ->
                                if (head == null) {
                                    setBackStackType(NavigationBackStackType.TasksStaff)
                                    return@checkDeliveryStaff
                                }
                                if (head.id == 0L) {
                                    setBackStackType(NavigationBackStackType.TasksStaff)
                                    return@checkDeliveryStaff
                                }
                                // Only the first shipment's `closeDt` matters. If it is set, the
                                // user goes to DeliveryStaff; an open shipment or an empty list
                                // gives ShipmentStaff, and a non-Success response sets no stack.
                                val shipment = services.wayBills.getDeliveryShipments(head.id)
                                if(shipment is ServerResponse.Success) {
                                    if (shipment.data.isNotEmpty()) {
                                        val first = shipment.data.firstOrNull()
                                        if (first?.closeDt != null) {
                                            setBackStackType(
                                                NavigationBackStackType.DeliveryStaff
                                            )
                                            return@checkDeliveryStaff
                                        }
                                    }
                                    setBackStackType(
                                        NavigationBackStackType.ShipmentStaff
                                    )
                                }
                            }
                        } else{
                            if(info.hasJoinBySupplier) {
                                checkDeliveryOrTask()
                            } else {
                                checkDeliveryOrTask()
                            }
                        }
                    }
                } else {
                    // Unverified users are checked for missing documents first, then missing
                    // photos, and go to the task map only when neither is missing.
                    if(it.missingDocuments.isNotEmpty()) {
                        // Both `citizenship` and `legalType` must be present; if either is null,
                        // an Exception is thrown instead of navigating.
                        setBackStackType(
                            NavigationBackStackType.FillingPersonalData(
                                citizenship = it.citizenship ?: throw Exception(
                                    " BaseViewModel<*>.preloading() " +
                                            "citizenship = user.citizenship ?:"
                                ),
                                role = it.role,
                                legalType = it.legalType ?: throw Exception(
                                    " BaseViewModel<*>.preloading() " +
                                            "citizenship = user.citizenship ?:"
                                )
                            )
                        )
                    } else {
                        if (it.missingPhotos.isNotEmpty()) {
                            setBackStackType(
                                NavigationBackStackType.PassportConfirm
                            )
                        } else {
                            setBackStackType(NavigationBackStackType.MapTasks)
                        }
                    }
                }
            }

            Role.UNKNOWN -> {
                // The UNKNOWN role means the account still has to be registered.
                setBackStackType(NavigationBackStackType.Registration)
            }
            null -> {
                setBackStackType(NavigationBackStackType.Auth)
            }
        }
    }
}

/**
 * Chooses a screen from the active delivery's task type, and falls back to the current task when
 * `checkDeliveryInfo` yields null.
 */
suspend fun <C : ViewState>  BaseViewModel<C>.checkDeliveryOrTask() {
    checkDeliveryInfo {
        if (it != null) {
            when (it.taskType) {
                TaskType.TO_WAREHOUSE,
                TaskType.FROM_WAREHOUSE-> {
                    setBackStackType(NavigationBackStackType.Delivery)
                }
                TaskType.SC_SC-> {
                    setBackStackType(NavigationBackStackType.DeliveryScSc)
                }
            }
        } else {
            checkCurrentTask {
                    hasTask,
                    taskType,
                ->
                if(hasTask) {
                    when (taskType) {
                        TaskType.FROM_WAREHOUSE -> {
                            setBackStackType(NavigationBackStackType.ShipmentFromSc)
                        }

                        TaskType.TO_WAREHOUSE -> {
                            setBackStackType(NavigationBackStackType.ShipmentToSc)
                        }
                        TaskType.SC_SC -> {
                            // For SC_SC, the TSD QR check flag is reset to false before the
                            // shipment screen is opened.
                            services.taskDataBase.setTSDCheckQR(false)
                            setBackStackType(NavigationBackStackType.ShipmentScSc)
                        }
                    }
                } else{
                    setBackStackType(NavigationBackStackType.MapTasks)
                }
            }
        }
    }
}
