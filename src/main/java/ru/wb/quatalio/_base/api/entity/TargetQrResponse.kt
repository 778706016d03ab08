package ru.wb.quatalio._base.api.entity

/**
 * Qr is null when the response omits it.
 */
internal class TargetQrResponse(val qr: String? = null)
