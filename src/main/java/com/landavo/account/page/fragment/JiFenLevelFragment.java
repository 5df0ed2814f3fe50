/*
 * Shows a five-level earnings breakdown as one flat RecyclerView list. The list is rebuilt from
 * the server whenever the search text changes or the user pulls to refresh. loadData turns each
 * response into, per level, a header row (view type 0), that level's child rows (type 1) and a
 * footer row (type 2), all kept in dataList, which the adapter's provider reads directly. Tapping
 * a footer either pages in more children through loadMoreChildren, which inserts them just above
 * that footer, or collapses them back out. Footer beans hold the paging state (_showNum,
 * _downNums, _begainIdx, _haveMore) that both paths read and update.
 */
package com.landavo.account.page.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseFragment;
import com.landavo.account.data.JifenLevelBean;
import com.landavo.account.data.JifenLevelDataBean;
import com.landavo.account.databinding.FragmentJifenLevel2ItemBinding;
import com.landavo.account.databinding.FragmentJifenLevel3ItemBinding;
import com.landavo.account.databinding.FragmentJifenLevelItemBinding;
import com.landavo.account.databinding.FragmentJifenLevelRecordBinding;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * createBinding inflates the binding type given here, and binding refers to it throughout.
 */
public class JiFenLevelFragment extends BaseFragment<FragmentJifenLevelRecordBinding> {

    public RecycleMultiItemAdapter adapter;

    /**
     * Flat, raw-typed row list shared by the adapter and both loaders. Every element is cast to
     * JifenLevelBean, so only such beans may be added. Within each level the order is header,
     * children, footer.
     */
    public List dataList = new ArrayList<>();

    /**
     * Indexed by a bean's _lv, 0 to 4. A header whose _lv is at or past the array's length shows
     * an empty title.
     */
    public String[] levelNames = new String[]{"一级", "二级", "三级", "四级", "五级"};


    public int defaultLevel = 3;

    public int pageSize = 10;


    @Override
    public FragmentJifenLevelRecordBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment attaches the returned root to its container
        // itself.
        return FragmentJifenLevelRecordBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化界面
        initViews();
        //初始化数据
        initData();
        // Views and the adapter must exist before loadData runs, since its callback writes to the
        // adapter and the refresh layout.
        loadData();
    }

    public void initData() {

    }

    private void initViews() {
        // Every change to the search box, one per typed character, starts a full reload with the
        // current text.
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                loadData();
            }
        });
        //与刷新控件关联
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        //创建recyclerView的管理器LinearLayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        //设置item增加、移除动画
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider works directly on dataList, so the list must be changed before the adapter
        // is notified, as both loaders do.
        adapter = new RecycleMultiItemAdapter(getContext(), new RecycleMultiItemAdapter.MultiItemProvider() {

            @Override
            public List getItems() {
                return dataList;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                // Types 0, 1 and 2 match the _viewType values set in loadData and
                // loadMoreChildren.
                ViewBinding vb = null;
                if (viewType == 0) {
                    vb = FragmentJifenLevelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 1) {
                    vb = FragmentJifenLevel2ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else if (viewType == 2) {
                    vb = FragmentJifenLevel3ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
                return vb;
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                // Calls this provider's own getItemViewType, which reads _viewType from the same
                // row.
                int viewType = getItemViewType(position);

                JifenLevelBean bean = (JifenLevelBean) dataList.get(position);

                if (viewType == 0) {
                    FragmentJifenLevelItemBinding itemBinding = (FragmentJifenLevelItemBinding) holder.binding;
                    // Header text is the level name, the topSecondAgent value in full-width
                    // brackets (loadData also parses it as the level's child total), and total
                    // earnings. bonusNum is divided by 1000 before formatting, so 12500 is passed
                    // on as 12.5.
                    if (bean._lv < levelNames.length && bean.userData != null) {
                        itemBinding.tvLv.setText(levelNames[bean._lv] + "（" + bean.userData.topSecondAgent + "）" + "共计收益:￥" + AppUtils.formatDecimal(bean.userData.bonusNum / 1000f));
                    } else {
                        // Without userData only the level name is shown.
                        itemBinding.tvLv.setText(bean._lv < levelNames.length ? levelNames[bean._lv] : "");
                    }
                } else if (viewType == 1) {
                    FragmentJifenLevel2ItemBinding itemBinding = (FragmentJifenLevel2ItemBinding) holder.binding;
                    if (bean.userData != null) {
                        if (!TextUtils.isEmpty(bean.userData.invitationCode)) {
                            // Strips the "-logOff" marker from the invitation code before showing
                            // it.
                            itemBinding.tvId.setText(bean.userData.invitationCode.replace("-logOff", ""));
                        }
                        // recharge is shown as it arrives, while allPay and allAd below are
                        // divided by 1000 like bonusNum.
                        itemBinding.tvLjcz.setText("￥" + bean.userData.recharge);
                        itemBinding.tvCzsy.setText("￥" + AppUtils.formatDecimal(bean.userData.allPay / 1000f));
                        itemBinding.tvAdSy.setText("￥" + AppUtils.formatDecimal(bean.userData.allAd / 1000f));
                        // An empty lastTime shows "--" instead of going through formatDate.
                        if (TextUtils.isEmpty(bean.userData.lastTime)) {
                            itemBinding.tvTime.setText("--");
                        } else {
                            itemBinding.tvTime.setText(AppUtils.formatDate(bean.userData.lastTime));
                        }
                    }
                } else if (viewType == 2) {
                    FragmentJifenLevel3ItemBinding itemBinding = (FragmentJifenLevel3ItemBinding) holder.binding;
                    // A footer has three states. With more to fetch, the arrow sits at 0° with the
                    // expand text. When everything is fetched and at least one child is shown, the
                    // arrow turns 180° with the collapse text. With nothing to show, the arrow is
                    // hidden and the no-earnings text appears.
                    if (bean._haveMore) {
                        itemBinding.img.setVisibility(View.VISIBLE);
                        itemBinding.tv.setText("展开更多");
                        itemBinding.img.setRotation(0);
                    } else if (bean._showNum > 0) {
                        itemBinding.img.setVisibility(View.VISIBLE);
                        itemBinding.tv.setText("收起");
                        itemBinding.img.setRotation(180);
                    } else {
                        itemBinding.img.setVisibility(View.GONE);
                        itemBinding.tv.setText("暂无收益");
                    }

                    // The listener captures position at bind time. Both loaders therefore call
                    // notifyItemRangeChanged after inserting or removing rows, so that rebinding
                    // gives the rows below the change their new positions.
                    itemBinding.getRoot().setOnClickListener(v -> onItemClick(bean, position, v));
                }
            }

            // Called only from footer rows, where position is the footer's index in dataList.
            private void onItemClick(JifenLevelBean bean, int position, View v) {
                if (bean._haveMore) {
                    // New children are inserted at the footer's own index, so they land directly
                    // above it and push the footer down.
                    loadMoreChildren(bean, position);
                } else if (bean._showNum > 0) {//点击收起
                    List temp = new ArrayList<>();
                    int begainIndex = -1;
                    // Walks upward from the footer, collecting this level's rows until it meets
                    // the level's header. Example: header at 0, children at 1 to 3, footer at 4
                    // with _showNum 3. Here i runs 3, 2, 1, collects three rows and stops at 0
                    // with begainIndex 0.
                    for (int i = position - 1; i >= 0; i--) {
                        JifenLevelBean row = (JifenLevelBean) dataList.get(i);
                        if (row._viewType == 0) {
                            begainIndex = i;
                            break;
                        } else {
                            temp.add(dataList.get(i));
                        }
                    }
                    // Collapses only when the number of rows found equals the count the footer
                    // says it shows. On a mismatch the list is left untouched.
                    if (temp.size() > 0 && begainIndex > -1 && temp.size() == bean._showNum) {
                        int nums = temp.size();
                        dataList.removeAll(temp);

                        // Resetting _begainIdx to -1 makes the next loadMoreChildren request use
                        // offset 0, so the level's paging starts over. Setting _haveMore to true
                        // returns the footer to its expand state.
                        bean._showNum = 0;
                        bean._begainIdx = -1;
                        bean._haveMore = true;

                        // The removed rows started at begainIndex + 1. Everything from the header
                        // on is then rebound, so the captured click positions are renewed.
                        adapter.notifyItemRangeRemoved(begainIndex + 1, nums);
                        adapter.notifyItemRangeChanged(begainIndex, dataList.size());
                    }

                } else {
                    // Reached when the footer shows no children and has nothing more to fetch.
                    Logger.logWarning(tag, "no data >>");
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Every row, whether header, child or footer, carries its own view type.
                return ((JifenLevelBean) dataList.get(position))._viewType;
            }

        });
        binding.recyclerView.setAdapter(adapter);
        // The refresh layout's own load-more is turned off, because paging happens per level
        // through the footers.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // Pull-to-refresh reruns the same full load as a search edit.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
    }

    public final void loadData() {
        String edtSearch = binding.edtSearch.getText().toString();
        // Fetches the first page of every level in one call. The callback below rebuilds dataList
        // from scratch.
        ApiClient.getInstance().queryLevelRecord(edtSearch, new ResponseCallback() {

            // Returns true because the callbacks below change views and the adapter, which Android
            // only allows on the main thread.
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String msg) {
                JifenLevelDataBean payBean = JsonUtil.fromJson(msg, JifenLevelDataBean.class);
                // An unparseable response only stops the refresh spinner and keeps the current
                // list.
                if (payBean == null) {
                    binding.rechargeDetailsSmart.finishRefresh();
                    return;
                }
                // For any code other than 200, the list is kept but is still notified and the
                // spinner is stopped below.
                if (payBean.code == 200) {
                    dataList.clear();
                    // Builds five levels, each with its header and footer, even when the response
                    // lists are shorter or null. After a 200 response the list therefore has at
                    // least ten rows.
                    for (int i = 0; i < 5; i++) {
                        JifenLevelBean jifenLevelAgentBean = new JifenLevelBean();
                        jifenLevelAgentBean._viewType = 0;
                        jifenLevelAgentBean._lv = i;
                        // Header i takes agentList[i] and, when an entry exists, overwrites its
                        // bonusNum with the matching entry of nleeBonusLogList. The two lists are
                        // matched by index only.
                        if (payBean.agentList != null && payBean.agentList.size() > i) {
                            jifenLevelAgentBean.userData = payBean.agentList.get(i);
                            if (payBean.nleeBonusLogList != null && payBean.nleeBonusLogList.size() > i) {
                                jifenLevelAgentBean.userData.bonusNum = payBean.nleeBonusLogList.get(i).bonusNum;
                            }
                        }

                        dataList.add(jifenLevelAgentBean);
                        int childTotal = 0;
                        // childTotal is the level's full child count, taken from the header's
                        // topSecondAgent. It stays 0 when there is no userData or the value is
                        // empty.
                        if (jifenLevelAgentBean.userData != null && !TextUtils.isEmpty(jifenLevelAgentBean.userData.topSecondAgent)) {
                            childTotal = Integer.parseInt(jifenLevelAgentBean.userData.topSecondAgent);
                        }
                        int num = 0;
                        // Each level index reads its own list: 0 agentFirst, 1 agentSecond, 2
                        // agentThird, 3 agentFourth, 4 agentFiveth. num records how many child
                        // rows were added.
                        if (i == 0) {
                            if (payBean.agentFirst != null) {
                                num = payBean.agentFirst.size();
                                for (int j = 0; j < payBean.agentFirst.size(); j++) {
                                    JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                    jifenLevelSubBean._viewType = 1;
                                    jifenLevelSubBean._lv = i;
                                    jifenLevelSubBean.userData = payBean.agentFirst.get(j);
                                    dataList.add(jifenLevelSubBean);
                                }
                            }
                        } else if (i == 1) {
                            if (payBean.agentSecond != null) {
                                num = payBean.agentSecond.size();
                                for (int j = 0; j < payBean.agentSecond.size(); j++) {
                                    JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                    jifenLevelSubBean._viewType = 1;
                                    jifenLevelSubBean._lv = i;
                                    jifenLevelSubBean.userData = payBean.agentSecond.get(j);
                                    dataList.add(jifenLevelSubBean);
                                }
                            }
                        } else if (i == 2) {
                            if (payBean.agentThird != null) {
                                num = payBean.agentThird.size();
                                for (int j = 0; j < payBean.agentThird.size(); j++) {
                                    JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                    jifenLevelSubBean._viewType = 1;
                                    jifenLevelSubBean._lv = i;
                                    jifenLevelSubBean.userData = payBean.agentThird.get(j);
                                    dataList.add(jifenLevelSubBean);
                                }
                            }
                        } else if (i == 3) {
                            if (payBean.agentFourth != null) {
                                num = payBean.agentFourth.size();
                                for (int j = 0; j < payBean.agentFourth.size(); j++) {
                                    JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                    jifenLevelSubBean._viewType = 1;
                                    jifenLevelSubBean._lv = i;
                                    jifenLevelSubBean.userData = payBean.agentFourth.get(j);
                                    dataList.add(jifenLevelSubBean);
                                }
                            }
                        } else if (i == 4) {
                            if (payBean.agentFiveth != null) {
                                num = payBean.agentFiveth.size();
                                for (int j = 0; j < payBean.agentFiveth.size(); j++) {
                                    JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                    jifenLevelSubBean._viewType = 1;
                                    jifenLevelSubBean._lv = i;
                                    jifenLevelSubBean.userData = payBean.agentFiveth.get(j);
                                    dataList.add(jifenLevelSubBean);
                                }
                            }
                        }
                        JifenLevelBean moreBean = new JifenLevelBean();
                        moreBean._viewType = 2;
                        moreBean._lv = i;
                        // The footer holds the paging state. For example, childTotal 25 with 10
                        // rows returned gives _haveMore true and _showNum 10. With 0 and 0, the
                        // footer shows its no-earnings state.
                        moreBean._haveMore = num < childTotal;
                        moreBean._showNum = num;
                        moreBean._downNums = childTotal;
                        dataList.add(moreBean);
                    }
                }
                // A full reset notification, since the whole list was rebuilt.
                adapter.notifyDataSetChanged();
                binding.rechargeDetailsSmart.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure the list keeps its previous rows.
                binding.rechargeDetailsSmart.finishRefresh();

            }
        });

    }

    /**
     * Fetches the next page of one level's children for footer loadbg at insertPosition and
     * inserts them above it. The request passes the level as _lv + 1, the offset, and the footer's
     * _pageNum.
     */
    public void loadMoreChildren(JifenLevelBean loadbg, int insertPosition) {
        if (loadbg == null) return;
        // The dialog is dismissed in both onSuccess and onFail.
        loadingDialog.show();
        String edtSearch = binding.edtSearch.getText().toString();
        // The offset is one past _begainIdx. Each successful page raises _begainIdx by one, and a
        // collapse resets it to -1.
        int offset = loadbg._begainIdx + 1;
        ApiClient.getInstance().queryLevelRecordPage(edtSearch, loadbg._lv + 1, offset, loadbg._pageNum, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String msg) {
                loadingDialog.dismiss();
                JifenLevelDataBean payBean = JsonUtil.fromJson(msg, JifenLevelDataBean.class);
                // An unparseable response leaves the list and the footer unchanged.
                if (payBean == null) return;
                if (payBean.code == 200) {
                    // Rows are gathered in subList first so they can be inserted as one block and
                    // announced with one range notification.
                    List subList = new ArrayList<>();

                    int num = 0;
                    // Uses the same level-to-list mapping as loadData, chosen by the footer's _lv.
                    if (loadbg._lv == 0) {
                        if (payBean.agentFirst != null) {
                            num = payBean.agentFirst.size();
                            for (int j = 0; j < payBean.agentFirst.size(); j++) {
                                JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                jifenLevelSubBean._viewType = 1;
                                jifenLevelSubBean._lv = loadbg._lv;
                                jifenLevelSubBean.userData = payBean.agentFirst.get(j);
                                subList.add(jifenLevelSubBean);
                            }
                        }
                    } else if (loadbg._lv == 1) {
                        if (payBean.agentSecond != null) {
                            num = payBean.agentSecond.size();
                            for (int j = 0; j < payBean.agentSecond.size(); j++) {
                                JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                jifenLevelSubBean._viewType = 1;
                                jifenLevelSubBean._lv = loadbg._lv;
                                jifenLevelSubBean.userData = payBean.agentSecond.get(j);
                                subList.add(jifenLevelSubBean);
                            }
                        }
                    } else if (loadbg._lv == 2) {
                        if (payBean.agentThird != null) {
                            num = payBean.agentThird.size();
                            for (int j = 0; j < payBean.agentThird.size(); j++) {
                                JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                jifenLevelSubBean._viewType = 1;
                                jifenLevelSubBean._lv = loadbg._lv;
                                jifenLevelSubBean.userData = payBean.agentThird.get(j);
                                subList.add(jifenLevelSubBean);
                            }
                        }
                    } else if (loadbg._lv == 3) {
                        if (payBean.agentFourth != null) {
                            num = payBean.agentFourth.size();
                            for (int j = 0; j < payBean.agentFourth.size(); j++) {
                                JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                jifenLevelSubBean._viewType = 1;
                                jifenLevelSubBean._lv = loadbg._lv;
                                jifenLevelSubBean.userData = payBean.agentFourth.get(j);
                                subList.add(jifenLevelSubBean);
                            }
                        }
                    } else if (loadbg._lv == 4) {
                        if (payBean.agentFiveth != null) {
                            num = payBean.agentFiveth.size();
                            for (int j = 0; j < payBean.agentFiveth.size(); j++) {
                                JifenLevelBean jifenLevelSubBean = new JifenLevelBean();
                                jifenLevelSubBean._viewType = 1;
                                jifenLevelSubBean._lv = loadbg._lv;
                                jifenLevelSubBean.userData = payBean.agentFiveth.get(j);
                                subList.add(jifenLevelSubBean);
                            }
                        }
                    }

                    // Inserting at the footer's index places the new page directly above the
                    // footer, after the rows already shown.
                    dataList.addAll(insertPosition, subList);

                    loadbg._begainIdx++;
                    loadbg._showNum += num;
                    // Example: _downNums 25, _showNum 10, a page of 10 makes _showNum 20, so there
                    // is still more. A next page of 5 brings it to 25, and the footer switches to
                    // collapse.
                    loadbg._haveMore = loadbg._showNum < loadbg._downNums;

                    // Announces the inserted block by its actual size, which may be smaller than a
                    // full page.
                    adapter.notifyItemRangeInserted(insertPosition, subList.size());
                    // Rebinds from the insertion point on, so the footer and every row after it
                    // get listeners with current positions.
                    adapter.notifyItemRangeChanged(insertPosition, dataList.size());
                }

            }

            @Override
            public void onFail(int code, String msg) {
                // A failed request only closes the dialog. The footer state is untouched, so the
                // tap can be repeated.
                loadingDialog.dismiss();
            }
        });
    }


}
