/*
 * Lets any BaseViewModel toggle the flash service and observe its isFlash flow inside
 * viewModelScope.
 */
package ru.wb.quatalio.domain.useCases

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.changeFlashState(){
    this.services.flash.changeState()
}
fun BaseViewModel<*>.subscribeOnFlashState(updateFlashCallback : suspend (Boolean) -> Unit): Job{
    // The callback runs for each emitted value; cancelling the returned Job stops the
    // subscription, otherwise it lasts as long as viewModelScope.
    return services.flash.isFlash
        .onEach(updateFlashCallback)
        .launchIn(viewModelScope)

}
