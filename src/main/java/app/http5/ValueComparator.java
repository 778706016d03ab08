/*
 * Casts both arguments to HeaderEntry, so any other type throws ClassCastException, and compares
 * the second entry's priority to the first's.
 */
package app.http5;

import java.util.Comparator;

import app.util6.ReflectionUtils;

// orders entries by priority, highest first
public final class ValueComparator implements Comparator {
   public final int compare(Object first, Object second) {
      return ReflectionUtils.compareNullable(((HeaderEntry)second).priority, ((HeaderEntry)first).priority);
   }
}
