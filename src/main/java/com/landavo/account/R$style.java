/*
 * Holds int values for style names, all sharing the prefix 0x7f13, in ascending value order. The
 * names that start with uppercase letters come before the lowercase ones, which matches ASCII
 * order.
 */
package com.landavo.account;

public final class R$style {
    public static final int BottomDialogAnimation = 0x7f1300f0;
    public static final int BottomDialogStyle = 0x7f1300f1;
    public static final int CenterDialogAnimation = 0x7f130109;
    public static final int CenterScaleDialogStyle = 0x7f13010a;
    public static final int CustomDialog = 0x7f13010d;
    public static final int RightDialogAnimation = 0x7f130181;
    public static final int RightDialogStyle = 0x7f130182;
    public static final int Theme_Androidjh_bcc = 0x7f130238;
    public static final int Theme_loading = 0x7f130288;
    public static final int TopDialogAnimation = 0x7f1302bb;
    public static final int TopDialogStyle = 0x7f1302bc;
    /**
     * This is the first lowercase name, and it follows TopDialogStyle (0x7f1302bc) because 'c'
     * sorts after every uppercase letter.
     */
    public static final int common_textSize_16_textColor_9E = 0x7f1303b5;
    public static final int custom_font_bold = 0x7f1303b8;
    public static final int custom_font_thin = 0x7f1303b9;
    public static final int mydialog = 0x7f1303cc;
    public static final int style_apkad_banner = 0x7f1303d8;

    private R$style() {
    }
}
