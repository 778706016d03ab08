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
        initCarNumber()
    }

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
            // Prefills the field from the current task's plate number; if the user types first,
            // this later update overwrites it.
            getCurrentTaskAndAction(this@InputCarNumberViewModel) {
                updateState {
                    copy(number = it.plateNumber)
                }
            }
        }
    }


    /**
     * Sets isSubmitted before the request so the UI reflects a pending submit; every acceptTask
     * outcome below writes isSubmitted again.
     */
    private suspend fun onSubmit() {
        updateState {
            copy(isSubmitted = true)
        }
        acceptTask(viewModel = this,
                   plateNumber = viewState.value.number,
                   onSuccess = {
                       updateState {
                           // The success callback's boolean becomes isSubmitted directly, so a
                           // false result leaves the screen unsubmitted.
                           copy(isSubmitted = it)
                       }
                   },
                   onError = {
                       updateState {
                           copy(isSubmitted = false)
                       }
                   },
                   onFail = fail@{
                       // With no current task, nothing is changed, and isSubmitted stays true from
                       // the start of onSubmit.
                       val task = getCurrentTask(this) ?: return@fail
                       // Pick the navigation back stack that matches the task type
                       when (task.type) {
                           TaskType.FROM_WAREHOUSE -> setBackStackType(this, NavigationBackStackType.ShipmentFromSc)
                           TaskType.TO_WAREHOUSE   -> setBackStackType(this, NavigationBackStackType.ShipmentToSc)
                           TaskType.SC_SC          -> {
                               // Only SC_SC tasks reset the TSD QR check flag, and they do it
                               // before the back stack is switched.
                               services.taskDataBase.setTSDCheckQR(false)
                               setBackStackType(this, NavigationBackStackType.ShipmentScSc)
                           }
                       }
                       // Runs after the back stack is set, for every task type.
                       updateState {
                           copy(isSubmitted = false)
                       }
                   }
                  )

    }

    companion object {
        /**
         * Key name matches the class name.
         */
        const val stateKey = "InputCarNumberViewModel"
    }

}
