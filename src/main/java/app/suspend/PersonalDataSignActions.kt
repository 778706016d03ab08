package app.suspend

import app.core.coroutines.UiAction

// The personal-data sign screen's actions, as PersonalDataSignViewModel handles them.

/** The sign button: the consent is signed with the version stored at click time. */
object ConnectRetryLambda : UiAction

/** The user leaves the load error: the screen gets a ScreenCommand. */
object ConnectErrorLambda : UiAction

/** The consent's document: the loaded PDF opens (nothing before it is loaded). */
object ConnectLambda : UiAction
