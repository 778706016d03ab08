/*
 * Four redirect outcomes; ordinals run None 0, Cancelled 1, Redirected 2, RedirectCancelled 3.
 */
package focus;

public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
