/*
 * Promotional popup that loads pageActivity.img with Glide, sizes it to 90% of the window width
 * while keeping the image's aspect ratio, and closes itself after 30 seconds. Tapping the
 * background or the close icon cancels the countdown and dismisses. Tapping the image cancels it,
 * opens the page chosen by pageActivity.page, then dismisses. setPageActivity must be called
 * before onCreate, since both the image load and openPage read that field and a null value skips
 * both.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialog;
import app.util.ActivityNav;
import app.util.AppUtils;
import app.util.Logger;
import app.util.WxPayHelper;

import com.landavo.account.MainActivity;
import com.landavo.account.data.ResponseResult_activity;
import com.landavo.account.databinding.DialogAcitivityCommonBinding;
import com.landavo.account.page.TzUploadActivity;
import com.landavo.account.page.WelfareActivity;
import com.bumptech.glide.Glide;
import com.tang.pai.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class PageAdDialog extends BaseDialog<DialogAcitivityCommonBinding> {
    /**
     * Source of the image and the target page code; null leaves the image empty and makes openPage
     * do nothing.
     */
    public ResponseResult_activity.PageActivityListBean pageActivity = null;
    public static boolean shown;
    public CountDownTimer countDownTimer;
    public PageAdDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogAcitivityCommonBinding createBinding() {
        return DialogAcitivityCommonBinding.inflate(getLayoutInflater());
    }

    public void setPageActivity(ResponseResult_activity.PageActivityListBean pageActivity) {
        this.pageActivity = pageActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(pageActivity!=null) {
            // Loads as a Bitmap so the pixel width and height are known before the view's layout
            // size is set.
            Glide.with(context).asBitmap().load(pageActivity.img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@Nullable Bitmap resource, @Nullable Transition transition) {
                    if (resource != null) {
                        int imgwidth = resource.getWidth();
                        int imgheight = resource.getHeight();
                        Logger.logWarning(tag, "img wh =" + imgwidth + "/" + imgheight);

                        int windowWidth = AppUtils.getWindowWidth(getOwnerActivity());
                        AppUtils.getWindowHeight(getOwnerActivity());
                        float showWidth = windowWidth * 0.9f;
                        // The height keeps the aspect ratio: a window width of 1080 and a 600x800
                        // image give showWidth 972 and showHeight 800*972/600 = 1296.
                        float showHeight = imgheight * 1f * showWidth / imgwidth;
                        Logger.logWarning(tag, "sw sh = " + showWidth + "/" + showHeight);
                        // Both sizes are truncated to whole pixels by the int casts.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) showWidth, (int) showHeight);
                        binding.img.setLayoutParams(layoutParams);
                        binding.img.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }

        // Runs 30 s in total with a 1 s tick; each tick logs the seconds left rounded up, so 29500
        // ms prints 30.0.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Logger.logWarning(tag, "millisUntilFinished >>" + Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                Logger.logWarning(tag, "onFinish >>");
                // Auto-closes when nothing has been tapped within the 30 seconds.
                dismiss();
            }
        };
        countDownTimer.start();

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling first stops onFinish from calling dismiss again later.
                countDownTimer.cancel();
                dismiss();
            }
        });

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                dismiss();
            }
        });

        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                //跳转
                openPage();
                // Dismisses after openPage returns, including when the guest check stopped
                // navigation.
                dismiss();
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the timer from firing after the window is gone; the null
        // check covers a dialog whose onCreate never ran.
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }

    public void openPage()
    {
        if(pageActivity==null)
            return;
        // Page codes 10 and 11 first call MainActivity.checkGuestLogin and stop when it returns
        // true; 12 and 13 skip that check, and any other code does nothing.
        switch(pageActivity.page)
        {
            case 10:
                if (MainActivity.checkGuestLogin(getOwnerActivity())) {
                    return;
                }
                VipOpenDialog.launch(getOwnerActivity());
                break;
            case 11:
                if (MainActivity.checkGuestLogin(getOwnerActivity())) {
                    return;
                }
                ActivityNav.start(context, TzUploadActivity.class);
                break;
            case 12:
                ActivityNav.start(context, WelfareActivity.class);
                break;
            case 13:
                Resources res = getContext().getResources();
                // The share image is decoded again from the wx_share drawable on every call.
                Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.wx_share);
                WxPayHelper.getInstance().shareInvite(bmp, 0);
                break;
        }
    }
}
