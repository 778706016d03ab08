package fuel

/** The gas station backend refused the driver access to the fuel stations (HTTP 403). */
class FuelAccessDeniedException(message: String?) : Exception(message)
