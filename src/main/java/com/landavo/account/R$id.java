/*
 * Holds integer identifiers as public static final int fields, one per name, in a final class that
 * outside code cannot instantiate. The class runs no code and keeps no changing state; callers
 * read a field by its exact name and use the int it holds. Each field is a compile-time constant,
 * so javac copies its value into every class that references it. A value edited here therefore
 * reaches that code only after it is compiled again.
 */
package com.landavo.account;

/**
 * The $ is a legal character in a Java identifier, so R$id must be written exactly so in imports
 * and qualified references such as R$id.btn_login. Being final, the class cannot be extended, and
 * every member is static.
 */
public final class R$id {
  /**
   * Each field is static, final, of type int and set from a literal, which makes it a constant
   * variable in Java. That lets it serve as a case label in a switch, and javac inlines 0x7f0a000a
   * into callers instead of loading the field at run time.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a000a;
  
  /**
   * Neighbouring values are not always one apart: this field is 0x7f0a000b and
   * BaseQuickAdapter_swiping_support is 0x7f0a000e, a step of 3. Code must name each field it
   * needs and never reach one id by adding an offset to another.
   */
  public static final int BaseQuickAdapter_dragging_support = 0x7f0a000b;
  
  public static final int BaseQuickAdapter_swiping_support = 0x7f0a000e;
  
  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a000f;
  
  /**
   * Names run in ASCII order, where uppercase letters sort before lowercase, so Vjifen comes
   * before adMProgressBar and its value, 0x7f0a0038, is below that field's 0x7f0a0075. Declaration
   * order has no effect on values or behaviour in Java; keeping the order only keeps related names
   * together.
   */
  public static final int Vjifen = 0x7f0a0038;
  
  public static final int adMProgressBar = 0x7f0a0075;
  
  public static final int ad_contentPanel = 0x7f0a0076;
  
  public static final int ad_title_creative_btn_layout = 0x7f0a007e;
  
  public static final int all_view = 0x7f0a0093;
  
  /**
   * app_info (0x7f0a009d), app_name (0x7f0a009f) and tvAppName (0x7f0a0a61) are three separate
   * ints. A lookup that uses one will not match an element tagged with another, even though the
   * names look related.
   */
  public static final int app_info = 0x7f0a009d;
  
  public static final int app_name = 0x7f0a009f;
  
  /**
   * arcProgressBar (0x7f0a00a1), adMProgressBar (0x7f0a0075), progressBar (0x7f0a0839) and
   * progressview (0x7f0a083e) are all distinct. Code that compares an id with == must test against
   * the exact field used where the element was tagged.
   */
  public static final int arcProgressBar = 0x7f0a00a1;
  
  public static final int author_name = 0x7f0a00a7;
  
  public static final int author_recyclerview = 0x7f0a00a8;
  
  public static final int auto_recyclerView = 0x7f0a00c0;
  
  /**
   * banner (0x7f0a00c3), banner_invite (0x7f0a00c6), rlBannerAd (0x7f0a0891) and rl_banner
   * (0x7f0a08ce) share a word but not a value. A change to one field affects none of the others.
   */
  public static final int banner = 0x7f0a00c3;
  
  public static final int banner_invite = 0x7f0a00c6;
  
  public static final int barchat = 0x7f0a00c7;
  
  public static final int bezierBannerView = 0x7f0a00d3;
  
  public static final int btnVideo = 0x7f0a00ef;
  
  /**
   * Four back-related names hold four values: btn_back 0x7f0a00f2, imgbtn_back 0x7f0a0325, iv_back
   * 0x7f0a033a and tvBack 0x7f0a0a67. Swapping one for another compiles without complaint but
   * refers to a different element.
   */
  public static final int btn_back = 0x7f0a00f2;
  
  /**
   * btn_confirm (0x7f0a00f5), tvConfirm (0x7f0a0a89) and tv_confirm (0x7f0a0ba1) are separate
   * constants. The compiler cannot catch a mix-up between them, since all three are plain ints.
   */
  public static final int btn_confirm = 0x7f0a00f5;
  
  public static final int btn_down = 0x7f0a00f6;
  
  public static final int btn_listitem_creative = 0x7f0a00f7;
  
  public static final int btn_listitem_remove = 0x7f0a00f8;
  
  public static final int btn_listitem_stop = 0x7f0a00f9;
  
  /**
   * btn_login (0x7f0a00fa), phonecode_login (0x7f0a0819), img_idlogin (0x7f0a031a) and
   * tv_codeLogin (0x7f0a0b9e) are unrelated values despite the shared word. A switch may list any
   * of them together as cases, because their values differ.
   */
  public static final int btn_login = 0x7f0a00fa;
  
  /**
   * btn_msgcode, btn_new_msgcode and btn_old_msgcode hold 0x7f0a00fb, 0x7f0a00fd and 0x7f0a00fe.
   * The new and old variants sit apart from edt_new_code (0x7f0a01e2) and edt_old_code
   * (0x7f0a01e6), which are different ids.
   */
  public static final int btn_msgcode = 0x7f0a00fb;
  
  public static final int btn_new_msgcode = 0x7f0a00fd;
  
  public static final int btn_old_msgcode = 0x7f0a00fe;
  
  /**
   * btn_register (0x7f0a00ff) and tv_register (0x7f0a0c16) differ only in prefix but carry
   * distinct values. Code that reads one must not expect the other's element.
   */
  public static final int btn_register = 0x7f0a00ff;
  
  /**
   * btn_upload (0x7f0a0101), llUpload (0x7f0a06ea), ll_upload (0x7f0a0740) and rlUpload
   * (0x7f0a08cb) are four separate ids. llUpload and ll_upload differ only in the underscore and
   * case, yet they are not interchangeable.
   */
  public static final int btn_upload = 0x7f0a0101;
  
  /**
   * Cancel-like names map to six values: btncancel 0x7f0a0102, diag_common_msg_btncancel
   * 0x7f0a0192, tvCancel 0x7f0a0a79, tv_btncancel 0x7f0a0b94, tv_cancel 0x7f0a0b96 and tv_cannel
   * 0x7f0a0b97. Each must be used under its exact spelling.
   */
  public static final int btncancel = 0x7f0a0102;
  
  /**
   * btnsure (0x7f0a0103) differs from diag_common_msg_btnsure (0x7f0a0193), sure (0x7f0a09b7),
   * sure1 (0x7f0a09b8), tvSure (0x7f0a0b45), tv_btnsure (0x7f0a0b95) and tv_sure (0x7f0a0c2c). A
   * lookup with any one of them finds only elements tagged with that value.
   */
  public static final int btnsure = 0x7f0a0103;
  
  public static final int cameraPreview = 0x7f0a011b;
  
  /**
   * The autopage names hold five values: cbAutopage 0x7f0a0122, cb_autopage 0x7f0a0127, llAutopage
   * 0x7f0a0661, ll_autopage 0x7f0a06f6 and tvAutoPage 0x7f0a0a65. Camel-case and underscore forms
   * are different fields, not aliases.
   */
  public static final int cbAutopage = 0x7f0a0122;
  
  /**
   * cbDroperr is 0x7f0a0123 and cb_droperr is 0x7f0a0128. The two names differ only by case and an
   * underscore, and Java treats them as two unrelated constants.
   */
  public static final int cbDroperr = 0x7f0a0123;
  
  public static final int cbForbidJudge = 0x7f0a0124;
  
  public static final int cbMusic = 0x7f0a0125;
  
  public static final int cbOpen = 0x7f0a0126;
  
  public static final int cb_autopage = 0x7f0a0127;
  
  public static final int cb_droperr = 0x7f0a0128;
  
  /**
   * cb_eye, cb_eye1, cb_eye2 and cb_eye_phone happen to hold the consecutive values 0x7f0a0129 to
   * 0x7f0a012c. Nothing in the class guarantees that, so code should list the fields rather than
   * compute cb_eye + 1.
   */
  public static final int cb_eye = 0x7f0a0129;
  
  public static final int cb_eye1 = 0x7f0a012a;
  
  public static final int cb_eye2 = 0x7f0a012b;
  
  public static final int cb_eye_phone = 0x7f0a012c;
  
  public static final int cb_gouxuan = 0x7f0a012d;
  
  public static final int cb_pic = 0x7f0a012f;
  
  public static final int cb_proto = 0x7f0a0130;
  
  public static final int cb_word = 0x7f0a0131;
  
  public static final int cb_word_eye = 0x7f0a0132;
  
  public static final int ceView = 0x7f0a0133;
  
  public static final int clBotSpace = 0x7f0a0146;
  
  public static final int columnView = 0x7f0a0150;
  
  /**
   * comment_image (0x7f0a0154) and comment_image_2 (0x7f0a0155) are adjacent here. tv_comment
   * (0x7f0a0b9f) is unrelated, so code that handles both images must name both fields.
   */
  public static final int comment_image = 0x7f0a0154;
  
  public static final int comment_image_2 = 0x7f0a0155;
  
  public static final int commit_recyclerview = 0x7f0a0156;
  
  /**
   * The bare name content (0x7f0a015e) is one of many content ids: dialogContent 0x7f0a0196,
   * fl_content 0x7f0a024d, llContent 0x7f0a0677, ll_content 0x7f0a06ff, msg_content 0x7f0a07a1,
   * tvContent 0x7f0a0a8a and tv_content 0x7f0a0ba2. Picking the wrong one silently targets a
   * different element.
   */
  public static final int content = 0x7f0a015e;
  
  public static final int csEditScrollView = 0x7f0a016f;
  
  /**
   * The digit 2 (0x32) sorts before the underscore (0x5f), so csEditScrollView2_left (0x7f0a0170)
   * and csEditScrollView2_right (0x7f0a0171) come before csEditScrollView_right (0x7f0a0172), just
   * after csEditScrollView (0x7f0a016f).
   */
  public static final int csEditScrollView2_left = 0x7f0a0170;
  
  public static final int csEditScrollView2_right = 0x7f0a0171;
  
  public static final int csEditScrollView_right = 0x7f0a0172;
  
  /**
   * csEditView and its three variants (0x7f0a0173 to 0x7f0a0176) follow the same name pattern as
   * the scroll-view fields. Each edit-view value is its scroll-view partner plus 4 only by chance
   * of ordering, so code must not rely on that difference.
   */
  public static final int csEditView = 0x7f0a0173;
  
  public static final int csEditView2_left = 0x7f0a0174;
  
  public static final int csEditView2_right = 0x7f0a0175;
  
  public static final int csEditView_right = 0x7f0a0176;
  
  public static final int cs_squre = 0x7f0a0177;
  
  public static final int customDmLayout = 0x7f0a017a;
  
  public static final int cvLine = 0x7f0a017d;
  
  /**
   * The three diag_common_msg_ fields hold 0x7f0a0192, 0x7f0a0193 and 0x7f0a0194, followed by
   * diag_update_v_content at 0x7f0a0195. A shared prefix groups the names alphabetically but
   * creates no link that code can use.
   */
  public static final int diag_common_msg_btncancel = 0x7f0a0192;
  
  public static final int diag_common_msg_btnsure = 0x7f0a0193;
  
  public static final int diag_common_msg_content = 0x7f0a0194;
  
  public static final int diag_update_v_content = 0x7f0a0195;
  
  public static final int dialogContent = 0x7f0a0196;
  
  public static final int draw_style1_frame = 0x7f0a01ae;
  
  public static final int draw_style1_frame2 = 0x7f0a01af;
  
  /**
   * Fields with the dtq_ prefix are separate from their unprefixed look-alikes: dtq_imgErrReport
   * is 0x7f0a01b1 while imgErrReport is 0x7f0a02bb, and dtq_llErrReport is 0x7f0a01b3 while
   * llErrReport is 0x7f0a0682.
   */
  public static final int dtq_imgErrReport = 0x7f0a01b1;
  
  public static final int dtq_llContent = 0x7f0a01b2;
  
  public static final int dtq_llErrReport = 0x7f0a01b3;
  
  public static final int dtq_llJdDa = 0x7f0a01b4;
  
  public static final int dtq_llTop = 0x7f0a01b5;
  
  /**
   * Java identifiers are case-sensitive, so dtq_llcontent (0x7f0a01b6) and dtq_llContent
   * (0x7f0a01b2) are two fields. Changing the case of one letter in a reference switches to a
   * different id without any compile error.
   */
  public static final int dtq_llcontent = 0x7f0a01b6;
  
  /**
   * dtq_tvAnswerType_mode is 0x7f0a01b7 and tvAnswerType_mode is 0x7f0a0a5f. The _mode suffix
   * appears in both forms, so only the dtq_ prefix tells them apart.
   */
  public static final int dtq_tvAnswerType_mode = 0x7f0a01b7;
  
  /**
   * This name must be typed exactly as written; the unprefixed tvErrRepot_mode is a separate field
   * at 0x7f0a0aa4.
   */
  public static final int dtq_tvErrRepot_mode = 0x7f0a01b8;
  
  public static final int dtq_tvJdDaAn = 0x7f0a01b9;
  
  public static final int dtq_tvJdErr = 0x7f0a01ba;
  
  public static final int dtq_tvJdRight = 0x7f0a01bb;
  
  public static final int dtq_tvShowExplain = 0x7f0a01bc;
  
  /**
   * Three spellings give three values: dtq_tvSuredaan 0x7f0a01bd, tvSuredaan 0x7f0a0b46 and
   * tv_suredaan 0x7f0a0c2d. A switch can hold all three as cases, because they never collide.
   */
  public static final int dtq_tvSuredaan = 0x7f0a01bd;
  
  /**
   * Search names hold separate values: edSearch 0x7f0a01c3, ed_search 0x7f0a01c4, edtSearch
   * 0x7f0a01d5, edt_search 0x7f0a01ea, ll_search 0x7f0a0734, tvSearch 0x7f0a0b1f and tv_search
   * 0x7f0a0c1c. The two ed and edt pairs differ only in case and underscore.
   */
  public static final int edSearch = 0x7f0a01c3;
  
  public static final int ed_search = 0x7f0a01c4;
  
  /**
   * The short name edt (0x7f0a01c8) is a field in its own right, not a prefix that groups the edt
   * fields below. Its value bears no relation to theirs.
   */
  public static final int edt = 0x7f0a01c8;
  
  /**
   * edtCard is 0x7f0a01c9 and edt_card is 0x7f0a01da. Where both forms exist, each points to its
   * own element.
   */
  public static final int edtCard = 0x7f0a01c9;
  
  public static final int edtContact = 0x7f0a01ca;
  
  public static final int edtInput = 0x7f0a01cb;
  
  public static final int edtIntro = 0x7f0a01cc;
  
  public static final int edtJdTi = 0x7f0a01cd;
  
  /**
   * edtKouling (0x7f0a01ce), edt_kouling (0x7f0a01df) and tv_kouling (0x7f0a0bdd) are three
   * independent ids. Code that reads input and shows it elsewhere must keep track of which one it
   * holds.
   */
  public static final int edtKouling = 0x7f0a01ce;
  
  /**
   * edtName (0x7f0a01cf), edt_name (0x7f0a01e1) and edt_nickname (0x7f0a01e4) are distinct. A
   * field with a similar meaning is never an alias.
   */
  public static final int edtName = 0x7f0a01cf;
  
  /**
   * edtNum1 and edtNum2 (0x7f0a01d0, 0x7f0a01d1) are separate from edt_num (0x7f0a01e5). The
   * numbered pair does not extend edt_num.
   */
  public static final int edtNum1 = 0x7f0a01d0;
  
  public static final int edtNum2 = 0x7f0a01d1;
  
  public static final int edtPassLine = 0x7f0a01d2;
  
  /**
   * Phone inputs use four values: edtPhone 0x7f0a01d3, edt_bind_phone 0x7f0a01d9, edt_new_phone
   * 0x7f0a01e3 and edt_phone 0x7f0a01e7. Any of them can appear as a distinct case label in one
   * switch.
   */
  public static final int edtPhone = 0x7f0a01d3;
  
  public static final int edtPid = 0x7f0a01d4;
  
  public static final int edtSearch = 0x7f0a01d5;
  
  public static final int edtTkTi = 0x7f0a01d6;
  
  /**
   * edtZfb (0x7f0a01d7) and edtZfbName (0x7f0a01d8) sit together, while edt_zfb (0x7f0a01ec) is
   * another field. The camel-case pair and the underscore form are not substitutes.
   */
  public static final int edtZfb = 0x7f0a01d7;
  
  public static final int edtZfbName = 0x7f0a01d8;
  
  public static final int edt_bind_phone = 0x7f0a01d9;
  
  public static final int edt_card = 0x7f0a01da;
  
  public static final int edt_code = 0x7f0a01db;
  
  public static final int edt_command = 0x7f0a01dc;
  
  public static final int edt_content = 0x7f0a01dd;
  
  public static final int edt_input = 0x7f0a01de;
  
  public static final int edt_kouling = 0x7f0a01df;
  
  /**
   * A name that is a prefix of another sorts first, so edt_kouling (0x7f0a01df) is immediately
   * followed by edt_kouling_confirm (0x7f0a01e0). The same holds for edt_pwd and edt_pwd_confirm
   * at 0x7f0a01e8 and 0x7f0a01e9.
   */
  public static final int edt_kouling_confirm = 0x7f0a01e0;
  
  public static final int edt_name = 0x7f0a01e1;
  
  public static final int edt_new_code = 0x7f0a01e2;
  
  public static final int edt_new_phone = 0x7f0a01e3;
  
  public static final int edt_nickname = 0x7f0a01e4;
  
  public static final int edt_num = 0x7f0a01e5;
  
  public static final int edt_old_code = 0x7f0a01e6;
  
  public static final int edt_phone = 0x7f0a01e7;
  
  public static final int edt_pwd = 0x7f0a01e8;
  
  /**
   * The confirm field is a separate id from edt_pwd. Code that compares the two entries has to
   * look each one up on its own.
   */
  public static final int edt_pwd_confirm = 0x7f0a01e9;
  
  public static final int edt_search = 0x7f0a01ea;
  
  public static final int edt_sfz = 0x7f0a01eb;
  
  public static final int edt_zfb = 0x7f0a01ec;
  
  /**
   * etCode (0x7f0a01f9), et_code (0x7f0a01fa) and edt_code (0x7f0a01db) are three constants. Only
   * the exact field used when tagging will match at lookup.
   */
  public static final int etCode = 0x7f0a01f9;
  
  public static final int et_code = 0x7f0a01fa;
  
  public static final int examtime = 0x7f0a01fd;
  
  /**
   * The value jumps from examtime at 0x7f0a01fd to finish_now_page at 0x7f0a0240, a step of 67.
   * This is another reason no code should treat the values as a dense range.
   */
  public static final int finish_now_page = 0x7f0a0240;
  
  /**
   * fl, flAd and fl_content hold 0x7f0a024a, 0x7f0a024b and 0x7f0a024d. Each must be used by name.
   */
  public static final int fl = 0x7f0a024a;
  
  public static final int flAd = 0x7f0a024b;
  
  public static final int fl_content = 0x7f0a024d;
  
  /**
   * footer (0x7f0a0254) and header (0x7f0a027c) are unrelated ints. iv_header (0x7f0a0346) is a
   * third, separate id.
   */
  public static final int footer = 0x7f0a0254;
  
  public static final int glContent = 0x7f0a025e;
  
  public static final int gpVideo = 0x7f0a0264;
  
  public static final int guanz = 0x7f0a0277;
  
  /**
   * h_xrv (0x7f0a0279), month_xrv (0x7f0a0799), xrv (0x7f0a0cc2) and xrv1 (0x7f0a0cc3) share a
   * suffix but sit far apart in value. Alphabetical placement decides their position, not the
   * shared suffix.
   */
  public static final int h_xrv = 0x7f0a0279;
  
  /**
   * Head-related ids are all distinct: headImg 0x7f0a027a, head_image 0x7f0a027b, imgHead
   * 0x7f0a02c3, img_head 0x7f0a0319, iv_head 0x7f0a0344, iv_head_small 0x7f0a0345 and ll_head
   * 0x7f0a070a.
   */
  public static final int headImg = 0x7f0a027a;
  
  public static final int head_image = 0x7f0a027b;
  
  public static final int header = 0x7f0a027c;
  
  public static final int homeSvp = 0x7f0a0282;
  
  public static final int home_image = 0x7f0a0283;
  
  public static final int home_recyclerview = 0x7f0a0284;
  
  /**
   * home_tab1 to home_tab4 hold 0x7f0a0285 to 0x7f0a0288. Code that maps a tab index to an id
   * should keep an explicit array of these four fields; an index outside 0 to 3 has no matching
   * field.
   */
  public static final int home_tab1 = 0x7f0a0285;
  
  public static final int home_tab2 = 0x7f0a0286;
  
  public static final int home_tab3 = 0x7f0a0287;
  
  public static final int home_tab4 = 0x7f0a0288;
  
  /**
   * horizontal (0x7f0a028a) and vertical (0x7f0a0c84) are only identifiers here. They hold no
   * orientation value and are far apart numerically.
   */
  public static final int horizontal = 0x7f0a028a;
  
  public static final int icon_source_layout = 0x7f0a0292;
  
  /**
   * image_del (0x7f0a0298) and imgDel (0x7f0a02b9) are two fields, and tvDel (0x7f0a0a97) is a
   * third. The delete control a caller means decides which one it must use.
   */
  public static final int image_del = 0x7f0a0298;
  
  public static final int image_recyclerview = 0x7f0a029b;
  
  /**
   * img, img1 and img2 are 0x7f0a02a2, 0x7f0a02a3 and 0x7f0a02a4. The bare name img is not an
   * alias for img1.
   */
  public static final int img = 0x7f0a02a2;
  
  public static final int img1 = 0x7f0a02a3;
  
  public static final int img2 = 0x7f0a02a4;
  
  /**
   * Ad ids are scattered by name: flAd 0x7f0a024b, imgAd 0x7f0a02a5, llAd 0x7f0a0657 and tvAd
   * 0x7f0a0a44. A change to one leaves the others as they are.
   */
  public static final int imgAd = 0x7f0a02a5;
  
  public static final int imgAdMSj = 0x7f0a02a6;
  
  public static final int imgAdd = 0x7f0a02a7;
  
  public static final int imgAddPic = 0x7f0a02a8;
  
  public static final int imgAiType = 0x7f0a02a9;
  
  /**
   * imgBg1 to imgBg3 (0x7f0a02aa to 0x7f0a02ac) and llBg1 to llBg3 (0x7f0a0665 to 0x7f0a0667) form
   * parallel sets with different values. Pairing them by number is up to the caller.
   */
  public static final int imgBg1 = 0x7f0a02aa;
  
  public static final int imgBg2 = 0x7f0a02ab;
  
  public static final int imgBg3 = 0x7f0a02ac;
  
  public static final int imgBigReward = 0x7f0a02ad;
  
  public static final int imgBj = 0x7f0a02ae;
  
  public static final int imgBot = 0x7f0a02af;
  
  public static final int imgCamera = 0x7f0a02b0;
  
  public static final int imgChange = 0x7f0a02b1;
  
  public static final int imgClass = 0x7f0a02b2;
  
  /**
   * imgClose is 0x7f0a02b3 and img_close is 0x7f0a0316. Both exist, so a reference must pick the
   * one its element was tagged with.
   */
  public static final int imgClose = 0x7f0a02b3;
  
  public static final int imgCollect = 0x7f0a02b4;
  
  /**
   * imgCollect71 (0x7f0a02b5) directly follows imgCollect (0x7f0a02b4), and llCollect (0x7f0a0676)
   * is separate. The suffix 71 is part of the name, not a count.
   */
  public static final int imgCollect71 = 0x7f0a02b5;
  
  public static final int imgContact = 0x7f0a02b6;
  
  public static final int imgCutPic = 0x7f0a02b7;
  
  public static final int imgDaTiset = 0x7f0a02b8;
  
  public static final int imgDel = 0x7f0a02b9;
  
  public static final int imgDoc = 0x7f0a02ba;
  
  public static final int imgErrReport = 0x7f0a02bb;
  
  public static final int imgGth = 0x7f0a02bc;
  
  public static final int imgGzTuAdd = 0x7f0a02bd;
  
  public static final int imgGzTuDel = 0x7f0a02be;
  
  public static final int imgGzTuReduce = 0x7f0a02bf;
  
  public static final int imgGzUrl = 0x7f0a02c0;
  
  public static final int imgHb1 = 0x7f0a02c1;
  
  public static final int imgHbAdd = 0x7f0a02c2;
  
  public static final int imgHead = 0x7f0a02c3;
  
  public static final int imgHideTz = 0x7f0a02c4;
  
  public static final int imgHuabi = 0x7f0a02c5;
  
  public static final int imgJfState = 0x7f0a02c6;
  
  public static final int imgJudge = 0x7f0a02c7;
  
  public static final int imgKillTm = 0x7f0a02c8;
  
  /**
   * imgLine1 to imgLine4 hold 0x7f0a02c9 to 0x7f0a02cc in order. Code should still name each field
   * instead of adding 1 to imgLine1.
   */
  public static final int imgLine1 = 0x7f0a02c9;
  
  public static final int imgLine2 = 0x7f0a02ca;
  
  public static final int imgLine3 = 0x7f0a02cb;
  
  public static final int imgLine4 = 0x7f0a02cc;
  
  public static final int imgLogout = 0x7f0a02cd;
  
  public static final int imgLxRecord = 0x7f0a02ce;
  
  public static final int imgMeInfo = 0x7f0a02cf;
  
  public static final int imgMore = 0x7f0a02d0;
  
  public static final int imgNewVersion = 0x7f0a02d1;
  
  public static final int imgNextTm = 0x7f0a02d2;
  
  public static final int imgNo = 0x7f0a02d3;
  
  public static final int imgNoticeRedPoint = 0x7f0a02d4;
  
  public static final int imgOneSJ = 0x7f0a02d5;
  
  public static final int imgOpen = 0x7f0a02d6;
  
  /**
   * Picture names hold different ids: cb_pic 0x7f0a012f, imgPic 0x7f0a02d7, img_pic 0x7f0a031d,
   * iv_pic 0x7f0a0357, iv_pic1 0x7f0a0358, llPic 0x7f0a06b5, ll_pic 0x7f0a0729 and tv_pic
   * 0x7f0a0c07.
   */
  public static final int imgPic = 0x7f0a02d7;
  
  public static final int imgPpt2Vip = 0x7f0a02d8;
  
  public static final int imgProcress = 0x7f0a02d9;
  
  public static final int imgQingkong = 0x7f0a02da;
  
  public static final int imgQuan = 0x7f0a02db;
  
  public static final int imgQuanping = 0x7f0a02dc;
  
  public static final int imgRank = 0x7f0a02dd;
  
  public static final int imgReName = 0x7f0a02de;
  
  public static final int imgRgStWh = 0x7f0a02df;
  
  /**
   * imgSX (0x7f0a02e0) and imgSx (0x7f0a02f7) differ only in the case of X. Because 'X' sorts
   * before 'a', imgSX sits ahead of imgSanjiao, while imgSx comes after imgSmSj.
   */
  public static final int imgSX = 0x7f0a02e0;
  
  public static final int imgSanjiao = 0x7f0a02e1;
  
  public static final int imgSaveDoc = 0x7f0a02e2;
  
  public static final int imgSavePic = 0x7f0a02e3;
  
  /**
   * The seven imgScale fields hold 0x7f0a02e4 to 0x7f0a02ea: add, add left, add right, reduce,
   * reduce left, reduce right, reset. Left and right variants are separate ids from the plain
   * ones.
   */
  public static final int imgScaleAdd = 0x7f0a02e4;
  
  public static final int imgScaleAddLeft = 0x7f0a02e5;
  
  public static final int imgScaleAddRight = 0x7f0a02e6;
  
  public static final int imgScaleReduce = 0x7f0a02e7;
  
  public static final int imgScaleReduceLeft = 0x7f0a02e8;
  
  public static final int imgScaleReduceRight = 0x7f0a02e9;
  
  public static final int imgScaleReset = 0x7f0a02ea;
  
  public static final int imgSeban = 0x7f0a02eb;
  
  /**
   * imgSelector (0x7f0a02ec), img_selector (0x7f0a0320) and iv_select (0x7f0a035d) are distinct. A
   * lookup must use the field that matches the tagged element.
   */
  public static final int imgSelector = 0x7f0a02ec;
  
  public static final int imgSend = 0x7f0a02ed;
  
  public static final int imgShangyibu = 0x7f0a02ee;
  
  public static final int imgShare = 0x7f0a02ef;
  
  public static final int imgShuati = 0x7f0a02f0;
  
  public static final int imgShuatiUpload = 0x7f0a02f1;
  
  public static final int imgShuatiWh = 0x7f0a02f2;
  
  public static final int imgSj = 0x7f0a02f3;
  
  public static final int imgSmSj = 0x7f0a02f4;
  
  public static final int imgSplit = 0x7f0a02f5;
  
  public static final int imgState = 0x7f0a02f6;
  
  public static final int imgSx = 0x7f0a02f7;
  
  /**
   * imgTab1 to imgTab3 are 0x7f0a02f8 to 0x7f0a02fa. tvTab1 (0x7f0a0b4d), tvTab2 (0x7f0a0b4e),
   * llTab1 (0x7f0a06d8) and rlTab2 (0x7f0a08be) share the tab numbers but not values.
   */
  public static final int imgTab1 = 0x7f0a02f8;
  
  public static final int imgTab2 = 0x7f0a02f9;
  
  public static final int imgTab3 = 0x7f0a02fa;
  
  public static final int imgTmBg = 0x7f0a02fb;
  
  public static final int imgToTop = 0x7f0a02fc;
  
  public static final int imgTools = 0x7f0a02fd;
  
  public static final int imgTopBj = 0x7f0a02fe;
  
  public static final int imgTopBot = 0x7f0a02ff;
  
  public static final int imgTopTm = 0x7f0a0300;
  
  public static final int imgTrangle = 0x7f0a0301;
  
  public static final int imgTu2 = 0x7f0a0302;
  
  public static final int imgTu3 = 0x7f0a0303;
  
  public static final int imgTu4 = 0x7f0a0304;
  
  public static final int imgType = 0x7f0a0305;
  
  public static final int imgTzBuy = 0x7f0a0306;
  
  public static final int imgTzMange = 0x7f0a0307;
  
  public static final int imgUploadTz = 0x7f0a0308;
  
  public static final int imgVipProto = 0x7f0a0309;
  
  public static final int imgWenhao = 0x7f0a030a;
  
  public static final int imgWode = 0x7f0a030b;
  
  public static final int imgWx = 0x7f0a030c;
  
  /**
   * imgX (0x7f0a030d) and img_x (0x7f0a0323) are separate constants. The underscore form sorts
   * later because '_' follows uppercase letters.
   */
  public static final int imgX = 0x7f0a030d;
  
  public static final int imgXiangpica = 0x7f0a030e;
  
  public static final int imgXiayibu = 0x7f0a030f;
  
  public static final int imgYidong = 0x7f0a0310;
  
  public static final int imgZan = 0x7f0a0311;
  
  public static final int imgZfb = 0x7f0a0312;
  
  public static final int imgZhixian = 0x7f0a0313;
  
  /**
   * '_' (0x5f) sorts after every uppercase letter, so img_car_moli (0x7f0a0314) comes right after
   * imgZhixian (0x7f0a0313). It also sorts before lowercase letters, so img_zfb_gou (0x7f0a0324)
   * precedes imgbtn_back (0x7f0a0325).
   */
  public static final int img_car_moli = 0x7f0a0314;
  
  public static final int img_car_shunxu = 0x7f0a0315;
  
  public static final int img_close = 0x7f0a0316;
  
  public static final int img_download = 0x7f0a0317;
  
  public static final int img_flash = 0x7f0a0318;
  
  public static final int img_head = 0x7f0a0319;
  
  public static final int img_idlogin = 0x7f0a031a;
  
  public static final int img_nodata = 0x7f0a031b;
  
  public static final int img_ori = 0x7f0a031c;
  
  public static final int img_pic = 0x7f0a031d;
  
  public static final int img_procress = 0x7f0a031e;
  
  public static final int img_qiehuan = 0x7f0a031f;
  
  public static final int img_selector = 0x7f0a0320;
  
  public static final int img_sy_icon = 0x7f0a0321;
  
  public static final int img_wx_gou = 0x7f0a0322;
  
  public static final int img_x = 0x7f0a0323;
  
  public static final int img_zfb_gou = 0x7f0a0324;
  
  /**
   * The all-lowercase names imgbtn_back, imgkefu and imgshowall come after the img_ group because
   * lowercase letters follow '_' in ASCII.
   */
  public static final int imgbtn_back = 0x7f0a0325;
  
  public static final int imgkefu = 0x7f0a0326;
  
  public static final int imgshowall = 0x7f0a0327;
  
  public static final int item_image_key = 0x7f0a0330;
  
  public static final int iv = 0x7f0a0335;
  
  public static final int iv_back = 0x7f0a033a;
  
  public static final int iv_bj = 0x7f0a033b;
  
  public static final int iv_check = 0x7f0a033c;
  
  public static final int iv_cuoti = 0x7f0a033e;
  
  public static final int iv_download = 0x7f0a0340;
  
  public static final int iv_download2 = 0x7f0a0341;
  
  public static final int iv_head = 0x7f0a0344;
  
  public static final int iv_head_small = 0x7f0a0345;
  
  public static final int iv_header = 0x7f0a0346;
  
  public static final int iv_hot_comment = 0x7f0a0347;
  
  public static final int iv_like = 0x7f0a034a;
  
  public static final int iv_listitem_dislike = 0x7f0a034b;
  
  /**
   * iv_listitem_dislike (0x7f0a034b) and iv_listitem_dislike_layout (0x7f0a034c) are two ids. One
   * is not derived from the other, even though one name extends the other.
   */
  public static final int iv_listitem_dislike_layout = 0x7f0a034c;
  
  public static final int iv_listitem_icon = 0x7f0a034e;
  
  /**
   * iv_listitem_image and its numbered forms hold 0x7f0a034f to 0x7f0a0352. The unnumbered field
   * is a fourth id, not an alias for iv_listitem_image1.
   */
  public static final int iv_listitem_image = 0x7f0a034f;
  
  public static final int iv_listitem_image1 = 0x7f0a0350;
  
  public static final int iv_listitem_image2 = 0x7f0a0351;
  
  public static final int iv_listitem_image3 = 0x7f0a0352;
  
  public static final int iv_listitem_video = 0x7f0a0353;
  
  public static final int iv_more = 0x7f0a0355;
  
  public static final int iv_pic = 0x7f0a0357;
  
  public static final int iv_pic1 = 0x7f0a0358;
  
  public static final int iv_position = 0x7f0a035a;
  
  public static final int iv_qr_code = 0x7f0a035b;
  
  public static final int iv_rank = 0x7f0a035c;
  
  public static final int iv_select = 0x7f0a035d;
  
  public static final int iv_share = 0x7f0a035e;
  
  public static final int iv_top = 0x7f0a035f;
  
  public static final int iv_trample = 0x7f0a0360;
  
  public static final int iv_upvote = 0x7f0a0361;
  
  public static final int iv_zan = 0x7f0a0363;
  
  public static final int keyboard = 0x7f0a0366;
  
  public static final int kmselect = 0x7f0a0367;
  
  /**
   * The value jumps from kmselect at 0x7f0a0367 to layout at 0x7f0a0624, a step of 701. Values
   * carry no size or range meaning a caller could use to group names.
   */
  public static final int layout = 0x7f0a0624;
  
  /**
   * layout1 to layout7 occupy 0x7f0a0625 to 0x7f0a062b, seven values in a row. An index past 7 has
   * no matching field.
   */
  public static final int layout1 = 0x7f0a0625;
  
  public static final int layout2 = 0x7f0a0626;
  
  public static final int layout3 = 0x7f0a0627;
  
  public static final int layout4 = 0x7f0a0628;
  
  public static final int layout5 = 0x7f0a0629;
  
  public static final int layout6 = 0x7f0a062a;
  
  public static final int layout7 = 0x7f0a062b;
  
  public static final int layout_image_group = 0x7f0a062d;
  
  public static final int layout_time = 0x7f0a0630;
  
  public static final int lin1 = 0x7f0a0637;
  
  public static final int lin10 = 0x7f0a0638;
  
  public static final int lin11 = 0x7f0a0639;
  
  /**
   * Names sort by character, not by number, so lin1, lin10 and lin11 (0x7f0a0637 to 0x7f0a0639)
   * come before lin2 (0x7f0a063a). lin2 equals lin1 + 3, which is why arithmetic on these ids
   * gives the wrong field.
   */
  public static final int lin2 = 0x7f0a063a;
  
  public static final int lin3 = 0x7f0a063b;
  
  public static final int lin4 = 0x7f0a063c;
  
  public static final int lin5 = 0x7f0a063d;
  
  public static final int lin51 = 0x7f0a063e;
  
  public static final int lin52 = 0x7f0a063f;
  
  public static final int lin6 = 0x7f0a0640;
  
  public static final int lin62 = 0x7f0a0641;
  
  public static final int lin7 = 0x7f0a0642;
  
  public static final int lin8 = 0x7f0a0643;
  
  public static final int lin9 = 0x7f0a0644;
  
  /**
   * line, line1 and line2 are 0x7f0a0645 to 0x7f0a0647. tvLine (0x7f0a0ac8), vLine (0x7f0a0c7c),
   * v_line (0x7f0a0c81) and viewLine (0x7f0a0c95) are further distinct ids.
   */
  public static final int line = 0x7f0a0645;
  
  public static final int line1 = 0x7f0a0646;
  
  public static final int line2 = 0x7f0a0647;
  
  public static final int linet11 = 0x7f0a064a;
  
  public static final int linet12 = 0x7f0a064b;
  
  public static final int linet22 = 0x7f0a064c;
  
  /**
   * ll and ll1 to ll4 hold 0x7f0a0652 to 0x7f0a0656. Many longer ll names follow, each with its
   * own value.
   */
  public static final int ll = 0x7f0a0652;
  
  public static final int ll1 = 0x7f0a0653;
  
  public static final int ll2 = 0x7f0a0654;
  
  public static final int ll3 = 0x7f0a0655;
  
  public static final int ll4 = 0x7f0a0656;
  
  public static final int llAd = 0x7f0a0657;
  
  public static final int llAdBtn = 0x7f0a0658;
  
  public static final int llAdd = 0x7f0a0659;
  
  public static final int llAiExplain = 0x7f0a065a;
  
  public static final int llAiImport = 0x7f0a065b;
  
  public static final int llAiShouqi = 0x7f0a065c;
  
  public static final int llAiUpload = 0x7f0a065d;
  
  public static final int llAiexplain1 = 0x7f0a065e;
  
  public static final int llAnalysis = 0x7f0a065f;
  
  public static final int llAutoDt = 0x7f0a0660;
  
  public static final int llAutopage = 0x7f0a0661;
  
  public static final int llBackFold = 0x7f0a0662;
  
  public static final int llBankFill = 0x7f0a0663;
  
  public static final int llBg = 0x7f0a0664;
  
  public static final int llBg1 = 0x7f0a0665;
  
  public static final int llBg2 = 0x7f0a0666;
  
  public static final int llBg3 = 0x7f0a0667;
  
  public static final int llBj = 0x7f0a0668;
  
  public static final int llBjPics = 0x7f0a0669;
  
  public static final int llBjSort = 0x7f0a066a;
  
  public static final int llBotBtns = 0x7f0a066b;
  
  public static final int llBottom = 0x7f0a066c;
  
  public static final int llBtns = 0x7f0a066d;
  
  public static final int llBuyInfo = 0x7f0a066e;
  
  public static final int llBuyTz = 0x7f0a066f;
  
  public static final int llCancel = 0x7f0a0670;
  
  public static final int llCancelHb = 0x7f0a0671;
  
  public static final int llChangeTzPrice = 0x7f0a0672;
  
  public static final int llClassId = 0x7f0a0673;
  
  public static final int llClassMate = 0x7f0a0674;
  
  public static final int llClassRank = 0x7f0a0675;
  
  public static final int llCollect = 0x7f0a0676;
  
  public static final int llContent = 0x7f0a0677;
  
  public static final int llCopyLink = 0x7f0a0678;
  
  public static final int llCreateFold = 0x7f0a0679;
  
  public static final int llCreateGz = 0x7f0a067a;
  
  /**
   * llCuoTi (0x7f0a067b) and llCuoti (0x7f0a067c) differ only in the case of one letter, and
   * ll_cuoti (0x7f0a0700) is a third field. A single letter's case decides which element a lookup
   * finds.
   */
  public static final int llCuoTi = 0x7f0a067b;
  
  public static final int llCuoti = 0x7f0a067c;
  
  public static final int llDel = 0x7f0a067d;
  
  public static final int llDelRecord = 0x7f0a067e;
  
  public static final int llDownMoban = 0x7f0a067f;
  
  public static final int llEdit = 0x7f0a0680;
  
  public static final int llEdt = 0x7f0a0681;
  
  public static final int llErrReport = 0x7f0a0682;
  
  public static final int llExplain = 0x7f0a0683;
  
  public static final int llGo = 0x7f0a0684;
  
  public static final int llGoonDt = 0x7f0a0685;
  
  public static final int llGzBg = 0x7f0a0686;
  
  public static final int llGzBtns = 0x7f0a0687;
  
  public static final int llGzTu = 0x7f0a0688;
  
  public static final int llHb = 0x7f0a0689;
  
  public static final int llHelp = 0x7f0a068a;
  
  public static final int llHideTz = 0x7f0a068b;
  
  public static final int llHuabi = 0x7f0a068c;
  
  public static final int llId = 0x7f0a068d;
  
  public static final int llImportFile = 0x7f0a068e;
  
  public static final int llInvite = 0x7f0a068f;
  
  public static final int llItem1 = 0x7f0a0690;
  
  public static final int llItem2 = 0x7f0a0691;
  
  public static final int llItem3 = 0x7f0a0692;
  
  public static final int llItem4 = 0x7f0a0693;
  
  public static final int llItem5 = 0x7f0a0694;
  
  public static final int llItem6 = 0x7f0a0695;
  
  public static final int llJd = 0x7f0a0696;
  
  public static final int llJdBtns = 0x7f0a0697;
  
  public static final int llJf = 0x7f0a0698;
  
  public static final int llJiFen = 0x7f0a0699;
  
  public static final int llJudge = 0x7f0a069a;
  
  public static final int llJudgeNum = 0x7f0a069b;
  
  public static final int llKtMe = 0x7f0a069c;
  
  public static final int llLeft = 0x7f0a069d;
  
  public static final int llLeftContent = 0x7f0a069e;
  
  public static final int llLink = 0x7f0a069f;
  
  public static final int llLj = 0x7f0a06a0;
  
  public static final int llMbImport = 0x7f0a06a1;
  
  public static final int llMobanImport = 0x7f0a06a2;
  
  public static final int llModify = 0x7f0a06a3;
  
  public static final int llMore = 0x7f0a06a4;
  
  public static final int llMove = 0x7f0a06a5;
  
  public static final int llMyClass = 0x7f0a06a6;
  
  public static final int llMyJudge = 0x7f0a06a7;
  
  public static final int llMyNick = 0x7f0a06a8;
  
  public static final int llMyZan = 0x7f0a06a9;
  
  public static final int llMyhead = 0x7f0a06aa;
  
  public static final int llNanTi = 0x7f0a06ab;
  
  public static final int llNewVersion = 0x7f0a06ac;
  
  public static final int llNextTm = 0x7f0a06ad;
  
  public static final int llNoShuaTi = 0x7f0a06ae;
  
  public static final int llNormalProp = 0x7f0a06af;
  
  public static final int llNotice = 0x7f0a06b0;
  
  public static final int llParentId = 0x7f0a06b1;
  
  public static final int llPay = 0x7f0a06b2;
  
  public static final int llPayType = 0x7f0a06b3;
  
  public static final int llPhone = 0x7f0a06b4;
  
  public static final int llPic = 0x7f0a06b5;
  
  public static final int llPpt = 0x7f0a06b6;
  
  public static final int llPraAlltime = 0x7f0a06b7;
  
  /**
   * llReName (0x7f0a06b8) and llRename (0x7f0a06bc) are two fields separated only by case.
   * rlReName (0x7f0a08b5) and tvRename (0x7f0a0b0c) are further distinct ids.
   */
  public static final int llReName = 0x7f0a06b8;
  
  public static final int llRecord = 0x7f0a06b9;
  
  public static final int llRegisterTime = 0x7f0a06ba;
  
  public static final int llRemove = 0x7f0a06bb;
  
  public static final int llRename = 0x7f0a06bc;
  
  public static final int llRgDt = 0x7f0a06bd;
  
  public static final int llRgImport = 0x7f0a06be;
  
  public static final int llRickProp = 0x7f0a06bf;
  
  public static final int llRight = 0x7f0a06c0;
  
  public static final int llRightGz = 0x7f0a06c1;
  
  public static final int llRightHbGj = 0x7f0a06c2;
  
  public static final int llRisk = 0x7f0a06c3;
  
  public static final int llRoot = 0x7f0a06c4;
  
  public static final int llSaveAblum = 0x7f0a06c5;
  
  public static final int llSaveBd = 0x7f0a06c6;
  
  public static final int llSavePic = 0x7f0a06c7;
  
  public static final int llSearchTz = 0x7f0a06c8;
  
  public static final int llSetLine = 0x7f0a06c9;
  
  public static final int llShare = 0x7f0a06ca;
  
  public static final int llShareBtn = 0x7f0a06cb;
  
  public static final int llShareTz = 0x7f0a06cc;
  
  public static final int llShouCang = 0x7f0a06cd;
  
  public static final int llShowHb = 0x7f0a06ce;
  
  public static final int llSound = 0x7f0a06cf;
  
  public static final int llStChange = 0x7f0a06d0;
  
  public static final int llStContent = 0x7f0a06d1;
  
  public static final int llStRecord = 0x7f0a06d2;
  
  public static final int llStStart = 0x7f0a06d3;
  
  public static final int llStartUpload = 0x7f0a06d4;
  
  public static final int llSuggest = 0x7f0a06d5;
  
  public static final int llSure = 0x7f0a06d6;
  
  public static final int llSwitchShange = 0x7f0a06d7;
  
  public static final int llTab1 = 0x7f0a06d8;
  
  public static final int llTiReward = 0x7f0a06d9;
  
  public static final int llTime = 0x7f0a06da;
  
  public static final int llTmAll = 0x7f0a06db;
  
  public static final int llTmSs = 0x7f0a06dc;
  
  public static final int llTmcontent = 0x7f0a06dd;
  
  public static final int llTools = 0x7f0a06de;
  
  public static final int llTop = 0x7f0a06df;
  
  public static final int llTopTm = 0x7f0a06e0;
  
  public static final int llTwo = 0x7f0a06e1;
  
  public static final int llTxAccount = 0x7f0a06e2;
  
  public static final int llTz = 0x7f0a06e3;
  
  public static final int llTzManage = 0x7f0a06e4;
  
  public static final int llTzSaleDetail = 0x7f0a06e5;
  
  public static final int llTzSetPrice = 0x7f0a06e6;
  
  public static final int llTzSort = 0x7f0a06e7;
  
  public static final int llUpContent = 0x7f0a06e8;
  
  public static final int llUpRecord = 0x7f0a06e9;
  
  public static final int llUpload = 0x7f0a06ea;
  
  public static final int llUserProto = 0x7f0a06eb;
  
  public static final int llVip = 0x7f0a06ec;
  
  public static final int llVipProtocol = 0x7f0a06ed;
  
  public static final int llWx = 0x7f0a06ee;
  
  public static final int llWxCicle = 0x7f0a06ef;
  
  public static final int llWxc = 0x7f0a06f0;
  
  public static final int llYhSort = 0x7f0a06f1;
  
  public static final int llZan = 0x7f0a06f2;
  
  public static final int llZr = 0x7f0a06f3;
  
  /**
   * The ll_ names begin after llZr (0x7f0a06f3) because '_' sorts after uppercase letters.
   * ll_album is 0x7f0a06f4.
   */
  public static final int ll_album = 0x7f0a06f4;
  
  public static final int ll_atten = 0x7f0a06f5;
  
  public static final int ll_autopage = 0x7f0a06f6;
  
  public static final int ll_bind_phone = 0x7f0a06f7;
  
  public static final int ll_bind_wx = 0x7f0a06f8;
  
  public static final int ll_bind_zfb = 0x7f0a06f9;
  
  public static final int ll_bottom = 0x7f0a06fa;
  
  public static final int ll_check = 0x7f0a06fb;
  
  public static final int ll_code = 0x7f0a06fc;
  
  /**
   * ll_collect (0x7f0a06fd) and llCollect (0x7f0a0676) are separate ids. The camel-case and
   * underscore forms never share a value.
   */
  public static final int ll_collect = 0x7f0a06fd;
  
  public static final int ll_content = 0x7f0a06ff;
  
  public static final int ll_cuoti = 0x7f0a0700;
  
  public static final int ll_daan = 0x7f0a0701;
  
  public static final int ll_dati_progress = 0x7f0a0702;
  
  public static final int ll_del = 0x7f0a0703;
  
  public static final int ll_delete_account = 0x7f0a0704;
  
  public static final int ll_editim = 0x7f0a0705;
  
  public static final int ll_err = 0x7f0a0706;
  
  public static final int ll_explain = 0x7f0a0707;
  
  public static final int ll_fk = 0x7f0a0708;
  
  public static final int ll_flash = 0x7f0a0709;
  
  public static final int ll_head = 0x7f0a070a;
  
  public static final int ll_hidenum = 0x7f0a070b;
  
  public static final int ll_hot = 0x7f0a070c;
  
  public static final int ll_integral_record = 0x7f0a070d;
  
  public static final int ll_integral_record_1 = 0x7f0a070e;
  
  public static final int ll_invite = 0x7f0a070f;
  
  public static final int ll_invite_free = 0x7f0a0710;
  
  public static final int ll_item_hot_list = 0x7f0a0711;
  
  public static final int ll_judge = 0x7f0a0712;
  
  public static final int ll_lahei = 0x7f0a0713;
  
  public static final int ll_like = 0x7f0a0714;
  
  public static final int ll_loc = 0x7f0a0715;
  
  public static final int ll_location = 0x7f0a0716;
  
  public static final int ll_logout = 0x7f0a0717;
  
  public static final int ll_modify_pwd = 0x7f0a0718;
  
  public static final int ll_moni = 0x7f0a0719;
  
  public static final int ll_msg_kouling_check = 0x7f0a071a;
  
  public static final int ll_msg_real_check = 0x7f0a071b;
  
  public static final int ll_nanti = 0x7f0a071c;
  
  public static final int ll_new_code = 0x7f0a071d;
  
  public static final int ll_nickname = 0x7f0a071e;
  
  public static final int ll_no = 0x7f0a071f;
  
  public static final int ll_nodata = 0x7f0a0720;
  
  public static final int ll_old_code = 0x7f0a0721;
  
  /**
   * ll_paidian_record (0x7f0a0722) and ll_paipaidian_record (0x7f0a0723) are distinct names one
   * value apart. tv_paipaidian_record (0x7f0a0c03) is a third id.
   */
  public static final int ll_paidian_record = 0x7f0a0722;
  
  public static final int ll_paipaidian_record = 0x7f0a0723;
  
  public static final int ll_paizhao = 0x7f0a0724;
  
  /**
   * ll_pay_num (0x7f0a0725) and ll_paynum (0x7f0a0726) differ only by an underscore. The shown
   * code gives no sign that one may stand in for the other.
   */
  public static final int ll_pay_num = 0x7f0a0725;
  
  public static final int ll_paynum = 0x7f0a0726;
  
  public static final int ll_phone = 0x7f0a0727;
  
  public static final int ll_photo = 0x7f0a0728;
  
  public static final int ll_pic = 0x7f0a0729;
  
  public static final int ll_practice = 0x7f0a072a;
  
  public static final int ll_qiehuan = 0x7f0a072b;
  
  public static final int ll_realname = 0x7f0a072c;
  
  public static final int ll_record = 0x7f0a072d;
  
  public static final int ll_remove = 0x7f0a072e;
  
  public static final int ll_reply = 0x7f0a072f;
  
  public static final int ll_report = 0x7f0a0730;
  
  public static final int ll_reset = 0x7f0a0731;
  
  public static final int ll_right = 0x7f0a0732;
  
  /**
   * Root names each hold their own value: llRoot 0x7f0a06c4, ll_root 0x7f0a0733, rlRoot
   * 0x7f0a08b7, root 0x7f0a08d9 and rootView 0x7f0a08da.
   */
  public static final int ll_root = 0x7f0a0733;
  
  public static final int ll_search = 0x7f0a0734;
  
  public static final int ll_search_content = 0x7f0a0735;
  
  public static final int ll_sequence_exercise = 0x7f0a0736;
  
  public static final int ll_setting = 0x7f0a0737;
  
  public static final int ll_share = 0x7f0a0738;
  
  public static final int ll_shibie = 0x7f0a0739;
  
  public static final int ll_shoucang = 0x7f0a073a;
  
  public static final int ll_takephoto = 0x7f0a073b;
  
  public static final int ll_tmcontent = 0x7f0a073c;
  
  public static final int ll_top = 0x7f0a073d;
  
  public static final int ll_trample = 0x7f0a073e;
  
  public static final int ll_unbind_zfb = 0x7f0a073f;
  
  public static final int ll_upload = 0x7f0a0740;
  
  public static final int ll_upvote = 0x7f0a0741;
  
  public static final int ll_word = 0x7f0a0742;
  
  public static final int ll_wx = 0x7f0a0743;
  
  public static final int ll_xuanzhuan = 0x7f0a0744;
  
  public static final int ll_zfb = 0x7f0a0745;
  
  /**
   * llcontact, llproto and llupset (0x7f0a0746 to 0x7f0a0748) come after all ll_ names because
   * lowercase letters sort after '_'.
   */
  public static final int llcontact = 0x7f0a0746;
  
  public static final int llproto = 0x7f0a0747;
  
  public static final int llupset = 0x7f0a0748;
  
  /**
   * The load_more_ fields hold 0x7f0a0749, then 0x7f0a074b to 0x7f0a0750. Each state name and its
   * _view form are separate ids; load_more_load_end (0x7f0a074b), for example, is not
   * load_more_load_end_view (0x7f0a074c).
   */
  public static final int load_more_load_complete = 0x7f0a0749;
  
  public static final int load_more_load_end = 0x7f0a074b;
  
  public static final int load_more_load_end_view = 0x7f0a074c;
  
  public static final int load_more_load_fail = 0x7f0a074d;
  
  public static final int load_more_load_fail_view = 0x7f0a074e;
  
  public static final int load_more_loading = 0x7f0a074f;
  
  public static final int load_more_loading_view = 0x7f0a0750;
  
  /**
   * loading (0x7f0a0751) is separate from load_more_loading (0x7f0a074f), and loading_progress and
   * loading_text follow at 0x7f0a0752 and 0x7f0a0753.
   */
  public static final int loading = 0x7f0a0751;
  
  public static final int loading_progress = 0x7f0a0752;
  
  public static final int loading_text = 0x7f0a0753;
  
  public static final int localImport = 0x7f0a0756;
  
  public static final int lrDmContent = 0x7f0a0759;
  
  public static final int ltAddDot = 0x7f0a075a;
  
  /**
   * main (0x7f0a075c) and main_fl (0x7f0a075d) are adjacent. tvmain (0x7f0a0c6a) is unrelated in
   * value.
   */
  public static final int main = 0x7f0a075c;
  
  public static final int main_fl = 0x7f0a075d;
  
  public static final int month_xrv = 0x7f0a0799;
  
  /**
   * more (0x7f0a079a) is followed by four more_ fields up to 0x7f0a079e. imgMore 0x7f0a02d0,
   * iv_more 0x7f0a0355, llMore 0x7f0a06a4 and tv_more 0x7f0a0bf8 are separate.
   */
  public static final int more = 0x7f0a079a;
  
  public static final int more_layoutClose = 0x7f0a079b;
  
  public static final int more_layoutOpen = 0x7f0a079c;
  
  public static final int more_tvClose = 0x7f0a079d;
  
  public static final int more_tvMore = 0x7f0a079e;
  
  public static final int msg_content = 0x7f0a07a1;
  
  public static final int msg_content_pic = 0x7f0a07a2;
  
  /**
   * name and name1 to name4 hold 0x7f0a07bd to 0x7f0a07c1, and namelayout follows at 0x7f0a07c2.
   * tvName (0x7f0a0ade) and tv_name (0x7f0a0bfe) are distinct from all of these.
   */
  public static final int name = 0x7f0a07bd;
  
  public static final int name1 = 0x7f0a07be;
  
  public static final int name2 = 0x7f0a07bf;
  
  public static final int name3 = 0x7f0a07c0;
  
  public static final int name4 = 0x7f0a07c1;
  
  public static final int namelayout = 0x7f0a07c2;
  
  public static final int nsChild = 0x7f0a07db;
  
  public static final int nsvDtq = 0x7f0a07dc;
  
  /**
   * num1 to num7 hold 0x7f0a07dd to 0x7f0a07e3, and numbersort follows at 0x7f0a07e4. A loop over
   * the seven should use an explicit array of fields.
   */
  public static final int num1 = 0x7f0a07dd;
  
  public static final int num2 = 0x7f0a07de;
  
  public static final int num3 = 0x7f0a07df;
  
  public static final int num4 = 0x7f0a07e0;
  
  public static final int num5 = 0x7f0a07e1;
  
  public static final int num6 = 0x7f0a07e2;
  
  public static final int num7 = 0x7f0a07e3;
  
  public static final int numbersort = 0x7f0a07e4;
  
  public static final int package_size = 0x7f0a07fd;
  
  /**
   * The page_ fields run from page_indictor (0x7f0a07ff) through page_topview (0x7f0a0803). The
   * name page_indictor must be typed as shown.
   */
  public static final int page_indictor = 0x7f0a07ff;
  
  public static final int page_title = 0x7f0a0800;
  
  public static final int page_title_right = 0x7f0a0801;
  
  public static final int page_title_save = 0x7f0a0802;
  
  public static final int page_topview = 0x7f0a0803;
  
  /**
   * pb, pbSt, pb_moli and pb_shunxu hold 0x7f0a080d to 0x7f0a0810. img_car_moli (0x7f0a0314) and
   * img_car_shunxu (0x7f0a0315) share word endings but are other ids.
   */
  public static final int pb = 0x7f0a080d;
  
  public static final int pbSt = 0x7f0a080e;
  
  public static final int pb_moli = 0x7f0a080f;
  
  public static final int pb_shunxu = 0x7f0a0810;
  
  public static final int permissions_content = 0x7f0a0814;
  
  public static final int permissions_url = 0x7f0a0815;
  
  /**
   * The three personinfo_dia_ fields (0x7f0a0816 to 0x7f0a0818) are separate from tvAgree
   * (0x7f0a0a4d) and tvRefuse (0x7f0a0b0a). Each name is its own id.
   */
  public static final int personinfo_dia_btnagree = 0x7f0a0816;
  
  public static final int personinfo_dia_refuse = 0x7f0a0817;
  
  public static final int personinfo_dia_tvcontent = 0x7f0a0818;
  
  public static final int phonecode_login = 0x7f0a0819;
  
  public static final int photoView = 0x7f0a081a;
  
  public static final int player_view = 0x7f0a0825;
  
  public static final int privacy_agreement = 0x7f0a0837;
  
  public static final int progressBar = 0x7f0a0839;
  
  public static final int progressview = 0x7f0a083e;
  
  public static final int rcv = 0x7f0a084c;
  
  public static final int recharge_details_smart = 0x7f0a084d;
  
  /**
   * recyclerView (0x7f0a0850), recyclerview (0x7f0a085c) and recycleview (0x7f0a085e) differ only
   * in case or a letter. Each holds its own value, so a reference must match exactly.
   */
  public static final int recyclerView = 0x7f0a0850;
  
  public static final int recyclerView2 = 0x7f0a0851;
  
  public static final int recyclerViewRank = 0x7f0a0852;
  
  public static final int recyclerViewTab = 0x7f0a0853;
  
  public static final int recyclerView_class = 0x7f0a0854;
  
  public static final int recyclerView_search = 0x7f0a0855;
  
  public static final int recyclerView_seban = 0x7f0a0856;
  
  public static final int recyclerView_sign = 0x7f0a0857;
  
  public static final int recyclerView_tm = 0x7f0a0858;
  
  public static final int recyclerView_tz = 0x7f0a0859;
  
  public static final int recyclerView_yh = 0x7f0a085a;
  
  public static final int recyclerView_zs = 0x7f0a085b;
  
  public static final int recyclerview = 0x7f0a085c;
  
  public static final int recyclerview_txt = 0x7f0a085d;
  
  public static final int recycleview = 0x7f0a085e;
  
  public static final int reduce_img = 0x7f0a085f;
  
  /**
   * rela0, rela2, rela5, rela6, rela7 and rela71 hold 0x7f0a0860 to 0x7f0a0865. rela2 equals rela0
   * + 1, so the number in a name does not map to an offset.
   */
  public static final int rela0 = 0x7f0a0860;
  
  public static final int rela2 = 0x7f0a0861;
  
  public static final int rela5 = 0x7f0a0862;
  
  public static final int rela6 = 0x7f0a0863;
  
  public static final int rela7 = 0x7f0a0864;
  
  public static final int rela71 = 0x7f0a0865;
  
  public static final int rightView = 0x7f0a086e;
  
  /**
   * rl, rl2 and rl3 are 0x7f0a088b to 0x7f0a088d. The numbered names do not form a series that
   * code can count through.
   */
  public static final int rl = 0x7f0a088b;
  
  public static final int rl2 = 0x7f0a088c;
  
  public static final int rl3 = 0x7f0a088d;
  
  public static final int rlAdBtn = 0x7f0a088e;
  
  public static final int rlAdMoney = 0x7f0a088f;
  
  public static final int rlBannerAd = 0x7f0a0891;
  
  public static final int rlBg = 0x7f0a0892;
  
  public static final int rlBindPhone = 0x7f0a0893;
  
  /**
   * rlCameraSearch (0x7f0a0894) and rl_camera_search (0x7f0a08d1) are two ids. A lookup with one
   * will not match an element tagged with the other.
   */
  public static final int rlCameraSearch = 0x7f0a0894;
  
  public static final int rlChapter = 0x7f0a0895;
  
  /**
   * rlClose1 to rlClose4 hold 0x7f0a0896 to 0x7f0a0899. img_close and imgClose are unrelated
   * values.
   */
  public static final int rlClose1 = 0x7f0a0896;
  
  public static final int rlClose2 = 0x7f0a0897;
  
  public static final int rlClose3 = 0x7f0a0898;
  
  public static final int rlClose4 = 0x7f0a0899;
  
  public static final int rlContent = 0x7f0a089a;
  
  public static final int rlDealFile = 0x7f0a089b;
  
  public static final int rlDealFileBg = 0x7f0a089c;
  
  public static final int rlDmView = 0x7f0a089d;
  
  public static final int rlEarseDx = 0x7f0a089e;
  
  public static final int rlEdit = 0x7f0a089f;
  
  public static final int rlEditArea = 0x7f0a08a0;
  
  public static final int rlFuli = 0x7f0a08a1;
  
  public static final int rlGuide = 0x7f0a08a2;
  
  public static final int rlHb1 = 0x7f0a08a3;
  
  public static final int rlHideTz = 0x7f0a08a4;
  
  public static final int rlHideTzAll = 0x7f0a08a5;
  
  public static final int rlHuabi = 0x7f0a08a6;
  
  public static final int rlImg = 0x7f0a08a7;
  
  public static final int rlInviteGet = 0x7f0a08a8;
  
  public static final int rlKillTm = 0x7f0a08a9;
  
  public static final int rlLeft = 0x7f0a08aa;
  
  public static final int rlMeTz = 0x7f0a08ab;
  
  public static final int rlMoniPractice = 0x7f0a08ac;
  
  public static final int rlNotice = 0x7f0a08ad;
  
  public static final int rlNumber = 0x7f0a08ae;
  
  public static final int rlPaizhao = 0x7f0a08af;
  
  public static final int rlPay = 0x7f0a08b0;
  
  public static final int rlPicSave = 0x7f0a08b1;
  
  public static final int rlPics = 0x7f0a08b2;
  
  public static final int rlRBot = 0x7f0a08b3;
  
  public static final int rlRTop = 0x7f0a08b4;
  
  public static final int rlReName = 0x7f0a08b5;
  
  public static final int rlReset = 0x7f0a08b6;
  
  public static final int rlRoot = 0x7f0a08b7;
  
  /**
   * rlSeBan (0x7f0a08b8), imgSeban (0x7f0a02eb) and recyclerView_seban (0x7f0a0856) share a word
   * but differ in case and value.
   */
  public static final int rlSeBan = 0x7f0a08b8;
  
  public static final int rlShuaTi = 0x7f0a08ba;
  
  public static final int rlStContent = 0x7f0a08bb;
  
  public static final int rlSwitch = 0x7f0a08bc;
  
  public static final int rlSxPractice = 0x7f0a08bd;
  
  public static final int rlTab2 = 0x7f0a08be;
  
  public static final int rlTime = 0x7f0a08bf;
  
  public static final int rlTmContent = 0x7f0a08c0;
  
  public static final int rlTmExplain = 0x7f0a08c1;
  
  public static final int rlTools = 0x7f0a08c2;
  
  public static final int rlTop = 0x7f0a08c3;
  
  public static final int rlTopItems = 0x7f0a08c4;
  
  public static final int rlTuijian = 0x7f0a08c5;
  
  public static final int rlTxPractice = 0x7f0a08c6;
  
  public static final int rlTxtRgDt = 0x7f0a08c7;
  
  public static final int rlTxtShuaTi = 0x7f0a08c8;
  
  public static final int rlTzBuy = 0x7f0a08c9;
  
  public static final int rlTzPrice = 0x7f0a08ca;
  
  public static final int rlUpload = 0x7f0a08cb;
  
  public static final int rlYiErrTm = 0x7f0a08cc;
  
  public static final int rl_add = 0x7f0a08cd;
  
  public static final int rl_banner = 0x7f0a08ce;
  
  public static final int rl_bottom = 0x7f0a08cf;
  
  public static final int rl_btns = 0x7f0a08d0;
  
  public static final int rl_camera_search = 0x7f0a08d1;
  
  public static final int rl_dialog = 0x7f0a08d2;
  
  public static final int rl_image = 0x7f0a08d3;
  
  public static final int rl_photo = 0x7f0a08d4;
  
  public static final int rl_sy = 0x7f0a08d6;
  
  public static final int rl_txt_search = 0x7f0a08d7;
  
  public static final int rl_uptz = 0x7f0a08d8;
  
  /**
   * root (0x7f0a08d9) and rootView (0x7f0a08da) are adjacent but separate. rlRoot and llRoot are
   * further distinct ids.
   */
  public static final int root = 0x7f0a08d9;
  
  public static final int rootView = 0x7f0a08da;
  
  public static final int sbEarse = 0x7f0a08f6;
  
  public static final int score1 = 0x7f0a08f9;
  
  public static final int score2 = 0x7f0a08fa;
  
  public static final int score3 = 0x7f0a08fb;
  
  public static final int score4 = 0x7f0a08fc;
  
  /**
   * score42 (0x7f0a08fd) sorts between score4 (0x7f0a08fc) and score5 (0x7f0a08fe), because names
   * compare character by character. Code that walks scores 1 to 6 must not assume score5 equals
   * score4 + 1.
   */
  public static final int score42 = 0x7f0a08fd;
  
  public static final int score5 = 0x7f0a08fe;
  
  public static final int score6 = 0x7f0a08ff;
  
  public static final int scrollView = 0x7f0a0904;
  
  public static final int status = 0x7f0a09a1;
  
  public static final int submit = 0x7f0a09a7;
  
  public static final int submitfront = 0x7f0a09a9;
  
  public static final int sum1 = 0x7f0a09ad;
  
  public static final int sum2 = 0x7f0a09ae;
  
  public static final int sum3 = 0x7f0a09af;
  
  public static final int sum4 = 0x7f0a09b0;
  
  /**
   * sum42 (0x7f0a09b1) likewise sits between sum4 (0x7f0a09b0) and sum5 (0x7f0a09b2). sumexam and
   * sumscore follow sum6 in the same ordering.
   */
  public static final int sum42 = 0x7f0a09b1;
  
  public static final int sum5 = 0x7f0a09b2;
  
  public static final int sum6 = 0x7f0a09b3;
  
  public static final int sumexam = 0x7f0a09b4;
  
  public static final int sumscore = 0x7f0a09b5;
  
  public static final int sure = 0x7f0a09b7;
  
  public static final int sure1 = 0x7f0a09b8;
  
  public static final int swipeRefreshLayout = 0x7f0a09bb;
  
  /**
   * switch1 to switch4 hold 0x7f0a09bc to 0x7f0a09bf. These are field names, not the Java keyword,
   * so they are legal identifiers.
   */
  public static final int switch1 = 0x7f0a09bc;
  
  public static final int switch2 = 0x7f0a09bd;
  
  public static final int switch3 = 0x7f0a09be;
  
  public static final int switch4 = 0x7f0a09bf;
  
  /**
   * tabLayout (0x7f0a09c2) and tab_layout (0x7f0a09c5) are two ids three values apart. A reference
   * has to match the one its element was tagged with.
   */
  public static final int tabLayout = 0x7f0a09c2;
  
  public static final int tabNum = 0x7f0a09c4;
  
  public static final int tab_layout = 0x7f0a09c5;
  
  public static final int tab_layout_search_content = 0x7f0a09c6;
  
  public static final int tab_select = 0x7f0a09c7;
  
  public static final int tabicon = 0x7f0a09c8;
  
  public static final int tag_position = 0x7f0a09d0;
  
  public static final int tag_recyclerview = 0x7f0a09d1;
  
  public static final int time = 0x7f0a09f2;
  
  public static final int timesort = 0x7f0a09f5;
  
  public static final int title = 0x7f0a09f6;
  
  public static final int topparent = 0x7f0a0a07;
  
  public static final int tt_ad_logo = 0x7f0a0a12;
  
  public static final int tv = 0x7f0a0a2b;
  
  public static final int tv1 = 0x7f0a0a2c;
  
  public static final int tv10 = 0x7f0a0a2d;
  
  public static final int tv11 = 0x7f0a0a2e;
  
  public static final int tv12 = 0x7f0a0a2f;
  
  public static final int tv13 = 0x7f0a0a30;
  
  public static final int tv14 = 0x7f0a0a31;
  
  public static final int tv15 = 0x7f0a0a32;
  
  public static final int tv16 = 0x7f0a0a33;
  
  public static final int tv17 = 0x7f0a0a34;
  
  public static final int tv18 = 0x7f0a0a35;
  
  public static final int tv19 = 0x7f0a0a36;
  
  /**
   * tv1 is 0x7f0a0a2c, and the ten names tv10 to tv19 take 0x7f0a0a2d to 0x7f0a0a36. That puts tv2
   * at 0x7f0a0a37, tv1 + 11, so code must not find tv2 by adding 1 to tv1.
   */
  public static final int tv2 = 0x7f0a0a37;
  
  public static final int tv20 = 0x7f0a0a38;
  
  public static final int tv21 = 0x7f0a0a39;
  
  public static final int tv22 = 0x7f0a0a3a;
  
  public static final int tv23 = 0x7f0a0a3b;
  
  public static final int tv24 = 0x7f0a0a3c;
  
  public static final int tv3 = 0x7f0a0a3d;
  
  public static final int tv4 = 0x7f0a0a3e;
  
  public static final int tv5 = 0x7f0a0a3f;
  
  public static final int tv6 = 0x7f0a0a40;
  
  public static final int tv7 = 0x7f0a0a41;
  
  public static final int tv8 = 0x7f0a0a42;
  
  public static final int tv9 = 0x7f0a0a43;
  
  public static final int tvAd = 0x7f0a0a44;
  
  public static final int tvAdMoney = 0x7f0a0a45;
  
  public static final int tvAdSign = 0x7f0a0a46;
  
  public static final int tvAdSy = 0x7f0a0a47;
  
  public static final int tvAdTime = 0x7f0a0a48;
  
  public static final int tvAdTips = 0x7f0a0a49;
  
  public static final int tvAddBj = 0x7f0a0a4a;
  
  public static final int tvAddFid = 0x7f0a0a4b;
  
  public static final int tvAddTz = 0x7f0a0a4c;
  
  public static final int tvAgree = 0x7f0a0a4d;
  
  public static final int tvAiDtPrice = 0x7f0a0a4e;
  
  public static final int tvAiExplain = 0x7f0a0a4f;
  
  public static final int tvAiImport = 0x7f0a0a50;
  
  public static final int tvAiShouqi = 0x7f0a0a51;
  
  public static final int tvAiShow = 0x7f0a0a52;
  
  public static final int tvAiTitle = 0x7f0a0a53;
  
  public static final int tvAiType = 0x7f0a0a54;
  
  public static final int tvAllCount = 0x7f0a0a55;
  
  public static final int tvAllJf = 0x7f0a0a56;
  
  public static final int tvAllPraTime = 0x7f0a0a57;
  
  public static final int tvAllTime = 0x7f0a0a58;
  
  public static final int tvAllTmType = 0x7f0a0a59;
  
  public static final int tvAllTm_mode = 0x7f0a0a5a;
  
  public static final int tvAllp_mode = 0x7f0a0a5b;
  
  public static final int tvAnalysis = 0x7f0a0a5c;
  
  public static final int tvAnswer = 0x7f0a0a5d;
  
  public static final int tvAnswerTm = 0x7f0a0a5e;
  
  /**
   * tvAnswerType_mode (0x7f0a0a5f) is the unprefixed partner of dtq_tvAnswerType_mode
   * (0x7f0a01b7). The two share only a name pattern.
   */
  public static final int tvAnswerType_mode = 0x7f0a0a5f;
  
  public static final int tvAppLink = 0x7f0a0a60;
  
  public static final int tvAppName = 0x7f0a0a61;
  
  public static final int tvAppVersion = 0x7f0a0a62;
  
  public static final int tvApply = 0x7f0a0a63;
  
  public static final int tvApplyState = 0x7f0a0a64;
  
  public static final int tvAutoPage = 0x7f0a0a65;
  
  public static final int tvAverageScore = 0x7f0a0a66;
  
  public static final int tvBack = 0x7f0a0a67;
  
  public static final int tvBeiGz = 0x7f0a0a68;
  
  public static final int tvBeian = 0x7f0a0a69;
  
  public static final int tvBj = 0x7f0a0a6a;
  
  public static final int tvBjSort = 0x7f0a0a6b;
  
  public static final int tvBjTips = 0x7f0a0a6c;
  
  public static final int tvBjTitle = 0x7f0a0a6d;
  
  /**
   * tvBot1 to tvBot5 hold 0x7f0a0a6e to 0x7f0a0a72. An index outside 1 to 5 has no field.
   */
  public static final int tvBot1 = 0x7f0a0a6e;
  
  public static final int tvBot2 = 0x7f0a0a6f;
  
  public static final int tvBot3 = 0x7f0a0a70;
  
  public static final int tvBot4 = 0x7f0a0a71;
  
  public static final int tvBot5 = 0x7f0a0a72;
  
  public static final int tvBst_mode = 0x7f0a0a73;
  
  public static final int tvBtn1 = 0x7f0a0a74;
  
  public static final int tvBtn2 = 0x7f0a0a75;
  
  public static final int tvBuyNum = 0x7f0a0a76;
  
  public static final int tvBuyPrice = 0x7f0a0a77;
  
  public static final int tvCancel = 0x7f0a0a79;
  
  public static final int tvCarSelect = 0x7f0a0a7a;
  
  public static final int tvChangePrice = 0x7f0a0a7b;
  
  public static final int tvChildTm_mode = 0x7f0a0a7d;
  
  public static final int tvChildtmtype = 0x7f0a0a7e;
  
  public static final int tvClassAdd = 0x7f0a0a7f;
  
  public static final int tvClassId = 0x7f0a0a80;
  
  public static final int tvClassMateNum = 0x7f0a0a81;
  
  public static final int tvClassMateRp = 0x7f0a0a82;
  
  public static final int tvClassName = 0x7f0a0a83;
  
  public static final int tvClassRp = 0x7f0a0a84;
  
  public static final int tvClear = 0x7f0a0a85;
  
  public static final int tvCollect = 0x7f0a0a86;
  
  public static final int tvCollectNum = 0x7f0a0a87;
  
  public static final int tvCollect_mode = 0x7f0a0a88;
  
  public static final int tvConfirm = 0x7f0a0a89;
  
  public static final int tvContent = 0x7f0a0a8a;
  
  public static final int tvCopy = 0x7f0a0a8b;
  
  public static final int tvCorrectRate = 0x7f0a0a8c;
  
  public static final int tvCreate = 0x7f0a0a8d;
  
  public static final int tvCreateTime = 0x7f0a0a8e;
  
  public static final int tvCreator = 0x7f0a0a8f;
  
  public static final int tvCtNum = 0x7f0a0a90;
  
  public static final int tvCurPpt = 0x7f0a0a91;
  
  public static final int tvCzsy = 0x7f0a0a92;
  
  public static final int tvDaan = 0x7f0a0a93;
  
  public static final int tvDaanTitle = 0x7f0a0a94;
  
  public static final int tvDatiNum = 0x7f0a0a95;
  
  public static final int tvDays = 0x7f0a0a96;
  
  /**
   * tvDel, tvDel1 and tvDel2 are 0x7f0a0a97 to 0x7f0a0a99. tv_delete (0x7f0a0bab) is a separate
   * id.
   */
  public static final int tvDel = 0x7f0a0a97;
  
  public static final int tvDel1 = 0x7f0a0a98;
  
  public static final int tvDel2 = 0x7f0a0a99;
  
  public static final int tvDmExit = 0x7f0a0a9a;
  
  public static final int tvDmReset = 0x7f0a0a9b;
  
  public static final int tvDmSt = 0x7f0a0a9c;
  
  public static final int tvDoing = 0x7f0a0a9d;
  
  public static final int tvDrag = 0x7f0a0a9e;
  
  public static final int tvEarse = 0x7f0a0a9f;
  
  public static final int tvEarseDx = 0x7f0a0aa0;
  
  public static final int tvEdt = 0x7f0a0aa1;
  
  public static final int tvErrNum_mode = 0x7f0a0aa2;
  
  public static final int tvErrRate = 0x7f0a0aa3;
  
  public static final int tvErrRepot_mode = 0x7f0a0aa4;
  
  public static final int tvFid = 0x7f0a0aa5;
  
  public static final int tvFileChangeName = 0x7f0a0aa6;
  
  public static final int tvFileDel = 0x7f0a0aa7;
  
  public static final int tvFileYd = 0x7f0a0aa8;
  
  public static final int tvFl = 0x7f0a0aa9;
  
  public static final int tvGaozhi = 0x7f0a0aaa;
  
  public static final int tvGetMorePpt = 0x7f0a0aab;
  
  public static final int tvGetMoreTips = 0x7f0a0aac;
  
  public static final int tvGzName = 0x7f0a0aad;
  
  public static final int tvGzNewCreate = 0x7f0a0aae;
  
  public static final int tvGzOverOld = 0x7f0a0aaf;
  
  public static final int tvHeadTitle = 0x7f0a0ab0;
  
  public static final int tvHideTz = 0x7f0a0ab1;
  
  public static final int tvId = 0x7f0a0ab2;
  
  public static final int tvIdTitle = 0x7f0a0ab3;
  
  public static final int tvInfo = 0x7f0a0ab4;
  
  public static final int tvInfoHideTz = 0x7f0a0ab5;
  
  public static final int tvInfoKillTm = 0x7f0a0ab6;
  
  public static final int tvIntro = 0x7f0a0ab7;
  
  public static final int tvInviteGet = 0x7f0a0ab8;
  
  public static final int tvItemTitle3 = 0x7f0a0ab9;
  
  public static final int tvJdDaAn = 0x7f0a0aba;
  
  public static final int tvJdErr = 0x7f0a0abb;
  
  public static final int tvJdRight = 0x7f0a0abc;
  
  public static final int tvJfState = 0x7f0a0abd;
  
  public static final int tvJfStateLock = 0x7f0a0abe;
  
  public static final int tvJiexiTitle = 0x7f0a0abf;
  
  public static final int tvJifen = 0x7f0a0ac0;
  
  public static final int tvJoin = 0x7f0a0ac1;
  
  public static final int tvJudgeTxt = 0x7f0a0ac2;
  
  public static final int tvKaoshiNum = 0x7f0a0ac3;
  
  public static final int tvKillTm = 0x7f0a0ac4;
  
  public static final int tvLastTime = 0x7f0a0ac5;
  
  public static final int tvLeft = 0x7f0a0ac6;
  
  public static final int tvLeftnum = 0x7f0a0ac7;
  
  public static final int tvLine = 0x7f0a0ac8;
  
  public static final int tvLjCi = 0x7f0a0ac9;
  
  public static final int tvLjDay = 0x7f0a0aca;
  
  public static final int tvLjRate = 0x7f0a0acb;
  
  public static final int tvLjTi = 0x7f0a0acc;
  
  public static final int tvLjTime = 0x7f0a0acd;
  
  public static final int tvLjTz = 0x7f0a0ace;
  
  public static final int tvLjcz = 0x7f0a0acf;
  
  public static final int tvLogout = 0x7f0a0ad0;
  
  public static final int tvLv = 0x7f0a0ad1;
  
  public static final int tvManager = 0x7f0a0ad2;
  
  public static final int tvMateNum = 0x7f0a0ad3;
  
  public static final int tvMates = 0x7f0a0ad4;
  
  public static final int tvMbDtPrice = 0x7f0a0ad5;
  
  public static final int tvMbTitle = 0x7f0a0ad6;
  
  public static final int tvMeErrRate = 0x7f0a0ad7;
  
  public static final int tvMeName = 0x7f0a0ad8;
  
  public static final int tvMeRank = 0x7f0a0ad9;
  
  public static final int tvMeTiNum = 0x7f0a0ada;
  
  public static final int tvMelastTime = 0x7f0a0adb;
  
  public static final int tvMoreNum = 0x7f0a0adc;
  
  public static final int tvMyUp = 0x7f0a0add;
  
  public static final int tvName = 0x7f0a0ade;
  
  public static final int tvName2 = 0x7f0a0adf;
  
  public static final int tvNameCreate = 0x7f0a0ae0;
  
  public static final int tvNeedPpt = 0x7f0a0ae1;
  
  /**
   * tvNext (0x7f0a0ae2), tvNext1 to tvNext3, and tvNext_mode (0x7f0a0ae6) are all distinct.
   * tv_next (0x7f0a0bff) is yet another.
   */
  public static final int tvNext = 0x7f0a0ae2;
  
  public static final int tvNext1 = 0x7f0a0ae3;
  
  public static final int tvNext2 = 0x7f0a0ae4;
  
  public static final int tvNext3 = 0x7f0a0ae5;
  
  public static final int tvNext_mode = 0x7f0a0ae6;
  
  public static final int tvNick = 0x7f0a0ae7;
  
  public static final int tvNickName = 0x7f0a0ae8;
  
  public static final int tvNickTitle = 0x7f0a0ae9;
  
  public static final int tvNo = 0x7f0a0aea;
  
  public static final int tvNormalTips = 0x7f0a0aeb;
  
  public static final int tvNotice = 0x7f0a0aec;
  
  public static final int tvNum = 0x7f0a0aed;
  
  public static final int tvOpen = 0x7f0a0aee;
  
  public static final int tvOption = 0x7f0a0aef;
  
  public static final int tvP = 0x7f0a0af0;
  
  public static final int tvPLabel = 0x7f0a0af1;
  
  public static final int tvPaiTi = 0x7f0a0af2;
  
  public static final int tvPaizhaoTxt = 0x7f0a0af3;
  
  public static final int tvPay = 0x7f0a0af4;
  
  public static final int tvPayNum = 0x7f0a0af5;
  
  public static final int tvPayTypeConfirm = 0x7f0a0af6;
  
  public static final int tvPpt = 0x7f0a0af7;
  
  public static final int tvPptBuy = 0x7f0a0af8;
  
  public static final int tvPptMy = 0x7f0a0af9;
  
  public static final int tvPptZs = 0x7f0a0afa;
  
  public static final int tvPraNum = 0x7f0a0afb;
  
  public static final int tvPraType = 0x7f0a0afc;
  
  public static final int tvPrice1 = 0x7f0a0afd;
  
  public static final int tvPrice2 = 0x7f0a0afe;
  
  public static final int tvPrice3 = 0x7f0a0aff;
  
  /**
   * tvPrice31 (0x7f0a0b00) falls between tvPrice3 (0x7f0a0aff) and tvPrice4 (0x7f0a0b01). The five
   * plain price fields are therefore not consecutive.
   */
  public static final int tvPrice31 = 0x7f0a0b00;
  
  public static final int tvPrice4 = 0x7f0a0b01;
  
  public static final int tvPrice5 = 0x7f0a0b02;
  
  public static final int tvProgress = 0x7f0a0b03;
  
  public static final int tvProtocol2 = 0x7f0a0b04;
  
  public static final int tvQuestion = 0x7f0a0b05;
  
  public static final int tvRank = 0x7f0a0b06;
  
  public static final int tvRate = 0x7f0a0b07;
  
  public static final int tvRePhoto = 0x7f0a0b08;
  
  public static final int tvRecord = 0x7f0a0b09;
  
  public static final int tvRefuse = 0x7f0a0b0a;
  
  public static final int tvRegisterTime = 0x7f0a0b0b;
  
  public static final int tvRename = 0x7f0a0b0c;
  
  public static final int tvRenameTip = 0x7f0a0b0d;
  
  public static final int tvReply = 0x7f0a0b0e;
  
  public static final int tvRgPrice = 0x7f0a0b0f;
  
  public static final int tvRgUplaodIntro = 0x7f0a0b10;
  
  public static final int tvRickPpt = 0x7f0a0b11;
  
  public static final int tvRightNum_mode = 0x7f0a0b12;
  
  public static final int tvRightRate = 0x7f0a0b13;
  
  public static final int tvRmAnswerBF_mode = 0x7f0a0b14;
  
  public static final int tvRp = 0x7f0a0b15;
  
  public static final int tvSaleNum = 0x7f0a0b16;
  
  public static final int tvSaleTzNum = 0x7f0a0b17;
  
  public static final int tvSave = 0x7f0a0b18;
  
  public static final int tvSavepic_mode = 0x7f0a0b19;
  
  public static final int tvScale = 0x7f0a0b1a;
  
  public static final int tvScale1 = 0x7f0a0b1b;
  
  public static final int tvScaleResetLeft = 0x7f0a0b1c;
  
  public static final int tvScaleResetRight = 0x7f0a0b1d;
  
  public static final int tvSeDate = 0x7f0a0b1e;
  
  public static final int tvSearch = 0x7f0a0b1f;
  
  public static final int tvSearchTxt = 0x7f0a0b20;
  
  public static final int tvSearchTz = 0x7f0a0b21;
  
  public static final int tvSelect = 0x7f0a0b22;
  
  public static final int tvSelect_mode = 0x7f0a0b23;
  
  public static final int tvSend = 0x7f0a0b24;
  
  public static final int tvSfPersent = 0x7f0a0b25;
  
  public static final int tvSfPersentLeft = 0x7f0a0b26;
  
  public static final int tvSfPersentRight = 0x7f0a0b27;
  
  public static final int tvShare = 0x7f0a0b28;
  
  public static final int tvShareTips = 0x7f0a0b29;
  
  public static final int tvShitiType = 0x7f0a0b2a;
  
  public static final int tvShow = 0x7f0a0b2b;
  
  public static final int tvShowBj = 0x7f0a0b2c;
  
  public static final int tvShuati = 0x7f0a0b2d;
  
  public static final int tvSignLxDays = 0x7f0a0b2e;
  
  public static final int tvSignTips = 0x7f0a0b2f;
  
  public static final int tvSigned = 0x7f0a0b30;
  
  public static final int tvSpace = 0x7f0a0b31;
  
  public static final int tvSpaceNum = 0x7f0a0b32;
  
  public static final int tvSpacePersent = 0x7f0a0b33;
  
  public static final int tvSpacePrice = 0x7f0a0b34;
  
  public static final int tvSpaceTime = 0x7f0a0b35;
  
  public static final int tvSpaceTitle = 0x7f0a0b36;
  
  public static final int tvSpecies = 0x7f0a0b37;
  
  public static final int tvStNum = 0x7f0a0b38;
  
  public static final int tvStPercent = 0x7f0a0b39;
  
  public static final int tvStStartP = 0x7f0a0b3a;
  
  public static final int tvStType = 0x7f0a0b3b;
  
  public static final int tvStType1 = 0x7f0a0b3c;
  
  public static final int tvStTypeTop = 0x7f0a0b3d;
  
  public static final int tvStTzName = 0x7f0a0b3e;
  
  public static final int tvStTzType = 0x7f0a0b3f;
  
  public static final int tvStartTime = 0x7f0a0b40;
  
  public static final int tvState = 0x7f0a0b41;
  
  public static final int tvStraightLine = 0x7f0a0b42;
  
  public static final int tvSts = 0x7f0a0b43;
  
  public static final int tvSubmit = 0x7f0a0b44;
  
  public static final int tvSure = 0x7f0a0b45;
  
  public static final int tvSuredaan = 0x7f0a0b46;
  
  public static final int tvSwitchName = 0x7f0a0b47;
  
  public static final int tvTSBig = 0x7f0a0b48;
  
  public static final int tvTSBigest = 0x7f0a0b49;
  
  public static final int tvTSNormal = 0x7f0a0b4a;
  
  public static final int tvTSSmall = 0x7f0a0b4b;
  
  public static final int tvTaRen = 0x7f0a0b4c;
  
  public static final int tvTab1 = 0x7f0a0b4d;
  
  public static final int tvTab2 = 0x7f0a0b4e;
  
  public static final int tvTiNum = 0x7f0a0b4f;
  
  public static final int tvTime = 0x7f0a0b50;
  
  public static final int tvTips = 0x7f0a0b51;
  
  public static final int tvTips1 = 0x7f0a0b52;
  
  public static final int tvTipsAnswer_mode = 0x7f0a0b53;
  
  /**
   * tvTitle (0x7f0a0b54), tvTitle1 (0x7f0a0b55) and tvTitle3 (0x7f0a0b56) are adjacent. The suffix
   * number does not match the offset from tvTitle.
   */
  public static final int tvTitle = 0x7f0a0b54;
  
  public static final int tvTitle1 = 0x7f0a0b55;
  
  public static final int tvTitle3 = 0x7f0a0b56;
  
  public static final int tvTjNum = 0x7f0a0b57;
  
  /**
   * Each tvTj field has an _all partner one value higher; tvTjNum is 0x7f0a0b57 and tvTjNum_all is
   * 0x7f0a0b58. They are still separate constants, not a base and a flag.
   */
  public static final int tvTjNum_all = 0x7f0a0b58;
  
  public static final int tvTjRate = 0x7f0a0b59;
  
  public static final int tvTjRate_all = 0x7f0a0b5a;
  
  public static final int tvTjTime = 0x7f0a0b5b;
  
  public static final int tvTjTime_all = 0x7f0a0b5c;
  
  public static final int tvTjTzNum = 0x7f0a0b5d;
  
  public static final int tvTjTzNum_all = 0x7f0a0b5e;
  
  public static final int tvTm1_mode = 0x7f0a0b5f;
  
  public static final int tvTmNum = 0x7f0a0b60;
  
  public static final int tvTmType = 0x7f0a0b61;
  
  public static final int tvTodayJf = 0x7f0a0b62;
  
  public static final int tvTodayOrder = 0x7f0a0b63;
  
  public static final int tvTop = 0x7f0a0b64;
  
  public static final int tvTop_mode = 0x7f0a0b65;
  
  public static final int tvTuiJian1 = 0x7f0a0b66;
  
  public static final int tvTuijianInfo1 = 0x7f0a0b67;
  
  public static final int tvTz = 0x7f0a0b68;
  
  public static final int tvTzBuy = 0x7f0a0b69;
  
  public static final int tvTzBuyTip = 0x7f0a0b6a;
  
  public static final int tvTzManageRp = 0x7f0a0b6b;
  
  public static final int tvTzMange = 0x7f0a0b6c;
  
  public static final int tvTzName = 0x7f0a0b6d;
  
  public static final int tvTzNum = 0x7f0a0b6e;
  
  public static final int tvTzPrice = 0x7f0a0b6f;
  
  public static final int tvTzSort = 0x7f0a0b70;
  
  public static final int tvTzTitle = 0x7f0a0b71;
  
  public static final int tvUpRecord = 0x7f0a0b72;
  
  public static final int tvUploadTz = 0x7f0a0b73;
  
  public static final int tvUseTime = 0x7f0a0b74;
  
  public static final int tvUserName = 0x7f0a0b75;
  
  public static final int tvVipTime = 0x7f0a0b76;
  
  public static final int tvWeek = 0x7f0a0b77;
  
  public static final int tvWelfare = 0x7f0a0b78;
  
  public static final int tvWithdrawal = 0x7f0a0b79;
  
  public static final int tvYhSort = 0x7f0a0b7a;
  
  public static final int tvZanNum = 0x7f0a0b7b;
  
  public static final int tvZiShua = 0x7f0a0b7c;
  
  public static final int tvZsBtn = 0x7f0a0b7d;
  
  public static final int tvZsTips = 0x7f0a0b7e;
  
  public static final int tvZuotiNum = 0x7f0a0b7f;
  
  /**
   * tv_1 (0x7f0a0b80) is not tv1 (0x7f0a0a2c). The underscore makes a different identifier with
   * its own value, and the same holds for tv_2 and tv_3.
   */
  public static final int tv_1 = 0x7f0a0b80;
  
  public static final int tv_2 = 0x7f0a0b81;
  
  public static final int tv_3 = 0x7f0a0b82;
  
  /**
   * tv_ad_tips (0x7f0a0b86) and tvAdTips (0x7f0a0a49) are separate ids. A lookup must use the form
   * its element was tagged with.
   */
  public static final int tv_ad_tips = 0x7f0a0b86;
  
  public static final int tv_again = 0x7f0a0b87;
  
  public static final int tv_all = 0x7f0a0b88;
  
  public static final int tv_allp = 0x7f0a0b89;
  
  public static final int tv_answer = 0x7f0a0b8a;
  
  public static final int tv_answer_count = 0x7f0a0b8b;
  
  public static final int tv_answer_rate = 0x7f0a0b8c;
  
  public static final int tv_atten = 0x7f0a0b8d;
  
  public static final int tv_author = 0x7f0a0b8e;
  
  public static final int tv_average_score = 0x7f0a0b8f;
  
  public static final int tv_beiti = 0x7f0a0b90;
  
  public static final int tv_bind = 0x7f0a0b91;
  
  public static final int tv_bind_phone = 0x7f0a0b92;
  
  public static final int tv_bind_zfb = 0x7f0a0b93;
  
  public static final int tv_btncancel = 0x7f0a0b94;
  
  public static final int tv_btnsure = 0x7f0a0b95;
  
  public static final int tv_cancel = 0x7f0a0b96;
  
  public static final int tv_cannel = 0x7f0a0b97;
  
  public static final int tv_carSelect = 0x7f0a0b98;
  
  public static final int tv_chat = 0x7f0a0b99;
  
  public static final int tv_check_info = 0x7f0a0b9a;
  
  public static final int tv_city = 0x7f0a0b9c;
  
  public static final int tv_clearall = 0x7f0a0b9d;
  
  public static final int tv_codeLogin = 0x7f0a0b9e;
  
  public static final int tv_comment = 0x7f0a0b9f;
  
  public static final int tv_condition = 0x7f0a0ba0;
  
  public static final int tv_confirm = 0x7f0a0ba1;
  
  public static final int tv_content = 0x7f0a0ba2;
  
  public static final int tv_content4 = 0x7f0a0ba3;
  
  public static final int tv_content41 = 0x7f0a0ba4;
  
  public static final int tv_count = 0x7f0a0ba5;
  
  public static final int tv_coupon = 0x7f0a0ba6;
  
  public static final int tv_cuoti = 0x7f0a0ba7;
  
  public static final int tv_daan = 0x7f0a0ba8;
  
  public static final int tv_daduinum = 0x7f0a0ba9;
  
  public static final int tv_date = 0x7f0a0baa;
  
  public static final int tv_delete = 0x7f0a0bab;
  
  public static final int tv_desc = 0x7f0a0bac;
  
  public static final int tv_down_progress = 0x7f0a0bad;
  
  public static final int tv_earn_jifen = 0x7f0a0baf;
  
  /**
   * Word-named fields sort alphabetically, not numerically. tv_eight (0x7f0a0bb1) is the lowest of
   * the ten and tv_zero (0x7f0a0c65) the highest, so code that maps digits 0 to 9 to these fields
   * must list them explicitly.
   */
  public static final int tv_eight = 0x7f0a0bb1;
  
  public static final int tv_end = 0x7f0a0bb3;
  
  public static final int tv_err_num = 0x7f0a0bb4;
  
  public static final int tv_explain = 0x7f0a0bb5;
  
  public static final int tv_eye = 0x7f0a0bb6;
  
  public static final int tv_fid = 0x7f0a0bb7;
  
  public static final int tv_five = 0x7f0a0bb8;
  
  public static final int tv_forget = 0x7f0a0bba;
  
  public static final int tv_forget_pswd = 0x7f0a0bbb;
  
  public static final int tv_four = 0x7f0a0bbc;
  
  public static final int tv_free_paipaidian = 0x7f0a0bbd;
  
  public static final int tv_friends = 0x7f0a0bbe;
  
  public static final int tv_gettoday = 0x7f0a0bbf;
  
  public static final int tv_gift = 0x7f0a0bc1;
  
  public static final int tv_hide = 0x7f0a0bc3;
  
  public static final int tv_hot = 0x7f0a0bc4;
  
  public static final int tv_id = 0x7f0a0bc5;
  
  public static final int tv_idFans = 0x7f0a0bc6;
  
  public static final int tv_indicator = 0x7f0a0bc8;
  
  public static final int tv_info = 0x7f0a0bc9;
  
  /**
   * tv_info0 to tv_info7 run 0x7f0a0bca to 0x7f0a0bd2, with tv_info3_chapter (0x7f0a0bce) placed
   * after tv_info3. tv_info4 is therefore tv_info3 + 2.
   */
  public static final int tv_info0 = 0x7f0a0bca;
  
  public static final int tv_info1 = 0x7f0a0bcb;
  
  public static final int tv_info2 = 0x7f0a0bcc;
  
  public static final int tv_info3 = 0x7f0a0bcd;
  
  public static final int tv_info3_chapter = 0x7f0a0bce;
  
  public static final int tv_info4 = 0x7f0a0bcf;
  
  public static final int tv_info5 = 0x7f0a0bd0;
  
  public static final int tv_info6 = 0x7f0a0bd1;
  
  public static final int tv_info7 = 0x7f0a0bd2;
  
  public static final int tv_info71 = 0x7f0a0bd3;
  
  public static final int tv_info_yc = 0x7f0a0bd4;
  
  public static final int tv_integral_record = 0x7f0a0bd5;
  
  public static final int tv_invite = 0x7f0a0bd6;
  
  public static final int tv_invite_tips = 0x7f0a0bd7;
  
  public static final int tv_jifen = 0x7f0a0bd9;
  
  public static final int tv_km1 = 0x7f0a0bdb;
  
  public static final int tv_km4 = 0x7f0a0bdc;
  
  public static final int tv_kouling = 0x7f0a0bdd;
  
  public static final int tv_kouling_check = 0x7f0a0bde;
  
  public static final int tv_leftnum = 0x7f0a0bdf;
  
  /**
   * tv_lianx0 to tv_lianx7 hold 0x7f0a0be0 to 0x7f0a0be7. tv_lianx71, tv_lianx_chapter,
   * tv_lianx_yc and tv_lianxi follow as separate ids.
   */
  public static final int tv_lianx0 = 0x7f0a0be0;
  
  public static final int tv_lianx1 = 0x7f0a0be1;
  
  public static final int tv_lianx2 = 0x7f0a0be2;
  
  public static final int tv_lianx3 = 0x7f0a0be3;
  
  public static final int tv_lianx4 = 0x7f0a0be4;
  
  public static final int tv_lianx5 = 0x7f0a0be5;
  
  public static final int tv_lianx6 = 0x7f0a0be6;
  
  public static final int tv_lianx7 = 0x7f0a0be7;
  
  public static final int tv_lianx71 = 0x7f0a0be8;
  
  public static final int tv_lianx_chapter = 0x7f0a0be9;
  
  public static final int tv_lianx_yc = 0x7f0a0bea;
  
  public static final int tv_lianxi = 0x7f0a0beb;
  
  public static final int tv_like = 0x7f0a0bec;
  
  public static final int tv_listitem_ad_desc = 0x7f0a0bed;
  
  public static final int tv_listitem_ad_source = 0x7f0a0bee;
  
  public static final int tv_listitem_ad_title = 0x7f0a0bef;
  
  public static final int tv_ljkt = 0x7f0a0bf0;
  
  public static final int tv_loc = 0x7f0a0bf1;
  
  public static final int tv_location = 0x7f0a0bf2;
  
  public static final int tv_modify = 0x7f0a0bf6;
  
  public static final int tv_money = 0x7f0a0bf7;
  
  public static final int tv_more = 0x7f0a0bf8;
  
  public static final int tv_msg = 0x7f0a0bf9;
  
  public static final int tv_msg_check = 0x7f0a0bfa;
  
  public static final int tv_name = 0x7f0a0bfe;
  
  public static final int tv_next = 0x7f0a0bff;
  
  public static final int tv_nine = 0x7f0a0c00;
  
  public static final int tv_num = 0x7f0a0c01;
  
  public static final int tv_one = 0x7f0a0c02;
  
  public static final int tv_paipaidian_record = 0x7f0a0c03;
  
  public static final int tv_paizhao_price = 0x7f0a0c04;
  
  public static final int tv_perinfos = 0x7f0a0c05;
  
  public static final int tv_phone = 0x7f0a0c06;
  
  public static final int tv_pic = 0x7f0a0c07;
  
  public static final int tv_pic1 = 0x7f0a0c08;
  
  public static final int tv_pic2 = 0x7f0a0c09;
  
  public static final int tv_point = 0x7f0a0c0a;
  
  public static final int tv_position = 0x7f0a0c0b;
  
  public static final int tv_prompt = 0x7f0a0c0c;
  
  public static final int tv_proto = 0x7f0a0c0d;
  
  public static final int tv_protocol = 0x7f0a0c0e;
  
  public static final int tv_pyq_tips = 0x7f0a0c0f;
  
  public static final int tv_qiehuan = 0x7f0a0c10;
  
  public static final int tv_qr_code = 0x7f0a0c11;
  
  public static final int tv_rate = 0x7f0a0c12;
  
  public static final int tv_real = 0x7f0a0c13;
  
  public static final int tv_real_check = 0x7f0a0c14;
  
  public static final int tv_reason = 0x7f0a0c15;
  
  public static final int tv_register = 0x7f0a0c16;
  
  public static final int tv_reply = 0x7f0a0c17;
  
  public static final int tv_right_num = 0x7f0a0c18;
  
  public static final int tv_rule = 0x7f0a0c19;
  
  public static final int tv_save = 0x7f0a0c1a;
  
  public static final int tv_score = 0x7f0a0c1b;
  
  public static final int tv_search = 0x7f0a0c1c;
  
  public static final int tv_search1 = 0x7f0a0c1d;
  
  public static final int tv_select = 0x7f0a0c1e;
  
  public static final int tv_seven = 0x7f0a0c20;
  
  public static final int tv_share_link = 0x7f0a0c21;
  
  public static final int tv_share_wx = 0x7f0a0c22;
  
  public static final int tv_six = 0x7f0a0c24;
  
  public static final int tv_source_desc_layout = 0x7f0a0c25;
  
  public static final int tv_species = 0x7f0a0c26;
  
  public static final int tv_start = 0x7f0a0c27;
  
  public static final int tv_startp = 0x7f0a0c28;
  
  public static final int tv_state = 0x7f0a0c29;
  
  public static final int tv_submit = 0x7f0a0c2a;
  
  public static final int tv_sunxuprogress = 0x7f0a0c2b;
  
  public static final int tv_sure = 0x7f0a0c2c;
  
  public static final int tv_suredaan = 0x7f0a0c2d;
  
  public static final int tv_sy_num = 0x7f0a0c2e;
  
  public static final int tv_sytime = 0x7f0a0c2f;
  
  public static final int tv_tab_title = 0x7f0a0c30;
  
  public static final int tv_test = 0x7f0a0c32;
  
  public static final int tv_test2 = 0x7f0a0c33;
  
  public static final int tv_text = 0x7f0a0c34;
  
  public static final int tv_three = 0x7f0a0c35;
  
  public static final int tv_tiNum = 0x7f0a0c36;
  
  public static final int tv_time = 0x7f0a0c37;
  
  public static final int tv_time1 = 0x7f0a0c38;
  
  public static final int tv_tips = 0x7f0a0c3b;
  
  public static final int tv_title = 0x7f0a0c3c;
  
  public static final int tv_title1 = 0x7f0a0c3d;
  
  public static final int tv_title2 = 0x7f0a0c3e;
  
  public static final int tv_title3 = 0x7f0a0c3f;
  
  public static final int tv_title4 = 0x7f0a0c40;
  
  /**
   * tv_title41 and tv_title42 (0x7f0a0c41, 0x7f0a0c42) sit between tv_title4 and tv_title5. So
   * tv_title5 (0x7f0a0c43) is tv_title4 + 3.
   */
  public static final int tv_title41 = 0x7f0a0c41;
  
  public static final int tv_title42 = 0x7f0a0c42;
  
  public static final int tv_title5 = 0x7f0a0c43;
  
  public static final int tv_title6 = 0x7f0a0c44;
  
  public static final int tv_title61 = 0x7f0a0c45;
  
  public static final int tv_title62 = 0x7f0a0c46;
  
  public static final int tv_title7 = 0x7f0a0c47;
  
  public static final int tv_title8 = 0x7f0a0c48;
  
  public static final int tv_tk_type = 0x7f0a0c49;
  
  public static final int tv_tm = 0x7f0a0c4a;
  
  public static final int tv_tm1 = 0x7f0a0c4b;
  
  public static final int tv_tm_type = 0x7f0a0c4c;
  
  public static final int tv_tmtype = 0x7f0a0c4d;
  
  public static final int tv_today = 0x7f0a0c4e;
  
  public static final int tv_top = 0x7f0a0c4f;
  
  public static final int tv_total_exam = 0x7f0a0c50;
  
  public static final int tv_trample = 0x7f0a0c51;
  
  public static final int tv_two = 0x7f0a0c52;
  
  /**
   * tv_tx and tv_tx1 to tv_tx3 hold 0x7f0a0c53 to 0x7f0a0c56. The bare tv_tx is not an alias for
   * tv_tx1.
   */
  public static final int tv_tx = 0x7f0a0c53;
  
  public static final int tv_tx1 = 0x7f0a0c54;
  
  public static final int tv_tx2 = 0x7f0a0c55;
  
  public static final int tv_tx3 = 0x7f0a0c56;
  
  public static final int tv_txt = 0x7f0a0c57;
  
  public static final int tv_type = 0x7f0a0c58;
  
  public static final int tv_upset = 0x7f0a0c59;
  
  public static final int tv_upvote = 0x7f0a0c5a;
  
  public static final int tv_user_id = 0x7f0a0c5b;
  
  public static final int tv_userule = 0x7f0a0c5c;
  
  public static final int tv_usr_name = 0x7f0a0c5d;
  
  public static final int tv_version = 0x7f0a0c5e;
  
  public static final int tv_weida_ti = 0x7f0a0c5f;
  
  public static final int tv_wenzi_price = 0x7f0a0c60;
  
  public static final int tv_word1 = 0x7f0a0c61;
  
  public static final int tv_word2 = 0x7f0a0c62;
  
  public static final int tv_wx = 0x7f0a0c63;
  
  public static final int tv_xfjf = 0x7f0a0c64;
  
  public static final int tv_zero = 0x7f0a0c65;
  
  public static final int tv_zfb = 0x7f0a0c66;
  
  /**
   * tvdate (0x7f0a0c67) differs from tv_date (0x7f0a0baa) and tvSeDate (0x7f0a0b1e). The
   * all-lowercase tv names sort after every tv_ name.
   */
  public static final int tvdate = 0x7f0a0c67;
  
  public static final int tvdown = 0x7f0a0c68;
  
  public static final int tvhidenum = 0x7f0a0c69;
  
  public static final int tvmain = 0x7f0a0c6a;
  
  public static final int tvmodifyset = 0x7f0a0c6b;
  
  public static final int tvnum = 0x7f0a0c6c;
  
  public static final int tvquestion = 0x7f0a0c6d;
  
  /**
   * type (0x7f0a0c6f), tv_type (0x7f0a0c58) and imgType (0x7f0a0305) are unrelated values. type is
   * a legal field name because it is not a Java keyword.
   */
  public static final int type = 0x7f0a0c6f;
  
  public static final int update_view = 0x7f0a0c78;
  
  /**
   * The single-letter field v holds 0x7f0a0c7a. It is followed by vCameraLine, vLine, vLine1,
   * vLine2 and vTop up to 0x7f0a0c7f, then the v_ names.
   */
  public static final int v = 0x7f0a0c7a;
  
  public static final int vCameraLine = 0x7f0a0c7b;
  
  public static final int vLine = 0x7f0a0c7c;
  
  public static final int vLine1 = 0x7f0a0c7d;
  
  public static final int vLine2 = 0x7f0a0c7e;
  
  public static final int vTop = 0x7f0a0c7f;
  
  public static final int v_bg = 0x7f0a0c80;
  
  public static final int v_line = 0x7f0a0c81;
  
  /**
   * version_name (0x7f0a0c83), tv_version (0x7f0a0c5e) and tvAppVersion (0x7f0a0a62) are three
   * ids. None holds a version value itself.
   */
  public static final int version_name = 0x7f0a0c83;
  
  public static final int vertical = 0x7f0a0c84;
  
  /**
   * view1 to view7 hold 0x7f0a0c8c to 0x7f0a0c92. A loop over them should use an explicit array of
   * the seven fields.
   */
  public static final int view1 = 0x7f0a0c8c;
  
  public static final int view2 = 0x7f0a0c8d;
  
  public static final int view3 = 0x7f0a0c8e;
  
  public static final int view4 = 0x7f0a0c8f;
  
  public static final int view5 = 0x7f0a0c90;
  
  public static final int view6 = 0x7f0a0c91;
  
  public static final int view7 = 0x7f0a0c92;
  
  public static final int viewLine = 0x7f0a0c95;
  
  /**
   * viewPager (0x7f0a0c96), view_pager (0x7f0a0c9e), view_pager_search_content (0x7f0a0c9f) and
   * viewpage2 (0x7f0a0ca9) are all distinct. A reference must match the exact case and spelling.
   */
  public static final int viewPager = 0x7f0a0c96;
  
  public static final int view_pager = 0x7f0a0c9e;
  
  public static final int view_pager_search_content = 0x7f0a0c9f;
  
  public static final int viewpage2 = 0x7f0a0ca9;
  
  public static final int viewpage2Switch = 0x7f0a0caa;
  
  public static final int viewpageChild = 0x7f0a0cab;
  
  public static final int viewpagerTmAll = 0x7f0a0cac;
  
  public static final int vpGuide = 0x7f0a0cb1;
  
  public static final int webview = 0x7f0a0cb2;
  
  public static final int wxImport = 0x7f0a0cbf;
  
  /**
   * xrv (0x7f0a0cc2) and xrv1 (0x7f0a0cc3) are the last two fields declared. A new field whose
   * name sorts after xrv1 would go below it.
   */
  public static final int xrv = 0x7f0a0cc2;
  
  public static final int xrv1 = 0x7f0a0cc3;
  
  /**
   * The only constructor is private and empty, so code outside the class cannot create an
   * instance. Every member is a static constant, and without this constructor Java would add a
   * public no-argument one.
   */
  private R$id() {}
}
