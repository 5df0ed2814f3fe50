/*
 * Draws a step-by-step guide overlay straight into an activity's content view instead of a dialog
 * window. show picks the host activity, inflates the layout and stretches it over the content. It
 * then pushes the current step's panel below the status bar and shows only that panel, with the
 * given bitmap framed into its image. Every button and image reports a code through listener, then
 * clear removes the overlay and recycles the bitmap.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.landavo.account.MainActivity;
import com.landavo.account.databinding.DialogGuidePracticeBinding;
import com.tang.pai.R;

import app.callback.ValueCallback;
import app.util.AdTaskInfo;
import app.util.DensityUtils;
import app.util.GuideHelper;
import org.greenrobot.eventbus.EventBus;

public class PracticeGuideDialog {
    /**
     * These fields are filled by show. clear nulls only rootView and bitmap and leaves the rest in
     * place.
     */
    public ValueCallback listener;

    public ViewGroup container;
    public DialogGuidePracticeBinding binding;

    public View rootView;
    public Activity activity;
    public int step=1;
    public Bitmap bitmap=null;
    /**
     * Steps below 3 must run on MainActivity: any other activity is finished and
     * MainActivity.instance is used instead. Step 1 also posts an action_to_homefirst event on the
     * default EventBus. Steps 3 and 4 stay on the given activity.
     */
    public void show(int step,Activity activity,Bitmap bitmap,ValueCallback listener) {
        if (activity==null){
            return;
        }
        if (step<3&&!(activity instanceof MainActivity)){
            activity.finish();
            activity=MainActivity.instance;
            if(step==1){
                EventBus.getDefault().post(new AdTaskInfo("action_to_homefirst"));
            }
        }
        // MainActivity.instance can be null here, in which case nothing is shown, even though the
        // caller's activity was already finished.
        if (activity==null){
            return;
        }
        this.activity=activity;
        this.bitmap=bitmap;
        this.listener=listener;
        this.step=step;
        // 获取decorView
        container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        binding = DialogGuidePracticeBinding.inflate(LayoutInflater.from(container.getContext()));

        rootView = binding.getRoot();
        container.addView(rootView);
        // -1 is MATCH_PARENT, so the overlay fills the content view. For other container types,
        // the inflated layout params are kept as they are.
        if(container instanceof android.widget.LinearLayout){
            android.widget.LinearLayout.LayoutParams lp=(android.widget.LinearLayout.LayoutParams)rootView.getLayoutParams();
            lp.width=-1;
            lp.height=-1;
            rootView.setLayoutParams(lp);
        }else if(container instanceof android.widget.RelativeLayout){
            android.widget.RelativeLayout.LayoutParams lp=(android.widget.RelativeLayout.LayoutParams)rootView.getLayoutParams();
            lp.width=-1;
            lp.height=-1;
            rootView.setLayoutParams(lp);
        }

        applyStatusBarMargin();
        refreshStep();
    }

    public final void clear(){
        if(container!=null&&rootView!=null){
            container.removeView(rootView);
            rootView=null;
        }
        // rootView is removed first, then the bitmap is recycled and dropped, so a second clear
        // call finds nothing to do.
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
            bitmap=null;
        }
    }

    /**
     * Moves the current step's panel down by the status-bar height. Any step other than 2 or 3
     * uses ll1, so step 4's ll4 panel gets no margin.
     */
    public void applyStatusBarMargin() {
        View targetView = rootView.findViewById(R.id.ll1);
        if(step==2){
            targetView = rootView.findViewById(R.id.ll2);
        }else if(step==3){
            targetView = rootView.findViewById(R.id.ll3);
        }
        if (targetView != null) {
            if (targetView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(container.getContext()), 0, 0);
            } else if (targetView.getParent() instanceof LinearLayout) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) targetView.getLayoutParams();
                params.setMargins(0, getStatusBarHeight(container.getContext()), 0, 0);
            }
        }
    }

    public int getStatusBarHeight(Context context) {
        // Looks up the platform dimension status_bar_height by name and returns 0 when no such
        // resource id is found.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * All listeners are wired on each call whatever the step, but only the panel whose number
     * equals step is made visible.
     */
    public void refreshStep(){
        binding.rlClose1.setOnClickListener(this::onStartTest);
        binding.rlClose2.setOnClickListener(this::onContinueLearning);
        binding.rlClose3.setOnClickListener(this::onViewRecord);
        binding.rlClose4.setOnClickListener(this::onReviewLater);
        binding.tvNext1.setOnClickListener(this::onSelectFirst);
        binding.tvNext2.setOnClickListener(this::onSelectSecond);
        binding.tvNext3.setOnClickListener(this::onSelectThird);
        binding.img1.setOnClickListener(this::onChooseOne);
        binding.imgTu2.setOnClickListener(this::onChooseTwo);
        binding.imgTu3.setOnClickListener(this::onChooseThree);
        binding.imgTu4.setOnClickListener(this::onFinishGuide);


        binding.ll1.setVisibility(step==1?View.VISIBLE:View.GONE);
        binding.ll2.setVisibility(step==2?View.VISIBLE:View.GONE);
        binding.ll3.setVisibility(step==3?View.VISIBLE:View.GONE);
        binding.ll4.setVisibility(step==4?View.VISIBLE:View.GONE);
        if(bitmap!=null&&!bitmap.isRecycled()){
            // The framed result, made with 8 dp converted to pixels, replaces the field. clear
            // therefore recycles this returned bitmap, and the one passed to show is no longer
            // held here.
            bitmap=GuideHelper.roundCornerWithBorder(bitmap, DensityUtils.dp2px(activity, 8.0F));
            switch (step){
                case 1: binding.img1.setImageBitmap(bitmap); break;
                case 2: binding.imgTu2.setImageBitmap(bitmap); break;
                case 3: binding.imgTu3.setImageBitmap(bitmap); break;
                case 4: binding.imgTu4.setImageBitmap(bitmap); break;
            }
        }
    }

    /**
     * Close buttons report 10, 20, 30 and 40 for panels 1 to 4. Every handler calls the listener
     * before clear.
     */
    public final void onStartTest(View v){
        if(listener!=null){
            listener.onResult(10);
        }
        clear();
    }

    public final void onContinueLearning(View v){
        if(listener!=null){
            listener.onResult(20);
        }
        clear();
    }

    public final void onFinishGuide(View v){
        if(listener!=null){
            listener.onResult(40);
        }
        clear();
    }
    public final void onViewRecord(View v){
        if(listener!=null){
            listener.onResult(30);
        }
        clear();
    }

    /**
     * Reports 40 just as onFinishGuide does, so the listener gets the same value for the step-4
     * close button and the step-4 image.
     */
    public final void onReviewLater(View v){
        if(listener!=null){
            listener.onResult(40);
        }
        clear();
    }

    public final void onSelectFirst(View v){
        if(listener!=null){
            listener.onResult(1);
        }
        clear();
    }

    public final void onSelectSecond(View v){
        if(listener!=null){
            listener.onResult(2);
        }
        clear();
    }

    public final void onSelectThird(View v){
        if(listener!=null){
            listener.onResult(3);
        }
        clear();
    }

    /**
     * These use the same codes as onSelectFirst to onSelectThird, so a step's next button and its
     * image give the listener the same value.
     */
    public final void onChooseOne(View v){
        if(listener!=null){
            listener.onResult(1);
        }
        clear();
    }

    public final void onChooseTwo(View v){
        if(listener!=null){
            listener.onResult(2);
        }
        clear();
    }

    public final void onChooseThree(View v){
        if(listener!=null){
            listener.onResult(3);
        }
        clear();
    }
}
