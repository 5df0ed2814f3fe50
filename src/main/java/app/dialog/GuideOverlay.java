/*
 * Lays a full-screen guide view over an activity's content area and shows one of three step
 * panels. showGuide inflates the view, adds it to the content view, sets the top margin of the
 * active panel to the status bar height, then binds the click handlers and panel visibility. Each
 * click reports one integer to the listener and then removes the overlay: 10, 20 or 30 from the
 * three close areas, and 1, 2 or 3 from the next buttons and step images. removeGuideView clears
 * rootView, so later calls do nothing until showGuide runs again.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landavo.account.MainActivity;
import com.landavo.account.databinding.DialogGuideSetpidBinding;
import com.tang.pai.R;

import app.callback.ValueCallback;

public class GuideOverlay  {

    /**
     * The activity's content view that rootView is added to; set by showGuide and kept after
     * removal.
     */
    public ViewGroup parent;
    public View rootView;
    public DialogGuideSetpidBinding binding;
    /**
     * Steps 1 and 2 are only shown on the main screen; step 3 may be shown on any activity.
     */
    public int step = 1;
    public ValueCallback listener;

    public final void removeGuideView() {
        if (parent != null && rootView != null) {
            parent.removeView(rootView);
            rootView = null;
        }
    }

    /**
     * Reads step to pick the panel: ll2 for 2, ll3 for 3, ll1 for anything else. The margin is
     * written into the existing layout params, and only when the panel's parent is a
     * RelativeLayout or LinearLayout.
     */
    public void applyStatusBarMargin() {
        View linearLayout = rootView.findViewById(R.id.ll1);
        if (step == 2) {
            linearLayout = rootView.findViewById(R.id.ll2);
        } else if (step == 3) {
            linearLayout = rootView.findViewById(R.id.ll3);
        }
        if (linearLayout != null) {
            if (linearLayout.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(parent.getContext()), 0, 0);
            } else if (linearLayout.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(parent.getContext()), 0, 0);
            }
        }
    }

    /**
     * Looks up the system's status bar height dimension by name and returns it in pixels, or 0
     * when the platform has no such resource.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void bindClickListeners() {
        binding.rlClose1.setOnClickListener(view -> onFirstActionClick(view));
        binding.rlClose2.setOnClickListener(view -> onSecondActionClick(view));
        binding.rlClose3.setOnClickListener(view -> onThirdActionClick(view));
        // The first next button reports 1, the same value as the first step image.
        binding.tvNext1.setOnClickListener(view -> onCloseClick(view));
        binding.imgWode.setOnClickListener(view -> onTabOneClick(view));
        binding.tvNext2.setOnClickListener(view -> onTabTwoClick(view));
        binding.imgTu2.setOnClickListener(view -> onTabTwoAltClick(view));
        binding.tvNext3.setOnClickListener(view -> onTabThreeClick(view));
        binding.imgTu3.setOnClickListener(view -> onTabThreeAltClick(view));
        // Only the panel matching step is visible; a step outside 1 to 3 hides all three.
        binding.ll1.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        binding.ll2.setVisibility(step == 2 ? View.VISIBLE : View.GONE);
        binding.ll3.setVisibility(step == 3 ? View.VISIBLE : View.GONE);
    }

    public final void onFirstActionClick(View view) {
        if (listener != null) {
            listener.onResult(10);
        }
        removeGuideView();
    }

    public final void onSecondActionClick(View view) {
        if (listener != null) {
            listener.onResult(20);
        }
        removeGuideView();
    }

    public final void onThirdActionClick(View view) {
        if (listener != null) {
            listener.onResult(30);
        }
        removeGuideView();
    }

    public final void onCloseClick(View view) {
        if (listener != null) {
            listener.onResult(1);
        }
        removeGuideView();
    }

    public final void onTabOneClick(View view) {
        if (listener != null) {
            listener.onResult(1);
        }
        removeGuideView();
    }

    public final void onTabTwoClick(View view) {
        if (listener != null) {
            listener.onResult(2);
        }
        removeGuideView();
    }

    public final void onTabTwoAltClick(View view) {
        if (listener != null) {
            listener.onResult(2);
        }
        removeGuideView();
    }

    public final void onTabThreeClick(View view) {
        if (listener != null) {
            listener.onResult(3);
        }
        removeGuideView();
    }

    public final void onTabThreeAltClick(View view) {
        if (listener != null) {
            listener.onResult(3);
        }
        removeGuideView();
    }

    /**
     * 显示引导覆盖层。
     */
    public void showGuide(int step, Activity activity, ValueCallback listener) {
        if (activity == null) {
            return;
        }
        // early steps are shown on the main screen only
        if (step < 3 && !(activity instanceof MainActivity)) {
            // The given activity is finished and the overlay goes onto MainActivity.instance; if
            // that is null, the second check returns without showing anything.
            activity.finish();
            activity = MainActivity.instance;
        }
        if (activity == null) {
            return;
        }
        this.listener = listener;
        this.step = step;
        parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        binding = DialogGuideSetpidBinding.inflate(LayoutInflater.from(parent.getContext()));
        rootView = binding.getRoot();
        // The view is added before its params are read, because addView gives it params of the
        // parent's own type; only LinearLayout and RelativeLayout parents get them forced to fill
        // the parent.
        parent.addView(rootView);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(params);
        } else if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rootView.setLayoutParams(params);
        }
        // Must follow the assignments above, since it reads step, rootView and parent.
        applyStatusBarMargin();
        bindClickListeners();
    }
}
