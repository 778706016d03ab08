/*
 * Composable row bodies built from a captured PersonalDataViewState, where classId selects between
 * a profile row and a phone row. Both rows are drawn with OffersScreensKt.ClickableRow. Each
 * branch first asks the composer whether it must run; if not, it skips to the end of its group so
 * the slot structure stays intact.
 */
package app.ui7;

import app.claims.ClaimsCategory;
import app.personaldata.PersonalDataViewState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactRowContent implements Function2 {
   public final int classId;
   public final PersonalDataViewState contact;

   public ContactRowContent(PersonalDataViewState contact, int classId) {
      this.classId = classId;
      this.contact = contact;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Object result;
      // Id 0 draws the profile row with the user name; id 1 and any other value draw the same
      // phone row.
      switch(this.classId) {
      case 0:
         Composer profileComposer = (Composer)composerArg;
         int profileChanged = (Integer)changedArg;
         // When (changed & 3) equals 2, the inputs are reported unchanged. So changed = 2 makes
         // the first argument false and lets the composer skip, while changed = 3 makes it true
         // and the row is drawn.
         if (profileComposer.shouldExecute((profileChanged & 3) != 2, profileChanged & 1)) {
            ClaimsCategory category = ClaimsCategory.PROFILE_IMAGE_V2;
            PersonalDataViewState state = this.contact;
            String userName = state.getUserName();
            String supplierId = state.getSupplierId();
            String supplierLabel;
            // A missing supplier id gives a null second line rather than a bare "ID " prefix; a
            // supplier id 42 becomes "ID 42".
            if (supplierId != null) {
               StringBuilder builder = new StringBuilder();
               builder.append("ID ");
               builder.append(supplierId);
               supplierLabel = builder.toString();
            } else {
               supplierLabel = null;
            }

            OffersScreensKt.ClickableRow(null, category, userName, supplierLabel, false, null, false, profileComposer, 48, 113);
         } else {
            profileComposer.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         Composer phoneComposer = (Composer)composerArg;
         int phoneChanged = (Integer)changedArg;
         if (!phoneComposer.shouldExecute((phoneChanged & 3) != 2, phoneChanged & 1)) {
            phoneComposer.skipToGroupEnd();
            result = Unit.INSTANCE;
            break;
         }

         OffersScreensKt.ClickableRow(null, ClaimsCategory.PHONE, this.contact.getPhone(), null, false, null, false, phoneComposer, 24624, 105);
         result = Unit.INSTANCE;
         break;
      default:
         Composer defaultComposer = (Composer)composerArg;
         int defaultChanged = (Integer)changedArg;
         if (defaultComposer.shouldExecute((defaultChanged & 3) != 2, defaultChanged & 1)) {
            OffersScreensKt.ClickableRow(null, ClaimsCategory.PHONE, this.contact.getPhone(), null, false, null, false, defaultComposer, 24624, 105);
         } else {
            defaultComposer.skipToGroupEnd();
         }

         result = Unit.INSTANCE;
      }

      return result;
   }
}
