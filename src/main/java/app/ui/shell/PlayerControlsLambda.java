/*
 * Deferred call to one of two composables, ItemTitleRow or StatusIcon, whose arguments are kept in
 * shared fields. The constructor used sets the mode and decides which runtime types sit in the
 * Object fields. invoke casts those fields back, so the casts only hold for the mode that stored
 * them.
 */
package app.ui.shell;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.icons.AccountStatusContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.support.AppSupportUtils;
import app.ui.layout.Insets2;

import content.ContentNode;

import androidx.compose.ui.Modifier;

import app.claims.ClaimsCategory;

import ru.tinkoff.decoro.slots.Slot;

/** A function object to be directly invoked as a lambda. */
public final /* synthetic */ class PlayerControlsLambda implements Function2 {
  public final /* synthetic */ Object subject;
  public final /* synthetic */ Modifier modifier;
  public final /* synthetic */ Object detail;
  public final /* synthetic */ long color;
  public final /* synthetic */ Object decoration;
  /**
   * Stored changed flags; invoke sets their lowest bit before passing them on, so 6 becomes 7.
   */
  public final /* synthetic */ int changed;
  /**
   * Passed to either target unchanged.
   */
  public final /* synthetic */ int defaults;
  public final /* synthetic */ int mode;

  public /* synthetic */ PlayerControlsLambda(
      ClaimsCategory claimsCategory,
      Modifier modifier2,
      Slot slot,
      long j,
      Insets2 insets2,
      int i,
      int i2) {
    // Mode 1: subject holds a ClaimsCategory, detail a Slot and decoration an Insets2.
    this.mode = 1;
    this.subject = claimsCategory;
    this.modifier = modifier2;
    this.detail = slot;
    this.color = j;
    this.decoration = insets2;
    this.changed = i;
    this.defaults = i2;
  }

  public /* synthetic */ PlayerControlsLambda(
      Modifier modifier2,
      ContentNode contentNode,
      String str,
      String str2,
      long j,
      int i,
      int i2) {
    // Mode 0: subject holds a ContentNode, while detail and decoration hold strings.
    this.mode = 0;
    this.modifier = modifier2;
    this.subject = contentNode;
    this.detail = str;
    this.decoration = str2;
    this.color = j;
    this.changed = i;
    this.defaults = i2;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    // Any mode other than 0 runs the StatusIcon branch.
    switch (this.mode) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppSupportUtils.ItemTitleRow(
            this.modifier,
            (ContentNode) this.subject,
            (String) this.detail,
            (String) this.decoration,
            this.color,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.defaults);
        break;
      default:
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order differs from mode 0: subject comes before the modifier.
        AccountStatusContent.StatusIcon(
            (ClaimsCategory) this.subject,
            this.modifier,
            (Slot) this.detail,
            this.color,
            (Insets2) this.decoration,
            composer2,
            RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
            this.defaults);
        break;
    }
    return Unit.INSTANCE;
  }
}
