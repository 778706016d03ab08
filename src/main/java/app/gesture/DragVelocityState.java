/*
 * Tracks one drag gesture for its host BasketState: it holds reusable per-phase state objects
 * (press, down, fling) and swaps whichever is current into activeState. Pointer moves go into a
 * velocity tracker and a three-slot ring of deltas, and the ring's average is sent to the host as
 * a drag event. addMovement also adds up how far the host node itself moved in root coordinates
 * between calls. The tracker is created only in finishDrag, so finishDrag must run before
 * addMovement, otherwise getVelocityTracker reports an illegal state.
 */
package app.gesture;

public final class DragVelocityState {
    /**
     * Passed to trackMovement with every tracked move; its storage is a ValueStorage.
     */
    public final androidx.room.c0_2 xBuffer;
    public final BasketState host;
    // rolling buffer of the last three movement deltas
    public final androidx.room.c0_2 yBuffer;
    /**
     * Packed sum of the host's own root-position changes between addMovement calls; finishDrag
     * sets it back to zero.
     */
    public long accumulatedDelta;
    public WqAction activeState;
    public androidx.recyclerview.widget.b_2 widgetState;
    public PressState pressState;
    public RenderMode downState;
    public OperationContext flingState;
    public ErrorResult dragState;
    public nt.VelocityTracker velocityTracker;
    /**
     * Host root position seen at the last addMovement or accepted finishDrag, compared with the
     * next one to find how far the host moved.
     */
    public long lastPosition;

    public DragVelocityState(BasketState basketState) {
        this.host = basketState;
        // packed offset marking an unspecified position
        this.lastPosition = 9205357640488583168L;
        this.xBuffer = new androidx.room.c0_2('\0', 18);
        this.xBuffer.c = new r1.ValueStorage();
        // The buffer's b field is the next write slot of the ring, and its c storage holds the
        // samples.
        this.yBuffer = new androidx.room.c0_2('\0', 19);
        this.yBuffer.c = new r1.SampleStorage();
        this.accumulatedDelta = 0L;
    }

    /**
     * Bit 4 of mask means no origin was given, so originPx becomes 0. The press state is reused if
     * it exists, gets the new pointer and time, is marked not dragging and becomes active. An
     * existing widget state is updated with the host orientation and the origin; a new one is
     * built from the orientation alone.
     */
    public static void startPress(DragVelocityState dragVelocityState, app.input.pointer.PointerChange change, long timeMillis, long originPx, int mask) {
        if ((mask & 4) != 0) {
            originPx = 0L;
        }
        BasketState basketState = dragVelocityState.host;
        PressState pressState = dragVelocityState.pressState;
        if (pressState == null) {
            pressState = new PressState();
            pressState.inputPointer = null;
            pressState.lastMoveTimeMillis = Long.MAX_VALUE;
            pressState.dragging = false;
            dragVelocityState.pressState = pressState;
        }
        pressState.inputPointer = change;
        pressState.lastMoveTimeMillis = timeMillis;
        androidx.recyclerview.widget.b_2 widgetState = dragVelocityState.widgetState;
        Orientation orientation = basketState.orientation;
        if (widgetState == null) {
            dragVelocityState.widgetState = new androidx.recyclerview.widget.b_2(orientation);
        } else {
            widgetState.c = orientation;
            widgetState.b = originPx;
        }
        pressState.dragging = false;
        dragVelocityState.activeState = pressState;
    }

    /**
     * Reuses downState, or creates it once, puts it back to NotInitialized without the alternate
     * flag, and makes it the active state.
     */
    public final void resetState() {
        RenderMode renderMode = this.downState;
        if (renderMode == null) {
            RenderPhase renderPhase = RenderPhase.NotInitialized;
            renderMode = new RenderMode();
            renderMode.lifecycle = renderPhase;
            renderMode.useAlternate = false;
            this.downState = renderMode;
        }
        renderMode.lifecycle = RenderPhase.NotInitialized;
        renderMode.useAlternate = false;
        this.activeState = renderMode;
    }

    /**
     * delta packs x as float bits in the high 32 bits and y in the low 32 bits; the position
     * offsets use the same layout.
     */
    public final void addMovement(app.input.pointer.PointerChange change, app.input.pointer.PointerEvent event, long delta) {
        BasketState host = this.host;
        long currentPosition = u4.NodeCoordinates.require(host).toRoot(0L);
        // Nothing is accumulated on the first call, when lastPosition still holds the unspecified
        // marker, or when the host has not moved.
        if (!a4.Offsets.equal(this.lastPosition, 9205357640488583168L) && !a4.Offsets.equal(currentPosition, this.lastPosition)) {
            long moved = a4.Offsets.minus(currentPosition, this.lastPosition);
            this.accumulatedDelta = a4.Offsets.plus(this.accumulatedDelta, moved);
        }
        this.lastPosition = currentPosition;
        Orientation orientation = host.orientation;
        ma.IndicatorConfig indicatorConfig = RefreshIndicator.config;
        // only movements of more than 2 px along the main axis are tracked
        if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? delta & 0xffffffffL : delta >> 32))) > 2.0F) {
            // Reached only when the main-axis component exceeds 2 px. For example, a vertical host
            // with delta y 1.5 skips tracking, buffering and sending, while y 3 goes on.
            WqAction.trackMovement(this.getVelocityTracker(), change, host.orientation, event, this.xBuffer, this.accumulatedDelta);
            androidx.room.c0_2 buffer = this.yBuffer;
            r1.SampleStorage samples = (r1.SampleStorage) buffer.c;
            int size = samples.size;
            // When the ring already holds three samples, the oldest slot at index b is overwritten
            // and b advances; before that, samples are simply appended.
            if (size == 3) {
                int index = buffer.b;
                buffer.b = index + 1;
                if (index < 0 || index >= size) {
                    ch.IndexErrors.outOfBounds("Index must be between 0 and size");
                    return;
                }
                long[] values = samples.values;
                long previous = values[index];
                values[index] = delta;
            } else {
                samples.add(delta);
            }
            int index = buffer.b;
            int sampleIndex = 0;
            // Wraps the write index after slot 2 is filled. For example, b 2 writes slot 2 and
            // becomes 3, then is reset to 0.
            if (index == 3) {
                buffer.b = 0;
            }
            long[] values = samples.values;
            int count = samples.size;
            float sumY = 0.0F;
            float sumX = 0.0F;
            for (int xIndex = 0; xIndex < count; xIndex++) {
                sumX += Float.intBitsToFloat((int) (values[xIndex] >> 32));
            }
            int sampleCount = samples.size;
            // Averages over the samples held so far, one to three. For example, x deltas 3, 6 and
            // 9 give 6.
            float averageX = sumX / sampleCount;
            long[] yValues = samples.values;
            for (; sampleIndex < sampleCount; sampleIndex++) {
                sumY += Float.intBitsToFloat((int) (yValues[sampleIndex] & 0xffffffffL));
            }
            float averageY = sumY / samples.size;
            // Repacks the two averages into the same layout as delta before they are sent to the
            // host.
            long averagedDelta = (long) Float.floatToRawIntBits(averageX) << 32 | Float.floatToRawIntBits(averageY) & 0xffffffffL;
            host.sendDragEvent(new DeliveryInfo(true, averagedDelta));
        }
    }

    /**
     * Zeroes accumulatedDelta before tracking this pointer, so the move is recorded with no host
     * offset. The start position is the down pointer's position minus the slop offset. The host is
     * given the start event only if its orderStatusText function returns true.
     */
    public final void finishDrag(app.input.pointer.PointerChange change, app.input.pointer.PointerChange downChange, app.input.pointer.PointerEvent event, long slopOffset) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new nt.VelocityTracker(12);
        }

        this.accumulatedDelta = 0L;
        nt.VelocityTracker tracker = this.getVelocityTracker();
        BasketState host = this.host;
        WqAction.trackMovement(tracker, change, host.orientation, event, this.xBuffer, this.accumulatedDelta);
        long startPosition = a4.Offsets.minus(WqAction.positionOf(downChange, host.orientation, event), slopOffset);
        if ((Boolean) host.orderStatusText.invoke(new p4.ArrowLeft(1))) {
            // Records the host position now, so the next addMovement measures host movement from
            // this point.
            this.lastPosition = u4.NodeCoordinates.require(host).toRoot(0L);
            host.sendDragEvent(new ApiCallContext(startPosition));
        }

        // Empties the ring so the next averages use only deltas from after this call.
        androidx.room.c0_2 buffer = this.yBuffer;
        buffer.b = 0;
        ((r1.SampleStorage) buffer.c).size = 0;
    }

    /**
     * Returns the tracker created in finishDrag; when none exists it calls illegalState and then
     * returns null.
     */
    public final nt.VelocityTracker getVelocityTracker() {
        nt.VelocityTracker tracker = this.velocityTracker;
        if (tracker == null) {
            ui.window.StateErrors.illegalState("Velocity Tracker not initialized.");
            tracker = null;
        }

        return tracker;
    }

    /**
     * Reuses flingState or creates it once, stores the pointer and time, clears the given widget
     * state's b value, and makes the fling state active.
     */
    public final void startFling(app.input.pointer.PointerChange change, long timeMillis, androidx.recyclerview.widget.b_2 widgetState) {
        OperationContext operationContext = this.flingState;
        if (operationContext == null) {
            operationContext = new OperationContext();
            operationContext.inputPointer = null;
            operationContext.lastMoveTimeMillis = Long.MAX_VALUE;
            this.flingState = operationContext;
        }

        operationContext.inputPointer = change;
        operationContext.lastMoveTimeMillis = timeMillis;
        widgetState.b = 0L;
        this.activeState = operationContext;
    }
}
