/*
 * Continues the guide after step 2: a result of 2 captures the table's view pager, crops it using
 * the first page's guide height and shows step 3.
 */
package com.landavo.account.page.fragment;

import android.graphics.Bitmap;

import app.util.GuideHelper;
import app.util.ImageUtils;

import app.callback.ValueCallback;

public class ShareCallback implements ValueCallback<Integer> {
    public final FragmentTable owner;
    @Override
    public void onResult(Integer val) {
        onShareResult(val);
    }

    public void onShareResult(Integer val) {
        if (val == 2) {
            Bitmap fullBitmap = ImageUtils.getViewBitmap(owner.getTableBinding().viewPager);
            // The first page is cast to FragmentTz, matching the order in which
            // FragmentTable.initViews fills fragments; with no pages, nothing is shown.
            if (owner.fragments.size() > 0) {
                int topHeight = ((FragmentTz) owner.fragments.get(0)).getGuideTopHeight();
                fullBitmap = GuideHelper.cropBitmap(fullBitmap, topHeight, 0);
                GuideHelper.showGuide(owner.getActivity(), 3, fullBitmap, null);
            }
        }
    }

    public ShareCallback(FragmentTable owner) {
        this.owner = owner;
    }
}
