package com.previewlibrary;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import com.previewlibrary.wight.PhotoViewPager;
import com.previewlibrary.wight.SmoothImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the image preview library's {@code GPreviewActivity} (com.ycjiang:ImagePreview, JCenter only; the
 * app uses a modified fork): a pager of the images that {@link GPreviewBuilder} put into the intent, one
 * {@link BasePhotoFragment} each, opening at the given index. A subclass may give its own layout holding a
 * {@link PhotoViewPager}. The zoom animations and the page indicator are not reproduced.
 */
public class GPreviewActivity extends FragmentActivity {
    /** The page shown; follows the user's swipes. */
    protected int currentIndex;
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private PhotoViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(GPreviewBuilder.KEY_FULLSCREEN, false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        SmoothImageView.setIsScale(getIntent().getBooleanExtra(GPreviewBuilder.KEY_SCALE, false));
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, -1);
        List<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images != null) {
            for (IThumbViewInfo image : images) {
                fragments.add(BasePhotoFragment.getInstance(image, getIntent().getExtras()));
            }
        }
        if (setContentLayout() == 0) {
            viewPager = new PhotoViewPager(this);
            viewPager.setId(View.generateViewId());
            setContentView(viewPager);
        } else {
            setContentView(setContentLayout());
            viewPager = findPager(getWindow().getDecorView());
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });
        viewPager.setCurrentItem(currentIndex, false);
    }

    private static PhotoViewPager findPager(View view) {
        if (view instanceof PhotoViewPager) {
            return (PhotoViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PhotoViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }

    /** The layout of a subclass, holding a PhotoViewPager; 0 for the plain pager. */
    public int setContentLayout() {
        return 0;
    }

    public List<BasePhotoFragment> getFragments() {
        return fragments;
    }

    /** Shows the page at {@link #currentIndex}. */
    public void transformIn() {
        viewPager.setCurrentItem(currentIndex, false);
    }

    /** Leaves the preview. */
    public void transformOut() {
        finish();
        overridePendingTransition(0, 0);
    }
}
