/*
 * Value object: two keys are equal exactly when their stored formats, names and languages are
 * equal, each compared null-safely. The hash uses the same three fields, so it agrees with equals.
 */
package media.playlist;

import java.util.Objects;

import media.common.Format;
import media.common.FormatBuilder;

/** Key built from a {@link Format} without id and uid, and two strings. */
public final class PlaylistKey {

  public final Format url;
  @org.checkerframework.checker.nullness.qual.Nullable public final String name;
  @org.checkerframework.checker.nullness.qual.Nullable public final String language;

  public PlaylistKey(
      Format format,
      @org.checkerframework.checker.nullness.qual.Nullable String groupId,
      @org.checkerframework.checker.nullness.qual.Nullable String language) {
    // Copy of the format with id and uid cleared.
    FormatBuilder formatBuilder = format.buildUpon();
    formatBuilder.id = null;
    formatBuilder.uid = null;
    // The stored format is a fresh instance built from a builder whose id and uid were set to
    // null, so it carries neither.
    this.url = new Format(formatBuilder);
    // groupId is stored as name.
    this.name = groupId;
    this.language = language;
  }

  @Override
  public final boolean equals(@org.checkerframework.checker.nullness.qual.Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PlaylistKey)) {
      return false;
    }
    PlaylistKey renditionKey = (PlaylistKey) o;
    return Objects.equals(url, renditionKey.url)
        && Objects.equals(name, renditionKey.name)
        && Objects.equals(language, renditionKey.language);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(url, name, language);
  }
}
