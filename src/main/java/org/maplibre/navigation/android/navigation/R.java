package org.maplibre.navigation.android.navigation;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static int alternativeRouteColor = 2130968627;
    public static int alternativeRouteModerateCongestionColor = 2130968628;
    public static int alternativeRouteScale = 2130968629;
    public static int alternativeRouteSevereCongestionColor = 2130968630;
    public static int alternativeRouteShieldColor = 2130968631;
    public static int destinationWaypointIcon = 2130968996;
    public static int maplibre_accuracyAlpha = 2130969408;
    public static int maplibre_accuracyColor = 2130969410;
    public static int maplibre_backgroundDrawable = 2130969417;
    public static int maplibre_backgroundDrawableStale = 2130969418;
    public static int maplibre_backgroundStaleTintColor = 2130969419;
    public static int maplibre_backgroundTintColor = 2130969420;
    public static int maplibre_bearingDrawable = 2130969421;
    public static int maplibre_bearingTintColor = 2130969422;
    public static int maplibre_elevation = 2130969445;
    public static int maplibre_enableStaleState = 2130969446;
    public static int maplibre_foregroundDrawable = 2130969449;
    public static int maplibre_foregroundDrawableStale = 2130969450;
    public static int maplibre_foregroundStaleTintColor = 2130969452;
    public static int maplibre_foregroundTintColor = 2130969453;
    public static int maplibre_gpsDrawable = 2130969454;
    public static int maplibre_iconPaddingBottom = 2130969455;
    public static int maplibre_iconPaddingLeft = 2130969456;
    public static int maplibre_iconPaddingRight = 2130969457;
    public static int maplibre_iconPaddingTop = 2130969458;
    public static int maplibre_layer_below = 2130969460;
    public static int maplibre_maxZoom = 2130969464;
    public static int maplibre_maxZoomIconScale = 2130969465;
    public static int maplibre_minZoom = 2130969466;
    public static int maplibre_minZoomIconScale = 2130969467;
    public static int maplibre_staleStateTimeout = 2130969479;
    public static int maplibre_trackingInitialMoveThreshold = 2130969482;
    public static int maplibre_trackingMultiFingerMoveThreshold = 2130969483;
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
    public static int routeColor = 2130969796;
    public static int routeModerateCongestionColor = 2130969797;
    public static int routeScale = 2130969798;
    public static int routeSevereCongestionColor = 2130969799;
    public static int routeShieldColor = 2130969800;
    public static int upcomingManeuverArrowBorderColor = 2130970149;
    public static int upcomingManeuverArrowColor = 2130970150;
  }


  public static final class color {
    private color() {
    }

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
  }


  public static final class dimen {
    private dimen() {
    }

    public static int maplibre_locationLayerTrackingInitialMoveThreshold = 2131165972;
    public static int maplibre_locationLayerTrackingMultiFingerMoveThreshold = 2131165973;
  }


  public static final class drawable {
    private drawable() {
    }

    public static int alert_progress_drawable = 2131230900;
    public static int direction_arrive = 2131230945;
    public static int direction_arrive_left = 2131230946;
    public static int direction_arrive_right = 2131230947;
    public static int direction_continue_straight = 2131230948;
    public static int direction_depart = 2131230949;
    public static int direction_depart_left = 2131230950;
    public static int direction_depart_right = 2131230951;
    public static int direction_end_of_road_left = 2131230952;
    public static int direction_end_of_road_right = 2131230953;
    public static int direction_fork = 2131230954;
    public static int direction_fork_left = 2131230955;
    public static int direction_fork_right = 2131230956;
    public static int direction_fork_slight_left = 2131230957;
    public static int direction_fork_slight_right = 2131230958;
    public static int direction_fork_straight = 2131230959;
    public static int direction_merge_left = 2131230960;
    public static int direction_merge_right = 2131230961;
    public static int direction_merge_slight_left = 2131230962;
    public static int direction_merge_slight_right = 2131230963;
    public static int direction_merge_straight = 2131230964;
    public static int direction_notification_left = 2131230965;
    public static int direction_notification_right = 2131230966;
    public static int direction_notification_sharp_left = 2131230967;
    public static int direction_notification_sharp_right = 2131230968;
    public static int direction_notification_slight_left = 2131230969;
    public static int direction_notification_slight_right = 2131230970;
    public static int direction_notification_straight = 2131230971;
    public static int direction_off_ramp_left = 2131230972;
    public static int direction_off_ramp_right = 2131230973;
    public static int direction_off_ramp_slight_left = 2131230974;
    public static int direction_off_ramp_slight_right = 2131230975;
    public static int direction_on_ramp_left = 2131230976;
    public static int direction_on_ramp_right = 2131230977;
    public static int direction_on_ramp_sharp_left = 2131230978;
    public static int direction_on_ramp_sharp_right = 2131230979;
    public static int direction_on_ramp_slight_left = 2131230980;
    public static int direction_on_ramp_slight_right = 2131230981;
    public static int direction_roundabout = 2131230982;
    public static int direction_roundabout_left = 2131230983;
    public static int direction_roundabout_right = 2131230984;
    public static int direction_roundabout_sharp_left = 2131230985;
    public static int direction_roundabout_sharp_right = 2131230986;
    public static int direction_roundabout_slight_left = 2131230987;
    public static int direction_roundabout_slight_right = 2131230988;
    public static int direction_roundabout_straight = 2131230989;
    public static int direction_turn_left = 2131230990;
    public static int direction_turn_right = 2131230991;
    public static int direction_turn_sharp_left = 2131230992;
    public static int direction_turn_sharp_right = 2131230993;
    public static int direction_turn_slight_left = 2131230994;
    public static int direction_turn_slight_right = 2131230995;
    public static int direction_uturn = 2131230996;
    public static int feedback_bottomsheet_background = 2131232454;
    public static int feedback_progress_drawable = 2131232455;
    public static int gradient_shadow_down = 2131232458;
    public static int gradient_shadow_up = 2131232459;
    public static int ic_arrow_head = 2131232461;
    public static int ic_arrow_head_casting = 2131232463;
    public static int ic_arrow_up = 2131232464;
    public static int ic_circle = 2131232477;
    public static int ic_clear = 2131232478;
    public static int ic_close = 2131232481;
    public static int ic_confusing_directions = 2131232483;
    public static int ic_list = 2131232505;
    public static int ic_maneuver_arrive = 2131232512;
    public static int ic_maneuver_arrive_left = 2131232513;
    public static int ic_maneuver_arrive_right = 2131232514;
    public static int ic_maneuver_depart = 2131232515;
    public static int ic_maneuver_depart_left = 2131232516;
    public static int ic_maneuver_depart_right = 2131232517;
    public static int ic_maneuver_end_of_road_left = 2131232518;
    public static int ic_maneuver_end_of_road_right = 2131232519;
    public static int ic_maneuver_fork = 2131232520;
    public static int ic_maneuver_fork_left = 2131232521;
    public static int ic_maneuver_fork_right = 2131232522;
    public static int ic_maneuver_fork_slight_left = 2131232523;
    public static int ic_maneuver_fork_slight_right = 2131232524;
    public static int ic_maneuver_fork_straight = 2131232525;
    public static int ic_maneuver_merge_left = 2131232526;
    public static int ic_maneuver_merge_right = 2131232527;
    public static int ic_maneuver_off_ramp_left = 2131232528;
    public static int ic_maneuver_off_ramp_right = 2131232529;
    public static int ic_maneuver_off_ramp_slight_left = 2131232530;
    public static int ic_maneuver_off_ramp_slight_right = 2131232531;
    public static int ic_maneuver_roundabout = 2131232532;
    public static int ic_maneuver_roundabout_left = 2131232534;
    public static int ic_maneuver_roundabout_right = 2131232535;
    public static int ic_maneuver_roundabout_sharp_left = 2131232536;
    public static int ic_maneuver_roundabout_sharp_right = 2131232537;
    public static int ic_maneuver_roundabout_slight_left = 2131232538;
    public static int ic_maneuver_roundabout_slight_right = 2131232539;
    public static int ic_maneuver_roundabout_straight = 2131232540;
    public static int ic_maneuver_turn_0 = 2131232542;
    public static int ic_maneuver_turn_180 = 2131232543;
    public static int ic_maneuver_turn_30 = 2131232544;
    public static int ic_maneuver_turn_30_left = 2131232545;
    public static int ic_maneuver_turn_45 = 2131232546;
    public static int ic_maneuver_turn_45_left = 2131232547;
    public static int ic_maneuver_turn_75 = 2131232548;
    public static int ic_maneuver_turn_75_left = 2131232549;
    public static int ic_map_error = 2131232554;
    public static int ic_message = 2131232555;
    public static int ic_navigation = 2131232565;
    public static int ic_no_turn_allowed = 2131232574;
    public static int ic_road_closed = 2131232818;
    public static int ic_route_destination = 2131232823;
    public static int ic_route_origin = 2131232824;
    public static int ic_route_preview = 2131232825;
    public static int ic_route_preview_dark = 2131232826;
    public static int ic_sound_off = 2131232828;
    public static int ic_sound_on = 2131232829;
    public static int ic_traffic = 2131232830;
    public static int ic_wrong_directions = 2131232835;
    public static int instruction_background = 2131232843;
    public static int lane_right = 2131232844;
    public static int lane_right_only = 2131232845;
    public static int lane_straight = 2131232846;
    public static int lane_straight_only_right = 2131232847;
    public static int lane_uturn = 2131232848;
    public static int map_marker_dark = 2131232862;
    public static int map_marker_light = 2131232863;
    public static int sound_chip_background = 2131232953;
    public static int sub_banner_background = 2131232954;
    public static int turn_lane_background = 2131232958;
    public static int wayname_text_background = 2131232959;
  }


  public static final class id {
    private id() {
    }

    public static int dot = 2131361983;
    public static int endNavigationBtn = 2131362007;
    public static int maneuverImage = 2131362103;
    public static int notificationArrivalText = 2131362187;
    public static int notificationDistanceText = 2131362188;
    public static int notificationInstructionText = 2131362189;
    public static int relativeLayout = 2131362248;
  }


  public static final class layout {
    private layout() {
    }

    public static int collapsed_navigation_notification_layout = 2131558433;
    public static int expanded_navigation_notification_layout = 2131558452;
  }


  public static final class plurals {
    private plurals() {
    }

    public static int numberOfDays = 2131820545;
  }


  public static final class string {
    private string() {
    }

    public static int channel_name = 2131951663;
    public static int dark_theme_enabled = 2131951693;
    public static int dropoff_dialog_negative_text = 2131951701;
    public static int dropoff_dialog_positive_text = 2131951702;
    public static int dropoff_dialog_text = 2131951703;
    public static int end_navigation = 2131951704;
    public static int eta_format = 2131951709;
    public static int feet = 2131951723;
    public static int hr = 2131951742;
    public static int kilometers = 2131951747;
    public static int meters = 2131951874;
    public static int miles = 2131951876;
    public static int min = 2131951877;
    public static int muted = 2131951945;
    public static int navigation_guidance_day = 2131951948;
    public static int navigation_guidance_night = 2131951949;
    public static int navigation_running = 2131951953;
    public static int navigation_view_instance_state = 2131951954;
    public static int notification_arrival_time_format = 2131951956;
    public static int re_center = 2131951974;
    public static int rerouting = 2131951976;
    public static int unmuted = 2131951996;
  }


  public static final class style {
    private style() {
    }

    public static int NavigationMapRoute = 2132017486;
    public static int NavigationViewDark = 2132017487;
    public static int NavigationViewLight = 2132017488;
    public static int NotificationText = 2132017489;
    public static int NotificationTime = 2132017490;
    public static int NotificationTitle = 2132017491;
    public static int maplibre_LocationLayer = 2132018415;
  }


  public static final class styleable {
    private styleable() {
    }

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
    public static int[] NavigationMapRoute = {
      2130968627, 2130968628, 2130968629, 2130968630, 2130968631,
      2130968996, 2130969694, 2130969795, 2130969796, 2130969797,
      2130969798, 2130969799, 2130969800, 2130970149, 2130970150
    };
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
    public static int[] NavigationView = {
      16842931, 16842964, 16842973, 16843039, 2130968708,
      2130969004, 2130969005, 2130969027, 2130969037, 2130969054,
      2130969197, 2130969262, 2130969265, 2130969268, 2130969269,
      2130969270, 2130969271, 2130969276, 2130969277, 2130969278,
      2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
      2130969287, 2130969289, 2130969291, 2130969292, 2130969585,
      2130969654, 2130969657, 2130969660, 2130969661, 2130969662,
      2130969663, 2130969664, 2130969665, 2130969666, 2130969667,
      2130969668, 2130969669, 2130969670, 2130969671, 2130969672,
      2130969673, 2130969674, 2130969675, 2130969676, 2130969677,
      2130969678, 2130969821, 2130969832, 2130969900, 2130969919,
      2130969920, 2130969921, 2130969922, 2130970110
    };
    public static int maplibre_LocationLayer_maplibre_accuracyAlpha = 0;
    public static int maplibre_LocationLayer_maplibre_accuracyColor = 1;
    public static int maplibre_LocationLayer_maplibre_backgroundDrawable = 2;
    public static int maplibre_LocationLayer_maplibre_backgroundDrawableStale = 3;
    public static int maplibre_LocationLayer_maplibre_backgroundStaleTintColor = 4;
    public static int maplibre_LocationLayer_maplibre_backgroundTintColor = 5;
    public static int maplibre_LocationLayer_maplibre_bearingDrawable = 6;
    public static int maplibre_LocationLayer_maplibre_bearingTintColor = 7;
    public static int maplibre_LocationLayer_maplibre_elevation = 8;
    public static int maplibre_LocationLayer_maplibre_enableStaleState = 9;
    public static int maplibre_LocationLayer_maplibre_foregroundDrawable = 10;
    public static int maplibre_LocationLayer_maplibre_foregroundDrawableStale = 11;
    public static int maplibre_LocationLayer_maplibre_foregroundStaleTintColor = 12;
    public static int maplibre_LocationLayer_maplibre_foregroundTintColor = 13;
    public static int maplibre_LocationLayer_maplibre_gpsDrawable = 14;
    public static int maplibre_LocationLayer_maplibre_iconPaddingBottom = 15;
    public static int maplibre_LocationLayer_maplibre_iconPaddingLeft = 16;
    public static int maplibre_LocationLayer_maplibre_iconPaddingRight = 17;
    public static int maplibre_LocationLayer_maplibre_iconPaddingTop = 18;
    public static int maplibre_LocationLayer_maplibre_layer_below = 19;
    public static int maplibre_LocationLayer_maplibre_maxZoom = 20;
    public static int maplibre_LocationLayer_maplibre_maxZoomIconScale = 21;
    public static int maplibre_LocationLayer_maplibre_minZoom = 22;
    public static int maplibre_LocationLayer_maplibre_minZoomIconScale = 23;
    public static int maplibre_LocationLayer_maplibre_staleStateTimeout = 24;
    public static int maplibre_LocationLayer_maplibre_trackingInitialMoveThreshold = 25;
    public static int maplibre_LocationLayer_maplibre_trackingMultiFingerMoveThreshold = 26;
    public static int[] maplibre_LocationLayer = {
      2130969408, 2130969410, 2130969417, 2130969418, 2130969419,
      2130969420, 2130969421, 2130969422, 2130969445, 2130969446,
      2130969449, 2130969450, 2130969452, 2130969453, 2130969454,
      2130969455, 2130969456, 2130969457, 2130969458, 2130969460,
      2130969464, 2130969465, 2130969466, 2130969467, 2130969479,
      2130969482, 2130969483
    };
  }
}
