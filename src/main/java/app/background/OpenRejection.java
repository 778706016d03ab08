package app.background;

public final class OpenRejection {
    public final boolean isCodeNeeded;

    public OpenRejection(boolean z) {
        this.isCodeNeeded = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OpenRejection) && this.isCodeNeeded == ((OpenRejection) obj).isCodeNeeded;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isCodeNeeded);
    }

    public String toString() {
        return "OpenRejection(isCodeNeeded=" + this.isCodeNeeded + ")";
    }
}
