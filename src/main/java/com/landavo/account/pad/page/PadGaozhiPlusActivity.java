/*
 * Activity that pairs a server-side listing of folders, files and papers on the left with one or
 * two drawing canvases on the right. selectStack holds the path into the listing, and the top
 * entry's mIdx is the highlighted row. loadFileList, loadFolderContents and loadPracticeContents
 * replace allFiles and fileList together and may push a level; filterList rebuilds fileList from
 * allFiles. Long-press menus act on selectedIndex instead of the highlight. Saving captures the
 * canvas, uploads it through OssUploader, then creates a paper or replaces a file's image and
 * reloads the listing, while panels hide themselves through Runnables posted on the root view.
 */
package com.landavo.account.pad.page;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CustomEditScrollView;
import com.landavo.account.data.PadGzBean;
import com.landavo.account.data.PadGzFoldListBean;
import com.landavo.account.data.PadGzPlusBean;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.PadGzPlusFileSelect;
import com.landavo.account.data.PadGzPlusFolderBean;
import com.landavo.account.data.PadGzPlusSpace;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.PadActivityGaoziPlusBinding;
import com.landavo.account.databinding.PadActivityGaoziPlusItemBinding;
import com.landavo.account.databinding.PadItemExerciseHbBinding;
import com.landavo.account.databinding.PadItemExerciseSbBinding;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.DialogUtil;
import app.util.HtmlTextView;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OssUploader;
import app.util.PrefsUtils;
import app.util.ThreadUtils;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.util.WxPayHelper;

import engine.GlideEngine;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import drawable.DashedBorderDrawable;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import app.dialog.CenterScaleDialog;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.PictureSelector;

import style.SelectorStyles;

import app.paint.PaintUtils;

import app.dialog.CommonMsgDialog;
import app.dialog.RenameDialog;
import app.dialog.VipAdDialog;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * Listing state and canvas state live side by side. Each PadGzPlusFile row is tagged in _ftype by
 * the loader that fetched it: 0 folder, 1 file and 2 a row opened by loadFolderContents; the type
 * 3 rows it returns open through loadPracticeContents into type 4 papers. Every ApiClient callback
 * below returns true from isUiThreadCallback and touches views and fileList directly.
 */
public class PadGaozhiPlusActivity extends BaseActivity<PadActivityGaoziPlusBinding> {

    /**
     * Reads fileList, not allFiles, so a search changes what is shown without losing the full
     * listing of the current level.
     */
    public RecycleOneItemAdapter fileAdapter;

    /**
     * One entry per level entered. onCreate pushes the root entry, whose mFileData is null; deeper
     * entries hold the row that was opened. The top entry's mIdx is the highlighted row, so any
     * code that removes or reorders rows in fileList has to shift or reset that index too.
     */
    public List<PadGzPlusFileSelect> selectStack = new ArrayList<>();
    /**
     * Unfiltered rows of the current level. The loaders clear and refill it together with fileList
     * and add the same objects to both, so an in-place rename of a row is seen in both lists.
     */
    public List<PadGzPlusFile> allFiles = new ArrayList<>();

    /**
     * Created in onCreate and asked for its config there, before any save can reach saveAndUpload,
     * which uploads through it.
     */
    public OssUploader uploader;
    /**
     * Rows on screen. Indexes into it, such as mIdx, selectedIndex and the rowIndex arguments,
     * hold only until the next filter or reload replaces its contents.
     */
    public List<PadGzPlusFile> fileList = new ArrayList<>();

    /**
     * Palette grid over colorList; the swatch at selectedColorIndex gets the ring.
     */
    public RecycleOneItemAdapter colorAdapter;

    /**
     * Row picked by long press for the item menu. This is kept apart from the top entry's mIdx,
     * which is the row opened by a normal tap. Callbacks with origin == 1 act on this index; other
     * origin values act on getSelectedFile().
     */
    public int selectedIndex = -1;
    /**
     * True while the canvas holds a new, unsaved paper. openItem sets it false when a paper or
     * file is opened, and onSaveClick reads it to choose between creating a new paper and updating
     * the opened file.
     */
    public boolean isPageMode = true;

    /**
     * Starts false and is set from VipUtils once queryMemberStatus answers; until then
     * saveAndUpload shows the membership dialog instead of saving.
     */
    public boolean isVip = false;

    /**
     * Pins this activity to landscape.
     */
    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public PadActivityGaoziPlusBinding createBinding() {
        return PadActivityGaoziPlusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();

        // fetchOssConfig is called once here, ahead of any save that uploads through uploader.
        uploader = new OssUploader();
        uploader.fetchOssConfig();

        // init has to run before the loads below, because it creates fileAdapter, which every load
        // callback notifies.
        init();

        // The Integer passed to the callback is ignored; the flag is read back from
        // VipUtils.isMember after the query.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
            @Override
            public void onResult(Integer paramInt) {
                isVip = VipUtils.getInstance().isMember;
            }
        });

        updateBackButton();
        // Type 0 pushes the root entry onto the empty stack and lists folder -1, so
        // updateBackButton keeps the back button hidden with one entry.
        loadFileList(-1, 0,-1);
        // Fills the storage line, percentage and progress bar.
        refreshSpace();
    }

    @Override
    public void onEvent(AdTaskInfo ad) {
        super.onEvent(ad);
        switch (ad.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                VipUtils.getInstance().queryMemberStatus(new ValueCallback<Integer>() {
                    @Override
                    public void onResult(Integer paramInt) {
                        isVip = VipUtils.getInstance().isMember;
                    }
                });
                break;
            case "action_gaozhiplus_ydsuc":
            case "action_gaozhiplus_addfold":
                PadGzPlusFileSelect top = getTopSelect();
                if (top != null) {
                    // The highlight is cleared first because the reload may drop or reorder rows,
                    // leaving the old index on a different row.
                    top.mIdx = -1;
                    if (top.mFileData != null) {
                        // Type 3 pushes nothing, so the level on top is refreshed in place; the
                        // reload always goes through loadFileList, with the top entry's id or -1
                        // for the root entry.
                        loadFileList(top.mFileData.id, 3,-1);
                    }else {
                        loadFileList(-1, 3,-1);
                    }
                }

                refreshSpace();
                break;
        }
    }

    /**
     * The dp sizes are converted first because initViews, initRulers and the dashed borders below
     * all read these fields; the remaining listeners only forward to handler methods.
     */
    public void init() {

        ringStrokeWidth = DensityUtils.dpToPx(context, 1);
        scrollBarWidth = DensityUtils.dpToPx(context, 4);
        ringWidth = DensityUtils.dpToPx(context, 6);

        maxRulerLine = DensityUtils.dpToPx(context, 16);
        minRulerLine = DensityUtils.dpToPx(context, 10);

        binding.pageTopview.pageTitle.setText("稿纸");
        binding.pageTopview.btnBack.setOnClickListener(view -> onBackClick(view));

        initViews();

        initRulers();

        int radius = scrollBarWidth;
        // The dashed borders take scrollBarWidth doubled and halved with integer division, so 9 px
        // gives 18 and 4.
        binding.rlDealFileBg.setBackground(new DashedBorderDrawable(radius * 2, radius / 2).withColor(Color.parseColor("#6A000000")));
        binding.llMore.setBackground(new DashedBorderDrawable(radius * 2, radius / 2).withColor(Color.parseColor("#6A000000")));
        // The background-image controls stay hidden until onActivityResult places a picked image
        // on the single canvas.
        binding.llGzTu.setVisibility(View.GONE);

        generateRandomTitle();

        // 设置监听
        binding.botSpaceLayout.setOnClickListener(view -> showCenterDialog(view));

        binding.imgGzTuReduce.setOnClickListener(view -> onReduceScaleClick(view));

        binding.imgGzTuAdd.setOnClickListener(view -> onIncreaseScaleClick(view));

        binding.imgGzTuDel.setOnClickListener(view -> onClearBgClick(view));

        // Every text change runs filterList, which also resets the highlight, so typing drops any
        // highlighted row.
        binding.edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 每次改变过滤
                filterList();
            }
        });

        // Long-press menu rename: the pending auto-hide is cancelled and the menu hidden at once,
        // then rename mode 1 acts on selectedIndex.
        binding.tvFileChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重命名
                binding.getRoot().removeCallbacks(hideHintTask);
                binding.rlDealFile.setVisibility(View.INVISIBLE);

                showRenameDialog(1);
            }
        });

        // 删除
        binding.tvFileDel.setOnClickListener(view -> onDeleteSelectedClick(view));

        binding.llCreateFold.setOnClickListener(view -> onNewFolderClick(view));

        // 返回
        binding.llBackFold.setOnClickListener(view -> onBackFolderClick(view));

        binding.llCreateGz.setOnClickListener(view -> onNewPaperClick(view));

        binding.tvSave.setOnClickListener(view -> onSaveClick(view));

        binding.llSaveAblum.setOnClickListener(view -> saveImage(view));

        binding.imgSplit.setOnClickListener(view -> toggleCanvasSplit(view));

        binding.llShare.setOnClickListener(view -> shareImage(view));

        binding.tvFileYd.setOnClickListener(view -> openYdPage(view));

        binding.llMove.setOnClickListener(view -> previewPaper(view));

        binding.llDel.setOnClickListener(view -> onDeleteClick(view));

        binding.llRename.setOnClickListener(view -> onRenameClick(view));

        binding.tvGzName.setOnClickListener(view -> onEditTitleClick(view));

        binding.imgAddPic.setOnClickListener(view -> onPickPhotoClick(view));

        binding.imgCamera.setOnClickListener(view -> onPickImageClick(view));

        binding.imgAdd.setOnClickListener(view -> toggleAddPanel(view));

        binding.imgMore.setOnClickListener(view -> toggleMenuPanel(view));

        binding.imgQuanping.setOnClickListener(view -> toggleFullScreen(view));

        // Rows come from fileList; clicks and long presses capture the bound position, so rows
        // must be rebound after a removal for those positions to stay right.
        fileAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return fileList;
            }

            @Override
            public PadActivityGaoziPlusItemBinding createBinding(ViewGroup parent) {
                return PadActivityGaoziPlusItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {

                PadActivityGaoziPlusItemBinding fb = (PadActivityGaoziPlusItemBinding) holder.binding;

                PadGzPlusFile fileBean = (PadGzPlusFile) getItems().get(position);

                // Icon and label follow the row type: folders show folderName, type 2 subjectName,
                // type 3 a numbered question rendered as HTML, type 4 its name or a fallback, and
                // every other type fileName.
                if (fileBean._ftype == 0) {
                    fb.typeImage.setImageResource(R.mipmap.icon_padyxbj_wenjianjia);

                    fb.nameText.setText(fileBean.folderName);
                } else if (fileBean._ftype == 2) {
                    fb.typeImage.setImageResource(R.mipmap.icon_padyxbj_tizuwenjianjia);
                    fb.nameText.setText(fileBean.subjectName);
                } else if (fileBean._ftype == 3) {
                    fb.typeImage.setImageResource(R.mipmap.icon_padyxbj_tizuwenjianjia);

                    int tvSize = DensityUtils.dpToPx(context, 22);

                    // For example id 7 with question q renders as 题号7:q, drawn through
                    // HtmlTextView at 22dp.
                    String title = "题号" + fileBean.id + ":" + fileBean.question;

                    HtmlTextView.showHtml(null, context, fb.nameText, title, 0, tvSize);
                } else if (fileBean._ftype == 4) {

                    fb.typeImage.setImageResource(R.mipmap.icon_padyxbj_gaozhi);

                    // Unnamed papers are labelled by position, so row 0 reads 稿纸1; the number
                    // changes when rows above are removed or filtered out.
                    if (TextUtils.isEmpty(fileBean.name)) {

                        fb.nameText.setText("稿纸" + (position + 1));
                    } else {
                        fb.nameText.setText(fileBean.name);
                    }
                } else {

                    fb.typeImage.setImageResource(R.mipmap.icon_padyxbj_gaozhi);

                    fb.nameText.setText(fileBean.fileName);
                }

                fb.spaceText.setText("" + AppUtils.formatFileSize(fileBean.memorySize));

                // Holders are reused, so the background is cleared before the highlight test;
                // otherwise a recycled view would keep another row's highlight.
                fb.background.setBackground(null);

                PadGzPlusFileSelect mtop = getTopSelect();
                if (mtop != null) {
                    if ((mtop.mIdx) == position) {
                        fb.background.setBackgroundResource(R.drawable.gray4_padgzplus_radius_bg);
                    }
                }

                // A plain tap goes to onItemClick with the position captured at bind time.
                fb.getRoot().setOnClickListener(view -> onItemClick(position,fileBean,view));

                fb.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press records its own index and opens the item menu. The menu
                        // hides itself after TIMEOUT_MEDIUM unless an action cancels the
                        // task first.
                        selectedIndex = position;

                        binding.rlDealFile.setVisibility(View.VISIBLE);
                        binding.getRoot().removeCallbacks(hideHintTask);
                        binding.getRoot().postDelayed(hideHintTask, PaintUtils.TIMEOUT_MEDIUM);

                        // The popup is placed at the pressed row's screen y, taken from
                        // getLocationOnScreen.
                        int[] loc = new int[2];
                        fb.getRoot().getLocationOnScreen(loc);
                        int posY = loc[1];

                        // keep the popup inside the window
                        if (binding.rlDealFileBg.getHeight() + posY > AppUtils.getWindowHeight(activity)) {

                            // With the row at y 1000, a popup 300 tall and a window 1200 tall, the
                            // overflow is 100, so the popup moves up to y 900 and ends at the
                            // window's bottom.
                            int seat = binding.rlDealFileBg.getHeight() + posY - AppUtils.getWindowHeight(activity);

                            posY = posY - seat;
                        }

                        binding.rlDealFileBg.setY(posY);

                        return true;
                    }
                });
            }

            // Highlights the tapped row on the current level, redraws so the old highlight clears,
            // then opens it; for rows that open a level, pos becomes the rowIndex the loader
            // pushes.
            public final void onItemClick(int pos, PadGzPlusFile fileBean, View vv) {
                PadGzPlusFileSelect mtop = getTopSelect();
                if (mtop != null) {
                    mtop.mIdx = pos;
                }

                fileAdapter.notifyDataSetChanged();

                openItem(fileBean, pos);
            }
        });

        // A vertical LinearLayoutManager with normal order, so adapter positions map top to
        // bottom.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(fileAdapter);

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the palette, pen rows and tool panel listeners; run from init after the dp fields are
     * set, since refreshPenWidths and the seek bar thumb use them.
     */
    public void initViews() {
        // colorList must be filled before colorAdapter is created, because getItems returns it
        // directly.
        colorList.addAll(PaintUtils.getPaletteColors());

        PaintUtils.setSeekBarThumb(context, binding.sbEarse, maxRulerLine);

        // Marks the starting tool, TAB_PEN_STYLE, in the toolbar.
        PaintUtils.updateGaoziToolSelection(binding, currentTab);

        // Closes the tool panels and builds the pen-width rows once at start.
        hidePanels();
        refreshPenWidths();

        colorAdapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return colorList;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                // Palette entries are color strings passed to Color.parseColor, so each must be in
                // a form that method accepts.
                String color = colorList.get(position);

                PadItemExerciseSbBinding sb = (PadItemExerciseSbBinding) holder.binding;

                if (position == selectedColorIndex) {
                    sb.rlHb1.setBackground(AppUtils.createStrokeRoundRect(Color.parseColor("#FF7C4F"), ringWidth, ringStrokeWidth));
                } else {
                    sb.rlHb1.setBackground(null);
                }

                sb.imgHb1.setBackground(AppUtils.createRoundRect(Color.parseColor(color), scrollBarWidth));

                // Picking a swatch moves the ring by redrawing the whole grid, then sends the
                // color to the canvas through PaintUtils.
                sb.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedColorIndex = position;

                        colorAdapter.notifyDataSetChanged();

                        PaintUtils.setLineColor(binding, Color.parseColor(color));
                    }
                });
            }

            @Override
            public PadItemExerciseSbBinding createBinding(ViewGroup parent) {
                return PadItemExerciseSbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        });

        // Two rows laid out horizontally, so colors fill column by column.
        binding.recyclerViewSeban.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false));
        binding.recyclerViewSeban.setAdapter(colorAdapter);

        binding.imgQingkong.setOnClickListener(view -> onSelectedActionClick(view));

        binding.imgXiangpica.setOnClickListener(view -> onToggleRulerClick(view));

        binding.sbEarse.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The width is progress plus 20, so progress 0 gives 20 and progress 30 gives 50;
                // the label shows the same value the canvas gets.
                int width = progress + 20;

                binding.tvEarseDx.setText("" + width);

                PaintUtils.setEraseWidth(binding, width);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Dragging cancels the pending hide so the panel stays up while the thumb moves.
                binding.getRoot().removeCallbacks(hideSizeTask);
                binding.getRoot().removeCallbacks(refreshTask);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The hide is posted again when the drag ends, with the longer TIMEOUT_LONG.
                binding.getRoot().postDelayed(hideSizeTask, PaintUtils.TIMEOUT_LONG);
            }
        });

        binding.imgShangyibu.setOnClickListener(view -> onUndoClick(view));

        binding.imgXiayibu.setOnClickListener(view -> onClearCanvasClick(view));

        binding.imgHuabi.setOnClickListener(view -> toggleToolPanel(view));

        binding.imgSeban.setOnClickListener(view -> toggleSizePanel(view));

        binding.imgScaleReset.setOnClickListener(view -> onScaleResetClick(view));

        binding.imgScaleAdd.setOnClickListener(view -> onZoomInClick(view));

        // imgScaleReduce is wired to onToggleGridClick, which zooms out by 0.1 through
        // scaleCanvas.
        binding.imgScaleReduce.setOnClickListener(view -> onToggleGridClick(view));

        binding.imgYidong.setOnClickListener(view -> onSetModeSevenClick(view));

        binding.imgZhixian.setOnClickListener(view -> onSetModeEightClick(view));
    }

    /**
     * A visible csEditScrollViewRight means single-canvas mode and the undo goes to that view;
     * otherwise both split views are handed to PaintUtils together.
     */
    public final void onUndoClick(View view) {
        if (binding.csEditScrollViewRight.getVisibility() == View.VISIBLE) {

            PaintUtils.undoEdit(binding.csEditViewRight);
        } else {
            PaintUtils.undoMostRecentEdit(binding.csEditView2Left, binding.csEditView2Right);
        }
    }

    /**
     * Stores the choice and redraws the rings before changing the line width.
     */
    public final void onPenSelected(int penIndex, View view) {
        selectedPenIndex = penIndex;
        refreshPenWidths();

        // The line width is twice the pen index, not the listed width: index 2 gives 4.
        PaintUtils.setLineWidth(binding, penIndex * 2);
    }

    /**
     * The visibility of csEditScrollViewRight is the mode flag that onUndoClick,
     * onClearCanvasClick, updateEditBackground and onActivityResult test; this toggles it, swaps
     * the icon and llTwo, then hands the paths to PaintUtils.
     */
    public final void toggleCanvasSplit(View view) {
        if (binding.csEditScrollViewRight.getVisibility() == View.VISIBLE) {
            binding.csEditScrollViewRight.setVisibility(View.GONE);
            binding.imgSplit.setImageResource(R.mipmap.icon_padgzplus_hbone);
            binding.llTwo.setVisibility(View.VISIBLE);

            PaintUtils.syncGaoziPaths(binding);

        } else {
            binding.csEditScrollViewRight.setVisibility(View.VISIBLE);
            binding.llTwo.setVisibility(View.GONE);
            binding.imgSplit.setImageResource(R.mipmap.icon_padyxbj_fenping);

            PaintUtils.mergeGaoziPaths(binding);
        }
    }

    /**
     * Long-press action that opens PadPageGzPlusYd for the row at selectedIndex. The menu is
     * hidden first, so it closes even when the action is refused.
     */
    public final void openYdPage(View view) {
        binding.getRoot().removeCallbacks(hideHintTask);
        binding.rlDealFile.setVisibility(View.INVISIBLE);

        // -1 means no long press is pending; an index past a shrunk list also stops here.
        if (selectedIndex == -1) {
            return;
        }

        if (fileList.size() <= selectedIndex) {
            return;
        }

        PadGzPlusFile fb = fileList.get(selectedIndex);

        if (fb != null) {
            if (fb._ftype == 2 || fb._ftype == 3) {

                ToastUtil.postShort("不可修改");
                return;
            }
        }

        // Rows inside a type 2 or 3 level are refused as well, not only type 2 and 3 rows
        // themselves.
        PadGzPlusFileSelect top = getTopSelect();
        if (top != null) {
            if (top.mFileData != null) {
                if (top.mFileData._ftype == 2 || top.mFileData._ftype == 3) {

                    ToastUtil.postShort("不可修改");
                    return;
                }
            }
        }

        Intent it = new Intent(this, PadPageGzPlusYd.class);
        it.putExtra("data", fb);
        startActivity(it);

        // Cleared only after a launch; a refused action keeps the index.
        selectedIndex = -1;
    }

    /**
     * Menu action for the same page, but on the highlighted row. With no highlight it opens the
     * current level's own entry, and at the root, where mFileData is null, nothing opens.
     */
    public final void previewPaper(View view) {
        binding.getRoot().removeCallbacks(hideMenuTask);
        binding.llMore.setVisibility(View.GONE);

        PadGzPlusFile fb = getSelectedFile();
        if (fb != null) {
            if (fb._ftype == 2 || fb._ftype == 3) {

                ToastUtil.postShort("不可修改");
                return;
            }
        }

        PadGzPlusFileSelect top = getTopSelect();
        if (top != null) {
            if (top.mFileData != null) {
                if (top.mFileData._ftype == 2 || top.mFileData._ftype == 3) {

                    ToastUtil.postShort("不可修改");
                    return;
                }
            }
        }

        // fb non-null means it passed the type check above; otherwise the current level's entry is
        // used.
        if (fb != null) {
            Intent it = new Intent(this, PadPageGzPlusYd.class);
            it.putExtra("data", fb);
            startActivity(it);
        } else {
            if (top != null) {
                if (top.mFileData != null) {
                    Intent it = new Intent(this, PadPageGzPlusYd.class);
                    it.putExtra("data", top.mFileData);
                    startActivity(it);
                }
            }
        }
    }

    /**
     * Menu delete for the highlighted row: folders and files go through updateFolder or updateItem
     * with an empty name and type 1 and origin 2, while types 2, 3 and 4 confirm first with delete
     * types 0, 1 and 2.
     */
    public final void onDeleteClick(View view) {
        binding.getRoot().removeCallbacks(hideMenuTask);
        binding.llMore.setVisibility(View.GONE);

        PadGzPlusFile fb = getSelectedFile();
        if (fb != null) {
            switch (fb._ftype) {
                case 0:
                    updateFolder(fb.id, "", 1, 2);
                    break;
                case 1:
                    updateItem(fb.id, "", 1, 2);
                    break;
                case 2:
                    showDeleteDialog(fb, fileList.indexOf(fb), 0, 2);
                    break;
                case 3:
                    showDeleteDialog(fb, fileList.indexOf(fb), 1, 2);
                    break;
                case 4:
                    showDeleteDialog(fb,fileList.indexOf(fb), 2,2);
                    break;
            }
        } else {
            // With no row highlighted, delete clears the canvas image and title as for a new
            // paper; nothing is sent to the server.
            binding.imgGzUrl.setImageDrawable(null);

            PaintUtils.setGaoziPaintEnabled(binding, true);

            generateRandomTitle();
        }
    }

    /**
     * Shows or hides the add panel. Opening is refused on type 2 or 3 rows and inside such levels;
     * an opened panel hides itself after TIMEOUT_MEDIUM.
     */
    private void toggleAddPanel(View view) {
        if (binding.llAdd.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideEditPanelTask);
            binding.llAdd.setVisibility(View.GONE);
        } else {
            PadGzPlusFile fb = getSelectedFile();
            if (fb != null) {
                if (fb._ftype == 2 || fb._ftype == 3) {

                    ToastUtil.postShort("不可修改");
                    return;
                }
            }

            PadGzPlusFileSelect top = getTopSelect();
            if (top != null) {
                if (top.mFileData != null) {
                    if (top.mFileData._ftype == 2 || top.mFileData._ftype == 3) {

                        ToastUtil.postShort("不可修改");
                        return;
                    }
                }
            }

            binding.llAdd.setVisibility(View.VISIBLE);
            binding.getRoot().removeCallbacks(hideEditPanelTask);
            // The task is removed before posting so a reopen restarts the timer instead of leaving
            // an older hide pending.
            binding.getRoot().postDelayed(hideEditPanelTask, PaintUtils.TIMEOUT_MEDIUM);
        }
    }

    /**
     * Toggles the more menu, placing it under the top bar and aligned to the right of its icon; it
     * hides itself after TIMEOUT_MEDIUM.
     */
    private void toggleMenuPanel(View view) {
        if (binding.llMore.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideMenuTask);
            binding.llMore.setVisibility(View.GONE);
        } else {
            binding.llMore.setVisibility(View.VISIBLE);

            int[] loc = new int[2];
            binding.imgMore.getLocationOnScreen(loc);
            int posX = loc[0];

            // measure(0, 0) asks for the unconstrained size, because the menu has just been made
            // visible and has not been laid out, so getWidth could still be 0.
            binding.llMore.measure(0, 0);

            // With the icon at x 900 and 48 wide, a menu 300 wide and maxRulerLine 40, x is 688,
            // so the menu ends at 988, 40 past the icon's right edge.
            posX = posX - binding.llMore.getMeasuredWidth() + binding.imgMore.getWidth() + maxRulerLine;

            binding.llMore.setX(posX);
            // The menu's top is set to the height of rlRTop, putting it just below that bar.
            binding.llMore.setY(binding.rlRTop.getHeight());

            binding.getRoot().removeCallbacks(hideMenuTask);
            binding.getRoot().postDelayed(hideMenuTask, PaintUtils.TIMEOUT_MEDIUM);
        }
    }

    /**
     * Tapping the title uses rename mode 2, which acts on the highlighted row rather than on
     * selectedIndex.
     */
    private void onEditTitleClick(View view) {

        showRenameDialog(2);
    }

    public final void onRenameClick(View view) {
        binding.getRoot().removeCallbacks(hideMenuTask);
        binding.llMore.setVisibility(View.GONE);

        showRenameDialog(2);
    }

    /**
     * The camera button goes to openCameraPicker, the photo button through checkGalleryPermission
     * to the gallery.
     */
    private void onPickImageClick(View view) {
        openCameraPicker();
    }

    private void onPickPhotoClick(View view) {
        checkGalleryPermission();
    }

    private void onReduceScaleClick(View view) {
        Logger.logWarning(logTag, "imgGzTuReduce >> 222222");

        // The scale shrinks by 0.1 but not below 0.1, so 0.15 gives 0.1 rather than 0.05.
        float scale = Math.max((float) (binding.csEditViewRight.getBitmapScale() - 0.1), 0.1F);

        binding.csEditViewRight.setBitmapScale(scale);
    }

    private void onIncreaseScaleClick(View view) {
        Logger.logWarning(logTag, "imgGzTuAdd >> 1111111");

        // Growing has no upper bound; each tap adds 0.1.
        float scale = (float) (binding.csEditViewRight.getBitmapScale() + 0.1);

        binding.csEditViewRight.setBitmapScale(scale);
    }

    /**
     * Drops the picked background and hides its scale and delete controls.
     */
    private void onClearBgClick(View view) {
        binding.csEditViewRight.clearBgBitmap();
        binding.llGzTu.setVisibility(View.GONE);
    }

    /**
     * Chooses where the new folder goes. A highlighted folder receives it and its row index makes
     * the reload enter that folder; with no highlight it goes into the current level.
     */
    private void onNewFolderClick(View view) {
        binding.getRoot().removeCallbacks(hideEditPanelTask);
        binding.llAdd.setVisibility(View.GONE);

        PadGzPlusFileSelect top = getTopSelect();
        if (top != null) {
            PadGzPlusFile fb = getSelectedFile();
            if (fb != null) {
                // fb non-null implies top exists, because getSelectedFile reads the top entry, so
                // top.mIdx is the highlighted folder's row.
                if (fb._ftype == 0) {
                    showCreateFolderDialog(fb.id, top.mIdx);
                } else {
                    // A highlighted row that is not a folder sends the new folder to the root,
                    // parent -1.
                    showCreateFolderDialog(-1, -1);
                }
            } else {
                if (top.mFileData != null) {
                    showCreateFolderDialog(top.mFileData.id, -1);
                } else {
                    showCreateFolderDialog(-1, -1);
                }
            }
        } else {
            showCreateFolderDialog(-1, -1);
        }
    }

    private void onBackFolderClick(View view) {
        disableFor3Seconds(binding.llBackFold);

        if (!selectStack.isEmpty()) {
            // Pop the current level, then reload the new top with rowIndex -1 so nothing is pushed
            // again. The loader depends on the parent's type, and a null mFileData is the root
            // entry. The back button is hidden at size 1, and popping the root would leave an
            // empty stack with only a toast.
            selectStack.remove(selectStack.size() - 1);

            if (selectStack.size() > 0) {
                PadGzPlusFile parent = selectStack.get(selectStack.size() - 1).mFileData;
                if (parent != null) {
                    if (parent._ftype == 2) {
                        loadFolderContents(parent, -1);
                    } else if (parent._ftype == 3) {
                        loadPracticeContents(parent, -1);
                    } else {
                        loadFileList(parent.id, -1, -1);
                    }
                } else {
                    loadFileList(-1, -1, -1);
                }
            } else {
                ToastUtil.postShort("出错了");
            }
        } else {
            ToastUtil.postShort("出错了");
        }
    }

    /**
     * Starts a blank paper: the next save creates a new paper, the shown image is cleared and a
     * random title is set. The highlighted row is left as it is.
     */
    public final void onNewPaperClick(View view) {
        isPageMode = true;
        binding.getRoot().removeCallbacks(hideEditPanelTask);
        binding.llAdd.setVisibility(View.GONE);

        binding.imgGzUrl.setImageDrawable(null);

        PaintUtils.setGaoziPaintEnabled(binding, true);

        generateRandomTitle();
    }

    /**
     * Refuses in type 2 and 3 contexts, then picks the save target. fb can only be non-null when
     * top exists, since getSelectedFile reads the top entry, so top.mIdx is reachable wherever fb
     * is used.
     */
    public final void onSaveClick(View view) {
        PadGzPlusFile fb = getSelectedFile();
        if (fb != null) {
            if (fb._ftype == 2 || fb._ftype == 3) {

                ToastUtil.postShort("不可修改");
                return;
            }
        }

        PadGzPlusFileSelect top = getTopSelect();
        if (top != null) {
            if (top.mFileData != null) {
                if (top.mFileData._ftype == 2 || top.mFileData._ftype == 3) {

                    ToastUtil.postShort("不可修改");
                    return;
                }
            }
        }

        disableFor3Seconds(binding.tvSave);

        if (isPageMode) {
            // A new paper goes into the highlighted folder and the reload enters that folder;
            // otherwise it goes into the current level, or -1 at the root.
            if (fb != null && fb._ftype == 0) {
                saveAndUpload(fb.id, top.mIdx);
            } else {

                if (top != null && top.mFileData != null) {
                    saveAndUpload(top.mFileData.id, -1);
                } else {
                    saveAndUpload(-1, -1);
                }
            }
        } else {
            // With an opened item, a highlighted file (type 1) is re-uploaded with idx -99, which
            // handleUploaded turns into updateFileUrl on that file; a highlighted folder receives
            // a new paper. Other row types match no case and save nothing.
            if (fb != null) {
                switch (fb._ftype) {
                    case 0:
                        saveAndUpload(fb.id, top.mIdx);
                        break;
                    case 1:
                        saveAndUpload(fb.id, -99);
                        break;
                }
            } else {

                if (top != null && top.mFileData != null) {

                    saveAndUpload(top.mFileData.id, -1);
                } else {
                    saveAndUpload(-1, -1);
                }
            }
        }
    }

    /**
     * Hides or shows the left pane and its divider and swaps the icon; the canvas side takes the
     * freed width through the layout.
     */
    private void toggleFullScreen(View view) {
        if (binding.llLeft.getVisibility() == View.VISIBLE) {
            binding.llLeft.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.imgQuanping.setImageResource(R.mipmap.icon_padyxbj_shouqiquanping);
        } else {
            binding.llLeft.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.imgQuanping.setImageResource(R.mipmap.icon_padyxbj_quanping);
        }
    }

    /**
     * Only re-enables painting through PaintUtils; no selection state changes here.
     */
    public final void onSelectedActionClick(View view) {
        PaintUtils.setGaoziPaintEnabled(binding, true);
    }

    /**
     * Values kept in currentTab and passed to PaintUtils.updateGaoziToolSelection; the panel
     * toggles compare against them to tell a repeat tap from a tab switch.
     */
    private static final int TAB_RULER_SIZE = 0;
    private static final int TAB_PEN_STYLE = 3;
    private static final int TAB_PEN_PRESSURE = 7;
    private static final int TAB_PEN_TILT = 8;

    public int currentTab = TAB_PEN_STYLE;

    public List<String> colorList = new ArrayList<>();

    /**
     * Starts at 0, so the first palette swatch is ringed when the grid first binds.
     */
    public int selectedColorIndex = 0;

    /**
     * A second tap while this tab is current and its panel is up closes the panel. Otherwise the
     * tab becomes current, the panel is centred under its icon and hides after TIMEOUT_LONG.
     */
    public final void onToggleRulerClick(View view) {

        if (currentTab == TAB_RULER_SIZE && binding.rlEarseDx.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideSizeTask);
            binding.rlEarseDx.setVisibility(View.GONE);
            return;
        }

        currentTab = TAB_RULER_SIZE;

        PaintUtils.updateGaoziToolSelection(binding, currentTab);

        binding.rlEarseDx.setVisibility(View.VISIBLE);

        int[] loc = new int[2];
        binding.imgXiangpica.getLocationOnScreen(loc);
        int posX = loc[0];

        binding.rlEarseDx.measure(0, 0);

        // Centres the panel on the icon: icon at x 500 and 60 wide with a panel 200 wide gives x
        // 430, so both centres sit at 530.
        posX = posX - binding.rlEarseDx.getMeasuredWidth() / 2 + binding.imgXiangpica.getWidth() / 2;

        binding.rlEarseDx.setX(posX);

        binding.getRoot().removeCallbacks(hideSizeTask);
        binding.getRoot().postDelayed(hideSizeTask, PaintUtils.TIMEOUT_LONG);

        // The label is read from the canvas's current eraser width, because the slider may not
        // have moved since the last change.
        binding.tvEarseDx.setText("" + binding.csEditViewRight.getEarseWidth());
    }

    /**
     * Zooms out by 0.1 through PaintUtils.adjustGaoziScale.
     */
    public final void onToggleGridClick(View view) {

        scaleCanvas(false, -0.1f);
    }

    /**
     * Same toggle pattern as onToggleRulerClick for the pen panel, using hideBrushTask and
     * TIMEOUT_MEDIUM.
     */
    public final void toggleToolPanel(View view) {

        if (currentTab == TAB_PEN_STYLE && binding.rlHuabi.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideBrushTask);
            binding.rlHuabi.setVisibility(View.GONE);
            return;
        }

        currentTab = TAB_PEN_STYLE;

        PaintUtils.updateGaoziToolSelection(binding, currentTab);

        binding.rlHuabi.setVisibility(View.VISIBLE);

        int[] loc = new int[2];
        binding.imgHuabi.getLocationOnScreen(loc);
        int posX = loc[0];

        binding.rlHuabi.measure(0, 0);

        // Centred on the icon the same way as the eraser panel.
        posX = posX - ((binding.rlHuabi.getMeasuredWidth() / 2)) + binding.imgHuabi.getWidth() / 2;

        binding.rlHuabi.setX(posX);

        binding.getRoot().removeCallbacks(hideBrushTask);
        binding.getRoot().postDelayed(hideBrushTask, PaintUtils.TIMEOUT_MEDIUM);
    }

    /**
     * The palette panel toggles on its own visibility only and leaves currentTab unchanged.
     */
    public final void toggleSizePanel(View view) {
        if (binding.rlSeBan.getVisibility() == View.VISIBLE) {
            binding.getRoot().removeCallbacks(hideToolTask);
            binding.rlSeBan.setVisibility(View.GONE);
        } else {
            binding.rlSeBan.setVisibility(View.VISIBLE);

            int[] loc = new int[2];
            binding.imgSeban.getLocationOnScreen(loc);
            int posX = loc[0];

            binding.rlSeBan.measure(0, 0);

            posX = posX - ((binding.rlSeBan.getMeasuredWidth() / 2)) + binding.imgSeban.getWidth() / 2;

            binding.rlSeBan.setX(posX);

            binding.getRoot().removeCallbacks(hideToolTask);
            binding.getRoot().postDelayed(hideToolTask, PaintUtils.TIMEOUT_MEDIUM);
        }
    }

    public final void onScaleResetClick(View view) {
        scaleCanvas(true, 0.0F);
    }

    public final void onZoomInClick(View view) {
        scaleCanvas(false, 0.1F);
    }

    /**
     * Switches the tool tab without opening any panel.
     */
    public final void onSetModeSevenClick(View view) {
        currentTab = TAB_PEN_PRESSURE;

        PaintUtils.updateGaoziToolSelection(binding, currentTab);
    }

    public final void onSetModeEightClick(View view) {
        currentTab = TAB_PEN_TILT;

        PaintUtils.updateGaoziToolSelection(binding, currentTab);
    }

    /**
     * Clears the single canvas, or in split mode hands both halves to PaintUtils.
     */
    public final void onClearCanvasClick(View view) {
        if (binding.csEditScrollViewRight.getVisibility() == View.VISIBLE) {
            PaintUtils.clearView(binding.csEditViewRight);
        } else {
            PaintUtils.clearMostRecentEdit(binding.csEditView2Left, binding.csEditView2Right);
        }
    }

    /**
     * Captures llRightGz as a bitmap and writes it to the media store.
     */
    public final void saveImage(View view) {
        binding.getRoot().removeCallbacks(hideMenuTask);
        binding.llMore.setVisibility(View.GONE);

        Bitmap bitmap = ImageUtils.getViewBitmap(binding.llRightGz);

        // The success toast follows at once and does not depend on any result from this call.
        ImageUtils.saveImageToMediaStoreNoCallback(context, bitmap, true);

        ToastUtil.postShort("保存成功");
    }

    /**
     * Shares the same llRightGz capture through WxPayHelper.
     */
    public final void shareImage(View view) {
        binding.getRoot().removeCallbacks(hideMenuTask);
        binding.llMore.setVisibility(View.GONE);

        Bitmap bitmap = ImageUtils.getViewBitmap(binding.llRightGz);

        WxPayHelper.getInstance().shareImage(bitmap);
    }

    /**
     * Auto-hide tasks posted on the root view. Callers remove a task before posting it again, so
     * reopening a panel restarts its timer instead of leaving an older hide pending.
     */
    public Runnable hideEditPanelTask = new Runnable() {
        @Override
        public void run() {
            binding.llAdd.setVisibility(View.GONE);
        }
    };

    public Runnable hideMenuTask = new Runnable() {
        @Override
        public void run() {
            binding.llMore.setVisibility(View.GONE);
        }
    };

    public Runnable hideHintTask = new Runnable() {
        @Override
        public void run() {
            binding.rlDealFile.setVisibility(View.INVISIBLE);
        }
    };

    public Runnable hideBrushTask = new Runnable() {
        @Override
        public void run() {
            binding.rlHuabi.setVisibility(View.GONE);
        }
    };

    public Runnable hideToolTask = new Runnable() {
        @Override
        public void run() {
            binding.rlSeBan.setVisibility(View.GONE);
        }
    };

    public Runnable hideSizeTask = new Runnable() {
        @Override
        public void run() {
            binding.rlEarseDx.setVisibility(View.GONE);
        }
    };

    public Runnable refreshTask = new Runnable() {
        @Override
        public void run() {

            hidePanels();
        }
    };

    /**
     * isReset true resets the zoom and ignores step; otherwise step is added, 0.1 or -0.1 from the
     * buttons.
     */
    public void scaleCanvas(boolean isReset, float step) {
        PaintUtils.adjustGaoziScale(binding, isReset, step);
    }

    /**
     * Closes the three tool panels and drops their pending hides, so none fires on a panel opened
     * later.
     */
    public void hidePanels() {
        binding.getRoot().removeCallbacks(hideToolTask);
        binding.rlSeBan.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(hideBrushTask);
        binding.rlHuabi.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(hideSizeTask);
        binding.rlEarseDx.setVisibility(View.GONE);

        binding.getRoot().removeCallbacks(refreshTask);
    }

    /**
     * Starts at 2, so the third pen row is ringed on the first draw.
     */
    public int selectedPenIndex = 2;

    /**
     * Creates one row per line width on the first call and reuses them after, keeping each row's
     * binding in the view's tag. Child i of llHuabi is assumed to be the row for width i.
     */
    public void refreshPenWidths() {
        int[] penWidths = PaintUtils.getLineWidths();
        for (int i = 0; i < penWidths.length; i++) {
            View child = binding.llHuabi.getChildAt(i);
            PadItemExerciseHbBinding ib;
            if (child == null) {
                ib = PadItemExerciseHbBinding.inflate(getLayoutInflater());
                View view = ib.getRoot();
                view.setTag(ib);

                binding.llHuabi.addView(view);
            } else {
                ib = (PadItemExerciseHbBinding) child.getTag();
            }

            RelativeLayout.LayoutParams llph = (RelativeLayout.LayoutParams) ib.rlHb1.getLayoutParams();

            // A width of 4 gives a 10dp ring around a 4dp dot; only the row at selectedPenIndex
            // gets the stroked ring.
            int ringSize = DensityUtils.dpToPx(context, penWidths[i] + 6);
            int strokeSize = DensityUtils.dpToPx(context, 2);

            llph.width = ringSize;
            llph.height = ringSize;

            ib.rlHb1.setLayoutParams(llph);

            if (i != selectedPenIndex) {
                ib.rlHb1.setBackground(null);
            } else {
                ib.rlHb1.setBackground(AppUtils.createStrokeRoundRect(Color.parseColor("#FF7C4F"), ringSize, strokeSize));
            }

            RelativeLayout.LayoutParams lphs = (RelativeLayout.LayoutParams) ib.imgHb1.getLayoutParams();

            int dotSize = DensityUtils.dpToPx(context, penWidths[i]);

            lphs.width = dotSize;
            lphs.height = dotSize;

            ib.imgHb1.setLayoutParams(lphs);
            ib.imgHb1.setBackground(AppUtils.createRoundRect(Color.BLACK, dotSize));

            // pos copies i because the lambda needs an effectively final value.
            int pos = i;
            ib.getRoot().setOnClickListener(view -> onPenSelected(pos, view));
        }
    }

    /**
     * Applies the same ruler, scroll bar, drag and pinch-zoom setup to each of the three scroll
     * views.
     */
    public final void initScrollView(CustomEditScrollView ccs) {

        ccs.setIsShowVirtualLine(false);
        ccs.setRulerRight(true);
        ccs.setRulerTop(true);
        ccs.setOpen2PointScale(true);
        ccs.setIsOpenDrag(true);
        ccs.setRulerColor(Color.parseColor("#88E8E8E8"));

        ccs.setScrollBarWidth(scrollBarWidth);
        ccs.setScrollBarColor(Color.parseColor("#2E000000"));

        ccs.setDragOffset(1,0);

        ccs.setRulerMinLineH(minRulerLine);
        ccs.setRulerMaxLineH(maxRulerLine);

        ccs.setPointScaleChangeListener(new ValueCallback<Float>() {
            @Override
            public void onResult(Float sc) {
                // The scale is shown as a rounded percentage: 1.25 becomes 125%.
                binding.tvSfPersent.setText(Math.round(sc * 100) + "%");
            }
        });
    }

    /**
     * Rebuilds fileList from allFiles. Empty text restores every row; other text keeps rows whose
     * name contains it, case-sensitive, with folders matched on folderName and every other type on
     * fileName. The highlight is reset in both branches because positions change.
     */
    public void filterList() {
        String text = binding.edSearch.getText().toString();
        if (TextUtils.isEmpty(text)) {
            fileList.clear();
            fileList.addAll(allFiles);

            PadGzPlusFileSelect top = getTopSelect();
            if (top != null) {
                top.mIdx = -1;
            }

            fileAdapter.notifyDataSetChanged();
        } else {
            fileList.clear();
            fileList.addAll(allFiles.stream().filter(file -> {
                if (file._ftype == 0) {
                    return file.folderName.contains(text);
                } else {
                    return file.fileName.contains(text);
                }
            }).collect(Collectors.toList()));

            PadGzPlusFileSelect top = getTopSelect();
            if (top != null) {
                top.mIdx = -1;
            }

            fileAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Long-press delete with origin 1: folders and files send an empty name and type 1, while
     * types 2, 3 and 4 confirm first. The menu hides before the index checks, so it also closes
     * when nothing is deleted.
     */
    private void onDeleteSelectedClick(View view) {
        binding.getRoot().removeCallbacks(hideHintTask);
        binding.rlDealFile.setVisibility(View.INVISIBLE);

        if (selectedIndex == -1) {
            return;
        }

        if (fileList.size() <= selectedIndex) {
            return;
        }

        PadGzPlusFile fb = fileList.get(selectedIndex);

        if (fb._ftype == 0) {
            updateFolder(fb.id, "", 1, 1);

        } else if (fb._ftype == 1) {
            updateItem(fb.id, "", 1, 1);

        } else if (fb._ftype == 2) {
            showDeleteDialog(fb, selectedIndex, 0, 1);
        } else if (fb._ftype == 3) {
            showDeleteDialog(fb, selectedIndex, 1, 1);
        } else if (fb._ftype == 4) {
            showDeleteDialog(fb, selectedIndex, 2, 1);
        }
    }

    /**
     * Row highlighted on the current level, or null when the stack is empty, nothing is
     * highlighted, or mIdx lies past the end of a shrunk list.
     */
    public PadGzPlusFile getSelectedFile() {
        PadGzPlusFileSelect fs = getTopSelect();
        if (fs == null) {
            return null;
        }

        if (fs.mIdx > -1 && fileList.size() > fs.mIdx) {
            return fileList.get(fs.mIdx);
        }

        return null;
    }

    /**
     * Null only before the first listing arrives or after the stack has been emptied.
     */
    public PadGzPlusFileSelect getTopSelect() {
        if (!selectStack.isEmpty()) {
            return selectStack.get(selectStack.size() - 1);
        }

        return null;
    }

    /**
     * Tapping the storage bar opens CenterScaleDialog with a ReloadListener bound to this
     * activity.
     */
    private void showCenterDialog(View view) {
        CenterScaleDialog centerScaleDialog = new CenterScaleDialog(context, R.style.CenterScaleDialogStyle);
        centerScaleDialog.setOwnerActivity(activity);
        centerScaleDialog.setCallback(new ReloadListener(this));
        centerScaleDialog.show();
    }

    /**
     * Mode 1 serves the long-press menu and checks selectedIndex before the dialog opens; mode 2
     * serves the title and the more menu and acts on the highlighted row. The callback re-reads
     * selectedIndex and the highlight when the name is entered.
     */
    public void showRenameDialog(int type) {

        if (type == 1) {
            if (selectedIndex == -1) {
                return;
            }

            if (fileList.size() <= selectedIndex) {
                return;
            }

            PadGzPlusFile fb = fileList.get(selectedIndex);
            if (fb != null) {
                if (fb._ftype == 2 || fb._ftype == 3) {

                    ToastUtil.postShort("不可修改");
                    return;
                }
            }
        }

        RenameDialog renameDialog = new RenameDialog(context, R.style.mydialog);
        renameDialog.setOwnerActivity(activity);
        renameDialog.setHint("请输入新名称");
        renameDialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String newName) {
                // An empty name only shows a toast; the dialog's own dismissal is left to
                // RenameDialog.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtil.postShort("名称不能为空");
                } else {
                    // If selectedIndex was reset while the dialog was open, only the title label
                    // changes.
                    if (type == 1) {
                        if (selectedIndex == -1) {
                            binding.tvGzName.setText(newName);
                        } else {
                            if (fileList.size() <= selectedIndex) {
                                binding.tvGzName.setText(newName);
                                return;
                            }

                            PadGzPlusFile fb = fileList.get(selectedIndex);

                            // Folders rename through updateFolder with type -1, papers through
                            // renameItem, and other rows through updateItem.
                            if (fb._ftype == 0) {
                                updateFolder(fb.id, newName, -1, type);
                            } else if (fb._ftype == 4) {
                                renameItem(newName, fb, selectedIndex, type);
                            } else {
                                updateItem(fb.id, newName, -1, type);
                            }
                        }
                    } else {
                        // In mode 2, type 2 and 3 rows, folders and the no-highlight case only
                        // change the title label; saveNewPaper later reads that label as the paper
                        // name.
                        PadGzPlusFile fb = getSelectedFile();
                        if (fb != null) {
                            if (fb._ftype == 2 || fb._ftype == 3) {

                                binding.tvGzName.setText(newName);
                                return;
                            }
                        }

                        if (fb != null) {
                            if (fb._ftype == 0) {
                                binding.tvGzName.setText(newName);
                            } else {
                                if (fb._ftype == 4) {
                                    renameItem(newName, fb, fileList.indexOf(fb), type);
                                } else if (fb._ftype == 1) {
                                    updateItem(fb.id, newName, -1, type);
                                }
                            }
                        } else {
                            binding.tvGzName.setText(newName);
                        }
                    }
                }
            }
        });
        renameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        renameDialog.show();
    }

    /**
     * Forwards straight to createFolder, which ignores an empty name without a message.
     */
    public void showCreateFolderDialog(int parentId, int rowIndex) {
        RenameDialog renameDialog = new RenameDialog(context, R.style.mydialog);
        renameDialog.setOwnerActivity(activity);
        renameDialog.setHint("请输入文件夹名称");
        renameDialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String newName) {
                createFolder(parentId, newName, rowIndex);
            }
        });
        renameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        renameDialog.show();
    }

    /**
     * Opens the camera for one image with free-style crop and no compression; the result returns
     * to onActivityResult under request code 909. Without READ_EXTERNAL_STORAGE an explanation
     * dialog comes first.
     */
    public final void openCameraPicker() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);

            Dialog dlg = DialogUtil.createDialog(activity, v);

            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();

                    // The request uses code 2, handled in onRequestPermissionsResult, which does
                    // not reopen the picker after a grant.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                }
            });
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .setPictureStyle(SelectorStyles.defaultStyle())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .imageSpanCount(3)
                    .isCamera(false)
                    .isEnableCrop(true)
                    .isCompress(false)
                    .freeStyleCropEnabled(true)
                    .minimumCompressSize(10240)
                    .forResult(909);
        }
    }

    /**
     * Same permission gate as openCameraPicker, followed by the gallery picker when the permission
     * is already held.
     */
    public void checkGalleryPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);

            Dialog dlg = DialogUtil.createDialog(activity, v);

            TextView tv_confirm = v.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();

                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                }
            });
        } else {
            openGalleryPicker();
        }
    }

    /**
     * Gallery pick of one image with crop and no compression, returned under request code 188.
     */
    public final void openGalleryPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(SelectorStyles.defaultStyle())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isEnableCrop(true)
                .isCompress(false)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(10240)
                .forResult(188);
    }

    /**
     * Math.random() times 1000000, rounded, gives 0 to 1000000: 0.4567891 yields 稿纸456789.
     */
    public void generateRandomTitle() {
        binding.tvGzName.setText("稿纸" + Math.round(Math.random() * 1000000));
    }

    /**
     * Placeholder defaults; init overwrites these five sizes with pixel values before any view
     * setup reads them.
     */
    public int minRulerLine = 10;

    public int maxRulerLine = 10;

    public int ringStrokeWidth = 10;

    public int scrollBarWidth = 10;

    public int ringWidth = 10;

    /**
     * Configures all three scroll views, then sets the split-mode border once and again whenever
     * either half reports a selection change.
     */
    public final void initRulers() {

        initScrollView(binding.csEditScrollViewRight);
        initScrollView(binding.csEditScrollView2Left);
        initScrollView(binding.csEditScrollView2Right);

        updateEditBackground();

        binding.csEditView2Left.setSelectChangeListener(new ValueCallback<Long>() {
            @Override
            public void onResult(Long result) {
                updateEditBackground();
            }
        });

        binding.csEditView2Right.setSelectChangeListener(new ValueCallback<Long>() {
            @Override
            public void onResult(Long result) {
                updateEditBackground();
            }
        });
    }

    /**
     * One drawable, created on first use and moved between the two halves rather than rebuilt.
     */
    public DashedBorderDrawable dashedBorder = null;

    /**
     * In split mode the half with the later edit time gets the dashed border and the other is
     * cleared; equal times go to the right half. With the single canvas visible nothing changes.
     */
    public void updateEditBackground() {

        if (binding.csEditScrollViewRight.getVisibility() != View.VISIBLE) {

            if (dashedBorder == null) {

                dashedBorder = new DashedBorderDrawable(ringWidth, scrollBarWidth);
                dashedBorder.withColor(Color.parseColor("#66959595"));
            }

            long time1 = binding.csEditView2Left.getEditTime();
            long time2 = binding.csEditView2Right.getEditTime();

            // highlight the most recently edited half
            if (time2 >= time1) {
                binding.csEditScrollView2Left.setBackgroundColor(0);
                binding.csEditScrollView2Right.setBackground(dashedBorder);
            } else {
                binding.csEditScrollView2Left.setBackground(dashedBorder);
                binding.csEditScrollView2Right.setBackgroundColor(0);
            }
        }
    }

    /**
     * Renames a practice paper (type 4) on the server. On success the row is refreshed, and the
     * title follows when origin is 2, or when origin is 1 and the long-pressed row is the open one.
     * Empty names and failures change nothing.
     */
    public void renameItem(String newName, PadGzPlusFile fb, int rowIndex, int origin) {
        if (TextUtils.isEmpty(newName)) {
            return;
        }

        if (fb == null) {
            return;
        }

        ApiClient.getInstance().renamePaper(fb.id, newName, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzBean res = JsonUtil.fromJson(json, PadGzBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // fb is changed in place, so the same object in allFiles carries the new name
                    // through a later filter.
                    fb.name = newName;

                    if (rowIndex > -1) {
                        fileAdapter.notifyItemChanged(rowIndex);
                    }

                    // selectedIndex is read when the reply arrives, not when the rename was sent.
                    if (origin == 1) {
                        PadGzPlusFileSelect top = getTopSelect();
                        if (top != null) {
                            if (top.mIdx == selectedIndex) {

                                binding.tvGzName.setText(newName);
                            }
                        }
                    } else if (origin == 2) {

                        binding.tvGzName.setText(newName);
                    }
                }
            }

            @Override
            public void onFail(int code, String err) {
            }
        });
    }

    /**
     * type picks the prompt and what deleteItemRequest removes: 0 for a type 2 row, 1 for a type 3
     * row, 2 for a single paper. origin is passed through unchanged.
     */
    public final void showDeleteDialog(PadGzPlusFile fb, int rowIndex, int type, int origin) {

        CommonMsgDialog dialog = new CommonMsgDialog(context, R.style.mydialog);

        dialog.setOwnerActivity(activity);

        if (type == 0) {
            dialog.setContent("\n是否删除此题组下所有稿纸\n");
        } else if (type == 1) {
            dialog.setContent("\n是否删除此题目下所有稿纸\n");
        } else {
            dialog.setContent("\n是否删除此稿纸\n");
        }

        dialog.setCancelText("删除");
        dialog.setConfirmText("取消");

        dialog.setTitle("提示");

        dialog.setListener(new ConfirmListener() {

            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                // Only onCancel, the button labelled 删除, runs the delete; onConfirm does nothing.
                deleteItemRequest(fb, rowIndex, type, origin);
            }
        });
        dialog.show();
    }

    public void deleteItemRequest(PadGzPlusFile fb, int rowIndex, int type, int origin) {
        if (fb == null) {
            return;
        }

        // Only the id matching type is sent and the others are -1: type 0 sends (-1, subjectId,
        // -1), type 1 sends (-1, -1, qId), type 2 sends (id, -1, -1).
        ApiClient.getInstance().deletePaper(type == 2 ? fb.id : -1, type == 0 ? fb.subjectId : -1, type == 1 ? fb.qId : -1, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzBean res = JsonUtil.fromJson(json, PadGzBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // origin 1 removes the long-pressed row; other values remove the highlighted
                    // row. If the removed row was the one open on the canvas, the canvas is reset
                    // like a new paper.
                    if (origin == 1) {
                        if (selectedIndex > -1) {
                            // The row is looked up with indexOf on fb rather than by the stored
                            // selectedIndex; if it is no longer in fileList nothing is removed.
                            int idx = fileList.indexOf(fb);
                            if (idx > -1) {

                                fileList.remove(idx);

                                fileAdapter.notifyItemRemoved(idx);
                                // Rows from idx down are rebound because their captured positions
                                // and the 稿纸 fallback labels shift by one.
                                fileAdapter.notifyItemRangeChanged(idx, fileList.size());

                                PadGzPlusFileSelect top = getTopSelect();
                                if (top != null) {
                                    if (top.mIdx == idx) {
                                        top.mIdx = -1;

                                        generateRandomTitle();

                                        binding.imgGzUrl.setImageDrawable(null);

                                        PaintUtils.setGaoziPaintEnabled(binding, true);

                                        fileAdapter.notifyDataSetChanged();
                                    } else if (top.mIdx > idx) {
                                        // A highlight below the removed row moves up one, so mIdx
                                        // 5 with idx 2 becomes 4 and stays on the same file.
                                        top.mIdx--;
                                    }
                                }

                                selectedIndex = -1;
                            }
                        }
                    } else {
                        // Other origins remove the highlighted row, read at reply time, and always
                        // reset the canvas because that row was the open one.
                        PadGzPlusFile fst = getSelectedFile();
                        if (fst != null) {
                            int idx = fileList.indexOf(fst);
                            if (idx > -1) {
                                fileList.remove(idx);

                                fileAdapter.notifyItemRemoved(idx);
                                fileAdapter.notifyItemRangeChanged(idx, fileList.size());

                                PadGzPlusFileSelect top = getTopSelect();
                                if (top != null) {
                                    top.mIdx = -1;

                                    generateRandomTitle();

                                    binding.imgGzUrl.setImageDrawable(null);

                                    PaintUtils.setGaoziPaintEnabled(binding, true);

                                    fileAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String err) {

            }
        });
    }

    /**
     * Replaces the image URL of file fileId, with an empty name and -1 for the other arguments. On
     * success the highlighted row at reply time takes the new URL and storage use is refreshed.
     */
    public void updateFileUrl(int fileId, String url) {
        ApiClient.getInstance().updateFile(fileId, "", -1, -1, url, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    PadGzPlusFile fb = getSelectedFile();

                    if (fb != null) {
                        fb.fileUrl = url;
                    }

                    refreshSpace();

                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Reads used and total storage and the expiry and fills the storage line. A null or non-200
     * reply and a failure leave the old values.
     */
    public void refreshSpace() {
        ApiClient.getInstance().getSpaceInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzPlusSpace res = JsonUtil.fromJson(json, PadGzPlusSpace.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // With an expiry, the date is shown and the used/total text is split into two
                    // colored parts; without one the text is plain and the date label is emptied.
                    if (!TextUtils.isEmpty(res.expirationTime)) {
                        int[] colors = new int[]{
                                getColor(R.color._9e9e9e),
                                getColor(R.color._ff2c2c)
                        };

                        binding.tvSpaceTime.setText(AppUtils.formatDate(res.expirationTime) + " 到期");

                        binding.tvSpaceNum.setText(AppUtils.buildColoredTextWithColors(new String[]{AppUtils.formatFileSize(res.usedMemory) + "/", AppUtils.formatFileSize(res.allMemory)}, colors));
                    } else {
                        binding.tvSpaceTime.setText("");

                        binding.tvSpaceNum.setText(AppUtils.formatFileSize(res.usedMemory) + "/" + AppUtils.formatFileSize(res.allMemory));
                    }

                    // Guarded so a total of 0 does not divide; the percent label and bar then keep
                    // their previous values.
                    if (res.allMemory > 0) {
                        DecimalFormat df = new DecimalFormat("#.##");

                        // 3 used of 8 gives 37.5, shown as 37.5% after truncation to two decimals,
                        // and the bar is set to 37.
                        BigDecimal rt = new BigDecimal(Double.toString(res.usedMemory * 1f / res.allMemory * 100f));

                        BigDecimal truncated = rt.setScale(2, RoundingMode.DOWN);

                        binding.tvSpacePersent.setText(df.format(truncated) + "%");

                        binding.progressBar.setProgress(rt.intValue());
                    }

                    binding.tvSpacePrice.setText("空间扩容 >");
                }
            }

            @Override
            public void onFail(int code, String err) {

            }
        });
    }

    /**
     * Creates a paper named after the title label under parentId with the uploaded URL and byte
     * size, then reloads as explained below and refreshes storage use.
     */
    public void saveNewPaper(int parentId, String ossUrl, long memorySize, int rowIndex) {
        String paperName = binding.tvGzName.getText().toString();
        // An empty title falls back to the current time in milliseconds as a string.
        if (TextUtils.isEmpty(paperName)) {
            paperName = System.currentTimeMillis() + "";
        }

        ApiClient.getInstance().savePaper(parentId, paperName, ossUrl, memorySize, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // A save into the root reloads without pushing. Otherwise the reload uses type
                    // 2 with rowIndex as the row index. A paper saved into a highlighted folder
                    // therefore enters that folder, while rowIndex -1 just refreshes the folder on
                    // screen.
                    if (parentId == -1) {
                        loadFileList(parentId, -1, rowIndex);
                    } else {
                        loadFileList(parentId, 2, rowIndex);
                    }

                    refreshSpace();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Renames folder folderId. With an empty newName and type 1 it deletes the folder instead, which
     * is how the delete paths call it. origin 1 targets selectedIndex; other values target the
     * highlighted row.
     */
    public void updateFolder(int folderId, String newName, int type, int origin) {
        ApiClient.getInstance().renameFolder(folderId, newName, -1, type, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    // A non-empty name is a rename; both name fields are set so the label and the
                    // folder search see the new name.
                    if (!TextUtils.isEmpty(newName)) {
                        if (origin == 1) {
                            if (selectedIndex > -1) {
                                if (fileList.size() > selectedIndex) {

                                    fileList.get(selectedIndex).folderName = newName;

                                    fileList.get(selectedIndex).fileName = newName;

                                    fileAdapter.notifyItemChanged(selectedIndex);
                                }
                            }
                        } else {
                            PadGzPlusFile fb = getSelectedFile();

                            if (fb != null) {
                                fb.fileName = fb.folderName = newName;
                                int idx = fileList.indexOf(fb);
                                if (idx > -1) {

                                    fileAdapter.notifyItemChanged(idx);
                                }
                            }
                        }
                    } else {

                        // An empty name was a delete: the row goes and a highlight below it moves
                        // up one. Unlike updateItem, the canvas is left as it is.
                        if (origin == 1) {
                            if (selectedIndex > -1) {

                                if (fileList.size() > selectedIndex) {

                                    fileList.remove(selectedIndex);

                                    fileAdapter.notifyItemRemoved(selectedIndex);
                                    fileAdapter.notifyItemRangeChanged(selectedIndex, fileList.size());

                                    PadGzPlusFileSelect top = getTopSelect();
                                    if (top != null) {
                                        if (top.mIdx == selectedIndex) {
                                            top.mIdx = -1;

                                            // Redrawn in full so the removed highlight no longer
                                            // shows.
                                            fileAdapter.notifyDataSetChanged();
                                        } else if (top.mIdx > selectedIndex) {
                                            top.mIdx--;
                                        }
                                    }

                                    selectedIndex = -1;
                                }
                            }
                        } else {
                            PadGzPlusFile fb = getSelectedFile();

                            if (fb != null) {
                                int idx = fileList.indexOf(fb);
                                if (idx > -1) {

                                    fileList.remove(idx);

                                    fileAdapter.notifyItemRemoved(idx);
                                    fileAdapter.notifyItemRangeChanged(idx, fileList.size());

                                    PadGzPlusFileSelect top = getTopSelect();
                                    if (top != null) {
                                        top.mIdx = -1;

                                        fileAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Renames file fileId, or with an empty name and type 1 deletes it, through updateFile,
     * following the same origin rules as updateFolder. A rename also updates the title when the
     * row is the open one; a delete resets the canvas when it removed the open row.
     */
    public void updateItem(int fileId, String newName, int type, int origin) {
        ApiClient.getInstance().updateFile(fileId, newName, -1, type, "", new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    if (!TextUtils.isEmpty(newName)) {
                        if (origin == 1) {
                            if (selectedIndex > -1) {
                                if (fileList.size() > selectedIndex) {

                                    fileList.get(selectedIndex).folderName = newName;

                                    fileList.get(selectedIndex).fileName = newName;

                                    fileAdapter.notifyItemChanged(selectedIndex);

                                    // With origin 1 the title only follows when the long-pressed
                                    // row is also the highlighted one.
                                    PadGzPlusFileSelect top = getTopSelect();
                                    if (top != null) {
                                        if (top.mIdx == selectedIndex) {

                                            binding.tvGzName.setText(newName);
                                        }
                                    }
                                }
                            }
                        } else {
                            PadGzPlusFile fb = getSelectedFile();

                            if (fb != null) {
                                fb.fileName = fb.folderName = newName;

                                binding.tvGzName.setText(newName);

                                int idx = fileList.indexOf(fb);
                                if (idx > -1) {

                                    fileAdapter.notifyItemChanged(idx);
                                }
                            }
                        }
                    } else {

                        if (origin == 1) {
                            if (selectedIndex > -1) {
                                if (fileList.size() > selectedIndex) {

                                    fileList.remove(selectedIndex);

                                    fileAdapter.notifyItemRemoved(selectedIndex);
                                    fileAdapter.notifyItemRangeChanged(selectedIndex, fileList.size());

                                    PadGzPlusFileSelect top = getTopSelect();
                                    if (top != null) {
                                        if (top.mIdx == selectedIndex) {
                                            top.mIdx = -1;

                                            generateRandomTitle();

                                            binding.imgGzUrl.setImageDrawable(null);

                                            PaintUtils.setGaoziPaintEnabled(binding, true);

                                            fileAdapter.notifyDataSetChanged();
                                        } else if (top.mIdx > selectedIndex) {
                                            top.mIdx--;
                                        }
                                    }

                                    selectedIndex = -1;
                                }
                            }
                        } else {
                            PadGzPlusFile fb = getSelectedFile();
                            if (fb != null) {
                                int idx = fileList.indexOf(fb);

                                if (idx > -1) {
                                    fileList.remove(idx);

                                    fileAdapter.notifyItemRemoved(idx);
                                    fileAdapter.notifyItemRangeChanged(idx, fileList.size());

                                    PadGzPlusFileSelect top = getTopSelect();
                                    if (top != null) {
                                        top.mIdx = -1;

                                        generateRandomTitle();

                                        binding.imgGzUrl.setImageDrawable(null);

                                        PaintUtils.setGaoziPaintEnabled(binding, true);

                                        fileAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }

                        // Storage use is refreshed after deletes only, not after renames.
                        refreshSpace();
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Lists the papers under a type 3 row by its qId and tags them type 4. An empty or missing
     * list leaves the listing, the stack and the highlight untouched.
     */
    public void loadPracticeContents(PadGzPlusFile fb,int rowIndex) {
        if (fb == null) {
            return;
        }

        ApiClient.getInstance().getPracticePapers(fb.qId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzPlusBean res = JsonUtil.fromJson(json, PadGzPlusBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    List<PadGzPlusFile> papers = res.userPracticePaperList;

                    if (papers != null) {
                        if (papers.size() > 0) {
                            // As in loadFileList, the entry is built from fileList before the list
                            // is cleared below; without this ordering it would read from the new
                            // rows.
                            if (rowIndex > -1 && fileList.size() > rowIndex) {
                                PadGzPlusFileSelect top = new PadGzPlusFileSelect();

                                top.mFileData = fileList.get(rowIndex);

                                selectStack.add(top);
                            }
                        }
                    }

                    // Unlike loadFileList, selectedIndex is not reset here.
                    if (res.userPracticePaperList != null && res.userPracticePaperList.size() > 0) {
                        fileList.clear();

                        allFiles.clear();

                        for (PadGzPlusFile f : res.userPracticePaperList) {
                            f._ftype = 4;
                        }

                        fileList.addAll(res.userPracticePaperList);

                        allFiles.addAll(res.userPracticePaperList);

                        updateBackButton();

                        if (!TextUtils.isEmpty(binding.edSearch.getText())) {
                            filterList();
                        }

                        fileAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String err) {

            }
        });
    }

    /**
     * Lists the rows under a type 2 row by its subjectId and tags them type 3; an empty reply
     * leaves everything as it was.
     */
    public void loadFolderContents(PadGzPlusFile fb,int rowIndex) {
        ApiClient.getInstance().getFolderContents(fb.subjectId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzPlusFolderBean res = JsonUtil.fromJson(json, PadGzPlusFolderBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    List<PadGzPlusFile> papers = res.userPracticePaperList;

                    if (papers != null) {
                        if (papers.size() > 0) {
                            if (rowIndex > -1 && fileList.size() > rowIndex) {
                                PadGzPlusFileSelect top = new PadGzPlusFileSelect();

                                top.mFileData = fileList.get(rowIndex);

                                selectStack.add(top);
                            }
                        }
                    }

                    if (res.userPracticePaperList != null && res.userPracticePaperList.size() > 0) {
                        fileList.clear();

                        allFiles.clear();

                        for (PadGzPlusFile f : res.userPracticePaperList) {
                            f._ftype = 3;
                        }

                        fileList.addAll(res.userPracticePaperList);

                        allFiles.addAll(res.userPracticePaperList);

                        updateBackButton();

                        if (!TextUtils.isEmpty(binding.edSearch.getText())) {
                            filterList();
                        }

                        fileAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Empty names are ignored without a message. After success the listing reloads, and a non-root
     * parent is re-entered through type 2 with rowIndex as its row index.
     */
    public void createFolder(int parentId, String newName, int rowIndex) {
        if (TextUtils.isEmpty(newName)) {
            return;
        }

        ApiClient.getInstance().createFolder(parentId, newName, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                ResponseResult res = JsonUtil.fromJson(json, ResponseResult.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {
                    if (parentId == -1) {
                        loadFileList(parentId, -1, rowIndex);
                    } else {
                        loadFileList(parentId, 2, rowIndex);
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg) ? "请重试" : res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                ToastUtil.postShort(err);
            }
        });
    }

    /**
     * Loads the children of folder folderId (-1 for the root) and replaces both fileList and
     * allFiles. type decides what is pushed on selectStack: 0 pushes an empty root entry, and 2
     * pushes the row at rowIndex as the newly entered folder. Any other value (-1, 3) pushes
     * nothing and refreshes the level already on top. A failed or non-200 response changes
     * nothing.
     */
    public void loadFileList(int folderId, int type, int rowIndex) {
        ApiClient.getInstance().getFolders(folderId, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                PadGzFoldListBean res = JsonUtil.fromJson(json, PadGzFoldListBean.class);
                if (res == null) {
                    return;
                }

                if (res.code == 200) {

                    if (type == 0) {
                        selectStack.add(new PadGzPlusFileSelect());
                    } else if (type == 2) {
                        // The pushed entry has to read fileList.get(rowIndex) here, before fileList
                        // is cleared below. rowIndex is an index into the list as it was when the
                        // user tapped, so -1 or an index past the end pushes nothing.
                        if (rowIndex > -1 && fileList.size() > rowIndex) {
                            PadGzPlusFileSelect top = new PadGzPlusFileSelect();
                            top.mFileData = fileList.get(rowIndex);
                            selectStack.add(top);
                        }
                    }

                    // Cleared because it indexes the list about to be replaced.
                    selectedIndex = -1;

                    fileList.clear();

                    allFiles.clear();

                    // Rows are appended in a fixed order, folders then type 2 rows then files, and
                    // any of the three lists may be null.
                    if (res.userFolderList != null) {
                        for (PadGzPlusFile f : res.userFolderList) {
                            f._ftype = 0;
                        }

                        fileList.addAll(res.userFolderList);

                        allFiles.addAll(res.userFolderList);
                    }

                    if (res.userPracticeList != null) {
                        for (PadGzPlusFile f : res.userPracticeList) {
                            f._ftype = 2;
                        }

                        fileList.addAll(res.userPracticeList);

                        allFiles.addAll(res.userPracticeList);
                    }

                    if (res.userFileList != null) {
                        for (PadGzPlusFile f : res.userFileList) {
                            f._ftype = 1;
                        }

                        fileList.addAll(res.userFileList);

                        allFiles.addAll(res.userFileList);
                    }

                    updateBackButton();

                    // An active search is applied again so the new level is filtered too;
                    // filterList also resets the highlight.
                    if (!TextUtils.isEmpty(binding.edSearch.getText())) {
                        filterList();
                    }

                    fileAdapter.notifyDataSetChanged();

                    // Logs the whole stack after each successful load.
                    Logger.logWarning(logTag, "mListFoldSelect >> " + selectStack.toString());
                }
            }

            @Override
            public void onFail(int code, String err) {
            }
        });
    }

    /**
     * Shown only when more than one level is on the stack, so the root listing alone hides it and
     * the first folder entered shows it.
     */
    public void updateBackButton() {
        binding.llBackFold.setVisibility(selectStack.size() > 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * irk is the target folder or file id and idx the rowIndex for the reload, or -99 to update an
     * existing file. Non-members get the membership dialog and nothing is saved.
     */
    public void saveAndUpload(int irk,int idx) {

        if (!isVip) {

            VipAdDialog.DialogParams params = new VipAdDialog.DialogParams();
            params.scene = 0;
            params.title = "";
            params.extra = getString(R.string.gn_open_vip_use);
            params.closeable = true;
            params.skipable = false;
            params.hint = "";

            VipAdDialog.show(activity, params, new ValueCallback<Integer>() {

                @Override
                public void onResult(Integer res) {
                }
            });

            return;
        }

        try {

            // llGzTu is hidden while PaintUtils captures the canvas and then put back to the
            // visibility it had.
            int visibility = binding.llGzTu.getVisibility();

            binding.llGzTu.setVisibility(View.GONE);

            Bitmap bitmap = PaintUtils.captureGaoziBitmap(binding);

            binding.llGzTu.setVisibility(visibility);

            if (bitmap == null) {
                return;
            }

            // The PNG always goes to the same cache name, so each save overwrites the previous
            // capture.
            String bitmapPath = ImageUtils.savePngToCacheDir(context, bitmap, "bjimg", "bjimg.png");

            // Only the file path is used from here on, so the bitmap is recycled right after it is
            // written.
            bitmap.recycle();

            List<String> fl = new ArrayList<>();

            fl.add(bitmapPath);

            // The loading dialog stays up until handleUploaded or onFailure dismisses it.
            loadingDialog.updateMessage("保存中...");
            loadingDialog.show();

            uploader.uploadFiles(context, fl, new OssUploader.UploadCallback() {

                @Override
                public void onSuccess(List urls) {
                    // handleUploaded dismisses the dialog and updates views, so it goes through
                    // ThreadUtils.postToMain rather than running inside the uploader callback.
                    ThreadUtils.postToMain(() -> handleUploaded(urls, bitmapPath,idx, irk));
                }

                @Override
                public void onFailure() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onProgress(long uploaded, long total) {
                }
            });
        } catch (Exception e) {
            // An exception is only printed; the caller gets no error message.
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first URL. idx -99 updates file irk in place; any other idx creates a new
     * paper under irk with idx passed on as the reload's row index.
     */
    private void handleUploaded(List urls, String bitmapPath,int idx, int irk) {

        loadingDialog.dismiss();

        Logger.logWarning(logTag, "upload >>" + urls.toString());
        Logger.logWarning(logTag, "upload 2>>" + System.currentTimeMillis());

        if (urls.size() > 0) {

            String url = (String) urls.get(0);
            Logger.logWarning(logTag, "upload 3>>" + url);

            File f = new File(bitmapPath);
            // The size sent with a new paper is the cached PNG's length in bytes, or 10 if the
            // file no longer exists.
            long length = 10;
            if (f.exists()) {
                length = f.length();
            }

            // -99: replace the image of the existing file instead of saving a new paper
            if(idx == -99){
                updateFileUrl(irk, url);
            }else {
                saveNewPaper(irk, url, length, idx);
            }
        } else {
            ToastUtil.postShort("请重试");
        }
    }

    /**
     * Rows of type 0, 2 and 3 load their children with pos as the rowIndex to push and clear the
     * shown image. Papers and files leave page mode, set the title and load their image into
     * imgGzUrl.
     */
    public void openItem(PadGzPlusFile fileBean, int pos) {
        if (fileBean == null) {
            return;
        }

        // 主节点文件夹
        if (fileBean._ftype == 0) {
            // Only the image is cleared here; the drawn paths are left to the canvas.
            loadFileList(fileBean.id, 2, pos);

            binding.imgGzUrl.setImageDrawable(null);

        } else if (fileBean._ftype == 2) {

            loadFolderContents(fileBean,pos);

            binding.imgGzUrl.setImageDrawable(null);

        } else if (fileBean._ftype == 3) {

            loadPracticeContents(fileBean,pos);

            binding.imgGzUrl.setImageDrawable(null);

        } else if (fileBean._ftype == 4) {

            isPageMode = false;

            if (TextUtils.isEmpty(fileBean.name)) {

                binding.tvGzName.setText("稿纸" + (pos + 1));
            } else {
                binding.tvGzName.setText(fileBean.name);
            }

            // A paper's ossUrl is preferred, with midUrl used when it is empty.
            String url = TextUtils.isEmpty(fileBean.ossUrl) ? fileBean.midUrl : fileBean.ossUrl;

            Glide.with(this).asBitmap().load(url)
                    .into(new SimpleTarget() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        public void showBitmap(Bitmap resource, Transition transition) {

                            // Painting is enabled before the image is set, on each successful
                            // load.
                            PaintUtils.setGaoziPaintEnabled(binding, true);

                            BitmapDrawable sd = new BitmapDrawable(getResources(), resource);

                            binding.imgGzUrl.setImageDrawable(sd);
                        }
                    });
        } else {
            // Files show fileName as the title and load fileUrl, which updateFileUrl replaces
            // after a re-save.
            isPageMode = false;

            binding.tvGzName.setText(fileBean.fileName);

            Glide.with(this).asBitmap().load(fileBean.fileUrl)
                    .into(new SimpleTarget() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            super.onLoadCleared(placeholder);
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        public void showBitmap(Bitmap resource, Transition transition) {

                            PaintUtils.setGaoziPaintEnabled(binding, true);

                            BitmapDrawable sd = new BitmapDrawable(getResources(), resource);

                            binding.imgGzUrl.setImageDrawable(sd);
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles both picker request codes the same way and ignores cancelled picks.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            List result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                float w, h;

                LocalMedia media = (LocalMedia) result.get(0);
                // The cropped path is used when a crop happened and left a path; otherwise the
                // original path.
                String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();

                if (!TextUtils.isEmpty(path)) {

                    Bitmap bitmap = AppUtils.decodeBitmap(path);

                    if (bitmap == null) {
                        return;
                    }

                    // The picture is scaled down, never up, to fit the target view with its aspect
                    // ratio kept.
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();

                    // shrink the picture so that it fits the target view
                    if (binding.csEditScrollViewRight.getVisibility() == View.VISIBLE) {
                        int bw = binding.csEditViewRight.getMeasuredWidth();
                        int bh = binding.csEditViewRight.getMeasuredHeight();

                        if (w > bw || h > bh) {
                            float sy = 1, sx = 1;

                            if (w > bw) {
                                sx = bw / w;
                            }
                            if (h > bh) {
                                sy = bh / h;
                            }

                            // A 2000 by 1000 picture for a 1000 by 800 view gives factors 0.5 and
                            // 0.8; the smaller, 0.5, yields 1000 by 500.
                            float sl = Math.min(sx, sy);

                            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w * sl), (int) (h * sl), true);
                        }

                        // On the single canvas the picture becomes the view's background bitmap
                        // and its scale and delete controls appear.
                        binding.csEditViewRight.setBgBitmap(bitmap);
                        binding.llGzTu.setVisibility(View.VISIBLE);
                    } else {
                        // In split mode the half edited last gets the picture, and equal times go
                        // to the left half.
                        if (binding.csEditView2Left.getEditTime() >= binding.csEditView2Right.getEditTime()) {
                            int bw = binding.csEditView2Left.getMeasuredWidth();
                            int bh = binding.csEditView2Left.getMeasuredHeight();

                            if (w > bw || h > bh) {
                                float sy = 1, sx = 1;

                                if (w > bw) {
                                    sx = bw / w;
                                }
                                if (h > bh) {
                                    sy = bh / h;
                                }

                                float sl = Math.min(sx, sy);

                                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w * sl), (int) (h * sl), true);
                            }

                            binding.csEditView2Left.setBgBitmap(bitmap);
                        } else {
                            int bw = binding.csEditView2Right.getMeasuredWidth();
                            int bh = binding.csEditView2Right.getMeasuredHeight();

                            if (w > bw || h > bh) {
                                float sy = 1, sx = 1;

                                if (w > bw) {
                                    sx = bw / w;
                                }
                                if (h > bh) {
                                    sy = bh / h;
                                }

                                float sl = Math.min(sx, sy);

                                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (w * sl), (int) (h * sl), true);
                            }

                            binding.csEditView2Right.setBgBitmap(bitmap);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 2 comes from both pickers' explanation dialogs. A grant stores the isFirstPhoto
        // flag and does not reopen the picker; a denial shows a toast.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PrefsUtils.putString(activity, "isFirstPhoto", "true");
            } else {
                ToastUtil.postShort("更改头像需要开启您的相册权限");
            }
        }
    }
}
