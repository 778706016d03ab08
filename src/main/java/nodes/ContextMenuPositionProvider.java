/*
 * Places a context menu from the anchor recorded in a ContextMenuStateHolder plus a fixed offset,
 * and builds its items from that holder. i0 wraps b0's result.
 */
package nodes;

import io.appmetrica.analytics.impl.bp_2;

import app.ui.layout.w_2;

public final class ContextMenuPositionProvider implements s2.d_2 {

	public final ContextMenuStateHolder state;
	public final long offset;

	public ContextMenuPositionProvider(ContextMenuStateHolder state, long offset) {
		this.state = state;
		this.offset = offset;
	}

	@Override
	public final o2.c_2 M() {
		return ContextMenuKt.buildMenuItems(state);
	}

	@Override
	public final long b0(w_2 windowSize) {
		w_2 anchorSize = (w_2)
				state.anchorState.getValue();

		if (anchorSize != null) {
			return windowSize.M(anchorSize, offset);
		}
		// If the holder's Y has not yet stored an anchor, the message goes to b2.b_2.d and
		// position 0L is returned.
		b2.b_2.d("Tried to open context menu before the anchor was placed.");
		bp_2.e();
		return 0L;
	}

	@Override
	public final a4.d_2 i0(w_2 windowSize) {
		return ip.a_2.e(b0(windowSize), 0L);
	}
}
