package com.previewlibrary.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

/**
 * Stand-in for the image preview library's {@code BasePhotoFragment} (com.ycjiang:ImagePreview, JCenter only; the
 * app uses a modified fork): one page of the preview, the image loaded with Glide; a tap leaves the preview.
 * {@link #d()} and {@link #p(int)} are the fork's own members (no upstream name): they keep whether the page still
 * carries its watermark (the "isShowSy" extra) and the remaining download count (the "times" extra); the
 * watermark itself is not drawn.
 */
public class BasePhotoFragment extends Fragment {
    private static final String KEY_ITEM = "key_item";

    private boolean showWatermark;
    private int times;

    public static BasePhotoFragment getInstance(IThumbViewInfo item, Bundle extras) {
        BasePhotoFragment fragment = new BasePhotoFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        if (extras != null) {
            args.putBoolean("isShowSy", extras.getBoolean("isShowSy"));
            args.putInt("times", extras.getInt("times"));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWatermark = requireArguments().getBoolean("isShowSy");
        times = requireArguments().getInt("times");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        SmoothImageView imageView = new SmoothImageView(inflater.getContext());
        IThumbViewInfo item = requireArguments().getParcelable(KEY_ITEM);
        Glide.with(this).load(item.getUrl()).into(imageView);
        imageView.setOnClickListener(v -> {
            if (getActivity() instanceof GPreviewActivity) {
                ((GPreviewActivity) getActivity()).transformOut();
            }
        });
        return imageView;
    }

    /** The page is unlocked: it no longer carries the watermark. */
    public void d() {
        showWatermark = false;
    }

    /** The remaining download count. */
    public void p(int times) {
        this.times = times;
    }
}
