/*
 * Maps a fixed integer index to a kotlinx serializer, or to whatever lt.d_2 returns for some
 * indices. An instance acts as a zero-argument function, so it can be stored and called later as a
 * factory, and each call runs the when again. The result is typed Any, so the caller must cast it
 * to the serializer type it expects.
 */
package app.navigation3

import app.cart.model.TaskType
import app.quatalio.flow.FilterState
import app.locale2.TextTranslations
import app.model3.VatSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Creates the serializer selected by [index].
 */
class NavRouteProvider(
    private val index: Int,
) : () -> Any {

    /**
     * Any index outside 0 to 28, negative ones included, falls to the else branch; for example, 29
     * or -1 yields SelfEmployedDataScreen's serializer.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> DisputableSituationsScreen.serializer()
            1 -> FuelCardsInstructionPdfScreen.serializer()
            2 -> lt.d_2(lt.i_2.c, 0)
            3 -> lt.d_2(lt.r1_2.a, 0)
            4 -> lt.d_2(lt.r1_2.a, 0)
            5 -> TimerTransportRequestScreen.serializer()
            6 -> PolymorphicSerializer(FilterState::class)
            7 -> FnsNoticesScreen.serializer()
            8 -> NewsFeedScreen.serializer()
            9 -> NotificationCenterScreen.serializer()
            10 -> NotificationSectionScreen.serializer()
            11 -> TaskType.serializer()
            12 -> SupportTicketsScreen.serializer()
            13 -> NavigationBackStacks.serializer()
            14 -> BankDetailsScreen.serializer()
            // Indices 15 and 18 both build a new PolymorphicSerializer over TextTranslations, just
            // as 3 and 4 make the same lt.d_2 call.
            15 -> PolymorphicSerializer(TextTranslations::class)
            16 -> lt.d_2(VatSerializer, 0)
            17 -> DocsScreen.serializer()
            18 -> PolymorphicSerializer(TextTranslations::class)
            19 -> DriversOnExchangeScreen.serializer()
            20 -> FuelCardsScreen.serializer()
            21 -> FuelCardsTryNewServiceScreen.serializer()
            22 -> LogScreen.serializer()
            23 -> NewOffersScreen.serializer()
            24 -> OfferScreen.serializer()
            25 -> OffersBySupplierScreen.serializer()
            26 -> PersonalDataScreen.serializer()
            27 -> NorvifenScreen.serializer()
            28 -> ProfileScreen.serializer()
            else -> SelfEmployedDataScreen.serializer()
        }
}
