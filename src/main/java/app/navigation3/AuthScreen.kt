package app.navigation3

import kotlinx.serialization.Serializable

/** The log-in route: the phone number is entered here, then the code screen opens. */
@Serializable
data object AuthScreen : AuthRoute
