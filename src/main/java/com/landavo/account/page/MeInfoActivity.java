/*
 * Lets the user change their avatar and nickname. onCreate starts an asynchronous fetch of OSS
 * upload credentials into the instance fields, binds the click handlers and fills the avatar view
 * and nickname box from the UserInfo singleton. An avatar change runs through several steps in
 * order: the permission check, then the image picker (request code 188), then onActivityResult,
 * then uploadHeadImage, which needs the credentials to be loaded already. Once the upload listener
 * reports success, submitEditInfo sends the new image address. A nickname change calls
 * updateUserInfo directly and closes the page on success. Each successful edit updates UserInfo
 * and then posts a "refreshUI" AdTaskInfo on the default EventBus.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.RequestParams_d_editinfo;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityMeInfoBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DialogUtil;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtil;

import com.luck.picture.lib.config.PictureMimeType;
import engine.GlideEngine;
import app.util.OssUploader;
import app.callback.ResponseCallback;
import org.greenrobot.eventbus.EventBus;
import com.luck.picture.lib.PictureSelector;

import java.util.List;
import style.SelectorStyles;

/**
 * 个人信息页 Activity，展示用户信息并支持更新昵称和头像。
 * <p>
 * 该 Activity 主要负责头像选择、OSS 上传、昵称保存等操作。
 * 点击头像后，先检查存储权限，再打开图片选择器，选择后上传图片并提交到服务器。
 * 点击保存昵称后，直接调用编辑信息接口修改名称。
 */
public class MeInfoActivity extends BaseActivity<ActivityMeInfoBinding> {
    /**
     * 上传场景标识，目前用于说明本次上传是否为“编辑头像”流程。
     */
    public String uploadScene = "";
    /**
     * OSS endpoint，由服务端下发，上传时使用。
     */
    public String endpoint;
    /**
     * OSS bucket 名称，用于指定图片上传到哪个存储空间。
     */
    public String bucketName;
    /**
     * OSS 访问密钥 ID，由服务端下发。
     */
    public String accessKeyId;
    /**
     * OSS 访问密钥 Secret，由服务端下发，上传时使用。
     */
    public String accessKeySecret;
    /**
     * OSS 安全 Token，由服务端下发，上传时使用。
     */
    public String securityToken;
    /**
     * OSS 基础访问地址 baseUrl，用于上传后拼接最终可访问的图片链接。
     */
    public String baseUrl;
    /**
     * 上传图片的完整访问地址（baseUrl + 文件名）。
     */
    public String fileUrl;

    /**
     * 创建页面的 ViewBinding。
     */
    @Override
    public ActivityMeInfoBinding createBinding() {
        return ActivityMeInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 加载oss配置，初始化界面，展示数据
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadOssConfig only starts the request, so the credential fields can still be null while
        // initViews and showUserInfo run and for some time after; uploadHeadImage checks endpoint
        // to cover a pick made before the response arrives.
        adjustTopViewMargin();
        // 加载OSS配置
        loadOssConfig();
        // 初始化View
        initViews();
        // 显示用户信息
        showUserInfo();
    }

    /**
     * 加载OSS上传配置
     */
    private void loadOssConfig() {
        //加载文件上传配置
        ApiClient.getInstance().getOssConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // 真正的数据被返回过来之后
                OssBean ossBean = JsonUtil.fromJson(data, OssBean.class);
                if (ossBean == null) {
                    return;
                }
                // The OSS fields are only overwritten on code 200. On any other code, a null parse
                // or onFail they keep their earlier values, which are null if no load has
                // succeeded, and uploadHeadImage then reloads them instead of uploading.
                if (ossBean.getCode() == 200) {
                    baseUrl = ossBean.getBaseUrl();
                    endpoint = ossBean.getEndpoint();
                    bucketName = ossBean.getBucketName();
                    accessKeyId = ossBean.getAccessKeyId();
                    accessKeySecret = ossBean.getAccessKeySecret();
                    securityToken = ossBean.getSecurityToken();
                }
            }

            @Override
            public void onFail(int code, String err) {
                // 请求失败
            }
        });
    }

    /**
     * Called once from onCreate after the binding exists; each listener is a method reference to
     * one of the handlers below, so changing a handler's signature breaks the binding here.
     */
    private void initViews() {
        // 返回按钮
        binding.btnBack.setOnClickListener(this::onBackClick);
        // 编辑头像
        binding.llHead.setOnClickListener(this::onEditHeadClick);
        // 保存昵称
        binding.pageTitleSave.setOnClickListener(this::onSaveNameClick);
    }

    /**
     * 点击返回按钮关闭当前页面。
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 点击编辑头像后进入头像选择流程。
     */
    private void onEditHeadClick(View view) {
        // The upload success handler only submits headImg when uploadScene equals "edit_head", so
        // it must be set before the permission flow starts; nothing shown resets it, so later
        // uploads from this page also pass that check.
        uploadScene = "edit_head";
        requestStoragePermission();
    }

    /**
     * 点击保存昵称后提交接口修改昵称。
     */
    private void onSaveNameClick(View view) {
        saveNickname();
    }

    /**
     * 申请相册读取权限。
     * <p>
     * 如果已经拥有权限则直接打开图片选择器；
     * 如果没有权限则弹出说明弹窗，确认后再请求系统权限。
     */
    public final void requestStoragePermission() {
        // The permission is checked twice: here to decide whether to show the explanation dialog,
        // and again when the user confirms, so the picker opens directly if the permission is held
        // by then.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，弹窗说明
            View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
            // The dialog is built from the inflated dialog_desc layout; the only listener attached
            // here is on tv_confirm, and it dismisses the dialog before acting.
            final Dialog dialog = DialogUtil.createDialog(activity, contentView);
            TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 2 must match the check in onRequestPermissionsResult, which
                        // opens the picker when the permission is granted and otherwise shows a
                        // toast explaining that album access is needed.
                        ActivityCompat.requestPermissions(activity,
                                new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE },
                                2);
                    } else {
                        openImagePicker();
                    }
                }
            });
        } else {
            // 有权限，直接打开相册
            openImagePicker();
        }
    }

    /**
     * 打开本地图片选择器，结果在 onActivityResult 中以请求码 188 返回。
     */
    private void openImagePicker() {
        // The selector allows exactly one image, because both the minimum and the maximum are 1,
        // and shows a camera entry in a three-column grid; forResult(188) ties the result to the
        // requestCode check in onActivityResult.
        PictureSelector.create(MeInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(SelectorStyles.defaultStyle())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)
                .isPreviewImage(false)
                .isEnablePreviewAudio(true)
                .isZoomAnim(false)
                .isCamera(true)
                .minimumCompressSize(1024 * 10)
                .forResult(188);
    }

    /**
     * 处理图片选择结果，取到首张图片路径后开始上传。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and request code 188 are required, so a cancelled picker or any other
        // result does nothing. Only the first LocalMedia is used, which matches maxSelectNum(1),
        // and an empty list starts no upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.size() > 0) {
                    LocalMedia localMedia= result.get(0);
                    uploadHeadImage(localMedia.getPath());
                }
            }
        }
    }

    /**
     * 将选择的头像图片上传到 OSS。
     * <p>
     * 流程：
     * 1. 从本地路径里取出图片扩展名；
     * 2. 用当前时间戳生成文件名；
     * 3. 调用 OssUploader 执行上传；
     * 4. 根据 baseUrl 拼接出最终可访问的图片地址；
     * 5. 监听上传结果，上传成功后再提交编辑信息接口。
     */
    public final void uploadHeadImage(String localPath) {
        // endpoint marks a successful loadOssConfig, because all six credential fields are written
        // together on code 200. When it is null the user is asked to retry and a fresh load
        // starts; the picked image is not kept, so the user must pick it again.
        if (endpoint == null) {
            ToastUtil.postShort("请重试");
            loadOssConfig();
            return;
        }
        // 待上传图片的后缀名
        int dot = localPath.lastIndexOf(".");
        // Comparing against the last slash keeps a dot in a directory from being taken as the
        // extension. For "a.b/c", the dot is at 1 and the slash at 3, so the postfix is "". With
        // no dot and no slash, both values are -1, and the postfix is also "".
        String postfix = dot > localPath.lastIndexOf("/") ? localPath.substring(dot) : "";

        // 带后缀的图片名字（时间戳）
        String fileName = System.currentTimeMillis() + postfix;
        // A dot after the last slash starts the postfix, which keeps that dot, so a path ending in
        // "b.jpg" gives ".jpg" and a file name of the current millisecond count plus ".jpg";
        // without such a dot the postfix is empty.
        // fileUrl, set just below, is a shared field that both the upload success handler and
        // submitEditInfo read.
        OssUploader.getInstance().upload(this, localPath, endpoint,bucketName,accessKeyId,accessKeySecret,securityToken,fileName);
        // baseUrl + 文件名
        fileUrl = baseUrl + fileName;
        // 上传结果监听
        OssUploader.getInstance().setUploadListener(new OssUploader.UploadListener(){

            // Either argument may be non-null, and each non-null one produces its own toast, so a
            // call that carries both shows both the network message and the upload-failed message.
            @Override
            public void onFailure(ClientException clientException, ServiceException errorResult) {
                loadingDialog.dismiss();
                // 请求异常。
                if (clientException != null) {
                    // 本地异常如网络异常等。
                    clientException.printStackTrace();
                    ToastUtil.postShort("网络异常");
                }
                if (errorResult != null) {
                    // 服务异常。
                    errorResult.getErrorCode();
                    errorResult.getRequestId();
                    errorResult.getHostId();
                    errorResult.getRawMessage();
                    ToastUtil.postShort("上传失败，请重试");
                }
            }

            // fileUrl is read when this callback runs, not when the upload started, so it holds
            // whatever the most recent uploadHeadImage call assigned.
            @Override
            public void onSuccess(PutObjectResult result) {
                // 进入这里说明上传成功
                if ("edit_head".equals(uploadScene)) {
					// Only headImg is filled on the nested nleeUser body; the other fields keep
					// the defaults of RequestParams_d_editinfo.
					RequestParams_d_editinfo params = new RequestParams_d_editinfo();
					params.body.nleeUser.headImg = fileUrl; // fileUrl上传成功之后的网络图片链接
					submitEditInfo(params);
				}
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

                loadingDialog.dismiss();

            }
        });
    }

    /**
     * 提交头像修改请求。
     */
    public final void submitEditInfo(RequestParams_d_editinfo params) {
        // On code 200 the callback copies fileUrl into UserInfo.ins().headImg, rather than any
        // address taken from the response, and then redraws the page through showUserInfo.
        ApiClient.getInstance().updateUserInfo(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // 真正的数据被返回过来之后
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
                // A body that JsonUtil cannot parse ends the callback silently, with no toast and
                // no change to UserInfo.
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    ToastUtil.postShort("修改成功");
                    UserInfo.ins().headImg = fileUrl;
                    showUserInfo();

                    // The event is posted only after UserInfo has been updated, so any subscriber
                    // that reads UserInfo when handling "refreshUI" sees the new value.
                    AdTaskInfo taskInfo = new AdTaskInfo("refreshUI");
                    EventBus.getDefault().post(taskInfo);

                } else {
                    // Any code other than 200 shows the server's resMsg; TextUtils.isEmpty also
                    // covers a null resMsg, which falls back to the generic retry text.
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                // 请求失败
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * 提交昵称修改请求。
     */
    public final void saveNickname() {
        RequestParams_d_editinfo params = new RequestParams_d_editinfo();
        // Trimming happens before the empty check, so a nickname made only of spaces is rejected,
        // and the trimmed text is both what is sent and what is stored.
        String nickname = binding.edtNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.postShort("请输入昵称");
            return;
        }
        params.body.nleeUser.userName = nickname;
        ApiClient.getInstance().updateUserInfo(params, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String data) {
                // 真正的数据被返回过来之后
                ResponseResult result = JsonUtil.fromJson(data, ResponseResult.class);
                if (result == null) {
                    return;
                }
                if (result.code == 200) {
                    // The trimmed local nickname is written to UserInfo only after the server
                    // returns 200; the event is posted next, and then the page closes.
                    UserInfo.ins().userName = nickname;
                    ToastUtil.postShort("修改成功");

                    AdTaskInfo taskInfo = new AdTaskInfo("refreshUI");
                    EventBus.getDefault().post(taskInfo);

                    // 关闭编辑窗口
                    finish();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                }
            }

            @Override
            public void onFail(int code, String err) {
                // 请求失败
                ToastUtil.postShort("请重试");
            }
        });
    }

    /**
     * 展示当前本地保存的用户信息。
     * <p>
     * 该方法通过 ImageLoader 加载头像，并将用户昵称回显到输入框。
     */
    private void showUserInfo() {
        // 加载信息展示
        ImageLoader.loadRounded(UserInfo.ins().headImg, binding.imgHead);
        // This overwrites edtNickname, so the call made after an avatar update replaces any
        // nickname that was typed but not saved with the stored userName.
        binding.edtNickname.setText(UserInfo.ins().userName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 2 from requestStoragePermission is handled here. An empty grantResults
        // array is treated the same as a denial.
        if (requestCode == 2) {
            // 存储空间
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 到相册，打开图片选择器
                openImagePicker();
            } else {
                ToastUtil.postShort("更改头像需要开启您的相册权限");
            }
        }
    }

}
