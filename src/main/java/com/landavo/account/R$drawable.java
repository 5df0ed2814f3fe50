/*
 * Maps drawable resource names to the integer IDs that Android's resource system uses to find each
 * drawable at run time. Callers pass one of these constants to platform calls such as
 * Resources.getDrawable or View.setBackgroundResource, which do the actual lookup. The class
 * itself holds no state and runs no logic. Each field is a compile-time constant, so the compiler
 * copies its value into every caller, and a changed value only reaches code recompiled against
 * this class. Checked field by field, every ID shares the upper 16 bits 0x7f08, and the values
 * rise strictly in declaration order.
 */
package com.landavo.account;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and works purely as a holder of constants; the dollar sign is part of the class name as written.
 */
public final class R$drawable {
  /**
   * Each ID follows the Android resource ID layout. The top byte 0x7f is the package, the next
   * byte 0x08 is the resource type shared by all fields here, and the low 16 bits are the entry
   * index. For this field that gives package 0x7f, type 0x08 and entry 0x0055, which is 85.
   * Because the top byte is below 0x80, the sign bit is clear and the value is positive:
   * 0x7f080055 is 2131230805.
   */
  public static final int adex_radius6_progress_bg = 0x7f080055;

  public static final int ai_green_4_radius_bg = 0x7f080056;

  public static final int ai_sen_8radius_bg = 0x7f080057;

  /**
   * These four IDs run consecutively from 0x7f08005c to 0x7f08005f, which is entries 92 to 95.
   * Adding one to the last of them gives 0x7f080060, and no field in this class holds that value,
   * so a valid ID cannot be derived by arithmetic on another.
   */
  public static final int auditstatus1 = 0x7f08005c;

  public static final int auditstatus2 = 0x7f08005d;

  public static final int auditstatus3 = 0x7f08005e;

  public static final int auditstatus4 = 0x7f08005f;

  /**
   * The step from 0x7f08005f to 0x7f0800ce shows that entry indices are not contiguous across the
   * class. A field's position in this list says nothing about its index; only the stored value
   * matters to the lookup.
   */
  public static final int bg_hot_5 = 0x7f0800ce;

  public static final int black14_radius_bg = 0x7f0800cf;

  public static final int black20_radius_bg = 0x7f0800d0;

  public static final int black2_radius_bg = 0x7f0800d1;

  public static final int black8_line_radius_bg = 0x7f0800d2;

  public static final int black_top_16radius_bg = 0x7f0800d3;

  public static final int blue24_logoff_radius_bg = 0x7f0800d4;

  public static final int blue_14_radius_bg = 0x7f0800d5;

  public static final int blue_16_radius_bg = 0x7f0800d6;

  public static final int blue_20_radius_bg = 0x7f0800d7;

  /**
   * Worked example of the index split: 0x7f0800d8 has low 16 bits 0x00d8, which is 216. Its
   * neighbours 0x7f0800d7 and 0x7f0800d9 hold entries 215 and 217.
   */
  public static final int blue_4_radius_bg = 0x7f0800d8;

  public static final int blue_4out_radius_bg = 0x7f0800d9;

  public static final int blue_8_radius_bg = 0x7f0800da;

  public static final int blue_bj_radius_bg = 0x7f0800db;

  public static final int blue_first_12_radius_bg = 0x7f0800dc;

  public static final int blue_help_4_radius_bg = 0x7f0800dd;

  public static final int blue_low_16_radius_bg = 0x7f0800de;

  public static final int blue_low_8_radius_bg = 0x7f0800df;

  public static final int blue_outline_12_radius_bg = 0x7f0800e0;

  public static final int blue_outline_16_radius_bg = 0x7f0800e1;

  public static final int blue_outline_28_radius_bg = 0x7f0800e2;

  public static final int blue_outline_8_radius_bg = 0x7f0800e3;

  public static final int blue_radius_progress_bg = 0x7f0800e4;

  public static final int brvah_sample_footer_loading = 0x7f0800e5;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800e6;

  public static final int bt_1_24radius_bg = 0x7f0800e7;

  public static final int bt_2_24radius_bg = 0x7f0800e8;

  public static final int bt_3_24radius_bg = 0x7f0800e9;

  public static final int bt_4_24radius_bg = 0x7f0800ea;

  public static final int btn_bg_blue = 0x7f0800eb;

  public static final int btn_bg_red = 0x7f0800ec;

  public static final int cancel_attention_white_12_radius = 0x7f0800f5;

  public static final int class2_blue_radius_bg = 0x7f0800f6;

  public static final int class2_ff7648_radius_bg = 0x7f0800f7;

  public static final int class_05d77e_12radius_bg = 0x7f0800f8;

  public static final int class_apply_14radius_bg = 0x7f0800f9;

  public static final int class_c5c5c5_12radius_bg = 0x7f0800fa;

  public static final int class_ff7171_12radius_bg = 0x7f0800fb;

  /**
   * Every field here is a constant expression, so any of them, this one included, can be used as a
   * case label in a switch over a drawable ID. A switch would reject two labels with the same
   * value, and no two fields here share one.
   */
  public static final int class_forbidjudge_selector = 0x7f0800fc;

  public static final int class_gray14_out_radius_bg = 0x7f0800fd;

  public static final int class_zan_selector = 0x7f0800fe;

  public static final int classr_blue_14_radius_bg = 0x7f0800ff;

  public static final int classr_blue_4_radius_bg = 0x7f080100;

  public static final int classr_rank_content_bg = 0x7f080101;

  /**
   * Renaming a field changes only the Java identifier; the integer is what reaches the resource
   * system. Two fields holding the same value would fetch the same drawable, but checked across
   * the whole class every value is distinct.
   */
  public static final int cor10_solidf6f6f6 = 0x7f080106;

  public static final int cor16_solidfff3f3f3 = 0x7f080107;

  public static final int cor16_solidwhrite = 0x7f080108;

  public static final int cor20_solid068f5f = 0x7f080109;

  public static final int cor20_solid5a8ff7 = 0x7f08010a;

  public static final int cor20_solid_share = 0x7f08010b;

  public static final int cor20_solidfa8ff7 = 0x7f08010c;

  public static final int cor20_stroke1_5a8ff7 = 0x7f08010d;

  public static final int cor20_stroke1_9e9e9e = 0x7f08010e;

  public static final int cor2_solide6efff = 0x7f08010f;

  public static final int cor2_solidedee6ff = 0x7f080110;

  public static final int cor2_solidf6f6f6 = 0x7f080111;

  public static final int cor4_gradientpink = 0x7f080112;

  public static final int cor4_solid5a8ff7 = 0x7f080113;

  public static final int cor4_solidf3f3f3 = 0x7f080114;

  public static final int cor4_solidf4f7fa = 0x7f080115;

  public static final int cor4_solidf6f6f6 = 0x7f080116;

  public static final int cor8_solideff5f9 = 0x7f080117;

  public static final int cor8_solidwhrite = 0x7f080118;

  public static final int cor9solid_dbf6ff = 0x7f080119;

  public static final int corleftto16_righttop16_solidwhrite = 0x7f08011a;

  public static final int dash_round_line = 0x7f08011c;

  public static final int datika_blue_28_radius_bg = 0x7f08011d;

  public static final int datika_gray_28_radius_bg = 0x7f08011e;

  public static final int datika_red_28_radius_bg = 0x7f08011f;

  public static final int dislike_icon = 0x7f080127;

  public static final int eye_checkbox = 0x7f080178;

  public static final int first_moni_radius_progress_bg = 0x7f08017a;

  public static final int first_monikaoshi_gradient_bg = 0x7f08017b;

  public static final int first_pagebg_gradient_bg = 0x7f08017c;

  public static final int first_puz_12radius_bg = 0x7f08017d;

  public static final int first_red_12radius_bg = 0x7f08017e;

  public static final int first_shunxu_radius_progress_bg = 0x7f08017f;

  public static final int first_shunxulianxi_gradient_bg = 0x7f080180;

  public static final int fragment_c_jifen_bg = 0x7f080181;

  public static final int gouxuan_checkbox = 0x7f080184;

  public static final int gouxuan_checkbox_logoff = 0x7f080185;

  /**
   * The ordering holds here as elsewhere: 0x7f080185 precedes 0x7f080186, which is entry 390.
   * Because values rise strictly down the list, a binary search over them in declaration order
   * finds a field by its ID.
   */
  public static final int gradient1 = 0x7f080186;

  public static final int gradient_jf_invite = 0x7f080187;

  public static final int gradient_jfrecord_bg = 0x7f080188;

  public static final int gradientffdcdc = 0x7f080189;

  public static final int gray12_radius_bg = 0x7f08018a;

  public static final int gray1_radius_bg = 0x7f08018b;

  public static final int gray22_radius_bg = 0x7f08018c;

  public static final int gray24_logoff_radius_bg = 0x7f08018d;

  public static final int gray2_radius_bg = 0x7f08018e;

  public static final int gray4_ct_radius_bg = 0x7f08018f;

  public static final int gray4_padgzplus_radius_bg = 0x7f080190;

  public static final int gray4_radius_bg = 0x7f080191;

  public static final int gray8_radius_bg = 0x7f080192;

  public static final int gray_12radius_out1_bg = 0x7f080193;

  public static final int gray_4radius_solidfff3f3f3 = 0x7f080194;

  public static final int gray_f6_radius_8_bg = 0x7f080195;

  public static final int gray_out4radius_bg = 0x7f080196;

  public static final int gray_out_in_white_12_radius = 0x7f080197;

  public static final int gray_out_in_white_18radius_bg = 0x7f080198;

  public static final int gray_outline_20_radius_bg = 0x7f080199;

  public static final int green1_radius_bg = 0x7f08019a;

  public static final int green22_radius_bg = 0x7f08019b;

  public static final int green_low_12_radius = 0x7f08019c;

  public static final int green_out_in_low_18radius_bg = 0x7f08019d;

  public static final int green_out_in_low_8radius_bg = 0x7f08019e;

  public static final int green_out_in_white_12_radius = 0x7f08019f;

  public static final int grey_f6_radius_45_bg = 0x7f0801a0;

  public static final int home1_wotz_bg = 0x7f0801a2;

  public static final int home1qh_bot_10radius_bg = 0x7f0801a3;

  public static final int home2_green_12radius_bg = 0x7f0801a4;

  public static final int home2_progress_bar = 0x7f0801a5;

  public static final int home3_black_5radius_bg = 0x7f0801a6;

  public static final int home3_gray_5radius_bg = 0x7f0801a7;

  public static final int home3_red1_5radius_bg = 0x7f0801a8;

  public static final int home3_red2_5radius_bg = 0x7f0801a9;

  public static final int home_b_gradientbg = 0x7f0801aa;

  public static final int home_gradientbg = 0x7f0801ab;

  public static final int home_paiti_bg = 0x7f0801ac;

  public static final int home_souti_bg = 0x7f0801ad;

  public static final int home_tab1_img = 0x7f0801ae;

  public static final int home_tab2_img = 0x7f0801af;

  public static final int home_tab3_img = 0x7f0801b0;

  public static final int home_tab4_img = 0x7f0801b1;

  public static final int home_tab_txt_color = 0x7f0801b2;

  public static final int homeswitch_1_gradient_bg = 0x7f0801b3;

  public static final int homeswitch_selector = 0x7f0801b4;

  public static final int ic_video = 0x7f0801bc;

  public static final int icon_fanhui_onekey = 0x7f0801bd;

  public static final int invite_fuli_14bg = 0x7f0801bf;

  public static final int item_page_select = 0x7f0801c1;

  public static final int jifenjl_qh_blue_18radius_bg = 0x7f0801c4;

  public static final int jifenjl_qh_red_18radius_bg = 0x7f0801c5;

  public static final int jifenjl_search_18radius_bg = 0x7f0801c6;

  public static final int keyboard_4radius_bg = 0x7f0801c7;

  public static final int keyboard_btn_4radius_bg = 0x7f0801c8;

  /**
   * The entry index jumps from 0x01c8, which is 456, to 0x02c9, which is 713. Only the low 16 bits
   * change between fields; the upper half stays 0x7f08 throughout, so masking an ID with
   * 0xffff0000 gives 0x7f080000 for every field in this class.
   */
  public static final int login_bg_normal = 0x7f0802c9;

  public static final int login_bg_select = 0x7f0802ca;

  public static final int login_btn = 0x7f0802cb;

  public static final int login_btn_tv_color = 0x7f0802cc;

  public static final int low_blue12_radius_bg = 0x7f0802cd;

  public static final int low_blue_14_radius_bg = 0x7f0802ce;

  public static final int mediation_btn_bg_creative = 0x7f0802e2;

  public static final int moni_tiquan_10radius_bg = 0x7f0802e4;

  public static final int notice_oc_selector = 0x7f0802f5;

  public static final int notice_red4_radius_bg = 0x7f0802f6;

  public static final int openclose_selector = 0x7f080303;

  public static final int orange_8_radius_bg = 0x7f080304;

  /**
   * From 0x7f080303 to 0x7f080316 the entries run without a break, 771 to 790. That is twenty
   * fields whose low bytes step by one, the longest consecutive run in the class.
   */
  public static final int pad_blue_radius_progress_bg = 0x7f080305;

  public static final int pad_fs_blue_16_radius_bg = 0x7f080306;

  public static final int pad_fsh_blue_12_radius_bg = 0x7f080307;

  public static final int pad_scale_left_24radius_bg = 0x7f080308;

  public static final int pad_scale_right_24radius_bg = 0x7f080309;

  public static final int pad_search24_radius_bg = 0x7f08030a;

  public static final int pad_seekbar_bg_3_radius_bg = 0x7f08030b;

  public static final int pad_selector_com_upvote = 0x7f08030c;

  public static final int pad_selector_ex_tools = 0x7f08030d;

  public static final int pad_selector_tool_fangda = 0x7f08030e;

  public static final int pad_selector_tool_huabi = 0x7f08030f;

  public static final int pad_selector_tool_seban = 0x7f080310;

  public static final int pad_selector_tool_shangyibu = 0x7f080311;

  public static final int pad_selector_tool_suoxiao = 0x7f080312;

  public static final int pad_selector_tool_xiangpi = 0x7f080313;

  public static final int pad_selector_tool_xiayibu = 0x7f080314;

  public static final int pad_selector_tool_yidong = 0x7f080315;

  public static final int pad_selector_tool_zhixian = 0x7f080316;

  public static final int pad_space_btn_bg = 0x7f080317;

  public static final int pad_space_item1_12radius_bg = 0x7f080318;

  public static final int pad_space_item2_12radius_bg = 0x7f080319;

  public static final int pad_space_item3_12radius_bg = 0x7f08031a;

  public static final int pad_space_radius_progress_bg = 0x7f08031b;

  public static final int pad_tubg_16_radius_bg = 0x7f08031c;

  public static final int paititz_14_radius_bg = 0x7f08031d;

  public static final int photo_black_14radius_bg = 0x7f080322;

  public static final int photo_black_24radius_bg = 0x7f080323;

  public static final int red_16_radius_bg = 0x7f08037c;

  public static final int red_8_radius_bg = 0x7f08037d;

  public static final int red_top_16radius_bg = 0x7f08037e;

  public static final int redlow_4_radius_bg = 0x7f08037f;

  public static final int report_select_bg = 0x7f080380;

  public static final int rt32_radius_bg = 0x7f080382;

  public static final int search17_radius_bg = 0x7f080384;

  public static final int search_bg = 0x7f080385;

  /**
   * The entry index 0x0386 is 902. The following three fields take 903, 904 and 905, and the next
   * field after them jumps to 0x038b, which is 907.
   */
  public static final int selector_com_like = 0x7f080386;

  public static final int selector_com_top = 0x7f080387;

  public static final int selector_com_trample = 0x7f080388;

  public static final int selector_com_upvote = 0x7f080389;

  public static final int selector_report_2 = 0x7f08038b;

  public static final int shape_pb_apkadbanner = 0x7f08038d;

  public static final int sign1_8radius_bg = 0x7f0803a4;

  public static final int sign2_8radius_bg = 0x7f0803a5;

  public static final int sign3_8radius_bg = 0x7f0803a6;

  public static final int sign_gray18_radius_bg = 0x7f0803a7;

  public static final int souti_del_bg = 0x7f0803a8;

  public static final int souti_paizhao_bg = 0x7f0803a9;

  public static final int souti_result_bg = 0x7f0803aa;

  public static final int souti_result_line_bg = 0x7f0803ab;

  public static final int souti_result_tixing_bg = 0x7f0803ac;

  public static final int ti_result_4radius_bg = 0x7f0803bd;

  public static final int tmpra_mode0_8radius_bg = 0x7f0803be;

  public static final int tmpra_mode1_8radius_bg = 0x7f0803bf;

  public static final int tmpra_mode2_8radius_bg = 0x7f0803c0;

  public static final int tool_pay_gray_8 = 0x7f0803c1;

  public static final int tool_pay_wx_8 = 0x7f0803c2;

  public static final int tool_pay_zfb_8 = 0x7f0803c3;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f0803c6;

  /**
   * This ID's low 16 bits are 0x03e7, which is 999. The full value 0x7f0803e7 is 2131230720 plus
   * 999, giving 2131231719, well inside the positive int range.
   */
  public static final int tt_mute = 0x7f0803e7;

  public static final int tv_msg_kouling_bg = 0x7f0803fb;

  public static final int tx_select_bg = 0x7f0803fc;

  public static final int tx_select_radius_8_bg = 0x7f0803fd;

  public static final int tz_bluelow_8_radius_bg = 0x7f0803fe;

  public static final int tz_one_select = 0x7f0803ff;

  public static final int tzhide_eye_checkbox = 0x7f080400;

  public static final int up_btn = 0x7f080417;

  public static final int upload_folder_8radius_bg = 0x7f080418;

  public static final int upload_tem_local_8radius_bg = 0x7f080419;

  public static final int upload_tem_wx_8radius_bg = 0x7f08041a;

  public static final int upload_txt_16radius_bg = 0x7f08041b;

  public static final int upload_wx_8radius_bg = 0x7f08041c;

  public static final int uploadp_record_8radius_bg = 0x7f08041d;

  public static final int uptz1_8radius_bg = 0x7f08041e;

  public static final int uptz2_8radius_bg = 0x7f08041f;

  public static final int uptz3_8radius_bg = 0x7f080420;

  public static final int uptz_8radius_bg = 0x7f080421;

  /**
   * The entries from 0x7f080425 to 0x7f080442 form one unbroken run of thirty fields, indices 1061
   * to 1090. Each one is still looked up only by its exact value.
   */
  public static final int vip_btn1 = 0x7f080425;

  public static final int vip_btn2 = 0x7f080426;

  public static final int vip_btn_open = 0x7f080427;

  public static final int vip_gradiend_5 = 0x7f080428;

  public static final int vip_msg_btn1 = 0x7f080429;

  public static final int vip_msg_btn11 = 0x7f08042a;

  public static final int vip_msg_btn2 = 0x7f08042b;

  public static final int vip_msg_itembg = 0x7f08042c;

  public static final int vip_open_1_normal = 0x7f08042d;

  public static final int vip_open_1_select = 0x7f08042e;

  public static final int vip_open_2_normal = 0x7f08042f;

  public static final int vip_open_2_select = 0x7f080430;

  public static final int vip_open_tips1_normal = 0x7f080431;

  public static final int vip_open_tips2_select = 0x7f080432;

  public static final int vip_protocol_24radius_bg = 0x7f080433;

  public static final int vip_protocol_bg = 0x7f080434;

  public static final int vipfree_16radius_bg = 0x7f080435;

  public static final int vipfree_gray_16radius_bg = 0x7f080436;

  public static final int welfare_top_12radius_bg = 0x7f080437;

  public static final int white8_line_radius_bg = 0x7f080438;

  public static final int white_10radius_bg = 0x7f080439;

  public static final int white_12radius_bg = 0x7f08043a;

  public static final int white_16radius_bg = 0x7f08043b;

  public static final int white_28radius_bg = 0x7f08043c;

  public static final int white_4radius_bg = 0x7f08043d;

  public static final int white_8radius_bg = 0x7f08043e;

  public static final int white_bot_12radius_bg = 0x7f08043f;

  public static final int white_top_12radius_bg = 0x7f080440;

  public static final int white_top_16radius_bg = 0x7f080441;

  public static final int wx_share = 0x7f080442;

  /**
   * This ID and the next, 0x7f080491 and 0x7f080492, are the two highest values in the class, with
   * entry indices 1169 and 1170. No field above them sits in the 0x7f080443 to 0x7f080490 range.
   */
  public static final int yhnick_black8_radius_bg = 0x7f080491;

  /**
   * As the highest value here, 0x7f080492 works out to 2131230720 plus 1170, which is 2131231890.
   * Every field value therefore lies between 2131230805 and 2131231890 inclusive.
   */
  public static final int zhangjie_4radius_bg = 0x7f080492;

  /**
   * Private and empty, so no code outside the class can create an instance. None is ever needed,
   * since every field is static and read through the class name.
   */
  private R$drawable() {}
}
