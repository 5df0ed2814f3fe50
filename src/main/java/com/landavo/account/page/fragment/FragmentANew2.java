/*
 * Runs the home tab: a collapsible header holding a practice/upload switch, the current-subject
 * card, study statistics, a banner and a class-notice badge, with a paged list of practice records
 * below it. onViewCreated creates the handler, wires every view and adapter through bindEvents,
 * and then starts several independent network loads. Their UI-thread callbacks write straight into
 * the binding and into shared fields: records feeds the list adapter, currentSubject feeds the
 * subject card and start button, banners feeds the banner adapter, and mode picks which header
 * panel shows. The same loads run again when an EventBus event arrives in onEvent, when the tab
 * becomes visible, and when the subject picker returns a result. Most taps that open another
 * screen first pass MainActivity.checkGuestLogin and stop if it returns true.
 */
package com.landavo.account.page.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.custom.CustomProgressView;
import com.landavo.account.data.AvgScoreBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassListBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.DriverGoTestBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.JfConfigBean;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.data.PageFirstBean;
import com.landavo.account.data.Res_showpagestatis;
import com.landavo.account.data.Res_stRecord;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzListBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.FragmentANew2Binding;
import com.landavo.account.databinding.Home2StudyRecordItemBinding;
import com.landavo.account.pad.page.PadExerciseActivity;
import com.landavo.account.pad.page.PadGaozhiPlusActivity;
import com.landavo.account.page.ClassMyListActivity;
import com.landavo.account.page.ExerciseActivity;
import com.landavo.account.page.HomeTzSearchActivity;
import com.landavo.account.page.MoniKS14Activity;
import com.landavo.account.page.MoniKaoShiActivity;
import com.landavo.account.page.NoticeListActivity;
import com.landavo.account.page.PageExerciseAnalyse;
import com.landavo.account.page.PageMeCollect;
import com.landavo.account.page.PageMeTz;
import com.landavo.account.page.TmBjListActivity;
import com.landavo.account.page.TzMeListActivity;
import com.landavo.account.page.TzUploadActivity;
import com.landavo.account.page.WelfareActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ActivityNav;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.BannerActions;
import app.util.GuideHelper;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;

import app.dialog.CommonMsgDialog;
import app.dialog.DescDialog;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class FragmentANew2 extends BaseFragment<FragmentANew2Binding> {
    /**
     * Zero-based index of the last record page requested. loadRecordPage raises it before a
     * load-more request and lowers it again when that request fails, so a failed page is asked for
     * again next time.
     */
    public int pageIndex = 0;
    /**
     * Subject shown on the card, set by loadSubjectAvgScore. A subjectId of -1 is handled like
     * null: the empty card shows, and the start button posts the "action_to_tizu" event instead of
     * opening a subject.
     */
    public TzDataBean currentSubject;
    /**
     * Read by refreshTabView to choose the header panel. The tab clicks and onUploadClick change
     * it and then call refreshTabView, because setting the field alone does not change any view.
     */
    public int mode = 0;//0刷题 1上传
    public RecycleOneItemAdapter oneItemAdapter;
    /**
     * One list shared by the adapter's provider, the paging code and deleteRecord. The adapter
     * reads it live through getItems, so every change here must be followed by a notify call on
     * oneItemAdapter.
     */
    public List<TzDataBean> records = new ArrayList<>();
    /**
     * Set from the home-page response whenever that response carries a bonus object; the code
     * shown here only writes it.
     */
    public int couponCount = 0;
    public HomeBannerAdapter bannerAdapter;
    /**
     * The same list instance is passed to HomeBannerAdapter and to banner.setDatas, and the click
     * listener indexes it by adapter position. loadBanners therefore clears and refills it in
     * place instead of replacing it.
     */
    public List<TzUploadBanner.BannerListBean> banners = new ArrayList<>();
    /**
     * 0 or 1. blinkTask flips it on each run to pick which of the two welfare icons to show next.
     */
    public int blinkState = 0;
    /**
     * Created in onViewCreated on the main thread, so blinkTask runs there. It must exist before
     * scheduleBlink is called.
     */
    public Handler uiHandler;

    /**
     * Started by scheduleBlink and removed in onDestroyView. Each run changes vb.tvWelfare, so it
     * must not outlive the view.
     */
    public Runnable blinkTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself before toggling, so it keeps alternating the two icons every
            // 2 seconds until it is removed from uiHandler.
            uiHandler.postDelayed(this, 2000);

            if (blinkState == 0) {
                blinkState = 1;
                vb.tvWelfare.setImageResource(R.mipmap.icon_home_paidian);
            } else {
                blinkState = 0;
                vb.tvWelfare.setImageResource(R.mipmap.icon_tz_fuli);
            }
        }
    };


    /** The binding, under the name this tab's code reads it by. */
    public FragmentANew2Binding vb;

    @Override
    public FragmentANew2Binding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment itself attaches the returned root. vb keeps
        // the binding so callbacks that arrive later can reach the views.
        vb = FragmentANew2Binding.inflate(inflater, container, false);
        return vb;
    }

    /**
     * Call this once per created view. It builds new banner and list adapters and replaces every
     * click listener, and the network callbacks rely on oneItemAdapter being set by it.
     */
    public void bindEvents() {
        // Deferred with post so that setupScrollViews reads llTop's height after the first layout
        // pass; during onViewCreated that height would still be 0.
        vb.getRoot().post(()->{setupScrollViews();});

        // The scroll container reports its settled state. Value 1 turns the arrow to 180 degrees
        // and any other value turns it back to 0, so the arrow's rotation mirrors whether the top
        // area is open.
        vb.homeSvp.setmBackDataListener(new ValueCallback() {
            public void onResult(Object value) {
                handle((Integer) value);
            }

            public void handle(Integer i) {
                if (i == 1) {
                    vb.imgTopBot.setRotation(180);
                } else {
                    vb.imgTopBot.setRotation(0);
                }
            }
        });

        vb.imgTopBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow's rotation is the only open/closed flag. At 0 the top is settled with
                // 1 and the arrow is flipped; otherwise it is settled with -1. Any other rotation
                // set elsewhere falls into the second branch.
                if (vb.imgTopBot.getRotation() == 0) {//关闭隐藏 打开
                    vb.homeSvp.animateSettle(1);
                    vb.imgTopBot.setRotation(180);
                } else {
                    vb.homeSvp.animateSettle(-1);
                    vb.imgTopBot.setRotation(0);
                }
            }
        });

        // Both tab labels only switch mode and redraw; they show no guide even when that tab is
        // already selected.
        vb.tvShuati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 0;
                refreshTabView();
            }
        });
        vb.tvUploadTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mode = 1;
                refreshTabView();
            }
        });

        // If practice mode is already on, a tap shows the first guide over a bitmap of
        // rlStContent; otherwise it switches to practice mode.
        vb.rlTxtShuaTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == 0) {
                    GuideHelper.showGuide(getActivity(), 1, ImageUtils.getViewBitmap(vb.rlStContent), null);
                    return;
                }
                mode = 0;
                refreshTabView();
            }
        });
        vb.rlTxtRgDt.setOnClickListener(this::onUploadClick);

        vb.llAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every checkGuestLogin gate in this class returns early on true, so guests never
                // reach the screen behind it.
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), PageExerciseAnalyse.class);
            }
        });

        vb.llCuoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // On a pad device the wrong-question entry opens a different screen from the phone
                // build, which opens the same list as the notes button.
                if (Global.ins().mIsPad) {
                    ActivityNav.start(getContext(), PadGaozhiPlusActivity.class);
                } else {
                    ActivityNav.start(getContext(), TmBjListActivity.class);
                }
            }
        });

        vb.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), PageMeCollect.class);
            }
        });

        vb.llBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled for 1000 ms before the guest check, so double taps are swallowed even
                // when the check then stops the tap.
                disableTemporarily(vb.llBj, 1000);
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), TmBjListActivity.class);
            }
        });

        vb.llMyClass.setOnClickListener(this::onClassListClick);

        vb.imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                requestCameraAndTakePhoto();
            }
        });

        vb.llUpRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getActivity(), TzMeListActivity.class);
            }
        });
        vb.llStartUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // Guide flag 2: when the guide is enabled its step screen decides whether to open
                // the upload page; otherwise the upload page opens directly, without the guideType
                // extra.
                GuideHelper.loadGuideFlag(2, new ValueCallback() {
                    public void onResult(Object value) {
                        handle((Boolean) value);
                    }

                    public void handle(Boolean enable) {
                        if (enable) {
                            // The guide step answers with an Integer. Only 1 opens the upload
                            // page, and it passes guideType 2 so that page can tell it was reached
                            // from the guide.
                            GuideHelper.showGuideStep(getActivity(), 1, ImageUtils.getViewBitmap(vb.rlStContent), new ValueCallback() {
                                public void onResult(Object value) {
                                    handle((Integer) value);
                                }

                                public void handle(Integer i) {
                                    if (i == 1) {
                                        // The login check runs again here because this callback
                                        // fires after the guide has closed, not at tap time.
                                        if (MainActivity.checkGuestLogin(getActivity())) {
                                            return;
                                        }
                                        Intent intent = new Intent(getContext(), TzUploadActivity.class);
                                        intent.putExtra("guideType", 2);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            if (MainActivity.checkGuestLogin(getActivity())) {
                                return;
                            }
                            ActivityNav.start(getContext(), TzUploadActivity.class);
                        }
                    }
                });
            }
        });

        // The adapter gets the banners list before any data has loaded; loadBanners fills it
        // later.
        bannerAdapter = new HomeBannerAdapter(getContext(), banners);
        vb.banner.setAdapter(bannerAdapter);
        vb.banner.isAutoLoop(true);
        vb.banner.setOrientation(Banner.HORIZONTAL);
        vb.banner.setIndicator(new CircleIndicator(getContext()));
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Looks the item up by position in the shared list, so position must come from an
                // adapter built on this same list.
                TzUploadBanner.BannerListBean banner = banners.get(position);
                Logger.logWarning(FragmentANew2.this.tag, "banner click >>" + position);
                BannerActions.getInstance().onBannerClick(getActivity(), banner);
            }
        });
        vb.banner.start();

        vb.tvWelfare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), WelfareActivity.class);
            }
        });

        vb.rlNotice.setOnClickListener(this::onNoticeClick);

        vb.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                ActivityNav.start(getContext(), HomeTzSearchActivity.class);
            }
        });

        vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        vb.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider reads records on every call instead of copying it, so the adapter always
        // shows the current contents of the list.
        oneItemAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List<TzDataBean> getItems() {
                return records;
            }


            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                Home2StudyRecordItemBinding itemBinding = (Home2StudyRecordItemBinding) vh.binding;
                TzDataBean bean = records.get(position);
                itemBinding.tvName.setText(bean.subjectName + "");
                // Only the dashes produced by the formatter are swapped for slashes; other
                // characters pass through unchanged.
                itemBinding.tvCreateTime.setText(AppUtils.formatMonthDayMinute(bean.createTime).replace("-", "/") + "");
                // Shows answered over total. For example, 12 correct and 3 wrong out of 20
                // questions gives 15/20.
                itemBinding.tvP.setText("进度:" + (bean.correctTimes + bean.errorTimes) + "/" + bean.qNum);
                // Integer division truncates, so a useTime of 150 shows 2 minutes and 59 shows 0.
                itemBinding.tvTime.setText("用时" + (bean.useTime / 60) + "分");

                int questionCount = bean.qNum;
                // The 1f factor makes the division floating point. 15 answered of 20 gives 75.0,
                // and a qNum of 0 gives 0 instead of dividing by zero.
                float percent = questionCount > 0 ? (bean.correctTimes * 1f + bean.errorTimes) / questionCount * 100f : 0;

                // The style is written again on every bind because recycled item views carry the
                // configuration they had before; refresh applies it before the progress is set.
                CustomProgressView.ProgressConfig config = itemBinding.progressView.getConfig();
                config.backColor = Color.parseColor("#EDF7FF");
                config.progressColor = getContext().getColor(R.color._5a8ff7);
                config.style = CustomProgressView.ProgressStyle.cicrcle_fill;
                config.strokeWidth = 2;
                config.refresh();

                itemBinding.progressView.setProgress(percent);
                itemBinding.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener captures the bind-time position, which is why deleteRecord
                        // re-notifies the rows after a removal so the later rows rebind with their
                        // new positions.
                        confirmDelete(position);
                    }
                });
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        // Opens the subject behind this record by subjectId, not the card's
                        // current subject.
                        TopicInfoAct.launcher.start(getActivity(), bean.subjectId);
                    }
                });
            }

            @Override
            public Home2StudyRecordItemBinding createBinding(ViewGroup group) {
                return Home2StudyRecordItemBinding.inflate(LayoutInflater.from(group.getContext()), group, false);
            }
        });
        vb.recyclerView.setAdapter(oneItemAdapter);

        // Pull-to-refresh is turned off, so reloading from page 0 comes from the
        // loadRecordPage(false) calls in the lifecycle and event code; only load-more is driven by
        // a gesture.
        vb.rechargeDetailsSmart.setEnableRefresh(false);
        // The listener passed to setOnRefreshListener reloads from page 0; the one passed to
        // setOnLoadMoreListener appends the next page.
        vb.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecordPage(false);
            }
        });
        vb.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecordPage(true);
            }
        });


        vb.llNoShuaTi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown when there is no current subject; the EventBus event is left for whatever
                // subscriber handles "action_to_tizu".
                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
            }
        });

        vb.llStChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                Intent intent = new Intent(getContext(), PageMeTz.class);
                // Request code 7710 must match the check in onActivityResult, which reloads the
                // card from the subject returned.
                startActivityForResult(intent, 7710);
            }
        });

        vb.llStStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // Guide flag 0: while the guide is enabled a tap only shows the guide; otherwise
                // it opens the current subject or, when none is set, posts "action_to_tizu".
                GuideHelper.loadGuideFlag(0, new ValueCallback() {
                    public void onResult(Object value) {
                        handle((Boolean) value);
                    }

                    public void handle(Boolean enable) {
                        if (enable) {
                            GuideHelper.showGuide(getActivity(), 1, ImageUtils.getViewBitmap(vb.rlStContent), null);
                        } else {
                            // A subjectId of -1 is treated the same as having no subject.
                            if (currentSubject == null || currentSubject.subjectId == -1) {
                                EventBus.getDefault().post(new AdTaskInfo("action_to_tizu"));
                            } else {
                                TopicInfoAct.launcher.start(getActivity(), currentSubject.subjectId);
                            }
                        }
                    }
                });
            }
        });
        vb.llStContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity.checkGuestLogin(getActivity())) {
                    return;
                }
                // Without a usable subject this tap does nothing, unlike the start button.
                if (currentSubject != null && currentSubject.subjectId != -1) {
                    TopicInfoAct.launcher.start(getActivity(), currentSubject.subjectId);
                }
            }
        });
    }

    /**
     * Hands the scroll container its top view, its bottom list and the top view's laid-out height,
     * used as the minimum height of the top area.
     */
    private void setupScrollViews() {
        vb.homeSvp.setTopView(vb.llTop);
        vb.homeSvp.setTopMinH(vb.llTop.getHeight());
        vb.homeSvp.setBotRecyclerView(vb.recyclerView);
    }

    /**
     * Mirrors the practice tab: when upload mode is already on it shows the guide step and opens
     * the upload page with guideType 2 if the step answers 1; otherwise it switches to upload
     * mode.
     */
    private void onUploadClick(View v) {
        if (mode == 1) {
            GuideHelper.showGuideStep(getActivity(), 1, ImageUtils.getViewBitmap(vb.rlStContent), new ValueCallback() {
                public void onResult(Object value) {
                    handle((Integer) value);
                }

                public void handle(Integer i) {
                    if (i == 1) {
                        if (MainActivity.checkGuestLogin(getActivity())) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), TzUploadActivity.class);
                        intent.putExtra("guideType", 2);
                        startActivity(intent);
                    }
                }
            });
            return;
        }

        mode = 1;
        refreshTabView();
    }

    private void onClassListClick(View v) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        ActivityNav.start(getContext(), ClassMyListActivity.class);
    }

    private void onNoticeClick(View v) {
        if (MainActivity.checkGuestLogin(getActivity())) {
            return;
        }
        ActivityNav.start(getContext(), NoticeListActivity.class);
    }

    /**
     * With a cached subject only its statistics are reloaded. Without one, it tries the first
     * collected subject, then the most recent record, and shows the empty card only when both
     * report 0.
     */
    public void loadCurrentSubject() {
        if (currentSubject != null) {
            loadSubjectAvgScore(currentSubject.subjectId);
            return;
        }

        // Each fetch reports 1 when it found an item (and has already started loadSubjectAvgScore)
        // or 0 on empty, failure or an unparseable body, so the next step runs only after a 0.
        fetchCurrentSubjectId(new ValueCallback() {
            public void onResult(Object value) {
                handle((Integer) value);
            }

            public void handle(Integer findCount) {
                if (findCount == 0) {
                    fetchLatestRecord(new ValueCallback() {
                        public void onResult(Object value) {
                            handle((Integer) value);
                        }

                        public void handle(Integer recordCount) {
                            // A recordCount of 1 needs no action here; the card is redrawn by the
                            // loadSubjectAvgScore call that fetchLatestRecord made.
                            if (recordCount == 0) {
                                refreshSubjectCard();
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * false resets to page 0 and replaces the list; true asks for the next page of 20 and appends
     * it. For example, after pages 0 and 1, a load-more asks for page 2, and if it fails pageIndex
     * goes back to 1.
     */
    public void loadRecordPage(boolean loadMore) {
        if (loadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        ApiClient.getInstance().getRecordPage(pageIndex, 20, 1, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                Res_stRecord result = JsonUtil.fromJson(responseBody, Res_stRecord.class);
                // An unparseable body rolls back the page index and only stops the refresh
                // indicators; the list and the empty view are left as they were.
                if(result==null) {
                    if (loadMore) pageIndex--;
                    vb.rechargeDetailsSmart.finishRefresh();
                    vb.rechargeDetailsSmart.finishLoadMore();
                    return;
                }

                if (result.code == 200) {
                    if (!loadMore) {
                        // The list is cleared only after the first page has arrived, so the old
                        // rows stay visible while it loads.
                        records.clear();
                    }
                    if (result.commonSubjectRecordList != null) {
                        records.addAll(result.commonSubjectRecordList);
                    }
                    // A full notify is used because the update may be a whole replacement or an
                    // append.
                    oneItemAdapter.notifyDataSetChanged();
                } else {
                    // A non-200 code also rolls back a load-more and shows the server message, or
                    // a retry prompt when that message is empty.
                    if (loadMore) pageIndex--;
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }

                // The empty view follows the list size after every parsed response, including
                // responses with an error code.
                vb.llNo.setVisibility(records.size() == 0 ? View.VISIBLE : View.GONE);
                vb.rechargeDetailsSmart.finishRefresh();
                vb.rechargeDetailsSmart.finishLoadMore();
            }

            // Network failure only rolls back the page and stops the indicators, with no message.
            public void onFail(int code, String message) {
                if (loadMore) pageIndex--;
                vb.rechargeDetailsSmart.finishRefresh();
                vb.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    // 刷新统计数据
    public final void refreshStatistics() {
        loadStatistics();
    }

    // 确认删除
    public void confirmDelete(int position) {
        // Content, labels and title are set before show. The listener below deletes only from
        // onCancel; onConfirm does nothing.
        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(getActivity());
        dialog.setContent("\n删除此条记录？\n");
        dialog.setCancelText("确认");
        dialog.setConfirmText("取消");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                deleteRecord(position);
            }
        });
        dialog.show();
    }

    // 删除刷题记录
    public void deleteRecord(int position) {
        // Guards against a position that is out of range because the list shrank after the row was
        // bound.
        if (records.size() <= position) {
            return;
        }
        TzDataBean data = records.get(position);
        // The record object is kept so its row can be found again once the response arrives, since
        // a refresh or another delete may have moved it.
        int id = data.id;
        ApiClient.getInstance().deleteRecord(id, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String response) {
                ResponseResult result = JsonUtil.fromJson(response, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // Looks the row up by object at response time; if a reload has already dropped
                    // it, nothing is removed or notified.
                    int idx = records.indexOf(data);
                    if (idx < 0) {
                        return;
                    }
                    records.remove(idx);
                    oneItemAdapter.notifyItemRemoved(idx);
                    // Rebinds every row after the removed one so the positions their delete
                    // listeners captured match the list again.
                    oneItemAdapter.notifyItemRangeChanged(idx, records.size());
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            public void onFail(int code, String message) {
                ToastUtil.postShort("请重试");
            }
        });
    }

    // 加载统计数据
    public void loadStatistics() {
        // Fills the four statistic texts from one response. Each text is built with larger digits
        // (size 18) and a smaller unit (size 12). A null record, a non-200 code or a failure
        // leaves the texts as they were.
        ApiClient.getInstance().getPageStatistics(new ResponseCallback() {

            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                Res_showpagestatis result = JsonUtil.fromJson(responseBody, Res_showpagestatis.class);
                if (result == null) return;

                if (result.code == 200) {
                    if (result.commonSubjectRecord != null) {
                        // 累计用时（格式化）
                        long useTimeMillis = result.commonSubjectRecord.useTime * 1000;
                        // 计算分钟
                        long minuet = TimeUnit.MILLISECONDS.toMinutes(useTimeMillis);
                        // 计算秒数
                        long second = TimeUnit.MILLISECONDS.toSeconds(useTimeMillis) % 60;

                        vb.tvTjTime.setText(AppUtils.buildSizedText(new String[]{"" + minuet, "分", "" + second, "秒"}, new int[]{18, 12, 18, 12}));

                        // 累计刷题
                        Res_showpagestatis.CommonSubjectRecordDTO record = result.commonSubjectRecord;
                        int answeredCount = record.correctTimes + record.errorTimes;
                        vb.tvTjNum.setText(AppUtils.buildSizedText(new String[]{"" + answeredCount, "道"}, new int[]{18, 12}));

                        // 正确率，保留一位小数
                        float percent = answeredCount > 0 ? 1f * result.commonSubjectRecord.correctTimes / answeredCount * 100f : 0;
                        // Rounds to one decimal: 77.77 times 10 is 777.7, rounded to 778, divided
                        // by 10 gives 77.8.
                        percent = Math.round(percent * 10) / 10f;

                        // The "#.#" pattern drops a zero decimal, so 80.0 shows as "80" and 77.8
                        // as "77.8".
                        vb.tvTjRate.setText(AppUtils.buildSizedText(new String[]{
                                        (new DecimalFormat("#.#")).format(percent), "%"},
                                new int[]{18, 12}));

                        // 累计组卷
                        vb.tvTjTzNum.setText(AppUtils.buildSizedText(new String[]{"" + result.commonSubjectRecord.fraction, "组"},
                                new int[]{18, 12}));
                    }
                }
            }

            public void onFail(int code, String message) {
            }
        });
    }


    /**
     * An empty or null list leaves the current banners alone. A non-empty list is shown only after
     * the config request succeeds with code 200, so a config failure also keeps the old banners.
     */
    public void loadBanners(List<TzUploadBanner.BannerListBean> list) {
        if (list == null || list.size() == 0) return;

        ApiClient.getInstance().getJfConfig(new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                JfConfigBean result = JsonUtil.fromJson(responseBody, JfConfigBean.class);
                if(result==null) return;

                if (result.code == 200) {
                    for (TzUploadBanner.BannerListBean b : list) {
                        // Only banners whose status is 7 get the two totals from the config
                        // response; the others are shown as received.
                        if (b.status == 7) {
                            b.allCount = result.allCount;
                            b.allSum = result.allSum;
                        }
                    }

                    // Refills the shared list in place, keeping the adapter and the click
                    // listener's lookup on the same instance.
                    banners.clear();
                    banners.addAll(list);
                    vb.banner.setDatas(banners);
                    if (banners.size() > 0) {
                        // The placeholder background is removed once there is something to show;
                        // with an empty list it stays.
                        vb.banner.setBackground(null);
                    }
                    vb.banner.start();
                }
            }

            public void onFail(int code, String message) {
            }
        });
    }

    // 获取当前刷题对象
    public void fetchCurrentSubjectId(ValueCallback callback) {
        // Asks for the first page of collected subjects and uses only the first entry. A 1 is
        // reported as soon as that entry exists, even when it is null, and its statistics load
        // separately.
        ApiClient.getInstance().fetchTzList(0, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                TzListBean result = JsonUtil.fromJson(responseBody, TzListBean.class);
                if (result == null) {
                    if (callback != null) callback.onResult(0);
                    return;
                }

                if (result.code == 200) {
                    if (result.commonSubjectCollectionList != null && result.commonSubjectCollectionList.size() > 0) {
                        TzDataBean data = result.commonSubjectCollectionList.get(0);
                        if (data != null) {
                            loadSubjectAvgScore(data.subjectId);
                        }

                        // The callback fires before loadSubjectAvgScore has answered; the subject
                        // card is redrawn later by that call, not here.
                        if (callback != null) callback.onResult(1);
                    } else {
                        if (callback != null) callback.onResult(0);
                    }
                } else {
                    if (callback != null) callback.onResult(0);
                }
            }

            public void onFail(int code, String message) {
                if (callback != null) callback.onResult(0);
            }
        });
    }

    // 获取最后一个刷题记录
    public void fetchLatestRecord(ValueCallback callback) {
        // 刷题记录
        ApiClient.getInstance().getRecordList(0, 1, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            // Same pattern as fetchCurrentSubjectId, but over the record list, asked for with
            // arguments 0 and 1, using the first record's subjectId.
            public void onSuccess(String responseBody) {
                Res_stRecord result = JsonUtil.fromJson(responseBody, Res_stRecord.class);
                if(result==null) {
                    if (callback != null) callback.onResult(0);
                    return;
                }

                if (result.code == 200) {
                    if (result.commonSubjectRecordList != null && result.commonSubjectRecordList.size() > 0) {
                        TzDataBean data = result.commonSubjectRecordList.get(0);
                        if (data != null) {
                            loadSubjectAvgScore(data.subjectId);
                        }

                        if (callback != null) callback.onResult(1);
                    } else {
                        if (callback != null) callback.onResult(0);
                    }
                } else {
                    if (callback != null) callback.onResult(0);
                }
            }

            public void onFail(int code, String message) {
                if (callback != null) callback.onResult(0);
            }
        });
    }

    // 获取科目的学习数据并刷新卡片
    public void loadSubjectAvgScore(int sid) {
        // Sets currentSubject from the response and redraws the card. An unparseable body returns
        // without redrawing; a non-200 code or a failure redraws with whatever subject was already
        // set.
        ApiClient.getInstance().getSubjectAvgScore(sid, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                AvgScoreBean result = JsonUtil.fromJson(responseBody, AvgScoreBean.class);
                if(result==null) return;

                if (result.code == 200) {
                    // On a non-200 code the old subject is kept, so the card keeps showing the
                    // previous data instead of going empty.
                    currentSubject = result.commonSubjectRecord;
                }
                refreshSubjectCard();
            }

            public void onFail(int code, String message) {
                refreshSubjectCard();
            }
        });
    }

    // 开始练习
    public void startPractice(int praType) {
        // The subject id is fixed here and does not come from currentSubject.
        int sid = 3268;

        ApiClient.getInstance().getPracticeData(sid, -1, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                // praType 2 parses the body as an exam configuration; every other praType parses
                // it as practice data. The same response body is used either way.
                if (praType == 2) {
                    DriverGoTestBean result = JsonUtil.fromJson(responseBody, DriverGoTestBean.class);
                    if (result == null) return;
                    if (result.code == 200) {
                        // Flag 0 opens the 1-4 exam screen at once. Flag 1 opens it after the tip
                        // dialog when a test config is present, and flag 2 does the same for the
                        // other exam screen. Any other flag stores nothing and opens nothing. The
                        // parsed result is kept in Global, not put in the Intent.
                        switch (result.driverFlag) {
                            case 0: {
                                Global.ins().mDriverGoTestData = result;
                                Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                intent.putExtra("subjectId", sid);
                                startActivity(intent);

                                break;
                            }
                            case 1:
                                Global.ins().mDriverGoTestData = result;
                                if (result.driverTestConfig != null) {
                                    showExamTipDialog(result.driverTestConfig.info, new SimpleCallback() {
                                        public void onDone() {
                                            Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                            intent.putExtra("subjectId", sid);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(getActivity(), MoniKS14Activity.class);
                                    intent.putExtra("subjectId", sid);
                                    startActivity(intent);
                                }
                                break;
                            case 2:
                                Global.ins().mDriverGoTestData = result;
                                if (result.driverTestConfig != null) {
                                    showExamTipDialog(result.driverTestConfig.info, new SimpleCallback() {
                                        public void onDone() {
                                            Intent intent = new Intent(getActivity(), MoniKaoShiActivity.class);
                                            intent.putExtra("subjectId", sid);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    Intent intent = new Intent(getActivity(), MoniKaoShiActivity.class);
                                    intent.putExtra("subjectId", sid);
                                    startActivity(intent);
                                }

                                break;
                            default:
                                break;
                        }

                    } else {
                        ToastUtil.postShort(!TextUtils.isEmpty(result.resMsg) ? result.resMsg : "请重试");
                    }
                } else {
                    // The practice data goes into Global with the subject id and paging fields set
                    // before the exercise screen starts; only praType travels in the Intent.
                    LianxiBean result = JsonUtil.fromJson(responseBody, LianxiBean.class);
                    if (result == null) return;
                    if (result.code == 200) {
                        result.subjectId = sid;
                        Global.ins().mLianxiData = result;
                        // Starts from index 0 with 20 questions per page.
                        Global.ins().mLianxiData.addIndex = 0;
                        Global.ins().mLianxiData.addPageNum = 20;
                        // Pad devices get their own exercise screen.
                        if (Global.ins().mIsPad) {
                            Intent intent = new Intent(getActivity(), PadExerciseActivity.class);
                            intent.putExtra("praType", praType);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), ExerciseActivity.class);
                            intent.putExtra("praType", praType);
                            startActivity(intent);
                        }

                    } else {
                        ToastUtil.postShort(!TextUtils.isEmpty(result.resMsg) ? result.resMsg : "请重试");
                    }
                }
            }

            public void onFail(int code, String message) {
                ToastUtil.postShort("请重试");
            }
        });
    }


    /**
     * Loads banners, goods and the coupon count, then redraws the tab switch. It returns early
     * when the fragment is no longer attached and active, so a late response never touches the
     * views.
     */
    public void loadFirstPage() {
        ApiClient.getInstance().getHomePage(new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                PageFirstBean result = JsonUtil.fromJson(responseBody, PageFirstBean.class);
                if(result==null) return;

                if (!isAttachedAndActive()) return;

                if (result.code == 200) {
                    if (result.bannerList != null) {
                        loadBanners(result.bannerList);
                    }
                    if (result.paipaiGoods != null) {
                        Global.ins().mPaipaiGoodsList = result.paipaiGoods;
                    }
                    if (result.nleeBonus != null) {
                        couponCount = result.nleeBonus.coupon;
                    }
                }
                // Runs after any parsed response, even one with an error code, so the header
                // reflects mode again.
                refreshTabView();
            }

            public void onFail(int code, String message) {

            }
        });
    }


    /**
     * Adds up the notice counts of the classes whose joinStatus is 0 to drive the red-dot badge. A
     * null list, non-200 code or failure leaves the badge as it was.
     */
    public void loadClassNotice() {
        ApiClient.getInstance().getClassList(UserInfo.ins().onlyId, new ResponseCallback() {
            public boolean isUiThreadCallback() {
                return true;
            }

            public void onSuccess(String responseBody) {
                ClassListBean result = JsonUtil.fromJson(responseBody, ClassListBean.class);
                if(result==null) return;

                if (result.code == 200) {
                    if (result.classInfoList != null) {
                        // Replaces the response list with a filtered copy; only entries with
                        // joinStatus 0 count toward the badge.
                        result.classInfoList = result.classInfoList.stream().filter(item -> {
                            return item.joinStatus == 0;
                        }).collect(Collectors.toList());

                        int numCnt = 0;
                        for (ClassInfoBean classInfo : result.classInfoList) {
                            numCnt += classInfo.noticeCount;
                        }
                        // INVISIBLE rather than GONE keeps the badge's space, so the layout does
                        // not shift when it appears.
                        vb.tvClassRp.setVisibility(numCnt > 0 ? View.VISIBLE : View.INVISIBLE);
                        // Capped at 99: counts of 60 and 50 add to 110 and show as "99".
                        vb.tvClassRp.setText(Math.min(numCnt, 99) + "");

                    }
                }
            }

            public void onFail(int code, String message) {

            }
        });

    }


    /**
     * Shows the subject card for a usable subject, otherwise the empty prompt. The completion
     * percentage and progress bar update only when qNum is positive, so with 0 questions they keep
     * their earlier values.
     */
    public void refreshSubjectCard(){
        if (currentSubject != null && currentSubject.subjectId != -1) {
            vb.llNoShuaTi.setVisibility(View.GONE);
            vb.llStContent.setVisibility(View.VISIBLE);
            vb.tvStTzName.setText(currentSubject.subjectName + " >");
            if (TextUtils.isEmpty(currentSubject.label)) {
                vb.tvStTzType.setText("正在学习");
            } else {
                vb.tvStTzType.setText("正在学习：" + currentSubject.label);
            }
            if (currentSubject.qNum > 0) {
                int done = currentSubject.correctTimes + currentSubject.errorTimes;
                // Adds 1 to the answered count before dividing. For example, 9 answered of 20
                // gives 10/20 times 100 = 50, and 20 of 20 gives 105, which the next check caps at
                // 100.
                int rate = Math.round((1f * done + 1) / currentSubject.qNum * 100f);
                if (rate > 100) {
                    rate = 100;
                }
                vb.tvStStartP.setText("完成度：" + rate + "%");

                vb.pbSt.setProgress(rate);
            }
            // The shown count never goes above the total: 25 answered of 20 shows as 20/20.
            vb.tvStPercent.setText((Math.min(currentSubject.correctTimes + currentSubject.errorTimes, currentSubject.qNum)) + "/" + currentSubject.qNum);
        } else {
            vb.llNoShuaTi.setVisibility(View.VISIBLE);
            vb.llStContent.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the header from mode: 0 shows the practice panel and label, 1 the upload ones. It
     * returns at once when the fragment is not attached and active, because it reads string
     * resources and views.
     */
    public void refreshTabView() {
        if (!isAttachedAndActive()) {
            return;
        }
        vb.tvRgUploadIntro.setText(getString(R.string.all_upload_intro));
        // The same image is mirrored horizontally in upload mode instead of being swapped for
        // another resource.
        vb.imgShuatiUpload.setScaleX(mode == 0 ? 1 : -1);
        vb.imgShuatiUpload.setBackgroundResource(R.mipmap.home2_shuati1);

        // The labels use INVISIBLE so both keep their space; the panels use GONE so only the
        // active one takes room.
        vb.rlTxtShuaTi.setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        vb.rlTxtRgDt.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);

        vb.rlShuaTi.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        vb.rlUpload.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // When the constant equals "1" the camera entry and its divider are hidden. Nothing in
        // this method shows them again.
        if (TextUtils.equals("1", Consant.App_v_code)) {
            vb.imgCamera.setVisibility(View.GONE);
            vb.vCameraLine.setVisibility(View.INVISIBLE);
        }
    }

    public void reportBannerEvent(String eventId) {
        BannerActions.getInstance().setDialogText(eventId);
    }


    /**
     * With the camera permission granted it opens the photo screen. Otherwise it shows an
     * explanation dialog, and any callback value from it requests the permission; this method does
     * not open the photo screen after the request.
     */
    public void requestCameraAndTakePhoto() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // CAMERA权限未被授权
            DescDialog dialog = new DescDialog(getContext(), R.style.BottomDialogStyle);
            dialog.setOwnerActivity(getActivity());
            dialog.setMessage(getString(R.string.permission_camera_desc));
            dialog.setCallback(new ValueCallback() {
                public void onResult(Object value) {
                    handle((Integer) value);
                }

                public void handle(Integer i) {
                    // Asks through the activity with request code 1003, so the permission result
                    // is delivered to the activity.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1003);
                }
            });
            dialog.show();
        } else {
            ActivityNav.start(getContext(), ActivityTakePhoto.class);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 7710 with result 7715 and a non-null Intent. The returned subject's
        // statistics are loaded and redraw the card; a missing "tzData" extra changes nothing.
        if (requestCode == 7710 && resultCode == 7715 && data != null) {
            TzDataBean bean = (TzDataBean) data.getSerializableExtra("tzData");
            if (bean != null) {
                loadSubjectAvgScore(bean.subjectId);
            }
        }
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        // The first group of sources reloads the whole tab, the class events reload only the
        // notice badge, "action_to_exercise" starts practice type 0, and any other source is
        // ignored.
        switch (event.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
            case "action_login_succes":
            case "action_practice_end":
            case "action_monikaoshi_end": {//更新记录
                loadFirstPage();
                loadCurrentSubject();
                loadRecordPage(false);
                // Statistics are loaded 100 ms later through the root view's queue, while the
                // other loads start at once.
                vb.getRoot().postDelayed(() -> refreshStatistics(), 100);
                loadClassNotice();
                break;
            }
            case "action_class_artzadd":
            case "action_class_armatesadd": {
                loadClassNotice();
                break;
            }
            case "action_to_exercise": {//去刷题
                startPractice(0);
                break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible repeats the same loads as onViewCreated, but without rebuilding
        // listeners or adapters.
        if (!hidden) {//更新主页
            loadFirstPage();
            loadCurrentSubject();
            loadRecordPage(false);
            loadStatistics();
            loadClassNotice();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adjustTopViewMargin();
        // uiHandler must exist before scheduleBlink, and bindEvents must create both adapters
        // before the load calls below, because their callbacks notify those adapters.
        uiHandler = new Handler();
        bindEvents();
        scheduleBlink();
        refreshTabView();
        loadFirstPage();
        loadCurrentSubject();
        loadRecordPage(false);
        loadStatistics();
        loadClassNotice();
    }

    /**
     * An empty tip falls back to the default exam notice string. Only onConfirm runs the callback;
     * cancelling just closes the dialog.
     */
    public void showExamTipDialog(String tip, SimpleCallback callback) {
        CommonMsgDialog dialog = new CommonMsgDialog(getActivity(), R.style.mydialog);
        dialog.setOwnerActivity(getActivity());
        if (TextUtils.isEmpty(tip)) {
            dialog.setContent(getString(R.string.moni_kaoshi_tips));
        } else {
            dialog.setContent(tip);
        }
        dialog.setTitle("考试须知");
        dialog.setGravity(Gravity.CENTER_VERTICAL);
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    /**
     * Removing first means repeated calls leave a single pending task instead of stacking blinks;
     * the first toggle happens 2 seconds later.
     */
    public void scheduleBlink() {
        uiHandler.removeCallbacks(blinkTask);
        uiHandler.postDelayed(blinkTask, 2000);
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view destroyed before onViewCreated created the handler.
        // Removing the task stops the blink from writing to views that no longer exist.
        if (uiHandler != null) {
            uiHandler.removeCallbacks(blinkTask);
        }
        super.onDestroyView();
    }
}
