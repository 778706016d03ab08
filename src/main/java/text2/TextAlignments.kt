/*
 * Resolves left and right alignments by enum constant name once, falling back to ALIGN_NORMAL when
 * the constant is absent.
 */
package text2

import android.text.Layout

internal object TextAlignments {
    @Suppress("DEPRECATION")
    val alignLeft: Layout.Alignment = Layout.Alignment.values()
            .firstOrNull {
                it.name == "ALIGN_LEFT"
            } ?: Layout.Alignment.ALIGN_NORMAL

    @Suppress("DEPRECATION")
    val alignRight: Layout.Alignment = Layout.Alignment.values()
            .firstOrNull {
                it.name == "ALIGN_RIGHT"
            } ?: Layout.Alignment.ALIGN_NORMAL
}
