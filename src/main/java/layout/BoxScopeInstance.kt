@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.BoxScope

/**
 * Java entry to foundation-layout's BoxScopeInstance (internal there), the scope the decompiled
 * Java box bodies align their children with (`BoxScopeInstance.INSTANCE.align(modifier, alignment)`,
 * app/ui7/ReportSections, AppScreensKt).
 */
object BoxScopeInstance : BoxScope by androidx.compose.foundation.layout.BoxScopeInstance
