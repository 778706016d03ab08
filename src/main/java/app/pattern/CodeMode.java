/*
 * Names three code modes, each carrying an int returned by getValue. The values 1, 2 and 4 are
 * distinct powers of two, unlike the ordinals 0 to 2.
 */
package app.pattern;

public enum CodeMode {
  NUMBERS(1),
  UPPER_ALPHA_NUM(2),
  DEFAULT(4);

  private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
  private final int value;

  private CodeMode(int i) {
    this.value = i;
  }

  public final int getValue() {
    return this.value;
  }
}
