package ru.wb.lbs

/**
 * Выбрасывается, когда запрошенный LocationProvider недоступен на устройстве.
 */
class ProviderUnavailableException(val provider: String) :
    Exception("Location provider \"$provider\" is not available on this device")
