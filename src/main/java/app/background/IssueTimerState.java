package app.background;

public final class IssueTimerState {
    public final long remainingMs;
    public final boolean shouldResetSavedTime;

    public IssueTimerState(boolean shouldResetSavedTime, long remainingMs) {
        this.shouldResetSavedTime = shouldResetSavedTime;
        this.remainingMs = remainingMs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof IssueTimerState) && this.shouldResetSavedTime == ((IssueTimerState) obj).shouldResetSavedTime && this.remainingMs == ((IssueTimerState) obj).remainingMs;
    }

    public int hashCode() {
        return Long.hashCode(this.remainingMs) + (Boolean.hashCode(this.shouldResetSavedTime) * 31);
    }

    public String toString() {
        return "IssueTimerState(shouldResetSavedTime=" + this.shouldResetSavedTime + ", remainingMs=" + this.remainingMs + ")";
    }
}
