/*
 * Text-change handler for the bank details form that wraps each new string in an event for the
 * captured view model. Id 0 sends ChangeBicText, and any other id sends ChangeBankAccountText.
 */
package app.ui7;

import bank.details.BankDetailsViewModel;
import bank.details.ChangeBankAccountText;
import bank.details.ChangeBicText;
import app.core.coroutines.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringEventCallback implements Function1 {
   public final int classId;
   public final BankDetailsViewModel callback;

   public StringEventCallback(BankDetailsViewModel callback, int classId) {
      this.classId = classId;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      int id = this.classId;
      String text = (String)value;
      Object result;
      BaseViewModel target;
      switch(id) {
      case 0:
         // getClass() throws NullPointerException on null text before the event is built, whereas
         // a null view model just skips sending.
         text.getClass();
         target = this.callback;
         if (target != null) {
            ChangeBicText bicEvent = new ChangeBicText(text);
            target.sendEvent(bicEvent);
         }

         result = Unit.INSTANCE;
         break;
      default:
         text.getClass();
         target = this.callback;
         if (target != null) {
            ChangeBankAccountText accountEvent = new ChangeBankAccountText(text);
            target.sendEvent(accountEvent);
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
