package app.media2;

import android.util.Log;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathBuilder;

/**
 * Outlined helpers the shrinker made from repeated code: StringBuilder chains of generated
 * toString methods, hashCode steps, and a few Compose steps (remembering an interaction source,
 * a layout weight). Each does what its callers' inlined form did; a label argument is appended
 * before the value it labels.
 */
public final class StringBuilderUtils {
   private StringBuilderUtils() {
   }

   // hashCode steps: (hash(value) + acc) * multiplier

   public static int combineDouble(double value, int acc, int multiplier) {
      return (Double.hashCode(value) + acc) * multiplier;
   }

   public static int hashDouble(double value, int acc, int multiplier) {
      return (Double.hashCode(value) + acc) * multiplier;
   }

   // String building

   /** [prefix] followed by [value]. */
   public static String concat(Object value, String prefix) {
      return prefix + value;
   }

   public static String concat(String prefix, String value) {
      return prefix + value;
   }

   public static String concat(StringBuilder builder, String prefix, String value) {
      return builder.append(prefix).append(value).toString();
   }

   public static String prefixed(Object value, String prefix) {
      return prefix + value;
   }

   public static String append(char value, String prefix) {
      return prefix + (int) value;
   }

   public static String appendInt(StringBuilder builder, int value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String build(StringBuilder builder, String separator, int value) {
      return builder.append(separator).append(value).toString();
   }

   public static String appendAndFinish(StringBuilder builder, Object value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String finish(StringBuilder builder, Object value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String appendAll(StringBuilder builder, Object value, String suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String appendClosing(StringBuilder builder, Object value, char suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String appendStringChar(StringBuilder builder, Object value, char suffix) {
      return builder.append(value).append(suffix).toString();
   }

   public static String appendLongChar(StringBuilder builder, long value, char suffix) {
      return builder.append(value).append(suffix).toString();
   }

   /** A builder holding [start], [first], [label] and [second], then [next]. */
   public static StringBuilder startWithInt(int first, String start, String label, Object second, String next) {
      return new StringBuilder(start).append(first).append(label).append(second).append(next);
   }

   public static void appendLabeledDouble(StringBuilder builder, String label, double value, String next) {
      builder.append(label).append(value).append(next);
   }

   public static void appendLongAndString(long first, String label, Object second, StringBuilder builder) {
      builder.append(first).append(label).append(second);
   }

   public static void appendLong(long first, String label, Object second, StringBuilder builder) {
      builder.append(first).append(label).append(second);
   }

   public static void appendLongWithLabel(long first, String label, Object second, StringBuilder builder) {
      builder.append(first).append(label).append(second);
   }

   public static void appendStrings(StringBuilder builder, Object first, String label, Object second, String next) {
      builder.append(first).append(label).append(second).append(next);
   }

   public static void appendFourStrings(StringBuilder builder, Object first, String label, Object second, String next) {
      builder.append(first).append(label).append(second).append(next);
   }

   public static void appendTo(StringBuilder source, int value, String suffix, StringBuilder target) {
      target.append((CharSequence) source.append(value).append(suffix));
   }

   /** Appends [suffix] and writes the text to the debug log under [tag]. */
   public static void appendAndLog(StringBuilder builder, String suffix, String tag) {
      Log.d(tag, builder.append(suffix).toString());
   }

   // Compose steps

   /** Closes the current sub-path and draws a new line from (x1, y1) to (x2, y2). */
   public static void closeAndStartLine(PathBuilder path, float x1, float y1, float x2, float y2) {
      path.close();
      path.moveTo(x1, y1);
      path.lineTo(x2, y2);
   }

   /** A new MutableInteractionSource, remembered in the current composition slot. */
   public static MutableInteractionSource remember(Composer composer) {
      MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
      composer.updateRememberedValue(source);
      return source;
   }

   public static MutableInteractionSource rememberSource(Composer composer) {
      return remember(composer);
   }

   public static MutableInteractionSource newHolder(Composer composer) {
      return remember(composer);
   }

   public static MutableInteractionSource createFlowHolder(Composer composer) {
      return remember(composer);
   }

   public static MutableInteractionSource create(Composer composer) {
      return remember(composer);
   }

   /** Modifier.weight(weight, fill) of a column or row child. */
   public static Modifier weight(float weight, boolean fill, Modifier modifier) {
      return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
   }
}
