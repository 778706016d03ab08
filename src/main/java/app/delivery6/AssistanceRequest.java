package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

/**
 * Actions offered to the courier; NONE means no request.
 */
public enum AssistanceRequest {
   NONE,
   CALL,
   MOVE_TO,
   I_AM_HERE,
   CONTINUE_SCAN,
   CONTINUE_SELL,
   PICK_UP_RETURNS,
   CONTINUE_RETURNS;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
