/*
 * Pairs pin icon names with drawable resource ids: green, orange, red and gray pins, each also in
 * a selected variant ending in _sel, eight entries in all.
 */
package app.ui7;

import app.delivery.util.ActionList;
import kotlin.Pair;
import java.util.List;
import ru.wb.quatalio.R;

public abstract class MapPinIcons {
    /**
     * Built once when the class loads; list positions follow the order written here.
     */
    public static final List<Pair<String, Integer>> pinIcons = ActionList.asList(new Pair("azs_pin_green", Integer.valueOf(R.drawable.azs_pin_green)), new Pair("azs_pin_orange", Integer.valueOf(R.drawable.azs_pin_orange)), new Pair("azs_pin_red", Integer.valueOf(R.drawable.azs_pin_red)), new Pair("azs_pin_gray", Integer.valueOf(R.drawable.azs_pin_gray)), new Pair("azs_pin_green_sel", Integer.valueOf(R.drawable.azs_pin_green_sel)), new Pair("azs_pin_orange_sel", Integer.valueOf(R.drawable.azs_pin_orange_sel)), new Pair("azs_pin_red_sel", Integer.valueOf(R.drawable.azs_pin_red_sel)), new Pair("azs_pin_gray_sel", Integer.valueOf(R.drawable.azs_pin_gray_sel)));
}
