/*
 * Declares ten pipeline phases as shared constants and builds a Pipeline from one of two ordered
 * groups of five. The constructor chooses the group from the variant. The array order passed to
 * the super constructor is the phase order. isOrdered reports true for every instance.
 */
package app.http.request;

import app.state3.Pipeline;

import pipeline.PipelinePhase;

public final class PipelinePhases extends Pipeline {

    public final int variant;
    public final boolean isOrdered;

    // Variant 1 uses the receive-side phases; any other value uses the send-side phases.
    public PipelinePhases(int variant) {
        super(variant == 1
                ? new PipelinePhase[]{BeforeMonitoring, StateMonitoring, Monitoring, Engine, Receive}
                : new PipelinePhase[]{Before, State, Transform, Render, Send});
        this.variant = variant;
        // Set to true for every variant.
        this.isOrdered = true;
    }


    /**
     * These static phases are created when the class initialises, before any constructor call
     * reads them.
     */
    public static final PipelinePhase Before = new PipelinePhase("Before", 6, false);
    public static final PipelinePhase State = new PipelinePhase("State", 6, false);
    public static final PipelinePhase Transform = new PipelinePhase("Transform", 6, false);
    public static final PipelinePhase Render = new PipelinePhase("Render", 6, false);
    public static final PipelinePhase Send = new PipelinePhase("Send", 6, false);
    /**
     * BeforeMonitoring and StateMonitoring reuse the names Before and State, but they are separate
     * instances from the send-side constants.
     */
    public static final PipelinePhase BeforeMonitoring = new PipelinePhase("Before", 6, false);
    public static final PipelinePhase StateMonitoring = new PipelinePhase("State", 6, false);
    public static final PipelinePhase Monitoring = new PipelinePhase("Monitoring", 6, false);
    public static final PipelinePhase Engine = new PipelinePhase("Engine", 6, false);
    public static final PipelinePhase Receive = new PipelinePhase("Receive", 6, false);

    @Override
    public final boolean isOrdered() {
        // Both branches return the same field, so the result is true whatever the variant.
        switch (this.variant) {
            case 0:
                return this.isOrdered;
            default:
                return this.isOrdered;
        }
    }
}
