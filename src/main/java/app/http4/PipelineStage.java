/*
 * Defines named pipeline phases and builds a StageBase from one of two ordered phase lists chosen
 * by kind. Kind 1 gives a five-phase receive list, and any other kind gives a three-phase list.
 * Each instance reports itself enabled.
 */
package app.http4;

import app.state3.StageBase;

import at.PipelineEntry;

public final class PipelineStage extends StageBase {

    /**
     * Every entry shares the same numeric argument and false flag, so the name is the only
     * difference between them.
     */
    public static final PipelineEntry BEFORE = new PipelineEntry("Before", 6, false);
    public static final PipelineEntry STATE = new PipelineEntry("State", 6, false);
    public static final PipelineEntry AFTER = new PipelineEntry("After", 6, false);
    public static final PipelineEntry RECEIVE = new PipelineEntry("Receive", 6, false);
    public static final PipelineEntry PARSE = new PipelineEntry("Parse", 6, false);
    public static final PipelineEntry TRANSFORM = new PipelineEntry("Transform", 6, false);
    /**
     * STATE_ALIAS and AFTER_ALIAS reuse the names State and After but are separate instances, so
     * the kind-1 list shares no entry objects with the other list.
     */
    public static final PipelineEntry STATE_ALIAS = new PipelineEntry("State", 6, false);
    public static final PipelineEntry AFTER_ALIAS = new PipelineEntry("After", 6, false);

    public final boolean enabled;
    public final int kind;

    public PipelineStage(int kind) {
        // Kind 1 yields Receive, Parse, Transform, State, After; kind 0 or 2 yields Before, State,
        // After, each array passed in the order written.
        super(kind == 1
                ? new PipelineEntry[]{
                        RECEIVE, PARSE, TRANSFORM, STATE_ALIAS, AFTER_ALIAS
                }
                : new PipelineEntry[]{
                        BEFORE, STATE, AFTER
                });
        this.kind = kind;
        // enabled is final and set only here, so it is true for the life of the instance.
        this.enabled = true;
    }

    /**
     * Returns enabled whatever the kind, so every instance answers true.
     */
    @Override
    public final boolean isEnabled() {
        switch (kind) {
            case 0:
                return this.enabled;
            default:
                return this.enabled;
        }
    }
}
