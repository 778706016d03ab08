package app.ui7

// The kinds of SerializerProvider (SerializerProvider.kt) that wait on what is not in the build:
// kind 3 on ReportSections, kind 20 on AdapterFactories.emptyStringList (no file holds it), the
// challenge body serializer (kind 29, the else branch) on antibot.data's
// GetChallengeRequestBodyDto, ChallengeRequestFirst and ChallengeRequestSecond.

import adapters.AdapterFactories
import antibot.data.ChallengeRequestFirst
import antibot.data.ChallengeRequestSecond
import antibot.data.GetChallengeRequestBodyDto
import kotlinx.serialization.SealedClassSerializer

            3 -> {
                // the value is read but not used
                ReportSections.imageSize
                return Unit
            }
            20 -> {
                // the value is read but not used
                AdapterFactories.emptyStringList
                return Unit
            }
            else -> return SealedClassSerializer(
                "ru.melrovio.antibotsdk.data.IntegrityChallengeDataSource.GetChallengeRequestBodyDto",
                GetChallengeRequestBodyDto::class,
                arrayOf(ChallengeRequestFirst::class, ChallengeRequestSecond::class),
                arrayOf(ChallengeRequestFirst.serializer(), ChallengeRequestSecond.serializer())
            )
