package com.lanredor.alert.flashlightoncall;

/**
 * Every field is static final with a constant initializer, so Java treats it as a compile-time
 * constant. Each class that reads one gets a copy of the number at its own compile time. A class
 * built against an older copy of this file keeps the old number until it is rebuilt, so a value
 * changed here has to be rebuilt together with every reader. The class is final and its only
 * constructor is private, so it is never subclassed or instantiated. The fields are read only as
 * R$id.name.
 */
public final class R$id
{
  /**
   * Values start at 2131230720 and rise by exactly one per field in the order listed, ending at
   * zoneType with 2131231442. That is 2131231442 − 2131230720 = 722 steps, so 723 distinct values,
   * and no two fields share a number. All are positive and below Integer.MAX_VALUE (2147483647),
   * so none equals View.NO_ID, which is -1. Names are ordered by plain character code, not by
   * case-blind alphabet. Every name that starts with an uppercase letter (ALT through Weight)
   * comes before every lowercase one, and FPValue comes before FUNCTION because 'P' sorts below
   * 'U'. Adding or removing a field in the middle shifts the value of every later field by one.
   */
  public static final int ALT = 2131230720;
  public static final int BOTTOM_END = 2131230721;
  public static final int BOTTOM_START = 2131230722;
  public static final int CTRL = 2131230723;
  public static final int FPValue = 2131230724;
  public static final int FUNCTION = 2131230725;
  public static final int LineScrollPicker = 2131230726;
  public static final int META = 2131230727;
  public static final int PureWeight = 2131230728;
  public static final int SHIFT = 2131230729;
  public static final int SYM = 2131230730;
  public static final int TOP_END = 2131230731;
  public static final int TOP_START = 2131230732;
  public static final int Weight = 2131230733;
  /**
   * This is the first lowercase name. Its value, 2131230734, follows Weight (2131230733) with no
   * gap, so the uppercase and lowercase names form one continuous run.
   */
  public static final int accessibility_action_clickable_span = 2131230734;
  public static final int accessibility_custom_action_0 = 2131230735;
  public static final int accessibility_custom_action_1 = 2131230736;
  /**
   * Numeric suffixes sort as text, not as numbers. So accessibility_custom_action_10 (2131230737)
   * through _19 come before _2 (2131230747), and _3 (2131230758) comes only after _29. Adding an
   * index to accessibility_custom_action_0 (2131230735) does not give the field with that suffix:
   * +2 lands on _11, not _2. Each of these has to be looked up by name.
   */
  public static final int accessibility_custom_action_10 = 2131230737;
  public static final int accessibility_custom_action_11 = 2131230738;
  public static final int accessibility_custom_action_12 = 2131230739;
  public static final int accessibility_custom_action_13 = 2131230740;
  public static final int accessibility_custom_action_14 = 2131230741;
  public static final int accessibility_custom_action_15 = 2131230742;
  public static final int accessibility_custom_action_16 = 2131230743;
  public static final int accessibility_custom_action_17 = 2131230744;
  public static final int accessibility_custom_action_18 = 2131230745;
  public static final int accessibility_custom_action_19 = 2131230746;
  public static final int accessibility_custom_action_2 = 2131230747;
  public static final int accessibility_custom_action_20 = 2131230748;
  public static final int accessibility_custom_action_21 = 2131230749;
  public static final int accessibility_custom_action_22 = 2131230750;
  public static final int accessibility_custom_action_23 = 2131230751;
  public static final int accessibility_custom_action_24 = 2131230752;
  public static final int accessibility_custom_action_25 = 2131230753;
  public static final int accessibility_custom_action_26 = 2131230754;
  public static final int accessibility_custom_action_27 = 2131230755;
  public static final int accessibility_custom_action_28 = 2131230756;
  public static final int accessibility_custom_action_29 = 2131230757;
  public static final int accessibility_custom_action_3 = 2131230758;
  public static final int accessibility_custom_action_30 = 2131230759;
  public static final int accessibility_custom_action_31 = 2131230760;
  public static final int accessibility_custom_action_4 = 2131230761;
  public static final int accessibility_custom_action_5 = 2131230762;
  public static final int accessibility_custom_action_6 = 2131230763;
  public static final int accessibility_custom_action_7 = 2131230764;
  public static final int accessibility_custom_action_8 = 2131230765;
  public static final int accessibility_custom_action_9 = 2131230766;
  public static final int action0 = 2131230767;
  public static final int actionBtn = 2131230768;
  public static final int action_bar = 2131230769;
  public static final int action_bar_activity_content = 2131230770;
  public static final int action_bar_container = 2131230771;
  public static final int action_bar_root = 2131230772;
  public static final int action_bar_spinner = 2131230773;
  public static final int action_bar_subtitle = 2131230774;
  public static final int action_bar_title = 2131230775;
  public static final int action_container = 2131230776;
  public static final int action_context_bar = 2131230777;
  public static final int action_divider = 2131230778;
  public static final int action_image = 2131230779;
  public static final int action_menu_divider = 2131230780;
  public static final int action_menu_presenter = 2131230781;
  public static final int action_mode_bar = 2131230782;
  public static final int action_mode_bar_stub = 2131230783;
  public static final int action_mode_close_button = 2131230784;
  public static final int action_text = 2131230785;
  public static final int actions = 2131230786;
  public static final int activity_chooser_view_content = 2131230787;
  public static final int activity_main = 2131230788;
  /**
   * 'R' sorts below '_' and '_' sorts below every lowercase letter. So adRoot and adWrapper come
   * before ad_app_icon, and adapterVerLayout comes only after ad_titlebar (2131230807).
   */
  public static final int adRoot = 2131230789;
  public static final int adWrapper = 2131230790;
  public static final int ad_app_icon = 2131230791;
  public static final int ad_attribution = 2131230792;
  public static final int ad_back = 2131230793;
  public static final int ad_body = 2131230794;
  public static final int ad_call_to_action = 2131230795;
  public static final int ad_choices = 2131230796;
  public static final int ad_debug = 2131230797;
  public static final int ad_debug_info = 2131230798;
  public static final int ad_headline = 2131230799;
  public static final int ad_image = 2131230800;
  public static final int ad_linearLayout = 2131230801;
  public static final int ad_mopub = 2131230802;
  public static final int ad_privacy_icon = 2131230803;
  public static final int ad_progress = 2131230804;
  public static final int ad_progress_layout = 2131230805;
  public static final int ad_sound = 2131230806;
  public static final int ad_titlebar = 2131230807;
  public static final int adapterVerLayout = 2131230808;
  public static final int adapterVersion = 2131230809;
  public static final int add = 2131230810;
  /**
   * This group and the admost_interstitial group below hold the same eight suffixes in the same
   * order, so matching fields sit exactly 8 apart. For example, admost_adview_ad_app_icon is
   * 2131230811 and admost_interstitial_ad_app_icon is 2131230819. That gap holds only while both
   * groups keep eight fields and nothing sorts between them.
   */
  public static final int admost_adview_ad_app_icon = 2131230811;
  public static final int admost_adview_ad_attribution = 2131230812;
  public static final int admost_adview_ad_back = 2131230813;
  public static final int admost_adview_ad_body = 2131230814;
  public static final int admost_adview_ad_call_to_action = 2131230815;
  public static final int admost_adview_ad_headline = 2131230816;
  public static final int admost_adview_ad_image = 2131230817;
  public static final int admost_adview_ad_privacy = 2131230818;
  public static final int admost_interstitial_ad_app_icon = 2131230819;
  public static final int admost_interstitial_ad_attribution = 2131230820;
  public static final int admost_interstitial_ad_back = 2131230821;
  public static final int admost_interstitial_ad_body = 2131230822;
  public static final int admost_interstitial_ad_call_to_action = 2131230823;
  public static final int admost_interstitial_ad_headline = 2131230824;
  public static final int admost_interstitial_ad_image = 2131230825;
  public static final int admost_interstitial_ad_privacy = 2131230826;
  public static final int adspaceId = 2131230827;
  /**
   * advID (2131230828) and adv_id (2131230830) are distinct values. So are appID (2131230848) and
   * app_id (2131230858) further down. Each pair differs only in case and underscores.
   */
  public static final int advID = 2131230828;
  public static final int advIdLayout = 2131230829;
  public static final int adv_id = 2131230830;
  public static final int advanceRoot = 2131230831;
  public static final int advertiserTv = 2131230832;
  public static final int afterGetZones = 2131230833;
  public static final int alertTitle = 2131230834;
  public static final int all = 2131230835;
  public static final int always = 2131230836;
  public static final int amrSdkV = 2131230837;
  public static final int amrVersion = 2131230838;
  public static final int amr_ad_banner = 2131230839;
  public static final int amr_ad_body = 2131230840;
  public static final int amr_ad_close = 2131230841;
  public static final int amr_ad_close_text = 2131230842;
  public static final int amr_ad_extra_layout = 2131230843;
  public static final int amr_ad_headline = 2131230844;
  public static final int amr_ad_skip_text = 2131230845;
  public static final int amr_container_view = 2131230846;
  public static final int amr_pauseIcon = 2131230847;
  public static final int appID = 2131230848;
  public static final int appIconView = 2131230849;
  public static final int appIdLayout = 2131230850;
  public static final int appName = 2131230851;
  public static final int appNameLayout = 2131230852;
  public static final int appNameTv = 2131230853;
  public static final int appSelectBtn = 2131230854;
  public static final int appVer = 2131230855;
  public static final int appVersionLayout = 2131230856;
  public static final int app_icon_openads = 2131230857;
  public static final int app_id = 2131230858;
  public static final int app_open_view = 2131230859;
  public static final int applovinKey = 2131230860;
  public static final int applovinKeyLayout = 2131230861;
  public static final int appsRoot = 2131230862;
  public static final int async = 2131230863;
  public static final int auto = 2131230864;
  public static final int automatic = 2131230865;
  public static final int availableAdapterLayout = 2131230866;
  public static final int availableAdapterText = 2131230867;
  public static final int backBtn = 2131230868;
  public static final int background = 2131230869;
  public static final int backgroundRoot = 2131230870;
  public static final int backgroundSwitch = 2131230871;
  public static final int bannerLayout = 2131230872;
  public static final int bannerName = 2131230873;
  public static final int banner_container = 2131230874;
  public static final int barrier = 2131230875;
  public static final int batteryView = 2131230876;
  public static final int beginning = 2131230877;
  public static final int bevel = 2131230878;
  public static final int bgView = 2131230879;
  public static final int blocking = 2131230880;
  public static final int bodyTv = 2131230881;
  public static final int bottom = 2131230882;
  public static final int bottomRoot = 2131230883;
  public static final int box_count = 2131230884;
  public static final int browser_actions_header_text = 2131230885;
  public static final int browser_actions_menu_item_icon = 2131230886;
  public static final int browser_actions_menu_item_text = 2131230887;
  public static final int browser_actions_menu_items = 2131230888;
  public static final int browser_actions_menu_view = 2131230889;
  public static final int button = 2131230890;
  public static final int buttonPanel = 2131230891;
  public static final int button_info = 2131230892;
  public static final int callRoot = 2131230893;
  public static final int callSwitch = 2131230894;
  public static final int cameraRoot = 2131230895;
  public static final int cameraSwitch = 2131230896;
  public static final int cancel_action = 2131230897;
  public static final int cancel_button = 2131230898;
  public static final int cb = 2131230899;
  public static final int cbFlash = 2131230900;
  public static final int cbFluo = 2131230901;
  public static final int cbGlint = 2131230902;
  public static final int center = 2131230903;
  public static final int center_horizontal = 2131230904;
  public static final int center_vertical = 2131230905;
  public static final int chains = 2131230906;
  public static final int changeDuringText = 2131230907;
  public static final int changeTimesText = 2131230908;
  public static final int chargeRoot = 2131230909;
  public static final int chargeTv = 2131230910;
  public static final int chargingIcon = 2131230911;
  public static final int checkErrors = 2131230912;
  public static final int checkbox = 2131230913;
  public static final int checked = 2131230914;
  public static final int chip = 2131230915;
  public static final int chip_group = 2131230916;
  public static final int chronometer = 2131230917;
  public static final int circle = 2131230918;
  public static final int clear_text = 2131230919;
  public static final int clip_horizontal = 2131230920;
  public static final int clip_vertical = 2131230921;
  /**
   * closeBtn, closeBtn2 and closeButton are three separate values (2131230922, 2131230923,
   * 2131230924). They do not alias one another.
   */
  public static final int closeBtn = 2131230922;
  public static final int closeBtn2 = 2131230923;
  public static final int closeButton = 2131230924;
  public static final int closePopUpButton = 2131230925;
  public static final int closeTestSuit = 2131230926;
  public static final int collapseActionView = 2131230927;
  public static final int colorPicker = 2131230928;
  public static final int colorPicker1 = 2131230929;
  public static final int colorPicker2 = 2131230930;
  public static final int com_facebook_body_frame = 2131230931;
  public static final int com_facebook_button_xout = 2131230932;
  public static final int com_facebook_device_auth_instructions = 2131230933;
  public static final int com_facebook_fragment_container = 2131230934;
  public static final int com_facebook_login_fragment_progress_bar = 2131230935;
  public static final int com_facebook_smart_instructions_0 = 2131230936;
  public static final int com_facebook_smart_instructions_or = 2131230937;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230938;
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131230939;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230940;
  public static final int confirm_button = 2131230941;
  public static final int confirmation_code = 2131230942;
  public static final int consentLayout = 2131230943;
  public static final int consentText = 2131230944;
  public static final int container = 2131230945;
  public static final int content = 2131230946;
  public static final int contentPanel = 2131230947;
  public static final int coordinator = 2131230948;
  public static final int curTv = 2131230949;
  public static final int custom = 2131230950;
  public static final int customPanel = 2131230951;
  public static final int cut = 2131230952;
  public static final int dataBinding = 2131230953;
  public static final int date_picker_actions = 2131230954;
  public static final int decor_content_parent = 2131230955;
  public static final int default_activity_button = 2131230956;
  public static final int design_bottom_sheet = 2131230957;
  public static final int design_menu_item_action_area = 2131230958;
  public static final int design_menu_item_action_area_stub = 2131230959;
  public static final int design_menu_item_text = 2131230960;
  public static final int design_navigation_view = 2131230961;
  public static final int details = 2131230962;
  public static final int dialog_button = 2131230963;
  public static final int dimensions = 2131230964;
  public static final int direct = 2131230965;
  public static final int disableHome = 2131230966;
  public static final int displayRoot = 2131230967;
  public static final int displaySwitch = 2131230968;
  public static final int display_always = 2131230969;
  public static final int dndSwitch = 2131230970;
  public static final int dndTimeRoot = 2131230971;
  public static final int dndTips = 2131230972;
  public static final int dropdown_menu = 2131230973;
  /**
   * Text ordering puts duration10, duration15, duration20 and duration30 before duration5.
   * duration5 therefore takes 2131230978, the highest value of the five even though its suffix is
   * the smallest.
   */
  public static final int duration10 = 2131230974;
  public static final int duration15 = 2131230975;
  public static final int duration20 = 2131230976;
  public static final int duration30 = 2131230977;
  public static final int duration5 = 2131230978;
  public static final int durationTv = 2131230979;
  public static final int ecpmLay = 2131230980;
  public static final int edit_query = 2131230981;
  public static final int edt = 2131230982;
  public static final int end = 2131230983;
  public static final int endTimeTv = 2131230984;
  public static final int end_padder = 2131230985;
  public static final int enterAlways = 2131230986;
  public static final int enterAlwaysCollapsed = 2131230987;
  public static final int errorListView = 2131230988;
  public static final int errorMessage = 2131230989;
  public static final int exitUntilCollapsed = 2131230990;
  public static final int expand_activities_button = 2131230991;
  public static final int expanded_menu = 2131230992;
  public static final int experimentCheckBox = 2131230993;
  public static final int experimentHeader = 2131230994;
  public static final int experimentId = 2131230995;
  public static final int experimentLinearLayout = 2131230996;
  public static final int experimentName = 2131230997;
  public static final int fade = 2131230998;
  public static final int feedBackRoot = 2131230999;
  public static final int feedbackBtn = 2131231000;
  public static final int fill = 2131231001;
  public static final int fill_horizontal = 2131231002;
  public static final int fill_vertical = 2131231003;
  public static final int filled = 2131231004;
  public static final int filter_chip = 2131231005;
  public static final int fitToContents = 2131231006;
  public static final int fixed = 2131231007;
  public static final int flashModeRoot = 2131231008;
  public static final int flashRoot = 2131231009;
  public static final int foreground = 2131231010;
  public static final int forever = 2131231011;
  public static final int fromHourPicker = 2131231012;
  public static final int fromMinutePicker = 2131231013;
  public static final int fullTv = 2131231014;
  public static final int getZones = 2131231015;
  public static final int ghost_view = 2131231016;
  public static final int ghost_view_holder = 2131231017;
  public static final int gone = 2131231018;
  public static final int groupHeader = 2131231019;
  public static final int groupName = 2131231020;
  public static final int group_divider = 2131231021;
  public static final int groups = 2131231022;
  public static final int gsrtflrckpwsjia = 2131231023;
  public static final int handView = 2131231024;
  public static final int header = 2131231025;
  public static final int hideable = 2131231026;
  public static final int home = 2131231027;
  public static final int homeAsUp = 2131231028;
  public static final int horizontal = 2131231029;
  public static final int icon = 2131231030;
  public static final int iconView = 2131231031;
  public static final int icon_group = 2131231032;
  public static final int idleTv = 2131231033;
  public static final int ifRoom = 2131231034;
  public static final int image = 2131231035;
  public static final int imgHead = 2131231036;
  public static final int imgLight = 2131231037;
  public static final int info = 2131231038;
  public static final int inline = 2131231039;
  public static final int invisible = 2131231040;
  public static final int isCached = 2131231041;
  public static final int isChildLayout = 2131231042;
  public static final int isChildText = 2131231043;
  public static final int isFilled = 2131231044;
  public static final int isShown = 2131231045;
  public static final int italic = 2131231046;
  public static final int item_touch_helper_previous_elevation = 2131231047;
  public static final int ivAlert = 2131231048;
  public static final int ivBack = 2131231049;
  public static final int ivBg = 2131231050;
  public static final int ivBg1 = 2131231051;
  public static final int ivBg2 = 2131231052;
  public static final int ivClose = 2131231053;
  public static final int ivScreen = 2131231054;
  public static final int ivSetting = 2131231055;
  public static final int ivSettingApps = 2131231056;
  public static final int ivWarning = 2131231057;
  public static final int iynfjdegt = 2131231058;
  public static final int jbtuvzpilsybd = 2131231059;
  public static final int jsxjmerbxtv = 2131231060;
  public static final int jyaqfrflkzdcs = 2131231061;
  public static final int labeled = 2131231062;
  public static final int large = 2131231063;
  public static final int largeLabel = 2131231064;
  public static final int layoutCall = 2131231065;
  public static final int layoutHand = 2131231066;
  public static final int layoutLines = 2131231067;
  public static final int layoutOther = 2131231068;
  public static final int layoutTime = 2131231069;
  public static final int layoutTime2 = 2131231070;
  public static final int layoutTime2During = 2131231071;
  public static final int layoutTimeDuring = 2131231072;
  public static final int left = 2131231073;
  public static final int line = 2131231074;
  public static final int line1 = 2131231075;
  public static final int line3 = 2131231076;
  public static final int listMode = 2131231077;
  public static final int listOff = 2131231078;
  public static final int listOffDuring = 2131231079;
  public static final int listOn = 2131231080;
  public static final int listOnDuring = 2131231081;
  public static final int listSize = 2131231082;
  public static final int listSpeed = 2131231083;
  public static final int listStyle = 2131231084;
  /**
   * listView (2131231085) and listview (2131231087) differ only in the case of one letter. Java
   * names are case-sensitive, so these are two fields with two values. list_item falls between
   * them because 'V' < '_' < 'v'. Picking the wrong one by case gives a different number, not an
   * error.
   */
  public static final int listView = 2131231085;
  public static final int list_item = 2131231086;
  public static final int listview = 2131231087;
  public static final int ll_ad_title_area = 2131231088;
  public static final int loadButton = 2131231089;
  public static final int loadingRoot = 2131231090;
  public static final int loadingWrapper = 2131231091;
  public static final int loading_video = 2131231092;
  public static final int mainColorBar = 2131231093;
  public static final int masked = 2131231094;
  /**
   * The max_adview group has seven fields, so each one is 7 below its max_interstitial
   * counterpart. For example, max_adview_ad_app_icon is 2131231095 and
   * max_interstitial_ad_app_icon is 2131231102. As with the admost groups, the offset follows from
   * the current field count and ordering, not from any rule.
   */
  public static final int max_adview_ad_app_icon = 2131231095;
  public static final int max_adview_ad_body = 2131231096;
  public static final int max_adview_ad_call_to_action = 2131231097;
  public static final int max_adview_ad_headline = 2131231098;
  public static final int max_adview_ad_image = 2131231099;
  public static final int max_adview_advertiser = 2131231100;
  public static final int max_adview_options = 2131231101;
  public static final int max_interstitial_ad_app_icon = 2131231102;
  public static final int max_interstitial_ad_body = 2131231103;
  public static final int max_interstitial_ad_call_to_action = 2131231104;
  public static final int max_interstitial_ad_headline = 2131231105;
  public static final int max_interstitial_ad_image = 2131231106;
  public static final int max_interstitial_advertiser = 2131231107;
  public static final int max_interstitial_options = 2131231108;
  public static final int mediaView = 2131231109;
  public static final int media_actions = 2131231110;
  public static final int message = 2131231111;
  public static final int messenger_send_button = 2131231112;
  public static final int mfabwiisatfnpji = 2131231113;
  public static final int middle = 2131231114;
  public static final int mini = 2131231115;
  public static final int miter = 2131231116;
  public static final int month_grid = 2131231117;
  public static final int month_navigation_bar = 2131231118;
  public static final int month_navigation_fragment_toggle = 2131231119;
  public static final int month_navigation_next = 2131231120;
  public static final int month_navigation_previous = 2131231121;
  public static final int month_title = 2131231122;
  public static final int moreLine = 2131231123;
  public static final int mtrl_calendar_day_selector_frame = 2131231124;
  public static final int mtrl_calendar_days_of_week = 2131231125;
  public static final int mtrl_calendar_frame = 2131231126;
  public static final int mtrl_calendar_main_pane = 2131231127;
  public static final int mtrl_calendar_months = 2131231128;
  public static final int mtrl_calendar_selection_frame = 2131231129;
  public static final int mtrl_calendar_text_input_frame = 2131231130;
  public static final int mtrl_calendar_year_selector_frame = 2131231131;
  public static final int mtrl_card_checked_layer_id = 2131231132;
  public static final int mtrl_child_content_container = 2131231133;
  public static final int mtrl_internal_children_alpha_tag = 2131231134;
  public static final int mtrl_picker_fullscreen = 2131231135;
  public static final int mtrl_picker_header = 2131231136;
  public static final int mtrl_picker_header_selection_text = 2131231137;
  public static final int mtrl_picker_header_title_and_selection = 2131231138;
  public static final int mtrl_picker_header_toggle = 2131231139;
  public static final int mtrl_picker_text_input_date = 2131231140;
  public static final int mtrl_picker_text_input_range_end = 2131231141;
  public static final int mtrl_picker_text_input_range_start = 2131231142;
  public static final int mtrl_picker_title_text = 2131231143;
  public static final int multiply = 2131231144;
  public static final int native_ad_call_to_action = 2131231145;
  public static final int native_ad_container = 2131231146;
  public static final int native_ad_icon_image = 2131231147;
  public static final int native_ad_logo = 2131231148;
  public static final int native_ad_main_image = 2131231149;
  public static final int native_ad_privacy_information_icon_image = 2131231150;
  public static final int native_ad_text = 2131231151;
  public static final int native_ad_title = 2131231152;
  public static final int navigation_header_container = 2131231153;
  public static final int networkErrorInfo = 2131231154;
  public static final int networkErrorsHeader = 2131231155;
  public static final int networkHeader = 2131231156;
  public static final int networkInfoErrors = 2131231157;
  public static final int networkListInfo = 2131231158;
  public static final int networkName = 2131231159;
  public static final int networkNameInfo = 2131231160;
  public static final int network_available = 2131231161;
  public static final int never = 2131231162;
  public static final int never_display = 2131231163;
  public static final int noAdRoot = 2131231164;
  public static final int noBtn = 2131231165;
  public static final int noErrorText = 2131231166;
  public static final int noSDKError = 2131231167;
  public static final int noScroll = 2131231168;
  public static final int none = 2131231169;
  public static final int normal = 2131231170;
  public static final int normalRoot = 2131231171;
  public static final int notiaccessRoot = 2131231172;
  public static final int notiaccessSwitch = 2131231173;
  public static final int notificationRoot = 2131231174;
  public static final int notificationSwitch = 2131231175;
  public static final int notification_background = 2131231176;
  public static final int notification_main_column = 2131231177;
  public static final int notification_main_column_container = 2131231178;
  public static final int notifyAlert = 2131231179;
  public static final int notifyAlertText = 2131231180;
  public static final int notifyAlertWrapper = 2131231181;
  public static final int notifyBatteryWrapper = 2131231182;
  public static final int notifyFlashlight = 2131231183;
  public static final int notifyFlashlightText = 2131231184;
  public static final int notifyFlashlightWrapper = 2131231185;
  public static final int notifyScreen = 2131231186;
  public static final int notifyScreenText = 2131231187;
  public static final int notifyScreenWrapper = 2131231188;
  public static final int notifySos = 2131231189;
  public static final int notifySosText = 2131231190;
  public static final int notifySosWrapper = 2131231191;
  public static final int notifyWarning = 2131231192;
  public static final int notifyWarningText = 2131231193;
  public static final int notifyWarningWrapper = 2131231194;
  public static final int numTv = 2131231195;
  public static final int off = 2131231196;
  public static final int okBtn = 2131231197;
  public static final int on = 2131231198;
  public static final int onAttachStateChangeListener = 2131231199;
  public static final int onDateChanged = 2131231200;
  public static final int opdlyqshjwsgsc = 2131231201;
  public static final int open_graph = 2131231202;
  public static final int optionsRoot = 2131231203;
  public static final int outline = 2131231204;
  public static final int oval = 2131231205;
  public static final int packed = 2131231206;
  public static final int page = 2131231207;
  public static final int parallax = 2131231208;
  public static final int parent = 2131231209;
  public static final int parentPanel = 2131231210;
  public static final int parent_matrix = 2131231211;
  public static final int password_toggle = 2131231212;
  public static final int peekHeight = 2131231213;
  public static final int percent = 2131231214;
  /**
   * Same as above: this name must match its readers letter for letter, and renaming it can move it
   * within the sorted order.
   */
  public static final int permisionBtn = 2131231215;
  public static final int pin = 2131231216;
  public static final int placementHeader = 2131231217;
  public static final int placementName = 2131231218;
  public static final int powerSettingRoot = 2131231219;
  public static final int powerSwitch = 2131231220;
  public static final int powerTips = 2131231221;
  public static final int priorityLevel = 2131231222;
  /**
   * privacyIcon (2131231223) and privacy_icon (2131231226) are two fields with two values. Code
   * that reads one gets nothing registered under the other.
   */
  public static final int privacyIcon = 2131231223;
  public static final int privacyLayout = 2131231224;
  public static final int privacyText = 2131231225;
  public static final int privacy_icon = 2131231226;
  /**
   * progress0 takes 2131231227 and progress5 takes 2131231231, the last of the group, with
   * progress10, progress15 and progress20 in between. The suffix is not an offset from progress0.
   */
  public static final int progress0 = 2131231227;
  public static final int progress10 = 2131231228;
  public static final int progress15 = 2131231229;
  public static final int progress20 = 2131231230;
  public static final int progress5 = 2131231231;
  /**
   * progressBar (2131231232) and progress_bar (2131231236) are separate fields with separate
   * values. Neither stands in for the other, and progressBar1 and progressBar2 sit between them.
   */
  public static final int progressBar = 2131231232;
  public static final int progressBar1 = 2131231233;
  public static final int progressBar2 = 2131231234;
  public static final int progressTv = 2131231235;
  public static final int progress_bar = 2131231236;
  public static final int progress_circular = 2131231237;
  public static final int progress_horizontal = 2131231238;
  public static final int radio = 2131231239;
  public static final int rateRoot = 2131231240;
  public static final int rect = 2131231241;
  public static final int right = 2131231242;
  public static final int right_icon = 2131231243;
  public static final int right_side = 2131231244;
  public static final int ring = 2131231245;
  public static final int ringSwitch = 2131231246;
  public static final int rl_btns = 2131231247;
  public static final int root = 2131231248;
  public static final int rootView = 2131231249;
  public static final int round = 2131231250;
  public static final int rounded = 2131231251;
  public static final int save_non_transition_alpha = 2131231252;
  public static final int save_overlay_view = 2131231253;
  public static final int scale = 2131231254;
  public static final int screen = 2131231255;
  public static final int screenModeRoot = 2131231256;
  public static final int scroll = 2131231257;
  public static final int scrollIndicatorDown = 2131231258;
  public static final int scrollIndicatorUp = 2131231259;
  public static final int scrollPicker = 2131231260;
  public static final int scrollView = 2131231261;
  public static final int scrollViewTestSuite = 2131231262;
  public static final int scrollable = 2131231263;
  public static final int sdkInfoLayout = 2131231264;
  public static final int sdkVerLayout = 2131231265;
  public static final int sdkVersion = 2131231266;
  public static final int sdkVersionLayout = 2131231267;
  public static final int search_badge = 2131231268;
  public static final int search_bar = 2131231269;
  public static final int search_button = 2131231270;
  public static final int search_close_btn = 2131231271;
  public static final int search_edit_frame = 2131231272;
  public static final int search_go_btn = 2131231273;
  public static final int search_mag_icon = 2131231274;
  public static final int search_plate = 2131231275;
  public static final int search_src_text = 2131231276;
  public static final int search_voice_btn = 2131231277;
  public static final int select_dialog_listview = 2131231278;
  public static final int selected = 2131231279;
  public static final int settingBtn = 2131231280;
  public static final int settingsRoot = 2131231281;
  public static final int shapeImg = 2131231282;
  public static final int shareRoot = 2131231283;
  public static final int shortcut = 2131231284;
  public static final int showButton = 2131231285;
  public static final int showCustom = 2131231286;
  public static final int showHome = 2131231287;
  public static final int showTitle = 2131231288;
  public static final int silentSwitch = 2131231289;
  public static final int simpleVideoView = 2131231290;
  public static final int size = 2131231291;
  public static final int sjlgtoahs = 2131231292;
  public static final int skipCollapsed = 2131231293;
  public static final int slide = 2131231294;
  public static final int small = 2131231295;
  public static final int smallLabel = 2131231296;
  public static final int smsRoot = 2131231297;
  public static final int snackbar_action = 2131231298;
  public static final int snackbar_text = 2131231299;
  public static final int snap = 2131231300;
  public static final int snapMargins = 2131231301;
  public static final int socialTv = 2131231302;
  public static final int spacer = 2131231303;
  public static final int spinnerExperiment = 2131231304;
  public static final int spinnerGroup = 2131231305;
  public static final int spinnerNetwork = 2131231306;
  public static final int spinnerPlacement = 2131231307;
  public static final int spinnerZone = 2131231308;
  public static final int split_action_bar = 2131231309;
  public static final int sponsoredTv = 2131231310;
  public static final int spread = 2131231311;
  public static final int spread_inside = 2131231312;
  public static final int src_atop = 2131231313;
  public static final int src_in = 2131231314;
  public static final int src_over = 2131231315;
  public static final int standard = 2131231316;
  public static final int star1 = 2131231317;
  public static final int star2 = 2131231318;
  public static final int star3 = 2131231319;
  public static final int star4 = 2131231320;
  public static final int star5 = 2131231321;
  public static final int start = 2131231322;
  public static final int startTimeTv = 2131231323;
  public static final int statusIcons = 2131231324;
  public static final int status_bar_latest_event_content = 2131231325;
  public static final int stretch = 2131231326;
  public static final int subColorBar = 2131231327;
  public static final int submenuarrow = 2131231328;
  public static final int submit_area = 2131231329;
  public static final int supAdLayout = 2131231330;
  public static final int supAdTypes = 2131231331;
  public static final int switch1 = 2131231332;
  public static final int switch2 = 2131231333;
  public static final int switch3 = 2131231334;
  public static final int switch4 = 2131231335;
  public static final int switchBtn = 2131231336;
  public static final int switchRoot = 2131231337;
  public static final int switchView = 2131231338;
  public static final int sysText = 2131231339;
  public static final int tabMode = 2131231340;
  public static final int tag_accessibility_actions = 2131231341;
  public static final int tag_accessibility_clickable_spans = 2131231342;
  public static final int tag_accessibility_heading = 2131231343;
  public static final int tag_accessibility_pane_title = 2131231344;
  public static final int tag_screen_reader_focusable = 2131231345;
  public static final int tag_transition_group = 2131231346;
  public static final int tag_unhandled_key_event_manager = 2131231347;
  public static final int tag_unhandled_key_listeners = 2131231348;
  public static final int testBtn = 2131231349;
  public static final int test_checkbox_android_button_tint = 2131231350;
  public static final int test_checkbox_app_button_tint = 2131231351;
  public static final int text = 2131231352;
  public static final int text2 = 2131231353;
  public static final int textEnd = 2131231354;
  public static final int textSpacerNoButtons = 2131231355;
  public static final int textSpacerNoTitle = 2131231356;
  public static final int textStart = 2131231357;
  public static final int textViewError = 2131231358;
  public static final int textWatcher = 2131231359;
  public static final int text_input_end_icon = 2131231360;
  public static final int text_input_start_icon = 2131231361;
  public static final int textinput_counter = 2131231362;
  public static final int textinput_error = 2131231363;
  public static final int textinput_helper_text = 2131231364;
  /**
   * A name that is a prefix of another sorts first. So time (2131231365) precedes time1 through
   * time5, and tvTest1 precedes tvTest1During.
   */
  public static final int time = 2131231365;
  public static final int time1 = 2131231366;
  public static final int time2 = 2131231367;
  public static final int time3 = 2131231368;
  public static final int time4 = 2131231369;
  public static final int time5 = 2131231370;
  public static final int timeTv = 2131231371;
  public static final int tips2 = 2131231372;
  public static final int tips3 = 2131231373;
  public static final int tips4 = 2131231374;
  public static final int tipsTv = 2131231375;
  public static final int tipsTv2 = 2131231376;
  public static final int title = 2131231377;
  public static final int titleAdmost = 2131231378;
  public static final int titleDividerNoCustom = 2131231379;
  public static final int titleTv = 2131231380;
  public static final int titleTv2 = 2131231381;
  public static final int title_template = 2131231382;
  public static final int toHourPicker = 2131231383;
  public static final int toMinutePicker = 2131231384;
  public static final int top = 2131231385;
  public static final int topPanel = 2131231386;
  public static final int topPart = 2131231387;
  public static final int touch_outside = 2131231388;
  public static final int transition_current_scene = 2131231389;
  public static final int transition_layout_save = 2131231390;
  public static final int transition_position = 2131231391;
  public static final int transition_scene_layoutid_cache = 2131231392;
  public static final int transition_transform = 2131231393;
  public static final int tv = 2131231394;
  public static final int tvMagic = 2131231395;
  public static final int tvMorse = 2131231396;
  public static final int tvOk = 2131231397;
  public static final int tvSend = 2131231398;
  public static final int tvTest = 2131231399;
  public static final int tvTest1 = 2131231400;
  public static final int tvTest1During = 2131231401;
  public static final int tvTest2 = 2131231402;
  public static final int tvTest2During = 2131231403;
  public static final int tvTest3 = 2131231404;
  public static final int tvTest3During = 2131231405;
  public static final int tvTest4 = 2131231406;
  public static final int tvTest4During = 2131231407;
  public static final int tvTest5 = 2131231408;
  public static final int tvTest5During = 2131231409;
  public static final int tvTestWrapper = 2131231410;
  public static final int tvTitle = 2131231411;
  public static final int tv_msg = 2131231412;
  public static final int type = 2131231413;
  public static final int unchecked = 2131231414;
  public static final int uniform = 2131231415;
  public static final int unjppzlvwxo = 2131231416;
  public static final int unknown = 2131231417;
  public static final int unlabeled = 2131231418;
  public static final int up = 2131231419;
  public static final int useLogo = 2131231420;
  public static final int verifyBtn = 2131231421;
  public static final int verifyBtn2 = 2131231422;
  public static final int versionHolder = 2131231423;
  public static final int vertical = 2131231424;
  /**
   * Every reader refers to this field by its exact spelling. Renaming it here without changing
   * those references stops them from compiling. Because the sort position would change too, a
   * rename can also shift the values of neighbouring fields.
   */
  public static final int vibrateSwitdh = 2131231425;
  public static final int viewRoot = 2131231426;
  public static final int view_offset_helper = 2131231427;
  public static final int visible = 2131231428;
  public static final int waitText = 2131231429;
  public static final int warningText = 2131231430;
  public static final int webView1 = 2131231431;
  public static final int withText = 2131231432;
  public static final int wrap = 2131231433;
  public static final int wrap_content = 2131231434;
  public static final int wumbsbjctwwnynn = 2131231435;
  public static final int xjrcnznvwytfg = 2131231436;
  public static final int yfwagwjhqlpx = 2131231437;
  public static final int yqyijwjodm = 2131231438;
  public static final int zoneHeader = 2131231439;
  public static final int zoneId = 2131231440;
  public static final int zoneName = 2131231441;
  /**
   * This is the last and highest value. A new field that sorts after zoneType would take
   * 2131231443. One that sorts earlier would push zoneType and everything after it up by one.
   */
  public static final int zoneType = 2131231442;

  /**
   * The constructor is private and empty, and the class holds no instance state. Together with
   * final, this means no code outside the class can create or extend an instance.
   */
  private R$id() {}
}
