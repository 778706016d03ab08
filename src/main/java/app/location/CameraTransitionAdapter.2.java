package app.location;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.window.PopupPositionProvider;

// The rest of CameraTransitionAdapter (CameraTransitionAdapter.java keeps the camera transition
// listener): the popup position, moved unchanged, out of the build.
/**
 * Serves two callbacks from one supplier. Camera transitions call it when they finish or are
 * cancelled. Popup placement reads it as a packed IntOffset.
 */
public final class CameraTransitionAdapter implements OnLocationCameraTransitionListener, PopupPositionProvider {
    private final Function0<?> provider;

    public CameraTransitionAdapter(Function0<?> provider) {
        this.provider = provider;
    }

    @Override
    public long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        // The provider must return an IntOffset when used for positioning, or this cast fails.
        long offset = ((IntOffset) this.provider.invoke()).packedValue;
        // Packed values hold x in the high 32 bits and y in the low 32 bits.
        int coerced = x1.c_2.a(
                anchorBounds.left + (int) (offset >> 32),
                (int) (popupContentSize >> 32),
                (int) (windowSize >> 32),
                layoutDirection == LayoutDirection.Ltr
        );
        // Shifting left moves the coerced x into the high 32 bits.
        long x = ((long) coerced) << 32;
        long y = x1.c_2.a(
                anchorBounds.top + (int) (offset & 0xFFFFFFFFL),
                (int) (popupContentSize & 0xFFFFFFFFL),
                (int) (windowSize & 0xFFFFFFFFL),
                true
        );
        // The mask keeps a negative y from setting the x bits. For example, x=5 and y=-1 pack to
        // 0x00000005FFFFFFFF.
        return x | (y & 0xFFFFFFFFL);
    }
}
