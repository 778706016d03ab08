/*
 * Declares two profile actions, None and OpenProfile, with no behavior.
 */
package app.dialog.state;

public enum ProfileAction {
    None,
    OpenProfile
}
