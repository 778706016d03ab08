package text;

/**
 * StringBuilder chains the shrinker outlined from generated toString/hashCode methods; each
 * appends its arguments in order (a label before the value it labels).
 */
public final class ServiceLocator {
   private ServiceLocator() {
   }

   public static String concat3(String start, Object value, String end) {
      return start + value + end;
   }

   public static String concat5(String start, Object first, String label, Object second, String end) {
      return start + first + label + second + end;
   }

   public static String describe(int value, String start, String end) {
      return start + value + end;
   }

   public static StringBuilder newBuilder(String start, Object first, String label, Object second, String next) {
      return new StringBuilder(start).append(first).append(label).append(second).append(next);
   }

   public static String appendAndBuild(StringBuilder builder, String label, Object value, String end) {
      return builder.append(label).append(value).append(end).toString();
   }

   /** Appends the value and the closing character, then returns the whole text. */
   public static String appendAndBuild(StringBuilder builder, Object value, char end) {
      return builder.append(value).append(end).toString();
   }

   /** The parts one after another, in the order given. */
   public static String concat(Object... parts) {
      StringBuilder builder = new StringBuilder();
      for (Object part : parts) {
         builder.append(part);
      }
      return builder.toString();
   }

   /** start + value + end (the count comes first, as in describe). */
   public static String concat(int value, String start, String end) {
      return start + value + end;
   }

   /** A builder holding start, the value and the label that follows it. */
   public static StringBuilder builderOf(String start, Object value, String label) {
      return new StringBuilder(start).append(value).append(label);
   }

   /** (Long.hashCode(value) + acc) * multiplier. */
   public static int hashLong(int acc, int multiplier, long value) {
      return (acc + Long.hashCode(value)) * multiplier;
   }
}
