/*
 * Maps string resource names to int ids as static final fields, so code in this package can look
 * up strings by name instead of hard-coding numbers. Every id shares the high bits 0x7f0f, which
 * in the Android resource id layout (package byte, type byte, 16-bit entry index) marks one
 * resource type within the app package. Entry indexes rise down the file as the names move through
 * ASCII order, so names that start with an uppercase letter come first. Most fields are
 * compile-time constants; three are blank finals that the static block fills in once, when the
 * class is first initialized.
 */
package com.lanredor.alert.flashlightoncall.lib;

/**
 * Declared final with a private constructor, so it serves only as a holder of static ids; an id
 * such as 0x7f0f0000 splits into package 0x7f, type 0x0f and entry 0x0000.
 */
public final class R$string {
  /**
   * Entry index 0, the lowest in the file. 'G' (0x47) sorts before 'V' (0x56), and both sort
   * before '_' (0x5F), which is why AMRGo and AMRVersion come ahead of the AMR_ names.
   */
  public static final int AMRGo=0x7f0f0000;
  public static final int AMRVersion=0x7f0f0001;
  public static final int AMR_experiment_detail=0x7f0f0002;
  public static final int AMR_text_ad=0x7f0f0003;
  public static final int AMR_text_ad_all_caps=0x7f0f0004;
  public static final int AMR_text_adv_id=0x7f0f0005;
  public static final int AMR_text_amr_sdk_version=0x7f0f0006;
  public static final int AMR_text_app_id=0x7f0f0007;
  public static final int AMR_text_available_networks=0x7f0f0008;
  public static final int AMR_text_back=0x7f0f0009;
  public static final int AMR_text_c=0x7f0f000a;
  public static final int AMR_text_calculated=0x7f0f000b;
  public static final int AMR_text_deneme=0x7f0f000c;
  public static final int AMR_text_info_big=0x7f0f000d;
  public static final int AMR_text_install=0x7f0f000e;
  public static final int AMR_text_n=0x7f0f000f;
  public static final int AMR_text_network=0x7f0f0010;
  public static final int AMR_text_only_line=0x7f0f0011;
  public static final int AMR_text_panel_popup_info=0x7f0f0012;
  public static final int AMR_text_priority_1=0x7f0f0013;
  public static final int AMR_text_raw=0x7f0f0014;
  public static final int AMR_text_read_more=0x7f0f0015;
  public static final int AMR_text_s=0x7f0f0016;
  public static final int AMR_text_sdk_information=0x7f0f0017;
  public static final int AMR_text_sdk_version=0x7f0f0018;
  public static final int AMR_text_sponsored=0x7f0f0019;
  public static final int AMR_text_test_i=0x7f0f001a;
  public static final int AMR_text_test_suite_adapterVersion=0x7f0f001b;
  public static final int AMR_text_test_suite_appVer=0x7f0f001c;
  public static final int AMR_text_test_suite_availableAdapters=0x7f0f001d;
  public static final int AMR_text_test_suite_checkErrors=0x7f0f001e;
  public static final int AMR_text_test_suite_consent=0x7f0f001f;
  public static final int AMR_text_test_suite_error=0x7f0f0020;
  public static final int AMR_text_test_suite_errorInfo=0x7f0f0021;
  public static final int AMR_text_test_suite_experiment=0x7f0f0022;
  public static final int AMR_text_test_suite_experiment_question=0x7f0f0023;
  public static final int AMR_text_test_suite_getZones=0x7f0f0024;
  public static final int AMR_text_test_suite_group=0x7f0f0025;
  public static final int AMR_text_test_suite_isChild=0x7f0f0026;
  public static final int AMR_text_test_suite_load=0x7f0f0027;
  public static final int AMR_text_test_suite_name=0x7f0f0028;
  public static final int AMR_text_test_suite_network=0x7f0f0029;
  public static final int AMR_text_test_suite_networkError=0x7f0f002a;
  public static final int AMR_text_test_suite_networkPlural=0x7f0f002b;
  public static final int AMR_text_test_suite_networkSingular=0x7f0f002c;
  public static final int AMR_text_test_suite_networkWarning=0x7f0f002d;
  public static final int AMR_text_test_suite_noError=0x7f0f002e;
  public static final int AMR_text_test_suite_noErrorInfo=0x7f0f002f;
  public static final int AMR_text_test_suite_placement=0x7f0f0030;
  public static final int AMR_text_test_suite_privacyStatus=0x7f0f0031;
  public static final int AMR_text_test_suite_sdkVersion=0x7f0f0032;
  public static final int AMR_text_test_suite_show=0x7f0f0033;
  public static final int AMR_text_test_suite_supAdTypes=0x7f0f0034;
  public static final int AMR_text_test_suite_title=0x7f0f0035;
  public static final int AMR_text_test_suite_wait=0x7f0f0036;
  public static final int AMR_text_test_suite_warningInfo=0x7f0f0037;
  public static final int AMR_text_test_suite_zone=0x7f0f0038;
  public static final int AMR_text_weight_fp=0x7f0f0039;
  public static final int AMR_text_x=0x7f0f003a;
  /**
   * AdMost_ names follow every AMR name because 'M' (0x4D) sorts before 'd' (0x64), so AMR_text_x
   * takes entry 0x3a and this one takes 0x3b.
   */
  public static final int AdMost_continue_to_app=0x7f0f003b;
  public static final int AdMost_go_text=0x7f0f003c;
  public static final int AdMost_loading=0x7f0f003d;
  public static final int AdMost_text_ad_all_caps=0x7f0f003e;
  public static final int AdMost_text_skip=0x7f0f003f;
  public static final int AdMost_text_sponsored=0x7f0f0040;
  public static final int AdMost_text_x=0x7f0f0041;
  public static final int AdMost_video_close=0x7f0f0042;
  public static final int AdMost_video_connection_explanation=0x7f0f0043;
  public static final int AdMost_video_connection_title=0x7f0f0044;
  public static final int AdMost_video_continue=0x7f0f0045;
  /**
   * First lowercase-led name: lowercase letters sort after all uppercase ones, so the abc_ names
   * pick up at entry 0x46, right after AdMost_video_continue at 0x45.
   */
  public static final int abc_action_bar_home_description=0x7f0f0046;
  public static final int abc_action_bar_up_description=0x7f0f0047;
  public static final int abc_action_menu_overflow_description=0x7f0f0048;
  public static final int abc_action_mode_done=0x7f0f0049;
  /**
   * Comes before abc_activitychooserview_choose_application because '_' (0x5F) sorts below 'c'
   * (0x63) at the point where the two names differ.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f0f004a;
  public static final int abc_activitychooserview_choose_application=0x7f0f004b;
  public static final int abc_capital_off=0x7f0f004c;
  public static final int abc_capital_on=0x7f0f004d;
  public static final int abc_menu_alt_shortcut_label=0x7f0f004e;
  public static final int abc_menu_ctrl_shortcut_label=0x7f0f004f;
  public static final int abc_menu_delete_shortcut_label=0x7f0f0050;
  public static final int abc_menu_enter_shortcut_label=0x7f0f0051;
  public static final int abc_menu_function_shortcut_label=0x7f0f0052;
  public static final int abc_menu_meta_shortcut_label=0x7f0f0053;
  public static final int abc_menu_shift_shortcut_label=0x7f0f0054;
  public static final int abc_menu_space_shortcut_label=0x7f0f0055;
  public static final int abc_menu_sym_shortcut_label=0x7f0f0056;
  public static final int abc_prepend_shortcut_label=0x7f0f0057;
  public static final int abc_search_hint=0x7f0f0058;
  public static final int abc_searchview_description_clear=0x7f0f0059;
  public static final int abc_searchview_description_query=0x7f0f005a;
  public static final int abc_searchview_description_search=0x7f0f005b;
  public static final int abc_searchview_description_submit=0x7f0f005c;
  public static final int abc_searchview_description_voice=0x7f0f005d;
  public static final int abc_shareactionprovider_share_with=0x7f0f005e;
  public static final int abc_shareactionprovider_share_with_application=0x7f0f005f;
  public static final int abc_toolbar_collapse_description=0x7f0f0060;
  /**
   * A constant expression, so javac copies 0x7f0f0061 into each class that reads it; if the value
   * changes, those classes keep the old number until they are recompiled.
   */
  public static final int admob_id=0x7f0f0061;
  /**
   * Blank final with no initializer here: the static block gives it 0x7f0f0062, the slot between
   * admob_id (0x61) and app_name (0x63). Because it is not a constant expression, it cannot serve
   * as a switch case label.
   */
  public static final int admost_id;
  /**
   * Follows app_name because '_' (0x5F) sorts before 'b' (0x62).
   */
  public static final int app_name=0x7f0f0063;
  public static final int appbar_scrolling_view_behavior=0x7f0f0064;
  public static final int bottom_sheet_behavior=0x7f0f0065;
  public static final int character_counter_content_description=0x7f0f0066;
  public static final int character_counter_overflowed_content_description=0x7f0f0067;
  public static final int character_counter_pattern=0x7f0f0068;
  public static final int chip_text=0x7f0f0069;
  public static final int clear_text_end_icon_content_description=0x7f0f006a;
  public static final int com_facebook_device_auth_instructions=0x7f0f006b;
  public static final int com_facebook_image_download_unknown_error=0x7f0f006c;
  public static final int com_facebook_internet_permission_error_message=0x7f0f006d;
  public static final int com_facebook_internet_permission_error_title=0x7f0f006e;
  public static final int com_facebook_like_button_liked=0x7f0f006f;
  public static final int com_facebook_like_button_not_liked=0x7f0f0070;
  public static final int com_facebook_loading=0x7f0f0071;
  public static final int com_facebook_loginview_cancel_action=0x7f0f0072;
  public static final int com_facebook_loginview_log_in_button=0x7f0f0073;
  public static final int com_facebook_loginview_log_in_button_continue=0x7f0f0074;
  public static final int com_facebook_loginview_log_in_button_long=0x7f0f0075;
  public static final int com_facebook_loginview_log_out_action=0x7f0f0076;
  public static final int com_facebook_loginview_log_out_button=0x7f0f0077;
  public static final int com_facebook_loginview_logged_in_as=0x7f0f0078;
  public static final int com_facebook_loginview_logged_in_using_facebook=0x7f0f0079;
  public static final int com_facebook_send_button_text=0x7f0f007a;
  public static final int com_facebook_share_button_text=0x7f0f007b;
  public static final int com_facebook_smart_device_instructions=0x7f0f007c;
  public static final int com_facebook_smart_device_instructions_or=0x7f0f007d;
  public static final int com_facebook_smart_login_confirmation_cancel=0x7f0f007e;
  public static final int com_facebook_smart_login_confirmation_continue_as=0x7f0f007f;
  public static final int com_facebook_smart_login_confirmation_title=0x7f0f0080;
  public static final int com_facebook_tooltip_default=0x7f0f0081;
  /**
   * Sorts after every com_facebook_ name because, after the shared prefix com, '_' (0x5F) is lower
   * than 'm' (0x6D).
   */
  public static final int common_google_play_services_unknown_issue=0x7f0f0082;
  public static final int error_icon_content_description=0x7f0f0085;
  public static final int exposed_dropdown_menu_content_description=0x7f0f0086;
  public static final int fab_transformation_scrim_behavior=0x7f0f0087;
  public static final int fab_transformation_sheet_behavior=0x7f0f0088;
  /**
   * Blank final like admost_id; its static-block value 0x7f0f0089 lies between
   * fab_transformation_sheet_behavior (0x88) and hide_bottom_view_on_scroll_behavior (0x90),
   * matching its sorted position.
   */
  public static final int facebook_id;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f0f0090;
  public static final int icon_content_description=0x7f0f0091;
  public static final int messenger_send_button_text=0x7f0f0093;
  public static final int mtrl_badge_numberless_content_description=0x7f0f0094;
  public static final int mtrl_chip_close_icon_content_description=0x7f0f0095;
  public static final int mtrl_exceed_max_badge_number_suffix=0x7f0f0096;
  /**
   * Takes the first picker entry because the '1' (0x31) in a11y sorts below the 'n' (0x6E) of
   * announce.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f0f0097;
  public static final int mtrl_picker_a11y_prev_month=0x7f0f0098;
  public static final int mtrl_picker_announce_current_selection=0x7f0f0099;
  public static final int mtrl_picker_cancel=0x7f0f009a;
  public static final int mtrl_picker_confirm=0x7f0f009b;
  public static final int mtrl_picker_date_header_selected=0x7f0f009c;
  public static final int mtrl_picker_date_header_title=0x7f0f009d;
  public static final int mtrl_picker_date_header_unselected=0x7f0f009e;
  public static final int mtrl_picker_day_of_week_column_header=0x7f0f009f;
  public static final int mtrl_picker_invalid_format=0x7f0f00a0;
  public static final int mtrl_picker_invalid_format_example=0x7f0f00a1;
  public static final int mtrl_picker_invalid_format_use=0x7f0f00a2;
  public static final int mtrl_picker_invalid_range=0x7f0f00a3;
  public static final int mtrl_picker_navigate_to_year_description=0x7f0f00a4;
  public static final int mtrl_picker_out_of_range=0x7f0f00a5;
  public static final int mtrl_picker_range_header_only_end_selected=0x7f0f00a6;
  public static final int mtrl_picker_range_header_only_start_selected=0x7f0f00a7;
  public static final int mtrl_picker_range_header_selected=0x7f0f00a8;
  public static final int mtrl_picker_range_header_title=0x7f0f00a9;
  public static final int mtrl_picker_range_header_unselected=0x7f0f00aa;
  public static final int mtrl_picker_save=0x7f0f00ab;
  public static final int mtrl_picker_text_input_date_hint=0x7f0f00ac;
  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f0f00ad;
  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f0f00ae;
  public static final int mtrl_picker_text_input_day_abbr=0x7f0f00af;
  public static final int mtrl_picker_text_input_month_abbr=0x7f0f00b0;
  public static final int mtrl_picker_text_input_year_abbr=0x7f0f00b1;
  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f0f00b2;
  public static final int mtrl_picker_toggle_to_day_selection=0x7f0f00b3;
  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f0f00b4;
  public static final int mtrl_picker_toggle_to_year_selection=0x7f0f00b5;
  public static final int offline_notification_text=0x7f0f00b9;
  public static final int offline_notification_title=0x7f0f00ba;
  /**
   * Comes before offline_opt_in_confirmation because a name sorts before any longer name that
   * extends it.
   */
  public static final int offline_opt_in_confirm=0x7f0f00bb;
  public static final int offline_opt_in_confirmation=0x7f0f00bc;
  public static final int offline_opt_in_decline=0x7f0f00bd;
  public static final int offline_opt_in_message=0x7f0f00be;
  public static final int offline_opt_in_title=0x7f0f00bf;
  public static final int password_toggle_content_description=0x7f0f00c0;
  public static final int path_password_eye=0x7f0f00c1;
  public static final int path_password_eye_mask_strike_through=0x7f0f00c2;
  public static final int path_password_eye_mask_visible=0x7f0f00c3;
  public static final int path_password_strike_through=0x7f0f00c4;
  /**
   * s1 to s7 hold consecutive entries 0xc6 through 0xcc. They precede search_menu_title because
   * the digit '1' (0x31) sorts below 'e' (0x65).
   */
  public static final int s1=0x7f0f00c6;
  public static final int s2=0x7f0f00c7;
  public static final int s3=0x7f0f00c8;
  public static final int s4=0x7f0f00c9;
  public static final int s5=0x7f0f00ca;
  public static final int s6=0x7f0f00cb;
  public static final int s7=0x7f0f00cc;
  public static final int search_menu_title=0x7f0f00cd;
  /**
   * Third blank final; the static block assigns 0x7f0f00ce, between search_menu_title (0xcd) and
   * status_bar_notification_info_overflow (0xcf).
   */
  public static final int server_url;
  /**
   * Highest entry in the file, 0x7f0f00cf, since 'st' sorts after 'se'.
   */
  public static final int status_bar_notification_info_overflow=0x7f0f00cf;

  // Assigned at class init so these ids are not inlined as compile-time constants
  static {
    // Each blank final must be assigned exactly once in this block, or the class does not compile.
    // Because these fields are not constants, a read from another class first triggers this
    // class's initialization, which runs this block.
    admost_id=0x7f0f0062;
    // None of the three assignments reads another field, so their order within the block has no
    // effect on the values.
    facebook_id=0x7f0f0089;
    server_url=0x7f0f00ce;
  }

  /**
   * Private and empty: nothing outside can create an instance, and none is needed since every
   * member is static.
   */
  private R$string() {}
}
