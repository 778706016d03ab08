/*
 * Deferred call to ShellSection.ShowSection. It captures twelve arguments at construction. When
 * invoked with a Composer, it passes them on in the same order, together with a fixed
 * changed-flags value and the stored defaults.
 */
package app.ui.shell;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.focus.FocusRequester;

/** A function object to be directly invoked as a lambda. */
public final /* synthetic */ class ScreenLambda implements Function2 {
  public final /* synthetic */ String headline;
  public final /* synthetic */ String subtitle;
  public final /* synthetic */ boolean inAppReviewEnabled;
  public final /* synthetic */ String source;
  public final /* synthetic */ boolean showGuideView;
  public final /* synthetic */ boolean showProgress;
  /**
   * A FocusRequester, forwarded to ShowSection as is.
   */
  public final /* synthetic */ FocusRequester layoutPosition;
  public final /* synthetic */ Function0 onHeaderClick;
  public final /* synthetic */ Function0 onStartContainer;
  public final /* synthetic */ Function1 modelAccessor;
  public final /* synthetic */ Function0 charSequence;
  public final /* synthetic */ Function3 content;
  /**
   * The last constructor argument, handed unchanged to ShowSection.
   */
  public final /* synthetic */ int defaults;

  /**
   * The second-to-last int is not stored; only the last one becomes defaults.
   */
  public /* synthetic */ ScreenLambda(
      String headline,
      String subtitle,
      boolean inAppReviewEnabled,
      String source,
      boolean showGuideView,
      boolean showProgress,
      FocusRequester layoutPosition,
      Function0 onHeaderClick,
      Function0 onStartContainer,
      Function1 modelAccessor,
      Function0 charSequence,
      Function3 function3,
      int i,
      int i2) {
    this.headline = headline;
    this.subtitle = subtitle;
    this.inAppReviewEnabled = inAppReviewEnabled;
    this.source = source;
    this.showGuideView = showGuideView;
    this.showProgress = showProgress;
    this.layoutPosition = layoutPosition;
    this.onHeaderClick = onHeaderClick;
    this.onStartContainer = onStartContainer;
    this.modelAccessor = modelAccessor;
    this.charSequence = charSequence;
    // The only three-argument function captured; it is passed through here without being called.
    this.content = function3;
    this.defaults = i2;
  }

  @Override // Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The Integer argument is unboxed, so a null value fails here, but only the Composer is used.
    // The changed flags come from updateChangedFlags(1572865), not from the caller.
    ShellSection.ShowSection(this.headline, this.subtitle, this.inAppReviewEnabled, this.source, this.showGuideView, this.showProgress, this.layoutPosition, this.onHeaderClick, this.onStartContainer, this.modelAccessor, this.charSequence, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1572865), this.defaults);
    return Unit.INSTANCE;
  }
}
