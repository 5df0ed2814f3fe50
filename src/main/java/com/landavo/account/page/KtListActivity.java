/*
 * Shows a paged list of topics, each drawn as a header row and a footer row, and loads a topic's
 * questions page by page into the rows between them. Every row lives in the flat items list, which
 * the adapter reads directly, and each row's _viewType picks its layout: 0 is a header, 1 is a
 * question and 2 is a footer. loadTopicPage fills the list and is driven by pull-to-refresh and
 * load-more. loadQuestionPage is started by a header tap or a footer tap. Deletes go from
 * showDeleteDialog to deleteQuestion, which edits rows and counters in place only after the server
 * answers with code 200.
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
import com.landavo.account.data.KtBean;
import com.landavo.account.data.KtListBean;
import com.landavo.account.data.KtTzBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.KtBotItemBinding;
import com.landavo.account.databinding.KtCenterItemBinding;
import com.landavo.account.databinding.KtPageBinding;
import com.landavo.account.databinding.KtTopItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class KtListActivity extends BaseActivity<KtPageBinding> {

    /**
     * Zero-based page of topics last requested. It is reset to 0 on refresh, raised before a
     * load-more and lowered again when that load fails.
     */
    public int pageIndex=0;
    /**
     * Flat row list shared with the adapter through getItems. Any change to it must be followed by
     * a matching adapter notify call.
     */
    public List<KtBean> items=new ArrayList<>();
    /**
     * The 10 is replaced in onCreate by 18dp in pixels before the first load, and is passed to
     * HtmlTextView.showHtml for question rows.
     */
    public int minHeight=10;
    public RecycleMultiItemAdapter adapter;

    @Override
    public KtPageBinding createBinding() {
        return KtPageBinding.inflate(getLayoutInflater());
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        // This runs before init and the first load, so question rows are never bound with the
        // placeholder value.
        minHeight= DensityUtils.dpToPx(context,18);

        init();
        onPostInit();

        // false resets pageIndex to 0, so the list is replaced rather than appended.
        loadTopicPage(false);
    }

    /**
     * Empty hook that runs after init and before the first topic request.
     */
    public void onPostInit(){

    }
    public void init(){
        binding.pageTopview.pageTitle.setText("我的斩题");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List getItems() {
                return items;
            }

            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                if(viewType==0){
                    return KtTopItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                }else if(viewType==1){
                    return KtCenterItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
                }else{
                    return KtBotItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }
            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int pos) {
                // The view type is read back from the bean itself, so header, question and footer
                // rows must always carry the matching _viewType.
                KtBean bean=(KtBean) getItems().get(pos);
                int type=getItemViewType(pos);
                if(type==0){
                    KtTopItemBinding headBinding=(KtTopItemBinding)holder.binding;

                    TmBean itemVal=bean.mData;

                    if(itemVal!=null){
                        headBinding.tvName.setText(itemVal.subjectName+"("+itemVal.count+")");
                        headBinding.tvTime.setText(""+ AppUtils.formatChineseDateTime(itemVal.updateTime));
                        // The arrow is flipped while the header's _showNum is above 0, meaning
                        // questions are open under it. Only the header-tap path and deleteQuestion
                        // change that counter; footer loads do not.
                        headBinding.imgSx.setRotation(bean._showNum>0?180:0);
                    }

                    // These lambdas capture pos at bind time. That is why every structural change
                    // below also calls notifyItemRangeChanged up to the end of the list: it
                    // rebinds the shifted rows so their captured positions are current again.
                    headBinding.imgDel.setOnClickListener(v->onDeleteTopicClick(itemVal,pos,v));
                    headBinding.tvName.setOnClickListener(v->onTopicInfoClick(itemVal,v));
                    headBinding.getRoot().setOnClickListener(v->onToggleTopic(itemVal,bean,pos,v));

                }else if(type==1){
                    KtCenterItemBinding presetBinding=(KtCenterItemBinding)holder.binding;

                    TmBean itemVal=bean.mData;

                    if(itemVal!=null){
                        HtmlTextView.showHtml(null, context,presetBinding.tvquestion,itemVal.question,0,minHeight);

                        presetBinding.tvTime.setText(AppUtils.formatChineseDateTime(itemVal.updateTime));
                    }

                    presetBinding.imgDel.setOnClickListener(v->onDeleteQuestionClick(itemVal,pos,v));


                    presetBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A question row without data is ignored.
                            if(itemVal==null){
                                return;
                            }
                            Intent intent=new Intent(activity,TiDetailActivity.class);
                            // The question's qId is sent under the key bankId.
                            intent.putExtra("bankId",itemVal.qId);
                            startActivity(intent);
                        }
                    });



                }else{
                    KtBotItemBinding botBinding=(KtBotItemBinding)holder.binding;


                    // Example: with count 25 and _showNum 25, the footer shows the collapse label.
                    // With _showNum 10 and _haveMore true, it shows the expand label. With
                    // _showNum 0, it is hidden unless _haveMore is already false.
                    if(!bean._haveMore||(bean.mData!=null&&bean._showNum==bean.mData.count)){
                        botBinding.collapseView.setVisibility(View.VISIBLE);
                        botBinding.tv.setText("收起列表");
                        botBinding.img.setRotation(180);
                    }else{
                        botBinding.collapseView.setVisibility((bean._showNum>0&&bean._haveMore)?View.VISIBLE:View.GONE);
                        botBinding.tv.setText("展开更多");
                        botBinding.img.setRotation(0);
                    }

                    botBinding.getRoot().setOnClickListener(v->onToggleExpand(bean,pos,v));
                }
            }

            @Override
            public int getItemViewType(int position) {
                return items.get(position)._viewType;
            }

            private void onDeleteTopicClick(TmBean itemVal,int pos,View c){
                if(itemVal==null){
                    return;
                }
                // -1 marks the id that is not used; deleteQuestion branches on whichever id is
                // above -1.
                showDeleteDialog(itemVal.subjectId,-1,pos);
            }

            private void onDeleteQuestionClick(TmBean itemVal,int pos,View c){
                if(itemVal==null){
                    return;
                }
                showDeleteDialog(-1,itemVal.id,pos);
            }

            private void onToggleExpand(KtBean pageRow,int pos,View c){
                // 还有未展开的题目时加载下一页，否则收起
                if(pageRow._haveMore&&(pageRow.mData==null||pageRow._showNum!=pageRow.mData.count)){
                    // A footer with _showNum 0 is hidden by bindItem, so this case only stops a
                    // tap that arrives before anything is loaded.
                    if(pageRow._showNum>0){
                        loadQuestionPage(pageRow,pos,false);
                    }
                    return;
                }

                // Collapse from the footer: walk up from the row above it, collecting question
                // rows until the header is reached.
                List<KtBean> delItems=new ArrayList<>();
                int startPos=-1;
                int index=pos-1;
                for(;index>=0;index--){
                    KtBean front=items.get(index);
                    // 是否为题干行
                    if(front._viewType==0){
                        // 重置展开数量统计
                        front._showNum=0;
                        startPos=index;
                        break;
                    }else{
                        // 删除子节点
                        delItems.add(items.get(index));
                    }
                }
                // Rows are removed only if the collected count equals the footer's _showNum.
                // Example: header at 4, three questions at 5 to 7 and footer at 8 give startPos 4,
                // and rows 5 to 7 are removed.
                if(delItems.size()>0&&startPos>-1&&delItems.size()==pageRow._showNum){
                    int rangeLength=delItems.size();
                    items.removeAll(delItems);

                    pageRow._showNum=0;
                    pageRow._begainIdx=0;
                    // After a collapse, the footer offers loading again whenever the topic has any
                    // questions.
                    pageRow._haveMore=pageRow.mData.count>0?true:false;


                    // This is reported from startPos + 1 because the header itself stays in the
                    // list.
                    adapter.notifyItemRangeRemoved(startPos+1,rangeLength);

                    adapter.notifyItemRangeChanged(startPos,items.size());
                }
            }

            private void onTopicInfoClick(TmBean itemVal,View c){
                if(itemVal==null){
                    return;
                }
                TopicInfoAct.launcher.start(activity,itemVal.subjectId);
            }

            // A header tap collapses the open questions when _showNum is above 0. Otherwise it
            // requests the first page.
            private void onToggleTopic(TmBean itemVal,KtBean ktItem,int pos,View c){
                if(itemVal==null){
                    return;
                }

                List<KtBean> delItems=new ArrayList<>();
                int index=pos+1;
                // The walk stops at the footer, so only question rows from this topic are
                // collected.
                if(ktItem._showNum>0) {
                    for (; index < items.size(); index++) {
                        KtBean front = items.get(index);
                        // 是否为分页行
                        if (front._viewType == 2) {
                            // 展开数量置空
                            front._showNum = 0;
                            // 重置索引
                            front._begainIdx = 0;
                            // 是否还有更多题目
                            front._haveMore = front.mData.count > 0;

                            break;
                        } else {
                            delItems.add(items.get(index));
                        }
                    }
                    if(delItems.size()>0){
                        // The removed rows start right after the header at pos.
                        int startIndex=pos+1;
                        int rangeLength=delItems.size();
                        items.removeAll(delItems);

                        ktItem._showNum=0;
                        ktItem._begainIdx=0;
                        // The header's counters are reset the same way as the footer's, so the
                        // next tap starts again from page 0.
                        ktItem._haveMore=ktItem.mData.count>0?true:false;

                        adapter.notifyItemRangeRemoved(startIndex,rangeLength);

                        adapter.notifyItemRangeChanged(pos,items.size());
                    }

                    return;
                }

                // isNew true tells loadQuestionPage that pos is the header row, not the footer.
                loadQuestionPage(ktItem,pos,true);
            }
        });
        binding.recyclerView.setAdapter(adapter);


        // The listener passed to setOnRefreshListener reloads from page 0. The one passed to
        // setOnLoadMoreListener appends the next page.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshla) {
                loadTopicPage(false);
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadTopicPage(true);
            }
        });
    }

    /**
     * Requests the page at ktItem._begainIdx, _pageNum rows long, for the topic's subjectId. When
     * isNew is true, ktItem is the header at pos; when it is false, ktItem is the footer at pos.
     * The result is added to items only after a code 200 with a list.
     */
    public final void loadQuestionPage(KtBean ktItem,int pos,boolean isNew){
        if(ktItem==null||ktItem.mData==null){
            return;
        }

        ApiClient.getInstance().getQuestionList(ktItem._begainIdx,ktItem._pageNum,ktItem.mData.subjectId,new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            public void onSuccess(String message){
                KtTzBean res=JsonUtil.fromJson(message,KtTzBean.class);
                if(res==null){
                    return;
                }

                // On any other code, a null list or onFail, the rows stay as they were, so the
                // same page can be asked for again.
                if(res.code==200&&res.questionBankPassList!=null){
                    List<KtBean> addItems=new ArrayList<>();

                    for(int j=0;j<res.questionBankPassList.size();j++){
                        KtBean newAddData=new KtBean();
                        newAddData._viewType=1;
                        newAddData.mData=res.questionBankPassList.get(j);
                        addItems.add(newAddData);
                    }

                    if(isNew){
                        // Scan forward from the header to its footer. The footer holds the paging
                        // state used by later footer taps.
                        int nowIndex=pos;
                        for(;nowIndex<items.size();nowIndex++){
                            KtBean front = items.get(nowIndex);
                            // 是否为分页行
                            if(front._viewType==2){
                                // _begainIdx counts pages, not rows: each successful load adds 1,
                                // so the next footer tap asks for the following page.
                                front._begainIdx++;
                                front._showNum+=addItems.size();
                                // 是否还有更多题目
                                front._haveMore=ktItem._showNum<ktItem.mData.count
                                        &&res.questionBankPassList.size()>=ktItem._pageNum
                                        ?true
                                        :false;

                                break;
                            }
                        }

                        // New rows go directly after the header and so sit before any rows already
                        // loaded and before the footer.
                        items.addAll(pos+1,addItems);
                        ktItem._showNum+=addItems.size();
                        adapter.notifyItemRangeInserted(pos+1,addItems.size());

                        // This rebinds everything from the header down, so the header arrow and
                        // the footer label pick up the new counts.
                        adapter.notifyItemRangeChanged(pos,items.size());
                    }else{
                        // Inserting at the footer's own position pushes the footer down, so the
                        // new rows follow the ones already shown.
                        items.addAll(pos,addItems);
                        ktItem._begainIdx++;
                        ktItem._showNum+=addItems.size();
                        // 是否还有更多题目
                        ktItem._haveMore=ktItem._showNum<ktItem.mData.count
                                &&res.questionBankPassList.size()>=ktItem._pageNum
                                ?true
                                :false;

                        adapter.notifyItemRangeInserted(pos,addItems.size());
                        adapter.notifyItemRangeChanged(pos,items.size());
                    }
                }
            }
            public void onFail(int code,String error){

            }
        });
    }

    /**
     * nextPage true appends the following page of topics; false reloads from page 0 and replaces
     * all rows once the reply arrives.
     */
    public final void loadTopicPage(boolean nextPage){
        if(nextPage){
            // pageIndex changes before the request and is restored if the load-more fails.
            pageIndex++;
        }else{
            pageIndex=0;
        }
        // Topics are requested 20 per page.
        ApiClient.getInstance().getTopicPage(pageIndex,20,new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            public void onSuccess(String message){
                KtListBean res=JsonUtil.fromJson(message,KtListBean.class);
                if(res==null){
                    if(nextPage){
                        pageIndex--;
                    }
                    // Both indicators are finished because this reply may belong to either a
                    // refresh or a load-more.
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();
                    binding.llNo.setVisibility(items.size()==0?View.VISIBLE:View.GONE);
                    return;
                }

                if(res.code==200){
                    // Only an empty list marks the end of the data. A null list adds nothing and
                    // does not set the no-more state.
                    if(res.questionBankPassList!=null&&res.questionBankPassList.size()==0){
                        binding.rechargeDetailsSmart.finishLoadMoreWithNoMoreData();
                    }

                    if(!nextPage){
                        // The old rows are cleared only after a successful reply, so a failed
                        // refresh leaves the list as it was.
                        items.clear();
                    }

                    
                    if(res.questionBankPassList!=null){
                        for(int i=0;i<res.questionBankPassList.size();i++){
                            TmBean item=res.questionBankPassList.get(i);

                            // 标题行
                            KtBean titleData=new KtBean();
                            titleData._viewType=0;
                            // The header and the footer share this same TmBean object. That is why
                            // count changes made through the footer in deleteQuestion also show in
                            // the header's title.
                            titleData.mData=item;
                            titleData._showNum=0;
                            items.add(titleData);

                            // 分页行
                            KtBean pageData=new KtBean();
                            // 是否还有更多题
                            pageData._haveMore=titleData._showNum<item.count;
                            pageData._viewType=2;
                            pageData._showNum=0;
                            pageData.mData=item;

                            items.add(pageData);
                        }
                    }

                    // A full refresh is used because rows may have been cleared or appended.
                    adapter.notifyDataSetChanged();
                }else if(nextPage){
                    pageIndex--;
                }
            
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
                binding.llNo.setVisibility(items.size()==0?View.VISIBLE:View.GONE);
            }
            // The empty-state view is not updated on failure, so it keeps its last visibility.
            public void onFail(int code,String error){
                if(nextPage){
                    pageIndex--;
                }
                binding.rechargeDetailsSmart.finishRefresh();
                binding.rechargeDetailsSmart.finishLoadMore();
            }
        });
    }


    private void onBackClick(View c){
        finish();
    }


    /**
     * 取消斩题
     * @param subjectId 科目id -1-按指定问题删除
     * @param questionId 问题id
     * @param pos 位置
     */
    public void deleteQuestion(int subjectId,int questionId,int pos){
        // The row object is held rather than its position, because rows may shift before the reply
        // arrives.
        KtBean bean=items.get(pos);
        if(bean==null||bean.mData==null){
            return;
        }

        ApiClient.getInstance().deleteQuestion(subjectId,questionId,new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            public void onSuccess(String message){
                ResponseResult res=JsonUtil.fromJson(message,ResponseResult.class);
                if(res==null){
                    return;
                }
                // Looks up the row again by object to get its current position. If it has been
                // removed in the meantime, nothing is done.
                int pos=items.indexOf(bean);
                if(pos<0){
                    return;
                }

                if(res.code==200){

                    // 删除指定题目
                    if(questionId>-1){
                        KtBean topItem=null;
                        int index=pos-1;
                        for(;index>=0;index--){
                            KtBean front=items.get(index);
                            if(front._viewType==0){
                                topItem=items.get(index);
                                break;
                            }
                        }

                        // When this is the topic's last question, the header, the question and the
                        // footer are removed together. Example: header 6, question 7 and footer 8
                        // remove rows 6 to 8. This relies on the question sitting directly between
                        // them.
                        if(topItem!=null&&topItem.mData.count==1){
                            List<KtBean> delItems=new ArrayList<>();

                            for(int i=pos-1;i<=pos+1;i++){
                                delItems.add(items.get(i));
                            }
                            int rangeLength=delItems.size();
                            items.removeAll(delItems);

                            adapter.notifyItemRangeRemoved(pos-1,rangeLength);
                            adapter.notifyItemRangeChanged(pos-1,items.size());
                        }else{
                            index=pos;
                            for(index=index+1;index<items.size();index++){
                                KtBean front=items.get(index);
                                // 是否为分页行
                                if(front._viewType==2){
                                    // The footer's shown count drops by one and is copied to the
                                    // header, so the header arrow resets when nothing is left
                                    // open.
                                    front._showNum-=1;
                                    if(topItem!=null){
                                        topItem._showNum=front._showNum;
                                    }
                                    if(front._showNum==0){
                                        // Once no questions are shown, paging restarts from page
                                        // 0.
                                        front._begainIdx=0;
                                    }

                                    // The footer and the header share this TmBean, so the header's
                                    // count falls as well.
                                    front.mData.count--;

                                    // 是否还有更多题
                                    front._haveMore=front._showNum<front.mData.count;

                                    break;
                                }
                            }

                            // Rebinding starts at the header so its updated count and arrow are
                            // shown.
                            int startPos=pos;
                            index=pos-1;
                            for(;index>=0;index--){
                                KtBean front=items.get(index);
                                if(front._viewType==0){
                                    startPos=index;
                                    break;
                                }
                            }

                            items.remove(pos);
                            adapter.notifyItemRemoved(pos);
                            adapter.notifyItemRangeChanged(startPos,items.size());
                        }
                    }else if(subjectId>-1){
                        // Topic delete: pos is the header. Rows are collected from it down to and
                        // including the footer, which removes the whole topic block.
                        List<KtBean> delItems=new ArrayList<>();
                        int index=pos;
                        for(;index<items.size();index++){
                            KtBean front=items.get(index);
                            delItems.add(front);
                            if(front._viewType==2){
                                break;
                            }
                        }

                        int rangeLength=delItems.size();
                        items.removeAll(delItems);

                        adapter.notifyItemRangeRemoved(pos,rangeLength);
                        adapter.notifyItemRangeChanged(pos,items.size());

                    }
                }else{
                    // Shows the server's message, or a generic retry prompt when that message is
                    // empty.
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg)?"请重试":res.resMsg);
                }
            }
            public void onFail(int code,String error){
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * A subjectId above -1 means the whole topic is being deleted and chooses the group wording.
     * Otherwise a single question is deleted.
     */
    public void showDeleteDialog(int subjectId,int questionId,int pos){
        final CommonMsgDialog confirmDialog = new CommonMsgDialog(context,R.style.mydialog);

        confirmDialog.setOwnerActivity(activity);
        confirmDialog.setContent(subjectId>-1?"\n取消该题组所有斩题\n":"\n取消斩题\n");
        confirmDialog.setCancelText("取消");
        confirmDialog.setConfirmText("确认");
        confirmDialog.setTitle("提示");
        confirmDialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // pos is the position captured at bind time. deleteQuestion only uses it to find
                // the row, then locates it again after the reply arrives.
                deleteQuestion(subjectId,questionId,pos);
            }

            @Override
            public void onCancel() {

            }
        });
        confirmDialog.show();
    }
}
