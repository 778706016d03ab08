/*
 * Stand-in for MapLibre Navigation Android v5 (org.maplibre.navigation.android.navigation.v5),
 * which no registry here serves. Only the members the app calls or overrides.
 */
package org.maplibre.navigation.android.navigation.v5.milestone;

import java.util.List;
import org.maplibre.navigation.android.navigation.v5.models.BannerInstructions;
import org.maplibre.navigation.android.navigation.v5.routeprogress.RouteProgress;

/**
 * Tells when the banner of the current step changes. The stand-in's banners carry no distance
 * along the step, so the banner is the current step's first.
 */
public class BannerInstructionMilestone {
    private BannerInstructions instructions;

    public BannerInstructions getBannerInstructions() {
        return instructions;
    }

    /** True when the current step's banner differs from the last one given. */
    public boolean isOccurring(RouteProgress previousRouteProgress, RouteProgress routeProgress) {
        List<? extends BannerInstructions> banners =
                routeProgress.currentLegProgress().currentStep().bannerInstructions();
        if (banners == null || banners.isEmpty()) {
            return false;
        }
        BannerInstructions current = banners.get(0);
        if (current.equals(instructions)) {
            return false;
        }
        instructions = current;
        return true;
    }

    public static class Builder {
        public BannerInstructionMilestone build() {
            return new BannerInstructionMilestone();
        }
    }
}
