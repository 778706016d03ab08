/*
 * Holds the settings for a ScannerViewModel node. create builds a fresh node from the stored
 * fields, and update pushes them into an existing node. equals and hashCode decide whether two
 * elements carry the same settings.
 */
package app.ui.modifier

import app.icons.RouteFlowHolder
import app.coroutine5.LayoutUtils
import app.ui.node.BindingBase
import app.ui.node.invalidateNode
import filters.Holder

class ScannerViewModelElement(
    color: () -> Unit,
    contentColor: (() -> Unit)?,
    shape: RouteFlowHolder?,
    border: SyncController?,
    clip: Boolean,
    enabled: Boolean
) : BindingBase() {
    val shape: RouteFlowHolder? = shape
    val border: SyncController? = border
    val clip: Boolean = clip
    val enabled: Boolean = enabled
    val color: () -> Unit = color
    val contentColor: (() -> Unit)? = contentColor

    override fun create(): Holder {
        return ScannerViewModel(
            color = color,
            contentColor = contentColor,
            shape = shape,
            border = border,
            clip = clip,
            enabled = enabled
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScannerViewModelElement) return false
        // Shape, border, clip and enabled compare by equality, but both callbacks compare by
        // reference, so a new lambda instance makes the elements unequal.
        return this.shape == other.shape && this.border == other.border && this.clip == other.clip && this.enabled == other.enabled && this.color === other.color && this.contentColor === other.contentColor
    }

    override fun hashCode(): Int {
        val hashCode = (if (shape != null) shape.hashCode() else 0) * 31
        val hashCode1 = (this.border?.hashCode() ?: 0)
        // Folds each field into the hash in turn; the trailing true term adds the same amount to
        // every element.
        return ((((LayoutUtils.hashBoolean(
            LayoutUtils.hashBoolean(
                (hashCode + hashCode1) * 31,
                31,
                clip
            ), 29791, enabled
        ) + this.color.hashCode()) * 961) + (if (this.contentColor != null) this.contentColor.hashCode() else 0)) * 961) + true.hashCode()
    }

    override fun update(node: Holder) {
        val scannerViewModel = node as ScannerViewModel
        scannerViewModel.updateRequested = true
        // Only the presence of the content color callback matters here, not its identity
        val changed = scannerViewModel.contentColor == null != (this.contentColor == null)
        if (changed) {
            scannerViewModel.clearState()
            invalidateNode(scannerViewModel)
        }
        // Assigned only after the presence check above, because that check must read the node's
        // old value.
        scannerViewModel.contentColor = this.contentColor
        // Compared before updateState hands over the new enabled value. For example, an old
        // contentColor of null and a new non-null one make changed true, so a redraw follows even
        // when enabled is the same.
        val invalidation = scannerViewModel.enabled != this.enabled || changed

        scannerViewModel.updateState(
            shape = this.shape,
            border = this.border,
            clip = this.clip,
            enabled = this.enabled,
            borderCache = null,
            borderWidthStateProvider = null,
            color = this.color
        )

        if (invalidation) {
            val innerNode = scannerViewModel.innerNode
            innerNode?.reset()
            // Resets any inner node, then turns drawing off and back on.
            scannerViewModel.updateDrawing(shouldDraw = false)
            scannerViewModel.updateDrawing(shouldDraw = true)
        }
    }
}
