/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a Composer and an Integer. The constructor used fixes $switch: the first sets 0, and invoke
 * then calls OffersScreensKt.showContactCard; the second sets 1, and invoke calls
 * AppUtils.PupCountRow. Both variants share one set of fields, so the fields are typed loosely
 * (Enum, Object, Function) and invoke casts them back to the types of the chosen variant.
 */
package app.ui7;



import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.cart.model.TaskType;
import org.jetbrains.compose.resources.DrawableResource;
import app.label.ErrorCode;
import app.tax.util.AppUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int $$changed$67;
    public final int $$default$67;
    /**
     * What these fields hold depends on $switch. In variant 0, $item$67 is an ErrorCode and
     * $status$67 and $period$67 are DrawableResource values. In variant 1, they are a TaskType and
     * two Strings. A value whose type does not fit the stored $switch fails with
     * ClassCastException only when invoke runs.
     */
    public final String $type$67;
    public final String $content$67;
    public final Enum $item$67;
    public final Function $action$67;
    public final Modifier $modifier$67;
    public final Object $period$67;
    public final Object $status$67;
    public final String $subTitle$67;
    public final int $switch;

    public ActionLambda(Modifier modifier, String title, String value, ErrorCode errorCode, DrawableResource drawableResource, DrawableResource drawableResource2, String subTitle, Function0 action, int i, int i2) {
        this.$switch = 0;
        this.$modifier$67 = modifier;
        // Parameter names do not match field names: title is stored in $subTitle$67, and subTitle
        // in $type$67. invoke passes the fields back in the positions showContactCard takes, so
        // any change to this pairing must be made here and in invoke together.
        this.$subTitle$67 = title;
        this.$content$67 = value;
        this.$item$67 = errorCode;
        this.$status$67 = drawableResource;
        this.$period$67 = drawableResource2;
        this.$type$67 = subTitle;
        this.$action$67 = action;
        this.$$changed$67 = i;
        this.$$default$67 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored mask before passing it through
                // updateChangedFlags. For example, a stored 6 (binary 110) becomes 7 (binary 111).
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$67 | 1);
                int defaults = this.$$default$67;
                OffersScreensKt.showContactCard(this.$modifier$67, this.$subTitle$67, this.$content$67, (ErrorCode) this.$item$67, (DrawableResource) this.$status$67, (DrawableResource) this.$period$67, this.$type$67, (Function0) this.$action$67, composer, changed, defaults);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed$67 | 1);
                int defaults2 = this.$$default$67;
                // Same replay as case 0, with the argument order PupCountRow takes: $item$67
                // second, and the two Object fields cast to String.
                AppUtils.PupCountRow(this.$modifier$67, (TaskType) this.$item$67, this.$subTitle$67, this.$content$67, this.$type$67, (String) this.$status$67, (String) this.$period$67, (Function2) this.$action$67, composer2, changed2, defaults2);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionLambda(Modifier modifier, TaskType taskType, String type, String onClick, String iconRes, String str, String str2, Function2 trailingIcon, int i, int i2) {
        this.$switch = 1;
        this.$modifier$67 = modifier;
        this.$item$67 = taskType;
        this.$subTitle$67 = type;
        this.$content$67 = onClick;
        this.$type$67 = iconRes;
        this.$status$67 = str;
        this.$period$67 = str2;
        this.$action$67 = trailingIcon;
        this.$$changed$67 = i;
        this.$$default$67 = i2;
    }
}
