package generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The design system's compose-resources accessors (what the resources plugin generates), beside
 * its fonts (res.FontFamilies): only the string app/ui/compose/TextFieldKt's SearchField reads.
 */
object Res {
    object string
}

/**
 * The search field's placeholder. Its text is the one the tree holds for it,
 * ru.wb.quatalio.domain.res.WBStringDefault.Search ("Поиск"), read from the design system's
 * strings file in the assets (the record "string|Search|<base64>" at its offset and size).
 */
@OptIn(InternalResourceApi::class, ExperimentalResourceApi::class)
val Res.string.Search: StringResource by lazy {
    StringResource(
        "string:Search",
        "Search",
        setOf(ResourceItem(setOf(), "composeResources/milero.designsystem.generated.resources/values/strings.commonMain.cvr", 0, 30)),
    )
}
