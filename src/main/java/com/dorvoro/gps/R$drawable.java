/*
 * Maps each drawable resource name to a fixed int key, as one public static final int field per
 * drawable and nothing else. Each field is a compile-time constant, so Java copies its value into
 * any class that reads it when that class is compiled; a class compiled against an older copy of
 * this table keeps the old number until it is rebuilt. The class declares no methods and no
 * explicit constructor, and every field is static, so an instance would carry no state. Fields are
 * listed in character order of their names, and their values rise by one per line in that same
 * order. Its binary name is the same one a nested class drawable inside a class R in this package
 * would get, so the two cannot both exist here.
 */
package com.dorvoro.gps;

/** Flat lookup class for drawable resources. */
public final class R$drawable {
  /**
   * The lowest value in this class. Each later field is exactly one above the field before it,
   * ending with xupdate_icon_app_update at 0x7f0801da. That gives 0x1da − 0x46 + 1 = 474 − 70 + 1
   * = 405 fields with no repeated value, so any two names here always map to different keys.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080046;
  public static final int abc_action_bar_item_background_material=0x7f080047;
  public static final int abc_btn_borderless_material=0x7f080048;
  public static final int abc_btn_check_material=0x7f080049;
  /**
   * A name that is a prefix of a longer name sorts first. abc_btn_check_material (0x7f080049)
   * comes just before abc_btn_check_material_anim (0x7f08004a), and the same holds for the radio
   * pair below.
   */
  public static final int abc_btn_check_material_anim=0x7f08004a;
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08004b;
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08004c;
  public static final int abc_btn_colored_material=0x7f08004d;
  public static final int abc_btn_default_mtrl_shape=0x7f08004e;
  public static final int abc_btn_radio_material=0x7f08004f;
  public static final int abc_btn_radio_material_anim=0x7f080050;
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080051;
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080052;
  /**
   * Digits in names are compared character by character, not as numbers. 00001 sorts before 00012
   * because '0' is below '1' at the fourth digit, so this field gets 0x7f080053 and the next one
   * gets 0x7f080054.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080053;
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080054;
  public static final int abc_cab_background_internal_bg=0x7f080055;
  public static final int abc_cab_background_top_material=0x7f080056;
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080057;
  public static final int abc_control_background_material=0x7f080058;
  public static final int abc_dialog_material_background=0x7f080059;
  public static final int abc_edit_text_material=0x7f08005a;
  public static final int abc_ic_ab_back_material=0x7f08005b;
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08005c;
  public static final int abc_ic_clear_material=0x7f08005d;
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08005e;
  public static final int abc_ic_go_search_api_material=0x7f08005f;
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080060;
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080061;
  public static final int abc_ic_menu_overflow_material=0x7f080062;
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080063;
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080064;
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080065;
  public static final int abc_ic_search_api_material=0x7f080066;
  public static final int abc_ic_star_black_16dp=0x7f080067;
  public static final int abc_ic_star_black_36dp=0x7f080068;
  /**
   * The three star sizes 16dp, 36dp and 48dp take three consecutive values, 0x7f080067 to
   * 0x7f080069 in the lines above and here. The half-star set repeats the pattern at 0x7f08006a to
   * 0x7f08006c.
   */
  public static final int abc_ic_star_black_48dp=0x7f080069;
  public static final int abc_ic_star_half_black_16dp=0x7f08006a;
  public static final int abc_ic_star_half_black_36dp=0x7f08006b;
  public static final int abc_ic_star_half_black_48dp=0x7f08006c;
  public static final int abc_ic_voice_search_api_material=0x7f08006d;
  public static final int abc_item_background_holo_dark=0x7f08006e;
  public static final int abc_item_background_holo_light=0x7f08006f;
  public static final int abc_list_divider_material=0x7f080070;
  public static final int abc_list_divider_mtrl_alpha=0x7f080071;
  public static final int abc_list_focused_holo=0x7f080072;
  public static final int abc_list_longpressed_holo=0x7f080073;
  public static final int abc_list_pressed_holo_dark=0x7f080074;
  public static final int abc_list_pressed_holo_light=0x7f080075;
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080076;
  public static final int abc_list_selector_background_transition_holo_light=0x7f080077;
  public static final int abc_list_selector_disabled_holo_dark=0x7f080078;
  public static final int abc_list_selector_disabled_holo_light=0x7f080079;
  public static final int abc_list_selector_holo_dark=0x7f08007a;
  public static final int abc_list_selector_holo_light=0x7f08007b;
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08007c;
  public static final int abc_popup_background_mtrl_mult=0x7f08007d;
  public static final int abc_ratingbar_indicator_material=0x7f08007e;
  public static final int abc_ratingbar_material=0x7f08007f;
  public static final int abc_ratingbar_small_material=0x7f080080;
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080081;
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080082;
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080083;
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080084;
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080085;
  public static final int abc_seekbar_thumb_material=0x7f080086;
  public static final int abc_seekbar_tick_mark_material=0x7f080087;
  public static final int abc_seekbar_track_material=0x7f080088;
  public static final int abc_spinner_mtrl_am_alpha=0x7f080089;
  public static final int abc_spinner_textfield_background_material=0x7f08008a;
  public static final int abc_switch_thumb_material=0x7f08008b;
  public static final int abc_switch_track_mtrl_alpha=0x7f08008c;
  public static final int abc_tab_indicator_material=0x7f08008d;
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08008e;
  public static final int abc_text_cursor_material=0x7f08008f;
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080090;
  public static final int abc_text_select_handle_left_mtrl_light=0x7f080091;
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080092;
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080093;
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080094;
  public static final int abc_text_select_handle_right_mtrl_light=0x7f080095;
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080096;
  public static final int abc_textfield_default_mtrl_alpha=0x7f080097;
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080098;
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080099;
  public static final int abc_textfield_search_material=0x7f08009a;
  /**
   * The last field with the abc_ prefix. The prefix spans 0x7f080046 to 0x7f08009b, which is 0x9b
   * − 0x46 + 1 = 86 consecutive values. Anything starting with a later letter follows from
   * 0x7f08009c on.
   */
  public static final int abc_vector_test=0x7f08009b;
  public static final int add_white=0x7f08009c;
  public static final int animation1=0x7f08009d;
  public static final int avd_hide_password=0x7f08009e;
  public static final int avd_show_password=0x7f08009f;
  public static final int bg_adjust_seek_bar=0x7f0800a0;
  public static final int bg_btn_grey=0x7f0800a1;
  public static final int bg_btn_red=0x7f0800a2;
  public static final int bg_circle_placeholder_error=0x7f0800a3;
  public static final int bg_dataflow=0x7f0800a4;
  public static final int bg_details_whitle=0x7f0800a5;
  public static final int bg_device_red=0x7f0800a6;
  public static final int bg_group_edit=0x7f0800a7;
  public static final int bg_line_red=0x7f0800a8;
  public static final int bg_login_psd=0x7f0800a9;
  public static final int bg_login_qr=0x7f0800aa;
  public static final int bg_monitor_black=0x7f0800ab;
  public static final int bg_placeholder_error=0x7f0800ac;
  public static final int bg_red2=0x7f0800ad;
  /**
   * Character order, not word order, decides the sequence bg_red2, bg_red22, bg_red_five,
   * bg_red_two. '2' (0x32) is below '_' (0x5f), so bg_red22 gets 0x7f0800ae, between bg_red2 at
   * 0x7f0800ad and bg_red_five at 0x7f0800af.
   */
  public static final int bg_red22=0x7f0800ae;
  public static final int bg_red_five=0x7f0800af;
  public static final int bg_red_two=0x7f0800b0;
  public static final int bg_select=0x7f0800b1;
  public static final int bg_whitle=0x7f0800b2;
  public static final int bg_whitle_22=0x7f0800b3;
  public static final int bg_whitle_five=0x7f0800b4;
  public static final int bg_whitle_fourteen=0x7f0800b5;
  public static final int bg_yellow_two=0x7f0800b6;
  public static final int brvah_sample_footer_loading=0x7f0800b7;
  public static final int brvah_sample_footer_loading_progress=0x7f0800b8;
  public static final int btn_checkbox_checked_mtrl=0x7f0800b9;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800ba;
  public static final int btn_checkbox_unchecked_mtrl=0x7f0800bb;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800bc;
  public static final int btn_radio_off_mtrl=0x7f0800bd;
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0800be;
  public static final int btn_radio_on_mtrl=0x7f0800bf;
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0800c0;
  public static final int cancel=0x7f0800c1;
  /**
   * The four suffixes acc, idle, run and stop sort in that order, so each four-field group here
   * takes consecutive values. car_acc 0x7f0800c2 + 3 = car_stop 0x7f0800c5, and the emv_, hat_,
   * other_, police_ and van_ groups below keep the same spacing. Each group's acc value plus an
   * offset of 0 to 3 reaches its acc, idle, run or stop field.
   */
  public static final int car_acc=0x7f0800c2;
  public static final int car_idle=0x7f0800c3;
  public static final int car_run=0x7f0800c4;
  public static final int car_stop=0x7f0800c5;
  public static final int design_bottom_navigation_item_background=0x7f0800c6;
  public static final int design_fab_background=0x7f0800c7;
  public static final int design_ic_visibility=0x7f0800c8;
  public static final int design_ic_visibility_off=0x7f0800c9;
  public static final int design_password_eye=0x7f0800ca;
  public static final int design_snackbar_background=0x7f0800cb;
  /**
   * The emv_ group runs from 0x7f0800cc to 0x7f0800cf. It sits 10 above the car_ group because the
   * six design_ fields lie between them: 0x7f0800cc − 0x7f0800c2 = 10 = 4 car_ fields + 6 design_
   * fields.
   */
  public static final int emv_acc=0x7f0800cc;
  public static final int emv_idle=0x7f0800cd;
  public static final int emv_run=0x7f0800ce;
  public static final int emv_stop=0x7f0800cf;
  public static final int error=0x7f0800d0;
  public static final int et_ic_clear=0x7f0800d1;
  public static final int exit=0x7f0800d2;
  public static final int exit_small=0x7f0800d3;
  /**
   * The hat_ group, 0x7f0800d4 to 0x7f0800d7. Its acc value is 8 above emv_acc, across the four
   * emv_ fields and the four fields error, et_ic_clear, exit and exit_small.
   */
  public static final int hat_acc=0x7f0800d4;
  public static final int hat_idle=0x7f0800d5;
  public static final int hat_run=0x7f0800d6;
  public static final int hat_stop=0x7f0800d7;
  public static final int ic_add=0x7f0800d8;
  public static final int ic_arrow_down=0x7f0800d9;
  public static final int ic_arrow_up=0x7f0800da;
  public static final int ic_back_left_black=0x7f0800db;
  public static final int ic_back_left_white=0x7f0800dc;
  public static final int ic_back_right_small=0x7f0800dd;
  /**
   * ic_check_white_24dp and ic_clear_white_24dp fall in check-then-clear order because "che" sorts
   * below "cle". Their keys are 0x7f0800de and 0x7f0800df.
   */
  public static final int ic_check_white_24dp=0x7f0800de;
  public static final int ic_clear_white_24dp=0x7f0800df;
  public static final int ic_empty=0x7f0800e0;
  public static final int ic_error_outline_white_24dp=0x7f0800e1;
  public static final int ic_gps=0x7f0800e2;
  public static final int ic_info=0x7f0800e3;
  public static final int ic_info_outline_white_24dp=0x7f0800e4;
  public static final int ic_launcher_background=0x7f0800e5;
  public static final int ic_launcher_foreground=0x7f0800e6;
  public static final int ic_mtrl_chip_checked_black=0x7f0800e7;
  public static final int ic_mtrl_chip_checked_circle=0x7f0800e8;
  public static final int ic_mtrl_chip_close_circle=0x7f0800e9;
  public static final int ic_notify_done=0x7f0800ea;
  public static final int ic_notify_error=0x7f0800eb;
  public static final int ic_notify_info=0x7f0800ec;
  public static final int ic_phone=0x7f0800ed;
  public static final int ic_red_start=0x7f0800ee;
  public static final int ic_refresh_location=0x7f0800ef;
  public static final int ic_select_black=0x7f0800f0;
  public static final int ic_server=0x7f0800f1;
  public static final int ic_switch=0x7f0800f2;
  public static final int ic_wallet=0x7f0800f3;
  public static final int ic_wallet_small=0x7f0800f4;
  public static final int isb_indicator_rounded_corners=0x7f0800f5;
  public static final int isb_indicator_square_corners=0x7f0800f6;
  public static final int jpush_ic_action_cancle=0x7f0800f7;
  public static final int jpush_ic_action_close=0x7f0800f8;
  public static final int jpush_ic_action_close2=0x7f0800f9;
  public static final int jpush_ic_richpush_actionbar_back=0x7f0800fa;
  public static final int jpush_ic_richpush_actionbar_divider=0x7f0800fb;
  public static final int jpush_richpush_btn_selector=0x7f0800fc;
  public static final int jpush_richpush_progressbar=0x7f0800fd;
  public static final int layer_search_bg=0x7f0800fe;
  public static final int login_pwd_svg=0x7f0800ff;
  public static final int login_usename_svg=0x7f080100;
  /**
   * The md_ fields run from 0x7f080101 to 0x7f08010c, which is 12 keys. Within them a plain name
   * sorts before its _dark variant, for example md_btn_selected at 0x7f080101 and
   * md_btn_selected_dark at 0x7f080102.
   */
  public static final int md_btn_selected=0x7f080101;
  public static final int md_btn_selected_dark=0x7f080102;
  public static final int md_btn_selector=0x7f080103;
  public static final int md_btn_selector_dark=0x7f080104;
  public static final int md_btn_shape=0x7f080105;
  public static final int md_item_selected=0x7f080106;
  public static final int md_item_selected_dark=0x7f080107;
  public static final int md_item_selector=0x7f080108;
  public static final int md_item_selector_dark=0x7f080109;
  public static final int md_item_shape=0x7f08010a;
  public static final int md_nav_back=0x7f08010b;
  public static final int md_transparent=0x7f08010c;
  public static final int monitor_right_bg=0x7f08010d;
  public static final int monitor_seek=0x7f08010e;
  public static final int mtrl_snackbar_background=0x7f08010f;
  public static final int mtrl_tabs_default_indicator=0x7f080110;
  public static final int my_about=0x7f080111;
  public static final int my_cursor=0x7f080112;
  public static final int my_push=0x7f080113;
  public static final int my_pwd=0x7f080114;
  public static final int my_wallet=0x7f080115;
  public static final int navigation_empty_icon=0x7f080116;
  public static final int notification_action_background=0x7f080117;
  public static final int notification_bg=0x7f080118;
  public static final int notification_bg_low=0x7f080119;
  public static final int notification_bg_low_normal=0x7f08011a;
  public static final int notification_bg_low_pressed=0x7f08011b;
  public static final int notification_bg_normal=0x7f08011c;
  public static final int notification_bg_normal_pressed=0x7f08011d;
  public static final int notification_icon_background=0x7f08011e;
  public static final int notification_template_icon_bg=0x7f08011f;
  public static final int notification_template_icon_low_bg=0x7f080120;
  public static final int notification_tile_bg=0x7f080121;
  public static final int notify_panel_notification_icon_bg=0x7f080122;
  /**
   * The other_ group, 0x7f080123 to 0x7f080126. The acc-to-stop offset of 3 is the same as in the
   * car_ group.
   */
  public static final int other_acc=0x7f080123;
  public static final int other_idle=0x7f080124;
  public static final int other_run=0x7f080125;
  public static final int other_stop=0x7f080126;
  public static final int picker_bg=0x7f080127;
  /**
   * Start of the picture_ fields. They run from here (0x7f080128) to picture_wechat_select_cb
   * (0x7f08016e), which is 0x16e − 0x128 + 1 = 71 consecutive keys.
   */
  public static final int picture_album_bg=0x7f080128;
  public static final int picture_anim_progress=0x7f080129;
  public static final int picture_audio_placeholder=0x7f08012a;
  public static final int picture_btn_left_bottom_selector=0x7f08012b;
  public static final int picture_btn_left_false=0x7f08012c;
  public static final int picture_btn_left_true=0x7f08012d;
  public static final int picture_btn_music_shape=0x7f08012e;
  public static final int picture_btn_right_bottom_selector=0x7f08012f;
  public static final int picture_btn_right_false=0x7f080130;
  public static final int picture_btn_right_true=0x7f080131;
  public static final int picture_check_green=0x7f080132;
  public static final int picture_checkbox_selector=0x7f080133;
  public static final int picture_dialog_custom_bg=0x7f080134;
  public static final int picture_dialog_shadow=0x7f080135;
  public static final int picture_gif_tag=0x7f080136;
  public static final int picture_ic_camera=0x7f080137;
  public static final int picture_ic_flash_auto=0x7f080138;
  public static final int picture_ic_flash_off=0x7f080139;
  public static final int picture_ic_flash_on=0x7f08013a;
  public static final int picture_icon_arrow_down=0x7f08013b;
  public static final int picture_icon_arrow_up=0x7f08013c;
  public static final int picture_icon_audio=0x7f08013d;
  public static final int picture_icon_audio_bg=0x7f08013e;
  public static final int picture_icon_back=0x7f08013f;
  /**
   * picture_icon_black_delete (0x7f080140) sorts before picture_icon_blue_org_normal (0x7f080141)
   * because "bla" is below "blu". The colour words here do not group by colour.
   */
  public static final int picture_icon_black_delete=0x7f080140;
  public static final int picture_icon_blue_org_normal=0x7f080141;
  public static final int picture_icon_camera=0x7f080142;
  public static final int picture_icon_check=0x7f080143;
  public static final int picture_icon_checked=0x7f080144;
  public static final int picture_icon_close=0x7f080145;
  public static final int picture_icon_data_error=0x7f080146;
  public static final int picture_icon_def=0x7f080147;
  public static final int picture_icon_def_qq=0x7f080148;
  public static final int picture_icon_delete=0x7f080149;
  public static final int picture_icon_delete_photo=0x7f08014a;
  public static final int picture_icon_grey_org_normal=0x7f08014b;
  public static final int picture_icon_more=0x7f08014c;
  public static final int picture_icon_no_data=0x7f08014d;
  public static final int picture_icon_org_normal=0x7f08014e;
  public static final int picture_icon_org_selected=0x7f08014f;
  public static final int picture_icon_placeholder=0x7f080150;
  public static final int picture_icon_progress=0x7f080151;
  public static final int picture_icon_sel=0x7f080152;
  public static final int picture_icon_sel_qq=0x7f080153;
  public static final int picture_icon_shadow_bg=0x7f080154;
  public static final int picture_icon_video=0x7f080155;
  public static final int picture_icon_video_play=0x7f080156;
  public static final int picture_icon_warning=0x7f080157;
  public static final int picture_icon_wechat_check=0x7f080158;
  public static final int picture_icon_wechat_down=0x7f080159;
  public static final int picture_icon_wechat_up=0x7f08015a;
  public static final int picture_image_placeholder=0x7f08015b;
  public static final int picture_item_select_bg=0x7f08015c;
  public static final int picture_layer_progress=0x7f08015d;
  public static final int picture_num_oval=0x7f08015e;
  public static final int picture_orange_oval=0x7f08015f;
  /**
   * The three checkbox-named fields take 0x7f080160 to 0x7f080162 in character order, and the two
   * fields after them continue the sequence at 0x7f080163 and 0x7f080164.
   */
  public static final int picture_original_blue_checkbox=0x7f080160;
  public static final int picture_original_checkbox=0x7f080161;
  public static final int picture_original_wechat_checkbox=0x7f080162;
  public static final int picture_original_wechat_normal=0x7f080163;
  public static final int picture_original_wechat_selected=0x7f080164;
  public static final int picture_preview_gallery_border_bg=0x7f080165;
  public static final int picture_sb_thumb=0x7f080166;
  public static final int picture_seek_bar_thumb_normal=0x7f080167;
  public static final int picture_seek_bar_thumb_pressed=0x7f080168;
  public static final int picture_send_button_bg=0x7f080169;
  public static final int picture_send_button_default_bg=0x7f08016a;
  public static final int picture_wechat_num_oval_normal=0x7f08016b;
  public static final int picture_wechat_num_oval_selected=0x7f08016c;
  public static final int picture_wechat_num_selector=0x7f08016d;
  public static final int picture_wechat_select_cb=0x7f08016e;
  /**
   * The police_ group, 0x7f08016f to 0x7f080172. It keeps the same acc, idle, run, stop order and
   * the 0–3 offsets.
   */
  public static final int police_acc=0x7f08016f;
  public static final int police_idle=0x7f080170;
  public static final int police_run=0x7f080171;
  public static final int police_stop=0x7f080172;
  public static final int pop_bg=0x7f080173;
  public static final int red_start=0x7f080174;
  public static final int ripple_bg=0x7f080175;
  public static final int rv_message_null=0x7f080176;
  public static final int search_small_gray=0x7f080177;
  public static final int search_white=0x7f080178;
  /**
   * The select_ fields (0x7f080179 to 0x7f08018d) all sort before the selector_ fields (0x7f08018e
   * to 0x7f080198). "select_" compares '_' (0x5f) against 'o' (0x6f) in "selecto", and 0x5f is
   * lower.
   */
  public static final int select_button=0x7f080179;
  public static final int select_cb_text=0x7f08017a;
  public static final int select_collection=0x7f08017b;
  public static final int select_group_current=0x7f08017c;
  public static final int select_list_item_bg_conrners4=0x7f08017d;
  public static final int select_login_set=0x7f08017e;
  public static final int select_map_arrow=0x7f08017f;
  public static final int select_map_panorama_contorl=0x7f080180;
  public static final int select_monitor_car_fence=0x7f080181;
  public static final int select_monitor_car_location=0x7f080182;
  public static final int select_monitor_location=0x7f080183;
  public static final int select_monitor_panorama=0x7f080184;
  public static final int select_monitor_satellite=0x7f080185;
  public static final int select_monitor_traffic=0x7f080186;
  public static final int select_navigation=0x7f080187;
  public static final int select_people_set=0x7f080188;
  public static final int select_seekbar=0x7f080189;
  public static final int select_spinner_bg=0x7f08018a;
  public static final int select_text=0x7f08018b;
  /**
   * select_text2 (0x7f08018c) follows select_text (0x7f08018b) because a name that is a prefix of
   * another comes first. It precedes select_track_traffic because 'e' is below 'r'.
   */
  public static final int select_text2=0x7f08018c;
  public static final int select_track_traffic=0x7f08018d;
  public static final int selector_btn_unalarm=0x7f08018e;
  public static final int selector_capture_back=0x7f08018f;
  public static final int selector_cb=0x7f080190;
  public static final int selector_cb2=0x7f080191;
  public static final int selector_circle_btn_submit=0x7f080192;
  public static final int selector_list_item_bg=0x7f080193;
  public static final int selector_main_button=0x7f080194;
  public static final int selector_pickerview_btn=0x7f080195;
  public static final int selector_push_setting_cb=0x7f080196;
  public static final int selector_start=0x7f080197;
  public static final int selector_take_photo=0x7f080198;
  /**
   * setting (0x7f080199) sorts between the selector_ fields and the shape_ fields because "set" is
   * above "sel" and below "sha".
   */
  public static final int setting=0x7f080199;
  public static final int shape_bg_vip=0x7f08019a;
  public static final int shape_dragger_bg=0x7f08019b;
  public static final int shape_gradient_bg_blue_conrners_22=0x7f08019c;
  public static final int shape_gradient_bg_red_conrners_22=0x7f08019d;
  /**
   * The normal and select variants of shape_list_item_bg take consecutive keys 0x7f08019e and
   * 0x7f08019f, in character order of the final word.
   */
  public static final int shape_list_item_bg_normal=0x7f08019e;
  public static final int shape_list_item_bg_select=0x7f08019f;
  public static final int shape_login_edit_bg=0x7f0801a0;
  public static final int shape_main_button=0x7f0801a1;
  public static final int shape_main_edit=0x7f0801a2;
  public static final int shape_main_imageview=0x7f0801a3;
  public static final int shape_main_title=0x7f0801a4;
  public static final int shape_normal_bg=0x7f0801a5;
  public static final int shape_rectangle_bg_white_conrners16=0x7f0801a6;
  public static final int shape_rectangle_bg_white_conrners4=0x7f0801a7;
  public static final int shape_rectangle_stroke_blue_conrners4=0x7f0801a8;
  public static final int shape_rectangle_stroke_blue_solide_blue_conrners4=0x7f0801a9;
  public static final int shape_solid_white_conrners_2dp=0x7f0801aa;
  public static final int shape_spinner_disable=0x7f0801ab;
  public static final int shape_spinner_drop_down_bg_radius=0x7f0801ac;
  public static final int shape_spinner_normal=0x7f0801ad;
  public static final int shape_spinner_touch=0x7f0801ae;
  public static final int shape_update_version_bg=0x7f0801af;
  /**
   * The five shape_vehicle_back_ colours take 0x7f0801b0 to 0x7f0801b4 in alphabetical colour
   * order: black, blue, green, white, yellow.
   */
  public static final int shape_vehicle_back_black=0x7f0801b0;
  public static final int shape_vehicle_back_blue=0x7f0801b1;
  public static final int shape_vehicle_back_green=0x7f0801b2;
  public static final int shape_vehicle_back_white=0x7f0801b3;
  public static final int shape_vehicle_back_yellow=0x7f0801b4;
  public static final int shape_vip_pay_bg=0x7f0801b5;
  public static final int tip_dialog_bg=0x7f0801b6;
  public static final int toast_frame=0x7f0801b7;
  public static final int tooltip_frame_dark=0x7f0801b8;
  public static final int tooltip_frame_light=0x7f0801b9;
  public static final int transparent_bg=0x7f0801ba;
  public static final int ucrop_crop=0x7f0801bb;
  public static final int ucrop_gif_bg=0x7f0801bc;
  public static final int ucrop_ic_angle=0x7f0801bd;
  public static final int ucrop_ic_crop=0x7f0801be;
  public static final int ucrop_ic_crop_unselected=0x7f0801bf;
  public static final int ucrop_ic_cross=0x7f0801c0;
  public static final int ucrop_ic_default_video=0x7f0801c1;
  public static final int ucrop_ic_done=0x7f0801c2;
  public static final int ucrop_ic_next=0x7f0801c3;
  public static final int ucrop_ic_reset=0x7f0801c4;
  public static final int ucrop_ic_rotate=0x7f0801c5;
  public static final int ucrop_ic_rotate_unselected=0x7f0801c6;
  public static final int ucrop_ic_scale=0x7f0801c7;
  public static final int ucrop_ic_scale_unselected=0x7f0801c8;
  public static final int ucrop_oval_true=0x7f0801c9;
  public static final int ucrop_rotate=0x7f0801ca;
  public static final int ucrop_scale=0x7f0801cb;
  public static final int ucrop_shadow_upside=0x7f0801cc;
  public static final int ucrop_vector_ic_crop=0x7f0801cd;
  public static final int ucrop_vector_loader=0x7f0801ce;
  public static final int ucrop_vector_loader_animated=0x7f0801cf;
  public static final int ucrop_wrapper_controls_shape=0x7f0801d0;
  public static final int user_share=0x7f0801d1;
  /**
   * The van_ group, 0x7f0801d2 to 0x7f0801d5. It is the last of the four-suffix groups, and
   * van_acc + 3 = van_stop as in the others.
   */
  public static final int van_acc=0x7f0801d2;
  public static final int van_idle=0x7f0801d3;
  public static final int van_run=0x7f0801d4;
  public static final int van_stop=0x7f0801d5;
  public static final int white_bg=0x7f0801d6;
  public static final int xupdate_bg_app_info=0x7f0801d7;
  public static final int xupdate_bg_app_top=0x7f0801d8;
  public static final int xupdate_icon_app_close=0x7f0801d9;
  /**
   * The highest key in this class. No later field continues the sequence, so 0x7f0801da closes the
   * range that began at 0x7f080046.
   */
  public static final int xupdate_icon_app_update=0x7f0801da;
}
