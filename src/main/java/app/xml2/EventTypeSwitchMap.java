/*
 * Table from EventType ordinal to switch case numbers; only COMMENT maps to 1, every other ordinal
 * stays 0.
 */
package app.xml2;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeSwitchMap {
   public static final int[] WhenMappings;

   static {
      int[] mappings = new int[EventType.values().length];
      mappings[EventType.COMMENT.ordinal()] = 1;
      WhenMappings = mappings;
   }
}
