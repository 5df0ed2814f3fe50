/*
 * Lets a user compose and publish a post made of text plus images picked from the gallery, shown
 * in a three-column grid whose last cell is a placeholder that opens the picker. On creation it
 * fetches object-storage upload settings and video settings from the server; the latter supplies
 * coverTimes, which decides whether the settings button opens a choice popup or an upsell dialog.
 * Publishing first passes a server account check, then either posts the text alone or uploads each
 * image under a generated name and, once the success count equals the image count, posts a JSON
 * body listing each image URL with its hide flag. The fields visible and selectedOption are shared
 * by the settings popup, the eye checkbox and refreshVisibility, which redraws the text area from
 * them.
 */
package com.landavo.account.page;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.landavo.account.adapter.DyImageListAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.Consant;
import com.landavo.account.data.OssBean;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.ResponseResult_showvideo;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityUploadBinding;
import com.landavo.account.widget.SpaceItemDecoration;
import com.landavo.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.ApiClient;
import app.util.DateUtils2;
import app.util.DialogUtil;
import app.util.PrefsUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;

import engine.GlideEngine;
import app.util.OssUploader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ConfirmListener;
import app.callback.SimpleCallback;
import app.callback.ResponseCallback;
import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

import com.luck.picture.lib.PictureSelector;

import app.dialog.UploadSetPopup;
import app.dialog.UploadMsgDialog;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.style.PictureParameterStyle;

public class PageUploadActivity extends BaseActivity<ActivityUploadBinding> {

    /**
     * Grid data used by the adapter: real picks come first, and the list ends with the placeholder
     * item whenever it holds fewer than nine items after a pick or any item after a removal.
     */
    public List<MediaItem2> mediaItems = new ArrayList<>();
    /**
     * Post-level visibility: true sends hide 0 and shows the text box, false sends hide 1 and
     * shows the hidden label instead; set by the popup and inverted from the eye checkbox.
     */
    public boolean visible = true;
    public DyImageListAdapter adapter;
    /**
     * Picker limit, recomputed as 10 minus the list size just before each gallery open; with only
     * the placeholder present that is 10 - 1 = 9.
     */
    public int maxPictures = 1;
    /**
     * Sent with every post; set from the KEY extra of request 7710's result and empty until then.
     */
    public String address = "";
    /**
     * When not empty, sent with every 市 character removed, so a name ending in 市 loses that
     * suffix.
     */
    public String city;
    /**
     * Quota from the video settings reply; zero or less makes the settings button open the upsell
     * dialog instead of the popup.
     */
    public int coverTimes = 0;
    /**
     * Stays -1 until the popup returns a choice 0..3; any value above 0 swaps the hide-count row
     * for the modify label in refreshVisibility.
     */
    public int selectedOption = -1;
    /**
     * Read from prefs on each placeholder tap; the string false, also the default, shows an
     * explanation dialog first, and the stored value becomes true only after storage access is
     * granted through request 2.
     */
    public String firstPhotoFlag;
    /**
     * Sent unchanged in every post body; nothing in this class changes it from 0.
     */
    public int openType = 0;
    /**
     * Sent with every post; nothing in this class assigns them, so they stay 0.0 unless set from
     * outside.
     */
    public double latitude, longitude;
    /**
     * Packed with city into a bundle when the location row is tapped.
     */
    public String keyWord;

    @Override
    public ActivityUploadBinding createBinding() {
        return ActivityUploadBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: init and initData wire the listeners and the adapter before refreshVisibility
     * reads visible and selectedOption; the two network loads answer later on the UI thread and
     * fill in upload settings and coverTimes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustTopViewMargin();
        init();
        initData();
        initOptional();
        initDataHook();

        loadOssConfig();

        refreshVisibility();
        loadVideoSettings();
    }

    public void init() {
        binding.pageTitle.setText("发表动态");
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });

        // Kept in the layout but not drawn; nothing in this class sets it back to visible.
        binding.llUpset.setVisibility(View.INVISIBLE);
        binding.llUpset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No quota left: confirming the upsell dialog closes this screen and posts an
                // AdTaskInfo event carrying action_open_vip_me for another listener to act on.
                if (coverTimes <= 0) {
                    UploadMsgDialog uploadMsgDialog = new UploadMsgDialog(context, R.style.CenterScaleDialogStyle);
                    uploadMsgDialog.setListener(new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            closeActivity();
                            EventBus.getDefault().post(new AdTaskInfo("action_open_vip_me"));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    uploadMsgDialog.show();
                } else {
                    // Quota left: the popup returns an option that sets both post visibility and
                    // per-image hiding, skipping the placeholder item in every case.
                    UploadSetPopup uploadSetPopup = new UploadSetPopup(context, R.style.BottomDialogStyle);
                    uploadSetPopup.setCallback(new ValueCallback<Integer>() {
                        @Override
                        public void onResult(Integer option) {
                            selectedOption = option;
                            // Options 0 and 1 keep the post visible, 2 and 3 hide it; 0 and 2
                            // unhide every image, while 1 and 3 give each image an independent
                            // coin flip, hidden when Math.random() exceeds 0.5.
                            switch (option) {
                                case 0: {
                                    visible = true;
                                    for (MediaItem2 item : mediaItems) {
                                        if (TextUtils.equals(item.path, "假数据")) {
                                            continue;
                                        }
                                        item.hidden = false;
                                    }
                                }
                                break;
                                case 1: {

                                    for (MediaItem2 item : mediaItems) {
                                        if (TextUtils.equals(item.path, "假数据")) {
                                            continue;
                                        }
                                        item.hidden = Math.random() > 0.5;
                                    }
                                    visible = true;

                                }
                                break;
                                case 2: {
                                    visible = false;
                                    for (MediaItem2 item : mediaItems) {
                                        if (TextUtils.equals(item.path, "假数据")) {
                                            continue;
                                        }
                                        item.hidden = false;
                                    }
                                }
                                break;
                                case 3: {
                                    visible = false;
                                    for (MediaItem2 item : mediaItems) {
                                        if (TextUtils.equals(item.path, "假数据")) {
                                            continue;
                                        }
                                        item.hidden = Math.random() > 0.5;
                                    }
                                }
                                break;
                            }
                            // Both refreshes are needed: the first redraws the text area from
                            // visible and selectedOption, the second redraws the grid after the
                            // hidden flags changed.
                            refreshVisibility();
                            adapter.notifyDataSetChanged();
                        }
                    });
                    // Preselects the previous choice, or passes -1 on the first open.
                    uploadSetPopup.applySelection(selectedOption);
                    uploadSetPopup.show();
                }
            }
        });

        binding.cbWordEye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means hide the post, so visible is the inverse of the box.
                visible = !isChecked;
                refreshVisibility();
            }
        });

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publish runs only after the server account check replies with code 200.
                requireAccountVerification(new SimpleCallback() {
                    @Override
                    public void onDone() {
                        publish();
                    }
                });
            }
        });

        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Keeps the publish button state in step with the text after every edit.
                refreshPublishButton();
            }
        });

        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without fine location the explanation dialog appears and its confirm button asks
                // for it under request code 1; with it, city and keyWord are packed into a bundle.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.dialog_location, null);
                    Dialog dialog = DialogUtil.createDialog(activity, view);
                    TextView textViewConfirm = view.findViewById(R.id.tv_confirm);
                    textViewConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("city", city);
                                bundle.putString("keyWord", keyWord);
                            }
                        }
                    });
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("city", city);
                    bundle.putString("keyWord", keyWord);

                }
            }
        });

    }

    public final void initOptional() {

    }

    /**
     * Opens the image gallery for 1 to maxPictures images with camera, preview and compression;
     * the picks return to onActivityResult under request code 188, and both video limits read
     * Consant.Video_second, which loadVideoSettings overwrites when its reply arrives.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(maxPictures)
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

    private void initData() {
        // "假数据" marks the trailing placeholder cell used to add pictures
        mediaItems.add(new MediaItem2("假数据"));
        // Three columns with a spacing of 5 between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(gridLayoutManager);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(5);
        binding.recyclerview.addItemDecoration(itemDecoration);
        binding.recyclerview.setItemAnimator(new DefaultItemAnimator());

        adapter = new DyImageListAdapter(mediaItems, R.layout.item_dyimage_list, 1);
        binding.recyclerview.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only a tap on the placeholder cell's image does anything; taps on real images
                // are ignored here.
                if (view.getId() == R.id.head_image) {
                    firstPhotoFlag = PrefsUtils.getString(getApplicationContext(), "isFirstPhoto", "false");

                    MediaItem2 item = PageUploadActivity.this.adapter.getData().get(position);
                    if ("假数据".equals(item.path)) {
                        if ("false".equals(firstPhotoFlag)) {
                            // The dialog's confirm button dismisses it, then asks for storage read
                            // access under request code 2 or, if already granted, opens the
                            // picker.
                            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);
                            Dialog dialog = DialogUtil.createDialog(activity, v);
                            TextView confirmText = v.findViewById(R.id.tv_confirm);
                            confirmText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    if (ContextCompat.checkSelfPermission(activity,
                                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(activity,
                                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                                    } else {
                                        // Counting the placeholder, 10 - size leaves room for nine
                                        // images in total; for example 4 picks plus the
                                        // placeholder give 10 - 5 = 5 more.
                                        maxPictures = 10 - mediaItems.size();
                                        openPictureSelector();
                                    }
                                }
                            });
                        } else {
                            maxPictures = 10 - mediaItems.size();
                            openPictureSelector();
                        }
                    }
                } else if (view.getId() == R.id.reduce_img) {
                    // After a removal a placeholder is appended when the list is empty or its last
                    // item is a real image, which happens when a full list had none, so an add
                    // cell ends the grid again.
                    mediaItems.remove(position);
                    if (mediaItems.size() == 0) {
                        mediaItems.add(new MediaItem2("假数据"));
                    } else {
                        MediaItem2 item = mediaItems.get(mediaItems.size() - 1);
                        if (item.path.equals("假数据")) {

                        } else {
                            mediaItems.add(new MediaItem2("假数据"));
                        }
                    }

                    // Removing the last image can make the publish button look inactive again.
                    refreshPublishButton();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Entry serialised into the post's file field: hide is 1 for a hidden image and 0 otherwise,
     * paired with that image's public URL.
     */
    public class ItemPicUpload {
        public int hide;
        public String imageUrl;
    }

    /**
     * URLs are built before uploads finish, in the same order as the selected images, so index i
     * pairs with image i when the post body is built.
     */
    public List<String> uploadedUrls = new ArrayList<>();
    /**
     * Counts successful uploads for the current publish and is reset at its start.
     */
    public int uploadedCount = 0;

    /**
     * Upload settings and temporary credentials filled by loadOssConfig; while securityToken is
     * empty, publishing with images stops.
     */
    public String bucketName;
    public String endpoint;
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    /**
     * Joined directly to each generated file name with no separator added between them.
     */
    public String baseUrl;

    /**
     * Fills the fields above only from a parsed reply with code 200; any other reply or a failure
     * leaves them unset.
     */
    private void loadOssConfig() {
        ApiClient.getInstance().getOssConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resData) {
                OssBean bean = JsonUtil.fromJson(resData, OssBean.class);
                if (bean == null) {
                    return;
                }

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
     * Collects the real images and checks there is something to send, then either uploads every
     * image and posts once all succeed, or posts the text alone; loadingDialog stays up until a
     * reply or failure closes it.
     */
    private void publish() {
        // Clears what an earlier attempt left so URLs and the count start from zero.
        uploadedUrls.clear();
        uploadedCount = 0; // 重置上传计数
        loadingDialog.show();

        String phone = UserInfo.ins().phone;
        String onlyId = UserInfo.ins().onlyId;
        final String content = binding.edtContent.getText().toString().trim();
        final List<MediaItem2> selectedItems = new ArrayList<>();

        // The placeholder is skipped, and the clones freeze each image's hidden flag, so popup
        // changes during upload do not alter what is sent.
        for (MediaItem2 item : mediaItems) {
            if (!item.path.equals("假数据")) {
                selectedItems.add(item.clone());
            }
        }

        // Nothing to post when both the trimmed text and the image list are empty.
        if (TextUtils.isEmpty(content) && selectedItems.size() == 0) {
            ToastUtil.postShort("请输入内容或上传图片");
            loadingDialog.dismiss();
            return;
        }

        if (selectedItems.size() > 0) {

            List<MediaItem2> finalSelectedItems = selectedItems;

            // Without a security token the dialog closes and nothing is uploaded or posted.
            if (TextUtils.isEmpty(securityToken)) {
                loadingDialog.dismiss();
                return;
            }

            for (int i = 0; i < selectedItems.size(); i++) {

                String originalFileName = selectedItems.get(i).path;

                // Keeps the source extension, if any, after a timestamp and the loop index; e.g.
                // the third image (i = 2) of a .jpg path at time 5000 becomes 50002.jpg.
                int dotIndex = originalFileName.lastIndexOf(".");
                String fileExtension = dotIndex >= 0 ? originalFileName.substring(dotIndex) : "";
                String indexSuffix = "" + i;
                String newFileName = System.currentTimeMillis() + indexSuffix + fileExtension;

                // The public URL is derived from baseUrl and the generated name, not from the
                // upload reply.
                OssUploader.getInstance().upload(this, selectedItems.get(i).path, endpoint, bucketName, accessKeyId, accessKeySecret, securityToken, newFileName);
                String imageUrl = baseUrl + newFileName;
                uploadedUrls.add(imageUrl);

            }

            String temp = uploadedUrls.toString();

            // The shared uploader reports each finished upload here; the post is built only when
            // the success count equals the number of images.
            OssUploader.getInstance().setUploadListener(new OssUploader.UploadListener() {
                @Override
                public void onSuccess(PutObjectResult putObjectResult) {
                    uploadedCount++;
                    if (uploadedCount == finalSelectedItems.size()) {
                        // Pairs each cloned item's hidden flag with the URL at the same index.
                        List<ItemPicUpload> list = new ArrayList<>();
                        for (int i = 0; i < finalSelectedItems.size(); i++) {
                            ItemPicUpload temp = new ItemPicUpload();
                            temp.hide = finalSelectedItems.get(i).hidden ? 1 : 0;
                            temp.imageUrl = uploadedUrls.get(i);
                            list.add(temp);
                        }

                        // The text and post-level hide flag travel as a nested JSON string inside
                        // content, not as an object.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("content", content);
                            jsonObject.put("hide", visible ? 0 : 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        JSONObject json = new JSONObject();
                        try {
                            // The image list is already serialised by JsonUtil, so file is sent as
                            // a string.
                            json.put("file", JsonUtil.toJson(list));
                            json.put("phone", UserInfo.ins().phone);
                            json.put("onlyId", UserInfo.ins().onlyId);
                            json.put("content", jsonObject.toString());
                            json.put("address", address);
                            json.put("openType", openType);
                            json.put("name", UserInfo.ins().userName);
                            json.put("headImg", UserInfo.ins().headImg);
                            json.put("authorName", UserInfo.ins().userName);
                            json.put("latitude", latitude);
                            json.put("longitude", longitude);
                            json.put("apkId", 9016);

                            if (!TextUtils.isEmpty(city)) {
                                json.put("city", city.replaceAll("市", ""));
                            }
                        } catch (Exception e2) {

                        }

                        String data = json.toString();

                        ApiClient.getInstance().publishDynamic(data, new ResponseCallback() {
                            @Override
                            public boolean isUiThreadCallback() {
                                return true;
                            }

                            @Override
                            public void onSuccess(String resData) {
                                loadingDialog.dismiss();

                                // A reply that cannot be parsed leaves the screen open with no
                                // message.
                                final ResponseResult response = JsonUtil.fromJson(resData, ResponseResult.class);
                                if (response == null) {
                                    return;
                                }

                                uploadedUrls.clear();

                                // Code 200 closes the screen, 2007 shows the pop_rest dialog, and
                                // any other code toasts resMsg or a retry prompt.
                                if (response.code == 200) {
                                    ToastUtil.postShort("上传成功");
                                    closeActivity();
                                } else if (response.code == 2007) {
                                    View v = LayoutInflater.from(activity).inflate(R.layout.pop_rest, null);
                                    Dialog dialog = DialogUtil.createDialog(activity, v);
                                    ImageView img = v.findViewById(R.id.tv_confirm);
                                    img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    ToastUtil.postShort(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                uploadedUrls.clear();
                                loadingDialog.dismiss();
                                ToastUtil.postShort(msg);
                            }
                        });

                    }
                }

                // Dismissal is posted to the main looper because this callback is not assumed to
                // run on the UI thread; the raw exception messages are toasted and no post is
                // sent.
                @Override
                public void onFailure(ClientException clientException, ServiceException serviceException) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                        }
                    });

                    if (clientException != null) {
                        clientException.printStackTrace();
                        ToastUtil.postShort("RawMessage0" + clientException.getMessage());
                        ToastUtil.postShort("RawMessage1" + clientException.getLocalizedMessage());
                    }

                    if (serviceException != null) {
                        ToastUtil.postShort("RawMessage2" + serviceException.getMessage());
                    }
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {
                    // The dialog stays open until every upload and the post request have answered.
                }
            });

        } else {
            // Text-only post: with org.json, putting a null value removes the key, so this body
            // carries no file field at all, only an empty imagePlate.
            JSONObject json = new JSONObject();
            try {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("content", content);
                    jsonObject.put("hide", visible ? 0 : 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                json.put("file", null);
                json.put("phone", UserInfo.ins().phone);
                json.put("onlyId", UserInfo.ins().onlyId);
                json.put("imagePlate", "");
                json.put("content", jsonObject.toString());
                json.put("address", address);
                json.put("openType", openType);
                json.put("name", UserInfo.ins().userName);
                json.put("headImg", UserInfo.ins().headImg);
                json.put("authorName", UserInfo.ins().userName);
                json.put("latitude", latitude);
                json.put("longitude", longitude);
                json.put("apkId", 9016);

                if (!TextUtils.isEmpty(city)) {
                    json.put("city", city.replaceAll("市", ""));
                }
            } catch (Exception e2) {

            }

            String data = json.toString();

            ApiClient.getInstance().publishDynamic(data, new ResponseCallback() {
                @Override
                public boolean isUiThreadCallback() {
                    return true;
                }

                @Override
                public void onSuccess(String resData) {
                    loadingDialog.dismiss();

                    final ResponseResult response = JsonUtil.fromJson(resData, ResponseResult.class);
                    if (response == null) {
                        return;
                    }

                    if (response.code == 200) {
                        ToastUtil.postShort("上传成功");
                        closeActivity();
                    } else if (response.code == 2007) {
                        View v = LayoutInflater.from(activity).inflate(R.layout.pop_rest, null);
                        Dialog dialog = DialogUtil.createDialog(activity, v);
                        ImageView img = v.findViewById(R.id.tv_confirm);
                        TextView tvTime = v.findViewById(R.id.tv_time);
                        // The reply's msg is parsed as a whole number for
                        // DateUtils2.formatDuration; a non-numeric msg throws
                        // NumberFormatException.
                        int afterTime = Integer.parseInt(response.getMsg());
                        tvTime.setText(DateUtils2.formatDuration(afterTime));
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        ToastUtil.postShort(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    loadingDialog.dismiss();
                    ToastUtil.postShort(msg);
                }
            });
        }

    }

    /**
     * A null or empty path counts as absent; otherwise an equality scan over the list keeps the
     * same image from being added twice.
     */
    public boolean hasMediaPath(String tempPath) {
        if (TextUtils.isEmpty(tempPath)) {
            return false;
        }
        for (MediaItem2 item : mediaItems) {
            if (item.path.equals(tempPath)) {
                return true;
            }
        }
        return false;
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Request 188 carries gallery picks; request 7710 returns an address in the KEY extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // The picker opens only from the placeholder cell, so the last item here is that
            // placeholder; it is dropped before appending picks and re-added below when room
            // remains.
            mediaItems.remove(mediaItems.size() - 1);

            List<LocalMedia> temp = PictureSelector.obtainMultipleResult(data);

            for (int i = 0; i < temp.size(); i++) {
                String tempPath = temp.get(i).getPath();
                if (!hasMediaPath(tempPath)) {
                    mediaItems.add(new MediaItem2(tempPath));
                }
            }

            // A placeholder is re-added only below nine items, so 9 images leave no add cell.
            if (mediaItems.size() < 9) {
                mediaItems.add(new MediaItem2("假数据"));
            }
            refreshPublishButton();
            adapter.notifyDataSetChanged();
        }
        if (requestCode == 7710 && resultCode == RESULT_OK) {
            address = data.getStringExtra("KEY");
            binding.tvLocation.setText(address);

        }
    }

    /**
     * Request 2 is storage read access from the first-photo dialog: a grant opens the picker and
     * stores true so later taps skip the dialog, a refusal toasts; request 1 is location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    maxPictures = 10 - mediaItems.size();
                    openPictureSelector();
                    PrefsUtils.putString(activity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.postShort("发布动态需要开启您的相册权限");
                }
                break;
            case 1:
                if (grantResults.length > 0) {
                    int a = grantResults[0];
                }
                break;
        }
    }

    /**
     * Calls the account check and runs the callback only on code 200; an unparsed reply is dropped
     * silently, while other codes and failures toast a message.
     */
    public void requireAccountVerification(SimpleCallback simpleCallback) {
        ApiClient.getInstance().checkAccount(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resData) {
                final ResponseResult response = JsonUtil.fromJson(resData, ResponseResult.class);
                if (response == null) return;

                if (response.code == 200) {
                    if (simpleCallback != null) {
                        simpleCallback.onDone();
                    }
                } else {
                    ToastUtil.postShort(TextUtils.isEmpty(response.resMsg) ? "请重试" : response.resMsg);
                }
            }

            public void onFail(int code, String msg) {
                ToastUtil.postShort(msg);
            }
        });
    }

    public final void initDataHook() {
    }

    /**
     * The button looks inactive only when the text is empty and the first item is the placeholder,
     * meaning no image is chosen, since real images always sit before it; the text is not trimmed
     * here, so spaces alone enable the button while publish still rejects them.
     */
    public void refreshPublishButton() {
        if (TextUtils.isEmpty(binding.edtContent.getText().toString()) &&
                ((mediaItems.size() <= 0) ||
                        TextUtils.equals(mediaItems.get(0).path, "假数据"))) {
            binding.tvConfirm.setSelected(false);
            binding.btnUpload.setTextColor(getColor(R.color._B6B6B6));
        } else {
            binding.tvConfirm.setSelected(true);
            binding.btnUpload.setTextColor(getColor(com.tang.pai.R.color.white));
        }
    }

    /**
     * Option 0 counts like no choice at all: only options 1 to 3 show the modify label in place of
     * the hide-count row.
     */
    public void refreshVisibility() {
        binding.tvHide.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.edtContent.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (selectedOption > 0) {
            binding.llHidenum.setVisibility(View.GONE);
            binding.tvmodifyset.setVisibility(View.VISIBLE);
        } else {
            binding.llHidenum.setVisibility(View.VISIBLE);
            binding.tvmodifyset.setVisibility(View.GONE);
        }
    }

    /**
     * On code 200 shows coverTimes, overwrites the global Consant.Video_second read by the picker
     * and stores coverTimes for the settings button; any other result leaves coverTimes at 0, so
     * the upsell dialog opens.
     */
    public void loadVideoSettings() {
        ApiClient.getInstance().getVideoSettings(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String resData) {
                final ResponseResult_showvideo br = JsonUtil.fromJson(resData, ResponseResult_showvideo.class);
                if (br == null) return;

                if (br.code == 200) {
                    binding.tvhidenum.setText("" + br.coverTimes);
                    Consant.Video_second = br.time;
                    coverTimes = br.coverTimes;
                }

            }

            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * One grid cell: a file path or the placeholder marker, plus a per-image hidden flag that
     * becomes hide 1 in the post.
     */
    public static class MediaItem2 implements Cloneable {
        public String path;
        //0显示 1隐藏
        public boolean hidden;

        public MediaItem2(String path) {
            this.path = path;
            this.hidden = false;
        }

        /**
         * Shallow copy that shares the path string and copies hidden by value; the class
         * implements Cloneable, so the catch branch does not run.
         */
        @Override
        public MediaItem2 clone() {
            try {
                return (MediaItem2) super.clone();
            }catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }
    }

}
