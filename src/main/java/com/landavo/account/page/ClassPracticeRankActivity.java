/*
 * Shows a class's practice ranking: class name and the current user's role badge, the user's own
 * rank, question count, error rate and last practice time, and a searchable list of ranked
 * members. onCreate reads the class id, builds the views and adapter in init, then loads class
 * detail and, once that call reports done, the rank list. The rank response fills allMembers and
 * displayMembers; the adapter always draws displayMembers, while rank numbers and medals come from
 * each member's position in allMembers. Typing in the search box rebuilds displayMembers from
 * allMembers through matchingMembers.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassDetailBean;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassPraRankBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassPracticeRankItemBinding;
import com.landavo.account.databinding.ClassPracticeRankPageBinding;
import com.tang.pai.R;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ClassPracticeRankActivity extends BaseActivity<ClassPracticeRankPageBinding> {

    /**
     * -1 means no id was passed in; both loaders check for it before making a request.
     */
    public int classId = -1;
    /**
     * Stays null until a class detail response arrives with code 200; while null, refreshHeader
     * hides the role badge.
     */
    public ClassInfoBean classInfo;

    /**
     * The list the adapter draws. It may be replaced by a new list from matchingMembers, which
     * works because the adapter's provider reads this field on every call.
     */
    public List<ClassInfoBean> displayMembers = new ArrayList<>();
    /**
     * Holds the members in server order, which is the rank order; it is never filtered, so indexOf
     * on it gives a member's full rank.
     */
    public List<ClassInfoBean> allMembers = new ArrayList<>();

    public RecycleOneItemAdapter adapter;

    @Override
    public ClassPracticeRankPageBinding createBinding() {
        return ClassPracticeRankPageBinding.inflate(getLayoutInflater());
    }

    /**
     * 重载班级详细信息
     */
    public void loadClassDetail(SimpleCallback callback) {
        // The callback still runs without a class id, so the chained loadRankList in onCreate is
        // still reached and returns on its own check.
        if (classId == -1) {
            if (callback != null) {
                callback.onDone();
            }
            return;
        }

        ApiClient.getInstance().getClassDetail(classId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ClassDetailBean resultBean = JsonUtil.fromJson(result, ClassDetailBean.class);
                // A null parse result returns without calling the callback, so the chained rank
                // load does not start in that case.
                if (resultBean == null) {
                    return;
                }

                // A code other than 200 keeps the previous classInfo but still calls the callback
                // below.
                if (resultBean.code == 200) {
                    classInfo = resultBean.classInfo;
                    refreshHeader();
                }

                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request also calls the callback, so the rank list is still requested
                // after a detail error.
                if (callback != null) {
                    callback.onDone();
                }
            }
        });
    }

    /**
     * 重载排名列表
     */
    public void loadRankList() {
        if (classId == -1) {
            return;
        }

        // Every outcome below, including a null parse, a non-200 code and a failure, ends both the
        // refresh and load-more indicators so the pull-to-refresh spinner stops.
        ApiClient.getInstance().getClassPracticeRank(classId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                ClassPraRankBean resultBean = JsonUtil.fromJson(result, ClassPraRankBean.class);
                if (resultBean == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    return;
                }

                if (resultBean.code == 200) {
                    // Both lists are refilled from the same response. An active search filter is
                    // applied again after refreshHeader, so the "me" rank uses the full list.
                    displayMembers.clear();
                    allMembers.clear();
                    if (resultBean.classMemberList != null) {
                        displayMembers.addAll(resultBean.classMemberList);
                        allMembers.addAll(resultBean.classMemberList);
                    }
                    adapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    // The empty view is decided from the unfiltered list, before any search
                    // keyword is applied.
                    binding.llNo.setVisibility(displayMembers.size() == 0 ? View.VISIBLE : View.GONE);
                    refreshHeader();
                    String keyword = binding.edtSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        // This assigns a new list to the field; notifyDataSetChanged is enough
                        // because getItems returns the current field value.
                        displayMembers = matchingMembers(keyword);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    /**
     * 刷新头部内容
     */
    /** The members whose invitation code or user name contains keyword, as a new list. */
    public List<ClassInfoBean> matchingMembers(String keyword) {
        // Filters allMembers rather than displayMembers, so a shorter keyword widens the result
        // again: typing "ab" and then deleting back to "a" searches the full list each time.
        // Matching is a case-sensitive substring test.
        return allMembers.stream()
                .filter(m -> {
                    String invitationCode = m.invitationCode;
                    String userName = m.userName;
                    return invitationCode.contains(keyword) || userName.contains(keyword);
                })
                .collect(Collectors.toList());
    }

    public void refreshHeader() {
        if (classInfo != null) {
            binding.tvClassName.setText(classInfo.className + "(" + classInfo.classCode + ")");
            // Only isMember values 0 and 1 show the badge, each with its own label and background;
            // any other value hides it.
            binding.tvCreator.setVisibility(classInfo.isMember == 0 || classInfo.isMember == 1 ? View.VISIBLE : View.GONE);
            if (classInfo.isMember == 0) {
                binding.tvCreator.setText("班长");
                binding.tvCreator.setBackgroundResource(R.drawable.class2_ff7648_radius_bg);
            } else if (classInfo.isMember == 1) {
                binding.tvCreator.setText("组长");
                binding.tvCreator.setBackgroundResource(R.drawable.class2_blue_radius_bg);
            }
            binding.tvMeName.setText(UserInfo.ins().userName);
        } else {
            binding.tvCreator.setVisibility(View.GONE);
        }

        // Finds the current user by onlyId, and the shown rank is index plus one, so the third
        // entry shows 3. If the user is not in the list, the "me" fields keep their earlier text.
        if (displayMembers.size() > 0) {
            for (int index = 0; index < displayMembers.size(); ++index) {
                ClassInfoBean item = displayMembers.get(index);
                if (TextUtils.equals(item.onlyId, UserInfo.ins().onlyId)) {
                    if (TextUtils.isEmpty(item.updateTime)) {
                        binding.tvMelastTime.setText("上次练习:--");
                    } else {
                        binding.tvMelastTime.setText("上次练习:" + AppUtils.formatTime(item.updateTime));
                    }
                    binding.tvMeRank.setText(index + 1 + "");
                    int totalTiNum = item.correctTimes + item.errorTimes;
                    float errRate = 0;
                    if (totalTiNum > 0) {
                        // Example: 2 correct and 1 error give 1 / 3 * 100 = 33.333; with no
                        // answers the rate stays 0 and no division happens.
                        errRate = item.errorTimes * 1.0f / totalTiNum * 100;
                    }
                    // Rounds to one decimal: 33.333 * 10 = 333.33, rounded to 333, divided by 10
                    // gives 33.3.
                    errRate = Math.round(errRate * 10) / 10f;
                    // The "#.#" pattern drops a trailing zero, so 50.0 prints as "50" and 33.3 as
                    // "33.3".
                    String errRateText = new DecimalFormat("#.#").format(errRate);
                    binding.tvMeTiNum.setText("做题数:" + totalTiNum);
                    binding.tvMeErrRate.setText("错误率:" + errRateText + "%");
                    break;
                }
            }
        }
    }

    /**
     * 初始化
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassPracticeRankActivity.this.finish();
            }
        });


        // The clear icon is shown only while the search box has text; the watcher below keeps that
        // in step.
        binding.imgSX.setVisibility(TextUtils.isEmpty(binding.edtSearch.getText().toString()) ?
                View.GONE : View.VISIBLE);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty keyword copies all of allMembers back into displayMembers, restoring
                // the full ranked list.
                if (!TextUtils.isEmpty(editable.toString())) {
                    displayMembers.clear();
                    // Match members by invitation code or user name
                    displayMembers = matchingMembers(editable.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    displayMembers.clear();
                    displayMembers.addAll(allMembers);
                    adapter.notifyDataSetChanged();
                }
                binding.imgSX.setVisibility(TextUtils.isEmpty(editable.toString()) ?
                        View.GONE : View.VISIBLE);
            }
        });
        binding.imgSX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which restores the full list and
                // hides this icon.
                binding.edtSearch.setText("");
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One view type per row; getItems returns the displayMembers field at call time, so a list
        // replaced by a search is picked up.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider<ClassPracticeRankItemBinding>() {
            @Override
            public List getItems() {
                return displayMembers;
            }

            @Override
            public ClassPracticeRankItemBinding createBinding(ViewGroup parent) {
                return ClassPracticeRankItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH<ClassPracticeRankItemBinding> holder, int position) {
                ClassPracticeRankItemBinding b = holder.binding;
                ClassInfoBean item = displayMembers.get(position);

                // Holders are recycled, so the badge is hidden first and only shown again for
                // isMember 0 or 1.
                b.tvCreator.setVisibility(View.GONE);
                if (item.isMember == 0) {
                    b.tvCreator.setVisibility(View.VISIBLE);
                    b.tvCreator.setText("班长");
                    b.tvCreator.setBackgroundResource(R.drawable.class2_ff7648_radius_bg);
                } else if (item.isMember == 1) {
                    b.tvCreator.setVisibility(View.VISIBLE);
                    b.tvCreator.setText("组长");
                    b.tvCreator.setBackgroundResource(R.drawable.class2_blue_radius_bg);
                }

                // The first three ranks in the full list show a medal image and the rest show a
                // number. Both views are set on every bind because of recycling.
                int rank = allMembers.indexOf(item);
                // displayMembers holds the same objects as allMembers, so indexOf finds the
                // full-list position: a member at index 4 shows "5" even when a search puts that
                // member first.
                b.imgRank.setVisibility(rank < 3 ? View.VISIBLE : View.GONE);
                b.tvRank.setVisibility(rank >= 3 ? View.VISIBLE : View.GONE);
                b.tvRank.setText(rank + 1 + "");
                if (rank < 3) {
                    if (rank == 0)
                        b.imgRank.setImageResource(R.mipmap.icon_classr_r1);
                    else if (rank == 1)
                        b.imgRank.setImageResource(R.mipmap.icon_classr_r2);
                    else if (rank == 2)
                        b.imgRank.setImageResource(R.mipmap.icon_classr_r3);
                }

                // User name and invitation code are shown on two lines of the same view.
                b.tvId.setText(item.userName + "\n" + item.invitationCode);

                int totalTiNum = item.correctTimes + item.errorTimes;
                float errRate = 0;
                if (totalTiNum > 0) {
                    errRate = item.errorTimes * 1.0f / totalTiNum * 100;
                }
                errRate = Math.round(errRate * 10) / 10f;
                String errRateText = new DecimalFormat("#.#").format(errRate);
                b.tvPraNum.setText(AppUtils.formatCountW(totalTiNum));
                b.tvErrRate.setText(errRateText + "%");

                if (TextUtils.isEmpty(item.updateTime)) {
                    b.tvTime.setText("--");
                } else {
                    // Every space in the formatted time becomes a line break, so the date and time
                    // parts stack in the narrow column.
                    b.tvTime.setText(AppUtils.formatTime(item.updateTime).replace(" ", "\n"));
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // The whole rank list comes in one response, so load-more is turned off and its listener
        // does nothing.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh requests only the rank list; class detail is loaded once, in
                // onCreate.
                loadRankList();
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 第一次创建
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        if (getIntent() != null) {
            // A missing "id" extra leaves classId at -1, and then no request is made.
            classId = getIntent().getIntExtra("id", -1);
        }

        // init must run before any load, because the response handlers call
        // adapter.notifyDataSetChanged.
        init();
        // At this point classInfo is null and the lists are empty, so this only hides the role
        // badge.
        refreshHeader();

        // Class detail loads first and the rank list follows in its callback, so the header has
        // class info when the ranks are drawn.
        loadClassDetail(new SimpleCallback() {
            @Override
            public void onDone() {
                loadRankList();
            }
        });
    }
}
