/*
 * A screen model for entering a car plate number and confirming acceptance of the current task. On
 * creation it launches a coroutine that takes the current task and seeds the number field from its
 * plate number. Each typed value replaces the number in view state, and confirming sends the
 * latest number to acceptTask. That call's callbacks drive the progress flag, and on success the
 * navigation back stack is chosen by task type.
 */
package ru.wb.quatalio.domain.screens.basket.inputCarNumber

import kotlinx.coroutines.launch

import ru.wb.quatalio.domain.contracts.ServicesContract
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.screens.base.ViewIntent
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.task.acceptTask
import ru.wb.quatalio.domain.useCases.task.getCurrentTask
import ru.wb.quatalio.domain.useCases.task.getCurrentTaskAndAction

class InputCarNumberViewModel(services: ServicesContract) : BaseViewModel<InputCarNumberViewState>(services, InputCarNumberViewState()) {

    init {
        // The seed value arrives asynchronously, so if it lands after the user has typed, the
        // task's plate number replaces the typed text.
        initCarNumber()
    }

    /**
     * The when is a statement without an else branch, so any other intent passes through with no
     * state change.
     */
    override suspend fun reducer(viewIntent: ViewIntent) {
        when (viewIntent) {
            is InputCarNumberViewIntent.OnValueChange      -> updateState {
                copy(
                    number = viewIntent.value
                )
            }
            InputCarNumberViewIntent.OnClickConfirmButton -> onSubmit()
        }
    }

    private fun initCarNumber() {
        viewModelScope.launch {
            getCurrentTaskAndAction { task ->
                updateState {
                    copy(number = task.plateNumber)
                }
            }
        }
    }


    /**
     * Sets progress before the request so the UI reflects a pending submit; every acceptTask
     * outcome below writes progress again.
     */
    private suspend fun onSubmit() {
        updateState {
            copy(progress = true)
        }
        acceptTask(
                   number = viewState.value.number,
                   onLoading = { loading ->
                       updateState {
                           // The loading callback's boolean becomes progress directly, so the end
                           // of the request leaves the screen unsubmitted.
                           copy(progress = loading)
                       }
                   },
                   onError = {
                       updateState {
                           // A failed request only clears progress, and the entered number stays
                           // in state so the user can resubmit it.
                           copy(progress = false)
                       }
                   },
                   onSuccess = fail@{
                       // With no current task the back stack stays; acceptTask's loading callback
                       // then clears progress.
                       val task = getCurrentTask() ?: return@fail
                       // Pick the navigation back stack that matches the task type
                       when (task.type) {
                           TaskType.FROM_WAREHOUSE -> setBackStackType(NavigationBackStackType.ShipmentFromSc)
                           TaskType.TO_WAREHOUSE   -> setBackStackType(NavigationBackStackType.ShipmentToSc)
                           TaskType.SC_SC          -> {
                               // Only the SC_SC branch writes to the task database, resetting this
                               // flag to false before its back stack is set.
                               services.taskDataBase.setTSDCheckQR(false)
                               setBackStackType(NavigationBackStackType.ShipmentScSc)
                           }
                       }
                       updateState {
                           copy(progress = false)
                       }
                   }
                  )

    }

    companion object {
        const val stateKey = "InputCarNumberViewModel"
    }

}
