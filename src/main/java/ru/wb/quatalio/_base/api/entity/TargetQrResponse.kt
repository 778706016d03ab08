package ru.wb.quatalio._base.api.entity

/**
 * Qr is null when the response omits it.
 */
class TargetQrResponse(val qr: String? = null)
