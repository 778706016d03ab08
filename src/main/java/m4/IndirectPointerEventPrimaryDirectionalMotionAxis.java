/*
 * Wraps a single int value with value equality, an int hash and a readable toString.
 */
package m4;

public final class IndirectPointerEventPrimaryDirectionalMotionAxis {
    public final int value;

    public IndirectPointerEventPrimaryDirectionalMotionAxis(int v) {
        this.value = v;
    }

    public boolean equals(Object other) {
        // No identity shortcut is taken; any object that is not an instance, null included, is
        // unequal.
        if (!(other instanceof IndirectPointerEventPrimaryDirectionalMotionAxis)) {
            return false;
        }
        return this.value == ((IndirectPointerEventPrimaryDirectionalMotionAxis) other).value;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}
