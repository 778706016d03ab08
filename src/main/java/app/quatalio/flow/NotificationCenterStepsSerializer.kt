/*
 * Builds the sealed-class serializer for NotificationCenterSteps over six subclasses.
 * CreateSupportMessage and GardaRen supply their own generated serializers. The four singletons
 * (access request, news, notification section and support) are wrapped in ObjectSerializer with
 * their full serial names and no annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.quatalio.flow

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The class array and the serializer array pair up by index, so a new step needs an entry at the
 * same position in both. Decoding a type name that is not listed fails with a serialization error.
 */
public fun NotificationCenterSteps.Companion.serializer(): KSerializer<NotificationCenterSteps> =
    SealedClassSerializer(
        "ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps", NotificationCenterSteps::class,
        arrayOf(
            CreateSupportMessage::class, NotificationCenterSteps.CreateSupportMessageAccessRequest::class,
            NotificationCenterSteps.News::class, NotificationCenterSteps.NotificationSection::class,
            NotificationCenterSteps.GardaRen::class, NotificationCenterSteps.Support::class
        ),
        arrayOf(
            CreateSupportMessage.serializer(),
            ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.CreateSupportMessageAccessRequest",
                NotificationCenterSteps.CreateSupportMessageAccessRequest, arrayOf()),
            ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.News", NotificationCenterSteps.News,
                arrayOf()),
            ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.NotificationSection",
                NotificationCenterSteps.NotificationSection, arrayOf()),
            NotificationCenterSteps.GardaRen.serializer(),
            ObjectSerializer("ru.wb.quatalio.domain.useCases.flow.NotificationCenterSteps.Support",
                NotificationCenterSteps.Support, arrayOf())
        )
    )
