/*
 * A RecyclerView decoration that treats adapter positions 0, 5, 10 and so on as the start of a
 * group. It reserves 60 pixels above each such item, draws a group label in that space, and pins a
 * 60-pixel header strip at the top of the list. The strip is pushed upward when the next visible
 * child starts a new group. The paint field is read in onDraw and onDrawOver and has to be
 * assigned before the list draws.
 */
package com.landavo.account.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

/**
 * 自定义列表分组装饰
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    public String logTag;

    public Paint paint;


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        parent.getAdapter();
        int position = parent.getLayoutManager()
                .getPosition(view);
        int adapterPosition = parent.getChildAdapterPosition(view);

        Logger.logWarning(logTag, "posi >>" + adapterPosition + "/" + position);

        // 每5项前留出分组头部的高度
        if (adapterPosition % 5 == 0) {
            // 20*3 gives 60, the band height that onDraw and onDrawOver use; other items keep the
            // zero offsets set by super.
            outRect.set(0, 20*3, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 可见item的数量.
        int count = parent.getChildCount();
        paint.setAlpha(60);

        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // 通过view获取索引.
            int position = parent.getChildAdapterPosition(view);
            // NO_POSITION is -1, and -1 % 5 is -1, so views without an adapter position are
            // skipped.
            if (position % 5 != 0) {
                continue;
            }

            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Spans the 60-pixel band above the item; for a view top of 200, the band runs from
            // 140 to 200 and the text baseline sits at 170.
            int bottom = view.getTop() - 60;
            int top = view.getTop();

            paint.setColor(Color.BLUE);
            paint.setColor(Color.BLACK);
            // The number after the label is the group index; position 10 shows 2.
            c.drawText("\u9876\u90e8\u4f4d\u7f6e"+position/5, left, ((bottom + top) / 2), paint);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // 这里就是浮动的header啦.
        View headerView = parent.getChildAt(0);
        if (headerView == null) {
            return;
        }
        View secondHeaderView = parent.getChildAt(1);
        // 通过view获取索引.
        int position = parent.getChildAdapterPosition(headerView);
        int secondPosition = secondHeaderView == null ? RecyclerView.NO_POSITION : parent.getChildAdapterPosition(secondHeaderView);
        paint.setColor(Color.GREEN);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // When the second visible child starts a group and the first child's bottom is at or above
        // 60, the strip ends at that bottom and slides up; a bottom of 40 gives a rect from -20 to
        // 40 and a baseline of 10.
        if (secondPosition%5==0&&headerView.getBottom()<=60) {
            c.drawRect(0, headerView.getBottom() - 60, right, headerView.getBottom(), paint);
            paint.setColor(Color.BLACK);
            c.drawText("\u4f4d\u7f6e--" + position / 5, 0, (headerView.getBottom() * 2 - 60) / 2, paint);
        }else {
            // Otherwise the strip stays fixed from 0 to 60, with the text baseline at 30.
            c.drawRect(0, 0, right, 60, paint);
            paint.setColor(Color.BLACK);
            c.drawText("\u4f4d\u7f6e.." + position / 5, 0, (60) / 2, paint);
        }
    }
}
