/*
 * At class load, fills an int table indexed by TransportKind ordinal with 1 to 4 for
 * FROM_WAREHOUSE, TO_WAREHOUSE, WAREHOUSE_TO_WAREHOUSE and TRANSPORT_REQUEST; every other ordinal
 * keeps 0.
 */
package app.coroutines3;

import transport.TransportKind;

// Ordinal lookup table for switches over TransportKind.
public abstract class TransportKindMap {
   public static final int[] $SwitchMap$transport$TransportKind;

   static {
      int[] mapping = new int[TransportKind.values().length];
      // A constant gone from the enum at run time throws NoSuchFieldError here; catching it per
      // entry leaves that slot 0 and keeps the rest of the table.
      try {
         mapping[TransportKind.FROM_WAREHOUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TransportKind.TO_WAREHOUSE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TransportKind.WAREHOUSE_TO_WAREHOUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[TransportKind.TRANSPORT_REQUEST.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$transport$TransportKind = mapping;
   }
}
