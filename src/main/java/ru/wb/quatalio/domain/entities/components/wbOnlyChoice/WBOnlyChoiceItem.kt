/*
 * Contract for choice entries: a title, an icon and an optional description.
 */
package ru.wb.quatalio.domain.entities.components.wbOnlyChoice

import ru.wb.quatalio.domain.res.WBImages

interface WBOnlyChoiceItem {
    val title: String
    val icon: WBImages
    val description: String?
}
