package com.landavo.account.page;

import android.content.Intent;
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

import app.dialog.CommonMsgDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClassHelper;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.landavo.account.MainActivity;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassTzListBean;
import com.landavo.account.data.TzDataBean;
import com.landavo.account.databinding.ClassTzmanageItemBinding;
import com.landavo.account.databinding.ClassTzmanagePageBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Manages the topic groups of one class. tzList is what the adapter shows. allTzList is the full
 * set that the search box filters, and both are refilled from ClassHelper.subjectList on every
 * load.
 */
public class ClassTzManageActivity extends BaseActivity<ClassTzmanagePageBinding> {

    public RecycleOneItemAdapter adapter;
    public List<TzDataBean> tzList = new ArrayList<>();
    public List<TzDataBean> allTzList = new ArrayList<>();
    public int classId = -1;
    public ClassInfoBean classInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // The extras are read before init because init uses classInfo to decide whether to show
        // "全部移除". classInfo may be null, and then that button stays hidden.
        if(getIntent()!=null){
            classId = getIntent().getIntExtra("id",-1);
            classInfo = (ClassInfoBean) getIntent().getSerializableExtra("data");
        }
        init();
        showAddButton();
        loadTzList();

    }

    @Override
    public ClassTzmanagePageBinding createBinding() {
        return ClassTzmanagePageBinding.inflate(getLayoutInflater());
    }

    public void init(){
        binding.pageTopview.pageTitle.setText("题组管理");
        binding.pageTopview.pageTitleRight.setVisibility(classInfo!=null &&classInfo.isMember == 0?View.VISIBLE:View.GONE);
        binding.pageTopview.pageTitleRight.setText("全部移除");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.pageTopview.pageTitleRight.setOnClickListener(this::onRemoveAllClick);

        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering is a case-sensitive substring match on subjectName. tzList is replaced
                // by a new list, which the adapter still sees because getItems reads the field.
                // Empty text restores the full set.
                if(!TextUtils.isEmpty(editable.toString())) {
                    tzList.clear();
                    tzList = matchingSubjects(editable.toString());
                    adapter.notifyDataSetChanged();
                }else{
                    tzList.clear();
                    tzList.addAll(allTzList);
                    adapter.notifyDataSetChanged();
                }

            }

        });

        binding.tvAddTz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens PageMeTz with type 1 and this class id. The list here reloads when the
                // "action_class_addtz" event arrives in onEvent.
                Intent intent = new Intent(ClassTzManageActivity.this.context, PageMeTz.class);
                intent.putExtra("type",1);
                intent.putExtra("id",classId);
                startActivity(intent);
            }
        });

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL,false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        this.adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {

            @Override
            public List<?> getItems() {
                return tzList;
            }

            @Override
            public ClassTzmanageItemBinding createBinding(ViewGroup parent) {
                return ClassTzmanageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ClassTzmanageItemBinding cell = (ClassTzmanageItemBinding) holder.binding;
                TzDataBean data = tzList.get(position);
                cell.tvName.setText(data.subjectName);

                String createBy = data.userName;
                // Only the first 6 characters of the creator name are kept, so "abcdefgh" becomes
                // "abcdef".
                if(!TextUtils.isEmpty(createBy) && createBy.length()>6){
                    createBy = createBy.substring(0,6);
                }

                // Dashes become slashes and the first two characters are dropped. If the formatted
                // value starts with a four-digit year, only the last two digits of the year
                // remain.
                String createdTime = AppUtils.formatDateMinute(data.createTime).replaceAll("-","/");
                if(!TextUtils.isEmpty(createdTime) && createdTime.length()>2){
                    createdTime = createdTime.substring(2);
                }

                cell.tvTime.setText("ID:"+data.invitationCode+" "+
                        createBy+" "+createdTime);

                if(data.source == 0){
                    cell.imgType.setImageResource(R.mipmap.home2_tz_icon);
                }else{
                    ImageLoader.loadRounded(data.headImg,cell.imgType);
                }

                // Every view's visibility is reset on each bind because rows are reused. Only rows
                // with status "2" then show the apply label, hide delete, and show either the
                // approve/refuse buttons (when isMemberVisible is true) or the state text.
                cell.llDel.setVisibility(ClassHelper.getInstance().canUpload(classInfo,data)?View.VISIBLE:View.GONE);
                cell.tvApplyState.setVisibility(View.GONE);
                cell.llBtns.setVisibility(View.GONE);
                cell.tvApply.setVisibility(View.GONE);
                if(TextUtils.equals(data.status,"2")){
                    cell.tvApply.setVisibility(View.VISIBLE);

                    cell.llDel.setVisibility(View.GONE);
                    boolean isAdmin = ClassHelper.getInstance().isMemberVisible(classInfo,data);
                    cell.llBtns.setVisibility(isAdmin?View.VISIBLE:View.GONE);
                    cell.tvApplyState.setVisibility(isAdmin?View.GONE:View.VISIBLE);
                }

                // These listeners capture the position as it was at bind time. Later removals rely
                // on notifyItemRangeChanged to rebind rows with their new positions.
                cell.tvRefuse.setOnClickListener(v -> refuseTz(data, position, v));
                cell.tvAgree.setOnClickListener(v -> agreeTz(data, position, v));
                cell.llDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemoveDialog(position);
                    }
                });
                cell.imgType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On the icon, source 1 opens the poster's home page and any other source
                        // opens the topic detail.
                        if(data.source == 1){
                            Intent intent = new Intent(activity,PagePersonHome.class);
                            intent.putExtra("userId",data.onlyId);
                            startActivity(intent);
                        }else{
                            TopicInfoAct.launcher.start(activity,data.subjectId);
                        }
                    }
                });
                cell.getRoot().setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Guests are stopped here before the topic detail opens.
                        if (MainActivity.checkGuestLogin(activity)) {
                            return;
                        }
                        TopicInfoAct.launcher.start(activity,data.subjectId);

                    }
                });

            }

            // Approve sends audit status 0 and refuse sends 1.
            private void agreeTz(TzDataBean data, int position, View v) {

                updateTzStatus(data,position,0);
            }

            private void refuseTz(TzDataBean data, int position, View v) {
                updateTzStatus(data,position,1);
            }

        });


        binding.recyclerView.setAdapter(adapter);

        binding.rechargeDetailsSmart.setEnableLoadMore(false);

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTzList();
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    private void onRemoveAllClick(View v) {
        // Position -1 is the marker for removing every group, and both the dialog and removeTz
        // depend on it.
        showRemoveDialog(-1);
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);

        switch (event.getSource()) {
            case "action_class_addtz":{
                loadTzList();
            }
            break;
        }
    }

    /** The subjects whose name contains keyword, as a new list. */
    public List<TzDataBean> matchingSubjects(String keyword) {
        return allTzList.stream().filter(new Predicate<TzDataBean>() {
            @Override
            public boolean test(TzDataBean tzDataBean) {
                return tzDataBean.subjectName.contains(keyword);
            }
        }).collect(Collectors.toList());
    }

    public void loadTzList(){
        ClassHelper.getInstance().loadClassSubjects(classId, new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer value) {
                tzList.clear();
                tzList.addAll(ClassHelper.getInstance().subjectList);

                allTzList.clear();
                allTzList.addAll(ClassHelper.getInstance().subjectList);
                String keyword = binding.edSearch.getText().toString();
                if(!TextUtils.isEmpty(keyword)){
                    tzList = matchingSubjects(keyword);
                }

                adapter.notifyDataSetChanged();

                binding.rechargeDetailsSmart.finishRefresh();

                binding.llNo.setVisibility(tzList.size() == 0?View.VISIBLE:View.GONE);
            }
        });
    }

    /**
     * For position > -1, one row is removed locally and the rows after it are rebound so their
     * captured positions shift down. For -1, the whole displayed list is cleared and the empty
     * layout is shown. Only a 200 response changes the list.
     */
    public void removeTz(int position, int subjectId, int targetClassId){
        TzDataBean removed = position>-1 ? tzList.get(position) : null;
        ApiClient.getInstance().removeClassSubject(subjectId, targetClassId, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ClassTzListBean bean = JsonUtil.fromJson(data, ClassTzListBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    ToastUtil.postShort("移除成功");
                    if(position>-1){
                        allTzList.remove(removed);
                        int index = tzList.indexOf(removed);
                        if(index >= 0){
                            tzList.remove(index);
                            adapter.notifyItemRemoved(index);
                            adapter.notifyItemRangeChanged(index,tzList.size());
                        }
                    }else{
                        tzList.clear();
                        adapter.notifyDataSetChanged();
                        binding.llNo.setVisibility(tzList.size() == 0?View.VISIBLE:View.GONE);
                    }

                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * A null bean returns without a request. After a successful audit the list is fetched again,
     * so status changes come from the server.
     */
    public void updateTzStatus(TzDataBean data, int position, int status){
        if(data == null){
            return;
        }
        ApiClient.getInstance().auditClassSubject(classId, data.id, status, new ResponseCallback() {

            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ClassTzListBean bean = JsonUtil.fromJson(data, ClassTzListBean.class);
                if (bean == null) {
                    return;
                }
                if (bean.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_class_artzadd"));
                    loadTzList();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(bean.resMsg) ? "请重试" : bean.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }
    public void showRemoveDialog(int position){
        CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setTitle("提示");
        if(position == -1){
            dialog.setContent("\n确定移除全部题组\n");
        }else{
            dialog.setContent("\n确定移除题组\n");
        }

        dialog.setListener(new ConfirmListener() {
            @Override
            public void onConfirm() {
                // Remove-all sends subject id -1 with the class id. A single removal sends the
                // subject's id with class id -1.
                if (position == -1) {
                    removeTz(position, -1, classId);
                } else {
                    // The row is looked up when the user confirms, not when the dialog opens.
                    TzDataBean data = tzList.get(position);
                    if(data == null){
                        return;
                    }
                    removeTz(position, data.id, -1);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    /**
     * This only makes the add button visible; nothing here shows a loading indicator.
     */
    public void showAddButton() {
        binding.tvAddTz.setVisibility(View.VISIBLE);
    }
}
