/*
 * Runs the account-details screen: it shows the stored profile and lets the user change their
 * avatar and nickname, bind a phone, WeChat or inviter code, and manage real-name status. Profile
 * values are read from the UserInfo singleton, which is shared with other screens. After a
 * successful edit the code saves it there, redraws through refreshUserInfo, and posts a
 * "refreshUI" event so other listeners can update. onCreate registers the result launcher, wires
 * the click handlers in init, and starts three background loads: the bound invitation code, VIP
 * status and OSS upload settings. An avatar change runs permission check, then image picker, then
 * onActivityResult, then uploadAvatar, then submitHeadImg, and the upload needs loadOssConfig to
 * have succeeded first.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.RequestParams_d_editinfo;
import com.landavo.account.data.Res_bindwx;
import com.landavo.account.data.Res_topid;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PagePersonInfosBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import com.luck.picture.lib.config.PictureMimeType;

import app.util.ApiClient;
import app.util.AppUtils;
import app.util.ClipboardUtils;
import app.util.AdTaskInfo;
import app.util.DialogUtil;
import app.util.ImageLoader;
import app.util.JsonUtil;
import app.util.OneKeyLoginUtil;
import app.util.ToastUtil;
import app.util.VipUtils;
import app.util.WxPayHelper;

import app.util.OssUploader;
import engine.GlideEngine;


import app.callback.ConfirmListener;
import app.callback.ResponseCallback;
import app.callback.SimpleCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.luck.picture.lib.PictureSelector;

import app.dialog.BindPhoneDialog;
import app.dialog.CertificationDialog;
import app.dialog.CheckInfoDialog;
import app.dialog.CommonMsgDialog;
import app.dialog.GuideOverlay;
import app.dialog.RenameDialog;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import style.SelectorStyles;

/**
 * Activity bound to PagePersonInfosBinding; the binding, activity and context fields used
 * throughout come from BaseActivity.
 */
public class PagePersonInfos extends BaseActivity<PagePersonInfosBinding> {

    /**
     * Registered in onCreate before the activity starts, as AndroidX requires; child screens
     * opened through it report back with result codes 7710 or 7717.
     */
    public ActivityResultLauncher activityResultLauncher;

    /**
     * Taken from the "guideSp" intent extra; any value of 0 or more shows the guide overlay, and
     * the default -1 shows nothing.
     */
    public int guideType = -1;
    /**
     * Inviter code bound to this account, loaded from the server; empty means none is bound, which
     * both refreshUserInfo and bindInviteCode check.
     */
    public String invitationCode = "";

    /**
     * Fetches the bound inviter code and redraws the screen; it is also rerun when a child screen
     * returns result code 7710.
     */
    public void loadInvitationCode() {
        // Temporary users skip the request, so invitationCode stays empty and the add-inviter
        // entry stays visible.
        if(UserInfo.ins().isTemporarily){
            return;
        }
        ApiClient.getInstance().getInvitationCode(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String json) {
                Res_topid res = JsonUtil.fromJson(json, Res_topid.class);
                if (res == null) {
                    return;
                }
                if (res.code == 200) {
                    invitationCode = res.invitationCode;
                }
                // Runs on any parsed reply, even a non-200 one; in that case the screen is redrawn
                // with the previous invitationCode.
                refreshUserInfo();
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * OSS upload settings, filled only by a code-200 reply in loadOssConfig; endpoint stays null
     * until then, and uploadAvatar uses that to detect missing settings.
     */
    public String endpoint;
    public String bucketName; // Bucket名称
    public String accessKeyId; // Bucket Access Key
    public String accessKeySecret;
    public String securityToken;
    public String baseUrl;

    /**
     * Requests upload settings; a failed or unparsable reply leaves the fields unchanged, and
     * uploadAvatar calls this again when it finds endpoint still null.
     */
    private void loadOssConfig() {
        ApiClient.getInstance().getOssConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String res) {
                OssBean bean = JsonUtil.fromJson(res, OssBean.class);
                if (bean == null) {
                    return;
                }
                // All six fields are set together only on code 200, so a non-null endpoint means
                // the rest came from the same reply.
                if (bean.getCode() == 200) {
                    baseUrl = bean.getBaseUrl();
                    endpoint = bean.getEndpoint();
                    bucketName = bean.getBucketName();
                    accessKeyId = bean.getAccessKeyId();
                    accessKeySecret = bean.getAccessKeySecret();
                    securityToken = bean.getSecurityToken();
                }

            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 启动图片选择器
     */
    private void openImagePicker() {
        // Single-image gallery picker with no camera, preview on, crop off and compression on
        // (threshold 1024 * 10 = 10240); its result arrives in onActivityResult under request code
        // 188.
        PictureSelector.create(PagePersonInfos.this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(SelectorStyles.defaultStyle())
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

    /**
     * Uploads the chosen file under a timestamp-based key. Once the upload succeeds, it saves the
     * resulting public URL as the new avatar through submitHeadImg.
     */
    private void uploadAvatar(String imagePath) {
        // Settings not loaded yet: the user is asked to retry while the settings are requested
        // again; no upload is attempted.
        if (endpoint == null) {
            ToastUtil.postShort("请重试");
            loadOssConfig();
            return;
        }
        // The key keeps the file's extension: for "/pics/cat.jpg", ext is ".jpg" and the key is
        // the current millisecond count plus ".jpg". A path with no dot gives an empty extension.
        int position = imagePath.lastIndexOf(".");
        String ext = position >= 0 ? imagePath.substring(position) : "";
        String objectKey = System.currentTimeMillis() + ext;
        OssUploader.getInstance().upload(PagePersonInfos.this, imagePath, endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, objectKey);
        // Built before the upload finishes and read later by the success callback. baseUrl is
        // joined directly to the key, so it must already end where the key should begin.
        avatarUrl = baseUrl + objectKey;
        // The callback is registered on the shared OssUploader instance, so it replaces any
        // callback set earlier.
        OssUploader.getInstance().setCallback(new OssUploader.OssUploadCallback() {

            @Override
            public void onSuccess(PutObjectResult result) {
                // Only the head image is set in the edit request; submitHeadImg sends it and
                // updates local state.
                RequestParams_d_editinfo info = new RequestParams_d_editinfo();
                info.body.nleeUser.headImg = avatarUrl;
                submitHeadImg(info);
            }

            @Override
            public void onFailure(ClientException clientException, ServiceException serviceException) {
                // Each error type present gets its own toast, so both toasts can appear if both
                // exceptions are non-null.
                loadingDialog.dismiss();
                if (clientException != null) {
                    // 本地异常 如网络异常等
                    clientException.printStackTrace();
                    ToastUtil.postShort("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    serviceException.getErrorCode();
                    serviceException.getRequestId();
                    serviceException.getHostId();
                    serviceException.getRawMessage();
                    ToastUtil.postShort("上传失败，请重试");
                }
            }

            @Override
            public void onProgress(long cur, long end) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * URL of the avatar being uploaded, shared between uploadAvatar and the success path of
     * submitHeadImg.
     */
    public String avatarUrl;

    /**
     * Sends the new avatar URL to the profile-update API; only a code-200 reply changes the stored
     * head image.
     */
    private void submitHeadImg(RequestParams_d_editinfo info) {
        ApiClient.getInstance()
                .updateUserInfo(info, new ResponseCallback() {
                    @Override
                    public boolean isUiThreadCallback() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String res) {
                        ResponseResult result = JsonUtil.fromJson(res, ResponseResult.class);
                        if (result == null) {
                            return;
                        }
                        if (result.code == 200) {
                            ToastUtil.postShort("修改成功");
                            UserInfo.ins().headImg = avatarUrl;
                            UserInfo.ins().saveInfo();
                            refreshUserInfo();
                            // Event posted so that other "refreshUI" subscribers redraw the new
                            // avatar too.
                            AdTaskInfo eventMessage = new AdTaskInfo("refreshUI");
                            EventBus.getDefault().post(eventMessage);
                        } else {
                            // Shows the server's message, or a generic retry toast when that
                            // message is empty.
                            ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.postShort("请重试");
                    }
                });

    }


    @Override
    public PagePersonInfosBinding createBinding() {
        return PagePersonInfosBinding.inflate(getLayoutInflater());
    }

    /**
     * Setup order matters: the launcher is registered before init wires the handlers that use it,
     * and refreshUserInfo draws cached data at once before the async loads redraw it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // Falls back to -1 when the extra is absent, so the guide overlay stays hidden.
        if (getIntent() != null) {
            guideType = getIntent().getIntExtra("guideSp", -1);
        }
        // Result codes, not request codes, choose the action: 7710 reloads the inviter code and
        // 7717 only redraws from UserInfo. Any other code is ignored.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 7710) {
                    loadInvitationCode();
                } else if (result.getResultCode() == 7717) {
                    refreshUserInfo();
                }
            }
        });
        init();
        // The overlay reports a step number; only step 3 opens the inviter-code flow, the same
        // flow the inviter row triggers.
        if (guideType > -1) {
            new GuideOverlay().showGuide(3, activity, new ValueCallback() {
                @Override
                public void onResult(Object res) {
                    int num = (Integer) res;
                    if (num == 3) {
                        bindInviteCode();
                    }
                }
            });
        }
        refreshUserInfo();
        loadInvitationCode();
        // VIP end time is formatted when the member flag is set after the query; otherwise the
        // field shows the non-VIP label.
        VipUtils.getInstance().queryMemberStatus(new ValueCallback() {
            @Override
            public void onResult(Object res) {
                if (VipUtils.getInstance().isMember) {
                    binding.tvVipTime.setText(AppUtils.formatChineseDateTime(VipUtils.getInstance().vipEndTime));
                } else {
                    binding.tvVipTime.setText("非VIP");
                }
            }
        });
        loadOssConfig();
    }

    /**
     * Runs on the main thread, so it can touch views directly; a "wechatCode" event carries the
     * WeChat auth code in its message.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdTaskInfo event) {
        if ("action_changephone_succes".equals(event.getSource())) {
            refreshUserInfo();
        } else if ("wechatCode".equals(event.getSource())) {
            bindWechat(event.getMessage());
        }
    }

    /**
     * Exchanges the WeChat auth code for account binding; on code 200 it stores the returned id
     * and name and redraws.
     */
    public void bindWechat(String code) {
        ApiClient.getInstance().bindWechat(code, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                Res_bindwx data = JsonUtil.fromJson(response, Res_bindwx.class);
                if (data == null) {
                    return;
                }
                // wxId, not wxName, decides elsewhere whether WeChat counts as bound, so both are
                // saved before redrawing.
                if (data.code == 200) {
                    UserInfo.ins().wxId = data.wxId;
                    UserInfo.ins().wxName = data.wxName;
                    UserInfo.ins().saveInfo();
                    ToastUtil.postShort("绑定成功");
                    refreshUserInfo();
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(data.resMsg) ? "请重试" : data.resMsg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    /**
     * Redraws every profile field from UserInfo and the invitationCode field; it is safe to call
     * repeatedly and is the single redraw path after any change.
     */
    public void refreshUserInfo() {
        ImageLoader.loadRounded(UserInfo.ins().headImg, binding.imgHead);
        binding.tvNickName.setText(UserInfo.ins().userName);
        binding.tvRegisterTime.setText(AppUtils.formatDate(UserInfo.ins().createTime));
        // tvId shows the user's own code from UserInfo. tvFid below shows the bound code from
        // the invitationCode field. The two are different values and should not be swapped.
        binding.tvId.setText("" + UserInfo.ins().invitationCode);
        // With no phone the eye toggle is hidden and the row invites binding; otherwise the
        // toggle's checked state picks the full or masked number.
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            binding.tvPhone.setText("点击绑定手机号");
            binding.cbEyePhone.setVisibility(View.GONE);
        } else {
            binding.cbEyePhone.setVisibility(View.VISIBLE);
            if (binding.cbEyePhone.isChecked()) {
                binding.tvPhone.setText("" + UserInfo.ins().phone);
            } else {
                binding.tvPhone.setText("" + AppUtils.maskPhoneNumber(UserInfo.ins().phone));
            }

        }
        // Exactly one of the inviter code text and the add-inviter entry is visible at a time.
        if (TextUtils.isEmpty(invitationCode)) {
            binding.tvFid.setVisibility(View.GONE);
            binding.tvAddFid.setVisibility(View.VISIBLE);
        } else {
            binding.tvFid.setText("" + invitationCode);
            binding.tvFid.setVisibility(View.VISIBLE);
            binding.tvAddFid.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(UserInfo.ins().wxId)) {
            binding.tvWx.setText("点击绑定微信");
        } else {
            binding.tvWx.setText("" + UserInfo.ins().wxName);
        }

        // Real-name state drives the label text, the badge icon and the label colour together.
        boolean realNameFlag = UserInfo.ins().realNameFlag;
        binding.tvReal.setText(realNameFlag ? "已实名" : "未实名");
        binding.imgSmSj.setVisibility(realNameFlag ? View.VISIBLE : View.GONE);
        binding.tvReal.setTextColor(Color.parseColor(realNameFlag ? "#25B684" : "#F07646"));


    }

    /**
     * Reached from the real-name change flow; a user with no phone is sent to phone binding first
     * instead of the unbind screen.
     */
    public void unbindZfb() {
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                @Override
                public void onDone() {
                    BindPhoneDialog.show(activity);
                }
            });
        } else {
            startActivity(new Intent(this, UnbindZfbActivity.class));
        }

    }

    /**
     * Wires click handlers only; it reads no data, and the displayed values come from
     * refreshUserInfo.
     */
    public void init() {
        binding.pageTopview.pageTitle.setText("详细信息");
        binding.pageTopview.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Copies the user's own code from UserInfo, the value shown in tvId.
        binding.llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardUtils.copyToClipboard(context, UserInfo.ins().invitationCode);
                ToastUtil.postShort("已复制");
            }
        });

        // Starts WeChat authorisation only when no wxId is stored; the auth code comes back
        // through onEvent as a "wechatCode" event.
        binding.tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserInfo.ins().wxId)) {
                    WxPayHelper.getInstance().loginAuth();
                }
            }
        });
        // Redraw reads the checkbox state, so toggling it switches the phone between full and
        // masked.
        binding.cbEyePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshUserInfo();
            }
        });
        // Tapping does nothing once a phone is bound; with none, the bind check runs and then the
        // bind dialog opens.
        binding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(UserInfo.ins().phone)) {
                    OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                        @Override
                        public void onDone() {
                            BindPhoneDialog.show(activity);
                        }
                    });
                }
            }
        });
        binding.llRealname.setOnClickListener(view -> onRealNameClick(view));

        binding.llParentId.setOnClickListener(view -> onPidClick(view));

        binding.llMyNick.setOnClickListener(view -> onNicknameClick(view));

        binding.llMyhead.setOnClickListener(view -> onAvatarClick(view));
    }


    /**
     * Users not yet verified go through verification; verified users go to the change flow.
     */
    private void onRealNameClick(View view) {
        if (!UserInfo.ins().realNameFlag) {
            showRealNameDialog();
        } else {
            changeRealName();
        }
    }

    private void onPidClick(View view) {
        bindInviteCode();
    }


    private void onNicknameClick(View view) {
        showNicknameDialog();
    }

    /**
     * Avatar change always starts with the storage permission check.
     */
    private void onAvatarClick(View view) {
        checkAlbumPermission();
    }

    // 没有相册权限时先弹出说明，确认后再申请权限
    private void checkAlbumPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            View customLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
            Dialog sosDialog = DialogUtil.createDialog(activity, customLayout);
            TextView confirmDesc = customLayout.findViewById(R.id.tv_confirm);
            confirmDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sosDialog.dismiss();
                    // Checked again after the explanation is dismissed, since access may have been
                    // granted meanwhile; request code 2 is matched in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(activity,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    } else {
                        openImagePicker();
                    }
                }
            });
        } else {
            openImagePicker();
        }
    }

    /**
     * Bottom-sheet input limited to 10 characters; the entered text goes to updateNickname.
     */
    public void showNicknameDialog() {
        RenameDialog dialog = new RenameDialog(activity, R.style.BottomDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setHint("点击输入昵称");
        dialog.setMaxLength(10);
        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object res) {
                updateNickname((String) res);
            }
        });
        dialog.show();
    }

    /**
     * Empty input stops with a prompt and sends nothing. Otherwise only userName is set in the
     * edit request.
     */
    public final void updateNickname(String nickname) {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtil.postShort("请输入昵称");
            return;
        }
        RequestParams_d_editinfo info = new RequestParams_d_editinfo();
        info.body.nleeUser.userName = nickname;
        ApiClient.getInstance()
                .updateUserInfo(info, new ResponseCallback() {
                    @Override
                    public boolean isUiThreadCallback() {
                        return true;
                    }

                    @Override
                    public void onSuccess(String res) {
                        ResponseResult result = JsonUtil.fromJson(res, ResponseResult.class);
                        if (result == null) {
                            return;
                        }
                        // Local name is saved only after the server accepts it, and only then are
                        // the event posted and the screen redrawn.
                        if (result.code == 200) {
                            UserInfo.ins().userName = nickname;
                            UserInfo.ins().saveInfo();
                            ToastUtil.postShort("修改成功");
                            AdTaskInfo eventMessage = new AdTaskInfo("refreshUI");
                            EventBus.getDefault().post(eventMessage);
                            refreshUserInfo();
                        } else {
                            ToastUtil.postShort(TextUtils.isEmpty(result.resMsg) ? "请重试" : result.resMsg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtil.postShort("请重试");
                    }
                });

    }

    /**
     * Stops if an inviter is already bound. A user with no phone is first sent to phone binding.
     */
    public void bindInviteCode() {
        if (!TextUtils.isEmpty(invitationCode)) {
            ToastUtil.postShort("已绑定");
            return;
        }
        if (TextUtils.isEmpty(UserInfo.ins().phone)) {
            OneKeyLoginUtil.getInstance().checkBindPhone(new SimpleCallback() {
                @Override
                public void onDone() {
                    BindPhoneDialog.show(activity);
                }
            });
        } else {
            // Started through the launcher so that result code 7710 reloads invitationCode on
            // return.
            Intent intent = new Intent(activity, AddPidActivity.class);
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * When an Alipay account is stored, the user must confirm and unbind it before the real name
     * can change; otherwise the change screen opens through the launcher.
     */
    public void changeRealName() {
        if (!TextUtils.isEmpty(UserInfo.ins().zhifubao)) {
            CommonMsgDialog dialog = new CommonMsgDialog(activity, R.style.CenterScaleDialogStyle);
            dialog.setOwnerActivity(activity);
            dialog.setTitle("提示");
            dialog.setContent("\n修改实名认证需解绑支付宝账号\n");
            dialog.setListener(new ConfirmListener() {
                @Override
                public void onConfirm() {
                    unbindZfb();
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show();
        } else {
            Intent intent = new Intent(activity, ChangeRelNameActivity.class);
            activityResultLauncher.launch(intent);
        }


    }


    /**
     * Non-dismissable dialog; any callback result triggers a redraw, so the new real-name state
     * appears.
     */
    private void showRefreshDialog() {
        CertificationDialog dialog = new CertificationDialog(context, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object res) {
                handleConfirm((Integer) res);
            }

            private void handleConfirm(Integer res) {
                refreshUserInfo();
            }
        });
        dialog.show();
    }

    /**
     * Verification dialog, also non-dismissable; its callback value is ignored, and any result
     * opens the refresh dialog next.
     */
    private void showRealNameDialog() {
        CheckInfoDialog dialog = new CheckInfoDialog(context, R.style.CenterScaleDialogStyle);
        dialog.setOwnerActivity(activity);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCallback(new ValueCallback() {
            @Override
            public void onResult(Object res) {
                handleConfirm((Integer) res);
            }

            private void handleConfirm(Integer res) {
                showRefreshDialog();
            }
        });
        dialog.show();
    }

    /**
     * Handles only the picker's request code 188 with RESULT_OK; cancelled picks and other codes
     * do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one image, so only the first entry is uploaded; an empty
                    // list uploads nothing.
                    if (images.size() > 0) {
                        LocalMedia media = images.get(0);
                        uploadAvatar(media.getPath());
                    }
                    break;

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the album request from checkAlbumPermission; a denial or empty result array
        // shows a toast saying album access is needed.
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                ToastUtil.postShort("更改头像需要开启您的相册权限");
            }
        }
    }
}
