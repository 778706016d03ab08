/*
 * Bundles an overlay Type with an optional user id, url, message and view hook.
 */
package ru.wb.quatalio._base.overlap

import android.view.View

class OverlapViewData(
    val value: OverlapView.Type,
    val userId: String? = null,
    val url: String? = null,
    var message: String? = null,
    val doCustomActions: ((View) -> Unit)? = null
)
