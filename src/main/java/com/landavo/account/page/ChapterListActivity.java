/*
 * Shows the chapters of one subject as an expandable list and opens a practice screen for the
 * chapter or sub-item the user taps. onCreate reads subjectId, calls init to wire the RecyclerView
 * and refresh layout, then calls loadChapters, which fills the shared chapters list that the
 * adapter reads directly. Tapping a parent row that has children inserts or removes those children
 * in chapters. Tapping any other content row calls openExercise, which fetches the questions,
 * stores them in Global and starts the phone or pad exercise activity. Member status and fee
 * config are queried separately into chargeEnabled and chargeType.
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
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ChapterListBean;
import com.landavo.account.data.Global;
import com.landavo.account.data.LianxiBean;
import com.landavo.account.databinding.ChapterListPageBinding;
import com.landavo.account.databinding.ChapterListPageItem2Binding;
import com.landavo.account.databinding.ChapterListPageItem3Binding;
import com.landavo.account.databinding.ChapterListPageItemBinding;
import com.landavo.account.pad.page.PadExerciseActivity;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.ToastUtil;
import app.util.VipUtils;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ChapterListActivity extends BaseActivity<ChapterListPageBinding> {

    public ChapterListBean chapterData;
    public RecycleMultiItemAdapter adapter ;
    /**
     * Flat list backing the adapter. After a load it holds each parent row (_vType 0) followed by
     * one blank row (_vType 2). Child rows (_vType 1) appear only while their parent is expanded,
     * inserted directly after it. Any change to it must be followed by an adapter notify call.
     */
    public List<ChapterListBean.ChapterList> chapters = new ArrayList<>();
    public int subjectId = 0;
    /**
     * Sent as the practice type on both the chapter-list and question requests, and passed to the
     * exercise screen as the "praType" extra.
     */
    public int praType = 4;
    /**
     * Set only from VipUtils callbacks in onCreate and onEvent.
     */
    public boolean chargeEnabled = false;
    public int chargeType = 0;

    public void init(){
        binding.pageTopview.pageTitle.setText("章节练习");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish(); }
        });
        //----初始化recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The provider returns the live chapters list rather than a copy, so the expand and
        // collapse handlers edit the list in place and then notify the adapter.
        adapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider(){

            @Override
            public List getItems(){
                return chapters;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent , int viewType ){
                // Each of the three _vType values maps to its own item layout. Any other value
                // gets null.
                if(viewType == 0){
                    return ChapterListPageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
                }
                else if(viewType == 1){
                    return ChapterListPageItem2Binding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
                }
                else if(viewType == 2){
                    return ChapterListPageItem3Binding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
                }
                return  null;
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder,int position){
                // The view type is read back from the item's own _vType, so the binding cast below
                // matches the layout created for that type.
                int vType = getItemViewType(position);
                ChapterListBean.ChapterList item = chapters.get(position);
                if(vType == 0){
                    ChapterListPageItemBinding mBinding =(ChapterListPageItemBinding)holder.binding;
                    // qNum is both shown here and later sent by openExercise as the question
                    // count.
                    mBinding.tvTmNum.setText(""+item.qNum);
                    // Chapter numbers are 1-based on screen: _pIdx 0 shows as "第1章 …".
                    mBinding.tvName.setText("第" + (item._pIdx+1) + "章 " + item.chapter );
                    // 根据commonQuestionBankList是否有，显示或隐藏展开图标
                    mBinding.imgSj.setVisibility(item.commonQuestionBankList != null && item.commonQuestionBankList.size() > 0 ? View.VISIBLE : View.INVISIBLE);
                    // 有子项时：已展开则箭头向上，否则箭头向下
                    if(item.commonQuestionBankList != null && !item.commonQuestionBankList.isEmpty()){
                        // A parent counts as expanded when _showNum is positive and equals its
                        // child count. With 3 children, _showNum 3 turns the arrow 180°, and 0
                        // leaves it at 0°.
                        if(item._showNum > 0 && item._showNum == item.commonQuestionBankList.size()){
                            mBinding.imgSj.setRotation(180f);
                        }
                        else{
                            // 未展开，箭头向下
                            mBinding.imgSj.setRotation(0f);
                        }
                    }
                    // position is captured when the row is bound. The rangeChanged calls below
                    // rebind the following rows, so their captured positions stay current after
                    // the insertion or removal. Example: a parent at 0 with 2 children inserts
                    // them at 1 and 2, and its blank row moves from 1 to 3.
                    mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 判断是否有子列表，有则切换 小项 显示/隐藏，无则进入题库练习
                            if(item.commonQuestionBankList != null && !item.commonQuestionBankList.isEmpty()){
                                // 如果该位置已经展开显示子项，则收起并移除后续子项
                                if(item._showNum > 0 && item._showNum == item.commonQuestionBankList.size()){
                                    // 从总列表移除所有子项
                                    chapters.removeAll(item.commonQuestionBankList );
                                    // 更新当前父项的展示数量为0
                                    item._showNum = 0;
                                    // 通知 RecyclerView 移除对应范围的条目（从 position+1 开始）
                                    adapter.notifyItemRangeRemoved(position + 1, item.commonQuestionBankList.size());
                                    // 重新绑定后续项以纠正索引与状态
                                    adapter.notifyItemRangeChanged(position, chapters.size());
                                    // 父项箭头恢复为向下（未展开）
                                    mBinding.imgSj.setRotation(0f);
                                }else{
                                    // 将 子题库列表 插入到当前父项之后
                                    chapters.addAll(position + 1, item.commonQuestionBankList);
                                    // 更新当前父项的展示数量（用于判断是否已展开）
                                    item._showNum = item.commonQuestionBankList.size();
                                    // 通知 RecyclerView 有范围插入（从 position+1 开始）
                                    adapter.notifyItemRangeInserted(position + 1, item.commonQuestionBankList.size());
                                    // 重新绑定后续项
                                    adapter.notifyItemRangeChanged(position, chapters.size());
                                    // 父项箭头向上（显示已展开）
                                    mBinding.imgSj.setRotation(180f);
                                }
                            }else{
                                // A parent with no children goes straight to practice.
                                openExercise(item);
                            }
                        }
                    });

                }
                else if(vType == 1){
                    ChapterListPageItem2Binding mBinding =(ChapterListPageItem2Binding)holder.binding;
                    mBinding.tvTmNum.setText(""+item.qNum);
                    // Concatenation runs left to right, so _pIdx+1 is added as numbers before "."
                    // is appended. _pIdx 1 and _sIdx 0 give "2.1 name".
                    mBinding.tvName.setText(item._pIdx+1+"."+(item._sIdx+1)+" "+item.chapter);
                    mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openExercise(item);
                        }
                    });
                }
                else if(vType == 2){
                    // The blank type-2 row gets no text and no click handler.
                    ChapterListPageItem3Binding mBinding =(ChapterListPageItem3Binding)holder.binding;
                }
            }

            @Override
            public int getItemViewType(int pos) {
                return chapters.get(pos)._vType;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        //----刷新初始化
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // The listener passed to setOnRefreshListener reloads from scratch. The one passed to
        // setOnLoadMoreListener keeps the existing rows.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh passes false, so the list is cleared before new rows are added.
                // Load-more is switched off above, so only this path runs from user gestures here.
                loadChapters(false);
            }
        });
        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadChapters(true);
            }
        });
    }

    private void onBackClick(View v){
        finish();
    }

    public void onViewsReady(){}

    @Override
    public ChapterListPageBinding createBinding() {
        return ChapterListPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // subjectId is read before init and loadChapters because the chapter request sends it.
        // init must run before loadChapters because the success callback uses adapter and binding.
        adjustTopViewMargin();
        if(getIntent() != null){
            subjectId = getIntent().getIntExtra("subjectId",0);
        }
        init();
        onViewsReady();
        // The callback casts the result to Integer, but chargeEnabled is taken from VipUtils'
        // isMember field, not from that value.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback(){
            @Override
            public void onResult(Object t){
                applyCharge((Integer) t);
            }

            private void applyCharge(Integer t){
                chargeEnabled = VipUtils.getInstance().isMember;
            }
        });
        // chargeType keeps its default 0 when no fee config is available.
        VipUtils.getInstance().queryFeeConfig(new SimpleCallback(){
            @Override
            public void onDone(){
                if(VipUtils.getInstance().vipFeeConfig != null){
                    chargeType = VipUtils.getInstance().vipFeeConfig.qTypeCharge4;
                }
            }
        });
        loadChapters(false);
    }

    @Override
    public void onEvent(AdTaskInfo msg){
        super.onEvent(msg);
        Logger.logWarning(logTag,"onEvent >>"+msg.getSource());
        // After a payment-success or 拍拍点-change event, member status is queried again so
        // chargeEnabled follows the new state.
        switch(msg.getSource()){
            case "action_wx_pay_success":
            case "action_change_paipaidian":
            {
                VipUtils.getInstance().queryMemberStatus(new ValueCallback(){
                    @Override
                    public void onResult(Object t){
                        applyCharge((Integer) t);
                    }

                    private void applyCharge(Integer t){
                        chargeEnabled = VipUtils.getInstance().isMember;
                    }
                });
                break;
            }
        }
    }

    public void loadChapters(boolean loadMore){
        // Page arguments are fixed (0, 20, 0, 0) whatever loadMore is. loadMore only decides
        // whether the existing rows are cleared first.
        ApiClient.getInstance().getChapterList(subjectId,praType,0,20,0,0,new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            @Override
            public void onSuccess(String body){
                ChapterListBean data = JsonUtil.fromJson(body,ChapterListBean.class);
                if(data != null && data.code == 200){
                    chapterData = data;
                    if(!loadMore){
                        chapters.clear();
                    }
                    // Parent indexes continue from the last kept row's _pIdx. With an empty list
                    // they start at -1, so the first parent becomes 0.
                    int n_pIndex = -1;
                    if(chapters.size() > 0){
                        n_pIndex = chapters.get(chapters.size() - 1)._pIdx;
                    }
                    List<ChapterListBean.ChapterList> items = new ArrayList<>();
                    if(data.chapterList != null){
                        ChapterListBean.ChapterList item;
                        for(int i = 0;i < data.chapterList.size(); i++){
                            n_pIndex++;
                            item = data.chapterList.get(i);
                            item._vType = 0;
                            item._pIdx = n_pIndex;
                            items.add(item);
                            // Children are labelled here with type 1, their parent's index, their
                            // own index and the parent's name. They stay only in
                            // commonQuestionBankList and are not added to items until the parent
                            // is expanded. Example: two chapters, the first with 2 children, give
                            // items [P0, blank, P1, blank].
                            if(item.commonQuestionBankList != null && !item.commonQuestionBankList.isEmpty()){
                                for(int j = 0;j < item.commonQuestionBankList.size(); j++){
                                    ChapterListBean.ChapterList item2 = item.commonQuestionBankList.get(j);
                                    item2._vType = 1;
                                    item2._pIdx = n_pIndex;
                                    item2._sIdx = j;
                                    item2._pChapter = item.chapter;
                                }
                            }
                            // A fresh blank type-2 row follows every parent.
                            item = new ChapterListBean.ChapterList();
                            item._vType = 2;
                            items.add(item);
                        }
                    }
                    chapters.addAll(items);
                    // The whole list may have been rebuilt, so every row is invalidated instead of
                    // notifying a range.
                    adapter.notifyDataSetChanged();
                    binding.llNo.setVisibility(chapters.size() == 0 ? View.VISIBLE : View.GONE);

                }else{
                    // A null parse or a non-200 code shows the server's resMsg, or 请重试 when it is
                    // empty.
                    ToastUtil.postShort(data == null || TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
                // finishRefresh() and finishLoadMore() run on success, on a non-200 code and on failure
                // alike.
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }

            @Override
            public void onFail(int code,String msg){
                ToastUtil.postShort("请重试");
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }

    public void openExercise(ChapterListBean.ChapterList item){
        // qnum is both the requested question count and the addPageNum stored for the exercise
        // screen.
        int qnum = item.qNum;
        String _chapterName = item.chapter;
        // Child rows send the parent and child names joined by "##", so parent "A" and child "B"
        // send "A##B". Parent rows leave _pChapter unset and send their own name only.
        if(!TextUtils.isEmpty(item._pChapter)){
            _chapterName = item._pChapter+"##"+item.chapter;
        }
        ApiClient.getInstance().getChapterQuestions(subjectId,praType,0,qnum,_chapterName,new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            @Override
            public void onSuccess(String body){
                LianxiBean info = JsonUtil.fromJson(body,LianxiBean.class);
                // An unparsable body is ignored with no message.
                if(info == null){
                    return;
                }
                if(info.code == 200){
                    info.subjectId = subjectId;
                    // The fetched practice data goes into the Global singleton instead of the
                    // Intent. addIndex is reset to 0 and addPageNum set to the requested count
                    // before the next screen starts.
                    Global.ins().mLianxiData = info;
                    Global.ins().mLianxiData.addIndex = 0;
                    Global.ins().mLianxiData.addPageNum = qnum;
                    // Global's mIsPad flag chooses between the pad and phone exercise screens.
                    // Both receive only praType.
                    if(Global.ins().mIsPad){
                        Intent intent = new Intent(activity,PadExerciseActivity.class);
                        intent.putExtra("praType",praType);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(activity,ExerciseActivity.class);
                        intent.putExtra("praType",praType);
                        startActivity(intent);
                    }
                }else{
                    ToastUtil.postShort(TextUtils.isEmpty(info.resMsg) ? "请重试" : info.resMsg);
                }
            }

            @Override
            public void onFail(int code,String msg){
                ToastUtil.postShort("请重试");
            }
        });
    }
}
