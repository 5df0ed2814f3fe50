/*
 * A drawing view that shows a scaled background bitmap, then draws an edit bitmap and the user's
 * strokes in an offscreen layer, so eraser strokes clear only that layer and the background stays
 * visible. Touch events build PathItem entries in pathList. Undo moves the last entry to
 * pathBackList and redo moves it back, and any new stroke empties pathBackList. Each stroke stores
 * the color, width, mode and canvas scale that are current at ACTION_DOWN, so later setter calls
 * affect only new strokes. Bitmaps handed in are recycled by clear, clearBgBitmap, clearEditBitmap
 * and on detach, so they cannot be drawn again afterwards.
 */
package com.landavo.account.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片编辑界面
 */
public class CustomEditViewEx extends View {

    public String logTag = "CustomEditViewEx";

    /**
     * 画笔模式
     */
    public enum PaintMode {
        /**
         * 画线
         */
        LINE,
        /**
         * 橡皮擦
         */
        EARSER,
        /**
         * 直线
         */
        STRAIGHTlINE,
    }

    /**
     * Discards its arguments, so the log calls in onDraw and onTouchEvent produce no output.
     */
    public void log(String tag, String message) {
    }

    /**
     * 路线数据
     */
    public static class PathItem implements Cloneable {

        /**
         * 绘制时的画布缩放
         */
        public float scale = 1.0f;
        /**
         * 绘制路径
         */
        public Path path;
        /**
         * 画笔模式
         */
        public PaintMode mode;

        /**
         * 起始x坐标
         */
        public float x;
        /**
         * 起始y坐标
         */
        public float y;

        /**
         * 颜色
         */
        public int color = Color.BLACK;
        /**
         * 画笔宽度
         */
        public float width = 6.0f;

        /**
         * 时间戳
         */
        public long time = 0;

        /**
         * 额外标记1
         */
        public int extraFlag1 = 0;
        /**
         * 额外标记2
         */
        public int extraFlag2 = 0;
        /**
         * 额外标记3
         */
        public int extraFlag3 = 0;

        /**
         * A shallow copy through Object.clone, except that the Path is copied with the Path copy
         * constructor, so the clone's path can change without changing this item's path; the other
         * fields are primitives or an enum value.
         */
        @Override
        public PathItem clone() {
            try {
                PathItem pathItem = (PathItem) super.clone();
                if (path != null) {
                    pathItem.path = new Path(path);
                }
                return pathItem;
            } catch (CloneNotSupportedException e) {
                // PathItem implements Cloneable, so super.clone cannot throw here; the
                // AssertionError marks that branch as unreachable.
                throw new AssertionError();
            }
        }

    }

    /**
     * One paint is reused for every stroke in onDraw, which overwrites its color, width and
     * xfermode per item, so after a draw its color is that of the last path drawn, not lineColor.
     */
    public Paint paint;

    /**
     * 编辑时间变化回调
     */
    public app.callback.ValueCallback selectChangeListener;

    /**
     * Copied into each new PathItem at ACTION_DOWN; strokes that already exist keep their own
     * color and width.
     */
    public int lineColor = Color.BLACK;
    public float lineWidth = 6;

    /**
     * 最后的画线x位置
     */
    public float lastX;
    /**
     * 最后的画线y位置
     */
    public float lastY;

    /**
     * 当前画线模式
     */
    public PaintMode paintMode;
    /**
     * 手指绘制的路径
     */
    public List<PathItem> pathList = new ArrayList<>();
    /**
     * 撤回列表
     */
    public List<PathItem> pathBackList = new ArrayList<>();

    /**
     * 最后编辑时间
     */
    public long editTime = 0;

    /**
     * 橡皮擦宽度
     */
    public int earseWidth;

    /**
     * 背景图
     */
    public Bitmap bgBitmap = null;

    /**
     * 编辑结果图
     */
    public Bitmap editBitmap = null;

    /**
     * 绘制专用的矩阵
     */
    public Matrix matrix;

    /**
     * 编辑控件上图片缩放与原始图片缩放的比率
     */
    public float bitmapScale = 1.0f;

    /**
     * 临时计算用的绘图bitmap
     */
    public Bitmap tempBitmap = null;

    /**
     * 画布缩放比例
     */
    public float scale = 1.0f;

    /**
     * Sets the mode and eraser width before initPaint, which reads lineColor and lineWidth, so the
     * paint starts with the field defaults.
     */
    public CustomEditViewEx(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paintMode = PaintMode.LINE;
        earseWidth = 20;

        matrix = new Matrix();

        initPaint();
    }

    public long getEditTime() {
        return editTime;
    }

    /**
     * 设置画笔颜色
     */
    public void setLineColor(int color) {
        // The paint color matters little for strokes, because onDraw resets it from each item;
        // lineColor is what the next ACTION_DOWN records.
        this.lineColor = color;
        if (paint != null) {
            paint.setColor(color);
        }
    }

    public int getLineColor() {
        return lineColor;
    }

    /**
     * 设置画笔宽度
     */
    public void setLineWidth(int width) {
        // Stored as a float but taken as an int, so widths below one pixel cannot be set here.
        this.lineWidth = width;
        if (paint != null) {
            paint.setStrokeWidth(lineWidth);
        }
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * 设置橡皮擦宽度
     */
    public void setEarseWidth(int width) {
        // Read only at ACTION_DOWN and only in EARSER mode, where it replaces lineWidth as the
        // stroke width.
        this.earseWidth = width;
    }

    public int getEarseWidth() {
        return earseWidth;
    }

    /**
     * 设置画笔模式
     */
    public void setPaintMode(PaintMode mode) {
        // onTouchEvent reads paintMode on every event, so a change during a gesture alters how the
        // later move and up events shape the current path, while the item keeps the mode it stored
        // at ACTION_DOWN for drawing.
        this.paintMode = mode;
    }

    public PaintMode getPaintMode() {
        return paintMode;
    }

    public List<PathItem> getPathList() {
        // Returns the live list, so changes the caller makes show up at the next draw.
        return pathList;
    }

    public List<PathItem> getPathBackList() {
        return pathBackList;
    }

    /**
     * Used only in log messages in onDraw.
     */
    public int position;

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setBgBitmap(Bitmap bgBitmap) {
        this.bgBitmap = bgBitmap;
        postInvalidate();
    }

    public void setEditBitmap(Bitmap bitmap) {
        this.editBitmap = bitmap;
        postInvalidate();
    }

    /**
     * 设置画布缩放
     */
    public void setScale(float scale) {
        // Returns early when the value is unchanged. Otherwise the view itself is scaled, and the
        // value is stored in each new stroke so onDraw can divide its width by it.
        if (this.scale == scale) return;
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getScale() {
        return scale;
    }

    /**
     * 设置图片缩放
     */
    public void setBitmapScale(float scale) {
        // Multiplies both bitmaps in onDraw; with 0.5, a 1000x800 bitmap is drawn as 500x400 from
        // the top-left corner.
        bitmapScale = scale;
        invalidate();
    }

    public float getBitmapScale() {
        return bitmapScale;
    }

    /**
     * 清除处理栈和编辑数据
     *
     * @param isClearBg 是否清除界面背景图
     */
    public void clear(boolean isClearBg) {
        // Both stacks are emptied, so neither undo nor redo can bring back a stroke; editBitmap is
        // left as it is.
        pathList.clear();
        pathBackList.clear();

        if (isClearBg) {
            // The isRecycled check stops the same bitmap from being recycled twice when this runs
            // after clearBgBitmap.
            if (bgBitmap != null && !bgBitmap.isRecycled()) {
                bgBitmap.recycle();
            }
            bgBitmap = null;
        }
        invalidate();
    }

    /**
     * 清除背景图
     */
    public void clearBgBitmap() {
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
        }
        bgBitmap = null;
        postInvalidate();
    }

    /**
     * 清除编辑图
     */
    public void clearEditBitmap() {
        if (editBitmap != null && !editBitmap.isRecycled()) {
            editBitmap.recycle();
        }
        editBitmap = null;
        postInvalidate();
    }

    /**
     * 清除撤回列表
     */
    public void clearPathBackList() {
        pathBackList.clear();
    }

    /**
     * 编辑数据是否产生了变化
     */
    public boolean getHaveChagne() {
        // True while at least one stroke remains, so after every stroke is undone it returns
        // false; editBitmap is not counted.
        if (pathList.size() > 0) return true;
        return false;
    }

    /**
     * 执行撤销
     */
    public boolean undo() {
        // Last in, first out: the newest stroke goes to the end of pathBackList, where redo takes
        // it from.
        if (pathList.size() > 0) {
            pathBackList.add(pathList.remove(pathList.size() - 1));
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * 执行重做
     */
    public boolean redo() {
        if (pathBackList.size() > 0) {
            pathList.add(pathBackList.remove(pathBackList.size() - 1));
            invalidate();
            return true;
        }
        return false;
    }

    /**
     * 刷新一下画笔,并设置默认的颜色
     */
    public void initPaint() {
        // Builds a new Paint from the current lineColor and lineWidth. CLEAR mode zeroes the
        // destination pixels under a stroke, which is how the eraser makes the layer transparent.
        paint = new Paint();

        paint.setColor(lineColor);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setDither(true);

        eraseXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Both bitmaps are recycled and both stacks emptied, so a view that is attached again
        // shows nothing until it gets new bitmaps.
        clearEditBitmap();
        clear(true);

    }

    /**
     * 橡皮擦
     */
    public PorterDuffXfermode eraseXfermode;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        log(logTag, "editView draw 11111");
        log(logTag, "editView draw 1 >> " + position + "/" + (bgBitmap == null));
        log(logTag, "editView draw 2 >> " + position + "/" + (bgBitmap == null || bgBitmap.isRecycled()));
        // The background is drawn before saveLayer, straight on the view canvas, so CLEAR strokes
        // in the layer never reach it.
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            matrix.reset();
            matrix.postScale(bitmapScale, bitmapScale);

            // Makes a scaled copy on every frame. createBitmap can return the source itself when
            // the matrix is the identity over the whole image, which is why the copy is recycled
            // only when it differs from bgBitmap.
            tempBitmap = Bitmap.createBitmap(bgBitmap, 0, 0, bgBitmap.getWidth(), bgBitmap.getHeight(), matrix, true);
            try {
                canvas.drawBitmap(tempBitmap, 0, 0, paint);
            } catch (Exception e) {
            }
            if (tempBitmap != bgBitmap) tempBitmap.recycle();
        }

        // 橡皮擦透明的关键代码 离屏绘制
        int checkPoint = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
        // 绘制编辑图

        if (editBitmap != null && !editBitmap.isRecycled()) {
            // Drawn inside the layer, so eraser strokes clear the edit bitmap's pixels as well as
            // earlier strokes.
            matrix.reset();
            matrix.postScale(bitmapScale, bitmapScale);

            tempBitmap = Bitmap.createBitmap(editBitmap, 0, 0, editBitmap.getWidth(), editBitmap.getHeight(), matrix, true);
            try {
                canvas.drawBitmap(tempBitmap, 0, 0, paint);
            } catch (Exception e) {
            }
            if (tempBitmap != editBitmap) tempBitmap.recycle();
        }

        //绘制每条路径
        for (int i = 0; i < pathList.size(); i++) {
            // Strokes are drawn in list order, so later strokes cover earlier ones and an eraser
            // stroke clears only what was drawn before it.
            PathItem item = pathList.get(i);
            paint.setColor(item.color);
            if (item.mode == PaintMode.LINE) {
                // Dividing by the recorded canvas scale undoes the view's own scaling: a width of
                // 6 drawn at scale 2 gives 3 units, which show as 6 pixels after setScaleX and
                // setScaleY.
                paint.setStrokeWidth(item.width / item.scale);
                paint.setXfermode(null);
            } else if (item.mode == PaintMode.EARSER) {
                paint.setStrokeWidth(item.width / item.scale);
                paint.setXfermode(eraseXfermode);
            } else if (item.mode == PaintMode.STRAIGHTlINE) {
                paint.setStrokeWidth(item.width / item.scale);
                paint.setXfermode(null);
            }

            canvas.drawPath(item.path, paint);
        }

        // Restoring composites the layer, with its erased holes, onto the background.
        canvas.restoreToCount(checkPoint);
        // Resets the xfermode so the next frame's background bitmap draw, which uses this paint,
        // blends normally.
        paint.setXfermode(null);
    }

    /**
     * 宽高为AT_MOST时使用默认尺寸100
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With AT_MOST (wrap_content) each axis becomes 100 pixels; EXACTLY and UNSPECIFIED keep
        // the spec size, which can be 0 for UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mWidth = widthSize;
        int mHeight = heightSize;
        if (widthMode == MeasureSpec.AT_MOST) {
            mWidth = 100;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            mHeight = 100;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Events outside the view are consumed but change nothing and cause no redraw, so a drag
        // that leaves the view stops extending its path, and a lift outside adds no final segment.
        if (x < 0 || x > getWidth() || y < 0 || y > getHeight()) return true;
        // getAction is used without masking, so secondary-pointer events keep their index bits and
        // match no case; only the first pointer's coordinates are used.
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                log(logTag, "dispatchTouchEvent down do");
                PathItem item = new PathItem();
                item.time = System.currentTimeMillis();
                item.color = lineColor;
                // Snapshots the current canvas scale so onDraw can divide this stroke's width by
                // it.
                item.scale = scale;
                item.mode = paintMode;
                if (paintMode == PaintMode.EARSER) {
                    item.width = earseWidth;
                } else {
                    item.width = lineWidth;
                }
                item.x = x;
                item.y = y;
                item.path = new Path();
                item.path.moveTo(x, y);

                pathList.add(item);
                // Starting a new stroke drops the redo history.
                pathBackList.clear();
                lastX = x;
                lastY = y;

                // The listener receives the same timestamp stored in editTime, once per
                // ACTION_DOWN.
                editTime = System.currentTimeMillis();

                if (selectChangeListener != null) {
                    selectChangeListener.onResult(editTime);
                }
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                if (paintMode == PaintMode.STRAIGHTlINE) {
                    // The stroke being drawn is the last entry of pathList, added at ACTION_DOWN;
                    // a straight line is rebuilt from its start point on each move, so only one
                    // segment remains.
                    PathItem item = pathList.get(pathList.size() - 1);
                    item.path.reset();
                    item.path.moveTo(item.x, item.y);
                    item.path.lineTo(x, y);
                } else {
                    // Moves shorter than 4 pixels on both axes are skipped, and lastX and lastY
                    // are not updated, so small moves add up until one axis reaches the threshold.
                    float dx = Math.abs(x - lastX);
                    float dy = Math.abs(y - lastY);
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // 从x1,y1到x2,y2画一条贝塞尔曲线，更平滑(直接用mPath.lineTo也是可以的)
                        PathItem item = pathList.get(pathList.size() - 1);
                        // The previous point becomes the control point and the midpoint becomes
                        // the end, so curves join smoothly; from (10,10) to (20,14) the end is
                        // (15,12).
                        item.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                        lastX = x;
                        lastY = y;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (paintMode == PaintMode.STRAIGHTlINE) {
                    PathItem item = pathList.get(pathList.size() - 1);
                    item.path.reset();
                    item.path.moveTo(item.x, item.y);
                    item.path.lineTo(x, y);
                } else {
                    PathItem item = pathList.get(pathList.size() - 1);
                    // Closes the gap between the last midpoint and the point where the finger
                    // lifts.
                    item.path.lineTo(x, y);
                }
            }
            break;
        }

        // Redraws after every event that falls inside the view, including ones that add nothing to
        // the path.
        invalidate();

        // Returning true keeps move and up events coming to this view after ACTION_DOWN.
        return true;
    }

    // 手指移动距离阈值
    public final float TOUCH_TOLERANCE = 4;


    /**
     * @param selectChangeListener 设置编辑时间变化的监听
     */
    public void setSelectChangeListener(app.callback.ValueCallback selectChangeListener) {
        // The listener is called with editTime each time a stroke starts.
        this.selectChangeListener = selectChangeListener;
    }

}
