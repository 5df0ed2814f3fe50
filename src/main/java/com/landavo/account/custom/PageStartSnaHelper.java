package com.landavo.account.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * SnapHelper that settles a scrolled list with an item's start edge on the list's start edge (the
 * item that shows more than half, else the next one), instead of centring it.
 */
public class PageStartSnaHelper extends LinearSnapHelper {
    @Nullable
    private OrientationHelper helper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] out = new int[2];
        int distance = helper(layoutManager).getDecoratedStart(targetView) - helper(layoutManager).getStartAfterPadding();
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distance;
        } else {
            out[1] = distance;
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper h = helper(layoutManager);
        int start = h.getStartAfterPadding();
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            // The first item whose end is still past the middle of its own size is the page start.
            int childStart = h.getDecoratedStart(child);
            int childEnd = h.getDecoratedEnd(child);
            if (childEnd - start < h.getDecoratedMeasurement(child) / 2) {
                continue;
            }
            int distance = Math.abs(childStart - start);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = layoutManager.canScrollHorizontally()
                    ? OrientationHelper.createHorizontalHelper(layoutManager)
                    : OrientationHelper.createVerticalHelper(layoutManager);
        }
        return helper;
    }
}
