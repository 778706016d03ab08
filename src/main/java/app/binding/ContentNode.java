/*
 * Layout modifier node that owns a PointerInputNode and forwards pointer events and detach calls
 * to it. It also keeps a boolean that follows the focus state passed to onFocusChanged.
 * getIntrinsicSize converts the shared padding from ScreenLayouts into pixels using the density of
 * the node's layout, and packs the four values into one long.
 */
package app.binding;

import app.lambda.IndexedLambda;

import androidx.compose.ui.input.pointer.PointerEventPass;
import app.pointer.PointerEventScope;
import app.pointer.PointerInputNode;
import app.ui.PointerInputWrapper;

import app.layout.ApiSource;
import androidx.compose.ui.node.LayoutModifierNode;
import app.layout.LayoutNodeAccess;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.node.PlaceableResult;
import app.layout.TaskApi;

import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

import app.focus.CameraMode;
import app.focus.LabelImages;
import app.focus.SheetCallback;

public final class ContentNode extends ApiSource implements LayoutModifierNode, CameraMode, LabelImages {
    public final PointerInputNode delegate;
    public Function0 content;
    public boolean expanded;

    public ContentNode(Function0 content) {
        this.content = content;
        // The handler lambda takes this node, so the pointer node can call back into it.
        IndexedLambda handler = new IndexedLambda(5, this);
        PointerEventScope pointerEvent = PointerInputWrapper.DEFAULT;
        PointerInputNode pointerInputNode = new PointerInputNode(null, null, handler);
        // The pointer node is registered as a delegate of this node before it is stored in the
        // final field.
        addDelegate(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final void onFocusChanged(SheetCallback sheetCallback) {
        // expanded simply mirrors the latest focus state reported by the callback.
        this.expanded = sheetCallback.isFocused();
    }

    @Override
    public final void onDetach() {
        // Detach is forwarded so the delegated pointer node can release its own state.
        this.delegate.onDetach();
    }

    // Padding converted to pixels with the density of the node's layout
    @Override
    public final long getIntrinsicSize() {
        PaddingValues paddingValues = ScreenLayouts.padding;
        Density density = LayoutNodeAccess.requireLayoutNode(this).density;
        // Throws NullPointerException if the shared padding is null.
        paddingValues.getClass();
        int i = TaskApi.DEFAULT;
        // Left and right come from the horizontal value of 10 and top and bottom from the vertical
        // value of 40 in ScreenLayouts, each converted to pixels before packing.
        return PlaceableResult.pack(density.toPixels(paddingValues.left), density.toPixels(paddingValues.top), density.toPixels(paddingValues.right), density.toPixels(paddingValues.bottom));
    }

    @Override
    public final void onPointerEvent(PointerEventScope pointerEventScope, PointerEventPass pointerEventPass, long size) {
        // Every pointer event pass is forwarded unchanged to the delegate.
        this.delegate.onPointerEvent(pointerEventScope, pointerEventPass, size);
    }
}
