/*
 * Each instance owns its own prefixes HashMap, created empty with initial capacity 8.
 */
package app.xml2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.collections.ArrayUtils;
import app.collections.MapUtils;

import app.delivery.util.ActionList;

public final class PrefixRegistry {
   public final HashMap prefixes;

   static {
      String[] defaultPrefixes = new String[]{"", "", "", "", ""};
      // The set is sized through MapUtils.capacityFor(5) to fit the five array entries added next.
      Set destination = (Set)(new HashSet(MapUtils.capacityFor(5)));
      ArrayUtils.addAll(defaultPrefixes, destination);
      ActionList.asList(new String[]{});
   }

   public PrefixRegistry() {
      this.prefixes = new HashMap(8);
   }
}
