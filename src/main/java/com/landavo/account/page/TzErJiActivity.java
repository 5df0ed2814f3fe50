/*
 * Shows one level of a label tree, taken from the serializable "data" extra, as a tappable list
 * under a breadcrumb title. A tap asks ApiClient.getQuestionLabels for the tapped label's
 * children. If any come back, another TzErJiActivity opens with them and a breadcrumb one step
 * longer. Otherwise, if the reply carries a questionSubject, TopicInfoAct opens on it. The list is
 * filled once in onCreate, before init wires the adapter, and does not change afterwards.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.TzSelectLabelBean;
import com.landavo.account.databinding.FragmentTzItemBinding;
import com.landavo.account.databinding.TzErjiPageBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityNav;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TzErJiActivity extends BaseActivity<TzErjiPageBinding> {
    /**
     * Bean for the level on screen, read from extras in onCreate. Its label list is the breadcrumb
     * before this level, and classifiction is this level's name. It stays null when no extras
     * arrive, which leaves the list empty and the title unset.
     */
    public TzSelectLabelBean selectedLabel;
    /**
     * Rows shown by the adapter, which reads this same list through getItems. It is filled before
     * init, so the first layout already shows every row.
     */
    public List<TzSelectLabelBean.QuestionLabelListBean> questionList = new ArrayList<>();
    public RecycleOneItemAdapter adapter;

    public void init() {
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return questionList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                // The cast holds because createBinding below builds every row as a
                // FragmentTzItemBinding.
                FragmentTzItemBinding ibinding = (FragmentTzItemBinding) holder.binding;
                // Captured as final so the click handler opens the label bound here, not whatever
                // position the recycled row shows later.
                final TzSelectLabelBean.QuestionLabelListBean item = questionList.get(position);
                ibinding.tvName.setText(item.label);
                ibinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLabelClicked(item);
                    }
                });
            }

            @Override
            public FragmentTzItemBinding createBinding(ViewGroup parent) {
                return FragmentTzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Both pull gestures are turned off and their listeners do nothing, since the rows come
        // only from the intent.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setEnableRefresh(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
    }

    public void onLabelClicked(final TzSelectLabelBean.QuestionLabelListBean data) {
        ApiClient.getInstance().getQuestionLabels(data.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String jsonStr) {
                // A reply that fails to parse, or whose code is not 200, ends here silently; only
                // onFail shows a toast.
                final TzSelectLabelBean bean = JsonUtil.fromJson(jsonStr, TzSelectLabelBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    List<TzSelectLabelBean.QuestionLabelListBean> questionLabelList = bean.questionLabelList;
                    // A non-empty child list means there is a deeper level. An empty or null list
                    // falls through to the subject check.
                    if (questionLabelList != null && questionLabelList.size() > 0) {
                        // The reply bean becomes the next page's selectedLabel, so the tapped
                        // label's name becomes that page's title and highlighted segment.
                        bean.classifiction = data.label;
                        //还有下一级时打开新的一页
                        //构建好需要的label数组
                        List<String> listLabels = new ArrayList<>();
                        // The breadcrumb grows by one: this page's path plus this page's name.
                        // Example: with label [A] and classifiction B, tapping C gives the child
                        // page label [A, B] and classifiction C.
                        listLabels.addAll(selectedLabel.label);
                        listLabels.add(selectedLabel.classifiction);
                        bean.label = listLabels;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", bean);
                        ActivityNav.start(context, TzErJiActivity.class, bundle);
                    } else if (bean.questionSubject != null) {
                        // runWithCallback calls onDone straight away, so the topic page opens
                        // within this same callback.
                        runWithCallback(bean.questionSubject.id, data.label, new SimpleCallback() {
                            @Override
                            public void onDone() {
                                // Passes the subject id together with the tapped label's id and
                                // name.
                                TopicInfoAct.launcher.startWithLabel(activity, bean.questionSubject.id, data.id, data.label);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    // 直接执行回调，id 和 label 未使用
    public void runWithCallback(int id, String label, SimpleCallback callback) {
        if (callback != null) callback.onDone();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // Without an intent or extras, selectedLabel stays null and nothing is listed.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                selectedLabel = (TzSelectLabelBean) getIntent().getExtras().getSerializable("data");
                if (selectedLabel != null)
                    questionList.addAll(selectedLabel.questionLabelList);
            }
        }
        // init runs after questionList is filled, so the adapter starts out with the full list.
        init();
        refreshTitle();
    }

    @Override
    public TzErjiPageBinding createBinding() {
        return TzErjiPageBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds a path such as "A  >  B  >  C" from the label list and classifiction, colouring only
     * the last part. It does nothing when selectedLabel is null.
     */
    public void refreshTitle() {
        if (selectedLabel != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int start = 0;
            if (selectedLabel.label != null && selectedLabel.label.size() > 0) {
                // Every label is followed by the five-character separator, so start is the offset
                // where classifiction begins. Example: labels [A, B] give "A  >  B  >  " of length
                // 12, so C is coloured from 12 to 13.
                String tmpLable = String.join("  >  ", selectedLabel.label) + "  >  ";
                start = tmpLable.length();
                spannableStringBuilder.append(tmpLable);
            }
            // With an empty classifiction only the path is shown and no span is set; the page
            // title below is then set to that empty or null value.
            if (!TextUtils.isEmpty(selectedLabel.classifiction)) {
                spannableStringBuilder.append(selectedLabel.classifiction);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(getColor(R.color._5A8FF7)), start, start + selectedLabel.classifiction.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            binding.tvPLabel.setText(spannableStringBuilder);
            binding.pageTopview.pageTitle.setText(selectedLabel.classifiction);
        }
    }


}
