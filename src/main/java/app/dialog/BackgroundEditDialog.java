/*
 * Overlays an editing panel onto a caller-supplied ViewGroup instead of opening its own window.
 * show inflates the layout, adds it to the container, then wires the buttons and loads the
 * background. The toolbar buttons drive the ceView canvas: clear, undo and redo. Save snapshots
 * rlPicSave to a cached PNG, uploads it through OssUploader, and hands the first returned path to
 * the callback. The callback is the only output: "1" on close, "" on clear, and an uploaded path
 * on save. show must run first, because binding, container and uploader are assigned only there.
 */
package app.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landavo.account.databinding.DialogBjEditBinding;
import com.bumptech.glide.Glide;
import com.tang.pai.R;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import app.util.ImageUtils;
import app.util.Logger;
import app.util.OssUploader;
import app.util.ThreadUtils;
import app.util.ToastUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import app.callback.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class BackgroundEditDialog {
    /**
     * Assigned in show; every listener and loader reads views through it, so calling them before
     * show dereferences null.
     */
    public DialogBjEditBinding binding;

    public ViewGroup container;

    public MiniLoadingDialog loadingDialog;

    /**
     * Replaced in show, which also starts fetchOssConfig there, ahead of any upload from Save.
     */
    public OssUploader uploader = null;

    public ValueCallback callback;

    public String tag="DialogBjEdit";

    /**
     * Remote background address; when it is empty, loadBackground leaves the canvas without a
     * background.
     */
    public String imageUrl="";


    /**
     * Root of the inflated overlay. dismiss nulls it after removal, so a second dismiss skips the
     * removal but still fires the callback.
     */
    public View rootView;

    /**
     * Pushes rlContent down by the status bar height so the panel starts below the bar. The cast
     * follows the parent type because the LayoutParams class must match that parent; any other
     * parent type gets no margin.
     */
    public void adjustContentMargin() {
        View contentView = rootView.findViewById(R.id.rlContent); // 获取根布局
        if (contentView != null) {
            // 获取根布局的布局参数 根据父布局类型适配
            if (contentView.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.setMargins(0, getStatusBarHeight(container.getContext()), 0, 0);
            } else if(contentView.getParent() instanceof LinearLayout){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.setMargins(0, getStatusBarHeight(container.getContext()), 0, 0);
            }

        }
    }

    /**
     * Looks the system dimension up by name; if it is missing, the identifier is 0 and the method
     * returns 0, so the margin becomes zero instead of failing.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Removes the overlay if it is still attached, then reports "1" to the callback; the callback
     * fires even when the overlay was already gone.
     */
    public void dismiss(){
        if(container!=null&&rootView!=null){
            container.removeView(rootView);
            rootView=null;
        }
        if(callback!=null){
            callback.onResult("1");
        }
    }

    public void setListeners(){
        binding.imgX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing drops both the background drawable and the drawn content, reveals
                // imgTmBg, and reports an empty string so the caller can treat the background as
                // removed.
                binding.ceView.setBackground(null);
                binding.ceView.clear();
                binding.imgTmBg.setVisibility(View.VISIBLE);
                if(callback!=null){
                    callback.onResult("");
                }

            }
        });
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ceView.undo();
            }
        });

        binding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.ceView.redo();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is uploaded unless the canvas reports a change; an unchanged canvas only
                // gets a toast.
                if( !binding.ceView.getHaveChagne()){
                    ToastUtil.postShort("没有修改");
                    return;
                }

                // The snapshot covers the whole rlPicSave layout, not only the ceView strokes. The
                // cache file name is fixed, so each save overwrites the previous PNG.
                Bitmap bitmap= ImageUtils.getViewBitmap(binding.rlPicSave);

                String filePath=        ImageUtils.savePngToCacheDir(container.getContext(),bitmap,"bjimg","bjimg.png");


                List<String>listpaths=new ArrayList<>() ;
                listpaths.add(filePath);

                // The loading dialog stays up until the uploader calls onSuccess or onFailure.
                loadingDialog.show();

                uploader.uploadFiles(container.getContext(), listpaths, new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess(List<String> uploadedPaths) {
                        // Success handling is posted to the main thread because it touches the
                        // dialog and the callback. Only the first path is passed on; an empty list
                        // shows a retry toast and leaves the overlay open.
                        ThreadUtils.postToMain(()->{
                            loadingDialog.dismiss();
                            Logger.logWarning(tag,"upload >>"+uploadedPaths.toString());
                            Logger.logWarning(tag,"upload 2>>"+System.currentTimeMillis());
                            if (uploadedPaths.size()>0) {
                                Logger.logWarning(tag,"upload 3>>"+uploadedPaths.get(0));
                                if(callback!=null){
                                    callback.onResult(uploadedPaths.get(0));
                                }
                            } else {
                                ToastUtil.postShort("请重试");
                            }

                        });
                    }

                    @Override
                    public void onFailure() {
                        loadingDialog.dismiss();

                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {

                    }
                });
            }
        });


    }



    public void loadBackground() {
        // The old background is cleared first, so a skipped or failed load never leaves a previous
        // image showing.
        binding.ceView.setBackground(null);
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // Glide decodes the URL as a Bitmap; on failure nothing is set and the canvas keeps no
        // background.
        Glide.with(container.getContext())
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                    }

                    @Override
                    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                        // The cast to Bitmap holds because asBitmap was requested on this untyped
                        // SimpleTarget.
                        setBackgroundBitmap((Bitmap) resource, transition);
                    }

                    private void setBackgroundBitmap(@Nullable Bitmap bitmap, @Nullable Transition transition) {
                        if (bitmap != null) {
                            binding.ceView.setBackground(new BitmapDrawable(container.getResources(), bitmap));
                        }
                    }
                });
    }



    //显示 和 初始化数据
    public void show(boolean slience,ViewGroup cont,String imgUrl,Bitmap previewBitmap, ValueCallback callback){
        // A null container makes show return at once, leaving every field unset.
        if(cont==null){
            return ;
        }
         // The fields below must be set before adjustContentMargin, setListeners and
         // loadBackground, because all three read them.
         this.callback=callback;
        uploader = new OssUploader();
        uploader.fetchOssConfig();
        imageUrl=imgUrl;
        container= cont;
        binding = DialogBjEditBinding.inflate(LayoutInflater.from(cont.getContext()));
        container.addView(binding.getRoot());
        rootView=binding.getRoot();

        loadingDialog = new MiniLoadingDialog(container.getContext());

        adjustContentMargin();
        setListeners();
        loadBackground();

        // imgTmBg starts hidden and is made visible only when a preview bitmap exists and slience
        // is false. The bitmap is still set in the silent case, so a later clear can reveal it.
        binding.imgTmBg.setVisibility(View.GONE);

        if(previewBitmap!=null){
            if(!slience){
                binding.imgTmBg.setVisibility(View.VISIBLE);
            }
            binding.imgTmBg.setImageBitmap(previewBitmap);
        }

    }


}
