/*
 * Maps each SchedulerJob to its ConfigValue and computes retry delays from it, measured against a
 * clock. Equality and hashing cover both the clock and the map.
 */
package scheduling;

import identity.HasId;

import java.util.HashMap;

import app.event.SchedulerJob;

public final class SchedulerConfig {
    public final HasId clock;
    public final HashMap values;

    public SchedulerConfig(HasId clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Delay grows by powers of three per attempt, at least until minTimestamp and at most maxAllowedDelay.
    public final long computeDelay(SchedulerJob schedulerJob, long minTimestamp, int attempt) {
        // The difference is negative once minTimestamp has passed, and the lower bound then has no
        // effect.
        long minDelay = minTimestamp - this.clock.getId();
        // Each job passed in needs an entry in the map; a missing one leaves configValue null, and
        // the next line then throws.
        ConfigValue configValue = (ConfigValue) this.values.get(schedulerJob);
        int previousAttempts = attempt - 1;
        // With delta 1000 on attempt 2, the raw delay is 3 × 1000 × max(1, ln 10000 / ln 1000 ≈
        // 1.33), about 4000, which is then raised to minDelay and capped at maxAllowedDelay. On
        // attempt 1 the log term is ln 0, so the factor is 1 and the raw delay is just delta. A
        // delta of 1 or less is replaced by 2 inside the log only.
        return Math.min(Math.max((long) (Math.pow(3.0d, previousAttempts) * configValue.delta * Math.max(1.0d, Math.log(10000.0d) / Math.log(((long) (previousAttempts * (configValue.delta > 1 ? configValue.delta : 2)))))), minDelay), configValue.maxAllowedDelay);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            result = true;
        } else if (!(obj instanceof SchedulerConfig)) {
            return result;
        } else {
            SchedulerConfig other = (SchedulerConfig) obj;
            if (this.clock.equals(other.clock)) {
                result = this.values.equals(other.values);
            }
        }
        return result;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal configs produce equal
        // hashes.
        return this.values.hashCode() ^ ((this.clock.hashCode() ^ 1000003) * 1000003);
    }

    @Override // java.lang.Object
    public final String toString() {
        String clockText = String.valueOf(this.clock);
        return "SchedulerConfig{clock=" + clockText + ", values=" + this.values + "}";
    }
}
