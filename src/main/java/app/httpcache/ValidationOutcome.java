/*
 * Lists the three results of a cache check: validate with the server, skip validation, or serve
 * with a warning.
 */
package app.httpcache;

public enum ValidationOutcome {
  ShouldValidate,
  ShouldNotValidate,
  ShouldWarn;

  private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
