/*
 * Fills, at class load, one table from RedirectState ordinal to case number, in the order
 * Redirected 1, Cancelled 2, RedirectCancelled 3, None 4.
 */
package focus;

public abstract class CancelReasonMapping {
    public static final int[] $SwitchMap$focus$RedirectState;

    static {
        int[] mapping = new int[RedirectState.values().length];
        try {
            mapping[RedirectState.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectState.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectState.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // None has ordinal 0, so mapping[0] ends as 4.
            mapping[RedirectState.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$focus$RedirectState = mapping;
    }
}
