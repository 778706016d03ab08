package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

/**
 * Outcome categories of a scan, separating plain and box results.
 */
public enum ScanResultKind {
   SUCCESS,
   IMAGE,
   BOX_SUCCESS,
   BOX_WARNING,
   WARNING;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
