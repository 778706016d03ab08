/*
 * Captures the full argument list of one of two composable calls so that it can be invoked later
 * with a Composer to repeat that call. Each constructor fixes kind and spreads its arguments over
 * shared fields typed Object, Number or Function, and invoke casts them back according to kind.
 * The two changed-flag words given at construction travel with the arguments.
 */
package app.ui.screens;


import kotlin.jvm.functions.Function2;
import app.cart.model.TaskType;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.icons.AccountStatusContent;
import app.locale2.TextTranslations;
import app.text.TextItem;
import app.ui.PageSource;
import kotlin.Function;
import kotlin.Unit;

public final class DelegatingComposable implements Function2 {
    public final int kind;
    /**
     * The data fields change meaning with kind: for kind 0 start is a TaskType, end an Integer and
     * spec an Integer; for kind 1 start and end are Longs and spec a TextTranslations.
     */
    public final Object start;
    public final Number end;
    public final int mode;
    public final Object theme;
    public final String title;
    public final String subtitle;
    public final String route;
    public final Object spec;
    public final Object key;
    public final Function action;
    public final int changedFlags;
    public final int changedFlagsOther;
    /**
     * Always builds kind 0; each argument fills the field at its position, so values goes to
     * theme, encrypt to spec, helpContact to key and verse to action.
     */
    public DelegatingComposable(TaskType start, Integer end, int mode, Function1 values, String text, String items, String onClick, Integer encrypt, PageSource helpContact, Function0 verse, int changed, int changed2) {
        this.kind = 0;
        this.start = start;
        this.end = end;
        this.mode = mode;
        this.theme = values;
        this.title = text;
        this.subtitle = items;
        this.route = onClick;
        this.spec = encrypt;
        this.key = helpContact;
        this.action = verse;
        this.changedFlags = changed;
        this.changedFlagsOther = changed2;
    }
    
    /**
     * Always builds kind 1; source goes to theme, suggestions to key and captureImages to mode,
     * which invoke then reads back with matching casts.
     */
    public DelegatingComposable(Long context, Long editable, TextTranslations picker, String srcText, String targetText, String callback, TextItem source, String suggestions, int captureImages, ComposableLambda imagesList, int changed, int changed2) {
        this.kind = 1;
        this.start = context;
        this.end = editable;
        this.spec = picker;
        this.title = srcText;
        this.subtitle = targetText;
        this.route = callback;
        this.theme = source;
        this.key = suggestions;
        this.mode = captureImages;
        this.action = imagesList;
        this.changedFlags = changed;
        this.changedFlagsOther = changed2;
    }
    
    @Override
    public final Object invoke(Object composer, Object changedObj) {
        // Only two branches exist, so any kind other than 0 is treated as the kind-1 layout; a
        // field holding a value of another type fails with ClassCastException at its cast.
        switch (this.kind) {
            case 0: {
                TaskType start = (TaskType) this.start;
                Integer end = (Integer) this.end;
                Function1 theme = (Function1) this.theme;
                Integer spec = (Integer) this.spec;
                PageSource key = (PageSource) this.key;
                Function0 action = (Function0) this.action;
                Composer composer2 = (Composer) composer;
                // ORs 1 into the stored first flag word before passing it through
                // updateChangedFlags; the second word goes through updateChangedFlags unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlagsOther);
                SheetsKt.CounterSheet(start, end, mode, theme, title, subtitle, route, spec, key, action, composer2, updateChangedFlags, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                Long start = (Long) this.start;
                Long end = (Long) this.end;
                TextTranslations translations = (TextTranslations) this.spec;
                TextItem theme = (TextItem) this.theme;
                String key = (String) this.key;
                ComposableLambda action = (ComposableLambda) this.action;
                Composer composer2 = (Composer) composer;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AccountStatusContent.EmployeeProfileCard(start, end, translations, title, subtitle, route, theme, key, mode, action, composer2, updateChangedFlags, changedFlagsOther);
                return Unit.INSTANCE;
            }
        }
    }
}
