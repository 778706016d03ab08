package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

/**
 * How the warehouse stage is shown; Info raises a point's sort rank.
 */
public enum DisplayState {
   Info,
   Loading,
   Unloading;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
