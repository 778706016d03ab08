package focus;

import kotlin.NoWhenBranchMatchedException;

/**
 * Состояние фокуса.
 */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /**
     * Проверяет, находится ли элемент в каком-либо активном состоянии.
     */
    public final boolean isEngaged() {
        // The default branch is reached only by a constant with no case here; it throws, as a
        // Kotlin when without a matching branch.
        switch (this) {
            case Captured:
            case Active:
            case ActiveParent:
                return true;
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Проверяет, находится ли сам элемент в фокусе (Active или Captured).
     */
    public final boolean isDirectlyFocused() {
        // ActiveParent counts as engaged but not as directly focused.
        switch (this) {
            case Captured:
            case Active:
                return true;
            case ActiveParent:
            case Inactive:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
