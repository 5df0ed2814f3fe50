/*
 * Shows the saved papers of one item as a landscape list beside a large preview. The user can pick
 * one paper to return, or act on a paper through a pop-up menu. onCreate reads a TmBean from the
 * "data" extra and wires the views, then loadPapers fetches the list by its id and replaces
 * papers. Two indexes drive the screen: selectedIndex marks the previewed row, which the preview
 * and the pick buttons read, while editIndex marks the row whose menu is open, which delete,
 * rename, share and save act on. Index changes are mostly followed by notifyDataSetChanged, so
 * every row redraws its highlight.
 */
package com.landavo.account.pad.page;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.PadGzBean;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityGaoziBinding;
import com.landavo.account.databinding.PadActivityGaoziItemBinding;
import com.bumptech.glide.Glide;
import com.tang.pai.R;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import org.greenrobot.eventbus.EventBus;

import app.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 稿纸存档
 */
public class PadGaozhiActivity extends BaseActivity<PadActivityGaoziBinding> {
    /**
     * Row shown in the preview and returned by the pick buttons; it starts at the first paper, and
     * reads of it are guarded by papers.size() > selectedIndex.
     */
    public int selectedIndex = 0;
    public RecycleOneItemAdapter adapter;
    public List<PadGzPlusFile> papers = new ArrayList<>();
    /**
     * Row whose pop-up menu is open, or -1 when none; the menu actions read it and set it back to
     * -1 when they finish.
     */
    public int editIndex = -1;
    /**
     * Item whose papers are listed, taken from the launching intent; when it is absent, loadPapers
     * does nothing and the list stays empty.
     */
    public TmBean tmBean;

    @Override
    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public PadActivityGaoziBinding createBinding() {
        return PadActivityGaoziBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        if (getIntent() != null) {
            tmBean = (TmBean) getIntent().getSerializableExtra("data");
        }
        // init creates the adapter that the load callback notifies, so it has to run before
        // loadPapers.
        init();
        // Clears the preview at once since papers is still empty; the load callback calls this
        // again once data arrives.
        refreshPreview();
        loadPapers();
    }

    public void init() {
        binding.topview.pageTitle.setText("存档");
        binding.topview.btnBack.setOnClickListener(this::onBackClick);
        binding.llGoonDt.setOnClickListener(this::onSelectClick);
        binding.imgPic.setOnClickListener(this::onConfirmClick);
        binding.rlEdit.setOnClickListener(this::onCancelPopup);
        binding.llDel.setOnClickListener(this::onDeleteClick);
        binding.llShare.setOnClickListener(this::onSaveImageClick);
        binding.llSaveBd.setOnClickListener(this::onDownloadClick);
        binding.llReName.setOnClickListener(this::onRenameClick);

        // The adapter reads papers live through getItems, so any change to that list shows up once
        // notifyDataSetChanged runs.
        adapter = new RecycleOneItemAdapter(context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return papers;
            }

            @Override
            public PadActivityGaoziItemBinding createBinding(ViewGroup parent) {
                return PadActivityGaoziItemBinding.inflate(LayoutInflater.from(parent.getContext()));
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                PadActivityGaoziItemBinding itemBinding = (PadActivityGaoziItemBinding) vh.binding;
                PadGzPlusFile entity =  ((List<PadGzPlusFile>) getItems()).get(position);

                // Unnamed papers get a label from their one-based row, e.g. position 0 shows 稿纸1.
                if (TextUtils.isEmpty(entity.name)) {
                    itemBinding.nameText.setText("稿纸" + (position + 1));
                } else {
                    itemBinding.nameText.setText(entity.name);
                }
                itemBinding.timeText.setText(AppUtils.formatDateTime(entity.createTime));
                itemBinding.triangleImage.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.background.getLayoutParams();
                // The selected row gets 12dp of top and bottom padding against 6dp for the others,
                // so it stands out taller.
                if (position == selectedIndex) {
                    int padding = DensityUtils.dp2px(context, 12);
                    itemBinding.background.setPadding(0, padding, 0, padding);
                } else {
                    int padding = DensityUtils.dp2px(context, 6);
                    itemBinding.background.setPadding(0, padding, 0, padding);
                }

                // The more icon shows its highlighted image only while the menu overlay is visible
                // and belongs to this row.
                if (binding.rlEdit.getVisibility() == View.VISIBLE
                        && editIndex == position) {
                    itemBinding.moreImage.setImageResource(R.mipmap.icon_padgz_morexuanzhong);
                } else {
                    itemBinding.moreImage.setImageResource(R.mipmap.icon_padgz_more);
                }

                // Click listeners capture the bind-time position; this stays correct because each
                // list change in this class is followed by a full rebind.
                itemBinding.getRoot().setOnClickListener(view -> {
                    selectedIndex = position;
                    adapter.notifyDataSetChanged();
                    refreshPreview();
                });

                itemBinding.moreImage.setOnClickListener(view -> {
                    // Records which row the menu is for before showing the overlay, since every
                    // menu action reads editIndex.
                    editIndex = position;
                    binding.rlEdit.setVisibility(View.VISIBLE);
                    int[] location = new int[2];
                    itemBinding.moreImage.getLocationOnScreen(location);
                    // Places the menu to the left of the icon, so its right edge meets the icon's
                    // left edge on screen.
                    binding.llEdit.setX(location[0] - binding.llEdit.getWidth());
                    // Centres the menu vertically on the icon, using integer halves. For example,
                    // an icon at y 600 that is 40 high, with a 300-high menu, gives 600 - 150 + 20
                    // = 470.
                    float menuY = location[1] - binding.llEdit.getHeight() / 2
                            + itemBinding.moreImage.getHeight() / 2;
                    // 菜单超出底部时向上移
                    if (binding.llEdit.getHeight() + menuY > binding.rlEdit.getHeight()) {
                        // Shifts the menu up by the overflow so its bottom meets the overlay's
                        // bottom. For example, with a 700-high overlay, 300 + 470 = 770 > 700, so
                        // y becomes 470 - 70 = 400.
                        menuY = menuY - (binding.llEdit.getHeight() + menuY - binding.rlEdit.getHeight());
                    }
                    binding.llEdit.setY(menuY);

                    // Rebinds so this row's icon switches to its highlighted image.
                    adapter.notifyDataSetChanged();
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void onBackClick(View view) {
        finish();
    }

    /**
     * Returns the selected paper to the caller under "gzData" with result code 7716 and closes; it
     * does nothing when the list has no row at selectedIndex.
     */
    public final void onSelectClick(View view) {
        if (papers.size() > selectedIndex) {
            PadGzPlusFile entity = papers.get(selectedIndex);
            Intent intent = new Intent();
            intent.putExtra("gzData", entity);
            setResult(7716, intent);
            finish();
        }
    }

    /**
     * Tapping the preview returns the same result as onSelectClick.
     */
    public final void onConfirmClick(View view) {
        if (papers.size() > selectedIndex) {
            PadGzPlusFile entity = papers.get(selectedIndex);
            Intent intent = new Intent();
            intent.putExtra("gzData", entity);
            setResult(7716, intent);
            finish();
        }
    }

    /**
     * Tapping the overlay outside the menu closes the menu and clears the row highlight.
     */
    public final void onCancelPopup(View view) {
        binding.rlEdit.setVisibility(View.INVISIBLE);
        editIndex = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the menu at once; the row is removed only after the server confirms.
     */
    public final void onDeleteClick(View view) {
        binding.rlEdit.setVisibility(View.INVISIBLE);
        deletePaper();
    }

    public final void onSaveImageClick(View view) {
        binding.rlEdit.setVisibility(View.INVISIBLE);
        if (papers.size() <= editIndex) {
            return;
        }
        disableFor3Seconds(binding.llShare);
        PadGzPlusFile entity = papers.get(editIndex);
        // Prefers ossUrl and falls back to midUrl when ossUrl is null or empty; refreshPreview and
        // onDownloadClick choose the same way.
        String url = TextUtils.isEmpty(entity.ossUrl) ? entity.midUrl : entity.ossUrl;
        // Glide loads the bitmap asynchronously and hands it to ShareBitmapTarget, so the menu
        // state below is cleared before the share happens.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new ShareBitmapTarget(this));

        editIndex = -1;
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike sharing, this leaves editIndex set; SaveBitmapTarget clears it once the image is
     * saved.
     */
    public final void onDownloadClick(View view) {
        binding.rlEdit.setVisibility(View.INVISIBLE);
        if (papers.size() <= editIndex) {
            return;
        }

        disableFor3Seconds(binding.llSaveBd);
        PadGzPlusFile entity = papers.get(editIndex);
        String url = TextUtils.isEmpty(entity.ossUrl) ? entity.midUrl : entity.ossUrl;
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SaveBitmapTarget(this));
    }

    public final void onRenameClick(View view) {
        binding.rlEdit.setVisibility(View.INVISIBLE);
        showRenameDialog();
    }

    /**
     * Replaces papers with the server list for tmBean's id; failed requests are ignored and the
     * current list stays.
     */
    public void loadPapers() {
        if (tmBean == null) {
            return;
        }

        ApiClient.getInstance().fetchPapers(tmBean.id, new ResponseCallback() {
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
                    // A 200 reply without a list keeps the old rows but still refreshes the
                    // preview and posts the event.
                    if (response.userPracticePaperList != null) {
                        papers.clear();
                        papers.addAll(response.userPracticePaperList);
                        adapter.notifyDataSetChanged();
                    }
                    // Re-reads the selection, which may now point at a different paper, or clears
                    // the preview if the list shrank below it.
                    refreshPreview();

                    // Broadcasts an AdTaskInfo with source "action_del_gaozhi" on the default
                    // EventBus after each successful load.
                    EventBus.getDefault().post(new AdTaskInfo("action_del_gaozhi"));
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    /**
     * Renames the paper under editIndex on the server; an empty name leaves everything unchanged.
     */
    public void renamePaper(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (papers.size() <= editIndex) {
            return;
        }
        // Holds the entity itself, so the reply updates this same object even if editIndex changes
        // in the meantime.
        PadGzPlusFile entity = papers.get(editIndex);
        ApiClient.getInstance().renamePaper(entity.id, name, new ResponseCallback() {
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
                    // Updates the local copy only on a 200 reply, so the new name shows without a
                    // reload.
                    entity.name = name;
                    editIndex = -1;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    /**
     * Deletes the paper under editIndex on the server, passing -1 for the other two arguments,
     * then removes it locally on a 200 reply.
     */
    public void deletePaper() {
        if (papers.size() <= editIndex) {
            return;
        }

        PadGzPlusFile entity = papers.get(editIndex);
        ApiClient.getInstance().deletePaper(entity.id, -1, -1, new ResponseCallback() {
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
                    // Finds the entity's position at reply time rather than trusting editIndex,
                    // and returns if it is no longer in the list.
                    int index = papers.indexOf(entity);
                    if (index < 0) {
                        return;
                    }
                    papers.remove(index);
                    // Keeps the same paper selected where possible, e.g. selectedIndex 3 with
                    // removed index 1 gives 2. Removing the selected row falls back to the first
                    // row.
                    if (index == selectedIndex) {
                        selectedIndex = 0;
                    } else if (index < selectedIndex) {
                        selectedIndex--;
                    }
                    editIndex = -1;
                    adapter.notifyDataSetChanged();
                    // Updates the preview for the new selection, or clears it once the list is
                    // empty.
                    refreshPreview();
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {

            }
        });
    }

    /**
     * Shows the selected paper as a rounded image, or no image when selectedIndex is past the end,
     * including when there are no papers.
     */
    public void refreshPreview() {
        if (papers.size() > selectedIndex) {
            PadGzPlusFile entity = papers.get(selectedIndex);
            String url = TextUtils.isEmpty(entity.ossUrl) ? entity.midUrl : entity.ossUrl;
            ImageLoader.loadRounded(url, binding.imgPic);
        } else {
            binding.imgPic.setImageDrawable(null);
        }
    }

    /**
     * Asks for a new name: a submitted value goes to renamePaper, and any dismissal of the dialog
     * clears editIndex and rebinds the rows.
     */
    public void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(context, R.style.mydialog);
        dialog.setOwnerActivity(activity);
        dialog.setHint("请输入新名称");
        dialog.setCallback(new ValueCallback<String>() {
            @Override
            public void onResult(String s) {
                renamePaper(s);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                editIndex = -1;
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * 加载稿纸图片后保存到相册
     */
    public static class SaveBitmapTarget extends SimpleTarget {
        /**
         * Activity whose context is used for saving and whose editIndex and adapter are reset
         * afterwards.
         */
        private final PadGaozhiActivity activity;

        public SaveBitmapTarget(PadGaozhiActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            super.onLoadCleared(placeholder);
        }

        /**
         * Glide delivers an untyped resource; the load was built with asBitmap, so the cast holds.
         */
        @Override
        public void onResourceReady(Object resource, Transition glideAnimation) {
            saveBitmap((Bitmap) resource, glideAnimation);
        }

        /**
         * Writes the bitmap to the media store, shows a toast, then clears the menu row that
         * onDownloadClick left set.
         */
        public void saveBitmap(Bitmap bitmap, Transition glideAnimation) {
            ImageUtils.saveImageToMediaStoreNoCallback(activity.context, bitmap, false);
            ToastUtil.postShort("保存成功");
            activity.editIndex = -1;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
