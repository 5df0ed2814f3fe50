/*
 * Central store of app-wide keys, codes and defaults: keys for local settings, action names,
 * request and permission codes, question-type and subject tables, and enums for login and download
 * state. Most members are final constants. App_v_code, the config_* timings, the xinxiLiu* fields,
 * AdApkId, Video_second and config_exercise_interad are plain statics, so any code can overwrite
 * them, and every reader then sees the new value for the rest of the process. Nothing here runs
 * logic, so correctness depends on callers taking matching keys and codes from this one place.
 */
package com.landavo.account.data;

public class Consant {
    public static final String HTML_MAIN = "http://main.example";

    /**
     * A file name and a directory name; code that writes and code that reads must use these same
     * strings to reach one location.
     */
    public static final String LOCAL_XML_FILE_NAME = "myapp.xml";
    public static final String TXT_DIR = "configtxt";
    public static final String LOCAL_NOTIFICATION_TITLE = "localtest";
    public static final String DROP_ERROR = "drop_error";
    /**
     * Keys for locally stored values; every key string below differs from the others, so no two
     * settings collide when callers go through these constants.
     */
    public static final String LOCAL_SQ_IDX_KEY = "open_sq_idx_key";
    public static final String LOCAL_PERSON_TIPS_KEY = "person_tips_key";
    public static final String LOCAL_DATI_BGIDX_KEY = "dati_bgidx_key";
    public static final String LOCAL_DATI_SOUND_KEY = "dati_sound_key";
    public static final String LOCAL_DATI_TEXTSIZE_KEY = "dati_textsize_key";
    public static final String LOCAL_USER_PHONE_KEY = "user_phone_key";
    public static final String LOCAL_USER_PSWD_KEY = "user_pswd_key";
    public static final String LOCAL_USERINFO_KEY = "userinfo_key";
    public static final String LOCAL_USERHIDE_KEY = "user_hide_key";
    /**
     * Mutable defaults: App_v_code starts as the string "0" and the config_* values start at 30,
     * except config_dtad_time, which starts at -1; being non-final, each can be reassigned at run
     * time.
     */
    public static String App_v_code = "0";
    public static int config_sy_time = 30;
    public static int config_zcsTime = 30;
    public static int config_zpdTime = 30;
    public static int config_egg_time = 30;
    public static int config_jfad_time = 30;
    public static int config_dtad_time = -1;
    public static int config_box_time = 30;
    public static final String LOCAL_GUIDEPRA_KEY = "user_guidepra_key";
    public static final String LOCAL_GUIDEAI_KEY = "user_guideai_key";
    public static final String LOCAL_GUIDERG_KEY = "user_guiderg_key";
    public static final String LOCAL_GUIDE_KEY = "user_guide_key";
    /**
     * These start empty (xinxiLiuAd), at -1 (xinxiLiuInterval) and null (xinxiLiuPosiArr has no
     * initializer), so readers must handle a null array until it is first assigned.
     */
    public static String xinxiLiuAd = "";
    public static int xinxiLiuInterval = -1;
    public static String[] xinxiLiuPosiArr;

    /**
     * Action names; all 31 values differ from one another, and it is the string value, not the
     * constant's name, that comparisons match on.
     */
    public static final String ACTION_LOGIN_SUCCESS = "action_login_succes";
    public static final String ACTION_CHANGE_WX = "action_change_wx";
    public static final String ACTION_UP_TZ = "action_UP_TZ";
    public static final String ACTION_COLLECT_TZ = "action_COLLECT_TZ";
    public static final String ACTION_HIDE_YN_TZ = "action_hide_yn_TZ";
    public static final String ACTION_CLASS_JUDGECHANGE = "action_class_judgechange";
    public static final String ACTION_CLASS_INFOCHANGE = "action_class_infochange";
    public static final String ACTION_CLASS_ARTZADD = "action_class_artzadd";
    public static final String ACTION_CLASS_ARMATESADD = "action_class_armatesadd";
    public static final String ACTION_GAOZHIPLUS_ADDFOLD = "action_gaozhiplus_addfold";
    public static final String ACTION_GAOZHIPLUS_YDSUC = "action_gaozhiplus_ydsuc";
    public static final String ACTION_CLASS_DEL = "action_class_del";
    public static final String ACTION_CLASS_TRANSFER = "action_class_transfer";
    public static final String ACTION_CLASS_ADDTZ = "action_class_addtz";
    public static final String ACTION_CHANGE_TZPRICE = "action_change_tzprice";
    public static final String ACTION_CHANGE_PAIPAIDIAN = "action_change_paipaidian";
    public static final String ACTION_DEL_GAOZHI = "action_del_gaozhi";
    public static final String ACTION_DEL_TM_GAOZHI = "action_deltm_gaozhi";
    public static final String ACTION_TO_HOMEFIRST = "action_to_homefirst";
    public static final String ACTION_TO_EXERCISE = "action_to_exercise";
    public static final String ACTION_PRACTICE_END = "action_practice_end";
    public static final String ACTION_MONIKAOSHI_END = "action_monikaoshi_end";
    public static final String ACTION_BINDPHONE_SUCCESS = "action_changephone_succes";
    public static final String ACTION_CHANGE_ZFB = "action_changezfb_succes";
    public static final String ACTION_WX_PAY_SUCCESS = "action_wx_pay_success";
    public static final String ACTION_TO_HOMETABLE_GUIDE = "action_to_hometable_guide";
    public static final String ACTION_ACCOUNT_LOGOUT = "action_account_logout";
    public static final String ACTION_TO_ME_GUIDESP = "action_to_me_guidesp";
    public static final String ACTION_OPEN_VIP_ME = "action_open_vip_me";
    public static final String ACTION_ATTENTION_CHANGE = "action_attention_change";
    public static final String ACTION_TO_TIZU = "action_to_tizu";


    /**
     * Request and result codes; the eight request values fill 7710 to 7717 with no repeats, so no
     * two are confused when a returned code is compared.
     */
    public static final int REQUEST_CODE = 7710;
    public static final int CODE_GZ_SELECT_BACK = 7716;
    public static final int CODE_REALNAME_BACK = 7717;
    public static final int CODE_TZ_SWITCH_BACK = 7715;
    public static final int RESULT_CODE_NOAD = 109;
    public static final int MONI_REQUEST_CODE = 7714;
    public static final int FILE_REQUEST_CODE = 7713;
    public static final int REQUEST_CODE_Community_Close = 7711;
    public static final int REQUEST_CODE_BINDPHONE_SUC = 7712;
    public static final int INSTALL_PERMISSION_APK_GAME = 1002;

    /**
     * Permission request codes 1, 2, 3 and 1003, all different, so one handler can tell the
     * requests apart by code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;
    public static final int PERMISSION_REQUEST_PHOTO = 2;
    public static final int PERMISSION_REQUEST_LOCATION = 3;
    public static final int PERMISSION_REQUEST_CAMERA = 1003;
    public static final String refreshUI = "refreshUI";

    /**
     * One code for login success, then three consecutive values, 10000 to 10002, for unknown,
     * failed and successful requests.
     */
    public static final int CODE_LOGIN_SUCCESS = 1000;
    public static final int CODE_REQUEST_UNKOWN = 10000;
    public static final int CODE_REQUEST_FAIL = 10001;
    public static final int CODE_REQUEST_SUCCESS = 10002;

    public static final String WX_SHARE_TEXT = "驾考难题不用愁！随手一拍出答案！";
    public static final int APK_ID = 9016;
    public static String AdApkId = "";
    public static int Video_second = 30;
    /**
     * Labels indexed by the QUEST_* constants below, whose values 0 to 7 match the array's eight
     * positions in order; for example QUESTTYPE[QUEST_JUDGE] is QUESTTYPE[1]. A new type needs a
     * label appended here and a constant with the next index, added together.
     */
    public static final String[] QUESTTYPE = {"单选题", "判断题", "多选题", "简答题", "填空题", "背诵题", "选词填空", "论述题"};
    public static final int QUEST_ONE_SELECT = 0;
    public static final int QUEST_JUDGE = 1;
    public static final int QUEST_MUTL_SELECT = 2;
    public static final int QUEST_ANSWER_TXT = 3;
    public static final int QUEST_ANSWER_WHITE = 4;
    public static final int QUEST_RECITE = 5;
    public static final int QUEST_BLANKFILL = 6;
    public static final int QUEST_ESSAY = 7;
    /**
     * Parallel three-entry arrays: position i of DRIVER_SUBJECT pairs with position i of
     * DRIVER_SUBJECT_STR, so both must keep the same length and order.
     */
    public static final String[] DRIVER_SUBJECT = {"学法减分", "1", "4"};
    public static final String[] DRIVER_SUBJECT_STR = {"学法减分", "科目一", "科目四"};
    /**
     * Mode labels and three background colours as hex strings; an index selects an entry, so
     * reordering changes which entry each index returns.
     */
    public static final String[] PRACTICE_TYPE = {"顺序练习", "随机练习", "模拟考试", "题型练习", "章节练习", "添加合并", "难题练习", "收藏题目", "错题练习"};
    public static final String[] BG_MODE_COLOR = {"#FFFFFF", "#1D2129", "#B6D8C7"};
    public static final String USER_PRIVACY = "https://docs.example/yinsi2.html";
    public static final String USER_PROTO = "https://docs.example/yonghu2.html";
    /**
     * Test operation codes numbered 1 to 6 with no gaps or repeats.
     */
    public static final int TEST_LOCAL_NOTIFICATION = 1;
    public static final int TEST_NOTIFICATION = 2;
    public static final int TEST_SET_TAG = 3;
    public static final int TEST_DEL_TAG = 4;
    public static final int TEST_SET_ACCOUNT = 5;
    public static final int TEST_DEL_ACCOUNT = 6;
    public static final String TEST_TAG_NAME = "DiagnosisTag";

    public static int config_exercise_interad = 0;
    public enum LOGINSTATE {
        UNKNOWN,
        LOGIN_SUC,
        LOGIN_FAIL,
        LOG_OUT
    }

    public enum DOWNLOAD_STATE {
        UNKOWN,
        START, //开始下载
        DOWNING,
        COMPLETE,
        FAILED
    }

    /**
     * Login type values are 1, 3 and 4, so code that switches on them must not assume a continuous
     * range.
     */
    public static final int LOGIN_TYPE_TOURIST = 1;
    public static final int LOGIN_TYPE_PHONE = 3;
    public static final int LOGIN_TYPE_WX = 4;

}
