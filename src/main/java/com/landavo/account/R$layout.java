/*
 * Holds one int constant per layout name and nothing else: no state, no methods, no instances.
 * Other code reads the values as static fields, for example R$layout.main_layout. Every value
 * shares the high 16 bits 0x7f0d, and the fields run in ascending value order, which here also
 * matches the ASCII order of the names. The values are not contiguous: many numbers between the
 * first and last entry belong to no field here, so the table can't be treated as a dense range.
 */
package com.landavo.account;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and static field access is its whole interface. Every field is a plain int, so the
 * compiler accepts any of these values wherever an int is expected; handing a layout value to a
 * call that wants a string or style value compiles without complaint.
 */
public final class R$layout {
    /**
     * This is the lowest value in the table, 0x7f0d001c. Its low 16 bits are 0x001c, so the 28
     * lower values with this prefix (0x0000 through 0x001b) have no field here. Each field is a
     * compile-time constant, so Java copies the number into every class that reads it; after a
     * value changes, those classes must be recompiled or they keep the old number.
     */
    public static final int act_exercirereport = 0x7f0d001c;
    /**
     * From here, neighbouring values step by one, so act_merge is 0x7f0d001c + 1 = 0x7f0d001d. The
     * compiler does not check that values are unique, so two fields holding the same number would
     * still build. Because these are constant variables, they can also serve as case labels in a
     * switch.
     */
    public static final int act_merge = 0x7f0d001d;
    public static final int act_myquestion = 0x7f0d001e;
    public static final int act_report = 0x7f0d001f;
    public static final int act_searchhome = 0x7f0d0020;
    public static final int act_searchhome2 = 0x7f0d0021;
    public static final int act_searchtopic = 0x7f0d0022;
    public static final int act_simulateexam = 0x7f0d0023;
    public static final int act_simulateexam2 = 0x7f0d0024;
    public static final int act_tm_report = 0x7f0d0025;
    public static final int act_topicinfo = 0x7f0d0026;
    public static final int act_topicinfo2 = 0x7f0d0027;
    /**
     * The activity_ names follow the act_ names because '_' (0x5F) sorts before 'i' (0x69). The
     * values continue without a break, from 0x27 on the last act_ field to 0x28 here.
     */
    public static final int activity_add_pid = 0x7f0d0028;
    public static final int activity_ai_chat = 0x7f0d0029;
    public static final int activity_ai_chat_ai_item = 0x7f0d002a;
    public static final int activity_ai_chat_search_item = 0x7f0d002b;
    public static final int activity_ai_chat_send_item = 0x7f0d002c;
    public static final int activity_app_setting = 0x7f0d002d;
    public static final int activity_bind_phone = 0x7f0d002e;
    public static final int activity_bind_zfb = 0x7f0d002f;
    public static final int activity_buytzlist = 0x7f0d0030;
    public static final int activity_code_login = 0x7f0d0031;
    public static final int activity_community_detail = 0x7f0d0032;
    public static final int activity_delete_account = 0x7f0d0033;
    public static final int activity_exercise = 0x7f0d0034;
    /**
     * The value 0x35 is skipped: activity_exercise holds 0x34 and this field holds 0x36, so no
     * field in this class has the value 0x7f0d0035.
     */
    public static final int activity_gpvideoplayer = 0x7f0d0036;
    public static final int activity_help = 0x7f0d0037;
    public static final int activity_help_item = 0x7f0d0038;
    public static final int activity_help_top_item = 0x7f0d0039;
    public static final int activity_home_report = 0x7f0d003a;
    public static final int activity_home_report_item = 0x7f0d003b;
    public static final int activity_image_info = 0x7f0d003c;
    public static final int activity_image_preview_photo = 0x7f0d003d;
    public static final int activity_jifen_record = 0x7f0d003e;
    public static final int activity_jifen_rule = 0x7f0d003f;
    public static final int activity_jifen_tx = 0x7f0d0040;
    public static final int activity_me_collect = 0x7f0d0041;
    public static final int activity_me_info = 0x7f0d0042;
    public static final int activity_modify_kouling = 0x7f0d0043;
    public static final int activity_modify_phone = 0x7f0d0044;
    public static final int activity_modify_pwd = 0x7f0d0045;
    public static final int activity_modify_zfb = 0x7f0d0046;
    public static final int activity_moni_kaoshi = 0x7f0d0047;
    public static final int activity_moni_kaoshi_item = 0x7f0d0048;
    public static final int activity_moni_kaoshi_text = 0x7f0d0049;
    public static final int activity_moniks_14 = 0x7f0d004a;
    public static final int activity_paidian_record = 0x7f0d004b;
    public static final int activity_phone_id_login = 0x7f0d004c;
    public static final int activity_register_account = 0x7f0d004d;
    /**
     * activity_register_account ends at 0x4d and this field is 0x4f, so 0x4e has no field. The
     * next field, activity_test, is 0x51, which leaves 0x50 unused as well.
     */
    public static final int activity_search = 0x7f0d004f;
    public static final int activity_test = 0x7f0d0051;
    public static final int activity_test2 = 0x7f0d0052;
    public static final int activity_test3 = 0x7f0d0053;
    public static final int activity_test4 = 0x7f0d0054;
    public static final int activity_test_item = 0x7f0d0055;
    public static final int activity_test_item2 = 0x7f0d0056;
    public static final int activity_tidetal = 0x7f0d0057;
    public static final int activity_tidetal_item = 0x7f0d0058;
    /**
     * activity_tidetal_item is 0x58 and this field is 0x5b, so the two values 0x59 and 0x5a belong
     * to no name in this class.
     */
    public static final int activity_tz = 0x7f0d005b;
    public static final int activity_unbind_zfb = 0x7f0d005c;
    public static final int activity_unbindwx = 0x7f0d005d;
    public static final int activity_unrelname = 0x7f0d005e;
    public static final int activity_upload = 0x7f0d005f;
    public static final int activity_video_player = 0x7f0d0060;
    public static final int activity_welfare = 0x7f0d0061;
    public static final int activity_wenzi_souti = 0x7f0d0062;
    /**
     * After apk_ad_banner at 0x63, banner_img_item jumps to 0x67, so three values, 0x64 through
     * 0x66, are not used here.
     */
    public static final int apk_ad_banner = 0x7f0d0063;
    public static final int banner_img_item = 0x7f0d0067;
    public static final int banner_item = 0x7f0d0068;
    /**
     * This field holds 0x6a, one past the 0x68 of banner_item, so 0x69 is unused. The next field,
     * chapter_list_page, starts at 0x6d, which skips 0x6b and 0x6c.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d006a;
    public static final int chapter_list_page = 0x7f0d006d;
    public static final int chapter_list_page_item = 0x7f0d006e;
    public static final int chapter_list_page_item2 = 0x7f0d006f;
    public static final int chapter_list_page_item3 = 0x7f0d0070;
    public static final int class_create_page = 0x7f0d0071;
    public static final int class_detail_item = 0x7f0d0072;
    public static final int class_detail_more = 0x7f0d0073;
    public static final int class_detail_page = 0x7f0d0074;
    public static final int class_dialog_commment = 0x7f0d0075;
    public static final int class_dynamic_page = 0x7f0d0076;
    public static final int class_join_dialog = 0x7f0d0077;
    public static final int class_judge_mereply_item = 0x7f0d0078;
    public static final int class_judgeline_item = 0x7f0d0079;
    public static final int class_judgeone_item = 0x7f0d007a;
    public static final int class_judgetwo_item = 0x7f0d007b;
    public static final int class_list_fragment = 0x7f0d007c;
    public static final int class_list_fragment_item = 0x7f0d007d;
    public static final int class_mate_page = 0x7f0d007e;
    public static final int class_mates_more = 0x7f0d007f;
    public static final int class_mylist_item = 0x7f0d0080;
    public static final int class_mylist_page = 0x7f0d0081;
    public static final int class_practice_rank_item = 0x7f0d0082;
    public static final int class_practice_rank_page = 0x7f0d0083;
    public static final int class_record_item = 0x7f0d0084;
    public static final int class_record_page = 0x7f0d0085;
    public static final int class_search_item = 0x7f0d0086;
    public static final int class_share_more = 0x7f0d0087;
    public static final int class_simple_detail_page = 0x7f0d0088;
    public static final int class_transfer_item = 0x7f0d0089;
    public static final int class_transfer_page = 0x7f0d008a;
    public static final int class_tzadd_search_item = 0x7f0d008b;
    public static final int class_tzadd_search_page = 0x7f0d008c;
    public static final int class_tzmanage_item = 0x7f0d008d;
    public static final int class_tzmanage_page = 0x7f0d008e;
    public static final int class_zrcode_login = 0x7f0d008f;
    public static final int common_toast = 0x7f0d0090;
    /**
     * common_toast is 0x90 and this field is 0x92, skipping 0x91. The next field,
     * dialog_acitivity_common, is 0xa2, so the 15 values 0x93 through 0xa1 have no name here.
     */
    public static final int dati_set_dialog = 0x7f0d0092;
    public static final int dialog_acitivity_common = 0x7f0d00a2;
    public static final int dialog_bind_phone = 0x7f0d00a3;
    public static final int dialog_bj_edit = 0x7f0d00a4;
    public static final int dialog_blankfill_answer = 0x7f0d00a5;
    public static final int dialog_blankfill_answer_item = 0x7f0d00a6;
    public static final int dialog_carselect = 0x7f0d00a7;
    public static final int dialog_carselect_item = 0x7f0d00a8;
    public static final int dialog_commment = 0x7f0d00a9;
    public static final int dialog_commment_item = 0x7f0d00aa;
    /**
     * dialog_commment_item ends at 0xaa, so 0xab is skipped before this field's 0xac. The next
     * field, dialog_desc, is 0xaf, which also leaves 0xad and 0xae unused.
     */
    public static final int dialog_common_msg = 0x7f0d00ac;
    public static final int dialog_desc = 0x7f0d00af;
    public static final int dialog_guide_ai = 0x7f0d00b0;
    public static final int dialog_guide_practice = 0x7f0d00b1;
    public static final int dialog_guide_rg = 0x7f0d00b2;
    public static final int dialog_guide_setpid = 0x7f0d00b3;
    public static final int dialog_hole_test = 0x7f0d00b4;
    public static final int dialog_image_photo = 0x7f0d00b5;
    public static final int dialog_kaoshi_pause = 0x7f0d00b6;
    public static final int dialog_kaoshi_result = 0x7f0d00b7;
    public static final int dialog_location = 0x7f0d00b8;
    public static final int dialog_lxsign_success = 0x7f0d00b9;
    public static final int dialog_number_input = 0x7f0d00ba;
    public static final int dialog_onepic = 0x7f0d00bb;
    public static final int dialog_openvip_msg = 0x7f0d00bc;
    public static final int dialog_padspace_pay = 0x7f0d00bd;
    public static final int dialog_padspace_pay_item = 0x7f0d00be;
    public static final int dialog_ppt_exchangevip = 0x7f0d00bf;
    public static final int dialog_practice_testtime = 0x7f0d00c0;
    public static final int dialog_recharge_paipaidian = 0x7f0d00c1;
    public static final int dialog_saveimg = 0x7f0d00c2;
    public static final int dialog_sign_suc = 0x7f0d00c3;
    public static final int dialog_sign_success = 0x7f0d00c4;
    public static final int dialog_souti_result = 0x7f0d00c5;
    public static final int dialog_souti_result_item = 0x7f0d00c6;
    public static final int dialog_souti_result_tiitem = 0x7f0d00c7;
    public static final int dialog_suiji_practice = 0x7f0d00c8;
    public static final int dialog_suiji_practice_item = 0x7f0d00c9;
    public static final int dialog_toast_reward = 0x7f0d00ca;
    public static final int dialog_tz_lastmsg = 0x7f0d00cb;
    public static final int dialog_tz_setprice = 0x7f0d00cc;
    public static final int dialog_tzdetail_msg = 0x7f0d00cd;
    public static final int dialog_update_version = 0x7f0d00ce;
    public static final int dialog_upload_msg = 0x7f0d00cf;
    public static final int dialog_vip_free = 0x7f0d00d0;
    public static final int dialog_vip_open = 0x7f0d00d1;
    public static final int empty_view = 0x7f0d00d2;
    /**
     * empty_view holds 0xd2 and this field holds 0xde, so the 11 values 0xd3 through 0xdd belong
     * to no field in this class.
     */
    public static final int fragment_a = 0x7f0d00de;
    public static final int fragment_a_dm_item = 0x7f0d00df;
    public static final int fragment_a_new2 = 0x7f0d00e0;
    public static final int fragment_a_switch = 0x7f0d00e1;
    public static final int fragment_a_tz_item = 0x7f0d00e2;
    public static final int fragment_b = 0x7f0d00e3;
    public static final int fragment_b_new = 0x7f0d00e4;
    public static final int fragment_b_reclass_item = 0x7f0d00e5;
    public static final int fragment_b_retz_item = 0x7f0d00e6;
    public static final int fragment_b_yh_item = 0x7f0d00e7;
    /**
     * fragment_b_yh_item is 0xe7 and this field is 0xe9, so 0xe8 is skipped. fragment_dynamic then
     * jumps to 0xeb, which leaves 0xea unused too.
     */
    public static final int fragment_buytz_item = 0x7f0d00e9;
    public static final int fragment_dynamic = 0x7f0d00eb;
    public static final int fragment_hot_list = 0x7f0d00ec;
    public static final int fragment_hot_search = 0x7f0d00ed;
    public static final int fragment_image_photo_layout = 0x7f0d00ee;
    /**
     * level2 and level3 come before level_item because the digits '2' and '3' sort below '_'.
     * Their values follow that order: 0xef, 0xf0, 0xf1.
     */
    public static final int fragment_jifen_level2_item = 0x7f0d00ef;
    public static final int fragment_jifen_level3_item = 0x7f0d00f0;
    public static final int fragment_jifen_level_item = 0x7f0d00f1;
    public static final int fragment_jifen_level_record = 0x7f0d00f2;
    public static final int fragment_jifen_lx = 0x7f0d00f3;
    public static final int fragment_jifen_record_1 = 0x7f0d00f4;
    public static final int fragment_jifen_record_2 = 0x7f0d00f5;
    public static final int fragment_jifen_record_3 = 0x7f0d00f6;
    /**
     * record_31 (0xf7) sits between record_3 (0xf6) and record_4 (0xf8), because the names are
     * ordered character by character, not by the number they end with.
     */
    public static final int fragment_jifen_record_31 = 0x7f0d00f7;
    public static final int fragment_jifen_record_4 = 0x7f0d00f8;
    public static final int fragment_jifen_record_41 = 0x7f0d00f9;
    public static final int fragment_jifen_saletz = 0x7f0d00fa;
    public static final int fragment_jifen_saletz_item = 0x7f0d00fb;
    public static final int fragment_jifen_saletz_tab = 0x7f0d00fc;
    public static final int fragment_list_dynamic = 0x7f0d00fd;
    public static final int fragment_listtz_dynamic = 0x7f0d00fe;
    public static final int fragment_me_collect = 0x7f0d00ff;
    /**
     * fragment_me_collect (0xff) comes before fragment_mecollect_tm_item (0x100) because '_'
     * (0x5F) sorts below 'c' (0x63). This entry is also where the low bits first pass 0xff.
     */
    public static final int fragment_mecollect_tm_item = 0x7f0d0100;
    public static final int fragment_search_com = 0x7f0d0101;
    public static final int fragment_searchome1 = 0x7f0d0102;
    public static final int fragment_table = 0x7f0d0103;
    public static final int fragment_table_bj_item = 0x7f0d0104;
    public static final int fragment_table_ctm_item = 0x7f0d0105;
    public static final int fragment_table_item = 0x7f0d0106;
    public static final int fragment_table_listtop_item = 0x7f0d0107;
    public static final int fragment_table_lx_item = 0x7f0d0108;
    public static final int fragment_tm_preview = 0x7f0d0109;
    /**
     * fragment_tm_preview is 0x109 and this field is 0x10b, so 0x10a has no field.
     */
    public static final int fragment_tz = 0x7f0d010b;
    public static final int fragment_tz_item = 0x7f0d010c;
    public static final int fragment_tz_one_item = 0x7f0d010d;
    public static final int fragment_tztmp_item = 0x7f0d010e;
    public static final int fragment_tztmpreview = 0x7f0d010f;
    /**
     * After fragment_tztmpreview at 0x10f, this field is 0x112, which leaves 0x110 and 0x111
     * unused.
     */
    public static final int home1_layout = 0x7f0d0112;
    public static final int home1_tab_layout_item = 0x7f0d0113;
    public static final int home2_study_record_item = 0x7f0d0114;
    public static final int home3_adjf_item = 0x7f0d0115;
    public static final int home3_layout = 0x7f0d0116;
    public static final int home3_sign_item = 0x7f0d0117;
    public static final int home3_stzs_item = 0x7f0d0118;
    public static final int home4_layout = 0x7f0d0119;
    public static final int home_search = 0x7f0d011a;
    public static final int home_tz_search = 0x7f0d011b;
    public static final int home_tz_search_fragment = 0x7f0d011c;
    /**
     * home_tz_search_fragment is 0x11c and this field is 0x11e, so 0x11d is skipped.
     */
    public static final int item_activity_practice = 0x7f0d011e;
    public static final int item_activity_practice2 = 0x7f0d011f;
    public static final int item_ai_explain = 0x7f0d0120;
    public static final int item_bjpics_practice = 0x7f0d0121;
    public static final int item_com_emoji_list = 0x7f0d0122;
    public static final int item_comment_ad_list = 0x7f0d0123;
    public static final int item_comment_list = 0x7f0d0124;
    public static final int item_comment_reply_list = 0x7f0d0125;
    public static final int item_comment_scroll_list = 0x7f0d0126;
    public static final int item_community_collect_list = 0x7f0d0127;
    public static final int item_community_hot_list = 0x7f0d0128;
    public static final int item_community_list = 0x7f0d0129;
    public static final int item_community_tag2_list = 0x7f0d012a;
    public static final int item_community_tag3_list = 0x7f0d012b;
    public static final int item_cuoti_item1 = 0x7f0d012c;
    public static final int item_cuoti_item2 = 0x7f0d012d;
    public static final int item_cuoti_item3 = 0x7f0d012e;
    public static final int item_dyimage_list = 0x7f0d012f;
    public static final int item_fragmentsearchhome1 = 0x7f0d0130;
    public static final int item_guide = 0x7f0d0131;
    public static final int item_home_searchtab = 0x7f0d0132;
    public static final int item_home_tag_body_list = 0x7f0d0133;
    public static final int item_home_tag_head_list = 0x7f0d0134;
    public static final int item_homesearch = 0x7f0d0135;
    public static final int item_homesearch_hottxt = 0x7f0d0136;
    public static final int item_homesearch_xrv = 0x7f0d0137;
    public static final int item_hot_list = 0x7f0d0138;
    public static final int item_hxrv = 0x7f0d0139;
    public static final int item_jifen_lx = 0x7f0d013a;
    public static final int item_jifen_record_1 = 0x7f0d013b;
    public static final int item_jifen_record_2 = 0x7f0d013c;
    public static final int item_jifen_record_3 = 0x7f0d013d;
    public static final int item_jifen_record_31 = 0x7f0d013e;
    public static final int item_jifen_record_4 = 0x7f0d013f;
    public static final int item_merge = 0x7f0d0140;
    public static final int item_month = 0x7f0d0141;
    public static final int item_myquestion = 0x7f0d0142;
    public static final int item_page_com = 0x7f0d0143;
    public static final int item_page_indictor = 0x7f0d0144;
    public static final int item_paidian_record = 0x7f0d0145;
    public static final int item_poptype = 0x7f0d0146;
    public static final int item_report = 0x7f0d0147;
    public static final int item_search_com = 0x7f0d0148;
    public static final int item_search_tz = 0x7f0d0149;
    public static final int item_searchhome = 0x7f0d014a;
    public static final int item_searchome2 = 0x7f0d014b;
    public static final int item_searchtopic = 0x7f0d014c;
    public static final int item_searchtopic1 = 0x7f0d014d;
    public static final int item_tab_layout = 0x7f0d014e;
    public static final int item_text = 0x7f0d014f;
    public static final int item_tiresult_qtype = 0x7f0d0150;
    public static final int item_tm_preview = 0x7f0d0151;
    public static final int item_tmall_practice = 0x7f0d0152;
    public static final int item_uprecode = 0x7f0d0153;
    public static final int item_vip_open = 0x7f0d0154;
    /**
     * This is the widest jump in the table. item_vip_open is 0x154 and this field is 0x215, so
     * 0x215 - 0x155 = 0xc0, and 192 values belong to no field here.
     */
    public static final int kt_bot_item = 0x7f0d0215;
    public static final int kt_center_item = 0x7f0d0216;
    public static final int kt_page = 0x7f0d0217;
    public static final int kt_top_item = 0x7f0d0218;
    public static final int kt_tz_page = 0x7f0d0219;
    public static final int kt_tz_page_item = 0x7f0d021a;
    /**
     * kt_tz_page_item is 0x21a, so the six values 0x21b through 0x220 are unused before this
     * field's 0x221.
     */
    public static final int layout_keyboard_ys = 0x7f0d0221;
    /**
     * The 11 values 0x222 through 0x22c are skipped here. The next field,
     * media_activity_draw_video_full_screen, is 0x23e, which also leaves the 16 values 0x22e
     * through 0x23d unused.
     */
    public static final int main_layout = 0x7f0d022d;
    public static final int media_activity_draw_video_full_screen = 0x7f0d023e;
    public static final int mediation_listitem_ad_download_btn_layout = 0x7f0d023f;
    public static final int mediation_listitem_ad_group_pic = 0x7f0d0240;
    public static final int mediation_listitem_ad_icon_source_layout = 0x7f0d0241;
    public static final int mediation_listitem_ad_large_pic = 0x7f0d0242;
    public static final int mediation_listitem_ad_large_video = 0x7f0d0243;
    public static final int mediation_listitem_ad_small_pic = 0x7f0d0244;
    public static final int mediation_listitem_ad_title_creative_btn_layout = 0x7f0d0245;
    public static final int mediation_listitem_ad_vertical_pic = 0x7f0d0246;
    /**
     * mediation_listitem_ad_vertical_pic is 0x246, so 0x247 is skipped before this field.
     */
    public static final int more_commend_layout = 0x7f0d0248;
    /**
     * more_commend_layout is 0x248 and this field is 0x26b, so the 34 values 0x249 through 0x26a
     * have no field.
     */
    public static final int notice_list_fragment = 0x7f0d026b;
    public static final int notice_list_item = 0x7f0d026c;
    public static final int notice_more = 0x7f0d026d;
    public static final int notice_page = 0x7f0d026e;
    public static final int notice_tab_layout_item = 0x7f0d026f;
    /**
     * notice_tab_layout_item is 0x26f, so the 15 values 0x270 through 0x27e are unused before this
     * field's 0x27f.
     */
    public static final int one_key_bindphone = 0x7f0d027f;
    public static final int one_key_login = 0x7f0d0280;
    public static final int pad_activity_exercise = 0x7f0d0281;
    public static final int pad_activity_gaozi = 0x7f0d0282;
    public static final int pad_activity_gaozi_fold = 0x7f0d0283;
    public static final int pad_activity_gaozi_fold_item = 0x7f0d0284;
    public static final int pad_activity_gaozi_item = 0x7f0d0285;
    public static final int pad_activity_gaozi_plus = 0x7f0d0286;
    public static final int pad_activity_gaozi_plus_item = 0x7f0d0287;
    public static final int pad_activity_gaozi_tz_item = 0x7f0d0288;
    public static final int pad_activity_gzplus_yd = 0x7f0d0289;
    public static final int pad_activity_gzplus_yd_item = 0x7f0d028a;
    public static final int pad_activity_moni_kaoshi_item = 0x7f0d028b;
    public static final int pad_item_activity_practice = 0x7f0d028c;
    public static final int pad_item_ai_explain = 0x7f0d028d;
    public static final int pad_item_exercise_hb = 0x7f0d028e;
    public static final int pad_item_exercise_sb = 0x7f0d028f;
    public static final int page_common_topview = 0x7f0d0290;
    public static final int page_confirm_logoff = 0x7f0d0291;
    public static final int page_ct_record = 0x7f0d0292;
    public static final int page_exercise_analyse = 0x7f0d0293;
    public static final int page_exercise_item = 0x7f0d0294;
    public static final int page_loading = 0x7f0d0295;
    public static final int page_me_collect = 0x7f0d0296;
    public static final int page_person_infos = 0x7f0d0297;
    public static final int page_st_record = 0x7f0d0298;
    public static final int page_st_record_item = 0x7f0d0299;
    public static final int page_suggest = 0x7f0d029a;
    public static final int page_take_photo = 0x7f0d029b;
    public static final int page_tz_switch_item = 0x7f0d029c;
    public static final int page_vip_protocol = 0x7f0d029d;
    public static final int page_webview = 0x7f0d029e;
    public static final int person_info_gr_item = 0x7f0d029f;
    public static final int person_info_page = 0x7f0d02a0;
    public static final int person_info_tz_item = 0x7f0d02a1;
    public static final int personinfo_tips_dialog = 0x7f0d02a2;
    /**
     * personinfo_tips_dialog is 0x2a2, so the 26 values 0x2a3 through 0x2bc belong to no field
     * here.
     */
    public static final int pop_certification = 0x7f0d02bd;
    public static final int pop_check_info = 0x7f0d02be;
    public static final int pop_com_ivmore = 0x7f0d02bf;
    public static final int pop_ct_set = 0x7f0d02c0;
    public static final int pop_datika = 0x7f0d02c1;
    public static final int pop_datika_item = 0x7f0d02c2;
    public static final int pop_earn_jifen = 0x7f0d02c3;
    public static final int pop_earn_ppt = 0x7f0d02c4;
    public static final int pop_get_jifen = 0x7f0d02c5;
    public static final int pop_merge = 0x7f0d02c6;
    public static final int pop_person_infos = 0x7f0d02c7;
    public static final int pop_questiontype = 0x7f0d02c8;
    public static final int pop_rest = 0x7f0d02c9;
    public static final int pop_see = 0x7f0d02ca;
    public static final int pop_set_comment = 0x7f0d02cb;
    public static final int pop_set_kouling = 0x7f0d02cc;
    public static final int pop_set_upload = 0x7f0d02cd;
    public static final int pop_sure_kouling = 0x7f0d02ce;
    public static final int pop_topic = 0x7f0d02cf;
    public static final int pop_topicinfo = 0x7f0d02d0;
    public static final int pop_type = 0x7f0d02d1;
    public static final int pop_wechat_share = 0x7f0d02d2;
    /**
     * pop_wechat_share is 0x2d2, so the 24 values 0x2d3 through 0x2ea are skipped before this
     * field's 0x2eb.
     */
    public static final int tab_layout_contact = 0x7f0d02eb;
    public static final int tab_layout_item = 0x7f0d02ec;
    /**
     * tab_layout_item is 0x2ec, so the 15 values 0x2ed through 0x2fb have no field.
     */
    public static final int tm_bj_page = 0x7f0d02fc;
    public static final int tm_bj_page_item = 0x7f0d02fd;
    public static final int tm_bj_page_item2 = 0x7f0d02fe;
    public static final int tm_tab_layout_item = 0x7f0d02ff;
    public static final int toast_reward = 0x7f0d0300;
    /**
     * toast_reward is 0x300, so the 29 values 0x301 through 0x31d are unused before this field's
     * 0x31e.
     */
    public static final int tz_erji_page = 0x7f0d031e;
    public static final int tz_me_list = 0x7f0d031f;
    public static final int tz_me_list_item = 0x7f0d0320;
    public static final int tz_pratice_tinum = 0x7f0d0321;
    public static final int tz_rename = 0x7f0d0322;
    public static final int tz_sale_detail_page = 0x7f0d0323;
    public static final int tz_search_page = 0x7f0d0324;
    public static final int tz_set_price = 0x7f0d0325;
    public static final int tz_set_price_item = 0x7f0d0326;
    public static final int tz_upload = 0x7f0d0327;
    public static final int tz_upload_page = 0x7f0d0328;
    public static final int tz_upload_template = 0x7f0d0329;
    public static final int tzhome_more = 0x7f0d032a;
    public static final int tzhome_share = 0x7f0d032b;
    public static final int tzhome_switch = 0x7f0d032c;
    public static final int tzhome_switch_item = 0x7f0d032d;
    public static final int tzmerge_more = 0x7f0d032e;
    /**
     * tzmerge_more is 0x32e, so the seven values 0x32f through 0x335 have no field. The class then
     * ends at view_comment_load_more, 0x337.
     */
    public static final int view_comment_empty = 0x7f0d0336;
    public static final int view_comment_load_more = 0x7f0d0337;

    /**
     * Because the constructor is private, new R$layout() does not compile anywhere outside this
     * class.
     */
    private R$layout() {
    }
}
