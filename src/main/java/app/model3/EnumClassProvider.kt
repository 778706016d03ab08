/*
 * Maps an integer kind to a kotlinx.serialization serializer. Kinds 0 to 28 each pick a fixed
 * class: kind 2 is the PhotoNavType sealed class and the rest are enums. Every other value falls
 * back to WBStringDeliveryStaff. The provider implements Function0, so it can be passed wherever a
 * () -> KSerializer<*> is expected. Kind is fixed at construction, and each call builds a new
 * serializer. The file-level suppression lifts the compiler's visibility errors, which lets the
 * code call the internal EnumSerializer constructor directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model3

import app.label.PluralText as WBDefaultPlural
import app.label.SelectionMessages as WBPluralBasket
import app.label.LocalizedPrompt as WBPluralCards
import app.label.UnitLabel as WBPluralInputField
import app.label.ContainerLabel as WBPluralMapTask
import app.label.LocalizedNoun as WBPluralProfile
import app.label.WBReturnTaresPlural
import app.label.LocalizedText as WBSelectionTaskPlural
import app.label.WBSelectionTaskStrings
import app.label.WBStringAnimatedPagesBS
import app.label.WBStringBasket
import app.label.WBStringBoxesLoadingSchema
import app.label.WBStringButton
import app.label.WBStringCamera
import app.label.WBStringCarNumber
import app.label.WBStringCards
import app.label.WBStringCheckIn
import app.label.WBStringCheckReturnScan
import app.label.WBStringClientTransportationTaskDetails
import app.label.WBStringCore
import app.label.WBStringCountry
import app.label.WBStringCreateSupportMessage
import app.label.WBStringDefault
import app.label.WBStringDelivery
import app.label.WBStringDeliveryStaff
import app.model3.BottomSheetAction as QrBottomSheet
import app.model3.BuildMode as BaseApiType
import app.model3.Gender as Sex
import app.model3.LegalForm as LegalType
import kotlin.jvm.functions.Function0
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.EnumSerializer

// Builds the serializer for the enum or sealed type selected by kind.
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class EnumClassProvider(private val kind: Int) : Function0<KSerializer<*>> {
    /**
     * Each enum branch passes a literal serial name and the enum's entries as an array in
     * declaration order, so each constant's position in the array equals its ordinal, and
     * reordering an enum's constants shifts those positions. The serial name is taken from the
     * string here, not from the Kotlin class, so renaming or aliasing a class leaves it unchanged.
     * Example: EnumClassProvider(4)() builds the serializer for Sex, which is the alias of Gender.
     */
    override fun invoke(): KSerializer<*> = when (kind) {
        // Kind 0 uses BuildMode through its BaseApiType alias. The import aliases decide which
        // class each serial name is paired with.
        0 -> EnumSerializer("ru.wb.quatalio.domain.entities.BaseApiType", BaseApiType.entries.toTypedArray())
        1 -> EnumSerializer("ru.wb.quatalio.domain.entities.LegalType", LegalType.entries.toTypedArray())
        // PhotoNavType is built with a different factory taking the class and two empty arrays,
        // because it is not an enum like the other kinds.
        2 -> SealedClassSerializer(
            "ru.wb.quatalio.domain.entities.PhotoNavType",
            PhotoNavType::class,
            emptyArray(),
            emptyArray(),
        )
        // Kind 3 pairs the QrBottomSheet name with BottomSheetAction through the import alias.
        3 -> EnumSerializer("ru.wb.quatalio.domain.entities.QrBottomSheet", QrBottomSheet.entries.toTypedArray())
        4 -> EnumSerializer("ru.wb.quatalio.domain.entities.Sex", Sex.entries.toTypedArray())
        // Kinds 5 to 12 are label enums reached through import aliases, so, for example,
        // WBPluralCards here is LocalizedPrompt.
        5 -> EnumSerializer("ru.wb.quatalio.domain.res.WBDefaultPlural", WBDefaultPlural.entries.toTypedArray())
        6 -> EnumSerializer("ru.wb.quatalio.domain.res.WBPluralBasket", WBPluralBasket.entries.toTypedArray())
        7 -> EnumSerializer("ru.wb.quatalio.domain.res.WBPluralCards", WBPluralCards.entries.toTypedArray())
        8 -> EnumSerializer("ru.wb.quatalio.domain.res.WBPluralInputField", WBPluralInputField.entries.toTypedArray())
        9 -> EnumSerializer("ru.wb.quatalio.domain.res.WBPluralMapTask", WBPluralMapTask.entries.toTypedArray())
        10 -> EnumSerializer("ru.wb.quatalio.domain.res.WBPluralProfile", WBPluralProfile.entries.toTypedArray())
        11 -> EnumSerializer("ru.wb.quatalio.domain.res.WBReturnTaresPlural", WBReturnTaresPlural.entries.toTypedArray())
        12 -> EnumSerializer("ru.wb.quatalio.domain.res.WBSelectionTaskPlural", WBSelectionTaskPlural.entries.toTypedArray())
        13 -> EnumSerializer("ru.wb.quatalio.domain.res.WBSelectionTaskStrings", WBSelectionTaskStrings.entries.toTypedArray())
        14 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringAnimatedPagesBS", WBStringAnimatedPagesBS.entries.toTypedArray())
        15 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringBasket", WBStringBasket.entries.toTypedArray())
        16 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringBoxesLoadingSchema", WBStringBoxesLoadingSchema.entries.toTypedArray())
        17 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringButton", WBStringButton.entries.toTypedArray())
        18 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCamera", WBStringCamera.entries.toTypedArray())
        19 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCarNumber", WBStringCarNumber.entries.toTypedArray())
        20 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCards", WBStringCards.entries.toTypedArray())
        21 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCheckIn", WBStringCheckIn.entries.toTypedArray())
        22 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCheckReturnScan", WBStringCheckReturnScan.entries.toTypedArray())
        23 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringClientTransportationTaskDetails", WBStringClientTransportationTaskDetails.entries.toTypedArray())
        24 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCore", WBStringCore.entries.toTypedArray())
        25 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCountry", WBStringCountry.entries.toTypedArray())
        26 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringCreateSupportMessage", WBStringCreateSupportMessage.entries.toTypedArray())
        27 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringDefault", WBStringDefault.entries.toTypedArray())
        // Kind 28 is the last explicit case. Any other kind, such as 29, 100 or -1, falls to the
        // else branch and yields the WBStringDeliveryStaff serializer rather than an error.
        28 -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringDelivery", WBStringDelivery.entries.toTypedArray())
        else -> EnumSerializer("ru.wb.quatalio.domain.res.WBStringDeliveryStaff", WBStringDeliveryStaff.entries.toTypedArray())
    }
}
