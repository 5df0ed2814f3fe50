/*
 * Draws a dashed rectangular frame inset from the view's edges and lets the user reshape it by
 * dragging a corner or move it by dragging inside it. onSizeChanged places the frame (mShowRect)
 * and the area it may be moved within (mEditRect). onDraw rebuilds the shared path from four calls
 * to drawVirtualLine and can add corner bitmaps over it. onTouchEvent uses hitTestHandle on
 * ACTION_DOWN to choose activeHandle, then each ACTION_MOVE edits mShowRect by the finger's
 * movement since the previous event and redraws. getShowRect returns the live rectangle itself,
 * not a copy.
 */
package com.landavo.account.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.tang.pai.R;

import app.util.Logger;

public class CustomSquareLineView extends View {
    public String tag = "CustomSquareLineView";
    public int dashLength = 10;//短划线长度
    public int gapLength = 10;//短划线之间间距
    public int strokeWidth = 6;//线宽
    public int lineColor = Color.BLACK;//线颜色
    public Paint paint;
    public Path path = new Path();
    /**
     * Inset of the frame from the view edges, applied in onSizeChanged; insetLeft is used for both
     * the left and right sides and insetTop for both the top and bottom.
     */
    public int insetLeft = 0;
    public int insetTop = 0;
    /**
     * Half the side of each square corner handle, and also the smallest gap allowed between a
     * dragged corner and the opposite edges.
     */
    public int touchSlop = 50;
    /**
     * mShowRect is the frame that is drawn and edited, in view coordinates; mEditRect is the whole
     * view and bounds only whole-frame moves, not corner drags.
     */
    public Rect mShowRect = new Rect();
    public Rect mEditRect = new Rect();
    /**
     * Scratch rectangle for testing a move before it is applied to mShowRect.
     */
    public Rect tempRect = new Rect();

    public Bitmap topLeftBitmap;
    public Bitmap topRightBitmap;
    public Bitmap bottomRightBitmap;
    public Bitmap bottomLeftBitmap = null;
    /**
     * Corner bitmaps are drawn only while this is true; it is set through setmShowBitMap.
     */
    public boolean mShowBitMap = false;
    /**
     * Finger position of the previous event; each move is measured from here, so deltas are per
     * event rather than from the start of the gesture.
     */
    public float lastTouchX = 0f;
    public float lastTouchY = 0f;
    public Rect handleRect = new Rect();
    /**
     * -1 when no drag is active, 1 to 4 for the top-left, top-right, bottom-left and bottom-right
     * corners, 5 for the interior.
     */
    public int activeHandle = -1;
    public int dragX = 0;
    public int dragY = 0;

    public CustomSquareLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomSquareLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by their position in the generated R.styleable.CustomSquareLineView
        // array, so the indices below must follow that array's order; absent attributes keep the
        // field defaults.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSquareLineView);
        dashLength = typedArray.getDimensionPixelOffset(4, dashLength);
        gapLength = typedArray.getDimensionPixelOffset(5, gapLength);
        strokeWidth = typedArray.getDimensionPixelOffset(6, strokeWidth);
        lineColor = typedArray.getColor(3, lineColor);
        insetLeft = typedArray.getDimensionPixelOffset(0, insetLeft);
        insetTop = typedArray.getDimensionPixelOffset(2, insetTop);
        touchSlop = typedArray.getDimensionPixelOffset(1, touchSlop);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        // BUTT caps end each dash exactly at its path endpoints, so dash and gap lengths on screen
        // match the computed ones.
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * Returns the handle under the event. Corners are tested first, each as a square of side 2 *
     * touchSlop centred on the corner, so a touch near a corner wins over the interior (5).
     * Rect.contains excludes the right and bottom edges. An empty frame matches nothing and gives
     * -1.
     */
    public int hitTestHandle(MotionEvent event) {
        if (mShowRect.isEmpty()) {
            return -1;
        }

        float x = event.getX();
        float y = event.getY();
        handleRect.set(mShowRect.left - touchSlop, mShowRect.top - touchSlop, mShowRect.left + touchSlop, mShowRect.top + touchSlop);
        if (handleRect.contains((int) x, (int) y))
            return 1;
        handleRect.set(mShowRect.right - touchSlop, mShowRect.top - touchSlop, mShowRect.right + touchSlop, mShowRect.top + touchSlop);
        if (handleRect.contains((int) x, (int) y))
            return 2;
        handleRect.set(mShowRect.left - touchSlop, mShowRect.bottom - touchSlop, mShowRect.left + touchSlop, mShowRect.bottom + touchSlop);
        if (handleRect.contains((int) x, (int) y))
            return 3;
        handleRect.set(mShowRect.right - touchSlop, mShowRect.bottom - touchSlop, mShowRect.right + touchSlop, mShowRect.bottom + touchSlop);
        if (handleRect.contains((int) x, (int) y))
            return 4;
        if (mShowRect.contains((int) x, (int) y))
            return 5;

        return -1;
    }

    /**
     * 绘制虚线-自动调整划线长度
     *
     * @param isHorizontal  水平
     * @param startX        开始x位置
     * @param startY        开始y位置
     * @param endX          结束x位置
     * @param endY          结束y位置
     */
    public void drawVirtualLine(boolean isHorizontal, float startX, float startY, float endX, float endY) {
        log(tag, "drawVirtualLine >> " + "(" + startX + ":" + startY + ")(" + endX + ":" + endY + ")");
        // Segments are appended to the shared path, which onDraw resets before its four calls and
        // strokes once after them.
        float innerLength = 0;
        if (isHorizontal) {

            // With startX 0, endX 100 and dashLength and gapLength both 10, innerLength is 100 -
            // 20 - 10 = 70: the space between the two fixed end dashes after one gap.
            innerLength = endX - startX - dashLength * 2 - gapLength;
            // When the side is shorter than 2 * dashLength + gapLength, innerLength is
            // negative and count is zero or negative (-45 / 20 gives -2). The loop is then
            // skipped, leaving only the two end dashes, which may overlap.
            int count = (int) (innerLength / (dashLength + gapLength));

            // dashDec is the leftover, here 70 - 3 * 20 = 10. The loop shifts each inner dash one
            // pixel further right than the last while any leftover remains, giving dashes at
            // 21-31, 42-52 and 63-73 before the end dash at 90-100.
            int dashDec = (int) (innerLength - ((dashLength + gapLength) * count));
            // 画直线移动到开始位置
            path.moveTo(startX, startY);
            path.lineTo(startX + dashLength, startY);
            int dashDecRemoveSize = 0;
            log(tag, "drawVirtualLine >>" + dashDec);
            for (int i = 1; i <= count; i++) {
                if (dashDec > 0) {
                    dashDecRemoveSize++;
                    dashDec--;
                }
                // 画点
                path.moveTo(startX + dashLength + gapLength * i + (i - 1) * dashLength + dashDecRemoveSize, startY);
                path.lineTo(startX + dashLength + gapLength * i + (i) * dashLength + dashDecRemoveSize, startY);
            }
            // 移动位置
            path.moveTo(endX - dashLength, startY);
            path.lineTo(endX, startY);
        } else {

            // The same spacing is applied along y, but the fixed end dashes are drawn in the other
            // order: first at endY going up using startX, last at startY going down using endX.
            // onDraw passes equal x values.
            innerLength = endY - startY - dashLength * 2 - gapLength;
            int count = (int) (innerLength / (dashLength + gapLength));

            int dashDec = (int) (innerLength - ((dashLength + gapLength) * count));
            // 画直线移动到开始位置
            path.moveTo(startX, endY);
            path.lineTo(startX, endY - dashLength);
            int dashDecRemoveSize = 0;
            for (int i = 1; i <= count; i++) {
                if (dashDec > 0) {
                    dashDecRemoveSize++;
                    dashDec--;
                }
                // 画点
                path.moveTo(startX, startY + dashLength + gapLength * i + (i - 1) * dashLength + dashDecRemoveSize);
                path.lineTo(startX, startY + dashLength + gapLength * i + (i) * dashLength + dashDecRemoveSize);
            }
            // 移动位置
            path.moveTo(endX, startY + dashLength);
            path.lineTo(endX, startY);
        }

    }

    /**
     * The log calls in this class go through this method, whose body is empty, so they produce no
     * output.
     */
    public void log(String s, String msg) {
    }

    /**
     * References are stored as given. onDetachedFromWindow recycles all four and drops them, so
     * they must not be drawn anywhere else after this view is detached, and a view attached again
     * draws no corners until setBitmaps is called again.
     */
    public void setBitmaps(Bitmap btLeftTop, Bitmap btRightTop, Bitmap btRightBottom, Bitmap btLeftBottom) {
        topLeftBitmap = btLeftTop;
        topRightBitmap = btRightTop;
        bottomRightBitmap = btRightBottom;
        bottomLeftBitmap = btLeftBottom;
        invalidate();
    }

    public Rect getShowRect() {
        return mShowRect;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each bitmap is recycled only if present and not yet recycled, then all four references
        // are cleared, so onDraw skips the corners from then on.
        if (topLeftBitmap != null && !topLeftBitmap.isRecycled()) {
            topLeftBitmap.recycle();

        }
        if (bottomRightBitmap != null && !bottomRightBitmap.isRecycled()) {
            bottomRightBitmap.recycle();
        }
        if (topRightBitmap != null && !topRightBitmap.isRecycled()) {
            topRightBitmap.recycle();
        }
        if (bottomLeftBitmap != null && !bottomLeftBitmap.isRecycled()) {
            bottomLeftBitmap.recycle();
        }
        topLeftBitmap = topRightBitmap = bottomRightBitmap = bottomLeftBitmap = null;
    }

    /**
     * 绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn until onSizeChanged sets a non-empty frame, or when the insets leave no
        // area.
        if (mShowRect.isEmpty()) {
            return;
        }
        // 获取宽高
        int widthSize = mShowRect.width();
        int heightSize = mShowRect.height();


        // 绘制矩形框
        path.reset();
        // 绘制线
        // 上横线
        drawVirtualLine(true, mShowRect.left, mShowRect.top, mShowRect.right, mShowRect.top);
        // 下横线
        drawVirtualLine(true, mShowRect.left, mShowRect.bottom, mShowRect.right, mShowRect.bottom);
        // 左竖线
        drawVirtualLine(false, mShowRect.left, mShowRect.top, mShowRect.left, mShowRect.bottom);
        // 右竖线
        drawVirtualLine(false, mShowRect.right, mShowRect.top, mShowRect.right, mShowRect.bottom);
        // The path was reset just before the sides were added, since drawVirtualLine only appends;
        // all four sides are stroked in this one call with the configured width and colour.
        canvas.drawPath(path, paint);
        // 绘制边角
        if (mShowBitMap && topLeftBitmap != null) {
            // bitMapSize is half the top-left bitmap's width and shifts all four bitmaps up and
            // left by that amount, which centres square bitmaps of that size on their corners.
            int bitMapSize = topLeftBitmap.getWidth() / 2;
            //绘制左上角边线
            canvas.drawBitmap(topLeftBitmap, mShowRect.left - bitMapSize, mShowRect.top - bitMapSize, paint);
            //绘制右上角边线
            canvas.drawBitmap(topRightBitmap, mShowRect.right - bitMapSize, mShowRect.top - bitMapSize, paint);
            //绘制右下角边线
            canvas.drawBitmap(bottomRightBitmap, mShowRect.right - bitMapSize, mShowRect.bottom - bitMapSize, paint);
            //绘制左下角边线
            canvas.drawBitmap(bottomLeftBitmap, mShowRect.left - bitMapSize, mShowRect.bottom - bitMapSize, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Every size change resets both rectangles and discards any frame the user has dragged.
        // With w 1000, h 600, insetLeft 50 and insetTop 40, mShowRect becomes (50, 40, 950, 560).
        mEditRect.set(0, 0, w, h);
        log(tag, "mEditRect >>" + mEditRect.toString());
        mShowRect.set(insetLeft, insetTop, w - insetLeft, h - insetTop);
        log(tag, "mShowRect >>" + mShowRect.toString());
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // Returning true only when a handle or the interior is hit makes this view receive
                // the rest of the gesture; returning false leaves the gesture to other views, and
                // no drag starts.
                activeHandle = hitTestHandle(event);
                if (activeHandle > 0) {
                    Logger.logWarning(tag, "ishit >>>>>>>>" + activeHandle);
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;

                // A handle stays active until a corner move is refused or ACTION_UP clears it.
                if (activeHandle > -1) {
                    lastTouchX = x;
                    lastTouchY = y;
                    switch (activeHandle) {
                        case 1: {
                            dragX = (int) (mShowRect.left + dx);
                            dragY = (int) (mShowRect.top + dy);
                            // A corner move is refused if it would bring the frame within
                            // touchSlop of the opposite edges, and the drag then stops for the
                            // rest of the gesture. With left 100, right 500 and touchSlop 50,
                            // moving left to 450 or beyond stops it.
                            if (dragX >= mShowRect.right - touchSlop || dragY >= mShowRect.bottom - touchSlop) {
                                activeHandle = -1;
                                break;
                            }
                            mShowRect.set(dragX, dragY,
                                    mShowRect.right, mShowRect.bottom);
                            break;
                        }

                        case 2: {
                            dragX = (int) (mShowRect.right + dx);
                            dragY = (int) (mShowRect.top + dy);
                            if (dragX <= mShowRect.left + touchSlop || dragY >= mShowRect.bottom - touchSlop) {
                                activeHandle = -1;
                                break;
                            }
                            mShowRect.set(mShowRect.left, dragY,
                                    dragX, mShowRect.bottom);
                            break;
                        }
                        case 3: {
                            dragX = (int) (mShowRect.left + dx);
                            dragY = (int) (mShowRect.bottom + dy);
                            if (dragX >= mShowRect.right - touchSlop || dragY <= mShowRect.top + touchSlop) {
                                activeHandle = -1;
                                break;
                            }
                            mShowRect.set(dragX, mShowRect.top,
                                    mShowRect.right, dragY);
                            break;
                        }
                        case 4: {
                            dragX = (int) (mShowRect.right + dx);
                            dragY = (int) (mShowRect.bottom + dy);
                            if (dragX <= mShowRect.left + touchSlop || dragY <= mShowRect.top + touchSlop) {
                                activeHandle = -1;
                                break;
                            }
                            mShowRect.set(mShowRect.left, mShowRect.top,
                                    dragX, dragY);
                            break;
                        }

                        // The horizontal and vertical parts of the move are tried separately, and
                        // each is kept only if the moved frame stays inside mEditRect, so a
                        // diagonal drag against an edge still slides along that edge.
                        case 5: { //drag the entire rectangle
                            tempRect.set(mShowRect);
                            tempRect.offset((int) dx, 0);
                            if (mEditRect.contains(tempRect))
                                mShowRect.offset((int) dx, 0);
                            tempRect.set(mShowRect);
                            tempRect.offset(0, (int) dy);
                            if (mEditRect.contains(tempRect))
                                mShowRect.offset(0, (int) dy);
                            break;
                        }
                    }
                    // A refused corner move leaves the frame unchanged, so no redraw is requested.
                    if (activeHandle > -1) {
                        invalidate();
                    }
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activeHandle = -1;
                break;
            }
        }
        // Move and up events go on to View.onTouchEvent, and its result is returned.
        return super.onTouchEvent(event);
    }

    public void setmShowBitMap(boolean mShowBitMap) {
        this.mShowBitMap = mShowBitMap;
    }
}
