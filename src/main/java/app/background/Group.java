/*
 * Immutable value that pairs a start and end int with a Key2. Equality and hashing cover all
 * three.
 */
package app.background;

public final class Group {
    public final int end;

    public final Key2 key;
    public final int start;

    public Group(int start, int end, Key2 key) {
        this.start = start;
        this.end = end;
        this.key = key;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        // Compares key with equals, so a null key throws NullPointerException here and in
        // hashCode.
        return this.start == group.start && this.end == group.end && this.key.equals(group.key);
    }

    public int hashCode() {
        // Integer.hashCode(n) is n, so start=1, end=2 gives (2 + 1*31)*31 = 1023, and the key's
        // hash is added to that.
        return this.key.hashCode() + ((Integer.hashCode(this.end) + Integer.hashCode(this.start) * 31) * 31);
    }

    public String toString() {
        return "Group(start=" + this.start + ", end=" + this.end + ", key=" + this.key + ")";
    }
}
