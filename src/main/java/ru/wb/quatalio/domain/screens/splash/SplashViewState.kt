/*
 * Splash screen's view state, a singleton object that carries no data.
 */
package ru.wb.quatalio.domain.screens.splash

import ru.wb.quatalio.domain.screens.base.ViewState

object SplashViewState : ViewState
