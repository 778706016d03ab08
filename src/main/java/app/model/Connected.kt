package app.model

/**
 * WifiConnector's result: the lock's Wi-Fi is joined (below API 29 once the join requests are
 * issued; from API 29 once the requested network is available and the process is bound to it).
 */
object Connected : Marker
