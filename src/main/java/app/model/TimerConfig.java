/*
 * Holds an immutable pair of long values, endTime and fullTime, serializable through
 * TimerConfigSerializer. The mask constructor requires both fields to be present. equals and
 * hashCode compare both values.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Конфигурация таймера.
 * 
 * @property endTime Время окончания
 * @property fullTime Полное время
 */
@Serializable
public final class TimerConfig {
    /**
     * Gives static access to the serializer through Companion.serializer().
     */
    public static final TimerConfigCompanion Companion = new TimerConfigCompanion();
    public final long endTime;
    public final long fullTime;

    public TimerConfig(
            long endTime,
            long fullTime
    ) {
        this.endTime = endTime;
        this.fullTime = fullTime;
    }

    /**
     * In i, bit 1 marks endTime and bit 2 marks fullTime. Example: i = 2 means endTime is missing,
     * so a missing-field exception is thrown.
     */
    public TimerConfig(
            int i,
            long endTime,
            long fullTime
    ) {
        // Both fields are required
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, TimerConfigSerializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException throws first.
            throw null;
        }
        this.endTime = endTime;
        this.fullTime = fullTime;
    }

    @Override
    public String toString() {
        return "TimerConfig(endTime=" + this.endTime + ", fullTime=" + this.fullTime + ")";
    }

    @Override
    public int hashCode() {
        // Combines endTime and then fullTime with a multiplier of 31, the same two fields that
        // equals compares.
        int result = Long.hashCode(this.endTime);
        return result * 31 + Long.hashCode(this.fullTime);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimerConfig)) {
            return false;
        } else {
            TimerConfig that = (TimerConfig)other;
            if (this.endTime != that.endTime) {
                return false;
            } else {
                return this.fullTime == that.fullTime;
            }
        }
    }
}
