/*
 * Turns an ItemTouchHelper swipe into a reveal of a row's action area. Instead of moving the row,
 * onChildDraw scrolls the row's content by up to the width of its second child. onSelectedChanged
 * records whether the row was already open when the gesture starts, and clearView snaps it fully
 * open or shut when the gesture ends. One set of fields holds this state for whichever row is
 * being handled.
 */
package com.landavo.account.adapter;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleItemTouchHelper extends ItemTouchHelper {

    protected RecycleItemTouchHelper() {
        super(null);
    }

    /**
     * Drag and swipe directions and long-press dragging come from swipeConfig, so a SwipeConfig
     * subclass can change them without touching the callback.
     */
    public static class ItemCallback extends Callback{
        public static class SwipeConfig{
            public int getDragFlags(){return UP | DOWN;}
            public int getSwipeFlags(){return LEFT | RIGHT;}
            public boolean isLongPressDragEnabled2(){return true;}
        }

        public String tag="TestItemTouchItemHelper";

        public SwipeConfig swipeConfig;

        /**
         * Pixel width of the action area. It is measured on the first swipe frame and then reused
         * for every row.
         */
        public int swipeWidth=0;
        public float swipeOffset=0f;
        public boolean settled=true;
        public boolean openedLeft=false;
        public boolean openedRight=false;
        public ItemCallback() {
            this.swipeConfig=new SwipeConfig();
        }

        /**
         * Expects itemView to be a ViewGroup whose second child has a fixed pixel width. A
         * MATCH_PARENT or WRAP_CONTENT width is negative, so swipeWidth stays at or below 0 and is
         * measured again on the next frame.
         */
        public int measureActionWidth(RecyclerView.ViewHolder holder) {
            ViewGroup layout = (ViewGroup)holder.itemView;
            View vRight = layout.getChildAt(1);
            return vRight.getLayoutParams().width;
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

            if(viewHolder instanceof RecycleOneItemAdapter.OneVH){
                int scroll  =viewHolder.itemView.getScrollX();
                // With swipeWidth 200, a row left at scroll 120 snaps to 200 and one at 80 snaps
                // back to 0. Only RecycleOneItemAdapter holders are snapped.
                if(scroll>=swipeWidth/2){
                    viewHolder.itemView.scrollTo(swipeWidth,0);
                }else{
                    viewHolder.itemView.scrollTo(0,0);
                }
            }
            super.clearView(recyclerView, viewHolder);
        }

        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(swipeConfig.getDragFlags(),swipeConfig.getSwipeFlags());
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return swipeConfig.isLongPressDragEnabled2();
        }

        @Override
        public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if(actionState==ACTION_STATE_SWIPE){
                // 滑动时不平移item，而是用scrollTo显示或隐藏右侧操作区
                if(swipeWidth<=0){
                    swipeWidth = measureActionWidth(viewHolder);
                }

                int scrollX = viewHolder.itemView.getScrollX();

                // The row started closed and the finger moves left. dX is capped at swipeWidth, so
                // with swipeWidth 200 a dX of -150 scrolls to 150 and a dX of -300 scrolls to 200.
                if(dX<0&& openedLeft &&( scrollX <= swipeWidth)){
                    float dDx = Math.abs(dX)<=swipeWidth? dX : -swipeWidth;
                    if(!settled){
                        // After a release past half the width, x counts back from swipeWidth, and
                        // the row may only scroll further open, never back toward 0.
                        int x = swipeWidth + (int)dDx;
                        if(x>scrollX){
                            viewHolder.itemView.scrollTo(x,0);
                        }else{
                            viewHolder.itemView.scrollTo(scrollX,0);
                        }
                    }else{
                        viewHolder.itemView.scrollTo(-(int)dDx,0);
                        swipeOffset =dDx;
                    }
                } else if(dX>0&& openedLeft){
                    viewHolder.itemView.scrollTo(0,0);
                    swipeOffset=0;
                } else if(dX>0&& openedRight &&scrollX >=0 ){
                    if(!settled){
                        float dx = Math.abs(dX)<=Math.abs(scrollX)? dX : scrollX;
                        viewHolder.itemView.scrollTo((int)dx,0);
                    }else{
                        float dx = Math.abs(dX)<= swipeWidth? dX : swipeWidth;
                        viewHolder.itemView.scrollTo(swipeWidth-(int)dx,0);
                        swipeOffset =dx;
                    }

                }else if(dX<0&& openedRight){
                    viewHolder.itemView.scrollTo(swipeWidth,0);
                    swipeOffset =swipeWidth;

                }
            }else{
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        }

        @Override
        public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            if(viewHolder.getItemViewType()==target.getItemViewType()){
                int fromPosition = viewHolder.getBindingAdapterPosition();
                int toPosition = target.getBindingAdapterPosition();

                throw new NullPointerException();
            }
            return false;
        }

        @Override
        public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
            if(actionState==ACTION_STATE_IDLE){
                // On release, an offset of at least half the width clears settled, so the recovery
                // frames take the unsettled branches in onChildDraw.
                if(Math.abs(swipeOffset)>=swipeWidth/2){
                    settled=false;
                }
            }else{

                if(viewHolder instanceof RecycleOneItemAdapter.OneVH){
                    settled=true;
                    swipeOffset=0;
                    openedLeft=false;
                    openedRight=false;
                    int scrollX = viewHolder.itemView.getScrollX();
                    // A positive scroll means the row starts open (openedRight); zero or less
                    // means it starts closed (openedLeft).
                    if(scrollX>0){
                        openedRight=true;
                    }else{
                        openedLeft=true;
                    }
                }

            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            int pos = viewHolder.getBindingAdapterPosition();
            throw new NullPointerException();
        }

        @Override
        public float getSwipeEscapeVelocity(float defaultValue) {
            // Multiplying the default by 1000 means only an extremely fast fling could count as a
            // swipe.
            return defaultValue*1000;
        }

        @Override
        public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
            // A threshold above 1 means dragging across the full row width is still not enough to
            // count as a swipe.
            return 1.1f;
        }
    }
}
