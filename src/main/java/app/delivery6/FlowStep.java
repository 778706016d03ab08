package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

/**
 * Steps of the issuance flow, declared in their order.
 */
public enum FlowStep {
   SCAN,
   PHOTO,
   NEXT,
   FINISH;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
