package app.scan3;

/**
 * Pairs a text shown to the user with a numeric value.
 */
public interface LabeledValue {

   String getDisplayName();

   long getValue();
}
