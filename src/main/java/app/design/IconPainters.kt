package app.design

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.outlined.Description
import androidx.compose.ui.graphics.vector.ImageVector
import app.claims.ClaimsCategory

/**
 * The design system's icons as vectors (app/ui7 ReportSections: the back arrow, the file and the
 * paperclip of the violation report's attachments, the cross of an attachment's remove button).
 * No resource of the tree holds these icons, so Material's nearest ones stand in (guess).
 */
object IconPainters {
    @JvmStatic
    fun painter(icon: ClaimsCategory): ImageVector = when (icon) {
        ClaimsCategory.BACK -> Icons.AutoMirrored.Filled.ArrowBack
        ClaimsCategory.FILE_TEXT_STROKE -> Icons.Outlined.Description
        ClaimsCategory.PAPERCLIP -> Icons.Filled.AttachFile
        ClaimsCategory.CROSS_FILL -> Icons.Filled.Cancel
        else -> throw IllegalArgumentException("IconPainters: no icon drawn for $icon")
    }
}
