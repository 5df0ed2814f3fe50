/*
 * Collects a report about a community item: pictures, a reason and free text, sent with the
 * communityId taken from the launching intent. The picture list ends with a placeholder item whose
 * path is the marker string 假数据 while fewer than four real pictures are held. Tapping that
 * placeholder starts the gallery picker, and its result is merged back in onActivityResult.
 * Gallery access first shows an explanation dialog and requests READ_EXTERNAL_STORAGE until a
 * grant is recorded in preferences. submitReport sends the reason, the written content and
 * communityId.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.landavo.account.adapter.DyImageListAdapter;
import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.RequestParams_a_report;
import com.landavo.account.databinding.ActivityHomeReportBinding;
import com.landavo.account.databinding.ActivityHomeReportItemBinding;
import com.landavo.account.page.PageUploadActivity.MediaItem2;
import com.landavo.account.widget.SpaceItemDecoration;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.callback.ResponseCallback;

import engine.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.style.PictureParameterStyle;

import app.util.ApiClient;
import app.util.DialogUtil;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class ComReportActivity extends BaseActivity<ActivityHomeReportBinding> {
    /**
     * Read from the intent extras in initViews. It stays null when the activity starts without
     * extras and is then sent as null.
     */
    public String communityId;

    /**
     * Raw list of MediaItem2 shared with imageAdapter, so every change to it is followed by
     * notifyDataSetChanged. The last entry is the placeholder while fewer than four real pictures
     * are held.
     */
    public List images = new ArrayList();
    public DyImageListAdapter imageAdapter;


    @Override
    public ActivityHomeReportBinding createBinding() {
        return ActivityHomeReportBinding.inflate(getLayoutInflater());
    }


    public void initViews() {
        binding.pageTopView.pageTitle.setText("举报");
        binding.pageTopView.pageTitle.setTypeface(null, Typeface.BOLD);
        if (getIntent().getExtras() != null) {
            communityId = getIntent().getExtras().getString("communityId");
        }
    }

    /**
     * Seeds the list with the placeholder so an empty grid still shows one tappable add cell; the
     * grid has three cells per row.
     */
    public final void initImageGrid() {
        images.add(new MediaItem2("假数据"));
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(manager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(5);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new DyImageListAdapter(images, R.layout.item_dyimage_list, 2);
        binding.recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Only the head_image of the placeholder cell opens the picker; tapping a real
                // picture's head_image does nothing here.
                if (viewId == R.id.head_image) {
                    // isFirstPhoto reads as "false" until a permission grant is recorded in
                    // onRequestPermissionsResult. While it is "false", the explanation dialog
                    // comes first.
                    photoFirstFlag = PrefsUtils.getString(getApplicationContext(), "isFirstPhoto", "false");
                    if ("假数据".equals(((MediaItem2) imageAdapter.getData().get(position)).path)) { //点击加号图片才能跳转到相册
                        if ("false".equals(photoFirstFlag)) {
                            LayoutInflater layoutInflater = LayoutInflater.from(activity);
                            View v_layout = layoutInflater.inflate(R.layout.dialog_desc, null);
                            final Dialog dialog = DialogUtil.createDialog(activity, v_layout);
                            TextView confirm = (TextView) v_layout.findViewById(R.id.tv_confirm);
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v_t) {
                                    dialog.dismiss();
                                    // Confirming the dialog asks for storage permission with
                                    // request code 2, handled in onRequestPermissionsResult, or
                                    // opens the picker directly when permission is already
                                    // granted.
                                    if (ContextCompat.checkSelfPermission(activity,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(activity,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                                2);
                                    } else { //已经允许了访问相册权限,直接跳转到相册
                                        // The list size includes the placeholder, so 5 - size
                                        // equals 4 minus the real pictures. With two real pictures
                                        // the size is 3, and the picker allows 2 more.
                                        maxPhotoCount = 5 - images.size();
                                        startImagePicker();
                                    }
                                }
                            });
                        } else {
                            maxPhotoCount = 5 - images.size();
                            startImagePicker();
                        }
                    }
                } else if (viewId == R.id.reduce_img) {
                    // After a picture is removed, the placeholder is restored when the list is
                    // empty or ends with a real picture. For example, four real pictures minus one
                    // leaves three, and the placeholder comes back.
                    images.remove(position);
                    if (images.size() == 0 || !((MediaItem2) images.get(images.size() - 1)).path.equals("假数据")) {
                        images.add(new MediaItem2("假数据"));
                    }
                    updateImageCount();
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Upper bound passed to the picker; it is recomputed right before each startImagePicker call.
     */
    public int maxPhotoCount = 1;

    public String photoFirstFlag;

    /**
     * Runs before initImageGrid, so updateImageCount here sees an empty list and shows 0/4.
     */
    public void init() {
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReport();
            }
        });
        binding.pageTopView.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateImageCount();
        initReasonGrid();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initViews();
        initImageGrid();
    }

    /**
     * Request code 188 is matched in onActivityResult. The picker caps the selection at
     * maxPhotoCount and requires at least one image.
     */
    private void startImagePicker() {

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(maxPhotoCount)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .videoMaxSecond(Consant.Video_second)
                .recordVideoSecond(Consant.Video_second)
                .isGif(true)
                .minimumCompressSize(1024 * 10)
                .forResult(188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker is only opened from the placeholder, so the last entry here is the
            // placeholder. It is removed before the new paths are appended.
            images.remove(images.size() - 1);
            List<LocalMedia> selectedMediaList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectedMediaList.size(); i++) {
                String path = selectedMediaList.get(i).getPath();
                // Paths already in the list are skipped, so picking the same picture twice keeps
                // one copy.
                if (!containsImage(path)) {
                    images.add(new MediaItem2(path));
                }
            }
            // Re-adds the placeholder only while there are fewer than four real pictures; with
            // four, the add cell disappears.
            if (images.size() < 4) {
                images.add(new MediaItem2("假数据"));
            }
            updateImageCount();
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan comparing exact path strings; an empty path is reported as absent.
     */
    public boolean containsImage(String path) { //检查是否有相同图片路径
        if (TextUtils.isEmpty(path)) return false;
        for (MediaItem2 mediaItem2 : (List<MediaItem2>) images) {
            if (mediaItem2.path.equals(path)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2) {
            // An empty result array, as when the permission request is interrupted, is treated as
            // a denial.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.postShort("发布动态需要开启您的相册权限");
            } else {
                maxPhotoCount = 5 - images.size();
                startImagePicker();
                // Recording "true" lets later taps on the placeholder skip the dialog and the
                // permission request.
                PrefsUtils.putString(activity, "isFirstPhoto", "true");
            }
        }
    }

    /**
     * Counts real pictures by dropping the trailing placeholder. For example, [a, b, placeholder]
     * has size 3 and shows 2/4.
     */
    public void updateImageCount() {
        int imageCount = images.size();
        if (images.size() > 0 && TextUtils.equals(((MediaItem2) images.get(images.size() - 1)).path, "假数据")) {
            imageCount -= 1;
        }
        binding.tvPic.setText(imageCount + "/4");
    }

    /**
     * The provider owns the nine ReasonItem objects built in its initializer, all starting
     * unselected. bindItem reads item.selected on each bind, so the toggled state survives
     * scrolling and rebinding.
     */
    public void initReasonGrid() {
        reasonAdapter = new RecycleOneItemAdapter(this, new RecycleOneItemAdapter.OneItemProvider() {
            List<ReasonItem> items = new ArrayList<>();

            {
                String[] reasons = new String[]{"广告", "重复、旧闻", "格式问题", "涉及违禁品","色情低俗","标题夸张","与事实不符","文章质量差","其他" };
                for(int i=0;i<reasons.length;i++){
                    ReasonItem reasonItem = new ReasonItem();
                    reasonItem.text = reasons[i];
                    reasonItem.selected = false;
                    items.add(reasonItem);
                }



            }

            @Override
            public List getItems() {
                return items;
            }

            @Override
            public ActivityHomeReportItemBinding createBinding(ViewGroup parent) {
                return ActivityHomeReportItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {
                ReasonItem item = items.get(position);
                ActivityHomeReportItemBinding binding = (ActivityHomeReportItemBinding) holder.binding;
                binding.tvReason.setSelected(item.selected);
                binding.tvReason.setTextColor(getColor(item.selected ? com.tang.pai.R.color._5A8FF7 : com.tang.pai.R.color._1e1e1e));
                binding.tvReason.setText(item.text);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Several reasons can be toggled on at once, but theme keeps only the text
                        // of the last clicked one, whether that click selected or deselected it.
                        ComReportActivity.this.theme=item.text;
                        item.selected = !item.selected;
                        binding.tvReason.setSelected(item.selected);
                        // The view is updated in place here; the next bind applies the same
                        // selected-to-color mapping from item.selected.
                        binding.tvReason.setTextColor(getColor(item.selected ? com.tang.pai.R.color._5A8FF7 : com.tang.pai.R.color._1e1e1e));

                    }
                });
            }
        });
        binding.recyclerViewTxt.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewTxt.setAdapter(reasonAdapter);

    }

    public RecycleOneItemAdapter reasonAdapter;

    /**
     * Null until a reason is clicked; submitReport sends whatever it holds.
     */
    public String theme;



    /**
     * Sends communityId, theme and the trimmed text with communityType 0 as they stand. On success
     * a toast is shown and the screen finishes; on failure the screen stays open for another try.
     */
    public final void submitReport() {
        RequestParams_a_report params_a_report = new RequestParams_a_report();
        params_a_report.body.communityComplaint.communityId = communityId;
        params_a_report.body.communityComplaint.theme=theme;
        params_a_report.body.communityComplaint.content=binding.edtInput.getText().toString().trim();
        params_a_report.body.communityComplaint.communityType =0;
        ApiClient.getInstance().submitComplaint(params_a_report, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int errCode, String msg) {
                ToastUtil.postShort("提交失败");
            }

            @Override
            public void onSuccess(String result) {
                ToastUtil.postShort("提交成功");
                finish();
            }
        });
    }


    /**
     * Label and toggle state of one reason cell. As an inner class, each instance is tied to this
     * activity.
     */
    public class ReasonItem {
        public boolean selected;
        public String text;
    }
}
