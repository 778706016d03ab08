/*
 * Holds one route leg's nine values (distance, durations, summary, admins, steps, incidents,
 * annotation, closures) in final fields, returns them from accessor overrides, and bases equality,
 * hashing and the string form on all nine. The nested Builder keeps the same nine values in
 * mutable slots: toBuilder seeds one from an existing leg, setters overwrite slots, and build
 * hands every slot to AutoValue_RouteLeg's constructor. No value is checked, so any of them may be
 * null.
 */
package org.maplibre.navigation.android.navigation.v5.models;

import serialization.JsonName;

import java.util.List;

/**
 * Abstract, so concrete legs come from Builder.build, which constructs AutoValue_RouteLeg with the
 * nine values.
 */
abstract class $AutoValue_RouteLeg extends RouteLeg {

  private final Double distance;
  private final Double duration;
  private final Double durationTypical;
  private final String summary;
  private final List<Admin> admins;
  private final List<LegStep> steps;
  private final List<Incident> incidents;
  private final LegAnnotation annotation;
  private final List<Closure> closures;

  /**
   * Each argument is stored as given, nulls included; lists keep the caller's reference, so later
   * changes to those lists show through this leg.
   */
  public $AutoValue_RouteLeg(
      Double distance,
      Double duration,
      Double durationTypical,
      String summary,
      List<Admin> admins,
      List<LegStep> steps,
      List<Incident> incidents,
      LegAnnotation annotation,
      List<Closure> closures) {
    this.distance = distance;
    this.duration = duration;
    this.durationTypical = durationTypical;
    this.summary = summary;
    this.admins = admins;
    this.steps = steps;
    this.incidents = incidents;
    this.annotation = annotation;
    this.closures = closures;
  }


  @Override
  public List<Admin> admins() {
    return admins;
  }

  @Override
  public LegAnnotation annotation() {
    return annotation;
  }

  @Override
  public List<Closure> closures() {
    return closures;
  }

  @Override
  public Double distance() {
    return distance;
  }

  @Override
  public Double duration() {
    return duration;
  }

  /**
   * The JsonName annotation ties this accessor to the JSON key "duration_typical"; the other
   * accessors here carry no such annotation.
   */
  @Override
  @JsonName(value = "duration_typical")
  public Double durationTypical() {
    return durationTypical;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through RouteLeg accessors, so any RouteLeg implementation with
    // equal values counts as equal. A null field matches only a null value, and lists compare
    // element by element through their own equals.
    if (o instanceof RouteLeg) {
      RouteLeg that = (RouteLeg) o;
      return ((this.distance == null) ? (that.distance() == null) : this.distance.equals(that.distance()))
          && ((this.duration == null) ? (that.duration() == null) : this.duration.equals(that.duration()))
          && ((this.durationTypical == null) ? (that.durationTypical() == null) : this.durationTypical.equals(that.durationTypical()))
          && ((this.summary == null) ? (that.summary() == null) : this.summary.equals(that.summary()))
          && ((this.admins == null) ? (that.admins() == null) : this.admins.equals(that.admins()))
          && ((this.steps == null) ? (that.steps() == null) : this.steps.equals(that.steps()))
          && ((this.incidents == null) ? (that.incidents() == null) : this.incidents.equals(that.incidents()))
          && ((this.annotation == null) ? (that.annotation() == null) : this.annotation.equals(that.annotation()))
          && ((this.closures == null) ? (that.closures() == null) : this.closures.equals(that.closures()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field multiplies the running value by 1000003 and then XORs in that
    // field's hash, or 0 for null. The fields are taken in the same order equals checks them, so
    // equal legs hash alike. Swapping the distance and duration values changes the result, because
    // each value is mixed in at a different step. Overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (distance == null) ? 0 : distance.hashCode();
    h$ *= 1000003;
    h$ ^= (duration == null) ? 0 : duration.hashCode();
    h$ *= 1000003;
    h$ ^= (durationTypical == null) ? 0 : durationTypical.hashCode();
    h$ *= 1000003;
    h$ ^= (summary == null) ? 0 : summary.hashCode();
    h$ *= 1000003;
    h$ ^= (admins == null) ? 0 : admins.hashCode();
    h$ *= 1000003;
    h$ ^= (steps == null) ? 0 : steps.hashCode();
    h$ *= 1000003;
    h$ ^= (incidents == null) ? 0 : incidents.hashCode();
    h$ *= 1000003;
    h$ ^= (annotation == null) ? 0 : annotation.hashCode();
    h$ *= 1000003;
    h$ ^= (closures == null) ? 0 : closures.hashCode();
    return h$;
  }

  @Override
  public List<Incident> incidents() {
    return incidents;
  }

  @Override
  public List<LegStep> steps() {
    return steps;
  }

  @Override
  public String summary() {
    return summary;
  }

  @Override
  public RouteLeg.Builder toBuilder() {
    // The new builder starts with all nine current values. Setting slots on it leaves this leg
    // unchanged, although both still share the same list objects.
    return new Builder(this);
  }

  @Override
  public String toString() {
    // Null fields print as "null", and lists and the annotation print through their own toString.
    return "RouteLeg{"
        + "distance=" + distance + ", "
        + "duration=" + duration + ", "
        + "durationTypical=" + durationTypical + ", "
        + "summary=" + summary + ", "
        + "admins=" + admins + ", "
        + "steps=" + steps + ", "
        + "incidents=" + incidents + ", "
        + "annotation=" + annotation + ", "
        + "closures=" + closures
        + "}";
  }

  /**
   * A mutable counterpart of the leg. One builder can be reused, and each build call takes its
   * current slots.
   */
  public static class Builder extends RouteLeg.Builder {
    private Double distance;
    private Double duration;
    private Double durationTypical;
    private String summary;
    private List<Admin> admins;
    private List<LegStep> steps;
    private List<Incident> incidents;
    private LegAnnotation annotation;
    private List<Closure> closures;
    /**
     * Every slot starts as null, so building straight away yields a leg whose fields are all null.
     */
    public Builder() {
    }
    /**
     * Values are read through accessors, so this works for any RouteLeg, not only this class.
     */
    public Builder(RouteLeg source) {
      this.distance = source.distance();
      this.duration = source.duration();
      this.durationTypical = source.durationTypical();
      this.summary = source.summary();
      this.admins = source.admins();
      this.steps = source.steps();
      this.incidents = source.incidents();
      this.annotation = source.annotation();
      this.closures = source.closures();
    }
    /**
     * Setters return the builder itself so calls can be chained.
     */
    @Override
    public RouteLeg.Builder admins(List<Admin> admins) {
      this.admins = admins;
      return this;
    }
    @Override
    public RouteLeg.Builder annotation(LegAnnotation annotation) {
      this.annotation = annotation;
      return this;
    }
    @Override
    public RouteLeg build() {
      // The arguments must follow the constructor's parameter order. The first three are all
      // Double, so swapping distance, duration or durationTypical would still compile but would
      // store the values in the wrong fields.
      return new AutoValue_RouteLeg(
          this.distance,
          this.duration,
          this.durationTypical,
          this.summary,
          this.admins,
          this.steps,
          this.incidents,
          this.annotation,
          this.closures);
    }
    @Override
    public RouteLeg.Builder closures(List<Closure> closures) {
      this.closures = closures;
      return this;
    }
    @Override
    public RouteLeg.Builder distance(Double distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public RouteLeg.Builder duration(Double duration) {
      this.duration = duration;
      return this;
    }
    @Override
    public RouteLeg.Builder durationTypical(Double durationTypical) {
      this.durationTypical = durationTypical;
      return this;
    }
    @Override
    public RouteLeg.Builder incidents(List<Incident> incidents) {
      this.incidents = incidents;
      return this;
    }
    @Override
    public RouteLeg.Builder steps(List<LegStep> steps) {
      this.steps = steps;
      return this;
    }
    @Override
    public RouteLeg.Builder summary(String summary) {
      this.summary = summary;
      return this;
    }
  }

}
