package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

public enum ReturnMode {
   RETURNS,
   REJECTS,
   MIXED;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
