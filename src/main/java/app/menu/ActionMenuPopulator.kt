/*
 * Rebuilds an Android Menu from the entries dataSource yields: o2.d_2 entries become always-shown
 * items with click listeners, o2.h_2 entries go through PainterSupport, o2.f_2 entries open a new
 * group, and other entries are skipped.
 */
package app.menu

import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View

class ActionMenuPopulator(
    val actionModeCallback: MenuActionCallback,
    private val dataSource: LazyMenuSource,
    private val parentToolbar: LazyMenuSource,
    private val viewRef: View
) {

    fun populateMenu(menu: Menu): Boolean {
        // A null result returns false and leaves the menu untouched; otherwise the existing items
        // are cleared first.
        val nodeData = dataSource.invoke() as o2.c_2? ?: return false
        menu.clear()
        var index = 1
        var currentGroup = 1
        nodeData.a.forEach { item ->
            when (item) {
                is o2.d_2 -> {
                    // Matched kinds take platform ids and the rest use index as their id; for
                    // example, entries d_2, f_2, d_2 give orders 1 and 2, with the second item in
                    // group 2.
                    val itemId = when (item.a) {
                        o2.e_2.a -> android.R.id.cut
                        o2.e_2.b -> android.R.id.copy
                        o2.e_2.c -> android.R.id.paste
                        o2.e_2.d -> android.R.id.selectAll
                        o2.e_2.e -> android.R.id.autofill
                        else -> index
                    }
                    menu.add(currentGroup, itemId, index, item.b).apply {
                        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        setOnMenuItemClickListener(
                            ItemClickListener(
                                0,
                                item,
                                this@ActionMenuPopulator
                            )
                        )
                    }
                }

                is o2.h_2 -> {
                    // Below API 28 the entry is skipped and index does not advance.
                    if (Build.VERSION.SDK_INT < 28) return@forEach
                    PainterSupport.addMenuItem(menu, index, viewRef.context, item.b, item.c)
                }

                else -> {
                    if (item is o2.f_2) {
                        currentGroup++
                    }
                    return@forEach
                }
            }
            index++
        }

        return true
    }
}
