/*
 * Holds typed references to the views of the act_topicinfo layout, so callers can reach each view
 * through a field instead of searching the view tree again. There are two ways to get one: call
 * inflate, which inflates the layout, can add it to a parent, and then passes the root to bind; or
 * call bind directly on a tree that is already inflated. bind looks up every required id below the
 * root in a fixed order and stops at the first id that has no view, throwing a
 * NullPointerException that names it. When every lookup succeeds, bind passes the views, plus a
 * nested PageCommonTopviewBinding built from the page_topview view, to the constructor, which only
 * stores them. All fields are final, so one binding keeps pointing at the same views for its whole
 * life, and getRoot returns the root LinearLayout.
 */
package com.landavo.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.landavo.account.custom.HomeScrollviewParent2;
import com.google.android.material.tabs.TabLayout;
import com.tang.pai.R;
import android.widget.EditText;

public final class ActTopicinfoBinding implements ViewBinding {
    /**
     * Root of the act_topicinfo tree. bind fills it by casting the view it was given to
     * LinearLayout, and getRoot returns it, so this is the view a caller attaches to a parent or
     * displays; every other field refers to a view somewhere beneath it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The first id bind looks up. Because the field is typed GridLayout, the view that carries
     * this id in the layout must be a GridLayout or a subclass of it, or the typed assignment in
     * bind fails with ClassCastException before any null check runs.
     */
    public final GridLayout glContent;

    public final TextView guanz;

    /**
     * Typed as the app's own HomeScrollviewParent2 class, so the layout has to declare that exact
     * class, or a subclass, for this id. Any methods that class adds are reachable through this
     * field without a cast.
     */
    public final HomeScrollviewParent2 homeSvp;

    public final ImageView imgCollect;

    public final ImageView imgHideTz;

    public final ImageView imgReName;

    public final ImageView imgShare;

    public final ImageView imgTzBuy;

    /**
     * Keeps the underscore because its id is written iv_bj in the layout and bind uses that
     * spelling for the field as well; other underscored ids such as tv_info0 become camel-case
     * names like tvInfo0 instead.
     */
    public final ImageView iv_bj;

    public final ImageView iv_cuoti;

    public final ImageView iv_header;

    public final TextView kmselect;

    public final ConstraintLayout layout1;

    public final LinearLayout layout2;

    /**
     * Plain View, like linet12, linet22 and guideContent, so bind accepts any view class for this
     * id and the lookup can only fail when the id is absent.
     */
    public final View linet11;

    public final View linet12;

    public final View linet22;

    public final LinearLayout llBj;

    public final LinearLayout llBottom;

    public final LinearLayout llCuoTi;

    public final LinearLayout llNanTi;

    public final LinearLayout llShare;

    public final LinearLayout llShouCang;

    public final LinearLayout llTop;

    public final TextView name;

    /**
     * Holds a nested binding object rather than a View. bind finds the page_topview view first and
     * then builds PageCommonTopviewBinding from it, so the views inside that part of the layout
     * are reached through this object's own fields, for example pageTopview.someField, not through
     * this class.
     */
    public final PageCommonTopviewBinding pageTopview;

    public final RelativeLayout rela0;

    public final RelativeLayout rela2;

    public final RelativeLayout rela5;

    public final RelativeLayout rela6;

    public final RelativeLayout rela7;

    public final RelativeLayout rlChapter;

    public final RelativeLayout rlHideTz;

    public final RelativeLayout rlHideTzAll;

    public final RelativeLayout rlKillTm;

    public final RelativeLayout rlMoniPractice;

    public final RelativeLayout rlPaizhao;

    public final RelativeLayout rlReName;

    public final RelativeLayout rlSxPractice;

    public final RelativeLayout rlTuijian;

    public final RelativeLayout rlTxPractice;

    public final RelativeLayout rlTzBuy;

    public final RelativeLayout rlTzPrice;

    public final RelativeLayout rlYiErrTm;

    public final TextView sure1;

    /**
     * A TabLayout from the Material components library; bind requires the view with id tabLayout
     * to be that class. Nothing in this class links it to viewpage2, so any pairing of the two has
     * to be set up by code that uses the binding.
     */
    public final TabLayout tabLayout;

    public final TextView tvHideTz;

    public final TextView tvInfo0;

    public final TextView tvInfo1;

    public final TextView tvInfo2;

    public final TextView tvInfo3;

    public final TextView tvInfo3Chapter;

    public final TextView tvInfo4;

    public final TextView tvInfo5;

    public final TextView tvInfo6;

    public final TextView tvInfo7;

    public final TextView tvInfoHideTz;

    public final TextView tvInfoKillTm;

    /**
     * Comes from the id tv_info_yc, and each underscore-separated part is capitalised to form
     * tvInfoYc. By contrast, tvInfoHideTz and tvInfoKillTm above are already camel case in the
     * layout and keep their spelling unchanged.
     */
    public final TextView tvInfoYc;

    public final TextView tvKillTm;

    public final TextView tvLianx0;

    public final TextView tvLianx1;

    public final TextView tvLianx2;

    public final TextView tvLianx3;

    public final TextView tvLianx4;

    public final TextView tvLianx5;

    public final TextView tvLianx6;

    public final TextView tvLianx7;

    public final TextView tvLianxChapter;

    public final TextView tvLianxYc;

    public final TextView tvRename;

    public final TextView tvRenameTip;

    public final TextView tvShare;

    public final TextView tvTime;

    public final TextView tvTime1;

    public final TextView tvTitle1;

    public final TextView tvTitle2;

    public final TextView tvTjNum;

    /**
     * Comes from the mixed-style id tvTjNum_all: the camel-case part stays as written and the _all
     * suffix becomes All. The same rule produces tvTjRateAll, tvTjTimeAll and tvTjTzNumAll.
     */
    public final TextView tvTjNumAll;

    public final TextView tvTjRate;

    public final TextView tvTjRateAll;

    public final TextView tvTjTime;

    public final TextView tvTjTimeAll;

    public final TextView tvTjTzNum;

    public final TextView tvTjTzNumAll;

    public final TextView tvTuiJian1;

    public final TextView tvTuijianInfo1;

    public final TextView tvTzBuy;

    public final TextView tvTzBuyTip;

    public final TextView tvTzName;

    public final ViewPager2 viewpage2;

    @NonNull
    public final TextView attentionBtn;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView buyBtn;

    @NonNull
    public final TextView buyDesc;

    @NonNull
    public final ImageView buyIcon;

    @NonNull
    public final LinearLayout buyPriceLayout;

    @NonNull
    public final TextView buyTitle;

    @NonNull
    public final TextView cameraBtn;

    @NonNull
    public final TextView chapterBtn;

    @NonNull
    public final TextView chapterPracticeBtn;

    @NonNull
    public final TextView collectDesc;

    @NonNull
    public final TextView collectTitle;

    @NonNull
    public final TextView collectTopBtn;

    @NonNull
    public final TextView collectedMenuBtn;

    @NonNull
    public final TextView contestBtn;

    @NonNull
    public final TextView correctRate;

    @NonNull
    public final TextView correctRate2;

    @NonNull
    public final TextView countBtn;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final LinearLayout deductLayout;

    @NonNull
    public final TextView deductTitle;

    /**
     * Declared as EditText, so the view with id edit_question_btn must be an EditText or a
     * subclass of it; bind would fail with ClassCastException if the layout used a plain TextView
     * for this id.
     */
    @NonNull
    public final EditText editQuestionBtn;

    /**
     * Plain View, so bind accepts any view class for guide_content and only an absent id stops it.
     */
    @NonNull
    public final View guideContent;

    @NonNull
    public final TextView hideBtn;

    @NonNull
    public final TextView hideDesc;

    @NonNull
    public final ImageView hideIcon;

    @NonNull
    public final LinearLayout hideLayout;

    @NonNull
    public final TextView hideTitle;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView ktTzBtn;

    @NonNull
    public final TextView labelCountBtn;

    @NonNull
    public final TextView menuBtn;

    @NonNull
    public final TextView modifyBtn;

    @NonNull
    public final LinearLayout officialLayout;

    @NonNull
    public final LinearLayout practiceCountLayout;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final TextView questionTypeBtn;

    @NonNull
    public final TextView reviewBtn;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView score2;

    @NonNull
    public final TextView searchBtn;

    @NonNull
    public final TextView shareBtn;

    @NonNull
    public final TextView simulateExamBtn;

    @NonNull
    public final TextView specialPracticeBtn;

    @NonNull
    public final TextView startPracticeBtn;

    @NonNull
    public final TextView subjectName;

    @NonNull
    public final TextView subjectName2;

    @NonNull
    public final TextView totalCount;

    @NonNull
    public final TextView totalCount2;

    @NonNull
    public final TextView updateTime;

    @NonNull
    public final TextView updateTime2;

    @NonNull
    public final TextView useTime;

    @NonNull
    public final TextView useTime2;

    /**
     * The last field, the last constructor parameter and the last lookup in bind. Adding a view
     * after it means adding a matching entry in all three places, plus an argument at the end of
     * bind's constructor call.
     */
    @NonNull
    public final LinearLayout userLayout;

    public ActTopicinfoBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glContent,
            @NonNull TextView guanz, @NonNull HomeScrollviewParent2 homeSvp,
            @NonNull ImageView imgCollect, @NonNull ImageView imgHideTz, @NonNull ImageView imgReName,
            @NonNull ImageView imgShare, @NonNull ImageView imgTzBuy, @NonNull ImageView iv_bj,
            @NonNull ImageView iv_cuoti, @NonNull ImageView iv_header, @NonNull TextView kmselect,
            @NonNull ConstraintLayout layout1, @NonNull LinearLayout layout2, @NonNull View linet11,
            @NonNull View linet12, @NonNull View linet22, @NonNull LinearLayout llBj,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCuoTi, @NonNull LinearLayout llNanTi,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llShouCang, @NonNull LinearLayout llTop,
            @NonNull TextView name, @NonNull PageCommonTopviewBinding pageTopview,
            @NonNull RelativeLayout rela0, @NonNull RelativeLayout rela2, @NonNull RelativeLayout rela5,
            @NonNull RelativeLayout rela6, @NonNull RelativeLayout rela7,
            @NonNull RelativeLayout rlChapter, @NonNull RelativeLayout rlHideTz,
            @NonNull RelativeLayout rlHideTzAll, @NonNull RelativeLayout rlKillTm,
            @NonNull RelativeLayout rlMoniPractice, @NonNull RelativeLayout rlPaizhao,
            @NonNull RelativeLayout rlReName, @NonNull RelativeLayout rlSxPractice,
            @NonNull RelativeLayout rlTuijian, @NonNull RelativeLayout rlTxPractice,
            @NonNull RelativeLayout rlTzBuy, @NonNull RelativeLayout rlTzPrice,
            @NonNull RelativeLayout rlYiErrTm, @NonNull TextView sure1, @NonNull TabLayout tabLayout,
            @NonNull TextView tvHideTz, @NonNull TextView tvInfo0, @NonNull TextView tvInfo1,
            @NonNull TextView tvInfo2, @NonNull TextView tvInfo3,
            @NonNull TextView tvInfo3Chapter, @NonNull TextView tvInfo4, @NonNull TextView tvInfo5,
            @NonNull TextView tvInfo6, @NonNull TextView tvInfo7, @NonNull TextView tvInfoHideTz,
            @NonNull TextView tvInfoKillTm, @NonNull TextView tvInfoYc, @NonNull TextView tvKillTm,
            @NonNull TextView tvLianx0, @NonNull TextView tvLianx1, @NonNull TextView tvLianx2,
            @NonNull TextView tvLianx3, @NonNull TextView tvLianx4, @NonNull TextView tvLianx5,
            @NonNull TextView tvLianx6, @NonNull TextView tvLianx7,
            @NonNull TextView tvLianxChapter, @NonNull TextView tvLianxYc, @NonNull TextView tvRename,
            @NonNull TextView tvRenameTip, @NonNull TextView tvShare, @NonNull TextView tvTime,
            @NonNull TextView tvTime1, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
            @NonNull TextView tvTjNum, @NonNull TextView tvTjNumAll, @NonNull TextView tvTjRate,
            @NonNull TextView tvTjRateAll, @NonNull TextView tvTjTime, @NonNull TextView tvTjTimeAll,
            @NonNull TextView tvTjTzNum, @NonNull TextView tvTjTzNumAll, @NonNull TextView tvTuiJian1,
            @NonNull TextView tvTuijianInfo1, @NonNull TextView tvTzBuy, @NonNull TextView tvTzBuyTip,
            @NonNull TextView tvTzName, @NonNull ViewPager2 viewpage2,
            @NonNull TextView attentionBtn,
            @NonNull TextView authorName,
            @NonNull TextView buyBtn,
            @NonNull TextView buyDesc,
            @NonNull ImageView buyIcon,
            @NonNull LinearLayout buyPriceLayout,
            @NonNull TextView buyTitle,
            @NonNull TextView cameraBtn,
            @NonNull TextView chapterBtn,
            @NonNull TextView chapterPracticeBtn,
            @NonNull TextView collectDesc,
            @NonNull TextView collectTitle,
            @NonNull TextView collectTopBtn,
            @NonNull TextView collectedMenuBtn,
            @NonNull TextView contestBtn,
            @NonNull TextView correctRate,
            @NonNull TextView correctRate2,
            @NonNull TextView countBtn,
            @NonNull TextView couponText,
            @NonNull LinearLayout deductLayout,
            @NonNull TextView deductTitle,
            @NonNull EditText editQuestionBtn,
            @NonNull View guideContent,
            @NonNull TextView hideBtn,
            @NonNull TextView hideDesc,
            @NonNull ImageView hideIcon,
            @NonNull LinearLayout hideLayout,
            @NonNull TextView hideTitle,
            @NonNull LinearLayout infoLayout,
            @NonNull TextView ktTzBtn,
            @NonNull TextView labelCountBtn,
            @NonNull TextView menuBtn,
            @NonNull TextView modifyBtn,
            @NonNull LinearLayout officialLayout,
            @NonNull LinearLayout practiceCountLayout,
            @NonNull TextView progressText,
            @NonNull TextView questionTypeBtn,
            @NonNull TextView reviewBtn,
            @NonNull TextView score,
            @NonNull TextView score2,
            @NonNull TextView searchBtn,
            @NonNull TextView shareBtn,
            @NonNull TextView simulateExamBtn,
            @NonNull TextView specialPracticeBtn,
            @NonNull TextView startPracticeBtn,
            @NonNull TextView subjectName,
            @NonNull TextView subjectName2,
            @NonNull TextView totalCount,
            @NonNull TextView totalCount2,
            @NonNull TextView updateTime,
            @NonNull TextView updateTime2,
            @NonNull TextView useTime,
            @NonNull TextView useTime2,
            @NonNull LinearLayout userLayout) {
        // The root parameter is named rootView but is stored in rootLayout, the field that getRoot
        // returns.
        this.rootLayout = rootView;
        this.glContent = glContent;
        this.guanz = guanz;
        this.homeSvp = homeSvp;
        this.imgCollect = imgCollect;
        this.imgHideTz = imgHideTz;
        this.imgReName = imgReName;
        this.imgShare = imgShare;
        this.imgTzBuy = imgTzBuy;
        this.iv_bj = iv_bj;
        this.iv_cuoti = iv_cuoti;
        this.iv_header = iv_header;
        this.kmselect = kmselect;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.linet11 = linet11;
        this.linet12 = linet12;
        this.linet22 = linet22;
        this.llBj = llBj;
        this.llBottom = llBottom;
        this.llCuoTi = llCuoTi;
        this.llNanTi = llNanTi;
        this.llShare = llShare;
        this.llShouCang = llShouCang;
        this.llTop = llTop;
        this.name = name;
        // Stores the nested binding object that bind built from the page_topview view, not that
        // View itself.
        this.pageTopview = pageTopview;
        this.rela0 = rela0;
        this.rela2 = rela2;
        this.rela5 = rela5;
        this.rela6 = rela6;
        this.rela7 = rela7;
        this.rlChapter = rlChapter;
        this.rlHideTz = rlHideTz;
        this.rlHideTzAll = rlHideTzAll;
        this.rlKillTm = rlKillTm;
        this.rlMoniPractice = rlMoniPractice;
        this.rlPaizhao = rlPaizhao;
        this.rlReName = rlReName;
        this.rlSxPractice = rlSxPractice;
        this.rlTuijian = rlTuijian;
        this.rlTxPractice = rlTxPractice;
        this.rlTzBuy = rlTzBuy;
        this.rlTzPrice = rlTzPrice;
        this.rlYiErrTm = rlYiErrTm;
        this.sure1 = sure1;
        this.tabLayout = tabLayout;
        this.tvHideTz = tvHideTz;
        this.tvInfo0 = tvInfo0;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInfo3Chapter = tvInfo3Chapter;
        this.tvInfo4 = tvInfo4;
        this.tvInfo5 = tvInfo5;
        this.tvInfo6 = tvInfo6;
        this.tvInfo7 = tvInfo7;
        this.tvInfoHideTz = tvInfoHideTz;
        this.tvInfoKillTm = tvInfoKillTm;
        this.tvInfoYc = tvInfoYc;
        this.tvKillTm = tvKillTm;
        this.tvLianx0 = tvLianx0;
        this.tvLianx1 = tvLianx1;
        this.tvLianx2 = tvLianx2;
        this.tvLianx3 = tvLianx3;
        this.tvLianx4 = tvLianx4;
        this.tvLianx5 = tvLianx5;
        this.tvLianx6 = tvLianx6;
        this.tvLianx7 = tvLianx7;
        this.tvLianxChapter = tvLianxChapter;
        this.tvLianxYc = tvLianxYc;
        this.tvRename = tvRename;
        this.tvRenameTip = tvRenameTip;
        this.tvShare = tvShare;
        this.tvTime = tvTime;
        this.tvTime1 = tvTime1;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTjNum = tvTjNum;
        this.tvTjNumAll = tvTjNumAll;
        this.tvTjRate = tvTjRate;
        this.tvTjRateAll = tvTjRateAll;
        this.tvTjTime = tvTjTime;
        this.tvTjTimeAll = tvTjTimeAll;
        this.tvTjTzNum = tvTjTzNum;
        this.tvTjTzNumAll = tvTjTzNumAll;
        this.tvTuiJian1 = tvTuiJian1;
        this.tvTuijianInfo1 = tvTuijianInfo1;
        this.tvTzBuy = tvTzBuy;
        this.tvTzBuyTip = tvTzBuyTip;
        this.tvTzName = tvTzName;
        this.viewpage2 = viewpage2;
        // Each assignment copies the parameter of the same name into the field of the same name.
        // To add a view, a maintainer needs a field, a parameter, an assignment, a lookup in bind
        // and an argument in bind's constructor call, all in matching positions.
        this.attentionBtn = attentionBtn;
        this.authorName = authorName;
        this.buyBtn = buyBtn;
        this.buyDesc = buyDesc;
        this.buyIcon = buyIcon;
        this.buyPriceLayout = buyPriceLayout;
        this.buyTitle = buyTitle;
        this.cameraBtn = cameraBtn;
        this.chapterBtn = chapterBtn;
        this.chapterPracticeBtn = chapterPracticeBtn;
        this.collectDesc = collectDesc;
        this.collectTitle = collectTitle;
        this.collectTopBtn = collectTopBtn;
        this.collectedMenuBtn = collectedMenuBtn;
        this.contestBtn = contestBtn;
        this.correctRate = correctRate;
        this.correctRate2 = correctRate2;
        this.countBtn = countBtn;
        this.couponText = couponText;
        this.deductLayout = deductLayout;
        this.deductTitle = deductTitle;
        this.editQuestionBtn = editQuestionBtn;
        this.guideContent = guideContent;
        this.hideBtn = hideBtn;
        this.hideDesc = hideDesc;
        this.hideIcon = hideIcon;
        this.hideLayout = hideLayout;
        this.hideTitle = hideTitle;
        this.infoLayout = infoLayout;
        this.ktTzBtn = ktTzBtn;
        this.labelCountBtn = labelCountBtn;
        this.menuBtn = menuBtn;
        this.modifyBtn = modifyBtn;
        this.officialLayout = officialLayout;
        this.practiceCountLayout = practiceCountLayout;
        this.progressText = progressText;
        this.questionTypeBtn = questionTypeBtn;
        this.reviewBtn = reviewBtn;
        this.score = score;
        this.score2 = score2;
        this.searchBtn = searchBtn;
        this.shareBtn = shareBtn;
        this.simulateExamBtn = simulateExamBtn;
        this.specialPracticeBtn = specialPracticeBtn;
        this.startPracticeBtn = startPracticeBtn;
        this.subjectName = subjectName;
        this.subjectName2 = subjectName2;
        this.totalCount = totalCount;
        this.totalCount2 = totalCount2;
        this.updateTime = updateTime;
        this.updateTime2 = updateTime2;
        this.useTime = useTime;
        this.useTime2 = useTime2;
        // The last assignment. After it, every final field has been set exactly once, which Java
        // requires before the constructor can finish.
        this.userLayout = userLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActTopicinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates, so both inflate overloads share the same inflation and bind steps.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTopicinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Passing a non-null
        // parent still lets LayoutInflater create layout params for the root that suit parent's
        // type, and attaching by hand below makes the inflated root, not parent, the value handed
        // to bind.
        View root = inflater.inflate(R.layout.act_topicinfo, parent, false);
        // Example: for inflate(inflater, container, true), the root is inflated with container's
        // layout params, then container.addView(root) runs, then bind(root). Because the add
        // happens before bind, a missing view makes bind throw while the root is already a child
        // of container.
        if (attachToParent) {
            parent.addView(root);
        }
        // All id lookups happen inside bind, so calling getRoot on the returned binding gives back
        // the same root view that was just inflated.
        return bind(root);
    }

    @NonNull
    public static ActTopicinfoBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block and reassigned before each lookup. When a lookup
        // fails and control breaks out, id still holds the failing id, and the error code after
        // the block reads it to build the message.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code with break
        // missingId. The only normal way out is the return at the end of the block, so reaching
        // the code after it always means a required view was missing.
        missingId: {
            // Example: if glContent is found, id moves on to R.id.guanz; if guanz is then null,
            // break skips every later lookup and the exception names guanz. Only the first missing
            // id in this order is ever reported, even when several are absent.
            id = R.id.glContent;
            // findChildViewById searches the views beneath rootView and returns null when none of
            // them has the id. Its generic result takes the type of the local variable, so a view
            // of another class fails here with ClassCastException rather than producing null.
            GridLayout glContent = ViewBindings.findChildViewById(rootView, id);
            if (glContent == null) {
                break missingId;
            }

            id = R.id.guanz;
            TextView guanz = ViewBindings.findChildViewById(rootView, id);
            if (guanz == null) {
                break missingId;
            }

            id = R.id.homeSvp;
            // Assigned to the app's HomeScrollviewParent2 type, so the layout's homeSvp view must
            // be that class or a subclass of it, not merely any scroll view.
            HomeScrollviewParent2 homeSvp = ViewBindings.findChildViewById(rootView, id);
            if (homeSvp == null) {
                break missingId;
            }

            id = R.id.imgCollect;
            ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
            if (imgCollect == null) {
                break missingId;
            }

            id = R.id.imgHideTz;
            ImageView imgHideTz = ViewBindings.findChildViewById(rootView, id);
            if (imgHideTz == null) {
                break missingId;
            }

            id = R.id.imgReName;
            ImageView imgReName = ViewBindings.findChildViewById(rootView, id);
            if (imgReName == null) {
                break missingId;
            }

            id = R.id.imgShare;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.imgTzBuy;
            ImageView imgTzBuy = ViewBindings.findChildViewById(rootView, id);
            if (imgTzBuy == null) {
                break missingId;
            }

            id = R.id.iv_bj;
            ImageView iv_bj = ViewBindings.findChildViewById(rootView, id);
            if (iv_bj == null) {
                break missingId;
            }

            id = R.id.iv_cuoti;
            ImageView iv_cuoti = ViewBindings.findChildViewById(rootView, id);
            if (iv_cuoti == null) {
                break missingId;
            }

            id = R.id.iv_header;
            ImageView iv_header = ViewBindings.findChildViewById(rootView, id);
            if (iv_header == null) {
                break missingId;
            }

            id = R.id.kmselect;
            TextView kmselect = ViewBindings.findChildViewById(rootView, id);
            if (kmselect == null) {
                break missingId;
            }

            id = R.id.layout1;
            // Typed as the AndroidX ConstraintLayout, so layout1 in the layout must use that class
            // for this lookup to succeed.
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.linet11;
            // Assigned to plain View, so this lookup cannot fail on class; only a missing id
            // triggers the break.
            View linet11 = ViewBindings.findChildViewById(rootView, id);
            if (linet11 == null) {
                break missingId;
            }

            id = R.id.linet12;
            View linet12 = ViewBindings.findChildViewById(rootView, id);
            if (linet12 == null) {
                break missingId;
            }

            id = R.id.linet22;
            View linet22 = ViewBindings.findChildViewById(rootView, id);
            if (linet22 == null) {
                break missingId;
            }

            id = R.id.llBj;
            LinearLayout llBj = ViewBindings.findChildViewById(rootView, id);
            if (llBj == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llCuoTi;
            LinearLayout llCuoTi = ViewBindings.findChildViewById(rootView, id);
            if (llCuoTi == null) {
                break missingId;
            }

            id = R.id.llNanTi;
            LinearLayout llNanTi = ViewBindings.findChildViewById(rootView, id);
            if (llNanTi == null) {
                break missingId;
            }

            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.llShouCang;
            LinearLayout llShouCang = ViewBindings.findChildViewById(rootView, id);
            if (llShouCang == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The id is page_topview while the local variable and the field are named pageTopview;
            // ids written with underscores map to camel-case names.
            id = R.id.page_topview;
            // Looked up as a plain View because the types of the included views are handled by the
            // nested binding built next, not by this class.
            View pageTopview = ViewBindings.findChildViewById(rootView, id);
            if (pageTopview == null) {
                break missingId;
            }
            // Built only after the null check, so the nested bind always receives a non-null view.
            // Any exception it throws propagates straight out of this method, and the later
            // lookups, starting with rela0, never run.
            PageCommonTopviewBinding binding_pageTopview = PageCommonTopviewBinding.bind(pageTopview);

            id = R.id.rela0;
            RelativeLayout rela0 = ViewBindings.findChildViewById(rootView, id);
            if (rela0 == null) {
                break missingId;
            }

            id = R.id.rela2;
            RelativeLayout rela2 = ViewBindings.findChildViewById(rootView, id);
            if (rela2 == null) {
                break missingId;
            }

            id = R.id.rela5;
            RelativeLayout rela5 = ViewBindings.findChildViewById(rootView, id);
            if (rela5 == null) {
                break missingId;
            }

            id = R.id.rela6;
            RelativeLayout rela6 = ViewBindings.findChildViewById(rootView, id);
            if (rela6 == null) {
                break missingId;
            }

            id = R.id.rela7;
            RelativeLayout rela7 = ViewBindings.findChildViewById(rootView, id);
            if (rela7 == null) {
                break missingId;
            }

            id = R.id.rlChapter;
            RelativeLayout rlChapter = ViewBindings.findChildViewById(rootView, id);
            if (rlChapter == null) {
                break missingId;
            }

            id = R.id.rlHideTz;
            RelativeLayout rlHideTz = ViewBindings.findChildViewById(rootView, id);
            if (rlHideTz == null) {
                break missingId;
            }

            id = R.id.rlHideTzAll;
            RelativeLayout rlHideTzAll = ViewBindings.findChildViewById(rootView, id);
            if (rlHideTzAll == null) {
                break missingId;
            }

            id = R.id.rlKillTm;
            RelativeLayout rlKillTm = ViewBindings.findChildViewById(rootView, id);
            if (rlKillTm == null) {
                break missingId;
            }

            id = R.id.rlMoniPractice;
            RelativeLayout rlMoniPractice = ViewBindings.findChildViewById(rootView, id);
            if (rlMoniPractice == null) {
                break missingId;
            }

            id = R.id.rlPaizhao;
            RelativeLayout rlPaizhao = ViewBindings.findChildViewById(rootView, id);
            if (rlPaizhao == null) {
                break missingId;
            }

            id = R.id.rlReName;
            RelativeLayout rlReName = ViewBindings.findChildViewById(rootView, id);
            if (rlReName == null) {
                break missingId;
            }

            id = R.id.rlSxPractice;
            RelativeLayout rlSxPractice = ViewBindings.findChildViewById(rootView, id);
            if (rlSxPractice == null) {
                break missingId;
            }

            id = R.id.rlTuijian;
            RelativeLayout rlTuijian = ViewBindings.findChildViewById(rootView, id);
            if (rlTuijian == null) {
                break missingId;
            }

            id = R.id.rlTxPractice;
            RelativeLayout rlTxPractice = ViewBindings.findChildViewById(rootView, id);
            if (rlTxPractice == null) {
                break missingId;
            }

            id = R.id.rlTzBuy;
            RelativeLayout rlTzBuy = ViewBindings.findChildViewById(rootView, id);
            if (rlTzBuy == null) {
                break missingId;
            }

            id = R.id.rlTzPrice;
            RelativeLayout rlTzPrice = ViewBindings.findChildViewById(rootView, id);
            if (rlTzPrice == null) {
                break missingId;
            }

            id = R.id.rlYiErrTm;
            RelativeLayout rlYiErrTm = ViewBindings.findChildViewById(rootView, id);
            if (rlYiErrTm == null) {
                break missingId;
            }

            id = R.id.sure1;
            TextView sure1 = ViewBindings.findChildViewById(rootView, id);
            if (sure1 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // Typed as the Material TabLayout; the view with id tabLayout must be that class or a
            // subclass of it.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvHideTz;
            TextView tvHideTz = ViewBindings.findChildViewById(rootView, id);
            if (tvHideTz == null) {
                break missingId;
            }

            // The id tv_info0 becomes the local variable and field tvInfo0; ids that are already
            // camel case, such as tvHideTz above, keep their spelling.
            id = R.id.tv_info0;
            TextView tvInfo0 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo0 == null) {
                break missingId;
            }

            id = R.id.tv_info1;
            TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_info2;
            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_info3;
            TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo3 == null) {
                break missingId;
            }

            // Each underscore-separated part of tv_info3_chapter is capitalised, giving
            // tvInfo3Chapter.
            id = R.id.tv_info3_chapter;
            TextView tvInfo3Chapter = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo3Chapter == null) {
                break missingId;
            }

            id = R.id.tv_info4;
            TextView tvInfo4 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo4 == null) {
                break missingId;
            }

            id = R.id.tv_info5;
            TextView tvInfo5 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo5 == null) {
                break missingId;
            }

            id = R.id.tv_info6;
            TextView tvInfo6 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo6 == null) {
                break missingId;
            }

            id = R.id.tv_info7;
            TextView tvInfo7 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo7 == null) {
                break missingId;
            }

            id = R.id.tvInfoHideTz;
            TextView tvInfoHideTz = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoHideTz == null) {
                break missingId;
            }

            id = R.id.tvInfoKillTm;
            TextView tvInfoKillTm = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoKillTm == null) {
                break missingId;
            }

            id = R.id.tv_info_yc;
            TextView tvInfoYc = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoYc == null) {
                break missingId;
            }

            id = R.id.tvKillTm;
            TextView tvKillTm = ViewBindings.findChildViewById(rootView, id);
            if (tvKillTm == null) {
                break missingId;
            }

            id = R.id.tv_lianx0;
            TextView tvLianx0 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx0 == null) {
                break missingId;
            }

            id = R.id.tv_lianx1;
            TextView tvLianx1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx1 == null) {
                break missingId;
            }

            id = R.id.tv_lianx2;
            TextView tvLianx2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx2 == null) {
                break missingId;
            }

            id = R.id.tv_lianx3;
            TextView tvLianx3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx3 == null) {
                break missingId;
            }

            id = R.id.tv_lianx4;
            TextView tvLianx4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx4 == null) {
                break missingId;
            }

            id = R.id.tv_lianx5;
            TextView tvLianx5 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx5 == null) {
                break missingId;
            }

            id = R.id.tv_lianx6;
            TextView tvLianx6 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx6 == null) {
                break missingId;
            }

            id = R.id.tv_lianx7;
            TextView tvLianx7 = ViewBindings.findChildViewById(rootView, id);
            if (tvLianx7 == null) {
                break missingId;
            }

            id = R.id.tv_lianx_chapter;
            TextView tvLianxChapter = ViewBindings.findChildViewById(rootView, id);
            if (tvLianxChapter == null) {
                break missingId;
            }

            id = R.id.tv_lianx_yc;
            TextView tvLianxYc = ViewBindings.findChildViewById(rootView, id);
            if (tvLianxYc == null) {
                break missingId;
            }

            id = R.id.tvRename;
            TextView tvRename = ViewBindings.findChildViewById(rootView, id);
            if (tvRename == null) {
                break missingId;
            }

            id = R.id.tvRenameTip;
            TextView tvRenameTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRenameTip == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_title2;
            TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTjNum;
            TextView tvTjNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTjNum == null) {
                break missingId;
            }

            // For the mixed-style id tvTjNum_all, the camel-case part stays as written and the
            // _all suffix becomes All, giving tvTjNumAll.
            id = R.id.tvTjNum_all;
            TextView tvTjNumAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTjNumAll == null) {
                break missingId;
            }

            id = R.id.tvTjRate;
            TextView tvTjRate = ViewBindings.findChildViewById(rootView, id);
            if (tvTjRate == null) {
                break missingId;
            }

            id = R.id.tvTjRate_all;
            TextView tvTjRateAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTjRateAll == null) {
                break missingId;
            }

            id = R.id.tvTjTime;
            TextView tvTjTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTjTime == null) {
                break missingId;
            }

            id = R.id.tvTjTime_all;
            TextView tvTjTimeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTjTimeAll == null) {
                break missingId;
            }

            id = R.id.tvTjTzNum;
            TextView tvTjTzNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTjTzNum == null) {
                break missingId;
            }

            id = R.id.tvTjTzNum_all;
            TextView tvTjTzNumAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTjTzNumAll == null) {
                break missingId;
            }

            id = R.id.tvTuiJian1;
            TextView tvTuiJian1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTuiJian1 == null) {
                break missingId;
            }

            id = R.id.tvTuijianInfo1;
            TextView tvTuijianInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTuijianInfo1 == null) {
                break missingId;
            }

            id = R.id.tvTzBuy;
            TextView tvTzBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTzBuy == null) {
                break missingId;
            }

            id = R.id.tvTzBuyTip;
            TextView tvTzBuyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTzBuyTip == null) {
                break missingId;
            }

            id = R.id.tvTzName;
            TextView tvTzName = ViewBindings.findChildViewById(rootView, id);
            if (tvTzName == null) {
                break missingId;
            }

            id = R.id.viewpage2;
            // Typed as the AndroidX ViewPager2. This is the last lookup whose id does not follow
            // the snake_case style used from here on.
            ViewPager2 viewpage2 = ViewBindings.findChildViewById(rootView, id);
            if (viewpage2 == null) {
                break missingId;
            }

            // The first of the snake_case ids. Each lookup keeps the same pattern: set id, search,
            // and break on null. A newly added view must keep that pattern so a failure still
            // reports its own id.
            id = R.id.attention_btn;
            TextView attentionBtn = ViewBindings.findChildViewById(rootView, id);
            if (attentionBtn == null) {
              break missingId;
            }

            id = R.id.author_name;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
              break missingId;
            }

            id = R.id.buy_btn;
            TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
            if (buyBtn == null) {
              break missingId;
            }

            id = R.id.buy_desc;
            TextView buyDesc = ViewBindings.findChildViewById(rootView, id);
            if (buyDesc == null) {
              break missingId;
            }

            id = R.id.buy_icon;
            ImageView buyIcon = ViewBindings.findChildViewById(rootView, id);
            if (buyIcon == null) {
              break missingId;
            }

            id = R.id.buy_price_layout;
            LinearLayout buyPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (buyPriceLayout == null) {
              break missingId;
            }

            id = R.id.buy_title;
            TextView buyTitle = ViewBindings.findChildViewById(rootView, id);
            if (buyTitle == null) {
              break missingId;
            }

            id = R.id.camera_btn;
            TextView cameraBtn = ViewBindings.findChildViewById(rootView, id);
            if (cameraBtn == null) {
              break missingId;
            }

            id = R.id.chapter_btn;
            TextView chapterBtn = ViewBindings.findChildViewById(rootView, id);
            if (chapterBtn == null) {
              break missingId;
            }

            id = R.id.chapter_practice_btn;
            TextView chapterPracticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (chapterPracticeBtn == null) {
              break missingId;
            }

            id = R.id.collect_desc;
            TextView collectDesc = ViewBindings.findChildViewById(rootView, id);
            if (collectDesc == null) {
              break missingId;
            }

            id = R.id.collect_title;
            TextView collectTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectTitle == null) {
              break missingId;
            }

            id = R.id.collect_top_btn;
            TextView collectTopBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectTopBtn == null) {
              break missingId;
            }

            id = R.id.collected_menu_btn;
            TextView collectedMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (collectedMenuBtn == null) {
              break missingId;
            }

            id = R.id.contest_btn;
            TextView contestBtn = ViewBindings.findChildViewById(rootView, id);
            if (contestBtn == null) {
              break missingId;
            }

            id = R.id.correct_rate;
            TextView correctRate = ViewBindings.findChildViewById(rootView, id);
            if (correctRate == null) {
              break missingId;
            }

            id = R.id.correct_rate2;
            TextView correctRate2 = ViewBindings.findChildViewById(rootView, id);
            if (correctRate2 == null) {
              break missingId;
            }

            id = R.id.count_btn;
            TextView countBtn = ViewBindings.findChildViewById(rootView, id);
            if (countBtn == null) {
              break missingId;
            }

            id = R.id.coupon_text;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
              break missingId;
            }

            id = R.id.deduct_layout;
            LinearLayout deductLayout = ViewBindings.findChildViewById(rootView, id);
            if (deductLayout == null) {
              break missingId;
            }

            id = R.id.deduct_title;
            TextView deductTitle = ViewBindings.findChildViewById(rootView, id);
            if (deductTitle == null) {
              break missingId;
            }

            id = R.id.edit_question_btn;
            // Assigned to EditText, so edit_question_btn must be an EditText or a subclass of it,
            // or the assignment throws ClassCastException.
            EditText editQuestionBtn = ViewBindings.findChildViewById(rootView, id);
            if (editQuestionBtn == null) {
              break missingId;
            }

            id = R.id.guide_content;
            // Assigned to plain View, so any view class carrying guide_content is accepted.
            View guideContent = ViewBindings.findChildViewById(rootView, id);
            if (guideContent == null) {
              break missingId;
            }

            id = R.id.hide_btn;
            TextView hideBtn = ViewBindings.findChildViewById(rootView, id);
            if (hideBtn == null) {
              break missingId;
            }

            id = R.id.hide_desc;
            TextView hideDesc = ViewBindings.findChildViewById(rootView, id);
            if (hideDesc == null) {
              break missingId;
            }

            id = R.id.hide_icon;
            ImageView hideIcon = ViewBindings.findChildViewById(rootView, id);
            if (hideIcon == null) {
              break missingId;
            }

            id = R.id.hide_layout;
            LinearLayout hideLayout = ViewBindings.findChildViewById(rootView, id);
            if (hideLayout == null) {
              break missingId;
            }

            id = R.id.hide_title;
            TextView hideTitle = ViewBindings.findChildViewById(rootView, id);
            if (hideTitle == null) {
              break missingId;
            }

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
              break missingId;
            }

            id = R.id.kt_tz_btn;
            TextView ktTzBtn = ViewBindings.findChildViewById(rootView, id);
            if (ktTzBtn == null) {
              break missingId;
            }

            id = R.id.label_count_btn;
            TextView labelCountBtn = ViewBindings.findChildViewById(rootView, id);
            if (labelCountBtn == null) {
              break missingId;
            }

            id = R.id.menu_btn;
            TextView menuBtn = ViewBindings.findChildViewById(rootView, id);
            if (menuBtn == null) {
              break missingId;
            }

            id = R.id.modify_btn;
            TextView modifyBtn = ViewBindings.findChildViewById(rootView, id);
            if (modifyBtn == null) {
              break missingId;
            }

            id = R.id.official_layout;
            LinearLayout officialLayout = ViewBindings.findChildViewById(rootView, id);
            if (officialLayout == null) {
              break missingId;
            }

            id = R.id.practice_count_layout;
            LinearLayout practiceCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (practiceCountLayout == null) {
              break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
              break missingId;
            }

            id = R.id.question_type_btn;
            TextView questionTypeBtn = ViewBindings.findChildViewById(rootView, id);
            if (questionTypeBtn == null) {
              break missingId;
            }

            id = R.id.review_btn;
            TextView reviewBtn = ViewBindings.findChildViewById(rootView, id);
            if (reviewBtn == null) {
              break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
              break missingId;
            }

            // score and score2 are separate ids, and each one is required on its own; finding one
            // does not satisfy the check for the other.
            id = R.id.score2;
            TextView score2 = ViewBindings.findChildViewById(rootView, id);
            if (score2 == null) {
              break missingId;
            }

            id = R.id.search_btn;
            TextView searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
              break missingId;
            }

            id = R.id.share_btn;
            TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
              break missingId;
            }

            id = R.id.simulate_exam_btn;
            TextView simulateExamBtn = ViewBindings.findChildViewById(rootView, id);
            if (simulateExamBtn == null) {
              break missingId;
            }

            id = R.id.special_practice_btn;
            TextView specialPracticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (specialPracticeBtn == null) {
              break missingId;
            }

            id = R.id.start_practice_btn;
            TextView startPracticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (startPracticeBtn == null) {
              break missingId;
            }

            id = R.id.subject_name;
            TextView subjectName = ViewBindings.findChildViewById(rootView, id);
            if (subjectName == null) {
              break missingId;
            }

            id = R.id.subject_name2;
            TextView subjectName2 = ViewBindings.findChildViewById(rootView, id);
            if (subjectName2 == null) {
              break missingId;
            }

            id = R.id.total_count;
            TextView totalCount = ViewBindings.findChildViewById(rootView, id);
            if (totalCount == null) {
              break missingId;
            }

            id = R.id.total_count2;
            TextView totalCount2 = ViewBindings.findChildViewById(rootView, id);
            if (totalCount2 == null) {
              break missingId;
            }

            id = R.id.update_time;
            TextView updateTime = ViewBindings.findChildViewById(rootView, id);
            if (updateTime == null) {
              break missingId;
            }

            id = R.id.update_time2;
            TextView updateTime2 = ViewBindings.findChildViewById(rootView, id);
            if (updateTime2 == null) {
              break missingId;
            }

            id = R.id.use_time;
            TextView useTime = ViewBindings.findChildViewById(rootView, id);
            if (useTime == null) {
              break missingId;
            }

            id = R.id.use_time2;
            TextView useTime2 = ViewBindings.findChildViewById(rootView, id);
            if (useTime2 == null) {
              break missingId;
            }

            // The last required lookup. Only after it passes does control reach the constructor
            // call below.
            id = R.id.user_layout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
              break missingId;
            }

            // Casts the root to LinearLayout, so a layout whose top view is another type fails
            // here with ClassCastException, after every child lookup has already succeeded.
            // Arguments must follow the constructor's parameter order exactly; pageTopview
            // receives binding_pageTopview, the nested binding, not the raw View found earlier.
            return new ActTopicinfoBinding((LinearLayout) rootView, glContent, guanz, homeSvp, imgCollect,
                    imgHideTz, imgReName, imgShare, imgTzBuy, iv_bj, iv_cuoti, iv_header, kmselect, layout1, layout2,
                    linet11, linet12, linet22, llBj, llBottom, llCuoTi, llNanTi, llShare, llShouCang, llTop, name,
                    binding_pageTopview, rela0, rela2, rela5, rela6, rela7, rlChapter, rlHideTz, rlHideTzAll, rlKillTm,
                    rlMoniPractice, rlPaizhao, rlReName, rlSxPractice, rlTuijian, rlTxPractice, rlTzBuy, rlTzPrice,
                    rlYiErrTm, sure1, tabLayout, tvHideTz, tvInfo0, tvInfo1, tvInfo2, tvInfo3, tvInfo3Chapter, tvInfo4,
                    tvInfo5, tvInfo6, tvInfo7, tvInfoHideTz, tvInfoKillTm, tvInfoYc, tvKillTm, tvLianx0, tvLianx1,
                    tvLianx2, tvLianx3, tvLianx4, tvLianx5, tvLianx6, tvLianx7, tvLianxChapter, tvLianxYc, tvRename,
                    tvRenameTip, tvShare, tvTime, tvTime1, tvTitle1, tvTitle2, tvTjNum, tvTjNumAll, tvTjRate,
                    tvTjRateAll, tvTjTime, tvTjTimeAll, tvTjTzNum, tvTjTzNumAll, tvTuiJian1, tvTuijianInfo1, tvTzBuy,
                    tvTzBuyTip, tvTzName, viewpage2,
                attentionBtn,
                authorName,
                buyBtn,
                buyDesc,
                buyIcon,
                buyPriceLayout,
                buyTitle,
                cameraBtn,
                chapterBtn,
                chapterPracticeBtn,
                collectDesc,
                collectTitle,
                collectTopBtn,
                collectedMenuBtn,
                contestBtn,
                correctRate,
                correctRate2,
                countBtn,
                couponText,
                deductLayout,
                deductTitle,
                editQuestionBtn,
                guideContent,
                hideBtn,
                hideDesc,
                hideIcon,
                hideLayout,
                hideTitle,
                infoLayout,
                ktTzBtn,
                labelCountBtn,
                menuBtn,
                modifyBtn,
                officialLayout,
                practiceCountLayout,
                progressText,
                questionTypeBtn,
                reviewBtn,
                score,
                score2,
                searchBtn,
                shareBtn,
                simulateExamBtn,
                specialPracticeBtn,
                startPracticeBtn,
                subjectName,
                subjectName2,
                totalCount,
                totalCount2,
                updateTime,
                updateTime2,
                useTime,
                useTime2,
                userLayout);
        }
        // Reached only through a break, so id is the id of the failed lookup. getResourceName
        // turns it into a name of the form package:id/entry; for example, it ends in id/rela5 when
        // rela5 was absent. Java keeps labels and variables apart, so this String can share its
        // name with the block label.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so a
        // caller that wants to catch a missing-view failure must catch that type. Message example:
        // Missing required view with ID: followed by the package-qualified name, such as one
        // ending in id/rela5.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
