/*
 * Maps metadata and stored events to the api models, attaching the batch or event number the
 * caller supplies.
 */
package ru.melrovio.analytics.util

import java.time.format.DateTimeFormatter

import ru.melrovio.analytics.api.Event
import ru.melrovio.analytics.api.Meta
import ru.melrovio.analytics.db.EventEntity
import ru.melrovio.analytics.domain.MetaInfo

/**
 * Pattern Z prints the zone offset, e.g. +0300, so localTime must carry an offset or formatting
 * throws.
 */
private val zoneFormatter = DateTimeFormatter.ofPattern("Z")

/**
 * Arguments are positional and must follow Meta's constructor order; isUserNew becomes 1 or 0.
 */
internal fun MetaInfo.toServerModel(batchNumber: Long) = ru.melrovio.analytics.api.Meta(
    locale,
    device,
    sdkVersion,
    model,
    mobileDeviceType,
    product,
    osBuild,
    manufacturer,
    fingerprint,
    zoneFormatter.format(localTime),
    netType.serializedName,
    appId,
    appVersion,
    analyticsSdkVersion,
    deviceId,
    localTime,
    if (isUserNew) 1 else 0,
    batchNumber,
    resolutionWidth,
    resolutionHeight,
)

internal fun EventEntity.toServerModel(eventNumber: Long) = Event(
    name,
    time,
    eventNumber.toULong(),
    extras
)
