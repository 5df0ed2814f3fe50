/*
 * Shows the signed-in user's class list with a button to create a class and a button to join one.
 * onCreate registers the result launcher, runs init to wire the views and the adapter, and then
 * fetches the class list and the class-creation price. The list fetch refills the shared classList
 * in place, and the adapter reads that same list to count and bind rows. Both fetches run again
 * when a launched screen returns code 7710 or certain events arrive. Pull-to-refresh and the join
 * dialog reload only the list.
 */
package com.landavo.account.page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassCreatePrice;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.ClassListBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ClassMylistItemBinding;
import com.landavo.account.databinding.ClassMylistPageBinding;
import com.tang.pai.R;

import app.dialog.JoinClassDialog;
import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.OneKeyLoginUtil;
import app.util.RefreshStyles;
import app.util.ToastUtil;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 我的班级
 */
public class ClassMyListActivity extends BaseActivity<ClassMylistPageBinding> {

    /**
     * Raw list that holds only ClassInfoBean, as the cast in bindItem assumes. It is cleared and
     * refilled, never replaced, so the adapter's provider keeps reading the same object.
     */
    public List classList = new ArrayList<>();
    public RecycleOneItemAdapter adapter;
    /**
     * Shared by the detail and create screens, so any return from them with code 7710 reloads both
     * the list and the price.
     */
    public ActivityResultLauncher resultLauncher;

    /**
     * 供同包回调获取宿主 Activity
     */
    static Activity getHostActivity(ClassMyListActivity classMyListActivity) {
        return classMyListActivity.activity;
    }

    @Override
    public ClassMylistPageBinding createBinding() {
        return ClassMylistPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        // Registered in onCreate, before the activity starts. Any result code other than 7710,
        // including a cancel, leaves the screen unchanged.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 7710) {
                loadClassList();
                loadCreatePrice();
            }
        });

        init();
        onLoadComplete();

        loadClassList();
        loadCreatePrice();
    }

    @Override
    public void onEvent(AdTaskInfo event) {
        super.onEvent(event);
        String eventSource = event.getSource();
        // Sources not listed here do nothing.
        switch (eventSource) {
            // Adding someone to a class reloads only the list. The create price is left as it is.
            case "action_class_artzadd":
            case "action_class_armatesadd":
                loadClassList();
                break;
            // These sources reload the list and refresh the create-button price.
            case "refreshUI":
            case "action_class_infochange":
            case "action_class_transfer":
            case "action_class_del":
                loadClassList();
                loadCreatePrice();
                break;
        }
    }

    /**
     * Sets the create button's label. A null parse, a non-200 code or a failure leaves the label
     * as it was.
     */
    public void loadCreatePrice() {
        ApiClient.getInstance().getClassCreatePrice(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                // Asks for delivery on the UI thread, which the view updates in onSuccess need.
                return true;
            }

            @Override
            public void onSuccess(String s) {
                ClassCreatePrice classCreatePrice = JsonUtil.fromJson(s, ClassCreatePrice.class);
                if (classCreatePrice == null) return;
                if (classCreatePrice.code == 200) {
                    // For example, count 2 and authorCount 3 gives the plain label. Count 3 and
                    // authorCount 3 falls to the coupon check.
                    if (classCreatePrice.count < classCreatePrice.authorCount) {
                        binding.tvCreate.setText("创建班级");
                    } else {
                        // For example, a coupon of 50 gives "创建班级" at size 18 followed by "（50拍点）"
                        // at size 14 in red. A coupon of 0 keeps the plain label.
                        if (classCreatePrice.classAuthorCoupon > 0) {
                            SpannableStringBuilder text = AppUtils.buildSizedColoredText(
                                new String[]{
                                    "创建班级",
                                    "（" + classCreatePrice.classAuthorCoupon + "拍点）"
                                },
                                new int[]{18, 14},
                                new int[]{
                                    getColor(R.color._5a8ff7),
                                    Color.parseColor("#FF2C2C")
                                }
                            );
                            binding.tvCreate.setText(text);
                        } else {
                            binding.tvCreate.setText("创建班级");
                        }
                    }
                }
            }

            @Override
            public void onFail(int errorType, String errorMsg) {

            }
        });
    }

    /**
     * Fetches the classes for UserInfo's onlyId and rebuilds the list shown by the adapter.
     */
    public void loadClassList() {
        ApiClient.getInstance().getClassList(UserInfo.ins().onlyId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                ClassListBean classListBean = JsonUtil.fromJson(s, ClassListBean.class);
                // Stops the refresh spinner before the null check, so a parse that returns null
                // does not leave it spinning.
                binding.rechargeDetailsSmart.finishRefresh();
                if (classListBean == null) return;
                if (classListBean.code == 200) {
                    // Clears only on code 200. An error code keeps the old rows on screen and
                    // shows a toast.
                    classList.clear();
                    if (classListBean.classInfoList != null) {
                        //只保留 joinStatus 为 0 的班级
                        List<ClassInfoBean> classInfoList = classListBean.classInfoList.stream()
                                .filter(new Predicate<ClassInfoBean>() {
                                    @Override
                                    public boolean test(ClassInfoBean item) {
                                        return item.joinStatus == 0;
                                    }
                                }).collect(Collectors.toList());

                        // Writes the filtered list back into the bean before copying it into
                        // classList.
                        classListBean.classInfoList = classInfoList;
                        classList.addAll(classListBean.classInfoList);
                    }
                    // The whole list is refilled, so the adapter is told that everything changed.
                    adapter.notifyDataSetChanged();
                    binding.rechargeDetailsSmart.finishRefresh();
                    binding.rechargeDetailsSmart.finishLoadMore();

                    // The empty-state view also appears when every entry was filtered out.
                    binding.llNo.setVisibility(classList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // Falls back to a retry message when resMsg is null or empty.
                    ToastUtil.postShort(TextUtils.isEmpty(classListBean.resMsg) ? "请重试" : classListBean.resMsg);
                }

            }

            @Override
            public void onFail(int errorType, String errorMsg) {
                // On failure the spinner stops and the current rows stay.
                binding.rechargeDetailsSmart.finishRefresh();
                ToastUtil.postShort(errorMsg);
            }
        });
    }

    /**
     * Empty hook, called once in onCreate after init.
     */
    public void onLoadComplete() {

    }

    /**
     * Must run before either fetch, because the callbacks use adapter and the refresh layout.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("我的班级");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvCreate.setOnClickListener(this::onAddClassClick);
        binding.moreButton.setOnClickListener(this::onMoreClick);
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return classList;
            }

            @Override
            public ClassMylistItemBinding createBinding(ViewGroup parent) {
                return ClassMylistItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ClassMylistItemBinding binding = (ClassMylistItemBinding) holder.binding;
                // Reads straight from classList by position, so the adapter's count must match
                // this list.
                ClassInfoBean info = (ClassInfoBean) classList.get(position);
                // Shows the launcher icon when a class has no image.
                if (TextUtils.isEmpty(info.classImg)) {
                    binding.imgHead.setImageResource(R.mipmap.ic_launcher);
                } else {
                    ImageLoader.loadRounded(info.classImg, binding.imgHead);
                }
                binding.tvName.setText(info.className);
                binding.tvNameCreate.setText("创建人:" + info.userName + "（" + info.invitationCode + "）");
                binding.tvId.setText("班级ID：" + info.classCode);
                // The badge is hidden for zero or negative counts and capped at "99". For example,
                // 150 shows "99" and 5 shows "5".
                binding.tvRp.setVisibility(info.noticeCount > 0 ? View.VISIBLE : View.GONE);
                binding.tvRp.setText(info.noticeCount <= 99 ? (info.noticeCount + "") : "99");

                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ClassDetailActivity.class);
                        // Passes the class id, and launches through resultLauncher so that code
                        // 7710 from the detail screen triggers a reload.
                        intent.putExtra("id", info.id);
                        resultLauncher.launch(intent);
                    }
                });
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The list is a single page. Load-more is off, and its listener below does nothing.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);

        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the list, not the price.
                loadClassList();
            }
        });

        binding.rechargeDetailsSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * 创建班级
     */
    private void onAddClassClick(View v) {
        // 检查手机号是否绑定
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            // 手机未绑定
            OneKeyLoginUtil.getInstance().checkBindPhone(new LoginRequiredCallback(this));
            // Stops here, so the create screen never opens without a bound phone.
            // LoginRequiredCallback then offers the bind dialog.
            return;
        }
        // Launched through resultLauncher, so a 7710 result reloads the list and the price.
        resultLauncher.launch(new Intent(context, ClassCreateActivity.class));
    }

    /**
     * 加入班级
     */
    private void onMoreClick(View v) {
        // The dialog reports back through RefreshCallback, which reloads only the list.
        final JoinClassDialog dialog = new JoinClassDialog(context, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setCallback(new RefreshCallback(this));
        dialog.show();
    }


}
