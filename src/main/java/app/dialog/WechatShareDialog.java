/*
 * Invite-sharing dialog. On create it shows the cached invitation code, requests a share URL and
 * renders it as a QR code, and fetches rule info into the Global cache if it is absent. The
 * buttons send an invite image through WxPayHelper, copy shareUrl to the clipboard, open the
 * welfare rule page, or save the QR with the app name drawn above it to the gallery through
 * MediaStore. shareUrl stays empty until loadQrCode succeeds, so copying before then only
 * dismisses the dialog.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.landavo.account.data.Global;
import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.Req_a_qrcode;
import com.landavo.account.data.RuleInfoBean;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.PopWechatShareBinding;
import com.landavo.account.page.PageWebviewActivity;
import com.bumptech.glide.Glide;
import com.tang.pai.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.base.BaseDialog;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;
import app.util.WxPayHelper;

import app.callback.ResponseCallback;

import java.io.IOException;
import java.io.OutputStream;

public class WechatShareDialog extends BaseDialog<PopWechatShareBinding> {

    /**
     * Filled from the QR response and empty until that request succeeds.
     */
    public String shareUrl = "";

    public WechatShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateInvitationCode();

        binding.shareWxText.setOnClickListener(v -> shareToWechat(v));


        binding.shareLinkText.setOnClickListener(v -> copyShareLink(v));


        binding.flText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mRuleInfo arrives asynchronously through loadRuleInfo, so a tap before it lands
                // does nothing.
                if (Global.ins().mRuleInfo == null) {
                    return;
                }
                RuleInfoBean bean = Global.ins().mRuleInfo;
                String welfareRule = bean.welfareRule;
                //去web的activity
                Intent intent = new Intent(context, PageWebviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "福利说明");
                bundle.putString("url", welfareRule);
                intent.putExtra("data", bundle);
                context.startActivity(intent);
            }
        });


        binding.saveText.setOnClickListener(v -> saveQrImage(v));

        loadQrCode();

        loadRuleInfo();

    }


    public void updateInvitationCode() {
        // Runs at create and again after the QR response, so the text picks up an invitationCode
        // that changed in between.
        binding.qrCodeText.setText("邀请码：" + UserInfo.ins().invitationCode);
    }


    //加载二维码
    private void loadQrCode() {
        // The request identifies the user by the phone and onlyId held in UserInfo.
        Req_a_qrcode req_a_qrcode = new Req_a_qrcode();
        req_a_qrcode.body.nleeUser.phone = UserInfo.ins().phone;
        req_a_qrcode.body.nleeUser.onlyId = UserInfo.ins().onlyId;

        ApiClient.getInstance().requestQrCode(req_a_qrcode, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                QrCodeBean qrCodeBean = JsonUtil.fromJson(response, QrCodeBean.class);
                if (qrCodeBean == null) {
                    return;
                }
                // Only code 200 sets shareUrl and draws the QR; a null parse or any other code
                // leaves the view as it was.
                if (qrCodeBean.getCode() == 200) {
                    shareUrl = qrCodeBean.getUrl();

                    Bitmap logoBitmap =
                            BitmapFactory.decodeResource(getContext().getResources(),
                                    R.mipmap.ic_launcher);

                    // The URL is encoded as an 800 by 800 QR image with the launcher icon as its
                    // logo; Glide then puts it into qrCode with the icon as placeholder.
                    Bitmap qrBitmap = CodeUtils.createImage(shareUrl, 800, 800,
                            logoBitmap);
                    Glide.with(getOwnerActivity()).load(qrBitmap).placeholder(R.mipmap.ic_launcher).into(binding.qrCode);

                    updateInvitationCode();

                }
            }

            @Override
            public void onFail(int code, String message) {

                // Failure surfaces the server message as a toast.
                ToastUtil.postShort(message);
            }
        });
    }

    private void shareToWechat(View v) {
        Bitmap thumbnail = BitmapFactory.decodeResource(getContext().getResources(),
                R.drawable.wx_share);

        WxPayHelper.getInstance().shareInvite(thumbnail, 0);


    }

    private void copyShareLink(View v) {
        // The clip label is the app_name string. An empty shareUrl makes copyToClipboard return
        // without a toast, but dismiss still runs.
        copyToClipboard(getOwnerActivity(), getOwnerActivity().getString(com.tang.pai.R.string.app_name),
                shareUrl);
        dismiss();
    }

    private void saveQrImage(View v) {
        Drawable drawable = binding.qrCode.getDrawable();
        // Only a BitmapDrawable can be saved; any other drawable, or none, ends in a failure
        // toast. The dialog closes in both cases.
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            String appName = AppUtils.getAppLabel(getContext());
            //带标题的二维码
            Bitmap bmpWithTitle =
                    WechatShareDialog.createTitledBitmap(appName, bitmap);
            // The timestamp keeps file names distinct between saves.
            String fileName = "qrcode_" + System.currentTimeMillis() + ".jpg";

            saveImageToGallery(getContext(), bmpWithTitle, fileName);
        } else {
            ToastUtil.postShort("图片保存失败");
        }
        dismiss();
    }

    /**
     * Output width equals the QR width. Height is the text height plus the QR height plus 40 px:
     * 20 above the text and 20 between the text and the QR. Example: with textHeight 60 and an 800
     * px QR, the result is 800 by 900, the text spans 20 to 80, and the QR starts at 100.
     */
    public static Bitmap createTitledBitmap(String title,
                                            Bitmap qrBitmap) {
        // 1. 画笔配置
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(50f);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // 2. 测量文字区域
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;

        // 3. 创建画布
        int bmpWidth = qrBitmap.getWidth();
        int bmpHeight = (int) (textHeight + qrBitmap.getHeight() + 40); // 40为间距
        Bitmap resultBitmap = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.WHITE); // 背景色

        // 4. 绘制文字（顶部居中）
        float textX = qrBitmap.getWidth() / 2f;
        // fm.top is negative, so a baseline at -fm.top + 20 puts the top of the text 20 px below
        // the bitmap's top edge.
        float textY = -fm.top + 20; // 顶部留20px间距
        canvas.drawText(title, textX, textY, paint);

        // 5. 绘制二维码（底部对齐）
        canvas.drawBitmap(qrBitmap, 0, textHeight + 40, null);

        return resultBitmap;
    }

    /**
     * Inserts a pending MediaStore entry under Pictures/DemoApp, writes it as JPEG at quality 100,
     * then sets IS_PENDING to 0 so the image becomes visible. A null or empty fileName is replaced
     * with a timestamped name.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        String relativePath = Environment.DIRECTORY_PICTURES + "/DemoApp";

        // 生成唯一文件名
        if (fileName == null || fileName.isEmpty()) {
            fileName = "qrcode_" + System.currentTimeMillis() + ".jpg";
        }

        // 准备保存配置
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // insert returns null when no entry can be created; in that case only the failure toast is
        // shown.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream os = resolver.openOutputStream(uri)) {
                if (os != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                }
                // values is cleared so the update changes only IS_PENDING and leaves the other
                // columns as inserted.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                ToastUtil.show(context, "图片已保存至相册");
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(context, "图片保存失败");
            }
        } else {
            ToastUtil.show(context, "图片保存失败");
        }
    }

    /**
     * 复制文本到剪切板
     *
     * @param context 上下文（用于获取ClipboardManager）
     * @param label   内容的标签（可选，如 "订单号"、"地址" 等，不影响功能）
     * @param text    要复制的文本内容
     */
    public void copyToClipboard(Context context, String label, String text) {
        // 检查文本是否为空
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // 获取ClipboardManager服务
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // 创建ClipData对象（包含要复制的文本）
        ClipData clip = ClipData.newPlainText(label != null ? label : "内容", text);

        // 将数据放入剪切板
        clipboard.setPrimaryClip(clip);

        ToastUtil.postShort("已复制到剪切板");
    }

    @Override
    public PopWechatShareBinding createBinding() {
        return PopWechatShareBinding.inflate(getLayoutInflater());
    }

    public void loadRuleInfo() {
        // Rule info is cached in Global and requested only while absent. Failures and non-200
        // codes leave it null, so the next dialog asks again.
        if (Global.ins().mRuleInfo != null) {
            return;
        }
        ApiClient.getInstance().getRuleInfo(new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onSuccess(String response) {
                RuleInfoBean ruleInfoBean = JsonUtil.fromJson(response, RuleInfoBean.class);
                if (ruleInfoBean == null) {
                    return;
                }
                if (ruleInfoBean.code == 200) {
                    Global.ins().mRuleInfo = ruleInfoBean;
                }
            }

            @Override
            public void onFail(int code, String message) {

            }
        });
    }
}
