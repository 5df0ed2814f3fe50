/*
 * Shows a paged list of bonus-log records together with the user's two balance figures, and links
 * to a rule page, a help dialog and a welfare screen. onCreate runs init, which wires the title
 * bar, buttons, list and refresh listeners and then requests page 0; it also fetches the rule info
 * into the Global singleton and the balances. loadRecords shares the records list and pageIndex
 * with the adapter's provider and both refresh listeners. Pull-to-refresh replaces the list with
 * page 0. Load-more appends the next page and rolls pageIndex back if the load fails. Some event
 * sources reload page 0 and the balances.
 */
package com.landavo.account.page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Global;
import com.landavo.account.data.PaidianRecordBean;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.RequestParams_a_showcouponlist;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.databinding.ActivityPaidianRecordBinding;
import com.landavo.account.databinding.ItemPaidianRecordBinding;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util.ApiClient;
import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.RefreshStyles;
import app.util.AdTaskInfo;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

import app.dialog.VipOpenDialog;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PaiDianRecordActivity extends BaseActivity<ActivityPaidianRecordBinding> {
    /**
     * The adapter's provider returns this same list object, so loadRecords changes it in place and
     * then notifies the adapter. Assigning a new list here would leave the adapter showing the old
     * one.
     */
    public List records = new ArrayList<PaidianRecordBean.NleeBonusLogListBean>();
    public RecycleOneItemAdapter adapter;
    /**
     * Sent as beginIndex. It is 0 for the first page and rises by one per load-more, independent
     * of the page size of 20.
     */
    public int pageIndex = 0;

    @Override
    public ActivityPaidianRecordBinding createBinding() {
        return ActivityPaidianRecordBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty hook that onCreate calls right after init.
     */
    public void afterInit() {
    }

    /**
     * initRecycler must run before loadRecords(false), because the response callback calls notify
     * methods on adapter, which initRecycler creates.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("拍点记录");
        binding.pageTopview.pageTitleRight.setText("");
        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // the intrinsic size first; without them the icon would have zero size.
        Drawable drawable = getDrawable(R.mipmap.icon_pptre_shuoming);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dp2px(context, 2.0F));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);

        binding.pageTopview.pageTitleRight.setOnClickListener(this::onRuleClick);
        binding.btnHelp.setOnClickListener(this::onHelpClick);
        binding.btnWelfare.setOnClickListener(this::onWelfareClick);
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        initRecycler();
        loadRecords(false);
    }

    private void onRuleClick(View view) {
        // Does nothing until loadRuleInfo has stored a rule response. The pdRule value is passed
        // as the "url" entry of a Bundle stored under the "data" extra.
        if (Global.ins().mRuleInfo != null) {
            String rule = Global.ins().mRuleInfo.pdRule;
            Intent intent = new Intent(activity, PageWebviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "规则说明");
            bundle.putString("url", rule);
            intent.putExtra("data", bundle);
            activity.startActivity(intent);
        }
    }

    private void onHelpClick(View v) {
        VipOpenDialog.launch(activity);
    }

    private void onWelfareClick(View v) {
        // checkGuestLogin returning true stops navigation here.
        if (MainActivity.checkGuestLogin(activity)) return;
        ActivityNav.start(activity, WelfareActivity.class);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initRecycler() {
        RefreshStyles.applyRefreshStyle(
                binding.rechargeDetailsSmart,
                binding.header,
                binding.footer
        );
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return records;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemPaidianRecordBinding binding = (ItemPaidianRecordBinding) vh.binding;
                PaidianRecordBean.NleeBonusLogListBean bean = (PaidianRecordBean.NleeBonusLogListBean) records.get(position);
                binding.tvTitle.setText(bean.rewardName);
                binding.tvDate.setText(AppUtils.formatDateTime(bean.createTime));
                // Only positive counts get a "+" and green text. For example, 5 shows "+5" in
                // green, -3 shows "-3" in red, and 0 shows "0" in red.
                binding.tvCount.setText((bean.bonusNum > 0 ? "+" : "") + bean.bonusNum + "");
                binding.tvCount.setTextColor(Color.parseColor(bean.bonusNum > 0 ? "#12BB15" : "#FF4141"));
                // The text is cleared when there is no remark, so a recycled row never keeps the
                // amount from an earlier item.
                if (!TextUtils.isEmpty(bean.remark)) {
                    binding.tvMoney.setText("￥ " + bean.remark);
                } else {
                    binding.tvMoney.setText("");
                }
            }

            @Override
            public ItemPaidianRecordBinding createBinding(ViewGroup parent) {
                return ItemPaidianRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
    }

    private void loadRecords(boolean isLoadMore) {
        // Load-more asks for the next page and refresh restarts from page 0. The index changes
        // before the request, so failure paths must undo the increment.
        if (isLoadMore) {
            pageIndex++;
        } else {
            pageIndex = 0;
        }
        RequestParams_a_showcouponlist requestParams = new RequestParams_a_showcouponlist();
        requestParams.body.searchCriteria.beginIndex = pageIndex;
        requestParams.body.searchCriteria.pageNum = 20;
        ApiClient.getInstance().showCouponList(requestParams, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                PaidianRecordBean bean = JsonUtil.fromJson(s, PaidianRecordBean.class);
                if (bean != null && bean.code == 200) {
                    // The list is cleared only after a successful refresh response, so a failed
                    // refresh leaves the old rows on screen.
                    if (!isLoadMore)
                        records.clear();
                    if (bean.nleeBonusLogList != null) {
                        // The position is captured before addAll so that only the new rows are
                        // announced. With 20 rows shown and 20 more arriving, this calls
                        // notifyItemRangeInserted(20, 20).
                        int insertIndex = records.size();
                        records.addAll(bean.nleeBonusLogList);
                        if (!isLoadMore)
                            adapter.notifyDataSetChanged();
                        else {
                            adapter.notifyItemRangeInserted(insertIndex, bean.nleeBonusLogList.size());
                        }
                    } else if (!isLoadMore) {
                        adapter.notifyDataSetChanged();
                    }
                } else if (isLoadMore) {
                    pageIndex--;
                }
                // Runs for any response, including unparsed ones and non-200 codes, so both the
                // refresh and the load-more indicators are stopped.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Network failure gets the same rollback as a bad response, and both indicators
                // are stopped so the layout does not stay in a loading state.
                if (isLoadMore) pageIndex--;
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init issues the first page request. The rule and balance requests follow independently,
        // and their order does not matter.
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        afterInit();
        loadRuleInfo();
        loadPersonInfo();
    }

    public void loadRuleInfo() {
        // The rule info is cached process-wide in Global and fetched only while it is null. A
        // failed or non-200 response leaves it null, so the rule button stays inactive until a
        // later call succeeds.
        if (Global.ins().mRuleInfo != null) return;
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                RuleInfoBean ruleInfoBean = JsonUtil.fromJson(s, RuleInfoBean.class);
                if (ruleInfoBean == null) {
                    return;
                }
                if (ruleInfoBean.code == 200) {
                    Global.ins().mRuleInfo = ruleInfoBean;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    public void onEvent(AdTaskInfo taskInfo) {
        super.onEvent(taskInfo);
        // Only these four sources reload page 0 and the balances. Every other source gets just the
        // base class handling.
        switch (taskInfo.getSource()) {
            case "action_login_succes":
            case "action_change_paipaidian":
            case "refreshUI":
            case "action_wx_pay_success":
                loadRecords(false);
                loadPersonInfo();
                break;
        }
    }

    public final void loadPersonInfo() {
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                PersonInfoBean bean = JsonUtil.fromJson(s, PersonInfoBean.class);
                if (bean == null) return;
                // The two balance views are updated only on code 200 with nleeBonus present;
                // otherwise they keep their previous text.
                if (bean.getCode() == 200 && bean.nleeBonus != null) {
                    binding.tvPptBuy.setText(bean.nleeBonus.payCoupon + "");
                    binding.tvPptZs.setText(bean.nleeBonus.coupon + "");
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
