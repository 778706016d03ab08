package app.delivery6;

import enums.EnumValueArrayList;
import enums.EnumValueList;

/**
 * User choice on return confirmation: reject everything or confirm only the selected items.
 */
public enum ConfirmChoice {
   REJECT_ALL,
   CONFIRM_SELECTED;

   private static final EnumValueList $ENTRIES = new EnumValueArrayList(values());
}
