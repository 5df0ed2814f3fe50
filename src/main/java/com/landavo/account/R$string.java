/*
 * Holds int values for string names, each sharing the high 16 bits 0x7f12, with no state or
 * behavior beyond the constants. The class cannot be instantiated. Values rise in the listed
 * order, which here is also ASCII name order.
 */
package com.landavo.account;

public final class R$string {
    /**
     * This name comes first because uppercase 'P' sorts before every lowercase letter. Its low
     * bits are zero, and the next field jumps to 0x6c, so 0x01 through 0x6b have no field here.
     */
    public static final int Playback_failed = 0x7f120000;
    public static final int ai_upload_intro = 0x7f12006c;
    public static final int all_upload_intro = 0x7f120070;
    public static final int app_name = 0x7f120073;
    public static final int brvah_load_end = 0x7f120089;
    public static final int brvah_load_failed = 0x7f12008a;
    public static final int brvah_loading = 0x7f12008b;
    public static final int examinfo = 0x7f120093;
    public static final int gn_open_vip_use = 0x7f1200ca;
    public static final int home_tab1_txt = 0x7f1200cd;
    public static final int home_tab2_txt = 0x7f1200ce;
    public static final int home_tab3_txt = 0x7f1200cf;
    public static final int home_tab4_txt = 0x7f1200d0;
    public static final int moni_kaoshi_tips = 0x7f120113;
    public static final int permission_camera_desc = 0x7f12013c;
    public static final int permission_clipdata_desc = 0x7f12013d;
    public static final int permission_desc = 0x7f12013e;
    public static final int permission_down_write = 0x7f12013f;
    public static final int permission_down_write_file = 0x7f120140;
    public static final int permission_location = 0x7f120141;
    public static final int rg_upload_intro = 0x7f120187;
    public static final int string_count = 0x7f12019e;
    public static final int tz_hide_cancelhide_tips = 0x7f1201a5;
    public static final int tz_hide_dohide_tips = 0x7f1201a6;
    public static final int tz_hide_dosale_tips = 0x7f1201a7;
    public static final int tz_hide_setprice_tips = 0x7f1201a8;

    private R$string() {
    }
}
