/*
 * Maps 1540 names to int constants, one public static final int per name, and has no methods or
 * mutable state. The values run from 0x7f090000 at the top to 0x7f090603 at the bottom, one per
 * declaration, so the 1540 names fill that span with no value used twice. Names are laid out in
 * character-code order, so uppercase letters, digits and the underscore sort ahead of lowercase
 * letters at the same position, and related-looking names can land far apart. Each member is a
 * constant variable with a literal initialiser. javac therefore copies the number into every class
 * that reads it, and such a class keeps the old number until it is recompiled.
 */
package com.dorvoro.gps;

/**
 * The class is declared final, so it cannot be subclassed. It declares no constructor, so Java
 * supplies the default public no-argument one, but no member needs an instance; callers read the
 * fields statically as R$id.name. The dollar sign is an ordinary identifier character here, so
 * source must spell the type exactly as R$id.
 */
public final class R$id {
    /**
     * ALT has 0x7f090000 (2131296256 decimal), the lowest value in the table, because 'A' (0x41)
     * is the lowest leading character of any name. Even the last value, 0x7f090603 (2131297795),
     * stays below Integer.MAX_VALUE (2147483647), so every constant is a positive int and a check
     * such as id > 0 holds for all of them. Each value is its own literal, so editing one line
     * moves only that constant and nothing recomputes its neighbours.
     */
    public static final int ALT = 0x7f090000;
    public static final int BLOCK = 0x7f090001;
    public static final int BOTH = 0x7f090002;
    /**
     * BOTTOM (0x7f090003) and the lowercase bottom further down (0x7f0900a7) are separate
     * constants because Java identifiers are case-sensitive. Passing one where the other is
     * expected compiles cleanly but yields a different number, so a lookup keyed on that number
     * will not find what the other name refers to.
     */
    public static final int BOTTOM = 0x7f090003;
    /**
     * BaseQuickAdapter_databinding_support comes after BOTTOM rather than before it. Both start
     * with 'B', but at the second character 'O' (0x4F) sorts below 'a' (0x61). The four
     * BaseQuickAdapter_ names then take 0x7f090004 to 0x7f090007, ordered by the first differing
     * letter of their suffixes: d-a, d-r, s, v.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090004;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090005;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090006;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;
    public static final int CTRL = 0x7f090008;
    /**
     * CW270 (0x7f090009) comes before CW90 (0x7f09000a) because names compare character by
     * character, not numerically. At the third character '2' (0x32) is below '9' (0x39), so
     * whether 270 is larger than 90 plays no part in the order.
     */
    public static final int CW270 = 0x7f090009;
    public static final int CW90 = 0x7f09000a;
    /**
     * FUNCTION (0x7f09000b) precedes FixedBehind (0x7f09000c). After the shared 'F', uppercase 'U'
     * (0x55) is below lowercase 'i' (0x69), even though 'i' comes first in the alphabet.
     */
    public static final int FUNCTION = 0x7f09000b;
    public static final int FixedBehind = 0x7f09000c;
    public static final int FixedFront = 0x7f09000d;
    /**
     * LEFT here (0x7f09000e) and left further down (0x7f090297) are 649 values apart: 0x297 minus
     * 0x0e is 663 minus 14. No arithmetic on one constant produces its differently-cased
     * counterpart, so code that needs both must name both.
     */
    public static final int LEFT = 0x7f09000e;
    public static final int META = 0x7f09000f;
    /**
     * MatchLayout (0x7f090010) follows META (0x7f09000f) because at the second character 'E'
     * (0x45) is below 'a' (0x61). For the same reason, every all-capital name with a given first
     * letter precedes the mixed-case names with that letter.
     */
    public static final int MatchLayout = 0x7f090010;
    /**
     * NONE (0x7f090011) and NORMAL (0x7f090012) are distinct from the lowercase none (0x7f090354)
     * and normal (0x7f090355) defined later. Mixing the two spellings gives a valid constant with
     * a different value, not a compile error.
     */
    public static final int NONE = 0x7f090011;
    public static final int NORMAL = 0x7f090012;
    public static final int RIGHT = 0x7f090013;
    public static final int SELECT = 0x7f090014;
    public static final int SHIFT = 0x7f090015;
    public static final int SYM = 0x7f090016;
    /**
     * Scale (0x7f090017) sits between SYM (0x7f090016) and TOP (0x7f090018). After the shared 'S',
     * 'Y' (0x59) is still below 'c' (0x63), and the leading 'S' is below 'T', so the capitalised
     * word falls inside the run of all-capital names.
     */
    public static final int Scale = 0x7f090017;
    public static final int TOP = 0x7f090018;
    public static final int TRIANGLE = 0x7f090019;
    /**
     * Translate ends the run of capitalised names at 0x7f09001a. The 27 constants from 0x7f090000
     * to 0x7f09001a (0x1a is 26, plus one) are all the names that start with a capital letter,
     * because the next line begins the lowercase names.
     */
    public static final int Translate = 0x7f09001a;
    /**
     * about_version_tv takes 0x7f09001b, the first value after the capitalised block. Any
     * lowercase-initial name sorts after every uppercase-initial one, because 'a' (0x61) is above
     * 'Z' (0x5A).
     */
    public static final int about_version_tv = 0x7f09001b;
    /**
     * accessibility_action_clickable_span (0x7f09001c) precedes the custom-action names because
     * after the shared accessibility_ prefix 'a' is below 'c'. That is why it sits just in front
     * of the 32-name block that starts on the next line.
     */
    public static final int accessibility_action_clickable_span = 0x7f09001c;
    /**
     * accessibility_custom_action_0 opens a block of 32 names, _0 to _31, that fills 0x7f09001d to
     * 0x7f09003c (0x3c minus 0x1d is 31, plus one). The block is contiguous but not in numeric
     * order of the suffix.
     */
    public static final int accessibility_custom_action_0 = 0x7f09001d;
    public static final int accessibility_custom_action_1 = 0x7f09001e;
    /**
     * accessibility_custom_action_10 gets 0x7f09001f, right after _1 (0x7f09001e) and before _11
     * (0x7f090020), because the suffixes compare as text: "1", then "10", then "11". Code that
     * turns a loop index into one of these constants cannot add the index to _0's value. For
     * example, 0x7f09001d + 2 gives 0x7f09001f, which is _10, not _2.
     */
    public static final int accessibility_custom_action_10 = 0x7f09001f;
    public static final int accessibility_custom_action_11 = 0x7f090020;
    public static final int accessibility_custom_action_12 = 0x7f090021;
    public static final int accessibility_custom_action_13 = 0x7f090022;
    public static final int accessibility_custom_action_14 = 0x7f090023;
    public static final int accessibility_custom_action_15 = 0x7f090024;
    public static final int accessibility_custom_action_16 = 0x7f090025;
    public static final int accessibility_custom_action_17 = 0x7f090026;
    public static final int accessibility_custom_action_18 = 0x7f090027;
    public static final int accessibility_custom_action_19 = 0x7f090028;
    /**
     * accessibility_custom_action_2 sits at 0x7f090029, only after all of _10 to _19 (0x7f09001f
     * to 0x7f090028). Suffix "2" beats "19" only at the first character, where '2' (0x32) is above
     * '1' (0x31).
     */
    public static final int accessibility_custom_action_2 = 0x7f090029;
    public static final int accessibility_custom_action_20 = 0x7f09002a;
    public static final int accessibility_custom_action_21 = 0x7f09002b;
    public static final int accessibility_custom_action_22 = 0x7f09002c;
    public static final int accessibility_custom_action_23 = 0x7f09002d;
    public static final int accessibility_custom_action_24 = 0x7f09002e;
    public static final int accessibility_custom_action_25 = 0x7f09002f;
    public static final int accessibility_custom_action_26 = 0x7f090030;
    public static final int accessibility_custom_action_27 = 0x7f090031;
    public static final int accessibility_custom_action_28 = 0x7f090032;
    public static final int accessibility_custom_action_29 = 0x7f090033;
    public static final int accessibility_custom_action_3 = 0x7f090034;
    /**
     * accessibility_custom_action_30 (0x7f090035) follows _3 (0x7f090034) because "3" is a prefix
     * of "30", and a name that is a full prefix of another sorts first.
     */
    public static final int accessibility_custom_action_30 = 0x7f090035;
    public static final int accessibility_custom_action_31 = 0x7f090036;
    /**
     * accessibility_custom_action_4 (0x7f090037) follows _31 (0x7f090036). Once the first digit
     * differs, '3' (0x33) below '4' (0x34) decides the order, whatever digit follows the 3.
     */
    public static final int accessibility_custom_action_4 = 0x7f090037;
    public static final int accessibility_custom_action_5 = 0x7f090038;
    public static final int accessibility_custom_action_6 = 0x7f090039;
    public static final int accessibility_custom_action_7 = 0x7f09003a;
    public static final int accessibility_custom_action_8 = 0x7f09003b;
    /**
     * accessibility_custom_action_9 closes the block at 0x7f09003c. It is last because '9' is the
     * highest digit, not because 9 is the highest suffix; _31, numerically larger, sits at
     * 0x7f090036.
     */
    public static final int accessibility_custom_action_9 = 0x7f09003c;
    /**
     * account (0x7f09003d) comes before account_below_gp (0x7f09003e) by the prefix rule. Every
     * bare stem, such as line, device_id or pwd, likewise precedes its longer variants.
     */
    public static final int account = 0x7f09003d;
    public static final int account_below_gp = 0x7f09003e;
    public static final int account_cl = 0x7f09003f;
    public static final int account_delete = 0x7f090040;
    public static final int account_delete_tv = 0x7f090041;
    /**
     * account_et (0x7f090042) precedes account_etime (0x7f090043) because it is a prefix of it.
     * account_etime's own variants (_et, _line, _tv, _view) then fill 0x7f090044 to 0x7f090047
     * before account_line reaches 0x7f090048.
     */
    public static final int account_et = 0x7f090042;
    public static final int account_etime = 0x7f090043;
    public static final int account_etime_et = 0x7f090044;
    public static final int account_etime_line = 0x7f090045;
    public static final int account_etime_tv = 0x7f090046;
    public static final int account_etime_view = 0x7f090047;
    public static final int account_line = 0x7f090048;
    public static final int account_ml = 0x7f090049;
    public static final int account_name = 0x7f09004a;
    public static final int account_name_et = 0x7f09004b;
    public static final int account_name_line = 0x7f09004c;
    public static final int account_next_btn = 0x7f09004d;
    public static final int account_number_et = 0x7f09004e;
    public static final int account_position = 0x7f09004f;
    public static final int account_pwd = 0x7f090050;
    public static final int account_pwd_et = 0x7f090051;
    public static final int account_pwd_line = 0x7f090052;
    public static final int account_remark = 0x7f090053;
    public static final int account_remark_et = 0x7f090054;
    public static final int account_stime = 0x7f090055;
    public static final int account_stime_et = 0x7f090056;
    public static final int account_stime_line = 0x7f090057;
    public static final int account_stime_view = 0x7f090058;
    public static final int account_user_view = 0x7f090059;
    /**
     * action0 (0x7f09005a) comes before action_bar (0x7f09005b). The digit '0' (0x30) sorts below
     * the underscore (0x5F), so a name with a digit directly after a stem precedes that stem's
     * underscore variants.
     */
    public static final int action0 = 0x7f09005a;
    public static final int action_bar = 0x7f09005b;
    public static final int action_bar_activity_content = 0x7f09005c;
    public static final int action_bar_container = 0x7f09005d;
    public static final int action_bar_root = 0x7f09005e;
    public static final int action_bar_spinner = 0x7f09005f;
    public static final int action_bar_subtitle = 0x7f090060;
    public static final int action_bar_title = 0x7f090061;
    public static final int action_container = 0x7f090062;
    public static final int action_context_bar = 0x7f090063;
    public static final int action_divider = 0x7f090064;
    public static final int action_image = 0x7f090065;
    /**
     * action_inputAccountFragment_to_sendVCodeFragment has 0x7f090066. The names
     * inputAccountFragment (0x7f090225) and sendVCodeFragment (0x7f090445) are separate constants
     * elsewhere in the table. Nothing here derives one value from another, so changing either of
     * those lines leaves this value as it is.
     */
    public static final int action_inputAccountFragment_to_sendVCodeFragment = 0x7f090066;
    public static final int action_menu_divider = 0x7f090067;
    public static final int action_menu_presenter = 0x7f090068;
    public static final int action_mode_bar = 0x7f090069;
    public static final int action_mode_bar_stub = 0x7f09006a;
    public static final int action_mode_close_button = 0x7f09006b;
    public static final int action_sendVCodeFragment_to_InputPwdFragment = 0x7f09006c;
    public static final int action_text = 0x7f09006d;
    /**
     * actionbarLayoutId (0x7f09006e) comes after action_text (0x7f09006d) and before actions
     * (0x7f09006f). After "action", '_' (0x5F) is below 'b' (0x62), and 'b' is below 's' (0x73).
     */
    public static final int actionbarLayoutId = 0x7f09006e;
    public static final int actions = 0x7f09006f;
    public static final int activity_chooser_view_content = 0x7f090070;
    /**
     * add (0x7f090071) precedes add_address and the other add_ names by the prefix rule, which is
     * why the bare word takes the lower value.
     */
    public static final int add = 0x7f090071;
    public static final int add_address = 0x7f090072;
    public static final int add_fence_seekbar = 0x7f090073;
    public static final int add_map_view = 0x7f090074;
    public static final int add_name = 0x7f090075;
    public static final int alarm_btn = 0x7f090076;
    public static final int alarm_delete_ll = 0x7f090077;
    public static final int alarm_delete_tv = 0x7f090078;
    public static final int alarm_detail = 0x7f090079;
    public static final int alarm_fence_menu = 0x7f09007a;
    public static final int alarm_icon = 0x7f09007b;
    public static final int alarm_refresh = 0x7f09007c;
    public static final int alarm_rv = 0x7f09007d;
    public static final int alarm_time = 0x7f09007e;
    public static final int alarm_title = 0x7f09007f;
    public static final int alarm_vehicle_search_et = 0x7f090080;
    public static final int album_button = 0x7f090081;
    public static final int alertTitle = 0x7f090082;
    public static final int ali_pay_content = 0x7f090083;
    public static final int ali_pay_title = 0x7f090084;
    public static final int ali_pay_view = 0x7f090085;
    public static final int alipay_cb = 0x7f090086;
    /**
     * all (0x7f090087), alltimeTv (0x7f090088) and always (0x7f090089) are consecutive. all is a
     * prefix of alltimeTv, and alltimeTv beats always at the third character, where 'l' (0x6C) is
     * below 'w' (0x77).
     */
    public static final int all = 0x7f090087;
    public static final int alltimeTv = 0x7f090088;
    public static final int always = 0x7f090089;
    public static final int app_update_body_iv = 0x7f09008a;
    public static final int app_update_btn = 0x7f09008b;
    public static final int app_update_close_ibtn = 0x7f09008c;
    public static final int app_update_detail_tv = 0x7f09008d;
    public static final int app_update_size_iv = 0x7f09008e;
    public static final int app_update_time_iv = 0x7f09008f;
    public static final int app_update_title_iv = 0x7f090090;
    public static final int app_update_top_iv = 0x7f090091;
    public static final int async = 0x7f090092;
    public static final int auto = 0x7f090093;
    public static final int back = 0x7f090094;
    public static final int banner_body = 0x7f090095;
    public static final int banner_content_root = 0x7f090096;
    public static final int banner_image = 0x7f090097;
    public static final int banner_image_only = 0x7f090098;
    public static final int banner_root = 0x7f090099;
    public static final int banner_text_container = 0x7f09009a;
    public static final int banner_title = 0x7f09009b;
    public static final int barrier = 0x7f09009c;
    public static final int beginning = 0x7f09009d;
    public static final int below_account = 0x7f09009e;
    public static final int below_account_line = 0x7f09009f;
    public static final int below_account_tv = 0x7f0900a0;
    public static final int below_user = 0x7f0900a1;
    public static final int below_user_line = 0x7f0900a2;
    public static final int below_user_tv = 0x7f0900a3;
    public static final int below_user_view = 0x7f0900a4;
    public static final int bgaqrcode_camera_preview = 0x7f0900a5;
    public static final int blocking = 0x7f0900a6;
    /**
     * bottom (0x7f0900a7), bottomLine (0x7f0900a8), bottomView (0x7f0900a9), bottom_line
     * (0x7f0900aa) and bottomline (0x7f0900ab) are five distinct constants. After the shared stem
     * the order follows 'L' (0x4C) below 'V' (0x56) below '_' (0x5F) below 'l' (0x6C). Names that
     * differ only in case or in one underscore still get different numbers.
     */
    public static final int bottom = 0x7f0900a7;
    public static final int bottomLine = 0x7f0900a8;
    public static final int bottomView = 0x7f0900a9;
    public static final int bottom_line = 0x7f0900aa;
    public static final int bottomline = 0x7f0900ab;
    /**
     * btn (0x7f0900ac) is followed by btnCancel, btnCheck and btnSubmit (0x7f0900ad to 0x7f0900af)
     * before btn_background_update (0x7f0900b0). The capitalised continuations all sort below the
     * underscore.
     */
    public static final int btn = 0x7f0900ac;
    public static final int btnCancel = 0x7f0900ad;
    public static final int btnCheck = 0x7f0900ae;
    public static final int btnSubmit = 0x7f0900af;
    public static final int btn_background_update = 0x7f0900b0;
    public static final int btn_cancel = 0x7f0900b1;
    public static final int btn_comit = 0x7f0900b2;
    public static final int btn_commit = 0x7f0900b3;
    public static final int btn_group_unAlarmBtn = 0x7f0900b4;
    public static final int btn_select = 0x7f0900b5;
    public static final int btn_update = 0x7f0900b6;
    public static final int buttonPanel = 0x7f0900b7;
    /**
     * cameraView (0x7f0900b8) and camera_view (0x7f0900b9) are two constants. Choosing between
     * them changes which number a caller passes, so their near-identical spelling has to be
     * matched exactly.
     */
    public static final int cameraView = 0x7f0900b8;
    public static final int camera_view = 0x7f0900b9;
    public static final int cancel_action = 0x7f0900ba;
    public static final int cancel_button = 0x7f0900bb;
    public static final int capture_imageview_back = 0x7f0900bc;
    public static final int capture_layout = 0x7f0900bd;
    public static final int cardView = 0x7f0900be;
    public static final int cb_original = 0x7f0900bf;
    /**
     * center (0x7f0900c0), centerCrop (0x7f0900c1), centerInside (0x7f0900c2), center_horizontal
     * (0x7f0900c3) and center_vertical (0x7f0900c4) follow the same pattern: the stem, then
     * capitalised continuations by letter ('C' below 'I'), then underscore variants.
     */
    public static final int center = 0x7f0900c0;
    public static final int centerCrop = 0x7f0900c1;
    public static final int centerInside = 0x7f0900c2;
    public static final int center_horizontal = 0x7f0900c3;
    public static final int center_vertical = 0x7f0900c4;
    public static final int chains = 0x7f0900c5;
    public static final int charge_detail = 0x7f0900c6;
    public static final int charge_hotIv = 0x7f0900c7;
    public static final int charge_selectIv = 0x7f0900c8;
    public static final int charge_title = 0x7f0900c9;
    public static final int chart_surface = 0x7f0900ca;
    public static final int check = 0x7f0900cb;
    public static final int check_all = 0x7f0900cc;
    public static final int check_ft_collection = 0x7f0900cd;
    public static final int check_ft_satellite = 0x7f0900ce;
    public static final int check_ft_traffic = 0x7f0900cf;
    public static final int check_group_satellite = 0x7f0900d0;
    public static final int check_into = 0x7f0900d1;
    public static final int check_monitor_satellite = 0x7f0900d2;
    public static final int check_multiple_all = 0x7f0900d3;
    public static final int check_num = 0x7f0900d4;
    public static final int check_out = 0x7f0900d5;
    public static final int check_select = 0x7f0900d6;
    public static final int check_tg = 0x7f0900d7;
    public static final int check_user = 0x7f0900d8;
    /**
     * checkbox (0x7f0900d9) comes after all the check_ names, which end with check_user at
     * 0x7f0900d8. The underscore (0x5F) is below 'b' (0x62), so every check_ variant precedes
     * checkbox and checked.
     */
    public static final int checkbox = 0x7f0900d9;
    public static final int checked = 0x7f0900da;
    public static final int choise_wheel = 0x7f0900db;
    public static final int chronometer = 0x7f0900dc;
    public static final int circular_bubble = 0x7f0900dd;
    public static final int cl = 0x7f0900de;
    public static final int cl_track = 0x7f0900df;
    public static final int clamp = 0x7f0900e0;
    public static final int clip_horizontal = 0x7f0900e1;
    public static final int clip_vertical = 0x7f0900e2;
    public static final int collapseActionView = 0x7f0900e3;
    public static final int common_rev = 0x7f0900e4;
    public static final int common_smr_layout = 0x7f0900e5;
    public static final int common_tl = 0x7f0900e6;
    public static final int confirm_button = 0x7f0900e7;
    public static final int consume_detail_mode = 0x7f0900e8;
    public static final int consume_detail_money = 0x7f0900e9;
    public static final int consume_detail_recv = 0x7f0900ea;
    public static final int consume_detail_title = 0x7f0900eb;
    public static final int consume_detail_title_tv = 0x7f0900ec;
    public static final int consume_detail_tv = 0x7f0900ed;
    public static final int consume_money_tv = 0x7f0900ee;
    public static final int consume_rv = 0x7f0900ef;
    public static final int consume_srfl = 0x7f0900f0;
    public static final int consume_time_tv = 0x7f0900f1;
    public static final int consume_title_tv = 0x7f0900f2;
    public static final int contacts_line = 0x7f0900f3;
    public static final int container = 0x7f0900f4;
    public static final int content = 0x7f0900f5;
    public static final int contentPanel = 0x7f0900f6;
    public static final int contentWrap = 0x7f0900f7;
    public static final int content_container = 0x7f0900f8;
    /**
     * contorl_gen to contorl_vehicle_search_et take the eleven consecutive values 0x7f0900f9 to
     * 0x7f090103 (0x103 minus 0xf9 is 10, plus one). They sort ahead of controls_shadow
     * (0x7f090104) because at the fifth character 'o' (0x6F) is below 'r' (0x72).
     */
    public static final int contorl_gen = 0x7f0900f9;
    public static final int contorl_lv = 0x7f0900fa;
    public static final int contorl_rv = 0x7f0900fb;
    public static final int contorl_search = 0x7f0900fc;
    public static final int contorl_setting = 0x7f0900fd;
    public static final int contorl_srfl = 0x7f0900fe;
    public static final int contorl_title = 0x7f0900ff;
    public static final int contorl_tl = 0x7f090100;
    public static final int contorl_top = 0x7f090101;
    public static final int contorl_upperView = 0x7f090102;
    public static final int contorl_vehicle_search_et = 0x7f090103;
    public static final int controls_shadow = 0x7f090104;
    public static final int controls_wrapper = 0x7f090105;
    public static final int coordinator = 0x7f090106;
    public static final int cropView = 0x7f090107;
    public static final int crop_group = 0x7f090108;
    public static final int custom = 0x7f090109;
    public static final int customPanel = 0x7f09010a;
    public static final int dataBinding = 0x7f09010b;
    public static final int day = 0x7f09010c;
    /**
     * decode (0x7f09010d), decode_failed (0x7f09010e) and decode_succeeded (0x7f09010f) are
     * consecutive here, but only because no other name falls between them in character order.
     * Their adjacency is an effect of sorting, not a grouping any code can rely on.
     */
    public static final int decode = 0x7f09010d;
    public static final int decode_failed = 0x7f09010e;
    public static final int decode_succeeded = 0x7f09010f;
    public static final int decor_content_parent = 0x7f090110;
    public static final int default_activity_button = 0x7f090111;
    public static final int design_bottom_sheet = 0x7f090112;
    public static final int design_menu_item_action_area = 0x7f090113;
    public static final int design_menu_item_action_area_stub = 0x7f090114;
    public static final int design_menu_item_text = 0x7f090115;
    public static final int design_navigation_view = 0x7f090116;
    public static final int details_fl = 0x7f090117;
    public static final int details_tl = 0x7f090118;
    public static final int device_color = 0x7f090119;
    public static final int device_color_line = 0x7f09011a;
    public static final int device_color_tv = 0x7f09011b;
    public static final int device_color_view = 0x7f09011c;
    public static final int device_contact = 0x7f09011d;
    public static final int device_contact_et = 0x7f09011e;
    public static final int device_contact_line = 0x7f09011f;
    public static final int device_content_cl = 0x7f090120;
    public static final int device_delete = 0x7f090121;
    public static final int device_delete_tv = 0x7f090122;
    public static final int device_engine = 0x7f090123;
    public static final int device_engine_et = 0x7f090124;
    public static final int device_engine_line = 0x7f090125;
    public static final int device_frame = 0x7f090126;
    public static final int device_frame_et = 0x7f090127;
    public static final int device_frame_line = 0x7f090128;
    /**
     * device_id (0x7f090129) precedes device_id_et, device_id_iv and device_id_line (0x7f09012a to
     * 0x7f09012c). Those suffixes sort as 'e', 'i', 'l' after the shared device_id_.
     */
    public static final int device_id = 0x7f090129;
    public static final int device_id_et = 0x7f09012a;
    public static final int device_id_iv = 0x7f09012b;
    public static final int device_id_line = 0x7f09012c;
    public static final int device_ml = 0x7f09012d;
    public static final int device_model = 0x7f09012e;
    public static final int device_model_et = 0x7f09012f;
    public static final int device_model_line = 0x7f090130;
    public static final int device_model_view = 0x7f090131;
    public static final int device_pay_time = 0x7f090132;
    public static final int device_pay_time_et = 0x7f090133;
    public static final int device_pay_time_line = 0x7f090134;
    public static final int device_phone = 0x7f090135;
    public static final int device_phone_et = 0x7f090136;
    public static final int device_phone_line = 0x7f090137;
    public static final int device_photo = 0x7f090138;
    public static final int device_photo_iv = 0x7f090139;
    public static final int device_pwd = 0x7f09013a;
    public static final int device_pwd_et = 0x7f09013b;
    public static final int device_pwd_line = 0x7f09013c;
    public static final int device_remark = 0x7f09013d;
    public static final int device_remark_et = 0x7f09013e;
    public static final int device_remark_line = 0x7f09013f;
    public static final int device_sim = 0x7f090140;
    public static final int device_sim_et = 0x7f090141;
    public static final int device_sim_line = 0x7f090142;
    public static final int device_time_view = 0x7f090143;
    public static final int device_type = 0x7f090144;
    public static final int device_type_line = 0x7f090145;
    public static final int device_type_tv = 0x7f090146;
    public static final int device_type_view = 0x7f090147;
    public static final int device_vehicle_plate = 0x7f090148;
    public static final int device_vehicle_plate_et = 0x7f090149;
    public static final int device_vehicle_plate_iv = 0x7f09014a;
    public static final int device_vehicle_plate_line = 0x7f09014b;
    /**
     * devices_ids (0x7f09014c) follows device_vehicle_plate_line (0x7f09014b) because every
     * device_ name beats every devices_ name at the seventh character, where '_' (0x5F) is below
     * 's' (0x73).
     */
    public static final int devices_ids = 0x7f09014c;
    public static final int devices_ids_tv = 0x7f09014d;
    public static final int devices_iv = 0x7f09014e;
    public static final int devices_recvTime = 0x7f09014f;
    public static final int devices_recvTime_tv = 0x7f090150;
    public static final int devices_status = 0x7f090151;
    public static final int devices_status_tv = 0x7f090152;
    public static final int devices_vehicle = 0x7f090153;
    public static final int devices_vehicle_tv = 0x7f090154;
    public static final int dialog_button = 0x7f090155;
    public static final int dialog_cancel_tv = 0x7f090156;
    public static final int dialog_choise_btn = 0x7f090157;
    public static final int dialog_park_btn = 0x7f090158;
    public static final int dialog_park_etime = 0x7f090159;
    public static final int dialog_park_etime_et = 0x7f09015a;
    public static final int dialog_park_etime_line = 0x7f09015b;
    public static final int dialog_park_iv = 0x7f09015c;
    public static final int dialog_park_rbtn1 = 0x7f09015d;
    public static final int dialog_park_rbtn2 = 0x7f09015e;
    public static final int dialog_park_rgp = 0x7f09015f;
    public static final int dialog_park_stime = 0x7f090160;
    public static final int dialog_park_stime_et = 0x7f090161;
    public static final int dialog_park_stime_line = 0x7f090162;
    public static final int dialog_park_time_et = 0x7f090163;
    public static final int dialog_park_time_line = 0x7f090164;
    public static final int dialog_park_time_number = 0x7f090165;
    public static final int dialog_park_time_rbtn1 = 0x7f090166;
    public static final int dialog_park_time_rbtn2 = 0x7f090167;
    public static final int dialog_park_time_rbtn3 = 0x7f090168;
    public static final int dialog_park_time_rgp = 0x7f090169;
    public static final int dialog_park_title_line = 0x7f09016a;
    public static final int dialog_park_title_tv = 0x7f09016b;
    public static final int dialog_stop_time_gp = 0x7f09016c;
    public static final int dialog_sure_tv = 0x7f09016d;
    public static final int dialog_track_btn = 0x7f09016e;
    public static final int dialog_track_etime = 0x7f09016f;
    public static final int dialog_track_etime_et = 0x7f090170;
    public static final int dialog_track_etime_line = 0x7f090171;
    public static final int dialog_track_iv = 0x7f090172;
    public static final int dialog_track_model = 0x7f090173;
    public static final int dialog_track_model_rgp = 0x7f090174;
    public static final int dialog_track_option = 0x7f090175;
    public static final int dialog_track_pass_zero_cb = 0x7f090176;
    public static final int dialog_track_ref_location_cb = 0x7f090177;
    /**
     * dialog_track_smonth_rbtn (0x7f090178) lands just before dialog_track_stime (0x7f090179).
     * After "dialog_track_s", 'm' is below 't', so it sits among the stime names rather than next
     * to the other rbtn entries.
     */
    public static final int dialog_track_smonth_rbtn = 0x7f090178;
    public static final int dialog_track_stime = 0x7f090179;
    public static final int dialog_track_stime_et = 0x7f09017a;
    public static final int dialog_track_stime_line = 0x7f09017b;
    public static final int dialog_track_time_rbtn1 = 0x7f09017c;
    public static final int dialog_track_time_rbtn2 = 0x7f09017d;
    public static final int dialog_track_time_rbtn3 = 0x7f09017e;
    public static final int dialog_track_time_rgp = 0x7f09017f;
    public static final int dialog_track_title_line = 0x7f090180;
    public static final int dialog_track_title_tv = 0x7f090181;
    public static final int dialog_track_traffic_rbtn = 0x7f090182;
    public static final int dialog_wheelview = 0x7f090183;
    public static final int dimensions = 0x7f090184;
    public static final int direct = 0x7f090185;
    public static final int direction = 0x7f090186;
    public static final int disableHome = 0x7f090187;
    public static final int divider = 0x7f090188;
    public static final int download_iv = 0x7f090189;
    public static final int ec_map_view = 0x7f09018a;
    public static final int edit_add_dialog_group = 0x7f09018b;
    public static final int edit_ae_commit = 0x7f09018c;
    public static final int edit_ae_id = 0x7f09018d;
    public static final int edit_ae_name = 0x7f09018e;
    public static final int edit_ae_scanning = 0x7f09018f;
    public static final int edit_alarm_mobile = 0x7f090190;
    public static final int edit_alarm_name = 0x7f090191;
    public static final int edit_announcement_name = 0x7f090192;
    public static final int edit_bp_group = 0x7f090193;
    public static final int edit_cancel_btn = 0x7f090194;
    public static final int edit_code_code = 0x7f090195;
    public static final int edit_code_mobil = 0x7f090196;
    public static final int edit_et = 0x7f090197;
    public static final int edit_input_mobil = 0x7f090198;
    public static final int edit_line = 0x7f090199;
    public static final int edit_login_mobil = 0x7f09019a;
    public static final int edit_login_pds = 0x7f09019b;
    public static final int edit_modify = 0x7f09019c;
    public static final int edit_modify_commit = 0x7f09019d;
    public static final int edit_modify_group_name = 0x7f09019e;
    public static final int edit_modify_name = 0x7f09019f;
    public static final int edit_modify_sim = 0x7f0901a0;
    public static final int edit_personal_pds = 0x7f0901a1;
    public static final int edit_query = 0x7f0901a2;
    public static final int edit_register_psd = 0x7f0901a3;
    public static final int edit_register_qrpsd = 0x7f0901a4;
    public static final int edit_save_btn = 0x7f0901a5;
    public static final int edit_select_people = 0x7f0901a6;
    public static final int edit_set_mobil = 0x7f0901a7;
    public static final int edit_text_view = 0x7f0901a8;
    public static final int edit_title_tv = 0x7f0901a9;
    public static final int edit_update_commit = 0x7f0901aa;
    public static final int edit_yz_code = 0x7f0901ab;
    /**
     * end (0x7f0901ac), end_padder (0x7f0901ad) and enterAlways (0x7f0901ae) show the stem rule
     * and then an underscore beating a letter: after "en", 'd' is below 't'.
     */
    public static final int end = 0x7f0901ac;
    public static final int end_padder = 0x7f0901ad;
    public static final int enterAlways = 0x7f0901ae;
    public static final int enterAlwaysCollapsed = 0x7f0901af;
    public static final int enter_pwd_old_et = 0x7f0901b0;
    public static final int exitUntilCollapsed = 0x7f0901b1;
    public static final int expand_activities_button = 0x7f0901b2;
    public static final int expanded_menu = 0x7f0901b3;
    public static final int fake_status_bar = 0x7f0901b4;
    public static final int fall_srfl = 0x7f0901b5;
    public static final int fe_srfl = 0x7f0901b6;
    /**
     * fence_alarm_rbtn1 to fence_alarm_rbtn4 occupy 0x7f0901b7 to 0x7f0901ba, in numeric order
     * because each suffix is a single digit. fence_alarm_rgp follows at 0x7f0901bb, since 'b' is
     * below 'g' at the second character after "fence_alarm_r".
     */
    public static final int fence_alarm_rbtn1 = 0x7f0901b7;
    public static final int fence_alarm_rbtn2 = 0x7f0901b8;
    public static final int fence_alarm_rbtn3 = 0x7f0901b9;
    public static final int fence_alarm_rbtn4 = 0x7f0901ba;
    public static final int fence_alarm_rgp = 0x7f0901bb;
    public static final int fence_content = 0x7f0901bc;
    public static final int fence_delete_ll = 0x7f0901bd;
    public static final int fence_delete_tv = 0x7f0901be;
    public static final int fence_detail_mapview = 0x7f0901bf;
    public static final int fence_edit_tv = 0x7f0901c0;
    public static final int fence_menu = 0x7f0901c1;
    public static final int fence_name = 0x7f0901c2;
    public static final int fence_name_tv = 0x7f0901c3;
    public static final int fence_new_name_tv = 0x7f0901c4;
    public static final int fence_option_tv = 0x7f0901c5;
    public static final int fence_radius = 0x7f0901c6;
    public static final int fence_radius_desc_tv = 0x7f0901c7;
    public static final int fence_radius_tv = 0x7f0901c8;
    public static final int fence_rv = 0x7f0901c9;
    public static final int fence_seekbar = 0x7f0901ca;
    public static final int fence_srfl = 0x7f0901cb;
    public static final int fence_submit_btn = 0x7f0901cc;
    public static final int fill = 0x7f0901cd;
    public static final int fill_horizontal = 0x7f0901ce;
    public static final int fill_parent = 0x7f0901cf;
    public static final int fill_vertical = 0x7f0901d0;
    public static final int filled = 0x7f0901d1;
    public static final int first_image = 0x7f0901d2;
    public static final int fiv = 0x7f0901d3;
    public static final int fixed = 0x7f0901d4;
    public static final int fl_business = 0x7f0901d5;
    public static final int fl_delete_ll = 0x7f0901d6;
    public static final int fl_delete_tv = 0x7f0901d7;
    public static final int fl_menu = 0x7f0901d8;
    public static final int folder_list = 0x7f0901d9;
    public static final int forever = 0x7f0901da;
    public static final int form_remark = 0x7f0901db;
    public static final int form_remark_et = 0x7f0901dc;
    public static final int form_remark_tv = 0x7f0901dd;
    public static final int fragment_container_view_tag = 0x7f0901de;
    public static final int froget_pwd_titlebar = 0x7f0901df;
    public static final int front = 0x7f0901e0;
    public static final int ft_modify_yout = 0x7f0901e1;
    public static final int ft_yout = 0x7f0901e2;
    public static final int fullWebView = 0x7f0901e3;
    public static final int geo_fence_setting = 0x7f0901e4;
    public static final int geof_name_tv = 0x7f0901e5;
    public static final int geof_option_tv = 0x7f0901e6;
    public static final int ghost_view = 0x7f0901e7;
    public static final int ghost_view_holder = 0x7f0901e8;
    public static final int glide_custom_view_target_tag = 0x7f0901e9;
    public static final int gline = 0x7f0901ea;
    public static final int gone = 0x7f0901eb;
    public static final int gps_time = 0x7f0901ec;
    public static final int gps_time_tv = 0x7f0901ed;
    public static final int group_before_btn = 0x7f0901ee;
    public static final int group_bottom_cl = 0x7f0901ef;
    public static final int group_bottom_title = 0x7f0901f0;
    public static final int group_divider = 0x7f0901f1;
    public static final int group_fbtn = 0x7f0901f2;
    public static final int group_location_tv = 0x7f0901f3;
    public static final int group_map_fl = 0x7f0901f4;
    public static final int group_map_view = 0x7f0901f5;
    public static final int group_name_title_tv = 0x7f0901f6;
    public static final int group_next_btn = 0x7f0901f7;
    public static final int group_next_cl = 0x7f0901f8;
    public static final int group_refresh_tv = 0x7f0901f9;
    public static final int group_second_tv = 0x7f0901fa;
    public static final int groups = 0x7f0901fb;
    public static final int guideline = 0x7f0901fc;
    /**
     * headView (0x7f0901fd) precedes headView2 (0x7f0901fe) because it is the shorter prefix.
     * Appending a digit to a name places the new constant directly after the old one only when no
     * other name sorts between them.
     */
    public static final int headView = 0x7f0901fd;
    public static final int headView2 = 0x7f0901fe;
    /**
     * home (0x7f0901ff), homeAsUp (0x7f090200) and home_barchart (0x7f090201) follow the stem,
     * then capital, then underscore order. 'A' (0x41) is below '_' (0x5F).
     */
    public static final int home = 0x7f0901ff;
    public static final int homeAsUp = 0x7f090200;
    public static final int home_barchart = 0x7f090201;
    public static final int home_piechart = 0x7f090202;
    public static final int home_rcv = 0x7f090203;
    public static final int home_titleBar = 0x7f090204;
    public static final int home_title_info = 0x7f090205;
    public static final int hour = 0x7f090206;
    public static final int ib_delete = 0x7f090207;
    public static final int ic_administrators = 0x7f090208;
    public static final int ic_group_gps = 0x7f090209;
    public static final int ic_group_quantity = 0x7f09020a;
    public static final int ic_mobil_clean = 0x7f09020b;
    public static final int ic_monitor_gps = 0x7f09020c;
    public static final int ic_monitor_quantity = 0x7f09020d;
    public static final int ic_pds_clean = 0x7f09020e;
    public static final int ic_personal_clean = 0x7f09020f;
    public static final int icon = 0x7f090210;
    public static final int icon_group = 0x7f090211;
    public static final int id_recycler = 0x7f090212;
    public static final int ie_layout = 0x7f090213;
    public static final int ifRoom = 0x7f090214;
    public static final int image = 0x7f090215;
    public static final int image_flash = 0x7f090216;
    public static final int image_preview = 0x7f090217;
    public static final int image_switch = 0x7f090218;
    public static final int image_view_crop = 0x7f090219;
    public static final int image_view_logo = 0x7f09021a;
    public static final int image_view_state_aspect_ratio = 0x7f09021b;
    public static final int image_view_state_rotate = 0x7f09021c;
    public static final int image_view_state_scale = 0x7f09021d;
    public static final int imgRichpushBtnBack = 0x7f09021e;
    public static final int imgView = 0x7f09021f;
    public static final int indicator_arrow = 0x7f090220;
    public static final int indicator_container = 0x7f090221;
    public static final int info = 0x7f090222;
    public static final int infoView = 0x7f090223;
    public static final int info_tv = 0x7f090224;
    public static final int inputAccountFragment = 0x7f090225;
    public static final int inputPwdFragment = 0x7f090226;
    public static final int inside = 0x7f090227;
    public static final int invisible = 0x7f090228;
    public static final int isb_progress = 0x7f090229;
    public static final int italic = 0x7f09022a;
    public static final int item_home_cl = 0x7f09022b;
    public static final int item_info_descr = 0x7f09022c;
    public static final int item_info_num = 0x7f09022d;
    public static final int item_info_unit = 0x7f09022e;
    public static final int item_sc_level_tv = 0x7f09022f;
    public static final int item_sc_name = 0x7f090230;
    public static final int item_sc_name_tv = 0x7f090231;
    public static final int item_sc_os = 0x7f090232;
    public static final int item_sc_os_tv = 0x7f090233;
    public static final int item_sc_position = 0x7f090234;
    public static final int item_sc_t = 0x7f090235;
    public static final int item_sc_t_tv = 0x7f090236;
    public static final int item_sc_type = 0x7f090237;
    public static final int item_sc_type_tv = 0x7f090238;
    public static final int item_search_tv = 0x7f090239;
    public static final int item_share_iv = 0x7f09023a;
    public static final int item_share_name_tv = 0x7f09023b;
    public static final int item_share_time_tv = 0x7f09023c;
    public static final int item_touch_helper_previous_elevation = 0x7f09023d;
    public static final int item_vehicle_block = 0x7f09023e;
    public static final int item_vehicle_cb = 0x7f09023f;
    public static final int item_vehicle_name = 0x7f090240;
    public static final int item_vehicle_status = 0x7f090241;
    /**
     * iv (0x7f090242) is followed by ivArrow, ivImage and ivPicture (0x7f090243 to 0x7f090245)
     * before iv_add_phone (0x7f090246). Every iv_ name comes after the camel-case iv names.
     */
    public static final int iv = 0x7f090242;
    public static final int ivArrow = 0x7f090243;
    public static final int ivImage = 0x7f090244;
    public static final int ivPicture = 0x7f090245;
    public static final int iv_add_phone = 0x7f090246;
    public static final int iv_alarm_commit = 0x7f090247;
    public static final int iv_alarm_edit = 0x7f090248;
    public static final int iv_alarm_icon = 0x7f090249;
    public static final int iv_all_left = 0x7f09024a;
    public static final int iv_as_icon = 0x7f09024b;
    public static final int iv_as_time = 0x7f09024c;
    public static final int iv_as_type = 0x7f09024d;
    public static final int iv_at_icon = 0x7f09024e;
    public static final int iv_call_phone = 0x7f09024f;
    public static final int iv_check = 0x7f090250;
    public static final int iv_close = 0x7f090251;
    public static final int iv_collection_duration = 0x7f090252;
    public static final int iv_collection_icon = 0x7f090253;
    public static final int iv_collection_mileage = 0x7f090254;
    public static final int iv_collection_time = 0x7f090255;
    public static final int iv_de_up_down = 0x7f090256;
    public static final int iv_del = 0x7f090257;
    public static final int iv_device_dimiss = 0x7f090258;
    public static final int iv_device_icon = 0x7f090259;
    public static final int iv_device_qr = 0x7f09025a;
    public static final int iv_dot = 0x7f09025b;
    public static final int iv_down_up = 0x7f09025c;
    public static final int iv_fl_icon = 0x7f09025d;
    public static final int iv_gp_image = 0x7f09025e;
    public static final int iv_gr_icon = 0x7f09025f;
    public static final int iv_gr_map = 0x7f090260;
    public static final int iv_group_add = 0x7f090261;
    public static final int iv_group_alarm = 0x7f090262;
    public static final int iv_group_code = 0x7f090263;
    public static final int iv_group_icon = 0x7f090264;
    public static final int iv_group_jian = 0x7f090265;
    public static final int iv_group_left = 0x7f090266;
    public static final int iv_icon_bg = 0x7f090267;
    public static final int iv_me_above = 0x7f090268;
    public static final int iv_me_device_management = 0x7f090269;
    public static final int iv_me_device_tracks = 0x7f09026a;
    public static final int iv_me_icon = 0x7f09026b;
    public static final int iv_me_name = 0x7f09026c;
    public static final int iv_member_icon = 0x7f09026d;
    public static final int iv_member_info_icon = 0x7f09026e;
    public static final int iv_member_info_label = 0x7f09026f;
    public static final int iv_member_info_name = 0x7f090270;
    public static final int iv_member_info_phone = 0x7f090271;
    public static final int iv_member_name = 0x7f090272;
    public static final int iv_member_phone = 0x7f090273;
    public static final int iv_member_set_icon = 0x7f090274;
    public static final int iv_member_set_label = 0x7f090275;
    public static final int iv_member_set_name = 0x7f090276;
    public static final int iv_member_set_phone = 0x7f090277;
    public static final int iv_mg_dismiss = 0x7f090278;
    public static final int iv_modify_delete = 0x7f090279;
    public static final int iv_modify_group_delete = 0x7f09027a;
    public static final int iv_modify_photo = 0x7f09027b;
    public static final int iv_monitor_heard = 0x7f09027c;
    public static final int iv_monitor_type = 0x7f09027d;
    public static final int iv_montior_alarm = 0x7f09027e;
    public static final int iv_mr_add = 0x7f09027f;
    public static final int iv_multiple_device_dimiss = 0x7f090280;
    public static final int iv_node_expand = 0x7f090281;
    public static final int iv_personal_icon = 0x7f090282;
    public static final int iv_photo = 0x7f090283;
    public static final int iv_photo_icon = 0x7f090284;
    public static final int iv_play = 0x7f090285;
    public static final int iv_po_icon = 0x7f090286;
    public static final int iv_qr_code = 0x7f090287;
    public static final int iv_set_preservation = 0x7f090288;
    public static final int iv_set_qr = 0x7f090289;
    public static final int iv_single_dimiss = 0x7f09028a;
    public static final int iv_tab_icon = 0x7f09028b;
    public static final int iv_top = 0x7f09028c;
    public static final int iv_update_password = 0x7f09028d;
    public static final int iv_user_icon = 0x7f09028e;
    public static final int iv_video = 0x7f09028f;
    /**
     * labeled (0x7f090290) and unlabeled (0x7f09059e) are unrelated values 782 apart (0x59e minus
     * 0x290 is 1438 minus 656). Neither can be derived from the other.
     */
    public static final int labeled = 0x7f090290;
    public static final int largeLabel = 0x7f090291;
    public static final int launch_product_query = 0x7f090292;
    public static final int layout_aspect_ratio = 0x7f090293;
    public static final int layout_rotate_wheel = 0x7f090294;
    public static final int layout_scale_wheel = 0x7f090295;
    public static final int layout_version_2 = 0x7f090296;
    public static final int left = 0x7f090297;
    public static final int left_back = 0x7f090298;
    public static final int light_button = 0x7f090299;
    /**
     * line (0x7f09029a), line1 to line3 (0x7f09029b to 0x7f09029d), lineView (0x7f09029e) and
     * line_View (0x7f09029f) sort by '1' to '3', then 'V' (0x56), then '_' (0x5F). lineView and
     * line_View differ only by the underscore, yet they are adjacent but distinct constants.
     */
    public static final int line = 0x7f09029a;
    public static final int line1 = 0x7f09029b;
    public static final int line2 = 0x7f09029c;
    public static final int line3 = 0x7f09029d;
    public static final int lineView = 0x7f09029e;
    public static final int line_View = 0x7f09029f;
    public static final int line_ae_sim = 0x7f0902a0;
    public static final int line_ae_yout = 0x7f0902a1;
    public static final int line_alarm_photo = 0x7f0902a2;
    public static final int line_announcement_name = 0x7f0902a3;
    public static final int line_bottom = 0x7f0902a4;
    public static final int line_down_up = 0x7f0902a5;
    public static final int line_drive = 0x7f0902a6;
    public static final int line_fl = 0x7f0902a7;
    public static final int line_gr = 0x7f0902a8;
    public static final int line_group_top = 0x7f0902a9;
    public static final int line_gs_code = 0x7f0902aa;
    public static final int line_login_pds = 0x7f0902ab;
    public static final int line_member = 0x7f0902ac;
    public static final int line_member_name = 0x7f0902ad;
    public static final int line_mr_right = 0x7f0902ae;
    public static final int line_name = 0x7f0902af;
    public static final int line_personal_pds = 0x7f0902b0;
    public static final int line_photo = 0x7f0902b1;
    public static final int line_photo_yout = 0x7f0902b2;
    public static final int line_register = 0x7f0902b3;
    public static final int line_riding = 0x7f0902b4;
    public static final int line_select = 0x7f0902b5;
    public static final int line_set_time = 0x7f0902b6;
    public static final int line_single = 0x7f0902b7;
    public static final int line_title1 = 0x7f0902b8;
    public static final int line_title2 = 0x7f0902b9;
    public static final int line_title3 = 0x7f0902ba;
    public static final int line_top = 0x7f0902bb;
    public static final int line_top_dealog = 0x7f0902bc;
    public static final int line_top_red = 0x7f0902bd;
    public static final int line_track_interval = 0x7f0902be;
    public static final int line_track_time = 0x7f0902bf;
    public static final int line_tt = 0x7f0902c0;
    public static final int line_type = 0x7f0902c1;
    public static final int line_updown = 0x7f0902c2;
    public static final int line_user = 0x7f0902c3;
    public static final int line_walk = 0x7f0902c4;
    public static final int line_yout = 0x7f0902c5;
    public static final int line_yx = 0x7f0902c6;
    public static final int listMode = 0x7f0902c7;
    public static final int list_add_iv = 0x7f0902c8;
    public static final int list_item = 0x7f0902c9;
    public static final int list_rv = 0x7f0902ca;
    public static final int list_search_et = 0x7f0902cb;
    public static final int list_srfl = 0x7f0902cc;
    public static final int literal = 0x7f0902cd;
    public static final int ll_close = 0x7f0902ce;
    public static final int ll_error = 0x7f0902cf;
    public static final int ll_tap = 0x7f0902d0;
    public static final int ll_top = 0x7f0902d1;
    /**
     * load_more_load_complete_view, _end_view and _fail_view (0x7f0902d2 to 0x7f0902d4) precede
     * load_more_loading_view (0x7f0902d5). After "load_more_load", '_' (0x5F) is below 'i' (0x69).
     */
    public static final int load_more_load_complete_view = 0x7f0902d2;
    public static final int load_more_load_end_view = 0x7f0902d3;
    public static final int load_more_load_fail_view = 0x7f0902d4;
    public static final int load_more_loading_view = 0x7f0902d5;
    public static final int loading = 0x7f0902d6;
    public static final int loading_progress = 0x7f0902d7;
    public static final int loading_text = 0x7f0902d8;
    public static final int location = 0x7f0902d9;
    public static final int location_dec = 0x7f0902da;
    public static final int location_title = 0x7f0902db;
    public static final int login_btn = 0x7f0902dc;
    public static final int login_pwd_cb = 0x7f0902dd;
    public static final int login_pwd_et = 0x7f0902de;
    public static final int login_pwd_view = 0x7f0902df;
    public static final int login_server_tv = 0x7f0902e0;
    public static final int login_un_et = 0x7f0902e1;
    public static final int login_un_view = 0x7f0902e2;
    public static final int logo = 0x7f0902e3;
    public static final int logout_btn = 0x7f0902e4;
    public static final int longImg = 0x7f0902e5;
    public static final int lv_member_list = 0x7f0902e6;
    public static final int main_fl = 0x7f0902e7;
    public static final int main_gp = 0x7f0902e8;
    public static final int main_iv = 0x7f0902e9;
    public static final int main_tl = 0x7f0902ea;
    public static final int map_window_title = 0x7f0902eb;
    public static final int mark_label = 0x7f0902ec;
    public static final int masked = 0x7f0902ed;
    public static final int match_parent = 0x7f0902ee;
    public static final int md_button_layout = 0x7f0902ef;
    public static final int md_button_negative = 0x7f0902f0;
    public static final int md_button_neutral = 0x7f0902f1;
    public static final int md_button_positive = 0x7f0902f2;
    public static final int md_checkbox_prompt = 0x7f0902f3;
    public static final int md_content_layout = 0x7f0902f4;
    public static final int md_control = 0x7f0902f5;
    public static final int md_icon_title = 0x7f0902f6;
    public static final int md_recyclerview_content = 0x7f0902f7;
    public static final int md_root = 0x7f0902f8;
    public static final int md_scrollview_content = 0x7f0902f9;
    public static final int md_scrollview_frame_content = 0x7f0902fa;
    public static final int md_text_message = 0x7f0902fb;
    public static final int md_text_title = 0x7f0902fc;
    public static final int md_title = 0x7f0902fd;
    public static final int md_title_layout = 0x7f0902fe;
    public static final int media_actions = 0x7f0902ff;
    public static final int menu_crop = 0x7f090300;
    public static final int menu_loader = 0x7f090301;
    public static final int message = 0x7f090302;
    public static final int middle = 0x7f090303;
    /**
     * mil (0x7f090304), mil_tv (0x7f090305) and mileTv (0x7f090306) are ordered by '_' (0x5F)
     * below 'e' (0x65). min (0x7f090307) and mini (0x7f090308) then follow because 'l' is below
     * 'n'.
     */
    public static final int mil = 0x7f090304;
    public static final int mil_tv = 0x7f090305;
    public static final int mileTv = 0x7f090306;
    public static final int min = 0x7f090307;
    public static final int mini = 0x7f090308;
    public static final int mirror = 0x7f090309;
    public static final int mixed = 0x7f09030a;
    public static final int monitor_battery_life_tv = 0x7f09030b;
    public static final int monitor_battery_tv = 0x7f09030c;
    public static final int monitor_before_btn = 0x7f09030d;
    public static final int monitor_bottom_cl = 0x7f09030e;
    public static final int monitor_bottom_title = 0x7f09030f;
    public static final int monitor_car_location_btn = 0x7f090310;
    public static final int monitor_controll_ll = 0x7f090311;
    public static final int monitor_count_cl = 0x7f090312;
    public static final int monitor_count_iv = 0x7f090313;
    public static final int monitor_count_tv = 0x7f090314;
    public static final int monitor_device_bottom_view = 0x7f090315;
    public static final int monitor_device_id = 0x7f090316;
    public static final int monitor_device_id_tv = 0x7f090317;
    public static final int monitor_device_msg = 0x7f090318;
    public static final int monitor_device_msg_tv = 0x7f090319;
    public static final int monitor_device_speed_tv = 0x7f09031a;
    public static final int monitor_device_status_tv = 0x7f09031b;
    public static final int monitor_device_status_view = 0x7f09031c;
    public static final int monitor_device_title_tv = 0x7f09031d;
    public static final int monitor_direction = 0x7f09031e;
    public static final int monitor_exit_iv = 0x7f09031f;
    public static final int monitor_fbtn = 0x7f090320;
    public static final int monitor_geo_fence_btn = 0x7f090321;
    public static final int monitor_gps_time = 0x7f090322;
    public static final int monitor_gps_time_tv = 0x7f090323;
    public static final int monitor_location = 0x7f090324;
    public static final int monitor_location_btn = 0x7f090325;
    public static final int monitor_location_tv = 0x7f090326;
    public static final int monitor_map_fl = 0x7f090327;
    public static final int monitor_map_view = 0x7f090328;
    public static final int monitor_mil = 0x7f090329;
    public static final int monitor_mil_iv = 0x7f09032a;
    public static final int monitor_mil_tv = 0x7f09032b;
    public static final int monitor_name_title_tv = 0x7f09032c;
    public static final int monitor_next_btn = 0x7f09032d;
    public static final int monitor_next_cl = 0x7f09032e;
    public static final int monitor_notify_gp = 0x7f09032f;
    public static final int monitor_notify_rv = 0x7f090330;
    public static final int monitor_notify_time = 0x7f090331;
    public static final int monitor_online_iv = 0x7f090332;
    public static final int monitor_online_tv = 0x7f090333;
    public static final int monitor_panorama_btn = 0x7f090334;
    public static final int monitor_power_gp = 0x7f090335;
    public static final int monitor_power_iv = 0x7f090336;
    public static final int monitor_rcv_time = 0x7f090337;
    public static final int monitor_rcv_time_tv = 0x7f090338;
    public static final int monitor_refresh = 0x7f090339;
    public static final int monitor_refresh_br = 0x7f09033a;
    public static final int monitor_refresh_tv = 0x7f09033b;
    public static final int monitor_satellite_cb = 0x7f09033c;
    public static final int monitor_second_tv = 0x7f09033d;
    public static final int monitor_traffic_cb = 0x7f09033e;
    public static final int monitor_vip_tv = 0x7f09033f;
    public static final int monitor_vp = 0x7f090340;
    public static final int monospace = 0x7f090341;
    public static final int month = 0x7f090342;
    public static final int mtrl_child_content_container = 0x7f090343;
    public static final int mtrl_internal_children_alpha_tag = 0x7f090344;
    public static final int multiply = 0x7f090345;
    public static final int musicSeekBar = 0x7f090346;
    public static final int nameGroup = 0x7f090347;
    public static final int nav_controller_view_tag = 0x7f090348;
    public static final int nav_forget_password = 0x7f090349;
    public static final int nav_forget_password_fragment = 0x7f09034a;
    public static final int nav_host_fragment_container = 0x7f09034b;
    public static final int navi_ride = 0x7f09034c;
    public static final int navi_single = 0x7f09034d;
    public static final int navi_walk = 0x7f09034e;
    public static final int navigation_header_container = 0x7f09034f;
    public static final int never = 0x7f090350;
    public static final int node_cb = 0x7f090351;
    public static final int node_expand_iv = 0x7f090352;
    public static final int node_name = 0x7f090353;
    /**
     * none (0x7f090354) and normal (0x7f090355) are the lowercase counterparts of NONE and NORMAL
     * near the top. They are 835 values apart from those (0x354 minus 0x11), so a name's case
     * decides which of two unrelated numbers is used.
     */
    public static final int none = 0x7f090354;
    public static final int normal = 0x7f090355;
    public static final int notice_iv = 0x7f090356;
    public static final int notice_time_iv = 0x7f090357;
    public static final int notification_background = 0x7f090358;
    public static final int notification_main_column = 0x7f090359;
    public static final int notification_main_column_container = 0x7f09035a;
    public static final int npb_progress = 0x7f09035b;
    /**
     * off (0x7f09035c), ok (0x7f09035d) and on (0x7f09035e) are consecutive because 'f' is below
     * 'k', which is below 'n'. The adjacency follows from spelling alone.
     */
    public static final int off = 0x7f09035c;
    public static final int ok = 0x7f09035d;
    public static final int on = 0x7f09035e;
    public static final int onAttachStateChangeListener = 0x7f09035f;
    public static final int onDateChanged = 0x7f090360;
    /**
     * options1 to options3 (0x7f090361 to 0x7f090363) precede optionspicker (0x7f090364) because
     * digits (0x31 to 0x33) sort below 'p' (0x70).
     */
    public static final int options1 = 0x7f090361;
    public static final int options2 = 0x7f090362;
    public static final int options3 = 0x7f090363;
    public static final int optionspicker = 0x7f090364;
    public static final int outline = 0x7f090365;
    public static final int outmost_container = 0x7f090366;
    public static final int oval = 0x7f090367;
    public static final int ovlayView = 0x7f090368;
    public static final int packed = 0x7f090369;
    public static final int panoramaView = 0x7f09036a;
    public static final int panorama_ibtn = 0x7f09036b;
    public static final int parallax = 0x7f09036c;
    public static final int parent = 0x7f09036d;
    public static final int parentPanel = 0x7f09036e;
    public static final int parent_matrix = 0x7f09036f;
    public static final int park_all_time_tv = 0x7f090370;
    public static final int park_bottom_fl = 0x7f090371;
    public static final int park_e_location_iv = 0x7f090372;
    public static final int park_e_location_tv = 0x7f090373;
    public static final int park_iv = 0x7f090374;
    public static final int park_location_iv = 0x7f090375;
    public static final int park_location_tv = 0x7f090376;
    public static final int park_map_view = 0x7f090377;
    public static final int park_mde_view = 0x7f090378;
    public static final int park_position = 0x7f090379;
    public static final int park_rv = 0x7f09037a;
    public static final int park_s_location_iv = 0x7f09037b;
    public static final int park_s_location_tv = 0x7f09037c;
    public static final int park_time_iv = 0x7f09037d;
    public static final int park_time_tv = 0x7f09037e;
    public static final int pay_balance_tv = 0x7f09037f;
    public static final int pay_btn = 0x7f090380;
    public static final int pay_desc_tv = 0x7f090381;
    public static final int pay_head_bg_view = 0x7f090382;
    public static final int pay_iv = 0x7f090383;
    public static final int pay_price_view = 0x7f090384;
    public static final int pay_result_iv_ibtn = 0x7f090385;
    public static final int pay_rv = 0x7f090386;
    public static final int pay_stl = 0x7f090387;
    public static final int pay_time_root = 0x7f090388;
    public static final int pay_tip = 0x7f090389;
    public static final int pay_total_tv = 0x7f09038a;
    public static final int pay_tv1 = 0x7f09038b;
    public static final int pay_tv2 = 0x7f09038c;
    public static final int pay_type = 0x7f09038d;
    public static final int pay_vip_time_tv = 0x7f09038e;
    public static final int pay_wxpay_iv = 0x7f09038f;
    public static final int pay_year = 0x7f090390;
    public static final int pay_year_tv = 0x7f090391;
    public static final int percent = 0x7f090392;
    public static final int photoGroup = 0x7f090393;
    public static final int photoRecv = 0x7f090394;
    public static final int photoTv = 0x7f090395;
    public static final int photoView = 0x7f090396;
    public static final int photo_album_tv = 0x7f090397;
    public static final int photo_cancel_tv = 0x7f090398;
    public static final int photo_gp = 0x7f090399;
    public static final int photo_take_tv = 0x7f09039a;
    public static final int picker_time_cancel_tv = 0x7f09039b;
    public static final int picker_time_sure_tv = 0x7f09039c;
    public static final int picker_time_title_tv = 0x7f09039d;
    public static final int picture_group = 0x7f09039e;
    public static final int picture_id_preview = 0x7f09039f;
    public static final int picture_left_back = 0x7f0903a0;
    public static final int picture_recycler = 0x7f0903a1;
    public static final int picture_right = 0x7f0903a2;
    public static final int picture_send = 0x7f0903a3;
    public static final int picture_title = 0x7f0903a4;
    public static final int picture_tv_cancel = 0x7f0903a5;
    public static final int picture_tv_img_num = 0x7f0903a6;
    public static final int picture_tv_ok = 0x7f0903a7;
    public static final int picture_tv_photo = 0x7f0903a8;
    public static final int picture_tv_video = 0x7f0903a9;
    public static final int pin = 0x7f0903aa;
    public static final int pjView = 0x7f0903ab;
    public static final int popLayoutId = 0x7f0903ac;
    public static final int pop_setting_cb = 0x7f0903ad;
    public static final int pop_setting_cb2 = 0x7f0903ae;
    public static final int preview_image = 0x7f0903af;
    public static final int preview_pager = 0x7f0903b0;
    public static final int preview_view = 0x7f0903b1;
    public static final int progress = 0x7f0903b2;
    public static final int progress_circular = 0x7f0903b3;
    public static final int progress_horizontal = 0x7f0903b4;
    public static final int pushPrograssBar = 0x7f0903b5;
    public static final int push_cb = 0x7f0903b6;
    public static final int push_notification_banner_icon = 0x7f0903b7;
    public static final int push_notification_banner_img = 0x7f0903b8;
    public static final int push_notification_banner_layout = 0x7f0903b9;
    public static final int push_notification_big_icon = 0x7f0903ba;
    public static final int push_notification_content = 0x7f0903bb;
    public static final int push_notification_content_one_line = 0x7f0903bc;
    public static final int push_notification_date = 0x7f0903bd;
    public static final int push_notification_dot = 0x7f0903be;
    public static final int push_notification_fb_content = 0x7f0903bf;
    public static final int push_notification_fb_content_no_like1 = 0x7f0903c0;
    public static final int push_notification_fb_content_no_like2 = 0x7f0903c1;
    public static final int push_notification_fb_content_no_like3 = 0x7f0903c2;
    public static final int push_notification_fb_content_no_like4 = 0x7f0903c3;
    public static final int push_notification_for_bottom_margin = 0x7f0903c4;
    public static final int push_notification_header_expand = 0x7f0903c5;
    public static final int push_notification_header_neg_fb = 0x7f0903c6;
    public static final int push_notification_layout_lefttop = 0x7f0903c7;
    public static final int push_notification_layout_time = 0x7f0903c8;
    public static final int push_notification_main_layout = 0x7f0903c9;
    public static final int push_notification_null = 0x7f0903ca;
    public static final int push_notification_small_icon = 0x7f0903cb;
    public static final int push_notification_style_1 = 0x7f0903cc;
    public static final int push_notification_style_1_banner_icon = 0x7f0903cd;
    public static final int push_notification_style_1_big_icon = 0x7f0903ce;
    public static final int push_notification_style_1_content = 0x7f0903cf;
    public static final int push_notification_style_1_date = 0x7f0903d0;
    public static final int push_notification_style_1_main_layout = 0x7f0903d1;
    public static final int push_notification_style_1_title = 0x7f0903d2;
    public static final int push_notification_style_default = 0x7f0903d3;
    public static final int push_notification_sub_title = 0x7f0903d4;
    public static final int push_notification_title = 0x7f0903d5;
    public static final int push_root_view = 0x7f0903d6;
    public static final int push_rv_detail = 0x7f0903d7;
    public static final int push_rv_title = 0x7f0903d8;
    public static final int push_title = 0x7f0903d9;
    /**
     * pwd (0x7f0903da) starts a run ending with pwd_old_et (0x7f0903e0). pwd_new2_et (0x7f0903de)
     * comes before pwd_new_et (0x7f0903df) because '2' (0x32) is below '_' (0x5F).
     */
    public static final int pwd = 0x7f0903da;
    public static final int pwd_again_line = 0x7f0903db;
    public static final int pwd_btn = 0x7f0903dc;
    public static final int pwd_et = 0x7f0903dd;
    public static final int pwd_new2_et = 0x7f0903de;
    public static final int pwd_new_et = 0x7f0903df;
    public static final int pwd_old_et = 0x7f0903e0;
    public static final int quit = 0x7f0903e1;
    public static final int radio = 0x7f0903e2;
    public static final int range_car_location_btn = 0x7f0903e3;
    public static final int rc_select_list = 0x7f0903e4;
    public static final int rcv_time = 0x7f0903e5;
    public static final int rcv_time_tv = 0x7f0903e6;
    public static final int record_fence = 0x7f0903e7;
    public static final int rectangle = 0x7f0903e8;
    public static final int rela_info = 0x7f0903e9;
    public static final int repeat = 0x7f0903ea;
    public static final int restart_preview = 0x7f0903eb;
    public static final int return_scan_result = 0x7f0903ec;
    /**
     * right (0x7f0903ed) and RIGHT (0x7f090013) are 986 values apart (1005 minus 19). As with the
     * other case-paired names, only the exact spelling selects the intended number.
     */
    public static final int right = 0x7f0903ed;
    public static final int right_icon = 0x7f0903ee;
    public static final int right_side = 0x7f0903ef;
    public static final int rlAlbum = 0x7f0903f0;
    public static final int rlRichpushTitleBar = 0x7f0903f1;
    public static final int rlSeekBar = 0x7f0903f2;
    public static final int rl_bottom = 0x7f0903f3;
    public static final int rootView = 0x7f0903f4;
    public static final int rootViewBg = 0x7f0903f5;
    public static final int rotate_button = 0x7f0903f6;
    public static final int rotate_scroll_wheel = 0x7f0903f7;
    public static final int rounded_rectangle = 0x7f0903f8;
    public static final int rtv_msg_tip = 0x7f0903f9;
    public static final int rv_all_members_list = 0x7f0903fa;
    public static final int rv_ar_set_list = 0x7f0903fb;
    public static final int rv_collection_list = 0x7f0903fc;
    public static final int rv_device_manage_list = 0x7f0903fd;
    public static final int rv_fall_list = 0x7f0903fe;
    public static final int rv_fe_list = 0x7f0903ff;
    public static final int rv_fence_list = 0x7f090400;
    public static final int rv_gallery = 0x7f090401;
    public static final int rv_gr_list = 0x7f090402;
    public static final int rv_gs_all = 0x7f090403;
    public static final int rv_gs_list = 0x7f090404;
    public static final int rv_layout = 0x7f090405;
    public static final int rv_list = 0x7f090406;
    public static final int rv_mark_loyout = 0x7f090407;
    public static final int rv_member_list = 0x7f090408;
    public static final int rv_member_set = 0x7f090409;
    public static final int rv_monitor_list = 0x7f09040a;
    public static final int rv_mr_list = 0x7f09040b;
    public static final int rv_multiple_list = 0x7f09040c;
    public static final int rv_record_list = 0x7f09040d;
    public static final int rv_select_list = 0x7f09040e;
    public static final int rv_single_list = 0x7f09040f;
    public static final int rv_top = 0x7f090410;
    public static final int rv_topbar = 0x7f090411;
    public static final int rv_urgent = 0x7f090412;
    public static final int rv_user_list = 0x7f090413;
    /**
     * sans (0x7f090414), serif (0x7f090446) and monospace (0x7f090341) are spread across the table
     * by their spelling. Selecting among them needs each constant named directly, because no
     * offset leads from one to another.
     */
    public static final int sans = 0x7f090414;
    public static final int save_non_transition_alpha = 0x7f090415;
    public static final int save_overlay_view = 0x7f090416;
    public static final int sc_add_submit = 0x7f090417;
    public static final int sc_below_vehicle = 0x7f090418;
    public static final int sc_below_vehicle_tv = 0x7f090419;
    public static final int sc_name = 0x7f09041a;
    public static final int sc_name_tv = 0x7f09041b;
    public static final int sc_name_view = 0x7f09041c;
    public static final int sc_ob = 0x7f09041d;
    public static final int sc_ob_et = 0x7f09041e;
    public static final int sc_ob_tv = 0x7f09041f;
    public static final int sc_pj = 0x7f090420;
    public static final int sc_pj_tv = 0x7f090421;
    public static final int sc_time = 0x7f090422;
    public static final int sc_time_tv = 0x7f090423;
    public static final int sc_type = 0x7f090424;
    public static final int sc_type_tv = 0x7f090425;
    public static final int scale_scroll_wheel = 0x7f090426;
    public static final int screen = 0x7f090427;
    public static final int scroll = 0x7f090428;
    public static final int scrollIndicatorDown = 0x7f090429;
    public static final int scrollIndicatorUp = 0x7f09042a;
    public static final int scrollView = 0x7f09042b;
    public static final int scrollable = 0x7f09042c;
    public static final int search_badge = 0x7f09042d;
    public static final int search_bar = 0x7f09042e;
    public static final int search_button = 0x7f09042f;
    public static final int search_cancel = 0x7f090430;
    public static final int search_close_btn = 0x7f090431;
    public static final int search_edit = 0x7f090432;
    public static final int search_edit_frame = 0x7f090433;
    public static final int search_flow = 0x7f090434;
    public static final int search_go_btn = 0x7f090435;
    public static final int search_history_clear = 0x7f090436;
    public static final int search_mag_icon = 0x7f090437;
    public static final int search_plate = 0x7f090438;
    public static final int search_rv = 0x7f090439;
    public static final int search_src_text = 0x7f09043a;
    public static final int search_title_tv = 0x7f09043b;
    public static final int search_voice_btn = 0x7f09043c;
    public static final int second = 0x7f09043d;
    public static final int secretly_fab = 0x7f09043e;
    public static final int secretly_rv = 0x7f09043f;
    public static final int secretly_srfl = 0x7f090440;
    public static final int seekbar_wrapper = 0x7f090441;
    public static final int select_bar_layout = 0x7f090442;
    public static final int select_dialog_listview = 0x7f090443;
    public static final int selected = 0x7f090444;
    public static final int sendVCodeFragment = 0x7f090445;
    public static final int serif = 0x7f090446;
    public static final int server_addr = 0x7f090447;
    public static final int server_image = 0x7f090448;
    public static final int server_name = 0x7f090449;
    public static final int server_rv = 0x7f09044a;
    public static final int server_selected = 0x7f09044b;
    public static final int server_submit_btn = 0x7f09044c;
    public static final int set_phone_dismiss = 0x7f09044d;
    public static final int share_bottom_view = 0x7f09044e;
    public static final int share_break_tv = 0x7f09044f;
    public static final int share_cancel_btn = 0x7f090450;
    public static final int share_friend_btn = 0x7f090451;
    public static final int share_friend_tv = 0x7f090452;
    public static final int share_friends_tv = 0x7f090453;
    public static final int share_iv = 0x7f090454;
    public static final int share_line = 0x7f090455;
    public static final int share_rv = 0x7f090456;
    public static final int share_save_tv = 0x7f090457;
    public static final int share_time = 0x7f090458;
    public static final int share_time_desc = 0x7f090459;
    public static final int share_time_view = 0x7f09045a;
    public static final int share_title = 0x7f09045b;
    public static final int shortcut = 0x7f09045c;
    public static final int showCustom = 0x7f09045d;
    public static final int showHome = 0x7f09045e;
    public static final int showTitle = 0x7f09045f;
    public static final int sliding = 0x7f090460;
    public static final int smallLabel = 0x7f090461;
    public static final int smart_device = 0x7f090462;
    public static final int smart_gr = 0x7f090463;
    public static final int smart_user_list = 0x7f090464;
    public static final int snackbar_action = 0x7f090465;
    public static final int snackbar_text = 0x7f090466;
    public static final int snap = 0x7f090467;
    public static final int snapMargins = 0x7f090468;
    public static final int spacer = 0x7f090469;
    public static final int speed = 0x7f09046a;
    public static final int speed_high_tv = 0x7f09046b;
    public static final int speed_low_tv = 0x7f09046c;
    public static final int speed_tv = 0x7f09046d;
    public static final int spinner = 0x7f09046e;
    public static final int spinnerTv = 0x7f09046f;
    public static final int split_action_bar = 0x7f090470;
    public static final int spread = 0x7f090471;
    public static final int spread_inside = 0x7f090472;
    public static final int square = 0x7f090473;
    public static final int src_atop = 0x7f090474;
    public static final int src_in = 0x7f090475;
    public static final int src_over = 0x7f090476;
    public static final int srfl_cn_list = 0x7f090477;
    public static final int srfl_fence = 0x7f090478;
    public static final int srl_classics_arrow = 0x7f090479;
    public static final int srl_classics_center = 0x7f09047a;
    public static final int srl_classics_progress = 0x7f09047b;
    public static final int srl_classics_title = 0x7f09047c;
    public static final int srl_classics_update = 0x7f09047d;
    public static final int standard = 0x7f09047e;
    public static final int start = 0x7f09047f;
    public static final int state_aspect_ratio = 0x7f090480;
    public static final int state_rotate = 0x7f090481;
    public static final int state_scale = 0x7f090482;
    public static final int statuView = 0x7f090483;
    public static final int status_bar_latest_event_content = 0x7f090484;
    public static final int statusbarutil_fake_status_bar_view = 0x7f090485;
    public static final int statusbarutil_translucent_view = 0x7f090486;
    public static final int stretch = 0x7f090487;
    public static final int submenuarrow = 0x7f090488;
    public static final int submit_area = 0x7f090489;
    public static final int surfaceView = 0x7f09048a;
    public static final int tabMode = 0x7f09048b;
    public static final int tag_accessibility_actions = 0x7f09048c;
    public static final int tag_accessibility_clickable_spans = 0x7f09048d;
    public static final int tag_accessibility_heading = 0x7f09048e;
    public static final int tag_accessibility_pane_title = 0x7f09048f;
    public static final int tag_glide_img = 0x7f090490;
    public static final int tag_screen_reader_focusable = 0x7f090491;
    public static final int tag_transition_group = 0x7f090492;
    public static final int tag_unhandled_key_event_manager = 0x7f090493;
    public static final int tag_unhandled_key_listeners = 0x7f090494;
    public static final int take_photo_button = 0x7f090495;
    /**
     * text (0x7f090496), text2 (0x7f090497) and textSpacerNoButtons (0x7f090498) follow the stem,
     * then digit, then capital order: '2' (0x32) is below 'S' (0x53).
     */
    public static final int text = 0x7f090496;
    public static final int text2 = 0x7f090497;
    public static final int textSpacerNoButtons = 0x7f090498;
    public static final int textSpacerNoTitle = 0x7f090499;
    public static final int textStart = 0x7f09049a;
    public static final int textWatcher = 0x7f09049b;
    public static final int text_input_password_toggle = 0x7f09049c;
    public static final int text_view = 0x7f09049d;
    public static final int text_view_crop = 0x7f09049e;
    public static final int text_view_rotate = 0x7f09049f;
    public static final int text_view_scale = 0x7f0904a0;
    public static final int textinput_counter = 0x7f0904a1;
    public static final int textinput_error = 0x7f0904a2;
    public static final int textinput_helper_text = 0x7f0904a3;
    public static final int textureView = 0x7f0904a4;
    public static final int texture_track_map = 0x7f0904a5;
    public static final int tide_btn = 0x7f0904a6;
    public static final int time = 0x7f0904a7;
    public static final int timeView = 0x7f0904a8;
    public static final int time_desc_tv = 0x7f0904a9;
    public static final int time_track_view = 0x7f0904aa;
    public static final int time_tv = 0x7f0904ab;
    public static final int timepicker = 0x7f0904ac;
    /**
     * Because title and every other member here is a constant variable, each can serve as a case
     * label in a switch. No two values in the table are equal, so any mix of these names can share
     * one switch without a duplicate-label compile error.
     */
    public static final int title = 0x7f0904ad;
    public static final int titleBar = 0x7f0904ae;
    public static final int titleDividerNoCustom = 0x7f0904af;
    public static final int titleViewBg = 0x7f0904b0;
    public static final int title_template = 0x7f0904b1;
    public static final int titlebar = 0x7f0904b2;
    public static final int toast_icon = 0x7f0904b3;
    public static final int toast_root = 0x7f0904b4;
    public static final int toast_text = 0x7f0904b5;
    public static final int toolbar = 0x7f0904b6;
    public static final int toolbar_title = 0x7f0904b7;
    /**
     * top (0x7f0904b8) and TOP (0x7f090018) are 1184 values apart (1208 minus 24). The lowercase
     * name is the one that appears among the other top-prefixed entries such as topPanel and
     * top_line.
     */
    public static final int top = 0x7f0904b8;
    public static final int topPanel = 0x7f0904b9;
    public static final int top_line = 0x7f0904ba;
    public static final int top_up_edit = 0x7f0904bb;
    public static final int top_up_other_tv1 = 0x7f0904bc;
    public static final int top_up_other_tv2 = 0x7f0904bd;
    public static final int top_up_other_view = 0x7f0904be;
    public static final int top_up_rv = 0x7f0904bf;
    public static final int topup_balance_tv = 0x7f0904c0;
    public static final int topup_btn = 0x7f0904c1;
    public static final int topup_head_bg_view = 0x7f0904c2;
    public static final int topup_iv = 0x7f0904c3;
    public static final int topup_pay_type = 0x7f0904c4;
    public static final int topup_pay_type_view = 0x7f0904c5;
    public static final int topup_price_view = 0x7f0904c6;
    public static final int topup_tip = 0x7f0904c7;
    public static final int topup_vip_time_tv = 0x7f0904c8;
    public static final int topup_wxpay_iv = 0x7f0904c9;
    public static final int touch_outside = 0x7f0904ca;
    public static final int trackInfo_cl = 0x7f0904cb;
    public static final int track_map_view = 0x7f0904cc;
    public static final int track_panorama_cb = 0x7f0904cd;
    public static final int track_panorama_contorl_cb = 0x7f0904ce;
    public static final int track_panorma_fl = 0x7f0904cf;
    public static final int track_panorma_gp = 0x7f0904d0;
    public static final int track_pay_ll = 0x7f0904d1;
    public static final int track_play_btn = 0x7f0904d2;
    public static final int track_play_sb = 0x7f0904d3;
    public static final int track_satellite_cb = 0x7f0904d4;
    public static final int track_seekBar = 0x7f0904d5;
    public static final int track_seek_bar_gp = 0x7f0904d6;
    public static final int track_traffic_cb = 0x7f0904d7;
    public static final int transition_current_scene = 0x7f0904d8;
    public static final int transition_layout_save = 0x7f0904d9;
    public static final int transition_position = 0x7f0904da;
    public static final int transition_scene_layoutid_cache = 0x7f0904db;
    public static final int transition_transform = 0x7f0904dc;
    /**
     * tv (0x7f0904dd) is followed by tvCamera, tvCheck, tvRichpushTitle and tvTitle (0x7f0904de to
     * 0x7f0904e1). Only then come the tv_ names, because every capital letter sorts below '_'.
     */
    public static final int tv = 0x7f0904dd;
    public static final int tvCamera = 0x7f0904de;
    public static final int tvCheck = 0x7f0904df;
    public static final int tvRichpushTitle = 0x7f0904e0;
    public static final int tvTitle = 0x7f0904e1;
    /**
     * tv_0 to tv_5 fill 0x7f0904e2 to 0x7f0904e7, six constants in numeric order. Here an index
     * can be added to tv_0's value (0x7f0904e2 + 3 gives 0x7f0904e5, tv_3), but only because each
     * suffix is a single digit. A tv_10 would sort after tv_1 and shift that.
     */
    public static final int tv_0 = 0x7f0904e2;
    public static final int tv_1 = 0x7f0904e3;
    public static final int tv_2 = 0x7f0904e4;
    public static final int tv_3 = 0x7f0904e5;
    public static final int tv_4 = 0x7f0904e6;
    public static final int tv_5 = 0x7f0904e7;
    /**
     * tv_AdminName, tv_PlayPause, tv_Quit and tv_Stop (0x7f0904e8 to 0x7f0904eb) come before
     * tv_add_dialog_group (0x7f0904ec). After "tv_", capitals 'A', 'P', 'Q' and 'S' all sort below
     * lowercase 'a'.
     */
    public static final int tv_AdminName = 0x7f0904e8;
    public static final int tv_PlayPause = 0x7f0904e9;
    public static final int tv_Quit = 0x7f0904ea;
    public static final int tv_Stop = 0x7f0904eb;
    public static final int tv_add_dialog_group = 0x7f0904ec;
    public static final int tv_add_enclosure = 0x7f0904ed;
    public static final int tv_add_fence_name = 0x7f0904ee;
    public static final int tv_ae_sim = 0x7f0904ef;
    public static final int tv_agreemen_agree = 0x7f0904f0;
    public static final int tv_agreemen_content = 0x7f0904f1;
    public static final int tv_agreemen_dismiss = 0x7f0904f2;
    public static final int tv_agreemen_title = 0x7f0904f3;
    public static final int tv_all_right = 0x7f0904f4;
    public static final int tv_announcement_name = 0x7f0904f5;
    public static final int tv_announcement_num = 0x7f0904f6;
    public static final int tv_ar_set_add = 0x7f0904f7;
    public static final int tv_as_name = 0x7f0904f8;
    public static final int tv_at_name = 0x7f0904f9;
    public static final int tv_at_phone = 0x7f0904fa;
    public static final int tv_bottom = 0x7f0904fb;
    public static final int tv_bp_complete = 0x7f0904fc;
    public static final int tv_cancel = 0x7f0904fd;
    public static final int tv_code_agreement = 0x7f0904fe;
    public static final int tv_code_btn = 0x7f0904ff;
    public static final int tv_code_id = 0x7f090500;
    public static final int tv_code_name = 0x7f090501;
    public static final int tv_code_next = 0x7f090502;
    public static final int tv_code_psd = 0x7f090503;
    public static final int tv_code_send = 0x7f090504;
    public static final int tv_code_update = 0x7f090505;
    public static final int tv_code_user = 0x7f090506;
    public static final int tv_complete = 0x7f090507;
    public static final int tv_confirm = 0x7f090508;
    public static final int tv_content = 0x7f090509;
    public static final int tv_de_manage_goods = 0x7f09050a;
    public static final int tv_de_manage_name = 0x7f09050b;
    public static final int tv_de_manage_native = 0x7f09050c;
    public static final int tv_de_manage_number = 0x7f09050d;
    public static final int tv_de_manage_purpose = 0x7f09050e;
    public static final int tv_de_manage_update = 0x7f09050f;
    public static final int tv_delete = 0x7f090510;
    public static final int tv_delete_return = 0x7f090511;
    public static final int tv_device_name = 0x7f090512;
    public static final int tv_dissolution_dismiss = 0x7f090513;
    public static final int tv_dissolution_qr = 0x7f090514;
    public static final int tv_drive = 0x7f090515;
    public static final int tv_duration = 0x7f090516;
    public static final int tv_electronic = 0x7f090517;
    public static final int tv_empty = 0x7f090518;
    public static final int tv_enclosure_list = 0x7f090519;
    public static final int tv_end_time = 0x7f09051a;
    public static final int tv_end_track = 0x7f09051b;
    public static final int tv_fl_into = 0x7f09051c;
    public static final int tv_fl_leave = 0x7f09051d;
    public static final int tv_fl_name = 0x7f09051e;
    public static final int tv_fl_radius = 0x7f09051f;
    public static final int tv_folder_name = 0x7f090520;
    public static final int tv_ft_mobile = 0x7f090521;
    public static final int tv_gd_build = 0x7f090522;
    public static final int tv_gd_code = 0x7f090523;
    public static final int tv_gd_sweep = 0x7f090524;
    public static final int tv_gif = 0x7f090525;
    public static final int tv_gp_temperature = 0x7f090526;
    public static final int tv_gr_name = 0x7f090527;
    public static final int tv_group = 0x7f090528;
    public static final int tv_group_alarm = 0x7f090529;
    public static final int tv_group_current = 0x7f09052a;
    public static final int tv_group_dissolution = 0x7f09052b;
    public static final int tv_group_electronic = 0x7f09052c;
    public static final int tv_group_footprint = 0x7f09052d;
    public static final int tv_group_gps = 0x7f09052e;
    public static final int tv_group_member = 0x7f09052f;
    public static final int tv_group_minute = 0x7f090530;
    public static final int tv_group_name = 0x7f090531;
    public static final int tv_group_null = 0x7f090532;
    public static final int tv_group_online = 0x7f090533;
    public static final int tv_group_phone = 0x7f090534;
    public static final int tv_group_quantity = 0x7f090535;
    public static final int tv_group_right = 0x7f090536;
    public static final int tv_group_street = 0x7f090537;
    public static final int tv_group_temperature = 0x7f090538;
    public static final int tv_group_time = 0x7f090539;
    public static final int tv_group_traffic = 0x7f09053a;
    public static final int tv_group_transfer = 0x7f09053b;
    public static final int tv_gs_name = 0x7f09053c;
    public static final int tv_ignore = 0x7f09053d;
    public static final int tv_img_num = 0x7f09053e;
    public static final int tv_isGif = 0x7f09053f;
    public static final int tv_login = 0x7f090540;
    public static final int tv_login_content = 0x7f090541;
    public static final int tv_login_register = 0x7f090542;
    public static final int tv_long_chart = 0x7f090543;
    public static final int tv_management = 0x7f090544;
    public static final int tv_mark_label = 0x7f090545;
    public static final int tv_mb_footprint = 0x7f090546;
    public static final int tv_mb_time = 0x7f090547;
    public static final int tv_member_add = 0x7f090548;
    public static final int tv_member_dismiss = 0x7f090549;
    public static final int tv_member_qr = 0x7f09054a;
    public static final int tv_member_title = 0x7f09054b;
    public static final int tv_members_num = 0x7f09054c;
    public static final int tv_message_null = 0x7f09054d;
    public static final int tv_ml_data = 0x7f09054e;
    public static final int tv_ml_name = 0x7f09054f;
    public static final int tv_ml_time = 0x7f090550;
    public static final int tv_monitor = 0x7f090551;
    public static final int tv_monitor_data = 0x7f090552;
    public static final int tv_monitor_name = 0x7f090553;
    public static final int tv_monitor_online = 0x7f090554;
    public static final int tv_monitor_phone = 0x7f090555;
    public static final int tv_monitor_quantity = 0x7f090556;
    public static final int tv_monitor_street = 0x7f090557;
    public static final int tv_monitor_time = 0x7f090558;
    public static final int tv_monitor_traffic = 0x7f090559;
    public static final int tv_montior_alarm = 0x7f09055a;
    public static final int tv_montior_gps = 0x7f09055b;
    public static final int tv_montor_minute = 0x7f09055c;
    public static final int tv_montor_temperature = 0x7f09055d;
    public static final int tv_multiple_complete = 0x7f09055e;
    public static final int tv_musicStatus = 0x7f09055f;
    public static final int tv_musicTime = 0x7f090560;
    public static final int tv_musicTotal = 0x7f090561;
    public static final int tv_native_phone = 0x7f090562;
    public static final int tv_node_name = 0x7f090563;
    public static final int tv_node_phone = 0x7f090564;
    public static final int tv_null = 0x7f090565;
    public static final int tv_null_data = 0x7f090566;
    public static final int tv_number_login = 0x7f090567;
    public static final int tv_obtain_sim = 0x7f090568;
    public static final int tv_ok = 0x7f090569;
    public static final int tv_personal_name = 0x7f09056a;
    public static final int tv_phone_set = 0x7f09056b;
    public static final int tv_prompt = 0x7f09056c;
    public static final int tv_psd_login = 0x7f09056d;
    public static final int tv_register_agreement = 0x7f09056e;
    public static final int tv_register_qr = 0x7f09056f;
    public static final int tv_register_user = 0x7f090570;
    public static final int tv_riding = 0x7f090571;
    public static final int tv_select_complete = 0x7f090572;
    public static final int tv_select_id = 0x7f090573;
    public static final int tv_select_name = 0x7f090574;
    public static final int tv_selected = 0x7f090575;
    public static final int tv_set_administrators = 0x7f090576;
    public static final int tv_set_commit = 0x7f090577;
    public static final int tv_set_delete_commit = 0x7f090578;
    public static final int tv_set_delete_content = 0x7f090579;
    public static final int tv_set_delete_dismiss = 0x7f09057a;
    public static final int tv_set_delete_title = 0x7f09057b;
    public static final int tv_set_time = 0x7f09057c;
    public static final int tv_share_chart = 0x7f09057d;
    public static final int tv_share_group = 0x7f09057e;
    public static final int tv_share_location = 0x7f09057f;
    public static final int tv_share_preservation = 0x7f090580;
    public static final int tv_share_pyq = 0x7f090581;
    public static final int tv_sign = 0x7f090582;
    public static final int tv_single_complete = 0x7f090583;
    public static final int tv_start_time = 0x7f090584;
    public static final int tv_success_finish = 0x7f090585;
    public static final int tv_success_id = 0x7f090586;
    public static final int tv_tab_title = 0x7f090587;
    public static final int tv_temp_time = 0x7f090588;
    public static final int tv_temperature = 0x7f090589;
    public static final int tv_title = 0x7f09058a;
    public static final int tv_track_address = 0x7f09058b;
    public static final int tv_track_interval = 0x7f09058c;
    public static final int tv_track_time = 0x7f09058d;
    public static final int tv_unbound_device = 0x7f09058e;
    public static final int tv_update_info = 0x7f09058f;
    public static final int tv_urgent_content = 0x7f090590;
    public static final int tv_urgent_details = 0x7f090591;
    public static final int tv_urgent_name = 0x7f090592;
    public static final int tv_urgent_time = 0x7f090593;
    public static final int tv_user_name = 0x7f090594;
    public static final int tv_user_phone = 0x7f090595;
    public static final int tv_walk = 0x7f090596;
    public static final int typeView = 0x7f090597;
    public static final int ucrop = 0x7f090598;
    public static final int ucrop_frame = 0x7f090599;
    public static final int ucrop_photobox = 0x7f09059a;
    public static final int unAlarmBtn = 0x7f09059b;
    public static final int unchecked = 0x7f09059c;
    public static final int uniform = 0x7f09059d;
    public static final int unlabeled = 0x7f09059e;
    public static final int up = 0x7f09059f;
    public static final int upper = 0x7f0905a0;
    public static final int urgent_refresh = 0x7f0905a1;
    public static final int useLogo = 0x7f0905a2;
    public static final int user_account = 0x7f0905a3;
    public static final int user_account_et = 0x7f0905a4;
    public static final int user_account_line = 0x7f0905a5;
    public static final int user_account_tv = 0x7f0905a6;
    public static final int user_address = 0x7f0905a7;
    public static final int user_address_et = 0x7f0905a8;
    public static final int user_address_line = 0x7f0905a9;
    public static final int user_below_gp = 0x7f0905aa;
    public static final int user_cl = 0x7f0905ab;
    public static final int user_delete = 0x7f0905ac;
    public static final int user_delete_tv = 0x7f0905ad;
    public static final int user_link = 0x7f0905ae;
    public static final int user_link_tv = 0x7f0905af;
    public static final int user_linkman = 0x7f0905b0;
    public static final int user_linkman_et = 0x7f0905b1;
    public static final int user_linkman_line = 0x7f0905b2;
    public static final int user_list_srfl = 0x7f0905b3;
    public static final int user_ml = 0x7f0905b4;
    public static final int user_name = 0x7f0905b5;
    public static final int user_name_et = 0x7f0905b6;
    public static final int user_name_line = 0x7f0905b7;
    public static final int user_name_tv = 0x7f0905b8;
    public static final int user_phone = 0x7f0905b9;
    public static final int user_phone_et = 0x7f0905ba;
    public static final int user_phone_line = 0x7f0905bb;
    public static final int user_position = 0x7f0905bc;
    public static final int user_pwd = 0x7f0905bd;
    public static final int user_pwd_et = 0x7f0905be;
    public static final int user_pwd_line = 0x7f0905bf;
    public static final int user_pwd_tv = 0x7f0905c0;
    public static final int user_remark = 0x7f0905c1;
    public static final int user_remark_et = 0x7f0905c2;
    public static final int user_sdate = 0x7f0905c3;
    public static final int user_sdate_line = 0x7f0905c4;
    public static final int user_sdate_tv = 0x7f0905c5;
    public static final int user_sdate_view = 0x7f0905c6;
    public static final int user_time = 0x7f0905c7;
    public static final int user_time_tv = 0x7f0905c8;
    /**
     * v (0x7f0905c9), v21 (0x7f0905ca) and vcode (0x7f0905cb) are consecutive. The bare letter
     * sorts first, then '2' (0x32), then 'c' (0x63).
     */
    public static final int v = 0x7f0905c9;
    public static final int v21 = 0x7f0905ca;
    public static final int vcode = 0x7f0905cb;
    public static final int vcode_btn = 0x7f0905cc;
    public static final int vcode_et = 0x7f0905cd;
    public static final int vcode_next_btn = 0x7f0905ce;
    public static final int vcode_number_tv = 0x7f0905cf;
    public static final int vcode_send_tv = 0x7f0905d0;
    public static final int vcode_vertical_line = 0x7f0905d1;
    public static final int video = 0x7f0905d2;
    public static final int video_line = 0x7f0905d3;
    public static final int video_play_preview = 0x7f0905d4;
    public static final int video_view = 0x7f0905d5;
    public static final int view = 0x7f0905d6;
    public static final int viewBorder = 0x7f0905d7;
    public static final int view_de_manage_update = 0x7f0905d8;
    public static final int view_offset_helper = 0x7f0905d9;
    public static final int view_overlay = 0x7f0905da;
    public static final int view_psd = 0x7f0905db;
    public static final int viewfinder_view = 0x7f0905dc;
    public static final int vip = 0x7f0905dd;
    public static final int vip_time_desc = 0x7f0905de;
    /**
     * visible (0x7f0905df), invisible (0x7f090228) and gone (0x7f0901eb) are far apart. Any code
     * that maps among them has to name each constant, because their values carry no ordering
     * beyond spelling.
     */
    public static final int visible = 0x7f0905df;
    public static final int visible_removing_fragment_view_tag = 0x7f0905e0;
    public static final int vpoint_cb = 0x7f0905e1;
    public static final int vpoint_pay_content = 0x7f0905e2;
    public static final int vpoint_pay_iv = 0x7f0905e3;
    public static final int vpoint_pay_title = 0x7f0905e4;
    public static final int vpoint_pay_view = 0x7f0905e5;
    public static final int wallet_alipay_cb = 0x7f0905e6;
    public static final int wallet_iv = 0x7f0905e7;
    public static final int wallet_pay_content = 0x7f0905e8;
    public static final int wallet_pay_title = 0x7f0905e9;
    public static final int wallet_top_up_btn = 0x7f0905ea;
    public static final int wallet_vpoint = 0x7f0905eb;
    public static final int wallet_vpoint_tv = 0x7f0905ec;
    public static final int wallet_vpoint_unit = 0x7f0905ed;
    public static final int web_gp = 0x7f0905ee;
    public static final int web_history_ibtn = 0x7f0905ef;
    public static final int web_pb = 0x7f0905f0;
    public static final int web_sc_ibtn = 0x7f0905f1;
    public static final int web_setting_ibtn = 0x7f0905f2;
    public static final int window_etime = 0x7f0905f3;
    public static final int window_location = 0x7f0905f4;
    public static final int window_stime = 0x7f0905f5;
    public static final int window_top_time = 0x7f0905f6;
    public static final int withText = 0x7f0905f7;
    public static final int work_tl = 0x7f0905f8;
    public static final int work_vp = 0x7f0905f9;
    /**
     * wrap (0x7f0905fa), wrap_content (0x7f0905fb) and wrapper_controls (0x7f0905fc) follow the
     * prefix rule and then '_' (0x5F) below 'p' (0x70). That is why the underscore variant sits
     * between the stem and the wrapper names.
     */
    public static final int wrap = 0x7f0905fa;
    public static final int wrap_content = 0x7f0905fb;
    public static final int wrapper_controls = 0x7f0905fc;
    public static final int wrapper_reset_rotate = 0x7f0905fd;
    public static final int wrapper_rotate_by_angle = 0x7f0905fe;
    public static final int wrapper_states = 0x7f0905ff;
    public static final int wvPopwin = 0x7f090600;
    public static final int x5web = 0x7f090601;
    /**
     * year (0x7f090602) is unrelated in value to month (0x7f090342), day (0x7f09010c), hour
     * (0x7f090206), min (0x7f090307) and second (0x7f09043d). Stepping from one unit's constant to
     * another's cannot be done by arithmetic.
     */
    public static final int year = 0x7f090602;
    /**
     * zbarview holds 0x7f090603, the highest value in the table: 0x603 is 1539, so counting from
     * 0x7f090000 gives 1540 constants. A new constant given 0x7f090604 would collide with none of
     * these, while reusing any value from 0x7f090000 to 0x7f090603 would duplicate an existing
     * one.
     */
    public static final int zbarview = 0x7f090603;
}
