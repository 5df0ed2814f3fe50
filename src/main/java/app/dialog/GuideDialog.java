/*
 * Overlays a guide layout on an activity's content view instead of opening its own window: show()
 * inflates the layout, adds it to android.R.id.content, pushes the chosen panel below the status
 * bar and wires the controls. guideType (1, 2 or 3) decides which of three panels is visible and
 * which image view gets the supplied bitmap. Each control sends a result code to the ValueCallback
 * and then calls release(), which removes the overlay and recycles the bitmap. For a type below 2
 * shown outside MainActivity, show() first finishes the calling activity and moves the overlay
 * onto MainActivity.instance.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landavo.account.MainActivity;
import com.landavo.account.databinding.DialogGuideRgBinding;
import com.tang.pai.R;

import app.util.AdTaskInfo;
import app.util.AppUtils;
import app.util.DensityUtils;
import app.util.GuideHelper;

import app.callback.ValueCallback;

import org.greenrobot.eventbus.EventBus;

public class GuideDialog {
    public ViewGroup container;
    public View rootView;
    public int guideType = 1;// 引导类型，取值 1、2、3
    public Activity activity;
    public Bitmap bitmap = null;
    public ValueCallback listener;

    public DialogGuideRgBinding binding;

    /**
     * The guards make repeat calls harmless: the view is removed only while rootView is set, and
     * the bitmap is recycled only if it is present and not already recycled. container and binding
     * are kept.
     */
    public final void release() {
        if (container != null && rootView != null) {
            container.removeView(rootView);
            rootView = null;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            // Recycles whatever bitmap the field holds at this point, so callers must not draw
            // that bitmap once the overlay closes.
            bitmap.recycle();
            bitmap = null;
        }
    }

    public void show(int guideType, Activity activity, Bitmap bitmap, ValueCallback listener) {
        if (activity == null) return;
        // Types below 2 are shown on the main screen. Example: guideType 1 from another activity
        // finishes that activity, switches to MainActivity.instance and posts action_to_homefirst;
        // guideType 0 does the same without posting the event.
        if (guideType < 2 && !(activity instanceof MainActivity)) {
            activity.finish();
            activity = MainActivity.instance;
            if (guideType == 1) {
                EventBus.getDefault().post(new AdTaskInfo("action_to_homefirst"));
            }
        }
        // MainActivity.instance can be null, and then nothing is shown.
        if (activity == null) return;

        this.activity = activity;
        this.bitmap = bitmap;
        this.listener = listener;
        this.guideType = guideType;
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        container = decorView.findViewById(android.R.id.content);

        // Inflated with no parent, so the root's XML layout parameters are dropped and addView
        // assigns defaults. The branches below force full size inside linear and relative
        // containers; any other container keeps the params that addView gave.
        binding = DialogGuideRgBinding.inflate(LayoutInflater.from(container.getContext()));
        rootView = binding.getRoot();
        container.addView(rootView);
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            linearLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            linearLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(linearLayoutParams);
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            relativeLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            relativeLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(relativeLayoutParams);
        }

        // Both steps need rootView, container and guideType, which are all set above.
        adjustStatusBarMargin();
        setupViews();
    }

    // 适配状态栏高度
    public void adjustStatusBarMargin() {
        // 获取目标视图
        View targetView = rootView.findViewById(R.id.ll1);
        // Any guideType other than 2 or 3 falls back to the first panel.
        if (guideType == 2) {
            targetView = rootView.findViewById(R.id.ll2);
        } else if (guideType == 3) {
            targetView = rootView.findViewById(R.id.ll3);
        }
        // 确保视图不为空
        if (targetView != null) {
            // 根据父布局类型，设置目标视图的 margin
            if (targetView.getParent() instanceof RelativeLayout) {
                // The existing params are edited in place to add a top margin equal to the status
                // bar height; a panel whose parent is neither a relative nor a linear layout gets
                // no margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
                layoutParams.setMargins(
                        0, // left
                        getStatusBarHeight(container.getContext()), // top
                        0, // right
                        0  // bottom
                );
            } else if (targetView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                layoutParams.setMargins(
                        0, // left
                        getStatusBarHeight(container.getContext()), // top
                        0, // right
                        0  // bottom
                );
            }
        }
    }

    // 获取状态栏高度
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension by name. If it is missing the id is 0 and the method
        // returns 0, so no margin is added.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setupViews() {

        binding.rlClose1
                .setOnClickListener(this::onPrimaryClicked);
        binding.rlClose2
                .setOnClickListener(this::onSecondaryClicked);
        binding.rlClose3
                .setOnClickListener(this::onTertiaryClicked);
        binding.imgTu3
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onResult(30);
                        }
                        GuideDialog.this.release();
                    }
                });

        binding.tvNext1
                .setOnClickListener(this::onFirstOptionClicked);
        binding.tvNext2
                .setOnClickListener(this::onSecondOptionClicked);

        binding.img1
                .setOnClickListener(this::onFirstStepClicked);
        binding.img2
                .setOnClickListener(this::onSecondStepClicked);

        // Exactly one panel is visible for types 1 to 3; any other value hides all three.
        binding.ll1
                .setVisibility(guideType == 1 ? View.VISIBLE : View.GONE);
        binding.ll2
                .setVisibility(guideType == 2 ? View.VISIBLE : View.GONE);
        binding.ll3
                .setVisibility(guideType == 3 ? View.VISIBLE : View.GONE);

        // With a null or recycled bitmap, the images keep their layout content and the type 3 text
        // is never set.
        if (bitmap != null && !bitmap.isRecycled()) {
            // The corner radius is 8 dp converted to pixels. The field now holds the returned
            // bitmap, and release recycles that one.
            bitmap = GuideHelper.roundCornerWithBorder(bitmap, DensityUtils.dp2px(activity, 8.0F));
            switch (guideType) {
                case 1:
                    binding.img1
                            .setImageBitmap(bitmap);
                    break;
                case 2:
                    binding.img2
                            .setImageBitmap(bitmap);
                    break;
                case 3:
                    binding.imgTu3
                            .setImageBitmap(bitmap);
                    String text = "1.复杂文件人工都可编辑成题目。\n" +
                            "2.含有图片、特殊符号、章节的文件AI\n" +
                            "无法识别。";
                    // Where AppUtils.isSpecialModel returns true, every occurrence of AI in the
                    // text is replaced by another word.
                    if (AppUtils.isSpecialModel()) {
                        text = text.replaceAll("AI", "系统");
                    }
                    binding.tv3.setText(text);
                    break;
            }
        }

    }

    /**
     * Result codes are 10, 20 and 30 for the three close areas, with imgTu3 also sending 30. The
     * next texts and the step images send 1 and 2.
     */
    public final void onPrimaryClicked(View v) {
        if (listener != null) {
            listener.onResult(10);
        }
        // release removes the overlay, so each control can report at most once per show.
        release();
    }

    public final void onSecondaryClicked(View v) {
        if (listener != null) {
            listener.onResult(20);
        }
        release();
    }

    public final void onTertiaryClicked(View v) {
        if (listener != null) {
            listener.onResult(30);
        }
        release();
    }

    public final void onFirstOptionClicked(View v) {
        if (listener != null) {
            listener.onResult(1);
        }
        release();
    }

    public final void onSecondOptionClicked(View v) {
        if (listener != null) {
            listener.onResult(2);
        }
        release();
    }

    public final void onFirstStepClicked(View v) {
        if (listener != null) {
            listener.onResult(1);
        }
        release();
    }

    public final void onSecondStepClicked(View v) {
        if (listener != null) {
            listener.onResult(2);
        }
        release();
    }

}
