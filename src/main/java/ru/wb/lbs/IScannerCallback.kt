package ru.wb.lbs

interface IScannerCallback {
    /**
     * Nullable: a callback may carry no request options.
     */
    val requestOptions: LocationEngineOptions?
    fun onUpdate(location: LocationData)
}
