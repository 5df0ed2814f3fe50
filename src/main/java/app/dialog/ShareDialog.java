/*
 * Offers share actions for a QR link fetched for the current user. onCreate wires the buttons,
 * then requestQrCode asks the server for the link and renders it as an 800 by 800 QR bitmap,
 * filling shareUrl and qrBitmap on the UI thread. The copy action puts shareUrl on the clipboard.
 * The picture action stacks the app label above the QR image and writes the result to the shared
 * Pictures collection. onContentReady is an empty hook that runs once in onCreate and again when
 * the QR arrives.
 */
package app.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.landavo.account.data.QrCodeBean;
import com.landavo.account.data.Req_a_qrcode;
import com.landavo.account.data.UserInfo;
import com.landavo.account.databinding.TzhomeShareBinding;
import com.tang.pai.R;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import app.base.BaseDialog;
import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.AppUtils;
import app.util.JsonUtil;
import app.util.ToastUtil;

import java.io.IOException;
import java.io.OutputStream;


public class ShareDialog extends BaseDialog<TzhomeShareBinding> {

    public ShareDialog(Context context, int style) {
        super(context, style);
    }

    /**
     * Empty until the QR request succeeds; until then the copy action only dismisses, because
     * copyToClipboard returns early on empty text.
     */
    public String shareUrl = "";

    /**
     * Null until requestQrCode succeeds; while it is null the picture action only dismisses.
     */
    public Bitmap qrBitmap;

    public void bindListeners() {
        binding.cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        binding.wxcLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.ljLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard(ShareDialog.this.getOwnerActivity(), getOwnerActivity().getString(com.tang.pai.R.string.app_name), shareUrl);
                dismiss();
            }
        });
        binding.picLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap qrBitmap = ShareDialog.this.qrBitmap;
                // 二维码尚未加载完成时不保存
                if (qrBitmap != null) {
                    Bitmap bitmap = ShareDialog.createShareImage(AppUtils.getAppLabel(ShareDialog.this.getContext()), qrBitmap);

                    saveToGallery(ShareDialog.this.getContext(), bitmap, "qrcode_" + System.currentTimeMillis() + ".jpg");
                }
                dismiss();
            }
        });
    }

    /**
     * Left empty here. It runs before the QR request and again after a successful one, so an
     * override must cope with shareUrl and qrBitmap still being unset.
     */
    public void onContentReady() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindListeners();
        onContentReady();
        requestQrCode();
    }

    public void copyToClipboard(Context context, String label, String text) {
        // Empty text means no clipboard write and no toast; a null label is replaced by a default
        // label.
        if (TextUtils.isEmpty(text)) return;
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);

        if (label == null) {
            label = "内容";
        }
        // 创建ClipData对象
        ClipData clip = ClipData.newPlainText(label, text);

        // 设置剪切板内容
        clipboard.setPrimaryClip(clip);
        ToastUtil.postShort("已复制到剪切板");

    }

    @Override
    public TzhomeShareBinding createBinding() {
        return TzhomeShareBinding.inflate(getLayoutInflater());
    }

    public final void requestQrCode() {
        // The request identifies the user by the phone and onlyId held in UserInfo at call time.
        Req_a_qrcode req = new Req_a_qrcode();
        req.body.nleeUser.phone = UserInfo.ins().phone;
        req.body.nleeUser.onlyId = UserInfo.ins().onlyId;

        ApiClient.getInstance().requestQrCode(req, new ResponseCallback() {
            @Override
            public boolean isUiThreadCallback() {
                return true;
            }

            @Override
            public void onFail(int code, String msg) {
                // The server message is shown as is, and the QR fields stay unset.
                ToastUtil.postShort(msg);
            }

            @Override
            public void onSuccess(String response) {
                QrCodeBean codeBean = JsonUtil.fromJson(response, QrCodeBean.class);
                if (codeBean == null) return;
                // Only code 200 fills the fields; any other code, or a body that does not parse,
                // leaves them unchanged and shows no message.
                if (codeBean.getCode() == 200) {
                    shareUrl = codeBean.getUrl();

                    Bitmap logoBmp = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher);
                    // The launcher icon is passed as the logo for the code image.
                    ShareDialog.this.qrBitmap = CodeUtils.createImage(shareUrl, 800, 800, logoBmp);

                    onContentReady();
                }
            }
        });
    }

    /**
     * Produces a new bitmap as wide as the QR code, with a bold, centered 50 px line of text above
     * the code; the input bitmap is drawn but not changed.
     */
    public static Bitmap createShareImage(String appName, Bitmap qrCode) {
        // 配置文字画笔
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(50f); // 文字大小
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // 计算文字尺寸
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height runs from the top to the bottom of the font metrics. The result height is
        // the QR height plus this value plus 40, so an 800 px code with a 66 px line gives 906
        // rows after truncation to int.
        float textHeight = fm.bottom - fm.top;

        // 创建目标Bitmap
        int textMargin = 40; // 文字与二维码间距
        Bitmap resultBitmap = Bitmap.createBitmap(
                qrCode.getWidth(),
                (int) (qrCode.getHeight() + textHeight + textMargin),
                Bitmap.Config.ARGB_8888
        );

        // 绘制内容
        Canvas canvas = new Canvas(resultBitmap);
        // The white fill comes first because a new ARGB_8888 bitmap starts transparent. A baseline
        // at -fm.top + 20 puts the text box 20 px from the top, ending at textHeight + 20. The QR
        // starts at textHeight + 40, leaving a 20 px gap between them.
        canvas.drawColor(Color.WHITE);

        // 绘制文字（水平居中）
        canvas.drawText(
                appName,
                qrCode.getWidth() / 2f,
                -fm.top + textMargin / 2f,
                textPaint
        );

        // 绘制二维码（文字下方）
        canvas.drawBitmap(
                qrCode,
                0,
                textHeight + textMargin,
                null
        );

        return resultBitmap;
    }

    /**
     * 保存位图到系统相册
     */
    public static void saveToGallery(Context context, Bitmap bitmap, String title) {
        // 生成存储路径
        String relativePath = Environment.DIRECTORY_PICTURES + "/iTourAr";

        // 生成文件名
        if (title == null || title.isEmpty()) {
            // A missing title gets the same timestamped name pattern that the picture action
            // already passes.
            title = "qrcode_" + System.currentTimeMillis() + ".jpg";
        }

        // 构建媒体数据
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, title);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, relativePath);
        // IS_PENDING 1 hides the new entry from other apps while its bytes are written, and it is
        // set back to 0 after compress. RELATIVE_PATH and IS_PENDING are MediaStore columns
        // available from Android 10 on.
        values.put(MediaStore.Images.ImageColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // insert returns null when the row cannot be created; that path reports failure without
        // writing anything.
        Uri itemUri = resolver.insert(collection, values);

        if (itemUri != null) {
            try (OutputStream out = resolver.openOutputStream(itemUri)) {
                if (out != null) {
                    // Written as JPEG at quality 100, the top of the 0 to 100 scale.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // 标记保存完成
                values.clear();
                values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
                resolver.update(itemUri, values, null, null);

                ToastUtil.show(context, "图片已保存至相册");
            } catch (IOException e) {
                e.printStackTrace();
                // An IOException from opening or writing the stream is reported with the failure
                // toast.
                ToastUtil.show(context, "图片保存失败");
            }
        } else {
            ToastUtil.show(context, "图片保存失败");
        }

    }

}
