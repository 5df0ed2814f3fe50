/*
 * Lets the user choose a destination for movingFile, a file or folder passed under "data", by
 * browsing the folder tree. folders holds the listing of the current level and is shown by
 * folderAdapter. folderStack records how the user got there: each entry holds the opened folder
 * (mFileData, null at the top level) and which row of the current listing is highlighted (mIdx).
 * loadFolders fetches a level by id, pushes a stack entry as its mode asks, replaces folders, and
 * leaves movingFile itself out of the listing. The move button sends movingFile into the
 * highlighted row or, with none highlighted, into the current folder, then finishes on success.
 * Back pops the stack and reloads, and finishes the screen once the stack is empty.
 */
package com.landavo.account.pad.page;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PadGzFoldListBean;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.PadGzPlusFileSelect;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.PadActivityGzplusYdBinding;
import com.landavo.account.databinding.PadActivityGzplusYdItemBinding;
import com.tang.pai.R;

import app.dialog.RenameDialog;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import drawable.DashedBorderDrawable;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DensityUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.RefreshStyles;
import app.util.ToastUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PadPageGzPlusYd extends BaseActivity<PadActivityGzplusYdBinding> {
    /**
     * Reassigned to a new list on every successful load; the adapter still sees it because
     * getItems reads the field each time.
     */
    public List<PadGzPlusFile> folders = new ArrayList<>();
    /**
     * Its _ftype picks the request: 0 goes through moveFileInto, any other value through
     * moveFolderInto.
     */
    public PadGzPlusFile movingFile;
    public RecycleOneItemAdapter folderAdapter;
    public List<PadGzPlusFileSelect> folderStack = new ArrayList<>();
    /**
     * These three stay at 10 until onCreate overwrites them with pixel sizes for 1, 4 and 6 dp.
     */
    public int gapSmall = 10;
    public int cornerRadius = 10;
    public int gapLarge = 10;


    /**
     * An empty name returns before any request. On code 200 an id of -1 reloads the top level
     * without pushing. Any other id reloads that folder with mode 2: with a real index, for
     * example 3, the row folders[3] is pushed and the view moves into it; with index -1 nothing is
     * pushed and the current level is simply refreshed.
     */
    public void createFolder(final int id, String folderName, final int index) {
        if (TextUtils.isEmpty(folderName)) {
            return;
        }

        ApiClient.getInstance().createFolder(id, folderName, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult resData = JsonUtil.fromJson(data, ResponseResult.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_gaozhiplus_addfold"));
                    if(id==-1) {
                        loadFolders(id, -1, index);
                    }else{
                        loadFolders(id, 2, index);
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(resData.resMsg) ? "请重试" : resData.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.postShort(error);
            }
        });
    }

    /**
     * Handles only code 200; other codes, an unparsable body and onFail change neither the stack
     * nor the listing, apart from stopping the spinner.
     */
    public void loadFolders(int id, int mode, final int index) {//mode=-1无动作，0表示push未选中folder，2表示push选中folder

        ApiClient.getInstance().getFolders(id, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                binding.rechargeDetailsSmart.finishRefresh();
                PadGzFoldListBean resData = JsonUtil.fromJson(data, PadGzFoldListBean.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {

                    if (mode == 0) {
                        // Pushes a selection entry with no folder before the listing is known;
                        // onCreate uses this to seed the stack for the top level.
                        folderStack.add(new PadGzPlusFileSelect());
                    } else if (mode != -1) {
                        if (mode == 2) {
                            // A folder is pushed only when the reply has at least one child and
                            // index is within the current listing; it is read from folders before
                            // the clear below, so it comes from the level that was clicked.
                            if (resData.userFolderList != null && (resData.userFolderList.size() > 0)) {
                                if (index > -1 && (folders.size() > index)) {
                                    PadGzPlusFileSelect sel = new PadGzPlusFileSelect();
                                    sel.mFileData = folders.get(index);
                                    folderStack.add(sel);
                                }
                            }
                        }
                    }

                    if (resData.userFolderList != null) {
                        // An empty reply leaves the previous listing in place. So opening a folder
                        // with no children keeps the current rows, and the clicked row only gets
                        // highlighted.
                        if (resData.userFolderList.size() > 0) {
                            folders.clear();

                            for (int i = 0, n = resData.userFolderList.size(); i < n; ++i) {
                                PadGzPlusFile item = resData.userFolderList.get(i);
                                // Every returned entry is marked with _ftype 0 before the filter
                                // below compares _ftype with movingFile.
                                item._ftype = 0;
                            }
                            folders.addAll(resData.userFolderList);
                        }
                    }

                    // Drops the one entry whose _ftype and id both equal movingFile's, so the item
                    // being moved is not offered as its own destination; nothing is dropped when
                    // movingFile is null.
                    folders = folders.stream().filter(s -> {
                        if (PadPageGzPlusYd.this.movingFile == null) {
                            return true;
                        }
                        if (s._ftype != PadPageGzPlusYd.this.movingFile._ftype) {
                            return true;
                        }
                        return (s.id != PadPageGzPlusYd.this.movingFile.id);
                    }).collect(Collectors.toList());

                    PadPageGzPlusYd.this.onFoldersLoaded();


                    // Rebinding also re-reads the top selection's mIdx, which moves the dashed
                    // highlight to the current row.
                    folderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String error) {
                binding.rechargeDetailsSmart.finishRefresh();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();

        if (this.getIntent() != null) {
            // movingFile stays null when the extra is missing; in that case the move handlers
            // below do nothing.
            this.movingFile = (PadGzPlusFile) this.getIntent().getSerializableExtra("data");
            Logger.logWarning(this.logTag, "data >>" + ((movingFile != null) ? movingFile.toString2() : "null"));
        }

        this.gapSmall = DensityUtils.dpToPx(this.context, 1.0f);
        this.cornerRadius = DensityUtils.dpToPx(this.context, 4.0f);
        this.gapLarge = DensityUtils.dpToPx(this.context, 6.0f);

        // init must come before loadFolders, since the response handler uses folderAdapter and the
        // refresh layout.
        this.init();
        this.onFoldersLoaded();

        // Loads the top level with mode 0, so the stack starts with one entry whose mFileData is
        // null.
        this.loadFolders(-1,0,-1);
    }


    public void onFoldersLoaded() {
    }

    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public PadActivityGzplusYdBinding createBinding() {
        return PadActivityGzplusYdBinding.inflate(getLayoutInflater());
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("全部文件夹");
        binding.pageTopview.btnBack.setOnClickListener(this::onNavBackClicked);
        binding.createText.setOnClickListener(this::onAddFolderClicked);
        binding.selectText.setOnClickListener(this::onMoveClicked);

        RefreshStyles.applyRefreshStyle(binding.rechargeDetailsSmart,binding.header,binding.footer);

        folderAdapter = new RecycleOneItemAdapter(this.context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return PadPageGzPlusYd.this.folders;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int index) {
                PadActivityGzplusYdItemBinding itemBinding = (PadActivityGzplusYdItemBinding) holder.binding;
                PadGzPlusFile data = PadPageGzPlusYd.this.folders.get(index);
                itemBinding.nameText.setText(data.folderName);
                // Resets the plain background on every bind because views are reused, and only the
                // row at the top selection's mIdx gets the dashed border.
                itemBinding.background.setBackgroundResource(R.drawable.white_8radius_bg);

                PadGzPlusFileSelect fold = PadPageGzPlusYd.this.getTopSelection();

                if (fold != null) {
                    if (fold.mIdx == index) {
                        DashedBorderDrawable sd = new DashedBorderDrawable(PadPageGzPlusYd.this.cornerRadius * 2,
                                PadPageGzPlusYd.this.cornerRadius);
                        itemBinding.background.setBackground(sd);
                    }
                }

                itemBinding.getRoot().setOnClickListener(v -> this.onItemClicked(index, data, v));
            }

            @Override
            public PadActivityGzplusYdItemBinding createBinding(ViewGroup parent) {
                return PadActivityGzplusYdItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            }

            // Marks this row as highlighted in the current level, then asks for its children with
            // mode 2. If the folder has children, a new entry for it is pushed and its children
            // are listed. If it has none, the listing stays and this row shows the highlight.
            private void onItemClicked(int index, PadGzPlusFile data, View v) {
                //进入下级目录
                PadGzPlusFileSelect top = PadPageGzPlusYd.this.getTopSelection();
                if (top != null) {
                    top.mIdx = index;
                }
                PadPageGzPlusYd.this.loadFolders(data.id, 2,index);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(folderAdapter);
        binding.rechargeDetailsSmart.setEnableLoadMore(false);
        // Reloads the level named by the top entry, or the top level when there is no entry or no
        // folder, using mode -1 so the stack does not grow.
        binding.rechargeDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (folderStack.size() > 0) {
                    PadGzPlusFileSelect sel = PadPageGzPlusYd.this.getTopSelection();
                    if (sel != null && sel.mFileData != null) {
                        PadPageGzPlusYd.this.loadFolders(sel.mFileData.id, -1, -1);
                    }else {
                        PadPageGzPlusYd.this.loadFolders(-1, -1, -1);
                    }
                } else {
                    PadPageGzPlusYd.this.loadFolders(-1, -1, -1);
                }
            }
        });
    }

    /**
     * Returns null when the stack is empty; callers treat that as having no current level.
     */
    public PadGzPlusFileSelect getTopSelection() {
        if (!folderStack.isEmpty()) {
            return this.folderStack.get(folderStack.size() - 1);
        }
        return null;
    }

    /**
     * Returns the highlighted row of the current listing, or null when there is no entry, no
     * highlight, or mIdx is no longer inside folders.
     */
    public PadGzPlusFile getSelectedFile() {
        PadGzPlusFileSelect fold = this.getTopSelection();
        if (fold == null) {
            return null;
        }

        if (fold.mIdx > -1) {
            if (folders.size() > fold.mIdx) {
                return folders.get(fold.mIdx);
            }
        }

        return null;
    }


    /**
     * Each tap pops one level; for example [top, A] becomes [top] and the top level (-1) is
     * reloaded, while a tap on [top] empties the stack and finishes. The revealed entry keeps its
     * mIdx, so its earlier highlight is drawn again after the reload.
     */
    private void onNavBackClicked(View v) {
        this.disableFor3Seconds(binding.pageTopview.btnBack);
        if (!this.folderStack.isEmpty()) {

            this.folderStack.remove(this.folderStack.size() - 1);

            if (this.folderStack.size() > 0) {
                PadGzPlusFileSelect top = this.folderStack.get(folderStack.size() - 1);
                if (top.mFileData != null) {
                    PadPageGzPlusYd.this.loadFolders(top.mFileData.id, -1, -1);
                } else {
                    PadPageGzPlusYd.this.loadFolders(-1, -1, -1);
                }
            } else {
                this.finish();
            }
        } else {
            this.finish();
        }
    }

    /**
     * With a highlighted row the new folder is created inside that row's folder. Without one it
     * goes into the current folder, or the top level (-1) when mFileData is null. Nothing happens
     * when the stack is empty or the highlighted index is stale.
     */
    private void onAddFolderClicked(View v) {
        //显示输入dialog
        PadGzPlusFileSelect fold = getTopSelection();
        if (fold != null) {
            if (fold.mIdx > -1) {
                PadGzPlusFile folderData = this.getSelectedFile();
                if (folderData != null) {
                    showCreateFolderDialog(folderData.id, fold.mIdx);
                }
            } else {
                if (fold.mFileData == null) {
                    showCreateFolderDialog(-1, fold.mIdx);
                } else {
                    showCreateFolderDialog(fold.mFileData.id, fold.mIdx);
                }
            }
        }
    }

    public void showCreateFolderDialog(final int id, final int idx) {
        final RenameDialog dialog = new RenameDialog(PadPageGzPlusYd.this.context, R.style.mydialog);
        dialog.setOwnerActivity(this.activity);
        dialog.setHint("请输入文件夹名称");
        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object value) {
                // The dialog value is cast straight to String; createFolder then rejects empty
                // names.
                PadPageGzPlusYd.this.createFolder(id, (String) value, idx);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        dialog.show();
    }

    /**
     * The target is the highlighted row's id, or else the current folder's id, or -2 at the top
     * level where mFileData is null. Nothing is sent when the stack is empty, when movingFile is
     * null, or when the highlighted index no longer points into folders.
     */
    private void onMoveClicked(View v) {
        PadGzPlusFileSelect fold = getTopSelection();
        if (fold != null) {
            if (fold.mIdx > -1) {
                PadGzPlusFile file = getSelectedFile();
                if (file != null) {
                    if (this.movingFile != null) {
                        if (this.movingFile._ftype == 0) {
                            this.moveFileInto(this.movingFile.id, file.id);
                        } else {
                            this.moveFolderInto(this.movingFile.id, file.id);
                        }
                    }
                }
            } else {// 无选中文件，移动到该目录下
                if (this.movingFile != null) {
                    if (this.movingFile._ftype == 0) {
                        this.moveFileInto(this.movingFile.id, (fold.mFileData != null) ? fold.mFileData.id : -2);
                    } else {
                        this.moveFolderInto(this.movingFile.id, (fold.mFileData != null) ? fold.mFileData.id : -2);
                    }
                }
            }
        }
    }

    /**
     * On code 200 this posts "action_gaozhiplus_ydsuc", finishes the screen and shows a toast.
     * Other codes show the server message, or a retry prompt when it is empty, and the screen
     * stays open.
     */
    public void moveFolderInto(int folderId, int parentId) {
        ApiClient.getInstance().moveFolder(folderId, "", parentId, -1, "", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult resData = JsonUtil.fromJson(data, ResponseResult.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_gaozhiplus_ydsuc"));
                    PadPageGzPlusYd.this.finish();
                    ToastUtil.postShort("移动成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(resData.resMsg) ? "请重试" : resData.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.postShort(error);
            }
        });
    }

    /**
     * Handles responses exactly as moveFolderInto does; only the request, and its missing trailing
     * string argument, differ.
     */
    public void moveFileInto(int fileId, int parentId) {

        ApiClient.getInstance().moveFile(fileId, "", parentId, -1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                ResponseResult resData = JsonUtil.fromJson(data, ResponseResult.class);
                if (resData == null) {
                    return;
                }
                if (resData.code == 200) {
                    EventBus.getDefault().post(new AdTaskInfo("action_gaozhiplus_ydsuc"));
                    PadPageGzPlusYd.this.finish();
                    ToastUtil.postShort("移动成功");
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(resData.resMsg) ? "请重试" : resData.resMsg);
                }
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtil.postShort(error);
            }
        });
    }
};
