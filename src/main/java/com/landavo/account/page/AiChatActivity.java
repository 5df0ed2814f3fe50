/*
 * A chat screen that shows a banner carousel above a message list fed by a websocket, and lets the
 * user pick an image to upload. onCreate runs init, which builds the banner and chat adapters over
 * the shared banners and messages lists. It then calls requestBanners, whose result goes through
 * loadBanners and a second config request before the carousel is filled. sendMessage adds the
 * user's text locally and sends it over SocketManager with a rising messageVersion.
 * onReceiveMessage runs on the UI thread and either appends an incoming chunk to the entry with
 * the same messageVersion or adds a new row. The image button asks for storage permission before
 * opening the picker, and the pick comes back through onActivityResult.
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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.landavo.account.adapter.HomeBannerAdapter;
import com.landavo.account.adapter.RecycleMultiItemAdapter;
import com.landavo.account.base.BaseActivity;
import com.landavo.account.data.AIChatBean;
import com.landavo.account.data.JfConfigBean;
import com.landavo.account.data.TzUploadBanner;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.ActivityAiChatAiItemBinding;
import com.landavo.account.databinding.ActivityAiChatBinding;
import com.landavo.account.databinding.ActivityAiChatSendItemBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.util.ApiClient;
import app.util.BannerActions;
import app.util.DialogUtil;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsUtils;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import app.websocket.ConnectListener;
import app.websocket.MessageListener;
import app.websocket.SendCallback;
import app.websocket.SendStatus;
import app.websocket.SocketManager;

import app.callback.ResponseCallback;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.config.PictureMimeType;

import engine.GlideEngine;

import compress.PhotoCompressor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AiChatActivity extends BaseActivity<ActivityAiChatBinding> {
    public HomeBannerAdapter bannerAdapter;
    /**
     * The list the banner adapter and click handler read from. loadBanners refills it in place, so
     * the same object stays shared.
     */
    public List banners = new ArrayList();
    public RecycleMultiItemAdapter chatAdapter;
    /**
     * Holds AIChatBean rows. _type 0 is drawn with the AI item layout and any other value with the
     * sent-item layout; sendMessage adds type 1.
     */
    public List messages = new ArrayList();

    @Override
    public ActivityAiChatBinding createBinding() {
        return ActivityAiChatBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty or null input returns early and leaves the carousel unchanged. Otherwise a second
     * request, getJfConfig, must succeed with code 200 before the banners are replaced. Entries
     * with status 7 get allCount and allSum copied from that config. A failed request changes
     * nothing.
     */
    public void loadBanners(List list) {
        if (list == null || list.size() == 0) {
            return;
        }
        ApiClient.getInstance().getJfConfig(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                JfConfigBean jfConfigBean = JsonUtil.fromJson(body, JfConfigBean.class);

                if (jfConfigBean == null) {
                    return;
                }
                if (jfConfigBean.code == 200) {
                    // This cast is unchecked; requestBanners passes its BannerListBean list here.
                    for (TzUploadBanner.BannerListBean banner : (List<TzUploadBanner.BannerListBean>) list) {
                        if (banner.status == 7) {
                            banner.allCount = jfConfigBean.allCount;
                            banner.allSum = jfConfigBean.allSum;
                        }
                    }
                    // Clearing and refilling keeps the same list object that the adapter and
                    // openBanner index into, so a position from a click matches the new data.
                    banners.clear();
                    banners.addAll(list);

                    binding.banner.setDatas(banners);
                    if (banners.size() > 0) {
                        // The view's own background is removed once there is at least one banner
                        // to show.
                        binding.banner.setBackground(null);
                    }
                    binding.banner.start();

                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Fetches the banner list and passes a non-null list on code 200 to loadBanners.
     * onBannersLoaded runs after any parsed response, even when the code is not 200. It also runs
     * before loadBanners' own request returns, so the carousel may still be empty at that point.
     * It is skipped on a parse failure or onFail.
     */
    public void requestBanners() {
        ApiClient.getInstance().getBannerList(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String body) {
                TzUploadBanner tzUploadBanner = JsonUtil.fromJson(body, TzUploadBanner.class);

                if (tzUploadBanner == null) {
                    return;
                }
                if (tzUploadBanner.code == 200) {
                    List<TzUploadBanner.BannerListBean> list = tzUploadBanner.nleeGameBannerList;
                    if (list != null) {
                        loadBanners(list);
                    }
                }
                onBannersLoaded();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * An empty hook, called from onCreate and again after a banner response.
     */
    public void onBannersLoaded() {
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Hands the send button to the base class's disableFor3Seconds before the message is sent.
     */
    public static void dispatchClick(AiChatActivity ctx, View csDebounceView) {
        ctx.disableFor3Seconds(csDebounceView);
    }

    public void init() {
        binding.pageTopview.pageTitle.setText("AI助手");
        binding.pageTopview.btnBack.setOnClickListener(this::onBackClick);
        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiChatActivity.dispatchClick(AiChatActivity.this, binding.imgSend);
                sendMessage();

            }
        });
        binding.imgPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermissionAndPick();
            }
        });
        //banner
        bannerAdapter = new HomeBannerAdapter(context, banners);
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.isAutoLoop(true);
        binding.banner.setOrientation(Banner.HORIZONTAL);

        binding.banner.setIndicator(new CircleIndicator(context));
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                openBanner((TzUploadBanner.BannerListBean) data, position);
            }

            // The passed bean is replaced with the entry at position in the shared banners list,
            // so the click always acts on the current list contents.
            void openBanner(TzUploadBanner.BannerListBean bean, int position) {

                bean = (TzUploadBanner.BannerListBean) banners.get(position);
                Logger.logWarning(logTag, "banner click >>" + position);
                BannerActions.getInstance().onBannerClick(activity, bean);
            }
        });
        binding.banner.start();
        //recycle
        // 创建垂直方向的线性布局管理器，配合stackFromEnd
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(true); // 新内容从底部开始堆叠
        binding.recyclerView.setLayoutManager(layoutManager);

        // With no item animator, the frequent notifyItemChanged calls from streamed reply chunks
        // redraw rows without animation.
        binding.recyclerView.setItemAnimator(null);

        chatAdapter = new RecycleMultiItemAdapter(context, new RecycleMultiItemAdapter.MultiItemProvider() {
            @Override
            public List getItems() {
                return messages;
            }

            // viewType 0 inflates the AI item and any other value the sent item. bindItem casts
            // the holder with the same test, so the two must stay in step.
            @Override
            public ViewBinding createBinding(ViewGroup parent, int viewType) {
                if (viewType == 0) {
                    return ActivityAiChatAiItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                } else {
                    return ActivityAiChatSendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                }

            }

            @Override
            public void bindItem(RecycleMultiItemAdapter.MutilVH holder, int position) {
                AIChatBean aiChatBean = (AIChatBean) messages.get(position);
                // This calls the provider's own getItemViewType, so the cast always matches the
                // binding that createBinding made for that type.
                if (getItemViewType(position) == 0) {
                    ((ActivityAiChatAiItemBinding) holder.binding).text.setText(aiChatBean.message);
                } else {
                    ((ActivityAiChatSendItemBinding) holder.binding).tv.setText(aiChatBean.message);
                }

            }

            @Override
            public int getItemViewType(int position) {
                return ((AIChatBean) messages.get(position))._type;
            }
        });
        binding.recyclerView.setAdapter(chatAdapter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 matches forResult in startPhotoPicker, so this only handles a picker
        // result the user confirmed.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List result = PictureSelector.obtainMultipleResult(data);
            if (result.size() > 0) {
                // Only the first selection is used; the picker is set to exactly one image.
                final LocalMedia localMedia = (LocalMedia) result.get(0);

                Map params = new HashMap();
                params.put("onlyId", UserInfo.ins().onlyId);
                String path = localMedia.getPath();
                // The upload path is chosen in order: compressed, then cropped, then the Android Q
                // copy, else the original. For example, an image that is both compressed and
                // cropped uploads the compressed file.
                if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                    path = localMedia.getCompressPath();
                } else if (localMedia.isCut() && !TextUtils.isEmpty(localMedia.getCutPath())) {
                    path = localMedia.getCutPath();
                } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {
                    path = localMedia.getAndroidQToPath();
                }
                // The upload is fired with onlyId as its only parameter and no callback, so this
                // page shows no result.
                ApiClient.getInstance().uploadFile(path, params);

            }
        }
    }

    /**
     * Starts at 1 and goes up by one after each send, so the first message carries "1" and the
     * next "2".
     */
    public int messageVersion = 1;

    public void sendMessage() {
        String sendText = binding.edtInput.getText().toString();
        if (TextUtils.isEmpty(sendText)) {
            ToastUtil.postShort("请输入文字内容");
            return;
        }
        // The input is cleared and the row is added before sending. On a failed send the text
        // stays in the list but is gone from the input, and only a toast reports it.
        binding.edtInput.setText("");
        AIChatBean sendBean = new AIChatBean();
        sendBean.message = sendText;
        sendBean._type = 1;
        messages.add(sendBean);
        chatAdapter.notifyItemInserted(messages.size() - 1);

        binding.recyclerView.smoothScrollToPosition(messages.size() - 1);
        JSONObject jsonObject = new JSONObject();
        try {
            // The version is sent as a string, which fits the string comparison in
            // onReceiveMessage.
            jsonObject.put("messageVersion", "" + messageVersion);
            jsonObject.put("onlyId", UserInfo.ins().onlyId);
            jsonObject.put("talkVersion", "");
            jsonObject.put("message", sendText);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Incremented whether or not the send later succeeds.
        messageVersion++;
        SocketManager.getInstance().send(jsonObject.toString(), new SendCallback() {
            @Override
            public void onStatus(SendStatus result) {
                // Only FAILE is reported to the user; every other status is ignored.
                switch (result) {
                    case FAILE:
                        ToastUtil.postShort("发送失败了，请重试");
                        break;
                    default:

                }
            }
        });
    }


    /**
     * Called on the UI thread from the socket listener, because messages and chatAdapter are only
     * changed there.
     */
    public void onReceiveMessage(String _message) {
        //收到消息
        if (TextUtils.isEmpty(_message)) {
            return;
        }

        AIChatBean bean = JsonUtil.fromJson(_message, AIChatBean.class);
        // Unparsable frames and frames with empty text are dropped.
        if (bean == null || TextUtils.isEmpty(bean.message)) {
            return;
        }

        //收集消息后拼接
        for (int i = 0; i < messages.size(); i++) {
            AIChatBean curBean = (AIChatBean) messages.get(i);

            if (TextUtils.equals(curBean.messageVersion, bean.messageVersion)) {
                curBean.message = curBean.message + bean.message;
                chatAdapter.notifyItemChanged(i);
                return;
            }
        }


        // When no row matches, the chunk starts a new row, which is scrolled into view.
        messages.add(bean);
        chatAdapter.notifyItemInserted(messages.size() - 1);
        binding.recyclerView.smoothScrollToPosition(messages.size() - 1);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        init();
        // The hook runs here before any banner request as well as after the response.
        onBannersLoaded();
        requestBanners();
        SocketManager.getInstance().connect(activity, new MessageListener() {
            @Override
            public void onMessage(String msg) {
                // The listener may be called off the main thread, so each message is posted to the
                // UI thread before it touches the list or adapter.
                ThreadUtils.runOnUiThread(() -> {
                    onReceiveMessage(msg);
                });
            }
        }, new ConnectListener() {

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the connection opened in onCreate so no messages reach a destroyed page.
        SocketManager.getInstance().disconnect();
    }

    /**
     * Without read-storage permission, the dialog_desc view is put in a dialog, and permission is
     * only requested when its confirm button is tapped. With permission already granted, the
     * picker opens at once.
     */
    public void checkPermissionAndPick() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_desc, null);

            Dialog dialog = DialogUtil.createDialog(activity, view);
            TextView confirmButton = view.findViewById(R.id.tv_confirm);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    //申请相册权限
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            2);
                }
            });
        } else {
            startPhotoPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 matches the one used in checkPermissionAndPick. On grant the picker
            // opens and "isFirstPhoto" is stored as "true"; otherwise a toast explains that album
            // access is needed.
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPhotoPicker();
                    PrefsUtils.putString(activity, "isFirstPhoto", "true");
                } else {
                    ToastUtil.postShort("更改头像需要开启您的相册权限");
                }
                break;
            default:
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera entry hidden, preview on, and
     * cropping on with a fixed rather than free-style frame. Compression uses PhotoCompressor with
     * 10 * 1024 = 10240 as the minimum compress size. The result returns to onActivityResult under
     * code 188.
     */
    private void startPhotoPicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .compressEngine(PhotoCompressor.create())
                .imageSpanCount(3)
                .isCamera(false)
                .isPreviewImage(true)
                .freeStyleCropEnabled(false)
                .isEnableCrop(true)
                .minimumCompressSize(10 * 1024)
                .forResult(188);
    }
}
