/*
 * Runs a photo question-search screen: the user shoots a picture with cameraPreview or picks one
 * from the gallery, reviews it in imgOri under the csSqure frame, optionally rotates it, then
 * crops, uploads and searches it. The fields flashOn, hasPhoto, photoBitmap and imagePath hold the
 * screen state, and refreshView turns that state, plus the subject and coupon data, into view
 * visibility and text. At creation, loadRules fills the two help-page URLs and loadUserInfo fills
 * couponCount. After an upload, uploadCroppedImage hands the first returned URL to searchImage,
 * which opens showResultDialog on success.
 */
package com.landavo.account.page.camera;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Global;
import com.landavo.account.data.PersonInfoBean;
import com.landavo.account.data.Res_tiResultBean;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.databinding.PageTakePhotoBinding;
import com.landavo.account.page.PageWebviewActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DialogUtil;
import app.util.ImageUtils;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.OssUploader;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import app.dialog.SearchResultDialog;
import app.dialog.VipOpenDialog;

import engine.GlideEngine;

import com.luck.picture.lib.style.PictureParameterStyle;

import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureMimeType;

public class ActivityTakePhoto extends BaseActivity<PageTakePhotoBinding> {

    /**
     * Image shown in imgOri while reviewing; decoded from imagePath and replaced by each rotation,
     * so it can differ from the file on disk.
     */
    public Bitmap photoBitmap;
    /**
     * Filled by loadRules from pzsbRule; stays empty until that request succeeds with code 200,
     * and is passed unchanged to the web page opened from tvRule.
     */
    public String disclaimerUrl = "";
    public String usageUrl = "";
    public boolean flashOn = false;
    /**
     * Switches the screen between camera mode (false) and review mode (true); each place that
     * changes it calls refreshView afterwards.
     */
    public boolean hasPhoto = false;
    /**
     * Created in onCreate; fetchOssConfig is called there so its config request starts before the
     * first upload.
     */
    public OssUploader uploadManager = null;
    public String imagePath = "";
    //题目科目类型id
    public int subjectId = -1;
    public String subjectName = "";
    /**
     * Coupon balance shown in tvPpt; only loadUserInfo changes it.
     */
    public int couponCount = 0;
    //搜题类型，默认0
    public int driverFlag = 0;

    @Override
    public PageTakePhotoBinding createBinding() {
        return PageTakePhotoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The intent extras are read before init and refreshView because refreshView reads
        // subjectName, subjectId and driverFlag.
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        uploadManager = new OssUploader();
        uploadManager.fetchOssConfig();

        if (getIntent() != null) {
            // When an extra is absent, getStringExtra gives null and the int extras fall back to
            // -1 and 0; refreshView treats a null or empty name as the whole-web search label.
            subjectName = getIntent().getStringExtra("subjectName");
            subjectId = getIntent().getIntExtra("subjectId", -1);
            driverFlag = getIntent().getIntExtra("driverFlag", 0);
        }

        init();
        refreshView();
        loadRules();
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Also called from onEvent, so the balance is reloaded after a search or a payment event.
        ApiClient.getInstance().getPersonInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                PersonInfoBean infoBean = JsonUtil.fromJson(s, PersonInfoBean.class);
                if (infoBean == null) return;
                if (infoBean.getCode() == 200) {

                    // The balance is taken only when nleeBonus is present, but the view is
                    // refreshed for every 200 response; on failure the previous count stays.
                    if (infoBean.nleeBonus != null) {
                        couponCount = infoBean.getAllCoupon();

                    }
                    refreshView();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    // 打开图片选择器，结果在 onActivityResult 中以请求码 188 返回
    private void openPicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
            .maxSelectNum(1)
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

    /**
     * Both URLs stay at their previous values when the response is null, not code 200, or fails.
     */
    public void loadRules() {
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String s) {
                RuleInfoBean infoBean = JsonUtil.fromJson(s, RuleInfoBean.class);
                if (infoBean == null) return;
                if (infoBean.code == 200) {
                    disclaimerUrl = infoBean.pzsbRule;
                    usageUrl = infoBean.pzsyRule;

                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Gives the preview the current size of photoRelativeLayout; init posts this call so it runs
     * after layout instead of reading a 0x0 size in onCreate.
     */
    public final void updateCropBounds() {
        binding.cameraPreview.setUiSize(
            binding.photoRelativeLayout.getWidth(),
            binding.photoRelativeLayout.getHeight()
        );
    }

    public void refreshView() {

        binding.imgFlash.setImageResource(flashOn ? R.mipmap.photo_shanguang1 : R.mipmap.photo_shanguang2);

        // INVISIBLE rather than GONE keeps llPhoto's space in the layout while a photo is under
        // review.
        binding.llPhoto.setVisibility(hasPhoto ? View.INVISIBLE : View.VISIBLE);
        binding.llEditim.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.imgOri.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        binding.tvTips.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);
        // Skipped when decoding failed and photoBitmap is null, so imgOri keeps whatever it showed
        // before.
        if (hasPhoto && photoBitmap != null) {
            binding.imgOri.setImageBitmap(photoBitmap);
        }
        binding.csSqure.setVisibility(hasPhoto ? View.VISIBLE : View.GONE);

        binding.cameraPreview.setVisibility(hasPhoto ? View.GONE : View.VISIBLE);

        // Cost per search for the current goods type; tvLeftnum is hidden when the cost is 0 or
        // less.
        int goodsCoupon = Global.ins().getGoodsPidCoupon(getGoodsType());
        binding.tvLeftnum.setVisibility(goodsCoupon > 0 ? View.VISIBLE : View.GONE);
        binding.tvLeftnum.setText(goodsCoupon + "拍拍点/次");
        binding.tvPpt.setText("拍拍点" + ":" + couponCount);

        if (TextUtils.isEmpty(subjectName)) {
            binding.tvStType.setText("全网搜题");
            binding.tvStType1.setText("全网搜题");
            binding.tvStTypeTop.setText("全网搜题");
        } else {
            // Names over 10 characters are cut to their first 10 plus "...", so a 12-character
            // name shows 10 characters and the ellipsis; tvStTypeTop always gets the full name.
            binding.tvStType.setText(subjectName.length() > 10 ? subjectName.substring(0, 10) + "..." : subjectName);
            binding.tvStType1.setText(subjectName.length() > 10 ? subjectName.substring(0, 10) + "..." : subjectName);
            binding.tvStTypeTop.setText(subjectName);
        }

        // Mode 2 shows the balance and the two short subject labels and hides the top label; all
        // other modes do the reverse.
        binding.tvPpt.setVisibility(driverFlag == 2 ? View.VISIBLE : View.GONE);
        binding.tvStType.setVisibility(driverFlag == 2 ? View.VISIBLE : View.GONE);
        binding.tvStType1.setVisibility(driverFlag == 2 ? View.VISIBLE : View.GONE);
        binding.tvStTypeTop.setVisibility(driverFlag == 2 ? View.GONE : View.VISIBLE);
        // No subject (-1) hides the whole top bar.
        binding.topViewLayout.setVisibility(subjectId == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code 188 is handled; cancelled or
        // other results leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectedPhotos = PictureSelector.obtainMultipleResult(data);
                if (selectedPhotos.size() > 0) {
                    imagePath = selectedPhotos.get(0).getPath();
                    photoBitmap = BitmapFactory.decodeFile(imagePath);

                    Logger.logWarning(logTag, "img mImgPath >>" + imagePath);
                }
                // Review mode starts only when imagePath is non-empty; photoBitmap may still be
                // null if the file could not be decoded.
                if (!TextUtils.isEmpty(imagePath)) {
                    hasPhoto = true;
                    refreshView();
                }
            }
        }
    }

    @Override
    public void onEvent(AdTaskInfo info) {
        super.onEvent(info);
        // searchImage posts "action_change_paipaidian" after every search response, so the balance
        // is reloaded each time along with after a WeChat payment.
        switch (info.getSource()) {
            case "action_change_paipaidian":
            case "action_wx_pay_success":
                loadUserInfo();
                break;
        }

    }

    public void uploadCroppedImage() {
        List<String> imgPaths = new ArrayList<>();
        // The crop is taken from what imgOri currently draws, not from photoBitmap, so
        // any rotation is included and the frame rect is applied in view pixels.
        Bitmap bitmap = ImageUtils.getViewBitmap(binding.imgOri);

        // The frame rect is copied, so the clamping below never changes the rect held by
        // csSqure.
        Rect rect = new Rect(binding.csSqure.getShowRect());
        // Clamping keeps the crop inside the view bitmap: a frame of (-20, 50, 1100, 900) on a
        // 1080x1920 bitmap becomes (0, 50, 1080, 900), a 1080x850 crop.
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(bitmap.getWidth(), rect.right);
        rect.bottom = Math.min(bitmap.getHeight(), rect.bottom);
        Bitmap cropResultBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), null, true);
        // Always writes the same file name in the same cache folder, so each search replaces the
        // previous crop.
        String resultTargetPath = ImageUtils.saveJpgToCacheDir(context, cropResultBitmap, "photoimg", "phototmresult.jpg");
        // Returns before the loading dialog is shown when saving fails, so no dialog is left open.
        if (TextUtils.isEmpty(resultTargetPath)) return;
        Logger.logWarning(logTag, "doSearchTm >>" + System.currentTimeMillis());

        loadingDialog.updateMessage("上传中...");
        loadingDialog.show();

        imgPaths.add(resultTargetPath);
        uploadManager.uploadFiles(activity, imgPaths, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // Dialog changes go through ThreadUtils.postToMain instead of running directly inside
                // the uploader callback.
                ThreadUtils.postToMain(() -> handleUploadResult(urls));
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onFailure() {
                ThreadUtils.postToMain(() -> dismissLoading());
            }

            private void handleUploadResult(List<String> urls) {
                loadingDialog.dismiss();
                Logger.logWarning(logTag, "upload >>" + urls.toString());
                Logger.logWarning(logTag, "doSearchTm 2>>" + System.currentTimeMillis());
                // Only the first URL is searched, matching the single path added to imgPaths.
                if (urls.size() > 0) {
                    searchImage(urls.get(0));
                } else {
                    ToastUtil.postShort("请重试");
                }
            }

            private void dismissLoading() {
                loadingDialog.dismiss();
            }
        });
    }

    public void checkStoragePermission() {
        // With the permission already granted the picker opens at once; otherwise an explanation
        // dialog comes first and its confirm button requests the permission with request code 2,
        // without opening the picker.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
            Dialog dialog = DialogUtil.createDialog(activity, dialogView);
            dialogView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
                }
            });
        } else {
            openPicker();
        }
    }

    /**
     * 根据subjectId和driverFlag 确定调用接口的goodsType
     */
    public int getGoodsType() {
        int goodsType = 0;
        if (subjectId == -1) {
            goodsType = 0;
        } else {
            switch (driverFlag) {
                case 0:
                case 1:
                    goodsType = 2;
                    break;
                case 2:
                    goodsType = 3;
                    break;
            }
        }
        return goodsType;
    }

    /**
     * Searches by the uploaded image URL; the goods pid comes from getGoodsType, so it follows the
     * same subject and mode rules as the cost shown in refreshView.
     */
    public void searchImage(String url) {
        int goodsType = getGoodsType();

        loadingDialog.updateMessage("搜索中...");
        loadingDialog.show();

        ApiClient.getInstance().searchQuestion(
            Global.ins().getGoodsPid(goodsType), 0,
            url, subjectId, -1, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String s) {
                    loadingDialog.dismiss();
                    // Posted before parsing, so the balance is reloaded even when the body is
                    // unreadable or the code is not 200.
                    EventBus.getDefault().post(new AdTaskInfo("action_change_paipaidian"));
                    Res_tiResultBean resTiResultBean = JsonUtil.fromJson(s, Res_tiResultBean.class);
                    if (resTiResultBean == null) return;
                    if (resTiResultBean.code == 200) {
                        showResultDialog(resTiResultBean, url);
                    } else {
                        // Shows the server's message when present, otherwise a generic retry
                        // toast.
                        ToastUtil.postShort(TextUtils.isEmpty(resTiResultBean.resMsg) ? "请重试" : resTiResultBean.resMsg);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingDialog.dismiss();
                    ToastUtil.postShort(msg);
                }
            }
        );
    }

    public void showResultDialog(Res_tiResultBean resTiResultBean, String searchKey) {
        // Guard against showing a dialog on an activity that is gone or closing, since the
        // response can arrive late.
        if (activity == null || activity.isFinishing()) return;
        SearchResultDialog resultDialog = new SearchResultDialog(context, R.style.BottomDialogStyle);
        resultDialog.setOwnerActivity(activity);
        resultDialog.setSearchResult(resTiResultBean);
        resultDialog.setKeyword(searchKey);
        resultDialog.setFilterId(subjectId);
        resultDialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object obj) {
                handleSelection((Integer) obj);
            }

            private void handleSelection(Integer action) {
                // Action 1 resets to camera mode the same way llReset does: reopen the camera,
                // clear hasPhoto, refresh.
                if (action == 1) {
                    binding.cameraPreview.reopenCamera();
                    hasPhoto = false;
                    refreshView();
                }
            }
        });
        resultDialog.show();
    }

    public void init() {
        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Posted rather than called so the layout sizes are known when updateCropBounds reads
        // them.
        binding.cameraPreview.post(this::updateCropBounds);

        // takePicture's result arrives here as a file path; an empty path leaves the screen in
        // camera mode.
        binding.cameraPreview.setBackListenerImgPath(new ValueCallback() {
            @Override
            public void onResult(Object obj) {
                handleImagePath((String) obj);
            }

            private void handleImagePath(String path) {
                if (!TextUtils.isEmpty(path)) {
                    imagePath = path;
                    Logger.logWarning(logTag, "img mImgPath >>" + imagePath);
                    hasPhoto = true;
                    // Decoded from the saved file so rotation and cropping work on the same kind
                    // of bitmap as a gallery pick.
                    photoBitmap = BitmapFactory.decodeFile(imagePath);
                    refreshView();
                }
            }
        });

        binding.llFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped and the icon redrawn before the preview is told, so the
                // icon and the camera get the same value.
                flashOn = !flashOn;
                refreshView();
                binding.cameraPreview.setFlashOn(flashOn);
            }
        });
        binding.llTakephoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts the capture; review mode begins when the path callback set in init
                // fires.
                binding.cameraPreview.takePicture(flashOn);
            }
        });
        binding.llReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cameraPreview.reopenCamera();
                hasPhoto = false;
                refreshView();
            }
        });

        binding.llXuanzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the photo 90 degrees and swaps its size, so 3000x4000 becomes 4000x3000.
                // The old bitmap is recycled only after the rotated copy exists. refreshView then
                // puts the new one into imgOri.
                if (photoBitmap == null) return;
                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                Bitmap rotatedBitmap = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(), photoBitmap.getHeight(), matrix,
                    true);
                photoBitmap.recycle();
                photoBitmap = rotatedBitmap;
                refreshView();
            }
        });

        binding.llShibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Crops with the frame's current position over imgOri, then uploads and searches.
                uploadCroppedImage();
            }
        });

        binding.llAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkStoragePermission();
            }
        });
        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "免责说明");
                // Sends disclaimerUrl as it stands, which is empty if loadRules has not succeeded
                // yet.
                bundle.putString("url", disclaimerUrl);
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }
        });
        binding.tvUserule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "使用说明");
                bundle.putString("url", usageUrl);
                intent.putExtra("data", bundle);
                activity.startActivity(intent);
            }
        });
        binding.tvPayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipOpenDialog.launch(activity);
            }
        });

        // Sets up the crop frame's four corner images; setBitmaps takes them clockwise from
        // top-left, so take_photo_4 goes in before take_photo_3.
        binding.csSqure.setmShowBitMap(true);
        Bitmap topleft = BitmapFactory.decodeResource(getResources(), R.mipmap.take_photo_1);
        Bitmap topright = BitmapFactory.decodeResource(getResources(), R.mipmap.take_photo_2);
        Bitmap bottomright = BitmapFactory.decodeResource(getResources(), R.mipmap.take_photo_4);
        Bitmap bottomleft = BitmapFactory.decodeResource(getResources(), R.mipmap.take_photo_3);
        binding.csSqure.setBitmaps(topleft, topright, bottomright, bottomleft);

    }
}
