/*
 * Collects a feedback form (a category, free text, an optional contact and up to four images) and
 * submits it. Images live in selectedImages, a list shared with the grid adapter. While fewer than
 * four images are chosen, its last entry is a placeholder path, and every add or remove path
 * restores that rule before refreshing the n/4 counter and the grid. Tapping the placeholder opens
 * the picker, sometimes after a one-time explanation dialog and a storage-permission request.
 * Confirm uploads the local images through OssUploader and then posts the text, category index and
 * joined URLs to the feedback API; with no images it posts at once.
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
import com.landavo.account.data.ResponseResult;
import com.landavo.account.databinding.ItemReportBinding;
import com.landavo.account.databinding.PageSuggestBinding;
import com.landavo.account.widget.SpaceItemDecoration;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.ApiClient;
import app.util.DialogUtil;
import app.util.JsonUtil;
import app.util.OssUploader;
import app.util.PrefsUtils;
import app.util.ToastUtil;

import app.callback.ResponseCallback;
import engine.GlideEngine;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureMimeType;

public class PageSuggest extends BaseActivity<PageSuggestBinding> {

    public DyImageListAdapter imageAdapter;
    /**
     * Raw list of PageUploadActivity.MediaItem2, and the same instance is handed to imageAdapter,
     * so changes here only appear after notifyDataSetChanged. It holds at most four real images
     * plus, when there are fewer, the trailing placeholder.
     */
    public List selectedImages = new ArrayList();
    public OssUploader uploader;
    /**
     * Copy of the isFirstPhoto preference, read again on each cell tap; the string "false", which
     * is also the default, means the explanation dialog is shown first.
     */
    public String firstPhotoFlag;
    /**
     * Upper bound for the picker, recomputed as 5 minus the list size right before each open.
     * Since the placeholder is counted, this equals 4 minus the real images; e.g. two images plus
     * the placeholder gives 5 - 3 = 2.
     */
    public int maxSelect = 1;

    /**
     * Index of the chosen category in the option list built by initReportTypes, sent unchanged as
     * the feedback type; starts at the first option.
     */
    public int selectedType = 0;
    public RecycleOneItemAdapter reportAdapter;

    @Override
    public PageSuggestBinding createBinding() {
        return PageSuggestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The uploader is created and its config fetch started before any UI is wired, so it
        // exists before the confirm button can call uploadImages.
        uploader = new OssUploader();
        uploader.fetchOssConfig();
        // init runs before initImageList, so its counter update sees an empty list and shows 0/4;
        // the placeholder is only added afterwards.
        init();
        setFeedbackTitle();
        initImageList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code passed to forResult in openImagePicker.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Drops the trailing placeholder so new images go before it; the picker is only
            // launched from the placeholder cell, so the last entry is that placeholder here.
            selectedImages.remove(selectedImages.size() - 1);
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getPath();
                // Paths already in the list are skipped, so picking the same image again does not
                // duplicate it.
                if (!containsImage(path)) {
                    selectedImages.add(new PageUploadActivity.MediaItem2(path));
                }
            }
            // The placeholder is re-added only while there is room; e.g. two images plus two
            // picked gives four entries and no add cell.
            if (selectedImages.size() < 4) {
                selectedImages.add(new PageUploadActivity.MediaItem2("假数据"));
            }
            updateImageCount();
            imageAdapter.notifyDataSetChanged();
        }
    }

    public void init() {
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImages();
            }
        });
        binding.topViewBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        updateImageCount();
        initReportTypes();
    }

    private void uploadImages() {
        // Collects only real image paths, skipping the placeholder, as a raw list of path strings.
        List imagesToUpload = new ArrayList();

        for (PageUploadActivity.MediaItem2 item : (List<PageUploadActivity.MediaItem2>) selectedImages) {
            if (!item.path.equals("假数据")) {
                imagesToUpload.add(item.clone().path);
            }
        }
        // With no images the upload is skipped and the feedback is sent with a null list, which
        // submitFeedback turns into an empty string.
        if (imagesToUpload.size() > 0) {
            uploader.uploadFiles(context, imagesToUpload, new OssUploader.UploadCallback() {
                @Override
                public void onProgress(long uploaded, long total) {
                }

                @Override
                public void onSuccess(List ossUrls) {
                    // The URLs returned by the uploader become the image field of the feedback
                    // request.
                    submitFeedback(ossUrls);
                }

                @Override
                public void onFailure() {
                    // On upload failure nothing is submitted; the user sees a retry toast and can
                    // press confirm again.
                    ToastUtil.postShort("请重试");
                }
            });
        } else {
            submitFeedback(null);
        }
    }

    public void updateImageCount() {
        // Counts entries minus a trailing placeholder, e.g. [a, b, placeholder] shows 2/4 and four
        // images with no placeholder show 4/4.
        int count = selectedImages.size();
        // The size check keeps get(size - 1) from running on the empty list seen during the first
        // call from init.
        if (selectedImages.size()>0&&TextUtils.equals(((PageUploadActivity.MediaItem2) selectedImages.get(selectedImages.size() - 1)).path,"假数据")) {
            count -= 1;
        }
        binding.picText.setText(count+"/4");
    }

    private void initImageList() {
        // 末尾的"假数据"项作为添加图片的占位格
        selectedImages.add(new PageUploadActivity.MediaItem2("假数据"));
        // Three-column grid of image cells.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(manager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(5);
        binding.recyclerView.addItemDecoration(spaceItemDecoration);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        imageAdapter = new DyImageListAdapter(selectedImages, R.layout.item_dyimage_list,2);
        binding.recyclerView.setAdapter(imageAdapter);
        // 设置添加图片功能
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Each cell has two tappable children: the remove icon and the image itself.
                switch (view.getId()) {
                    case R.id.reduce_img:
                        // The adapter shares this list, so its position indexes selectedImages
                        // directly.
                        selectedImages.remove(position);
                        // After removal the placeholder is restored if the list became empty or
                        // its last entry is now a real image; e.g. removing one of four images
                        // leaves three and the add cell returns.
                        if (selectedImages.size()==0||!(((PageUploadActivity.MediaItem2) selectedImages.get(selectedImages.size()-1)).path.equals("假数据"))){
                            selectedImages.add(new PageUploadActivity.MediaItem2("假数据"));
                        }
                        updateImageCount();
                        imageAdapter.notifyDataSetChanged();
                        break;
                    case R.id.head_image:
                        firstPhotoFlag = PrefsUtils.getString(getApplicationContext(), "isFirstPhoto", "false");
                        // Only the placeholder cell opens the picker; taps on real images do
                        // nothing.
                        if ("假数据".equals(imageAdapter.getData().get(position).path)) {
                            // First-time path shows the explanation dialog, whose confirm button
                            // leads to the permission check; otherwise the picker opens directly
                            // with no permission check.
                            if ("false".equals(firstPhotoFlag)) {
                                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
                                final Dialog dialog = DialogUtil.createDialog(activity, dialogView);
                                TextView confirmText = dialogView.findViewById(R.id.tv_confirm);
                                confirmText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                            // Request code 2 is matched in
                                            // onRequestPermissionsResult, which opens the picker
                                            // once access is granted.
                                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                                        } else {
                                            maxSelect = 5-selectedImages.size();
                                            openImagePicker();
                                        }
                                    }
                                });
                            } else {
                                maxSelect = 5-selectedImages.size();
                                openImagePicker();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                // An empty grantResults, as for an interrupted request, is treated as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    maxSelect = 5-selectedImages.size();
                    openImagePicker();
                    // The first-time flag is stored only here, after a grant, so a denial brings
                    // the dialog back on the next tap.
                    PrefsUtils.putString(activity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.postShort("发布动态需要开启您的相册权限");
                }
                break;
        }
    }

    private void openImagePicker() {
        // Opens the gallery for images only, with camera capture, preview and compression on and
        // cropping off. It takes at least one and at most maxSelect images and returns them
        // through onActivityResult with code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(maxSelect)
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
                .minimumCompressSize(10 * 1024)
                .forResult(188);
    }

    /**
     * 判断图片是否已存在
     *
     * @param imagePath 路径
     * @return 判断结果
     */
    public boolean containsImage(String imagePath) {
        // Null or empty paths count as not present.
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        // Linear scan comparing exact path strings, the placeholder entry included.
        for (PageUploadActivity.MediaItem2 mediaItem : (List<PageUploadActivity.MediaItem2>) selectedImages) {
            if (mediaItem.path.equals(imagePath)) {
                return true;
            }
        }
        return false;
    }

    public void submitFeedback(List uploadedPaths){
        // Builds the description from the text field and appends the contact after a hyphen when
        // one is given; e.g. text "app crashes" and contact "123" become "app crashes-123".
        String text = binding.inputEdit.getText().toString();
        String contact = binding.contactEdit.getText().toString();
        String desc = text;
        if (!TextUtils.isEmpty(contact)){
            desc = text +"-"+contact;
        }
        // Images go as one comma-joined string of URLs, or an empty string when there are none.
        ApiClient.getInstance().sendFeedback(selectedType, desc, uploadedPaths==null||uploadedPaths.size()==0?"":String.join(",", uploadedPaths), new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                ResponseResult res = JsonUtil.fromJson(response, ResponseResult.class);
                // A reply that does not parse is ignored with no message, and the page stays open.
                if (res == null){
                    return;
                }
                // Only code 200 counts as success and closes the page; any other code shows the
                // server message, or a retry toast when that message is empty.
                if (res.code == 200){
                    ToastUtil.postShort("提交成功");
                    finish();
                }else{
                    ToastUtil.postShort(TextUtils.isEmpty(res.resMsg)?"请重试":res.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort("请重试");
            }
        });
    }


    /**
     * Option row model holding only its label.
     */
    public class OptionItem{
        public String text;
    }

    public void initReportTypes() {
        List source = new ArrayList<>();
        // Order here defines the category value: the first label is sent as 0 and the second as 1.
        String[] strings = {"功能建议", "题目建议"};
        for (int i = 0; i < strings.length; i++) {
            OptionItem item = new OptionItem();
            item.text = strings[i];
            source.add(item);
        }
        reportAdapter = new RecycleOneItemAdapter(this,new RecycleOneItemAdapter.OneItemProvider(){

            @Override
            public List getItems() {
                return source;
            }

            @Override
            public ItemReportBinding createBinding(ViewGroup parent) {
                return ItemReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, final int position) {
                final OptionItem item = (OptionItem) getItems().get(position);
                ItemReportBinding binding = (ItemReportBinding)holder.binding;
                binding.textView.setText(item.text);
                // The highlighted style follows selectedType, so rebinding after a tap moves the
                // highlight.
                if (selectedType==position){
                    binding.textView.setBackgroundResource(R.drawable.cor4_solid5a8ff7);
                    binding.textView.setTextColor(getColor(com.tang.pai.R.color.white));
                }else{
                    binding.textView.setBackgroundResource(R.drawable.gray_out4radius_bg);
                    binding.textView.setTextColor(getColor(R.color._212121));
                }
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the tapped index and redraws every row so the previous choice
                        // loses its highlight.
                        selectedType = position;
                        reportAdapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // Two columns, so both options sit on one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        binding.txtRecyclerView.setLayoutManager(layoutManager);
        binding.txtRecyclerView.setAdapter(reportAdapter);
    }
    /**
     * Sets the header title and makes it bold.
     */
    public void setFeedbackTitle() {
        binding.topViewBinding.pageTitle.setText("意见反馈");
        binding.topViewBinding.pageTitle.setTypeface(null,Typeface.BOLD);
    }
}
