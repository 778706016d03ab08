/*
 * Declares the common type for the states held in the holder's current-position flow.
 */
package wb.navikit.navigation.windshield;

public interface WindshieldState {
}
