/*
 * Holds an unbound reference to ViewParent.getParent, which can be invoked with any ViewParent to
 * get that parent's own parent.
 */
package ui.window

import android.view.ViewParent

object ViewParentGetParentFunction {
    val getParentReference = ViewParent::getParent
}
