/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.routeprogress;

import org.maplibre.navigation.android.navigation.v5.models.LegStep;
import org.maplibre.navigation.android.navigation.v5.models.RouteLeg;

/** Progress along the current leg: its step index and the step being driven. */
public class RouteLegProgress {
    private final RouteLeg routeLeg;
    private final int stepIndex;
    private final RouteStepProgress currentStepProgress;

    public RouteLegProgress(RouteLeg routeLeg, int stepIndex, RouteStepProgress currentStepProgress) {
        this.routeLeg = routeLeg;
        this.stepIndex = stepIndex;
        this.currentStepProgress = currentStepProgress;
    }

    public int stepIndex() {
        return stepIndex;
    }

    public LegStep currentStep() {
        return routeLeg.steps().get(stepIndex);
    }

    /** The step after the current one, or null on the leg's last step. */
    public LegStep upComingStep() {
        return stepIndex + 1 < routeLeg.steps().size() ? routeLeg.steps().get(stepIndex + 1) : null;
    }

    public RouteStepProgress currentStepProgress() {
        return currentStepProgress;
    }
}
