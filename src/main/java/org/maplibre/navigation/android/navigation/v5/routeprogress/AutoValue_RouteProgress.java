/*
 * Holds one immutable snapshot of progress along a DirectionsRoute: the route itself, leg and step
 * indexes, remaining distances for route, leg and step, step geometry, intersections and the leg
 * annotation. Instances are made only through the nested Builder, whose autoBuild checks that
 * every required property is present before calling the private constructor. toBuilder goes the
 * other way, seeding a Builder from an existing snapshot so a caller can change a few properties
 * and build a new one. Three properties may be null (upcomingStepPoints, upcomingIntersection,
 * currentLegAnnotation). equals, hashCode and toString null-check those three and read the rest
 * directly.
 */
package org.maplibre.navigation.android.navigation.v5.routeprogress;

import android.util.Pair;

import connect.ConnectRetryLambda;

import java.util.List;

import org.maplibre.geojson.Point;
import org.maplibre.navigation.android.navigation.v5.models.DirectionsRoute;
import org.maplibre.navigation.android.navigation.v5.models.StepIntersection;

import service.ServiceLocator;

import app.media2.StringBuilderUtils;

import logging.Logger2;

/**
 * Concrete RouteProgress whose accessors return the values fixed at construction; there are no
 * setters, so a changed snapshot must be made through toBuilder.
 */
final class AutoValue_RouteProgress extends RouteProgress {

  /**
   * directionsRoute, currentLegProgress, currentStepPoints, intersections, currentIntersection and
   * intersectionDistancesAlongStep are checked non-null by Builder.autoBuild. upcomingStepPoints,
   * upcomingIntersection and currentLegAnnotation may be null. The five primitives are required
   * through the builder's set$0 flags.
   */
  private final DirectionsRoute directionsRoute;
  private final int legIndex;
  private final double distanceRemaining;
  private final RouteLegProgress currentLegProgress;
  private final List<Point> currentStepPoints;
  private final List<Point> upcomingStepPoints;
  private final int stepIndex;
  private final double legDistanceRemaining;
  private final double stepDistanceRemaining;
  private final List<StepIntersection> intersections;
  private final StepIntersection currentIntersection;
  private final StepIntersection upcomingIntersection;
  private final CurrentLegAnnotation currentLegAnnotation;
  /**
   * Each pair couples an intersection of the current step with a Double, and equals and hashCode
   * compare the list through the pairs' own equals and hashCode.
   */
  private final List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep;

  /**
   * Private, so only Builder.autoBuild creates instances, after its null and flag checks; the
   * constructor stores each argument as given without checks of its own.
   */
  private AutoValue_RouteProgress(
      DirectionsRoute directionsRoute,
      int legIndex,
      double distanceRemaining,
      RouteLegProgress currentLegProgress,
      List<Point> currentStepPoints,
      List<Point> upcomingStepPoints,
      int stepIndex,
      double legDistanceRemaining,
      double stepDistanceRemaining,
      List<StepIntersection> intersections,
      StepIntersection currentIntersection,
      StepIntersection upcomingIntersection,
      CurrentLegAnnotation currentLegAnnotation,
      List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep) {
    this.directionsRoute = directionsRoute;
    this.legIndex = legIndex;
    this.distanceRemaining = distanceRemaining;
    this.currentLegProgress = currentLegProgress;
    this.currentStepPoints = currentStepPoints;
    this.upcomingStepPoints = upcomingStepPoints;
    this.stepIndex = stepIndex;
    this.legDistanceRemaining = legDistanceRemaining;
    this.stepDistanceRemaining = stepDistanceRemaining;
    this.intersections = intersections;
    this.currentIntersection = currentIntersection;
    this.upcomingIntersection = upcomingIntersection;
    this.currentLegAnnotation = currentLegAnnotation;
    this.intersectionDistancesAlongStep = intersectionDistancesAlongStep;
  }

  @Override
  public StepIntersection currentIntersection() {
    return currentIntersection;
  }

  @Override
  public CurrentLegAnnotation currentLegAnnotation() {
    return currentLegAnnotation;
  }

  @Override
  public RouteLegProgress currentLegProgress() {
    return currentLegProgress;
  }

  @Override
  public List<Point> currentStepPoints() {
    return currentStepPoints;
  }

  @Override
  public DirectionsRoute directionsRoute() {
    return directionsRoute;
  }

  @Override
  public double distanceRemaining() {
    return distanceRemaining;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteProgress) {
      RouteProgress that = (RouteProgress) o;
      return (this.directionsRoute.equals(that.directionsRoute()))
           && (this.legIndex == that.legIndex())
           && (Double.doubleToLongBits(this.distanceRemaining) == Double.doubleToLongBits(that.distanceRemaining()))
           && (this.currentLegProgress.equals(that.currentLegProgress()))
           && (this.currentStepPoints.equals(that.currentStepPoints()))
           && ((this.upcomingStepPoints == null) ? (that.upcomingStepPoints() == null) : this.upcomingStepPoints.equals(that.upcomingStepPoints()))
           && (this.stepIndex == that.stepIndex())
           && (Double.doubleToLongBits(this.legDistanceRemaining) == Double.doubleToLongBits(that.legDistanceRemaining()))
           && (Double.doubleToLongBits(this.stepDistanceRemaining) == Double.doubleToLongBits(that.stepDistanceRemaining()))
           && (this.intersections.equals(that.intersections()))
           && (this.currentIntersection.equals(that.currentIntersection()))
           && ((this.upcomingIntersection == null) ? (that.upcomingIntersection() == null) : this.upcomingIntersection.equals(that.upcomingIntersection()))
           && ((this.currentLegAnnotation == null) ? (that.currentLegAnnotation() == null) : this.currentLegAnnotation.equals(that.currentLegAnnotation()))
           && (this.intersectionDistancesAlongStep.equals(that.intersectionDistancesAlongStep()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.directionsRoute.hashCode();
    h$ *= 1000003;
    h$ ^= this.legIndex;
    h$ *= 1000003;
    // Reduces the 64-bit pattern of the double to an int by XORing its high 32 bits into its low
    // 32 bits, the same folding Double.hashCode uses. This keeps it consistent with the
    // bit-pattern comparison in equals.
    h$ ^= (int) ((Double.doubleToLongBits(this.distanceRemaining) >>> 32) ^ Double.doubleToLongBits(this.distanceRemaining));
    h$ *= 1000003;
    h$ ^= this.currentLegProgress.hashCode();
    h$ *= 1000003;
    h$ ^= this.currentStepPoints.hashCode();
    h$ *= 1000003;
    // A nullable property contributes 0 when absent, matching equals, which treats two nulls as
    // equal.
    h$ ^= (upcomingStepPoints == null) ? 0 : this.upcomingStepPoints.hashCode();
    h$ *= 1000003;
    h$ ^= this.stepIndex;
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.legDistanceRemaining) >>> 32) ^ Double.doubleToLongBits(this.legDistanceRemaining));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.stepDistanceRemaining) >>> 32) ^ Double.doubleToLongBits(this.stepDistanceRemaining));
    h$ *= 1000003;
    h$ ^= this.intersections.hashCode();
    h$ *= 1000003;
    h$ ^= this.currentIntersection.hashCode();
    h$ *= 1000003;
    h$ ^= (upcomingIntersection == null) ? 0 : this.upcomingIntersection.hashCode();
    h$ *= 1000003;
    h$ ^= (currentLegAnnotation == null) ? 0 : this.currentLegAnnotation.hashCode();
    h$ *= 1000003;
    h$ ^= this.intersectionDistancesAlongStep.hashCode();
    return h$;
  }

  @Override
  public List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep() {
    return intersectionDistancesAlongStep;
  }

  @Override
  public List<StepIntersection> intersections() {
    return intersections;
  }

  @Override
  public double legDistanceRemaining() {
    return legDistanceRemaining;
  }

  @Override
  public int legIndex() {
    return legIndex;
  }

  @Override
  public double stepDistanceRemaining() {
    return stepDistanceRemaining;
  }

  @Override
  public int stepIndex() {
    return stepIndex;
  }

  @Override
  public RouteProgress.Builder toBuilder() {
    return new AutoValue_RouteProgress.Builder(this);
  }

  @Override
  public String toString() {
    return ServiceLocator.appendAndBuild(new StringBuilder("RouteProgress{directionsRoute=")
        .append(directionsRoute).append(", legIndex=")
        .append(legIndex).append(", distanceRemaining=").append(distanceRemaining)
        .append(", currentLegProgress=").append(currentLegProgress).append(", currentStepPoints=")
        .append(currentStepPoints).append(", upcomingStepPoints=").append(upcomingStepPoints)
        .append(", stepIndex=").append(stepIndex).append(", legDistanceRemaining=").append(legDistanceRemaining)
        .append(", stepDistanceRemaining=").append(stepDistanceRemaining).append(", intersections=")
        .append(intersections).append(", currentIntersection=").append(currentIntersection)
        .append(", upcomingIntersection=").append(upcomingIntersection).append(", currentLegAnnotation=")
        .append(currentLegAnnotation).append(", intersectionDistancesAlongStep="),
        intersectionDistancesAlongStep, "}");
  }

  @Override
  public StepIntersection upcomingIntersection() {
    return upcomingIntersection;
  }

  @Override
  public List<Point> upcomingStepPoints() {
    return upcomingStepPoints;
  }

  /**
   * Mutable collector for RouteProgress properties. Object properties count as set once non-null,
   * while the five primitives need the set$0 flags because zero is a valid value for them.
   */
  public static final class Builder extends RouteProgress.Builder {
    private DirectionsRoute directionsRoute;
    private int legIndex;
    private double distanceRemaining;
    private RouteLegProgress currentLegProgress;
    private List<Point> currentStepPoints;
    private List<Point> upcomingStepPoints;
    private int stepIndex;
    private double legDistanceRemaining;
    private double stepDistanceRemaining;
    private List<StepIntersection> intersections;
    private StepIntersection currentIntersection;
    private StepIntersection upcomingIntersection;
    private CurrentLegAnnotation currentLegAnnotation;
    private List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep;
    // Bit flags marking which primitive properties have been set
    private byte set$0;
    /**
     * Starts with every property unset and set$0 at 0, so each required property must be supplied
     * before autoBuild.
     */
    public Builder() {
    }
    /**
     * Copies each property from source through its accessors. The source already holds values for
     * all five primitives, so set$0 is set straight to 31 (1+2+4+8+16) rather than through the
     * setters.
     */
    public Builder(RouteProgress source) {
      this.directionsRoute = source.directionsRoute();
      this.legIndex = source.legIndex();
      this.distanceRemaining = source.distanceRemaining();
      this.currentLegProgress = source.currentLegProgress();
      this.currentStepPoints = source.currentStepPoints();
      this.upcomingStepPoints = source.upcomingStepPoints();
      this.stepIndex = source.stepIndex();
      this.legDistanceRemaining = source.legDistanceRemaining();
      this.stepDistanceRemaining = source.stepDistanceRemaining();
      this.intersections = source.intersections();
      this.currentIntersection = source.currentIntersection();
      this.upcomingIntersection = source.upcomingIntersection();
      this.currentLegAnnotation = source.currentLegAnnotation();
      this.intersectionDistancesAlongStep = source.intersectionDistancesAlongStep();
      set$0 = (byte) 31;
    }
    @Override
    public RouteProgress autoBuild() {
      // Builds only when all five primitive bits are present (set$0 == 31) and the six required
      // object properties are non-null; the three nullable ones are passed as they are.
      if (set$0 == 31
          && directionsRoute != null
          && currentLegProgress != null
          && currentStepPoints != null
          && intersections != null
          && currentIntersection != null
          && intersectionDistancesAlongStep != null) {
        return new AutoValue_RouteProgress(
            this.directionsRoute,
            this.legIndex,
            this.distanceRemaining,
            this.currentLegProgress,
            this.currentStepPoints,
            this.upcomingStepPoints,
            this.stepIndex,
            this.legDistanceRemaining,
            this.stepDistanceRemaining,
            this.intersections,
            this.currentIntersection,
            this.upcomingIntersection,
            this.currentLegAnnotation,
            this.intersectionDistancesAlongStep);
      }
      // Otherwise collects the name of each missing property, each with a leading space. Example:
      // if only legIndex and stepIndex were set, set$0 is 5 (1|4), so distanceRemaining,
      // legDistanceRemaining and stepDistanceRemaining are listed, plus any required object still
      // null.
      StringBuilder missing = new StringBuilder();
      if (directionsRoute == null) {
        missing.append(" directionsRoute");
      }
      if ((set$0 & 1) == 0) {
        missing.append(" legIndex");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" distanceRemaining");
      }
      if (currentLegProgress == null) {
        missing.append(" currentLegProgress");
      }
      if (currentStepPoints == null) {
        missing.append(" currentStepPoints");
      }
      if ((set$0 & 4) == 0) {
        missing.append(" stepIndex");
      }
      if ((set$0 & 8) == 0) {
        missing.append(" legDistanceRemaining");
      }
      if ((set$0 & 16) == 0) {
        missing.append(" stepDistanceRemaining");
      }
      if (intersections == null) {
        missing.append(" intersections");
      }
      if (currentIntersection == null) {
        missing.append(" currentIntersection");
      }
      if (intersectionDistancesAlongStep == null) {
        missing.append(" intersectionDistancesAlongStep");
      }
      // The list is joined to a fixed prefix and handed to Logger2.throwError; the null return
      // below is reached only if that call returns.
      Logger2.throwError(StringBuilderUtils.concat("Missing required properties:", missing));
      return null;
    }
    @Override
    public RouteProgress.Builder currentIntersection(StepIntersection currentIntersection) {
      if (currentIntersection != null) {
        this.currentIntersection = currentIntersection;
        return this;
      }
      ConnectRetryLambda.throwNull("Null currentIntersection");
      return null;
    }
    @Override
    public RouteProgress.Builder currentLegAnnotation(CurrentLegAnnotation currentLegAnnotation) {
      this.currentLegAnnotation = currentLegAnnotation;
      return this;
    }
    @Override
    public RouteProgress.Builder currentLegProgress(RouteLegProgress currentLegProgress) {
      if (currentLegProgress != null) {
        this.currentLegProgress = currentLegProgress;
        return this;
      }
      ConnectRetryLambda.throwNull("Null currentLegProgress");
      return null;
    }
    @Override
    public RouteProgress.Builder currentStepPoints(List<Point> currentStepPoints) {
      if (currentStepPoints != null) {
        this.currentStepPoints = currentStepPoints;
        return this;
      }
      ConnectRetryLambda.throwNull("Null currentStepPoints");
      return null;
    }
    @Override
    public RouteProgress.Builder directionsRoute(DirectionsRoute directionsRoute) {
      if (directionsRoute != null) {
        this.directionsRoute = directionsRoute;
        return this;
      }
      ConnectRetryLambda.throwNull("Null directionsRoute");
      return null;
    }
    @Override
    public RouteProgress.Builder distanceRemaining(double distanceRemaining) {
      this.distanceRemaining = distanceRemaining;
      set$0 |= 2;
      return this;
    }
    @Override
    public RouteProgress.Builder intersectionDistancesAlongStep(List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep) {
      if (intersectionDistancesAlongStep != null) {
        this.intersectionDistancesAlongStep = intersectionDistancesAlongStep;
        return this;
      }
      ConnectRetryLambda.throwNull("Null intersectionDistancesAlongStep");
      return null;
    }
    @Override
    public RouteProgress.Builder intersections(List<StepIntersection> intersections) {
      if (intersections != null) {
        this.intersections = intersections;
        return this;
      }
      ConnectRetryLambda.throwNull("Null intersections");
      return null;
    }
    @Override
    public double legDistanceRemaining() {
      if ((set$0 & 8) != 0) {
        return legDistanceRemaining;
      }
      Logger2.throwError("Property \"legDistanceRemaining\" has not been set");
      return 0.0d;
    }
    @Override
    public int legIndex() {
      if ((set$0 & 1) != 0) {
        return legIndex;
      }
      Logger2.throwError("Property \"legIndex\" has not been set");
      return 0;
    }
    @Override
    public double stepDistanceRemaining() {
      if ((set$0 & 16) != 0) {
        return stepDistanceRemaining;
      }
      Logger2.throwError("Property \"stepDistanceRemaining\" has not been set");
      return 0.0d;
    }
    @Override
    public int stepIndex() {
      if ((set$0 & 4) != 0) {
        return stepIndex;
      }
      Logger2.throwError("Property \"stepIndex\" has not been set");
      return 0;
    }
    @Override
    public RouteProgress.Builder upcomingIntersection(StepIntersection upcomingIntersection) {
      this.upcomingIntersection = upcomingIntersection;
      return this;
    }
    @Override
    public RouteProgress.Builder upcomingStepPoints(List<Point> upcomingStepPoints) {
      this.upcomingStepPoints = upcomingStepPoints;
      return this;
    }
    @Override
    public CurrentLegAnnotation currentLegAnnotation() {
      return currentLegAnnotation;
    }
    @Override
    public StepIntersection upcomingIntersection() {
      return upcomingIntersection;
    }
    @Override
    public List<Point> upcomingStepPoints() {
      return upcomingStepPoints;
    }
    @Override
    public StepIntersection currentIntersection() {
      if (currentIntersection != null) {
        return currentIntersection;
      }
      Logger2.throwError("Property \"currentIntersection\" has not been set");
      return null;
    }
    @Override
    public List<Point> currentStepPoints() {
      if (currentStepPoints != null) {
        return currentStepPoints;
      }
      Logger2.throwError("Property \"currentStepPoints\" has not been set");
      return null;
    }
    @Override
    public DirectionsRoute directionsRoute() {
      if (directionsRoute != null) {
        return directionsRoute;
      }
      Logger2.throwError("Property \"directionsRoute\" has not been set");
      return null;
    }
    @Override
    public List<Pair<StepIntersection, Double>> intersectionDistancesAlongStep() {
      if (intersectionDistancesAlongStep != null) {
        return intersectionDistancesAlongStep;
      }
      Logger2.throwError("Property \"intersectionDistancesAlongStep\" has not been set");
      return null;
    }
    @Override
    public List<StepIntersection> intersections() {
      if (intersections != null) {
        return intersections;
      }
      Logger2.throwError("Property \"intersections\" has not been set");
      return null;
    }
    @Override
    public RouteProgress.Builder legIndex(int legIndex) {
      this.legIndex = legIndex;
      set$0 |= 1;
      return this;
    }
    @Override
    public RouteProgress.Builder stepIndex(int stepIndex) {
      this.stepIndex = stepIndex;
      set$0 |= 4;
      return this;
    }
    @Override
    public RouteProgress.Builder legDistanceRemaining(double legDistanceRemaining) {
      this.legDistanceRemaining = legDistanceRemaining;
      set$0 |= 8;
      return this;
    }
    @Override
    public RouteProgress.Builder stepDistanceRemaining(double stepDistanceRemaining) {
      this.stepDistanceRemaining = stepDistanceRemaining;
      set$0 |= 16;
      return this;
    }
  }

}
