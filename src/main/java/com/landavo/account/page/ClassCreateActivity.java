/*
 * Provides a form that creates a new class, or edits the one passed in the "data" extra, with a
 * name, an introduction and an uploaded picture. onCreate fills the form in edit mode, starts the
 * OSS config fetch and loads the creation price. Picking an image runs a permission check, the
 * picker (request 188) and an upload that stores the resulting URL in imagePath. Saving calls
 * updateClass in edit mode; otherwise checkAndCreate uses classPrice to create for free, ask for
 * confirmation of a 拍拍点 cost, or create directly. A successful create returns result 7710, and a
 * successful update posts "action_class_infochange" on EventBus.
 */
package com.landavo.account.page;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.ClassCreatePrice;
import com.landavo.account.data.ClassInfoBean;
import com.landavo.account.data.TzMeBean;
import com.landavo.account.databinding.ClassCreatePageBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.dialog.CommonMsgDialog;
import app.dialog.VipOpenDialog;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.OssUploader;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import engine.GlideEngine;

import com.luck.picture.lib.style.PictureParameterStyle;

import app.callback.ConfirmListener;
import app.callback.ResponseCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;

import java.util.ArrayList;
import java.util.List;
import com.luck.picture.lib.config.PictureMimeType;

public class ClassCreateActivity extends BaseActivity<ClassCreatePageBinding> {
    /**
     * Non-null means edit mode. It decides whether saving updates or creates.
     */
    public ClassInfoBean classInfo;
    /**
     * Stays null until a loadPrice response with code 200 arrives. checkAndCreate will not create
     * while it is null.
     */
    public ClassCreatePrice classPrice;
    public OssUploader uploader;
    /**
     * Holds the existing classImg in edit mode or the URL returned by the last upload. It is sent
     * with create and update. When empty, the launcher icon is shown.
     */
    public String imagePath = "";
    /**
     * The screen's binding, set from binding in onCreate.
     */
    public ClassCreatePageBinding mBinding;

    public void init(){
        mBinding.pageTopview.pageTitle.setText("创建班级");
        mBinding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvSave.setOnClickListener(this::onSaveClick);
        mBinding.rlImg.setOnClickListener(this::onPickImageClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // mBinding is assigned before init and loadClassImage, which both use it.
        mBinding = binding;
        adjustTopViewMargin();
        uploader = new OssUploader();
        // The OSS config request is started here, ahead of any upload.
        uploader.fetchOssConfig();
        if(getIntent() != null){
            classInfo = (ClassInfoBean) getIntent().getSerializableExtra("data");
        }
        // In edit mode, the stored image and texts are copied into the form before the image is
        // drawn.
        if(classInfo != null){
            imagePath = classInfo.classImg;
        }
        if(classInfo != null){
            mBinding.edtName.setText(classInfo.className);
            mBinding.edtIntro.setText(classInfo.introduction);
        }
        init();
        loadClassImage();
        loadPrice();
    }

    private void onSaveClick(View v){
        // The save button is disabled for 3 seconds to block repeated taps sending duplicate
        // requests.
        disableFor3Seconds(mBinding.tvSave);
        if(classInfo != null){
            updateClass();
        }else{
            checkAndCreate();
        }
    }

    public final void checkAndCreate(){
        // 创建班级是否需要花费拍拍点
        if(classPrice == null){
            // If the price has not loaded yet, another request is started and nothing is created.
            // The user must tap save again.
            loadPrice();return;
        }
        // 看看是否超过了免费创建的数量
        if(classPrice.count < classPrice.authorCount){
            // 可以直接创建
            createClass();
        }else{
            if(classPrice.classAuthorCoupon > 0){
                // 提示花费拍拍点来创建班级
                CommonMsgDialog dlg = new CommonMsgDialog(context,R.style.CenterScaleDialogStyle);
                dlg.setOwnerActivity(activity);
                dlg.setTitleText("提示");
                dlg.setContent("\n花费"+classPrice.classAuthorCoupon+"拍拍点创建班级\n\n");
                dlg.setListener(new ConfirmListener(){
                    @Override
                    public void onConfirm(){
                        createClass();
                    }

                    @Override
                    public void onCancel(){}
                });
                dlg.show();
            }else{
                createClass();
            }
        }
    }

    public void loadPrice(){
        ApiClient.getInstance().getClassCreatePrice(new ResponseCallback(){
            @Override
            public boolean isUiThreadCallback(){
                return true;
            }

            @Override
            public void onSuccess(String body){
                // Failures, unparsable bodies and non-200 codes all leave classPrice unchanged.
                ClassCreatePrice data = JsonUtil.fromJson(body, ClassCreatePrice.class);
                if (data == null) {
                    return;
                }
                if (data.code == 200) {
                    classPrice = data;
                }
            }

            @Override
            public void onFail(int i, String str){
            }
        });
    }

    public void createClass(){
        String className = mBinding.edtName.getText().toString();
        // An empty name is rejected locally. The introduction may be empty.
        if (TextUtils.isEmpty(className)) {
            ToastUtil.postShort("请输入班级名称");
            return;
        }
        String introduction = mBinding.edtIntro.getText().toString();
        // 创建班级
        ApiClient.getInstance().createClass(className, introduction, imagePath, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                TzMeBean data = JsonUtil.fromJson(body, TzMeBean.class);
                if (data == null) {
                    return;
                }
                if (data.code == 200) {
                    ToastUtil.postShort("创建成功");
                    // 需要通知我的界面更新
                    setResult(7710);
                    finish();
                } else if (data.code == 3004) {
                    // Code 3004 opens the VIP purchase dialog instead of a toast.
                    VipOpenDialog.launch(activity);
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int cod, String msg) {
                // Transport failures show the message passed to onFail.
                ToastUtil.postShort(msg);
            }
        });
    }

    public void updateClass(){
        // Returns when no class is being edited, since the update needs classInfo.id.
        if (classInfo == null) {
            return;
        }
        String className = mBinding.edtName.getText().toString();
        if (TextUtils.isEmpty(className)) {
            ToastUtil.postShort("请输入班级名称");
            return;
        }
        String introduction = mBinding.edtIntro.getText().toString();
        // 修改班级信息
        ApiClient.getInstance().updateClass(classInfo.id, className, introduction, imagePath, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                TzMeBean data = JsonUtil.fromJson(body, TzMeBean.class);
                if (data == null) {
                    return;
                }
                if (data.code == 200) {
                    ToastUtil.postShort("修改成功");
                    // 需要通知我的界面更新
                    EventBus.getDefault().post(new AdTaskInfo("action_class_infochange"));
                    finish();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int cod, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }
    
    public void loadClassImage(){
        // An empty or null path falls back to the launcher icon. Otherwise the URL is loaded with
        // rounded corners.
        if(TextUtils.isEmpty(imagePath)){
            mBinding.imgClass.setImageResource(R.mipmap.ic_launcher);
        }else{
            ImageLoader.loadRounded(imagePath,mBinding.imgClass);
        }
    }

    @Override
    public ClassCreatePageBinding createBinding(){
        return ClassCreatePageBinding.inflate(getLayoutInflater());
    }

    /*
    照片选取相关处理
     */
    private void onPickImageClick(View v){
        // Request code 2 must match the check in onRequestPermissionsResult, which opens the
        // picker once access is granted.
        if(ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(activity,new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE},2);
            return;
        }
        openImagePicker();
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,final Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Results from other requests and cancelled picks are ignored.
        if(resultCode != RESULT_OK || requestCode != 188){
            return;
        }
        // 本地图片选中的回调
        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
        // The picker allows one image, so only the first entry is uploaded.
        if(list.size() > 0){
            List<String> localPaths = new ArrayList<>();
            localPaths.add(list.get(0).getPath());
            // The upload callbacks switch to the UI thread with ThreadUtils.runOnUiThread before
            // touching views or showing toasts.
            uploader.uploadFiles(context,localPaths,new OssUploader.UploadCallback(){
                @Override
                public void onSuccess(List<String> urlPaths){
                    // If no URL comes back, imagePath keeps its previous value and the old image
                    // is redrawn.
                    if(urlPaths != null && urlPaths.size() > 0){
                        imagePath = urlPaths.get(0);
                    }
                    ThreadUtils.runOnUiThread(()->refreshImage());
                }

                @Override
                public void onFailure(){
                    ThreadUtils.runOnUiThread(()->ToastUtil.postShort("图片上传失败，请重试"));
                }

                @Override
                public void onProgress(long progressed,long total){}

                private void refreshImage(){
                    loadClassImage();
                }
            });
        }
    }

    private void openImagePicker(){
        // The final forResult(188) must match the requestCode check in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isCamera(false)
                .isPreviewImage(true)
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(1024 * 10)
                .forResult(188);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Other request codes are left to the superclass call above.
        if(requestCode == 2){
            // 请求被中断时结果数组可能为空
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                openImagePicker();
            }else{
                ToastUtil.postShort("更改头像需要开启您的相册权限");
            }
        }
    }
}
