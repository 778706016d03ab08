/*
 * Builds the sealed-class serializer for CourierTaskSteps over eight subclasses. The data-class
 * steps use their own generated serializer(). MultiUnloading and MultiUnloadingAlert are
 * singletons, so they are wrapped in the internal ObjectSerializer, which the file-level suppress
 * and opt-in allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.quatalio.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The string literals set the serial names written into encoded data, independent of the Kotlin
 * package. Each class must sit at the same index as its serializer.
 */
public fun CourierTaskSteps.Companion.serializer(): KSerializer<CourierTaskSteps> = SealedClassSerializer(
  "ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps", CourierTaskSteps::class, arrayOf(
    ClientIssue::class,
    CourierTaskSteps.MultiUnloading::class,
    CourierTaskSteps.MultiUnloadingAlert::class,
    QRScanLoadingWarehouse::class,
    ScanClientIssue::class,
    CourierTaskSteps.ScanLoadingWarehouse::class,
    CourierTaskSteps.ZenbeTecClient::class,
    ScanUnloadingWarehouse::class
  ), arrayOf(
    ClientIssue.serializer(),
    ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.MultiUnloading", CourierTaskSteps.MultiUnloading, arrayOf()),
    ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.CourierTaskSteps.MultiUnloadingAlert", CourierTaskSteps.MultiUnloadingAlert,
        arrayOf()),
    QRScanLoadingWarehouse.serializer(),
    ScanClientIssue.serializer(),
    CourierTaskSteps.ScanLoadingWarehouse.serializer(),
    CourierTaskSteps.ZenbeTecClient.serializer(),
    ScanUnloadingWarehouse.serializer()
  )
)
