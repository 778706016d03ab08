package org.maplibre.navigation.android.navigation.ui.v5;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int slide_down_top = 2130772012;
    public static int slide_in_right = 2130772013;
    public static int slide_out_right = 2130772014;
    public static int slide_up_top = 2130772015;

    private anim() {
    }
  }

  public static final class attr {
    public static int alternativeRouteColor = 2130968627;
    public static int alternativeRouteModerateCongestionColor = 2130968628;
    public static int alternativeRouteScale = 2130968629;
    public static int alternativeRouteSevereCongestionColor = 2130968630;
    public static int alternativeRouteShieldColor = 2130968631;
    public static int destinationWaypointIcon = 2130968996;
    public static int maneuverViewPrimaryColor = 2130969406;
    public static int maneuverViewSecondaryColor = 2130969407;
    public static int navigationDarkTheme = 2130969654;
    public static int navigationLightTheme = 2130969657;
    public static int navigationViewAccent = 2130969660;
    public static int navigationViewBannerBackground = 2130969661;
    public static int navigationViewBannerManeuverPrimary = 2130969662;
    public static int navigationViewBannerManeuverSecondary = 2130969663;
    public static int navigationViewBannerPrimaryText = 2130969664;
    public static int navigationViewBannerSecondaryText = 2130969665;
    public static int navigationViewDestinationMarker = 2130969666;
    public static int navigationViewDivider = 2130969667;
    public static int navigationViewListBackground = 2130969668;
    public static int navigationViewLocationLayerStyle = 2130969669;
    public static int navigationViewMapStyle = 2130969670;
    public static int navigationViewPrimary = 2130969671;
    public static int navigationViewPrimaryText = 2130969672;
    public static int navigationViewProgress = 2130969673;
    public static int navigationViewProgressBackground = 2130969674;
    public static int navigationViewRouteOverviewDrawable = 2130969675;
    public static int navigationViewRouteStyle = 2130969676;
    public static int navigationViewSecondary = 2130969677;
    public static int navigationViewSecondaryText = 2130969678;
    public static int originWaypointIcon = 2130969694;
    public static int roundedLineCap = 2130969795;
    public static int routeColor = 2130969796;
    public static int routeModerateCongestionColor = 2130969797;
    public static int routeScale = 2130969798;
    public static int routeSevereCongestionColor = 2130969799;
    public static int routeShieldColor = 2130969800;
    public static int upcomingManeuverArrowBorderColor = 2130970149;
    public static int upcomingManeuverArrowColor = 2130970150;

    private attr() {
    }
  }

  public static final class color {
    public static int maplibre_navigation_route_alternative_color = 2131100374;
    public static int maplibre_navigation_route_alternative_congestion_red = 2131100375;
    public static int maplibre_navigation_route_alternative_congestion_yellow = 2131100376;
    public static int maplibre_navigation_route_alternative_shield_color = 2131100377;
    public static int maplibre_navigation_route_layer_blue = 2131100378;
    public static int maplibre_navigation_route_layer_congestion_red = 2131100379;
    public static int maplibre_navigation_route_layer_congestion_yellow = 2131100380;
    public static int maplibre_navigation_route_shield_layer_color = 2131100381;
    public static int maplibre_navigation_route_upcoming_maneuver_arrow_border_color = 2131100382;
    public static int maplibre_navigation_route_upcoming_maneuver_arrow_color = 2131100383;
    public static int maplibre_navigation_view_color_accent = 2131100384;
    public static int maplibre_navigation_view_color_accent_dark = 2131100385;
    public static int maplibre_navigation_view_color_accent_text = 2131100386;
    public static int maplibre_navigation_view_color_accent_text_dark = 2131100387;
    public static int maplibre_navigation_view_color_banner_background = 2131100388;
    public static int maplibre_navigation_view_color_banner_background_dark = 2131100389;
    public static int maplibre_navigation_view_color_banner_maneuver_primary = 2131100390;
    public static int maplibre_navigation_view_color_banner_maneuver_primary_dark = 2131100391;
    public static int maplibre_navigation_view_color_banner_maneuver_secondary = 2131100392;
    public static int maplibre_navigation_view_color_banner_maneuver_secondary_dark = 2131100393;
    public static int maplibre_navigation_view_color_banner_primary_text = 2131100394;
    public static int maplibre_navigation_view_color_banner_primary_text_dark = 2131100395;
    public static int maplibre_navigation_view_color_banner_secondary_text = 2131100396;
    public static int maplibre_navigation_view_color_banner_secondary_text_dark = 2131100397;
    public static int maplibre_navigation_view_color_divider = 2131100398;
    public static int maplibre_navigation_view_color_divider_dark = 2131100399;
    public static int maplibre_navigation_view_color_list_background = 2131100400;
    public static int maplibre_navigation_view_color_list_background_dark = 2131100401;
    public static int maplibre_navigation_view_color_primary = 2131100402;
    public static int maplibre_navigation_view_color_primary_dark = 2131100403;
    public static int maplibre_navigation_view_color_primary_text = 2131100404;
    public static int maplibre_navigation_view_color_primary_text_dark = 2131100405;
    public static int maplibre_navigation_view_color_progress = 2131100406;
    public static int maplibre_navigation_view_color_progress_background = 2131100407;
    public static int maplibre_navigation_view_color_progress_background_dark = 2131100408;
    public static int maplibre_navigation_view_color_progress_dark = 2131100409;
    public static int maplibre_navigation_view_color_secondary = 2131100410;
    public static int maplibre_navigation_view_color_secondary_dark = 2131100411;
    public static int md_grey_200 = 2131100576;
    public static int md_grey_400 = 2131100577;
    public static int md_grey_500 = 2131100578;
    public static int md_grey_700 = 2131100579;
    public static int md_grey_800 = 2131100580;
    public static int md_grey_900 = 2131100581;

    private color() {
    }
  }

  public static final class dimen {
    public static int fab_margin_bottom = 2131165330;
    public static int instruction_layout_height = 2131165341;
    public static int route_overview_buffer_padding = 2131166232;
    public static int route_overview_left_right_padding = 2131166233;
    public static int summary_bottomsheet_height = 2131166241;
    public static int wayname_bottom_padding = 2131166250;
    public static int wayname_padding = 2131166251;
    public static int wayname_padding_bottom = 2131166252;
    public static int wayname_view_height = 2131166253;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int alert_progress_drawable = 2131230900;
    public static int feedback_bottomsheet_background = 2131232454;
    public static int feedback_progress_drawable = 2131232455;
    public static int gradient_shadow_down = 2131232458;
    public static int gradient_shadow_up = 2131232459;
    public static int ic_arrow_head = 2131232461;
    public static int ic_arrow_head_casing = 2131232462;
    public static int ic_arrow_up = 2131232464;
    public static int ic_bad_route = 2131232466;
    public static int ic_bad_route_filled = 2131232467;
    public static int ic_bad_route_unfilled = 2131232468;
    public static int ic_circle = 2131232477;
    public static int ic_clear = 2131232478;
    public static int ic_confusing_directions = 2131232483;
    public static int ic_confusing_directions_filled = 2131232484;
    public static int ic_confusing_directions_unfilled = 2131232485;
    public static int ic_exit_arrow_left = 2131232491;
    public static int ic_exit_arrow_right = 2131232492;
    public static int ic_lane_right = 2131232498;
    public static int ic_lane_right_only = 2131232499;
    public static int ic_lane_slight_right = 2131232500;
    public static int ic_lane_straight = 2131232501;
    public static int ic_lane_straight_only = 2131232502;
    public static int ic_lane_uturn = 2131232503;
    public static int ic_message = 2131232555;
    public static int ic_navigation = 2131232565;
    public static int ic_not_allowed = 2131232575;
    public static int ic_not_allowed_filled = 2131232576;
    public static int ic_not_allowed_unfilled = 2131232577;
    public static int ic_road_closed = 2131232818;
    public static int ic_road_closed_filled = 2131232819;
    public static int ic_road_closed_unfilled = 2131232820;
    public static int ic_route_destination = 2131232823;
    public static int ic_route_origin = 2131232824;
    public static int ic_route_preview = 2131232825;
    public static int ic_route_preview_dark = 2131232826;
    public static int ic_sound_off = 2131232828;
    public static int ic_sound_on = 2131232829;
    public static int instruction_background = 2131232843;
    public static int map_marker_dark = 2131232862;
    public static int map_marker_light = 2131232863;
    public static int rounded_corners = 2131232952;
    public static int sound_chip_background = 2131232953;
    public static int sub_banner_background = 2131232954;
    public static int turn_lane_background = 2131232958;
    public static int wayname_text_background = 2131232959;

    private drawable() {
    }
  }

  public static final class id {
    public static int alertProgressBar = 2131361868;
    public static int alertText = 2131361869;
    public static int alertView = 2131361871;
    public static int arrivalTimeText = 2131361886;
    public static int cancelBtn = 2131361916;
    public static int distanceRemainingText = 2131361981;
    public static int divider = 2131361982;
    public static int extraInstructionContentLayout = 2131362017;
    public static int guideline = 2131362047;
    public static int instructionLayout = 2131362074;
    public static int instructionLayoutText = 2131362075;
    public static int instructionListLayout = 2131362076;
    public static int instructionManeuverLayout = 2131362077;
    public static int instructionView = 2131362078;
    public static int instructionViewLayout = 2131362079;
    public static int maneuverView = 2131362104;
    public static int navigationLayout = 2131362166;
    public static int navigationMapView = 2131362167;
    public static int navigationView = 2131362168;
    public static int recenterBtn = 2131362245;
    public static int rerouteLayout = 2131362250;
    public static int rerouteProgressBar = 2131362251;
    public static int routeInfoBottomSheetView = 2131362259;
    public static int routeOverviewBtn = 2131362260;
    public static int rvInstructions = 2131362263;
    public static int rvTurnLanes = 2131362264;
    public static int screenshotView = 2131362270;
    public static int sheetShadow = 2131362291;
    public static int soundFab = 2131362306;
    public static int soundLayout = 2131362307;
    public static int soundText = 2131362308;
    public static int stepDistanceText = 2131362330;
    public static int stepPrimaryText = 2131362331;
    public static int stepSecondaryText = 2131362332;
    public static int subManeuverView = 2131362335;
    public static int subStepLayout = 2131362336;
    public static int subStepText = 2131362337;
    public static int summaryBottomSheet = 2131362340;
    public static int summaryContentLayout = 2131362341;
    public static int summaryPeekContent = 2131362342;
    public static int summaryPeekLayout = 2131362343;
    public static int timeRemainingText = 2131362379;
    public static int turnLaneLayout = 2131362401;
    public static int turnLaneView = 2131362402;
    public static int view = 2131362410;
    public static int wayNameView = 2131362421;
    public static int waynameText = 2131362422;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_navigation = 2131558429;
    public static int alert_view_layout = 2131558431;
    public static int exit_sign_view_left = 2131558450;
    public static int exit_sign_view_right = 2131558451;
    public static int instruction_content_layout = 2131558455;
    public static int instruction_layout = 2131558456;
    public static int instruction_layout_alt = 2131558457;
    public static int instruction_list_layout = 2131558458;
    public static int instruction_view_layout = 2131558459;
    public static int instruction_viewholder_layout = 2131558460;
    public static int navigation_view_layout = 2131558518;
    public static int recenter_btn_layout = 2131558529;
    public static int sound_layout = 2131558535;
    public static int sub_instruction_layout = 2131558537;
    public static int summary_bottomsheet_layout = 2131558538;
    public static int summary_content_layout = 2131558539;
    public static int summary_peek_content_layout = 2131558540;
    public static int summary_peek_layout = 2131558541;
    public static int turn_lane_layout = 2131558543;
    public static int turn_lane_listitem_layout = 2131558544;
    public static int wayname_view_layout = 2131558545;

    private layout() {
    }
  }

  public static final class string {
    public static int dropoff_dialog_negative_text = 2131951701;
    public static int dropoff_dialog_positive_text = 2131951702;
    public static int dropoff_dialog_text = 2131951703;
    public static int muted = 2131951945;
    public static int navigation_guidance_day = 2131951948;
    public static int navigation_guidance_night = 2131951949;
    public static int navigation_running = 2131951953;
    public static int navigation_view_instance_state = 2131951954;
    public static int re_center = 2131951974;
    public static int report_problem = 2131951975;
    public static int rerouting = 2131951976;
    public static int unmuted = 2131951996;

    private string() {
    }
  }

  public static final class style {
    public static int NavigationLocationLayerStyle = 2132017485;
    public static int NavigationMapRoute = 2132017486;
    public static int NavigationViewDark = 2132017487;
    public static int NavigationViewLight = 2132017488;

    private style() {
    }
  }

  public static final class styleable {
    public static int ManeuverView_maneuverViewPrimaryColor = 0;
    public static int ManeuverView_maneuverViewSecondaryColor = 1;
    public static int[] ManeuverView = {2130969406, 2130969407};
    public static int NavigationMapRoute_alternativeRouteColor = 0;
    public static int NavigationMapRoute_alternativeRouteModerateCongestionColor = 1;
    public static int NavigationMapRoute_alternativeRouteScale = 2;
    public static int NavigationMapRoute_alternativeRouteSevereCongestionColor = 3;
    public static int NavigationMapRoute_alternativeRouteShieldColor = 4;
    public static int NavigationMapRoute_destinationWaypointIcon = 5;
    public static int NavigationMapRoute_originWaypointIcon = 6;
    public static int NavigationMapRoute_roundedLineCap = 7;
    public static int NavigationMapRoute_routeColor = 8;
    public static int NavigationMapRoute_routeModerateCongestionColor = 9;
    public static int NavigationMapRoute_routeScale = 10;
    public static int NavigationMapRoute_routeSevereCongestionColor = 11;
    public static int NavigationMapRoute_routeShieldColor = 12;
    public static int NavigationMapRoute_upcomingManeuverArrowBorderColor = 13;
    public static int NavigationMapRoute_upcomingManeuverArrowColor = 14;
    public static int[] NavigationMapRoute = {2130968627, 2130968628, 2130968629, 2130968630, 2130968631, 2130968996, 2130969694, 2130969795, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130970149, 2130970150};
    public static int NavigationView_android_background = 1;
    public static int NavigationView_android_fitsSystemWindows = 2;
    public static int NavigationView_android_layout_gravity = 0;
    public static int NavigationView_android_maxWidth = 3;
    public static int NavigationView_bottomInsetScrimEnabled = 4;
    public static int NavigationView_dividerInsetEnd = 5;
    public static int NavigationView_dividerInsetStart = 6;
    public static int NavigationView_drawerLayoutCornerSize = 7;
    public static int NavigationView_elevation = 8;
    public static int NavigationView_endInsetScrimEnabled = 9;
    public static int NavigationView_headerLayout = 10;
    public static int NavigationView_itemBackground = 11;
    public static int NavigationView_itemHorizontalPadding = 12;
    public static int NavigationView_itemIconPadding = 13;
    public static int NavigationView_itemIconSize = 14;
    public static int NavigationView_itemIconTint = 15;
    public static int NavigationView_itemMaxLines = 16;
    public static int NavigationView_itemRippleColor = 17;
    public static int NavigationView_itemShapeAppearance = 18;
    public static int NavigationView_itemShapeAppearanceOverlay = 19;
    public static int NavigationView_itemShapeFillColor = 20;
    public static int NavigationView_itemShapeInsetBottom = 21;
    public static int NavigationView_itemShapeInsetEnd = 22;
    public static int NavigationView_itemShapeInsetStart = 23;
    public static int NavigationView_itemShapeInsetTop = 24;
    public static int NavigationView_itemTextAppearance = 25;
    public static int NavigationView_itemTextAppearanceActiveBoldEnabled = 26;
    public static int NavigationView_itemTextColor = 27;
    public static int NavigationView_itemVerticalPadding = 28;
    public static int NavigationView_menu = 29;
    public static int NavigationView_navigationDarkTheme = 30;
    public static int NavigationView_navigationLightTheme = 31;
    public static int NavigationView_navigationViewAccent = 32;
    public static int NavigationView_navigationViewBannerBackground = 33;
    public static int NavigationView_navigationViewBannerManeuverPrimary = 34;
    public static int NavigationView_navigationViewBannerManeuverSecondary = 35;
    public static int NavigationView_navigationViewBannerPrimaryText = 36;
    public static int NavigationView_navigationViewBannerSecondaryText = 37;
    public static int NavigationView_navigationViewDestinationMarker = 38;
    public static int NavigationView_navigationViewDivider = 39;
    public static int NavigationView_navigationViewListBackground = 40;
    public static int NavigationView_navigationViewLocationLayerStyle = 41;
    public static int NavigationView_navigationViewMapStyle = 42;
    public static int NavigationView_navigationViewPrimary = 43;
    public static int NavigationView_navigationViewPrimaryText = 44;
    public static int NavigationView_navigationViewProgress = 45;
    public static int NavigationView_navigationViewProgressBackground = 46;
    public static int NavigationView_navigationViewRouteOverviewDrawable = 47;
    public static int NavigationView_navigationViewRouteStyle = 48;
    public static int NavigationView_navigationViewSecondary = 49;
    public static int NavigationView_navigationViewSecondaryText = 50;
    public static int NavigationView_shapeAppearance = 51;
    public static int NavigationView_shapeAppearanceOverlay = 52;
    public static int NavigationView_startInsetScrimEnabled = 53;
    public static int NavigationView_subheaderColor = 54;
    public static int NavigationView_subheaderInsetEnd = 55;
    public static int NavigationView_subheaderInsetStart = 56;
    public static int NavigationView_subheaderTextAppearance = 57;
    public static int NavigationView_topInsetScrimEnabled = 58;
    public static int[] NavigationView = {android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, 2130968708, 2130969004, 2130969005, 2130969027, 2130969037, 2130969054, 2130969197, 2130969262, 2130969265, 2130969268, 2130969269, 2130969270, 2130969271, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969287, 2130969289, 2130969291, 2130969292, 2130969585, 2130969654, 2130969657, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 2130969821, 2130969832, 2130969900, 2130969919, 2130969920, 2130969921, 2130969922, 2130970110};

    private styleable() {
    }
  }
}
