/*
 * Shows the signed-in user's question subjects so their prices can be changed, loading the whole
 * list in one request and keeping only items whose status is "0" or "3". onCreate calls init,
 * which builds the adapter and refresh listeners, and then calls loadSubjects to fill the list.
 * Each row can open the subject page, open a person page, or start a price change through
 * onSubjectClick. When the price-change callback reports done, the list is loaded again. The
 * adapter reads subjects through its provider each time it needs items, so it always works on the
 * current list.
 */
package com.landavo.account.page;

import android.content.Intent;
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
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.TzSetPriceBinding;
import com.landavo.account.databinding.TzSetPriceItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;

import app.util.ApiClient;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TzSetPriceActivity extends BaseActivity<TzSetPriceBinding> {
    /**
     * Holds TzDataBean items; each successful load replaces it with a new filtered list, and the
     * provider reads this field on every call, so the adapter never keeps an old reference.
     */
    public List subjects = new ArrayList<>();
    public RecycleOneItemAdapter adapter;

    @Override
    public TzSetPriceBinding createBinding() {
        return TzSetPriceBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("题组定价");
        binding.pageTopview.btnBack.setOnClickListener(v -> finish());

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider reads items from subjects, inflates one item binding per row and binds each
        // row to the bean at that position.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return subjects;
            }

            @Override
            public TzSetPriceItemBinding createBinding(ViewGroup parent) {
                return TzSetPriceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                TzSetPriceItemBinding b = (TzSetPriceItemBinding) holder.binding;
                TzDataBean bean = (TzDataBean) subjects.get(position);
                b.tvName.setText(bean.subjectName);
                // The avatar comes from the signed-in user's headImg, not from the bean, so every
                // row shows the same image.
                ImageLoader.loadRounded(UserInfo.ins().headImg, b.imgType);

                b.tvBuyPrice.setText("售价：" + bean.userReward + "拍点");
                b.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TopicInfoAct.launcher.start(activity, bean.id);
                    }
                });
                // The position is captured at bind time, and onSubjectClick looks it up in
                // subjects when the button is tapped.
                b.tvChangePrice.setOnClickListener(e -> onItemClick(position, e));

                b.imgType.setOnClickListener(v -> openPersonHome(bean, v));
            }

            public final void openPersonHome(TzDataBean bean, View v) {
                Intent intent = new Intent(activity, PagePersonHome.class);
                // The bean's onlyId is sent under the "userId" key.
                intent.putExtra("userId", bean.onlyId);
                startActivity(intent);
            }

            private void onItemClick(int position, View view) {
                onSubjectClick(position);
            }
        });
        binding.recyclerView.setAdapter(adapter);


        // Only pull-to-refresh loads data; load-more is off because getMyQuestionSubjects takes no
        // page arguments and returns the whole list.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadSubjects();
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    public void initData() {
    }


    /**
     * Runs on open, from the pull-to-refresh listener, and after a price change succeeds. Each reload
     * replaces the list rather than appending to it.
     */
    public void loadSubjects() {
        ApiClient.getInstance().getMyQuestionSubjects(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                TzMeBean bean = JsonUtil.fromJson(s, TzMeBean.class);
                // If parsing fails or the code is not 200, the list and the empty view are left
                // as they were.
                if (bean == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    return;
                }
                if (bean.code == 200) {
                    subjects.clear();
                    if (bean.questionSubjectList != null) {
                        subjects.addAll(bean.questionSubjectList);
                    }
                    // 只保留状态为0或3的题组
                    subjects = (List) subjects.stream().filter(new Predicate<TzDataBean>() {
                        @Override
                        public boolean test(TzDataBean e) {
                            return TextUtils.equals(e.status, "0") || TextUtils.equals(e.status, "3");
                        }
                    }).collect(Collectors.toList());
                    // Notify only after filtering, so the adapter counts the filtered list and not
                    // the raw one.
                    adapter.notifyDataSetChanged();

                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();

                    // The empty view appears when no item passes the filter, for example when
                    // every item has status "1".
                    binding.llNo.setVisibility(subjects.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    binding.rechargeDetailsSmart.finishRefresh();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // finishRefresh(false) ends the refresh as a failure; the list and the empty view
                // are not changed.
                binding.rechargeDetailsSmart.finishRefresh(false);
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * Starts a price change for the row at index i, using that row's name, subject id and current
     * reward, and reloads the list when the change reports done.
     */
    public void onSubjectClick(int i) {
        TzDataBean b = (TzDataBean) subjects.get(i);
        if (b == null) return;
        // The fallback writes into the bean held in subjects, so the copied id stays until the
        // next reload replaces the list.
        if (b.subjectId == 0) {//没有题组id时使用id
            b.subjectId = b.id;
        }
        // Nothing reloads here; the list changes only when the callback's onDone calls
        // loadSubjects.
        VipUtils.getInstance().verifyAndUseTime(activity, b.subjectName, b.subjectId, b.userReward, new SimpleCallback() {
            @Override
            public void onDone() {
                loadSubjects();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // init must run before loadSubjects, because the load callback uses adapter and the
        // binding views that init sets up.
        init();
        initData();

        loadSubjects();
    }
}
