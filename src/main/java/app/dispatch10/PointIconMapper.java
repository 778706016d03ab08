/*
 * Maps each point shown on the dispatch map to a pin icon, and each pin icon to a drawable
 * resource for the day theme and for the night theme. When the class loads, its static block fills
 * two 87-entry pair arrays and turns them into the dayMarkers and nightMarkers lookups. pointStyle
 * decides the icon: it checks the point's concrete type, then that type's colour, then the hot,
 * return and selection flags. Callers then look the icon up in whichever theme's lookup is active.
 * Every icon pointStyle can return has an entry in both tables; USER_LOCATION and CLUSTER appear
 * only in the tables.
 */
package app.dispatch10;

import errors.ErrorReporter;

import app.zentador.ZentaDorType;

import ui.window.Log2;

import app.map.model.ClientPoint;
import app.map.model.GasStationPoint;
import app.map.model.MapPoint;
import app.map.model.MarkerColor;
import app.map.model.Pup;
import app.map.model.Solid;
import app.map.model.Warehouse;
import app.map.model.WarehousePartner;

import maps.MapUtils;

import ru.wb.quatalio.R;

import tuples.Pair2;

/**
 * Holds only static members and is abstract, so it is used without an instance. The shared state
 * is the two immutable-by-convention marker lookups, which are built once in the static
 * initializer before any caller can reach pointStyle or the fields.
 */
public abstract class PointIconMapper {
    /** Drawable resource for each pin icon in the day theme. */
    public static final Object dayMarkers;
    /** Drawable resource for each pin icon in the night theme. */
    public static final Object nightMarkers;

    static {
        // Night pairs, filled only after dayMarkers has been built below. Both arrays use the same
        // index for the same PinIcon, so entry k of each table describes one icon in two themes.
        Pair2[] pairArr = new Pair2[87];
        // Day pairs. The size 87 must match the number of assignments exactly: adding an icon
        // without growing the array throws ArrayIndexOutOfBoundsException during class loading.
        // Growing the array without filling the new slot leaves a null element, which is passed on
        // to MapUtils.mapOf.
        Pair2[] pairArr2 = new Pair2[87];
        // Each pup colour has four entries in the order plain, selected, hot, hot-selected.
        // pointStyle's Pup branch produces exactly these sixteen combinations across green,
        // orange, primary and grey.
        pairArr2[0] = new Pair2(PinIcon.PUP_GREEN, Integer.valueOf(R.drawable.ic_point_pup_green_vec));
        pairArr2[1] = new Pair2(PinIcon.PUP_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_green_vec));
        // This hot pup drawable has no _vec suffix in its name, and the night table reuses the
        // same resource for this icon.
        pairArr2[2] = new Pair2(PinIcon.PUP_GREEN_HOT, Integer.valueOf(R.drawable.ic_point_pup_green_hot));
        pairArr2[3] = new Pair2(PinIcon.PUP_GREEN_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_green_hot_vec));
        pairArr2[4] = new Pair2(PinIcon.PUP_ORANGE, Integer.valueOf(R.drawable.ic_point_pup_orange_vec));
        pairArr2[5] = new Pair2(PinIcon.PUP_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_orange_vec));
        pairArr2[6] = new Pair2(PinIcon.PUP_ORANGE_HOT, Integer.valueOf(R.drawable.ic_point_pup_orange_hot_vec));
        pairArr2[7] = new Pair2(PinIcon.PUP_ORANGE_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_orange_hot_vec));
        pairArr2[8] = new Pair2(PinIcon.PUP_PRIMARY, Integer.valueOf(R.drawable.ic_point_pup_primary_vec));
        pairArr2[9] = new Pair2(PinIcon.PUP_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_primary_vec));
        pairArr2[10] = new Pair2(PinIcon.PUP_PRIMARY_HOT, Integer.valueOf(R.drawable.ic_point_pup_primary_hot_vec));
        pairArr2[11] = new Pair2(PinIcon.PUP_PRIMARY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_primary_hot));
        pairArr2[12] = new Pair2(PinIcon.PUP_GREY, Integer.valueOf(R.drawable.ic_point_pup_grey_vec));
        pairArr2[13] = new Pair2(PinIcon.PUP_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_grey_vec));
        pairArr2[14] = new Pair2(PinIcon.PUP_GREY_HOT, Integer.valueOf(R.drawable.ic_point_pup_grey_hot_vec));
        pairArr2[15] = new Pair2(PinIcon.PUP_GREY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_grey_hot_vec));
        // Warehouse icons follow the same four-entry pattern per colour as pups. Primary and grey
        // each add two return entries further down, because only those two colour cases in
        // pointStyle test isReturn.
        pairArr2[16] = new Pair2(PinIcon.WAREHOUSE_GREEN, Integer.valueOf(R.drawable.ic_point_warehouse_green_vec));
        pairArr2[17] = new Pair2(PinIcon.WAREHOUSE_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_green_vec));
        pairArr2[18] = new Pair2(PinIcon.WAREHOUSE_GREEN_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_green_hot_vec));
        pairArr2[19] = new Pair2(PinIcon.WAREHOUSE_GREEN_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_green_hot_vec));
        pairArr2[20] = new Pair2(PinIcon.WAREHOUSE_ORANGE, Integer.valueOf(R.drawable.ic_point_warehouse_orange_vec));
        pairArr2[21] = new Pair2(PinIcon.WAREHOUSE_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_orange_vec));
        pairArr2[22] = new Pair2(PinIcon.WAREHOUSE_ORANGE_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_orange_hot_vec));
        pairArr2[23] = new Pair2(PinIcon.WAREHOUSE_ORANGE_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_orange_hot_vec));
        pairArr2[24] = new Pair2(PinIcon.WAREHOUSE_PRIMARY, Integer.valueOf(R.drawable.ic_point_warehouse_primary_vec));
        pairArr2[25] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_primary_vec));
        pairArr2[26] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_primary_hot_vec));
        pairArr2[27] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_primary_hot_vec));
        pairArr2[28] = new Pair2(PinIcon.WAREHOUSE_GREY, Integer.valueOf(R.drawable.ic_point_warehouse_grey_vec));
        pairArr2[29] = new Pair2(PinIcon.WAREHOUSE_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_vec));
        pairArr2[30] = new Pair2(PinIcon.WAREHOUSE_GREY_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_grey_hot_vec));
        pairArr2[31] = new Pair2(PinIcon.WAREHOUSE_GREY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_hot_vec));
        // The grey return pair is chosen in pointStyle only when a grey warehouse is not hot. Hot
        // is checked first, so a warehouse that is both hot and return shows the hot icon.
        pairArr2[32] = new Pair2(PinIcon.WAREHOUSE_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_grey_return_vec));
        pairArr2[33] = new Pair2(PinIcon.WAREHOUSE_GREY_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_return_vec));
        // The primary return drawables follow a different naming pattern from the grey ones,
        // putting "selected" at the end. A maintainer editing this table must use the resource
        // names exactly as they stand.
        pairArr2[34] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_primary_return));
        pairArr2[35] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_primary_return_selected));
        // Mini warehouses have a single icon with no selected variant. pointStyle returns it
        // before reading colour or flags, and both themes use the same drawable.
        pairArr2[36] = new Pair2(PinIcon.MINI_WAREHOUSE, Integer.valueOf(R.drawable.ic_point_mini_warehouse));
        // Client icons have four entries per colour: plain, selected, return, selected-return.
        // There are five colours here, and pointStyle's ClientPoint branch uses each of the
        // twenty. Clients have no hot variants.
        pairArr2[37] = new Pair2(PinIcon.CLIENT_GREEN, Integer.valueOf(R.drawable.ic_point_client_green_vec));
        pairArr2[38] = new Pair2(PinIcon.CLIENT_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_green_vec));
        pairArr2[39] = new Pair2(PinIcon.CLIENT_GREEN_RETURN, Integer.valueOf(R.drawable.ic_point_client_green_return_vec));
        pairArr2[40] = new Pair2(PinIcon.CLIENT_GREEN_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_green_return_vec));
        pairArr2[41] = new Pair2(PinIcon.CLIENT_ORANGE, Integer.valueOf(R.drawable.ic_point_client_orange_vec));
        pairArr2[42] = new Pair2(PinIcon.CLIENT_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_orange_vec));
        pairArr2[43] = new Pair2(PinIcon.CLIENT_ORANGE_RETURN, Integer.valueOf(R.drawable.ic_point_client_orange_return_vec));
        pairArr2[44] = new Pair2(PinIcon.CLIENT_ORANGE_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_orange_return_vec));
        pairArr2[45] = new Pair2(PinIcon.CLIENT_PRIMARY, Integer.valueOf(R.drawable.ic_point_client_primary_vec));
        pairArr2[46] = new Pair2(PinIcon.CLIENT_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_primary_vec));
        pairArr2[47] = new Pair2(PinIcon.CLIENT_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_client_primary_return_vec));
        pairArr2[48] = new Pair2(PinIcon.CLIENT_PRIMARY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_primary_return_vec));
        pairArr2[49] = new Pair2(PinIcon.CLIENT_GREY, Integer.valueOf(R.drawable.ic_point_client_grey_vec));
        pairArr2[50] = new Pair2(PinIcon.CLIENT_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_grey_vec));
        pairArr2[51] = new Pair2(PinIcon.CLIENT_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_client_grey_return_vec));
        pairArr2[52] = new Pair2(PinIcon.CLIENT_GREY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_grey_return_vec));
        pairArr2[53] = new Pair2(PinIcon.CLIENT_BLUE, Integer.valueOf(R.drawable.ic_point_client_blue_vec));
        pairArr2[54] = new Pair2(PinIcon.CLIENT_BLUE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_blue_vec));
        pairArr2[55] = new Pair2(PinIcon.CLIENT_BLUE_RETURN, Integer.valueOf(R.drawable.ic_point_client_blue_return_vec));
        pairArr2[56] = new Pair2(PinIcon.CLIENT_BLUE_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_blue_return_vec));
        pairArr2[57] = new Pair2(PinIcon.CLIENT_RED, Integer.valueOf(R.drawable.ic_point_client_red_vec));
        pairArr2[58] = new Pair2(PinIcon.CLIENT_RED_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_red_vec));
        pairArr2[59] = new Pair2(PinIcon.CLIENT_RED_RETURN, Integer.valueOf(R.drawable.ic_point_client_red_return_vec));
        pairArr2[60] = new Pair2(PinIcon.CLIENT_RED_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_red_return_vec));
        // Warehouse partner icons cover primary, grey and green, each with plain, selected, return
        // and selected-return. These are the only three partner colours pointStyle maps to
        // partner-specific icons.
        pairArr2[61] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY, Integer.valueOf(R.drawable.ic_point_warehouse_partner_primary_vec));
        pairArr2[62] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_primary_vec));
        pairArr2[63] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_primary_return_vec));
        pairArr2[64] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_primary_return_vec));
        pairArr2[65] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY, Integer.valueOf(R.drawable.ic_point_warehouse_partner_grey_vec));
        pairArr2[66] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_grey_vec));
        pairArr2[67] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_grey_return_vec));
        pairArr2[68] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_grey_return_vec));
        // Unlike the other partner entries, the green partner constants put SELECTED after RETURN
        // in the fourth name, and their drawables carry no _vec suffix.
        pairArr2[69] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green));
        pairArr2[70] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_selected));
        pairArr2[71] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_return));
        pairArr2[72] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_return_selected));
        // OFFICE_DEFAULT is shared by gas stations of the WB_FUEL and UNKNOWN card types. It is
        // also the fallback for any point that matches none of the known types, including a null
        // point.
        pairArr2[73] = new Pair2(PinIcon.OFFICE_DEFAULT, Integer.valueOf(R.drawable.ic_office_default));
        // These two branded gas-station icons use the same drawable in both themes.
        pairArr2[74] = new Pair2(PinIcon.GAS_STATION_GAZPROM, Integer.valueOf(R.drawable.ic_gas_station_gazprom));
        pairArr2[75] = new Pair2(PinIcon.GAS_STATION_ROSNEFT, Integer.valueOf(R.drawable.ic_gas_station_rosneft));
        // The solid primary office uses the generic circle pin. Its night counterpart is a
        // separate _night drawable.
        pairArr2[76] = new Pair2(PinIcon.OFFICE_SOLID_PRIMARY, Integer.valueOf(R.drawable.ic_pin_circle));
        pairArr2[77] = new Pair2(PinIcon.OFFICE_SOLID_GREEN, Integer.valueOf(R.drawable.ic_point_office_solid_green_vec));
        pairArr2[78] = new Pair2(PinIcon.OFFICE_SOLID_GREY, Integer.valueOf(R.drawable.ic_point_office_solid_grey_vec));
        // USER_LOCATION is never returned by pointStyle. It exists here so other callers can look
        // up the user's own marker, and both themes use the same drawable.
        pairArr2[79] = new Pair2(PinIcon.USER_LOCATION, Integer.valueOf(R.drawable.ic_point_user_location_vec));
        // CLUSTER is also absent from pointStyle's results, so cluster markers must be resolved
        // through the tables directly.
        pairArr2[80] = new Pair2(PinIcon.CLUSTER, Integer.valueOf(R.drawable.ic_point_pin_cluster));
        // MOVE_TO and NO_ANSWER are status icons shared by warehouses, clients and partners.
        // pointStyle picks them from the MOVE_TO and NO_ANSWER colour cases regardless of the
        // point type.
        pairArr2[81] = new Pair2(PinIcon.MOVE_TO, Integer.valueOf(R.drawable.ic_move_to_day));
        pairArr2[82] = new Pair2(PinIcon.MOVE_TO_SELECTED, Integer.valueOf(R.drawable.ic_move_to_selecteble_day));
        // The NO_ANSWER return pair is reachable only for ClientPoint. The warehouse and partner
        // NO_ANSWER cases ignore isReturn.
        pairArr2[83] = new Pair2(PinIcon.NO_ANSWER, Integer.valueOf(R.drawable.ic_no_answer_to_day));
        pairArr2[84] = new Pair2(PinIcon.NO_ANSWER_SELECTED, Integer.valueOf(R.drawable.ic_no_answer_select_to_day));
        pairArr2[85] = new Pair2(PinIcon.NO_ANSWER_RETURN, Integer.valueOf(R.drawable.ic_no_answer_return_to_day));
        pairArr2[86] = new Pair2(PinIcon.NO_ANSWER_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_no_answer_return_select_to_day));
        // The filled day array is handed to MapUtils.mapOf. Its result is stored as dayMarkers and
        // is used as the lookup from PinIcon to drawable id for the day theme.
        dayMarkers = MapUtils.mapOf(pairArr2);
        // The night entries repeat the day entries in the same order, mostly swapping in a
        // drawable with a _night suffix. Keeping the order identical makes the two tables easy to
        // compare row by row.
        pairArr[0] = new Pair2(PinIcon.PUP_GREEN, Integer.valueOf(R.drawable.ic_point_pup_green_vec_night));
        pairArr[1] = new Pair2(PinIcon.PUP_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_green_vec_night));
        // This entry is the same drawable as the day table's PUP_GREEN_HOT, so this icon looks the
        // same in both themes.
        pairArr[2] = new Pair2(PinIcon.PUP_GREEN_HOT, Integer.valueOf(R.drawable.ic_point_pup_green_hot));
        pairArr[3] = new Pair2(PinIcon.PUP_GREEN_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_green_hot_vec_night));
        pairArr[4] = new Pair2(PinIcon.PUP_ORANGE, Integer.valueOf(R.drawable.ic_point_pup_orange_vec_night));
        pairArr[5] = new Pair2(PinIcon.PUP_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_orange_vec_night));
        pairArr[6] = new Pair2(PinIcon.PUP_ORANGE_HOT, Integer.valueOf(R.drawable.ic_point_pup_orange_hot_vec_night));
        pairArr[7] = new Pair2(PinIcon.PUP_ORANGE_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_orange_hot_vec_night));
        pairArr[8] = new Pair2(PinIcon.PUP_PRIMARY, Integer.valueOf(R.drawable.ic_point_pup_primary_vec_night));
        pairArr[9] = new Pair2(PinIcon.PUP_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_primary_vec_night));
        pairArr[10] = new Pair2(PinIcon.PUP_PRIMARY_HOT, Integer.valueOf(R.drawable.ic_point_pup_primary_hot_vec_night));
        // Like the day table, this reuses the non-night hot-selected primary pup drawable.
        pairArr[11] = new Pair2(PinIcon.PUP_PRIMARY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_primary_hot));
        pairArr[12] = new Pair2(PinIcon.PUP_GREY, Integer.valueOf(R.drawable.ic_point_pup_grey_vec_night));
        pairArr[13] = new Pair2(PinIcon.PUP_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_grey_vec_night));
        pairArr[14] = new Pair2(PinIcon.PUP_GREY_HOT, Integer.valueOf(R.drawable.ic_point_pup_grey_hot_vec_night));
        pairArr[15] = new Pair2(PinIcon.PUP_GREY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_pup_grey_hot_vec_night));
        pairArr[16] = new Pair2(PinIcon.WAREHOUSE_GREEN, Integer.valueOf(R.drawable.ic_point_warehouse_green_vec_night));
        pairArr[17] = new Pair2(PinIcon.WAREHOUSE_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_green_vec_night));
        pairArr[18] = new Pair2(PinIcon.WAREHOUSE_GREEN_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_green_hot_vec_night));
        pairArr[19] = new Pair2(PinIcon.WAREHOUSE_GREEN_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_green_hot_vec_night));
        pairArr[20] = new Pair2(PinIcon.WAREHOUSE_ORANGE, Integer.valueOf(R.drawable.ic_point_warehouse_orange_vec_night));
        pairArr[21] = new Pair2(PinIcon.WAREHOUSE_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_orange_vec_night));
        pairArr[22] = new Pair2(PinIcon.WAREHOUSE_ORANGE_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_orange_hot_vec_night));
        pairArr[23] = new Pair2(PinIcon.WAREHOUSE_ORANGE_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_orange_hot_vec_night));
        pairArr[24] = new Pair2(PinIcon.WAREHOUSE_PRIMARY, Integer.valueOf(R.drawable.ic_point_warehouse_primary_vec_night));
        pairArr[25] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_primary_vec_night));
        pairArr[26] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_primary_hot_vec_night));
        pairArr[27] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_primary_hot_vec_night));
        pairArr[28] = new Pair2(PinIcon.WAREHOUSE_GREY, Integer.valueOf(R.drawable.ic_point_warehouse_grey_vec_night));
        pairArr[29] = new Pair2(PinIcon.WAREHOUSE_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_vec_night));
        pairArr[30] = new Pair2(PinIcon.WAREHOUSE_GREY_HOT, Integer.valueOf(R.drawable.ic_point_warehouse_grey_hot_vec_night));
        pairArr[31] = new Pair2(PinIcon.WAREHOUSE_GREY_HOT_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_hot_vec_night));
        pairArr[32] = new Pair2(PinIcon.WAREHOUSE_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_grey_return_vec_night));
        pairArr[33] = new Pair2(PinIcon.WAREHOUSE_GREY_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_grey_return_vec_night));
        pairArr[34] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_primary_return_night));
        pairArr[35] = new Pair2(PinIcon.WAREHOUSE_PRIMARY_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_primary_return_selected_night));
        // The mini warehouse keeps its day drawable at night.
        pairArr[36] = new Pair2(PinIcon.MINI_WAREHOUSE, Integer.valueOf(R.drawable.ic_point_mini_warehouse));
        pairArr[37] = new Pair2(PinIcon.CLIENT_GREEN, Integer.valueOf(R.drawable.ic_point_client_green_vec_night));
        pairArr[38] = new Pair2(PinIcon.CLIENT_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_green_vec_night));
        pairArr[39] = new Pair2(PinIcon.CLIENT_GREEN_RETURN, Integer.valueOf(R.drawable.ic_point_client_green_return_vec_night));
        pairArr[40] = new Pair2(PinIcon.CLIENT_GREEN_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_green_return_vec_night));
        pairArr[41] = new Pair2(PinIcon.CLIENT_ORANGE, Integer.valueOf(R.drawable.ic_point_client_orange_vec_night));
        pairArr[42] = new Pair2(PinIcon.CLIENT_ORANGE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_orange_vec_night));
        pairArr[43] = new Pair2(PinIcon.CLIENT_ORANGE_RETURN, Integer.valueOf(R.drawable.ic_point_client_orange_return_vec_night));
        pairArr[44] = new Pair2(PinIcon.CLIENT_ORANGE_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_orange_return_vec_night));
        pairArr[45] = new Pair2(PinIcon.CLIENT_PRIMARY, Integer.valueOf(R.drawable.ic_point_client_primary_vec_night));
        pairArr[46] = new Pair2(PinIcon.CLIENT_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_primary_vec_night));
        pairArr[47] = new Pair2(PinIcon.CLIENT_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_client_primary_return_vec_night));
        pairArr[48] = new Pair2(PinIcon.CLIENT_PRIMARY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_primary_return_vec_night));
        pairArr[49] = new Pair2(PinIcon.CLIENT_GREY, Integer.valueOf(R.drawable.ic_point_client_grey_vec_night));
        pairArr[50] = new Pair2(PinIcon.CLIENT_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_grey_vec_night));
        pairArr[51] = new Pair2(PinIcon.CLIENT_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_client_grey_return_vec_night));
        pairArr[52] = new Pair2(PinIcon.CLIENT_GREY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_grey_return_vec_night));
        pairArr[53] = new Pair2(PinIcon.CLIENT_BLUE, Integer.valueOf(R.drawable.ic_point_client_blue_vec_night));
        pairArr[54] = new Pair2(PinIcon.CLIENT_BLUE_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_blue_vec_night));
        pairArr[55] = new Pair2(PinIcon.CLIENT_BLUE_RETURN, Integer.valueOf(R.drawable.ic_point_client_blue_return_vec_night));
        pairArr[56] = new Pair2(PinIcon.CLIENT_BLUE_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_blue_return_vec_night));
        pairArr[57] = new Pair2(PinIcon.CLIENT_RED, Integer.valueOf(R.drawable.ic_point_client_red_vec_night));
        pairArr[58] = new Pair2(PinIcon.CLIENT_RED_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_client_red_vec_night));
        pairArr[59] = new Pair2(PinIcon.CLIENT_RED_RETURN, Integer.valueOf(R.drawable.ic_point_client_red_return_vec_night));
        pairArr[60] = new Pair2(PinIcon.CLIENT_RED_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_client_red_return_vec_night));
        pairArr[61] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY, Integer.valueOf(R.drawable.ic_point_warehouse_partner_primary_vec_night));
        pairArr[62] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_primary_vec_night));
        pairArr[63] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_primary_return_vec_night));
        pairArr[64] = new Pair2(PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_primary_return_vec_night));
        pairArr[65] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY, Integer.valueOf(R.drawable.ic_point_warehouse_partner_grey_vec_night));
        pairArr[66] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_grey_vec_night));
        pairArr[67] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_grey_return_vec_night));
        pairArr[68] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED_RETURN, Integer.valueOf(R.drawable.ic_point_selected_warehouse_partner_grey_return_vec_night));
        pairArr[69] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_night));
        pairArr[70] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_selected_night));
        pairArr[71] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_return_night));
        pairArr[72] = new Pair2(PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_point_warehouse_partner_green_return_selected_night));
        // The default office and both gas-station icons repeat the day drawables, so switching
        // theme does not change them.
        pairArr[73] = new Pair2(PinIcon.OFFICE_DEFAULT, Integer.valueOf(R.drawable.ic_office_default));
        pairArr[74] = new Pair2(PinIcon.GAS_STATION_GAZPROM, Integer.valueOf(R.drawable.ic_gas_station_gazprom));
        pairArr[75] = new Pair2(PinIcon.GAS_STATION_ROSNEFT, Integer.valueOf(R.drawable.ic_gas_station_rosneft));
        // The night solid-primary pin swaps to a night-specific circle drawable, unlike the
        // default office pin above.
        pairArr[76] = new Pair2(PinIcon.OFFICE_SOLID_PRIMARY, Integer.valueOf(R.drawable.ic_pin_circle_night));
        pairArr[77] = new Pair2(PinIcon.OFFICE_SOLID_GREEN, Integer.valueOf(R.drawable.ic_point_office_solid_green_vec_night));
        pairArr[78] = new Pair2(PinIcon.OFFICE_SOLID_GREY, Integer.valueOf(R.drawable.ic_point_office_solid_grey_vec_night));
        // USER_LOCATION uses the same drawable in both themes, while CLUSTER just below switches
        // to a night version.
        pairArr[79] = new Pair2(PinIcon.USER_LOCATION, Integer.valueOf(R.drawable.ic_point_user_location_vec));
        pairArr[80] = new Pair2(PinIcon.CLUSTER, Integer.valueOf(R.drawable.ic_point_pin_cluster_night));
        pairArr[81] = new Pair2(PinIcon.MOVE_TO, Integer.valueOf(R.drawable.ic_move_to_night));
        pairArr[82] = new Pair2(PinIcon.MOVE_TO_SELECTED, Integer.valueOf(R.drawable.ic_move_to_selecteble_night));
        pairArr[83] = new Pair2(PinIcon.NO_ANSWER, Integer.valueOf(R.drawable.ic_no_answer_to_night));
        pairArr[84] = new Pair2(PinIcon.NO_ANSWER_SELECTED, Integer.valueOf(R.drawable.ic_no_answer_select_to_night));
        pairArr[85] = new Pair2(PinIcon.NO_ANSWER_RETURN, Integer.valueOf(R.drawable.ic_no_answer_return_to_night));
        pairArr[86] = new Pair2(PinIcon.NO_ANSWER_RETURN_SELECTED, Integer.valueOf(R.drawable.ic_no_answer_return_select_to_night));
        // Assigned last in the initializer. Once it is set, both final fields hold their lookups,
        // and any later access to the class sees both fully built.
        nightMarkers = MapUtils.mapOf(pairArr);
    }

    /**
     * Returns the icon for a map point, or null when its colour or fuel-card type has no icon for
     * that point type. isSelected only switches between the plain and selected variant of the same
     * icon. Branches are tested in a fixed order: Pup, Warehouse, ClientPoint, WarehousePartner,
     * GasStationPoint, Solid. An object matching more than one type therefore takes the first
     * matching branch. A null mapPoint matches no instanceof test and ends in the final else,
     * returning OFFICE_DEFAULT.
     */
    public static final PinIcon pointStyle(MapPoint mapPoint, boolean isSelected) {
        PinIcon pinIcon;
        // For a pup, the colour selects one of four icon groups, and isHot is tested before
        // isSelected within each group. For example, an orange pup with isHot true and isSelected
        // true returns PUP_ORANGE_HOT_SELECTED.
        if (mapPoint instanceof Pup) {
            Pup pup = (Pup) mapPoint;
            // Pups do not carry a return flag here, so a pup icon depends only on colour, hot and
            // selection.
            boolean isHot = pup.isHot;
            MarkerColor markerColor = pup.colorType;
            // Switching on an enum throws NullPointerException when the value is null, so
            // colorType must be set for every point that reaches one of these switches.
            switch (markerColor) {
                case ORANGE:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.PUP_ORANGE_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.PUP_ORANGE_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.PUP_ORANGE_SELECTED;
                    } else {
                        pinIcon = PinIcon.PUP_ORANGE;
                    }
                    // Each handled case returns directly. Only the unhandled cases break out of
                    // the switch and reach the method's final return null.
                    return pinIcon;
                case PRIMARY:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.PUP_PRIMARY_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.PUP_PRIMARY_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.PUP_PRIMARY_SELECTED;
                    } else {
                        pinIcon = PinIcon.PUP_PRIMARY;
                    }
                    return pinIcon;
                case GREEN:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.PUP_GREEN_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.PUP_GREEN_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.PUP_GREEN_SELECTED;
                    } else {
                        pinIcon = PinIcon.PUP_GREEN;
                    }
                    return pinIcon;
                case GREY:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.PUP_GREY_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.PUP_GREY_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.PUP_GREY_SELECTED;
                    } else {
                        pinIcon = PinIcon.PUP_GREY;
                    }
                    return pinIcon;
                // Colours without a pup icon (RED, BLUE, MOVE_TO, NO_ANSWER and any others) are
                // reported through Log2.report. After that, control leaves the whole if-chain and
                // the method returns null.
                default:
                    Log2.report("Unsupported color type for Pup");
                    break;
            }
        } else if (mapPoint instanceof Warehouse) {
            // isReturn and isHot are read before the mini-warehouse check but are not used if that
            // check returns early.
            Warehouse warehouse = (Warehouse) mapPoint;
            boolean isReturn = warehouse.isReturn;
            boolean isHot = warehouse.isHot;
            // The mini flag overrides everything else. A mini warehouse gets MINI_WAREHOUSE
            // whatever its colour, hot, return or selection state, so colorType is not even read
            // for it.
            if (warehouse.isMiniWarehouse) {
                return PinIcon.MINI_WAREHOUSE;
            }
            // Warehouse colours fall into three groups. Orange and green use hot and selection
            // only. Primary and grey also honour isReturn. MOVE_TO and NO_ANSWER use selection
            // only. Red and blue have no warehouse icon and end in null.
            MarkerColor markerColor = warehouse.colorType;
            switch (markerColor) {
                case ORANGE:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_ORANGE_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_ORANGE_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.WAREHOUSE_ORANGE_SELECTED;
                    } else {
                        pinIcon = PinIcon.WAREHOUSE_ORANGE;
                    }
                    return pinIcon;
                // Priority within primary is hot, then return, then plain. For example, isHot
                // true, isReturn true and isSelected false gives WAREHOUSE_PRIMARY_HOT, because
                // the return flag is never consulted once hot is true. In the day theme this
                // resolves to the primary hot warehouse drawable.
                case PRIMARY:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY_HOT;
                        }
                    } else if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY_RETURN_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY_RETURN;
                        }
                    } else {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PRIMARY;
                        }
                    }
                    return pinIcon;
                case GREEN:
                    // Green, like orange, has no return variant, so a green return warehouse shows
                    // the ordinary green or green-hot icon.
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_GREEN_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_GREEN_HOT;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.WAREHOUSE_GREEN_SELECTED;
                    } else {
                        pinIcon = PinIcon.WAREHOUSE_GREEN;
                    }
                    return pinIcon;
                // Red warehouses have no icon. The case is reported through Log2.report, and the
                // method falls through to return null.
                case RED:
                    Log2.report("Warehouse red point");
                    break;
                // MOVE_TO ignores hot and return entirely and uses the shared status icon, the
                // same one clients and partners use.
                case MOVE_TO:
                    if (isSelected) {
                        pinIcon = PinIcon.MOVE_TO_SELECTED;
                    } else {
                        pinIcon = PinIcon.MOVE_TO;
                    }
                    return pinIcon;
                // Blue, like red, has no warehouse icon and ends in a report followed by return
                // null.
                case BLUE:
                    Log2.report("Warehouse blue point");
                    break;
                // A warehouse with no answer shows the shared NO_ANSWER icon. Its return state is
                // not reflected, unlike the client branch, which has NO_ANSWER return variants.
                case NO_ANSWER:
                    if (isSelected) {
                        pinIcon = PinIcon.NO_ANSWER_SELECTED;
                    } else {
                        pinIcon = PinIcon.NO_ANSWER;
                    }
                    return pinIcon;
                // Grey mirrors primary: hot first, then return, then plain. So a grey warehouse
                // with isHot false and isReturn true, when selected, gives
                // WAREHOUSE_GREY_RETURN_SELECTED.
                case GREY:
                    if (isHot) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_GREY_HOT_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_GREY_HOT;
                        }
                    } else if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_GREY_RETURN_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_GREY_RETURN;
                        }
                    } else {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_GREY_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_GREY;
                        }
                    }
                    return pinIcon;
                // Any colour not listed above goes to ErrorReporter.reportUnexpected rather than
                // Log2.report, then the method returns null.
                default:
                    ErrorReporter.reportUnexpected();
                    break;
            }
        } else if (mapPoint instanceof ClientPoint) {
            // Client points have no hot flag. Their icon depends on colour, isReturn and
            // isSelected, and return is tested before selection.
            ClientPoint clientPoint = (ClientPoint) mapPoint;
            boolean isReturn = clientPoint.isReturn;
            MarkerColor markerColor = clientPoint.colorType;
            // Clients have icons for every colour case the other branches mention, including red
            // and blue. So for the listed colours a ClientPoint never yields null, and only an
            // unlisted colour reaches the default.
            switch (markerColor) {
                case ORANGE:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_ORANGE_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_ORANGE_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_ORANGE_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_ORANGE;
                    }
                    return pinIcon;
                case PRIMARY:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_PRIMARY_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_PRIMARY_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_PRIMARY_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_PRIMARY;
                    }
                    return pinIcon;
                case GREEN:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_GREEN_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_GREEN_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_GREEN_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_GREEN;
                    }
                    return pinIcon;
                case RED:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_RED_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_RED_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_RED_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_RED;
                    }
                    return pinIcon;
                case BLUE:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_BLUE_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_BLUE_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_BLUE_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_BLUE;
                    }
                    return pinIcon;
                // MOVE_TO ignores isReturn for clients, giving the same two-state shared icon as
                // for warehouses and partners.
                case MOVE_TO:
                    if (isSelected) {
                        pinIcon = PinIcon.MOVE_TO_SELECTED;
                    } else {
                        pinIcon = PinIcon.MOVE_TO;
                    }
                    return pinIcon;
                // Of all the NO_ANSWER cases, only this one distinguishes return. A selected
                // returning client gets NO_ANSWER_RETURN_SELECTED, while a warehouse or partner in
                // the same state gets NO_ANSWER_SELECTED.
                case NO_ANSWER:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.NO_ANSWER_RETURN_SELECTED;
                        } else {
                            pinIcon = PinIcon.NO_ANSWER_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.NO_ANSWER_SELECTED;
                    } else {
                        pinIcon = PinIcon.NO_ANSWER;
                    }
                    return pinIcon;
                case GREY:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.CLIENT_GREY_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.CLIENT_GREY_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.CLIENT_GREY_SELECTED;
                    } else {
                        pinIcon = PinIcon.CLIENT_GREY;
                    }
                    return pinIcon;
                // Reached only for a colour outside the cases listed above. It is reported as
                // unexpected, and the method returns null.
                default:
                    ErrorReporter.reportUnexpected();
                    break;
            }
        } else if (mapPoint instanceof WarehousePartner) {
            // Warehouse partners are tested after ClientPoint and Warehouse. They use colour,
            // return and selection but no hot flag.
            WarehousePartner warehousePartner = (WarehousePartner) mapPoint;
            boolean isReturn = warehousePartner.isReturn;
            // Primary, green and grey map to partner-specific icons. MOVE_TO and NO_ANSWER map to
            // the shared status icons. Orange, blue and red are reported and produce null.
            MarkerColor markerColor = warehousePartner.colorType;
            switch (markerColor) {
                case PRIMARY:
                    if (isReturn) {
                        if (isSelected) {
                            // The partner constants put SELECTED before RETURN for primary and
                            // grey, but after it for green. The two orderings must be matched
                            // exactly when adding a colour.
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_PRIMARY_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_PRIMARY_SELECTED;
                    } else {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_PRIMARY;
                    }
                    return pinIcon;
                case GREEN:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN_SELECTED;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_GREEN_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_GREEN_SELECTED;
                    } else {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_GREEN;
                    }
                    return pinIcon;
                case GREY:
                    if (isReturn) {
                        if (isSelected) {
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED_RETURN;
                        } else {
                            pinIcon = PinIcon.WAREHOUSE_PARTNER_GREY_RETURN;
                        }
                    } else if (isSelected) {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_GREY_SELECTED;
                    } else {
                        pinIcon = PinIcon.WAREHOUSE_PARTNER_GREY;
                    }
                    return pinIcon;
                case MOVE_TO:
                    if (isSelected) {
                        pinIcon = PinIcon.MOVE_TO_SELECTED;
                    } else {
                        pinIcon = PinIcon.MOVE_TO;
                    }
                    return pinIcon;
                // Partners with no answer get the shared icon without a return variant, even
                // though isReturn was read above.
                case NO_ANSWER:
                    if (isSelected) {
                        pinIcon = PinIcon.NO_ANSWER_SELECTED;
                    } else {
                        pinIcon = PinIcon.NO_ANSWER;
                    }
                    return pinIcon;
                // These three colours share one report message. The break leads to the method's
                // null result, just as in the default case.
                case ORANGE:
                case BLUE:
                case RED:
                    Log2.report("Unsupported color type for WarehousePartner");
                    break;
                // A colour outside all the listed cases is reported as unexpected rather than
                // through the unsupported-colour message.
                default:
                    ErrorReporter.reportUnexpected();
                    break;
            }
        } else if (mapPoint instanceof GasStationPoint) {
            // Gas stations are chosen by fuelCardsType, not by colour or selection. isSelected has
            // no effect on them, and no gas-station icon has a selected variant. This switch also
            // throws if fuelCardsType is null.
            ZentaDorType zentaDorType = ((GasStationPoint) mapPoint).fuelCardsType;
            switch (zentaDorType) {
                case WB_FUEL:
                    // The WB_FUEL card type has no dedicated icon and shares the default office
                    // pin.
                    return PinIcon.OFFICE_DEFAULT;
                case GAZPROMNEFT:
                    return PinIcon.GAS_STATION_GAZPROM;
                case ROSNEFT:
                    return PinIcon.GAS_STATION_ROSNEFT;
                // UNKNOWN also falls back to the default office pin rather than returning null, so
                // only a type outside these four cases produces null for a gas station.
                case UNKNOWN:
                    return PinIcon.OFFICE_DEFAULT;
                // A fuel-card type not covered above is reported as unexpected, and the method
                // returns null.
                default:
                    ErrorReporter.reportUnexpected();
                    break;
            }
        } else {
            // This branch covers Solid points and every other object, including null. It is the
            // only branch that never returns null.
            Solid solid;
            if (mapPoint instanceof Solid) {
                solid = (Solid) mapPoint;
            } else {
                solid = null;
            }
            // Solid icons ignore isSelected. For example, a selected grey Solid still returns
            // OFFICE_SOLID_GREY, since the tables have no selected solid variants.
            if (solid != null) {
                MarkerColor markerColor = solid.colorType;
                switch (markerColor) {
                    case GREEN:
                        return PinIcon.OFFICE_SOLID_GREEN;
                    case PRIMARY:
                        return PinIcon.OFFICE_SOLID_PRIMARY;
                    case GREY:
                        return PinIcon.OFFICE_SOLID_GREY;
                    // Any colour other than green, primary or grey silently becomes the green
                    // solid icon, with no report, unlike the other branches' default cases.
                    default:
                        return PinIcon.OFFICE_SOLID_GREEN;
                }
            }
            // Reached for null or for any point type not tested above, which gets the default
            // office pin instead of null.
            return PinIcon.OFFICE_DEFAULT;
        }
        // The single exit for every unsupported combination: a pup, warehouse, client, partner or
        // gas station whose switch case broke out after reporting. Callers must handle null before
        // looking the icon up in dayMarkers or nightMarkers.
        return null;
    }
}
