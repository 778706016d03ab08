/*
 * Supplies one object per numeric index when invoked, acting as a deferred factory for lazily
 * created values. Most indices yield an EnumSerializer built from a serial name and the values of
 * an enum, some yield polymorphic serializers for FuelCardRefStoreModel, and index 26 yields a
 * colour filter rather than a serializer. The index is fixed at construction, so an instance
 * always produces the same kind of value; any index not listed falls through to the
 * ProviderAvailability enum serializer.
 */
package app.cargo

import android.graphics.ColorMatrixColorFilter
import app.defaults.Defaults
import app.zentador.FuelCardsType
import app.zentador.ProviderAvailability
import app.graphics.ColorMatrixFilter
import app.locale.NormTimeUnit
import app.locale.CharacterKind
import app.locale.StringAuth
import app.locale.StringBalance
import app.locale.StringCreatingTicket
import app.locale.StringFeedback
import app.locale.StringProfileChangeLangCases
import app.locale.StringPupToSc
import app.locale.StringRatingSupport
import app.locale.StringRegistration
import app.locale.StringRegistrationInfo
import app.locale.StringScToPup
import app.locale.StringSelectionSellerTask
import app.locale.StringSelectionTask
import app.locale.StringTareDefect
import app.locale.StringTest
import app.locale.PriviRixPlural
import app.models.FuelCardRefStoreModel
import app.driver.model.SyncState
import app.waybill.StringWaybill
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.internal.EnumSerializer

/**
 * The index is stored once and read on every invoke; each call builds a new object, and nothing is
 * cached here.
 */
class SerializerProvider(val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    // The result type is Any?, so callers must cast to the serializer or filter type they expect
    // for a given index.
    return when (index) {
      0 -> EnumSerializer("ru.wb.api.cargoShipment.domain.entities.SyncState",
          SyncState.values())
      1 -> EnumSerializer("ru.wb.api.cargoShipment.domain.entities.SyncState",
          SyncState.values())
      // Returns Unit, not null, so a caller cannot treat index 2 as an absent value.
      2 -> Unit
      3 -> {
        // Only reads the default value; the result is null.
        Defaults.value
        null
      }
      // The empty array supplies no class annotations to the polymorphic serializer.
      4 -> PolymorphicSerializer(FuelCardRefStoreModel::class, emptyArray())
      5 -> lt.d_2(PolymorphicSerializer(FuelCardRefStoreModel::class, emptyArray()), 0)
      6 -> PolymorphicSerializer(FuelCardRefStoreModel::class, emptyArray())
      7 -> PolymorphicSerializer(FuelCardRefStoreModel::class, emptyArray())
      8 -> EnumSerializer("ru.wb.quatalio.appFlows.waybill.domain.strings.WBStringWaybill",
          StringWaybill.values())
      9 -> EnumSerializer("ru.wb.quatalio.domain.strings.WBPluralBalance",
          NormTimeUnit.values())
      10 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBPluralRegistrationInfo", CharacterKind.values())
      11 -> EnumSerializer("ru.wb.quatalio.domain.strings.WBStringAuth",
          StringAuth.values())
      12 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringBalance", StringBalance.values())
      13 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringCreatingTicket", StringCreatingTicket.values())
      14 -> EnumSerializer("ru.wb.quatalio.domain.strings.WBStringFeedback",
          StringFeedback.values())
      15 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringProfileChangeLangCases", StringProfileChangeLangCases.values())
      16 -> EnumSerializer("ru.wb.quatalio.domain.strings.WBStringPupToSc",
          StringPupToSc.values())
      17 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringRatingSupport", StringRatingSupport.values())
      18 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringRegistration", StringRegistration.values())
      19 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringRegistrationInfo", StringRegistrationInfo.values())
      20 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringScToPup", StringScToPup.values())
      21 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringSelectionSellerTask", StringSelectionSellerTask.values())
      22 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringSelectionTask", StringSelectionTask.values())
      23 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBStringTareDefect", StringTareDefect.values())
      24 -> EnumSerializer("ru.wb.quatalio.domain.strings.WBStringTest",
          StringTest.values())
      25 -> EnumSerializer(
          "ru.wb.quatalio.domain.strings.WBPriviRixPlural", PriviRixPlural.values())
      26 -> {
        // Alpha is taken from the luminance of the source colour, all other channels are zero.
        val matrix = floatArrayOf(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2126F, 0.7152F, 0.0722F, 0.0F, 0.0F)
        // ColorMatrix reads the 20 values as a 4x5 row-major matrix of R, G, B and A rows, so only
        // the last row is nonzero. White (255,255,255) gives alpha 255 × (0.2126+0.7152+0.0722) =
        // 255; pure red gives about 54.
        val filter = ColorMatrixFilter(ColorMatrixColorFilter(matrix))
        // The wrapper keeps the same array in its matrix property alongside the platform filter
        // built from it.
        filter.matrix = matrix
        filter
      }
      27 -> EnumSerializer("ru.wb.api.azs.domain.entities.FuelCardsType",
          FuelCardsType.values())
      // Index 28 gives the class's own serializer, while every other unlisted index builds an enum
      // serializer for the same type by name.
      28 -> ProviderAvailability.serializer()
      else -> EnumSerializer(
          "ru.wb.api.azs.domain.entities.ProviderAvailability", ProviderAvailability.values())
    }
  }
}
