/*
 * Lists the user's own uploaded question subjects, fetched with ApiClient.getMyQuestionSubjects
 * and kept only when their status is "0" or "3". Each row shows counts, a price and a type icon. A
 * tap opens TopicInfoAct, and the more icon opens a TzhomeMoreDialog for that row. The list
 * reloads on start, on pull-to-refresh, after most dialog results, and on the "action_hide_yn_TZ"
 * and "action_change_tzprice" events. A "from" extra of 1 hides the upload-record entry in the
 * header.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.data.TzMeBean;
import com.landavo.account.databinding.TzMeListBinding;
import com.landavo.account.databinding.TzMeListItemBinding;
import com.landavo.account.questionbank.UpRecodeAct;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.dialog.TzhomeMoreDialog;
import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.RefreshStyles;
import app.util.ToastUtil;
import app.util.AdTaskInfo;
import app.util.JsonUtil;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ValueCallback;
import app.callback.SimpleCallback;
import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TzMeListActivity extends BaseActivity<TzMeListBinding> {
    /**
     * Replaced, not only refilled, by each successful load. The adapter sees the new list because
     * getItems returns this field's current value.
     */
    public List<TzDataBean> dataList = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    // 来源页面，为 1 时隐藏上传记录入口
    public int fromSource = -1;

    @Override
    public TzMeListBinding createBinding() {
        return TzMeListBinding.inflate(getLayoutInflater());
    }

    //获取数据
    public void loadMyList() {
        ApiClient.getInstance().getMyQuestionSubjects(new ResponseCallback() {
            @Override
            public void onSuccess(String jsonStr) {
                final TzMeBean bean = JsonUtil.fromJson(jsonStr, TzMeBean.class);
                // Both indicators are stopped before the reply is checked, so the spinner ends
                // even when parsing fails or the code is not 200.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                if (bean == null)
                    return;
                if (bean.code == 200) {
                    // The old rows are dropped only on a 200 reply; any other code leaves the list
                    // as it was.
                    dataList.clear();
                    if (bean.questionSubjectList != null)
                        dataList.addAll(bean.questionSubjectList);
                    //过滤
                    dataList = dataList.stream().filter(new Predicate<TzDataBean>() {
                        @Override
                        public boolean test(TzDataBean s) {
                            // TextUtils.equals accepts a null status, which matches neither value
                            // and is dropped. Example: statuses "0", "1" and "3" keep the first
                            // and the last.
                            return TextUtils.equals(s.status, "0") || TextUtils.equals(s.status, "3");
                        }
                    }).collect(Collectors.toList());
                    adapter.notifyDataSetChanged();
                    // The empty-state view shows exactly when nothing passed the filter.
                    binding.llNo.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            // Failures leave the current list as it is and show a retry message.
            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                ToastUtil.postShort("请重试");
            }
        });
    }

    public void updateHeaderVisibility() {
        // Any fromSource other than 1, including the default -1, keeps the entry visible.
        binding.tvRecord.setVisibility(fromSource == 1 ? View.GONE : View.VISIBLE);
    }

    public void showItemDialog(final int position) {
        // position comes from bind time, so it indexes the list that was current when the row was
        // bound.
        TzDataBean item = dataList.get(position);
        if (item == null) return;
        TzhomeMoreDialog tzhomeDialog = new TzhomeMoreDialog(context, R.style.BottomDialogStyle);
        tzhomeDialog.setOwnerActivity(activity);
        tzhomeDialog.setMode(2);
        // 未设置 subjectId 时使用 id
        if (item.subjectId == 0) {
            // The change is written into the list item itself, so it also holds for later dialogs
            // and for the VIP call below. Example: subjectId 0 and id 57 make subjectId 57.
            item.subjectId = item.id;
        }
        tzhomeDialog.setData(item);
        tzhomeDialog.setEditVisible(true);
        tzhomeDialog.setRemoveVisible(true);
        tzhomeDialog.setShowExtra(true);
        tzhomeDialog.setCallback(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer result) {
                // Result 10 goes to VipUtils.verifyAndUseTime with this row's name, subject id and
                // price, and nothing runs after it. Every other result reloads the list.
                if (result == 10) {
                    VipUtils.getInstance().verifyAndUseTime(activity, item.subjectName, item.subjectId, item.userReward, new SimpleCallback() {
                        @Override
                        public void onDone() {

                        }
                    });
                } else loadMyList();
            }
        });
        tzhomeDialog.show();
    }

    public void init() {
        binding.pageTitle.setText("我的上传");
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNav.start(activity, UpRecodeAct.class);
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return dataList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, final int position) {
                TzMeListItemBinding ibinding = (TzMeListItemBinding) holder.binding;
                final TzDataBean data = dataList.get(position);
                // Status "3" rows get a grey "（已隐藏）" suffix after the dark name; other rows show
                // the plain name.
                if (TextUtils.equals(data.status, "3")) {
                    ibinding.tvName.setText(AppUtils.buildColoredTextWithColors(new String[]{data.subjectName, "（已隐藏）"}, new int[]{getColor(R.color._212121), getColor(R.color._9e9e9e)}));
                } else {
                    ibinding.tvName.setText(data.subjectName);
                }
                // Dashes in the string from formatDateTime are shown as slashes.
                ibinding.tvTime.setText(AppUtils.formatDateTime(data.createTime).replaceAll("-", "/"));
                ibinding.tvTaRen.setText("他刷题数:" + data.otherTimes);
                ibinding.tvZiShua.setText("自刷题数:" + data.ownTimes);
                // rewardTimes is shown in the form produced by formatCountKOneDecimal.
                ibinding.tvJifen.setText("" + AppUtils.formatCountKOneDecimal(data.rewardTimes));
                // Type values other than 0, 1 and 2 leave imgType as it was.
                if (data.type == 0)
                    ibinding.imgType.setImageResource(R.mipmap.icon_tzup_excel);
                else if (data.type == 1)
                    ibinding.imgType.setImageResource(R.mipmap.home2_daoti);
                else if (data.type == 2)
                    ibinding.imgType.setImageResource(R.mipmap.home2_ai_icon);
                ibinding.tvBuyPrice.setText("拍点售价:" + data.userReward);
                ibinding.tvSaleNum.setText("" + data.buyCount);
                ibinding.tvCollectNum.setText("" + data.collectCount);

                ibinding.imgMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showItemDialog(position);
                    }
                });

                // The row tap uses data.id, while the dialog path may use subjectId.
                ibinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicInfoAct.launcher.start(activity, data.id);
                    }
                });
            }

            @Override
            public TzMeListItemBinding createBinding(ViewGroup parent) {
                return TzMeListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Only pull-to-refresh is enabled and it reloads the whole list; the load-more listener is
        // not reached.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadMyList();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        // Both event sources fall through to the same reload; other sources only get the base
        // handling.
        switch (event.getSource()) {
            case "action_hide_yn_TZ":
            case "action_change_tzprice"://改价
                loadMyList();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // A missing "from" extra keeps -1.
        if (getIntent() != null)
            fromSource = getIntent().getIntExtra("from", -1);
        // init must come first, because it creates the adapter that loadMyList's reply notifies.
        // updateHeaderVisibility needs fromSource, which is already read at this point.
        init();
        updateHeaderVisibility();
        loadMyList();
    }
}
