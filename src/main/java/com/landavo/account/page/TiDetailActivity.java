/*
 * Shows one question with its options, answer, explanation, error rate and picture, plus the
 * subject it belongs to, and lets the user toggle whether the question is collected. The question
 * comes either as a serialized extra or, when only a bankId is passed, from a server fetch.
 * bindQuestion and loadSubjects both return early while question is null, so onCreate calls them
 * once up front and loadQuestion calls them again after the fetch. Collecting flips the local
 * collectType after a successful call and redraws the whole question through bindQuestion.
 */
package com.landavo.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.TiDetailTmBean;
import com.landavo.account.data.TiDetailTzBean;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.ActivityTidetalBinding;
import com.landavo.account.databinding.ActivityTidetalItemBinding;
import com.landavo.account.databinding.FragmentATzItemBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import app.dialog.ImagePreviewDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.HtmlTextView;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ResponseCallback;

public class TiDetailActivity extends BaseActivity<ActivityTidetalBinding> {
    public TmBean question;
    /**
     * A value of -1 means no bank id was passed, which disables the fallback fetch in onCreate.
     */
    public int bankId = -1;
    /**
     * These defaults are replaced in onCreate with pixel values converted from 50, 18 and 20 dp,
     * and are passed as margins to HtmlTextView.showHtml.
     */
    public int questionMargin = 10,optionMargin = 10,explainMargin = 10;
    private void onPicClick(View v){
        if(question==null)return;
        if(!TextUtils.isEmpty(question.pic)){
            ImagePreviewDialog.showPreview(activity,question.pic);
        }
    }
    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        questionMargin = DensityUtils.dp2px(context,50);
        optionMargin = DensityUtils.dp2px(context,18);
        explainMargin = DensityUtils.dp2px(context,20);
        // Both extras are optional: "data" holds a serialized TmBean, and "bankId" defaults to -1.
        if(getIntent()!=null){
            question = (TmBean)getIntent().getSerializableExtra("data");
            bankId = getIntent().getIntExtra("bankId",-1);
        }
        init();
        bindQuestion();
        loadSubjects();
        // The server fetch is used only when no question was passed in and a bank id is present.
        if(question==null&&bankId!=-1){
            loadQuestion();
        }
    }

    @Override
    public ActivityTidetalBinding createBinding() {
        return ActivityTidetalBinding.inflate(getLayoutInflater());
    }
    public RecycleOneItemAdapter adapter;
    /**
     * Holds at most one entry, because loadSubjects replaces the contents with the single
     * questionSubject from the response.
     */
    public List<TiDetailTzBean.QuestionSubjectBean> subjectList = new ArrayList<>();

    public void init(){
        binding.pageTopview.pageTitle.setText("搜索结果");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        // The picture tap opens a preview only once a question with a non-empty pic has been set.
        binding.imgPic.setOnClickListener(this::onPicClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return subjectList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH viewHolder, int position) {

                FragmentATzItemBinding sub = (FragmentATzItemBinding) viewHolder.binding;
                TiDetailTzBean.QuestionSubjectBean data = subjectList.get(position);
                sub.tvName.setText(data.subjectName);
                sub.imgType.setImageResource(R.mipmap.icon_tz_collectimg);
                // The formatted date has its dashes replaced with slashes, e.g. a result of
                // "2020-01-02" would be shown as "2020/01/02".
                sub.tvTime.setText(AppUtils.formatDateTime(data.updateTime).replaceAll("-","/"));
                sub.imgShare.setVisibility(View.GONE);
                sub.imgMore.setVisibility(View.GONE);
                sub.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (MainActivity.checkGuestLogin(activity))
                            return;
                        // The row opens the topic page using the current question's subjectId, not
                        // a field of the bound row. It does nothing while question is null.
                        if(question!=null){
                            TopicInfoAct.launcher.start(activity,question.subjectId);
                        }
                    }
                });
            }

            @Override
            public FragmentATzItemBinding createBinding(ViewGroup parent) {
                return FragmentATzItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }
    /**
     * Fetches the subject that the current question belongs to and shows it as the only row of the
     * list.
     */
    public void loadSubjects(){
        if(question==null)return;
        ApiClient.getInstance().getQuestionSubject(question.subjectId,new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TiDetailTzBean res = JsonUtil.fromJson(data,TiDetailTzBean.class);
                if(res==null)return;
                if(res.code==200){
                    // The old row is kept when the response has no questionSubject or a non-200
                    // code, though the adapter is still refreshed.
                    if(res.questionSubject!=null){
                        subjectList.clear();
                        subjectList.add(res.questionSubject);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Fetches the question by bankId. On a 200 code it stores the question, then redraws and loads
     * the subject for it. A non-200 code leaves question null, so those two calls return at once.
     * Failures are silent.
     */
    public void loadQuestion(){
        ApiClient.getInstance().getQuestionBank(bankId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                TiDetailTmBean res = JsonUtil.fromJson(data,TiDetailTmBean.class);
                if(res==null)return;
                if(res.code==200){
                    question = res.commonQuestionBank;
                }
                bindQuestion();
                loadSubjects();
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
    /**
     * Joins the non-empty explain1 to explain5 fields with newlines, in field order. A newline is
     * added before each later part even when explain1 is empty, e.g. only explain2 "b" gives
     * "\nb".
     */
    public String buildExplainText(TmBean item){
        StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(item.explain1)){
            sb.append(item.explain1);
        }
        if(!TextUtils.isEmpty(item.explain2)){
            sb.append("\n").append(item.explain2);
        }
        if(!TextUtils.isEmpty(item.explain3)){
            sb.append("\n").append(item.explain3);
        }
        if(!TextUtils.isEmpty(item.explain4)){
            sb.append("\n").append(item.explain4);
        }
        if(!TextUtils.isEmpty(item.explain5)){
            sb.append("\n").append(item.explain5);
        }
        return sb.toString();
    }

    /**
     * Collects the non-empty option1 to option8 fields in order and shows one row per option
     * inside container. Existing rows are reused by index, so calling this again, e.g. after
     * toggleCollect, does not add duplicate rows.
     */
    public void fillOptions(LinearLayout container,TmBean item){
        List<String> options = new ArrayList<>();
        if(!TextUtils.isEmpty(item.option1))options.add(item.option1);
        if(!TextUtils.isEmpty(item.option2))options.add(item.option2);
        if(!TextUtils.isEmpty(item.option3))options.add(item.option3);
        if(!TextUtils.isEmpty(item.option4))options.add(item.option4);
        if(!TextUtils.isEmpty(item.option5))options.add(item.option5);
        if(!TextUtils.isEmpty(item.option6))options.add(item.option6);
        if(!TextUtils.isEmpty(item.option7))options.add(item.option7);
        if(!TextUtils.isEmpty(item.option8))options.add(item.option8);
        // reuse existing option rows and create missing ones
        for(int i=0;i<options.size();i++){
            // ViewGroup.getChildAt returns null past the last child, which is the signal to
            // inflate a new row.
            View view = container.getChildAt(i);
            ActivityTidetalItemBinding sub;
            if(view==null){
                sub = ActivityTidetalItemBinding.inflate(getLayoutInflater());
                view = sub.getRoot();
                // The row's binding is stored as its tag, so later calls can get the binding back
                // from the reused view.
                view.setTag(sub);
                container.addView(view);
            }else {
                sub = (ActivityTidetalItemBinding)view.getTag();
            }
            view.setVisibility(View.VISIBLE);
            String option = options.get(i);
            HtmlTextView.showHtml(activity,context,sub.tvSelect,options.get(i),0,optionMargin);
            // An option counts as correct when its first character appears anywhere in answer,
            // e.g. an option starting with "B" against answer "AB" gets the right-answer icon. The
            // substring is in range because empty options were filtered out.
            if(item.answer.contains(option.substring(0,1))){//正确
                sub.img.setImageResource(R.mipmap.ti_daan_right);
            }else {//错误
                sub.img.setImageResource(R.mipmap.ti_daan_cuo);
            }
        }
        // Rows left over from a question with more options are hidden rather than removed, so they
        // can be reused later.
        for(int i=options.size();i<container.getChildCount();i++){
            View view = container.getChildAt(i);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws every part of the question view from the current question; it is a no-op while
     * question is null.
     */
    public void bindQuestion(){
        if(question==null)return;
        HtmlTextView.showHtml(activity,context,binding.tvTm1,question.question,questionMargin,optionMargin);
        HtmlTextView.showHtml(activity,context, binding.tvDaan,question.answer,0,explainMargin);
        // errorRate is scaled by 100 before formatting, e.g. 0.25 is passed on as 25 and followed
        // by a percent sign.
        binding.tvRate.setText("错误率："+ AppUtils.formatDecimal(question.errorRate*100)+"%");
        // The type label is set only when qType is inside QUESTTYPE; otherwise the text view keeps
        // whatever it showed before.
        if(Consant.QUESTTYPE.length>question.qType){
            binding.tvTmType.setText(Consant.QUESTTYPE[question.qType]);
        }
        HtmlTextView.showHtml(activity,context, binding.tvExplain,buildExplainText(question),0,explainMargin);
        // With an empty pic, no image is loaded, and imgPic keeps its previous content.
        if(!TextUtils.isEmpty(question.pic)){
            ImageLoader.loadRounded(question.pic,binding.imgPic);
        }
        fillOptions(binding.llContent,question);

        // A collectType of 1 means collected: the icon is selected, and the label offers to cancel
        // the collection.
        binding.imgCollect.setSelected(question.collectType==1);
        binding.tvCollect.setText(question.collectType==1?"取消收藏":"收藏题目");
    }

    /**
     * Sends the same collectQuestion request whether the question is being collected or
     * un-collected. The local state changes only after a 200 response, and a failure leaves the
     * view unchanged with no message.
     */
    public void toggleCollect(){
        if(question==null)return;
        ApiClient.getInstance().collectQuestion(question.id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult res = JsonUtil.fromJson(data,ResponseResult.class);
                if(res==null)return;
                if(res.code==200){
                    // Flips collectType locally instead of refetching, then shows a toast that
                    // matches the new state.
                    if(question.collectType==1){
                        question.collectType = 0;
                        ToastUtil.postShort("取消收藏成功");
                    }
                    else {
                        question.collectType = 1;
                        ToastUtil.postShort("收藏成功");
                    }
                    // Redraws the whole question so the collect icon and label pick up the new
                    // collectType. fillOptions reuses the existing rows, so no rows are
                    // duplicated.
                    bindQuestion();
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
