/*
 * Acts as a no-argument factory whose one field, kind, picks what invoke builds: drawable
 * resources for 0–6, font families for 7–9, two style objects for 10–11, serial kind objects for
 * 12–16 and serializers from 17 on. Every kind outside 0–28 falls to the assignment-list
 * serializer. The caller fixes kind at construction and reads the result through invoke. Each call
 * builds a new object, except kinds 10–16, which return existing instances.
 */
package providers

import fontfactories.resourceFont
import fontfactories.variableFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import fonts.ListFontFamily
import fonts.VariationAxis
import fonts.VariationSettings
import fontvariations.weightSetting
import api.helpdesk.serializers.CategoryItemSerializer
import api.helpdesk.serializers.SubcategoryItemSerializer
import api.helpdesk.serializers.SubcategoryThemeSerializer
import api.helpdesk.serializers.SupportChatItemSerializer
import api.helpdesk.serializers.SupportTicketAssignmentSerializer
import helpdesk.SupportTicketCategory
import api.helpdesk.serializers.SupportTicketItemSerializer
import helpdesk.SupportTicketStatus
import api.helpdesk.serializers.SupportTicketType
import notificationcenter.AlternateStyle
import notificationcenter.DefaultStyle
import kotlinx.serialization.PolymorphicSerializer
import resourcefiles.resourceItems
import org.jetbrains.compose.resources.DrawableResource
import ru.wb.quatalio.R
import kotlinx.serialization.internal.CollectionSerializer
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.StringSerializer
import serialkinds.ClassKind
import serialkinds.EnumKind
import serialkinds.ListKind
import serialkinds.MapKind
import serialkinds.ObjectKind

/** Supplies one of several lazily created values, chosen by [kind]. */
class ResourceProviders(kind: Int) : () -> Any {
    /**
     * Exposed as a plain JVM field, so Java callers read it without a getter; it is the only input
     * to invoke.
     */
    @JvmField
    val kind: Int = kind

    /**
     * The return type is Any, so the caller must cast to what its kind yields. For example, kind 5
     * gives a DrawableResource and kind 19 a CollectionSerializer; a wrong cast fails at the
     * caller.
     */
    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0–6 each pair a packaged PNG path with the key "drawable:" plus the file name
            // without its extension, so ic_news.png becomes drawable:ic_news. The _dark variants
            // sit at even kinds 2, 4 and 6, right after their light counterparts.
            0 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_forbidden_dialog.png")
                DrawableResource("drawable:ic_forbidden_dialog", items)
            }
            1 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_news.png")
                DrawableResource("drawable:ic_news", items)
            }
            2 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_news_dark.png")
                DrawableResource("drawable:ic_news_dark", items)
            }
            3 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_report_violation.png")
                DrawableResource("drawable:ic_report_violation", items)
            }
            4 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_report_violation_dark.png")
                DrawableResource("drawable:ic_report_violation_dark", items)
            }
            5 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_support.png")
                DrawableResource("drawable:ic_support", items)
            }
            6 -> {
                val items = resourceItems("composeResources/milero.appflows.notificationcenter.generated.resources/drawable/ic_support_dark.png")
                DrawableResource("drawable:ic_support_dark", items)
            }
            // Builds 18 static entries, two per weight, where the third argument is 0 for each
            // upright file and 1 for its italic-named twin. Weight 1 is the lowest value
            // FontWeight accepts, below Thin (100). Custom weights 550, 650, 720 and 850 fill the
            // gaps between the named constants.
            7 -> {
                val hairline = resourceFont(R.font.als_hauss_hairline, FontWeight(1), 0)
                val hairlineItalic = resourceFont(R.font.als_hauss_hairline_italic, FontWeight(1), 1)
                val thinWeight = FontWeight.Thin
                val thin = resourceFont(R.font.als_hauss_thin, thinWeight, 0)
                val thinItalic = resourceFont(R.font.als_hauss_thin_italic, thinWeight, 1)
                val lightWeight = FontWeight.Light
                val light = resourceFont(R.font.als_hauss_light, lightWeight, 0)
                val lightItalic = resourceFont(R.font.als_hauss_light_italic, lightWeight, 1)
                val bookWeight = FontWeight.Book
                val book = resourceFont(R.font.als_hauss_book, bookWeight, 0)
                val bookItalic = resourceFont(R.font.als_hauss_book_italic, bookWeight, 1)
                val regularWeight = FontWeight.Regular
                ListFontFamily(
                    listOf<Font>(
                        hairline, hairlineItalic, thin, thinItalic, light, lightItalic, book, bookItalic,
                        resourceFont(R.font.als_hauss_regular, regularWeight, 0),
                        resourceFont(R.font.als_hauss_regular_italic, regularWeight, 1),
                        resourceFont(R.font.als_hauss_medium, FontWeight(550), 0),
                        resourceFont(R.font.als_hauss_medium_italic, FontWeight(550), 1),
                        resourceFont(R.font.als_hauss_semibold, FontWeight(650), 0),
                        resourceFont(R.font.als_hauss_semibold, FontWeight(650), 1),
                        resourceFont(R.font.als_hauss_bold, FontWeight(720), 0),
                        resourceFont(R.font.als_hauss_bold_italic, FontWeight(720), 1),
                        resourceFont(R.font.als_hauss_black, FontWeight(850), 0),
                        resourceFont(R.font.als_hauss_black_italic, FontWeight(850), 1)
                    )
                )
            }
            // Builds 21 variable-font entries from 100 to 950, each pairing a FontWeight with a
            // weight setting of the same number. Steps are mostly 50 apart, with extra stops at
            // 570, 660 and 720. Only the 700 entry carries a second axis.
            8 -> ListFontFamily(
                listOf<Font>(
                    variableFont(FontWeight(100), VariationSettings(weightSetting(100))),
                    variableFont(FontWeight(150), VariationSettings(weightSetting(150))),
                    variableFont(FontWeight(200), VariationSettings(weightSetting(200))),
                    variableFont(FontWeight(250), VariationSettings(weightSetting(250))),
                    variableFont(FontWeight(300), VariationSettings(weightSetting(300))),
                    variableFont(FontWeight(350), VariationSettings(weightSetting(350))),
                    variableFont(FontWeight(400), VariationSettings(weightSetting(400))),
                    variableFont(FontWeight(450), VariationSettings(weightSetting(450))),
                    variableFont(FontWeight(500), VariationSettings(weightSetting(500))),
                    variableFont(FontWeight(550), VariationSettings(weightSetting(550))),
                    variableFont(FontWeight(570), VariationSettings(weightSetting(570))),
                    variableFont(FontWeight(600), VariationSettings(weightSetting(600))),
                    variableFont(FontWeight(650), VariationSettings(weightSetting(650))),
                    variableFont(FontWeight(660), VariationSettings(weightSetting(660))),
                    variableFont(FontWeight(700), VariationSettings(weightSetting(700), VariationAxis("GRAD", 700))),
                    variableFont(FontWeight(720), VariationSettings(weightSetting(720))),
                    variableFont(FontWeight(750), VariationSettings(weightSetting(750))),
                    variableFont(FontWeight(800), VariationSettings(weightSetting(800))),
                    variableFont(FontWeight(850), VariationSettings(weightSetting(850))),
                    variableFont(FontWeight(900), VariationSettings(weightSetting(900))),
                    variableFont(FontWeight(950), VariationSettings(weightSetting(950)))
                )
            )
            // All nine entries use one resource file, registered under weights from 1 up to 850
            // with style argument 0. Every weight request in this family therefore resolves to the
            // same file.
            9 -> ListFontFamily(
                listOf<Font>(
                    resourceFont(R.font.wb_sans, FontWeight(1), 0), resourceFont(R.font.wb_sans, FontWeight.Thin, 0),
                    resourceFont(R.font.wb_sans, FontWeight.Light, 0), resourceFont(R.font.wb_sans, FontWeight.Book, 0),
                    resourceFont(R.font.wb_sans, FontWeight.Regular, 0), resourceFont(R.font.wb_sans, FontWeight(550), 0),
                    resourceFont(R.font.wb_sans, FontWeight(650), 0), resourceFont(R.font.wb_sans, FontWeight(720), 0),
                    resourceFont(R.font.wb_sans, FontWeight(850), 0)
                )
            )
            // Kinds 10–16 reference existing instances, so repeated calls return the same object.
            10 -> DefaultStyle
            11 -> AlternateStyle
            12 -> ListKind
            13 -> MapKind
            14 -> ClassKind
            15 -> ObjectKind
            16 -> EnumKind
            // Most kinds from here wrap an element serializer in a CollectionSerializer. Kinds 19,
            // 20, 23 and 28 build the same string-list form as separate cases, so editing one
            // leaves the others unchanged.
            17 -> CollectionSerializer(CategoryItemSerializer, 0)
            18 -> CollectionSerializer(SubcategoryItemSerializer, 0)
            19 -> CollectionSerializer(StringSerializer, 0)
            20 -> CollectionSerializer(StringSerializer, 0)
            21 -> CollectionSerializer(SubcategoryThemeSerializer, 0)
            22 -> CollectionSerializer(SupportChatItemSerializer, 0)
            23 -> CollectionSerializer(StringSerializer, 0)
            // The polymorphic serializer, with an empty annotation array, resolves concrete
            // subtypes at runtime rather than using one fixed element serializer.
            24 -> PolymorphicSerializer(SupportTicketType::class, arrayOf<Annotation>())
            25 -> CollectionSerializer(SupportTicketItemSerializer, 0)
            // Enum serializers take a serial name and every constant from values(). Encoding uses
            // each constant's position in that array, so reordering the enum changes the encoded
            // indices.
            26 -> EnumSerializer(
                "ru.wb.api.helpdesk.domain.entities.model.SupportTicketCategory",
                SupportTicketCategory.values()
            )
            27 -> EnumSerializer(
                "ru.wb.api.helpdesk.domain.entities.model.SupportTicketStatus",
                SupportTicketStatus.values()
            )
            // Kind 28 is another string list. Any unmatched kind, including negatives and values
            // above 28, gets the assignment-list serializer in the else branch.
            28 -> CollectionSerializer(StringSerializer, 0)
            else -> CollectionSerializer(SupportTicketAssignmentSerializer, 0)
        }
    }
}
