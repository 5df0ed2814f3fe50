/*
 * Lists the user's paper groups in a landscape pull-to-refresh list, where each row can open its
 * papers or delete all of them. onCreate wires the views in init, then loadFolders fetches the
 * groups, replaces folders and toggles the empty view llNo by the result size. Tapping a row
 * starts PadGaozhiTzActivity with the group under "data". The delete icon asks for confirmation in
 * a dialog, and deleteFolder removes the row once the server agrees. An AdTaskInfo event with
 * source "action_deltm_gaozhi" also triggers a reload.
 */
package com.landavo.account.pad.page;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.JsonUtil;
import app.util.RefreshStyles;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PadGzBean;
import com.landavo.account.data.PadGzFolderBean;
import com.landavo.account.databinding.PadActivityGaoziFoldBinding;
import com.landavo.account.databinding.PadActivityGaoziFoldItemBinding;
import com.tang.pai.R;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import app.dialog.CommonMsgDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 稿纸题组列表
 */
public class PadGaozhiFolderActivity extends BaseActivity<PadActivityGaoziFoldBinding> {
    public RecycleOneItemAdapter adapter;
    /**
     * Rows shown by the adapter, read live through getItems; replaced on each successful load that
     * carries a list.
     */
    public List<PadGzFolderBean.UserGzFolderBean> folders = new ArrayList<>();

    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public PadActivityGaoziFoldBinding createBinding() {
        return PadActivityGaoziFoldBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        onFoldersLoaded();
        loadFolders();
    }

    public void onFoldersLoaded() {
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("稿纸");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart, binding.header, binding.footer);

        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return folders;
            }

            @Override
            public PadActivityGaoziFoldItemBinding createBinding(ViewGroup parent) {
                return PadActivityGaoziFoldItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                PadActivityGaoziFoldItemBinding itemBinding = (PadActivityGaoziFoldItemBinding) vh.binding;
                PadGzFolderBean.UserGzFolderBean folder = ((List<PadGzFolderBean.UserGzFolderBean>)getItems()).get(position);

                // Each row is labelled with the group's subjectName.
                itemBinding.nameText.setText(folder.subjectName);
                // The delete icon only opens the confirmation; nothing is sent until the user
                // chooses delete.
                itemBinding.deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDelete(PadGaozhiFolderActivity.this, folder, position);
                    }
                });

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the group's papers, passing the whole group object as the "data"
                        // extra.
                        Intent intent = new Intent(context, PadGaozhiTzActivity.class);
                        intent.putExtra("data", folder);
                        startActivity(intent);
                    }
                });
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Only pull-to-refresh is used, and each refresh reloads the full list through
        // loadFolders.
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(
                    RefreshLayout refreshLayout) {
                loadFolders();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Static entry that forwards to the instance's showDeleteDialog.
     */
    public static void confirmDelete(PadGaozhiFolderActivity activity, PadGzFolderBean.UserGzFolderBean folder, int position) {
        activity.showDeleteDialog(folder, position);
    }

    public final void showDeleteDialog(PadGzFolderBean.UserGzFolderBean folder, int position) {
        CommonMsgDialog dialog = new CommonMsgDialog(context, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setContent("\n是否删除此题组下所有稿纸\n");
        // The delete label is set as the cancel text, so the deletion runs from onCancel below and
        // onConfirm does nothing.
        dialog.setCancelText("删除");
        dialog.setConfirmText("取消");
        dialog.setTitle("提示");
        dialog.setListener(new ConfirmListener() {
            @Override
            public void onCancel() {
                deleteFolder(folder, position);
            }

            @Override
            public void onConfirm() {

            }
        });
        dialog.show();
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);
        // Reloads only for this source; other events go to the base handler alone.
        if (TextUtils.equals("action_deltm_gaozhi", info.getSource())) {
            loadFolders();
        }
    }

    /**
     * 删除题组下所有稿纸
     */
    public void deleteFolder(PadGzFolderBean.UserGzFolderBean folder, int position) {
        // Passes the group's subjectId in the second slot with -1 elsewhere, whereas
        // PadGaozhiActivity passes a single paper id in the first slot.
        ApiClient.getInstance().deletePaper(-1, folder.subjectId, -1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                PadGzBean response = JsonUtil.fromJson(result, PadGzBean.class);
                if (response == null) {
                    return;
                }

                if (response.code == 200) {
                    // Removes the group's current row, and only after a 200 response.
                    int index = -1;
                    for (int i = 0; i < folders.size(); i++) {
                        // Matches by subjectId instead of using position, since earlier removals
                        // or a reload can have shifted the rows.
                        if (Objects.equals(folders.get(i).subjectId, folder.subjectId)) {
                            index = i;
                            break;
                        }
                    }
                    if (index < 0) {
                        return;
                    }
                    folders.remove(index);
                    adapter.notifyItemRemoved(index);
                    // Rebinds the rows from index onward so their listeners hold their new
                    // indexes.
                    adapter.notifyItemRangeChanged(index, folders.size());
                    // Shows the empty view once the last group is gone.
                    binding.llNo.setVisibility(folders.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    /**
     * 请求所有题组
     */
    public void loadFolders() {
        // Fetches the groups with -1 as the argument and replaces folders on a 200 reply that
        // carries a list.
        ApiClient.getInstance().fetchFolders(-1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String result) {
                // Stops the refresh spinner before parsing, so it ends even when the reply is
                // unreadable or not 200; onFail does the same.
                binding.rechargeDetailsSmart.finishRefresh();
                PadGzFolderBean response = JsonUtil.fromJson(result, PadGzFolderBean.class);
                if (response == null) {
                    return;
                }
                if (response.code == 200) {
                    // A 200 reply without a list keeps the current rows but still updates the
                    // empty view.
                    if (response.userPracticePaperList != null) {
                        folders.clear();
                        folders.addAll(response.userPracticePaperList);
                        adapter.notifyDataSetChanged();
                    }
                    onFoldersLoaded();
                    binding.llNo.setVisibility(folders.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                binding.rechargeDetailsSmart.finishRefresh();
            }
        });
    }

}
