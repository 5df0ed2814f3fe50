/*
 * Static helpers that drive paired CustomEditViewEx drawing canvases inside view bindings for a
 * practice screen and a gaozi screen. Undo and redo go to whichever canvas has the later edit
 * time. Scale is clamped to 1 to 20 and applied to each canvas and its scroll view together, and
 * tool mode, color and widths are pushed to every canvas of a screen. The same tool codes (0
 * EARSER, 3 LINE, 7 drag, 8 STRAIGHTlINE) are produced by getPaintModeIndex and consumed by
 * updateToolSelection. On the gaozi screen, syncGaoziPaths copies csEditViewRight's paths into two
 * half canvases, and mergeGaoziPaths later rebuilds csEditViewRight from them, with new strokes
 * ordered by time.
 */
package app.paint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landavo.account.custom.CustomEditViewEx;
import com.landavo.account.data.Consant;
import com.landavo.account.databinding.PadActivityExerciseBinding;
import com.landavo.account.databinding.PadActivityGaoziPlusBinding;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.tang.pai.R;

import app.util.ImageUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class PaintUtils {
    public static String TAG = "PaintUtils";
    public static int TIMEOUT_LONG = 5000;
    public static int TIMEOUT_MEDIUM = 3000;
    public static int TIMEOUT_EXTRA_LONG = 10000;

    /**
     * Builds a thumb bitmap that is padding pixels taller than the icon and draws the icon into
     * its lower part, leaving transparent space above, so the thumb sits lower on the track. A
     * null context or seek bar, or a missing drawable, leaves the thumb unchanged.
     */
    public static void setSeekBarThumb(Context context, SeekBar mSeekBar, int padding) {
        if (context == null || mSeekBar == null) {
            return;
        }
        // 加载Drawable资源
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_padex_xpcsj);
        if (drawable != null) {
            // 创建一个Bitmap对象来保存可绘制对象
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + padding, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // 设置Drawable的绘制边界
            drawable.setBounds(0, padding, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            // 设置SeekBar的滚动条图标
            mSeekBar.setThumb(new BitmapDrawable(context.getResources(), bitmap));
        }
    }

    public static void undoEdit(CustomEditViewEx targetEdit) {
        if (targetEdit == null) {
            return;
        }
        targetEdit.undo();
    }

    /**
     * Undoes on whichever view was edited last, by comparing their edit times. The comparison is
     * strict, so equal times undo the left view: left 1200 and right 1200 undo left, while right
     * 1201 undoes right.
     */
    public static void undoMostRecentEdit(CustomEditViewEx editViewLeft, CustomEditViewEx editViewRight) {
        if (editViewLeft == null || editViewRight == null) {
            return;
        }
        //撤销上一次操作
        long timeLeft = editViewLeft.getEditTime();
        long timeRight = editViewRight.getEditTime();
        if (timeRight > timeLeft) {
            editViewRight.undo();
        } else {
            editViewLeft.undo();
        }
    }

    /**
     * Makes the same choice as undoMostRecentEdit, applied to the practice binding's csEditView
     * and csEditViewRight.
     */
    public static void undoMostRecentPracticeEdit(PadItemActivityPracticeBinding binding) {
        if (binding == null) {
            return;
        }
        long leftTime = binding.csEditView.getEditTime();
        long rightTime = binding.csEditViewRight.getEditTime();
        if (rightTime > leftTime) {
            binding.csEditViewRight.undo();
        } else {
            binding.csEditView.undo();
        }
    }

    /**
     * Passes the flag to clear on each of the three gaozi canvases, then hides llGzTu whatever the
     * flag's value.
     */
    public static void setGaoziPaintEnabled(PadActivityGaoziPlusBinding binding, boolean enabled) {
        if (binding == null) {
            return;
        }
        binding.csEditViewRight.clear(enabled);
        binding.csEditView2Left.clear(enabled);
        binding.csEditView2Right.clear(enabled);

        binding.llGzTu.setVisibility(View.GONE);
    }

    /**
     * Both practice canvases get clear(enabled) first, then clearEditBitmap, and the flag is not
     * passed to clearEditBitmap.
     */
    public static void setPracticeEnabled(PadItemActivityPracticeBinding binding, boolean enabled) {
        if (binding == null) {
            return;
        }
        binding.csEditView.clear(enabled);
        binding.csEditViewRight.clear(enabled);
        binding.csEditView.clearEditBitmap();
        binding.csEditViewRight.clearEditBitmap();
    }

    /**
     * Captures llRightGz as a bitmap. A null binding, or any Exception during capture (printed
     * first), gives null, so callers must handle null.
     */
    public static Bitmap captureGaoziBitmap(PadActivityGaoziPlusBinding binding) {
        if (binding == null) {
            return null;
        }
        try {
            Runtime.getRuntime().maxMemory();
            return ImageUtils.getViewBitmap(binding.llRightGz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stacks view captures vertically on a filled background: first the question content, then the
     * added picture only when dtqLlJdDa is visible, then llRightGz. It returns null for a null
     * binding or when any Exception is thrown. OutOfMemoryError is not an Exception, so it is not
     * caught here.
     */
    public static Bitmap mergeBitmapsWithBackground(PadItemActivityPracticeBinding binding, int bgColorIndex) {
        if (binding == null) {
            return null;
        }
        try {
            Bitmap result = null;
            Runtime runtime = Runtime.getRuntime();
            // maxKb is the heap limit in kilobytes divided by eight; it is only written to the log
            // below.
            int maxKb = (int) ((runtime.maxMemory()) / 1024);
            maxKb = maxKb / 8;
            boolean withPic = false;
            if (binding.dtqLlJdDa.getVisibility() == View.VISIBLE) {
                withPic = true;
            }
            Bitmap contentBitmap;
            // The content source follows whichever container is showing: llTmcontent when
            // scrollView is visible, otherwise rlTmContent.
            if (binding.scrollView.getVisibility() == View.VISIBLE) {
                contentBitmap = ImageUtils.getViewBitmap(binding.llTmcontent);
            } else {
                contentBitmap = ImageUtils.getViewBitmap(binding.rlTmContent);
            }
            // The picture is captured even when it will not be drawn, and it is recycled at the
            // end either way.
            Bitmap picBitmap = ImageUtils.getViewBitmap(binding.addPicImage);
            Bitmap gaoziBitmap = ImageUtils.getViewBitmap(binding.llRightGz);

            Logger.logWarning(TAG, "bitmap1 >>" + maxKb + "/" + contentBitmap.getWidth() + "/" + gaoziBitmap.getWidth());
            // 初始化变量
            int width = Math.max(contentBitmap.getWidth(), gaoziBitmap.getWidth());
            if (withPic) {
                width = Math.max(picBitmap.getWidth(), width);
            }
            int height = contentBitmap.getHeight() + gaoziBitmap.getHeight();
            if (withPic) {
                height += picBitmap.getHeight();
            }
            // 创建一个新的空白图片
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            // 绘制背景颜色
            Paint bgPaint = new Paint();
            // An index at or past the end of BG_MODE_COLOR skips setColor, so the fill uses a new
            // Paint's default color, opaque black.
            if (bgColorIndex < Consant.BG_MODE_COLOR.length) {
                bgPaint.setColor(Color.parseColor(Consant.BG_MODE_COLOR[bgColorIndex])); // 设置背景颜色
            }
            bgPaint.setStyle(Paint.Style.FILL);
            // 使用图片分辨率fill背景
            canvas.drawRect(0.0f, 0.0f, width, height, bgPaint);

            // 绘制第一张图片
            canvas.drawBitmap(contentBitmap, 0, 0, null);
            // 绘制第二张图片
            if (withPic) {
                canvas.drawBitmap(picBitmap, 0, contentBitmap.getHeight(), null);
            }
            // The gaozi capture goes below the content and, when shown, the picture; in the
            // 800x1000 example it starts at y 500.
            canvas.drawBitmap(gaoziBitmap, 0, contentBitmap.getHeight() + (withPic ? picBitmap.getHeight() : 0), null);
            Logger.logWarning(TAG, "result >>");
            // The source captures are recycled once they are drawn into result, so none of them
            // may be used after this method; only result is returned.
            contentBitmap.recycle();
            if (picBitmap != null) {
                picBitmap.recycle();
            }
            gaoziBitmap.recycle();

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Computes one scale, csEditViewRight's current scale plus step or 1.0 on reset, clamps it to
     * 1 to 20, and sets it on all three canvases and their scroll views so they stay in step.
     * Example: 1.5 with step -1 gives 0.5, clamped to 1.0; 19.5 with step 1 gives 20.0.
     */
    public static void adjustGaoziScale(PadActivityGaoziPlusBinding binding, boolean isReset, float step) {
        if (binding == null) {
            return;
        }
        float targetScale = 1.0f;
        if (!isReset) {
            targetScale = binding.csEditViewRight.getScale() + step;
            // 最小值为1
            if (targetScale < 1.0f) {
                targetScale = 1.0f;
            }
            // 最大值为20
            if (targetScale > 20.0f) {
                targetScale = 20.0f;
            }
        }
        // The label shows the scale as a rounded percentage, so 1.25 becomes 125%.
        binding.tvSfPersent.setText(Math.round(targetScale * 100) + "%");
        binding.csEditViewRight.setScale(targetScale);
        binding.csEditScrollViewRight.setScale(targetScale);
        binding.csEditView2Left.setScale(targetScale);
        binding.csEditScrollView2Left.setScale(targetScale);
        binding.csEditView2Right.setScale(targetScale);
        binding.csEditScrollView2Right.setScale(targetScale);
    }


    // 调整缩放系数
    public static void adjustPracticeScale(PadItemActivityPracticeBinding binding, TextView targetView, boolean isLeft, boolean isReset, float step) {
        // isLeft selects either the csEditView pair or the csEditViewRight pair, and only that
        // pair and targetView change. The clamp and percentage label are the same as in
        // adjustGaoziScale. targetView is written on every path, so it must not be null.
        if (binding == null) {
            return;
        }
        if (isLeft) {
            if (isReset) {
                // 恢复默认系数
                binding.csEditView.setScale(1.0f);
                binding.csEditScrollView.setScale(1.0f);
                targetView.setText(Math.round(1.0f * 100) + "%");
            } else {
                // Example: scale 3.0 with step 0.5 gives 3.5; a step that would go below 1 or
                // above 20 stops at that bound.
                float targetScale = binding.csEditView.getScale() + step;
                // 最小值为1
                if (targetScale < 1.0f) {
                    targetScale = 1.0f;
                }
                // 最大值为20
                if (targetScale > 20.0f) {
                    targetScale = 20.0f;
                }
                binding.csEditView.setScale(targetScale);
                binding.csEditScrollView.setScale(targetScale);
                targetView.setText(Math.round(targetScale * 100) + "%");
            }
        } else {
            if (isReset) {
                // 恢复默认系数
                binding.csEditViewRight.setScale(1.0f);
                binding.csEditScrollViewRight.setScale(1.0f);
                targetView.setText(Math.round(1.0f * 100) + "%");
            } else {
                float targetScale = binding.csEditViewRight.getScale() + step;
                // 最小值为1
                if (targetScale < 1.0f) {
                    targetScale = 1.0f;
                }
                // 最大值为20
                if (targetScale > 20.0f) {
                    targetScale = 20.0f;
                }
                binding.csEditViewRight.setScale(targetScale);
                binding.csEditScrollViewRight.setScale(targetScale);
                targetView.setText(Math.round(targetScale * 100) + "%");
            }
        }
    }

    public static int getLineWidthIndex(PadItemActivityPracticeBinding binding) {
        int[] widths = getLineWidths();
        int selectIndex = 2;
        int currentLineWidth = (int) binding.csEditView.getLineWidth();
        for (int i = 0; i < widths.length; i++) {
            if (i * 2 == currentLineWidth) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }

    /**
     * A new array is built on each call, so callers may change it without affecting later calls.
     */
    public static int[] getLineWidths() {
        return new int[]{4, 8, 12, 14, 18, 22, 26, 30};
    }

    public static int getPaintModeIndex(PadItemActivityPracticeBinding binding) {
        if (binding == null) {
            return 3;
        }
        CustomEditViewEx.PaintMode paintMode = binding.csEditView.getPaintMode();

        int selectIndex = 3;

        if (binding.csEditScrollView.getIsDragMode()) {
            return 7;
        }

        switch (paintMode) {
            case EARSER:
                selectIndex = 0;
                break;
            case LINE:
                selectIndex = 3;
                break;
            case STRAIGHTlINE:
                selectIndex = 8;
                break;
        }
        return selectIndex;
    }

    /**
     * Finds the palette position of the left canvas's line color by parsing each entry and
     * comparing the ints; binding must not be null. The entries are six-digit hex, so they parse
     * as fully opaque. A color with any other alpha, or one not in the palette, gives index 0.
     * Example: 0xFFFF0000 matches entry 4.
     */
    public static int getLineColorIndex(PadItemActivityPracticeBinding binding) {
        List<String> palleteColors = getPaletteColors();
        int selectIndex = 0;
        int currentLineColor = binding.csEditView.getLineColor();
        for (int i = 0; i < palleteColors.size(); i++) {
            if (Color.parseColor(palleteColors.get(i)) == currentLineColor) {
                selectIndex = i;
                break;
            }
        }
        return selectIndex;
    }


    /**
     * Builds a fresh list on each call. Its order defines the indices returned by
     * getLineColorIndex, so inserting or reordering entries shifts every later index.
     */
    public static List<String> getPaletteColors() {
        List<String> paletteColors = new ArrayList<>();
        paletteColors.add("#000000"); // Black
        paletteColors.add("#FFF200"); // Yellow
        paletteColors.add("#FFAF4D"); // Orange
        paletteColors.add("#09D6D6"); // Light Blue
        paletteColors.add("#FF0000"); // Red
        paletteColors.add("#FF00FF"); // Pink
        paletteColors.add("#13E713"); // Green
        paletteColors.add("#C0C0C0"); // Gray
        paletteColors.add("#4848FF"); // Blue
        paletteColors.add("#808080"); // Dark Gray
        paletteColors.add("#800000"); // Maroon
        paletteColors.add("#B2B21B"); // Dark Yellow
        paletteColors.add("#008000"); // Dark Green
        paletteColors.add("#8A008A"); // Purple
        paletteColors.add("#008080"); // Teal
        paletteColors.add("#000080"); // Navy
        return paletteColors;
    }


    /**
     * Calls redo on the view, not undo; a null view is ignored.
     */
    public static void clearView(CustomEditViewEx targetEdit) {
        if (targetEdit == null) {
            return;
        }
        targetEdit.redo();
    }

    /**
     * Picks the view to redo with the same strict edit-time comparison as undoMostRecentEdit, so
     * equal times redo the left view.
     */
    public static void clearMostRecentEdit(CustomEditViewEx editViewLeft, CustomEditViewEx editViewRight) {
        if (editViewLeft == null || editViewRight == null) {
            return;
        }
        long timeLeft = editViewLeft.getEditTime();
        long timeRight = editViewRight.getEditTime();
        if (timeRight > timeLeft) {
            editViewRight.redo();
        } else {
            editViewLeft.redo();
        }
    }

    /**
     * Practice-binding form of clearMostRecentEdit: redo goes to the canvas with the later edit
     * time, or to csEditView on a tie.
     */
    public static void clearMostRecentPracticeEdit(PadItemActivityPracticeBinding binding) {
        if (binding == null) {
            return;
        }
        long leftTime = binding.csEditView.getEditTime();
        long rightTime = binding.csEditViewRight.getEditTime();
        if (rightTime > leftTime) {
            binding.csEditViewRight.redo();
        } else {
            binding.csEditView.redo();
        }
    }

    /**
     * Copies csEditViewRight's paths into the two half canvases, replacing what they held. A null
     * or empty source list returns early and leaves both halves as they were. Each copy is a clone
     * marked extraFlag1 = 1, which mergeGaoziPaths uses to tell these copies from strokes drawn on
     * the halves afterwards.
     */
    public static void syncGaoziPaths(PadActivityGaoziPlusBinding binding) {
        if (binding == null) {
            return;
        }
        List<CustomEditViewEx.PathItem> pathItems = binding.csEditViewRight.getPathList();
        if (pathItems == null || pathItems.isEmpty()) {
            return;
        }
        List<CustomEditViewEx.PathItem> leftItems = binding.csEditView2Left.getPathList();
        // The lists from getPathList are cleared and refilled in place, and both views are redrawn
        // with postInvalidate at the end.
        binding.csEditView2Left.clearPathBackList();
        leftItems.clear();

        for (int i = 0; i < pathItems.size(); i++) {
            CustomEditViewEx.PathItem item = pathItems.get(i);
            item = item.clone();
            item.extraFlag1 = 1;
            leftItems.add(item);
        }

        List<CustomEditViewEx.PathItem> rightItems = binding.csEditView2Right.getPathList();
        binding.csEditView2Right.clearPathBackList();
        rightItems.clear();
        // Right-half copies are shifted left by half the source's measured width, and the shift is
        // kept in extraFlag2 so the merge can reverse it. Example: width 1000 gives 500, so a
        // stroke at x 700 appears at x 200. Width 1001 also gives 500 by integer division, and
        // width 0 gives no shift.
        int leftLength = binding.csEditViewRight.getMeasuredWidth() / 2;
        for (int i = 0; i < pathItems.size(); i++) {
            CustomEditViewEx.PathItem item = pathItems.get(i);
            item = item.clone();
            item.extraFlag1 = 1;
            item.extraFlag2 = -leftLength;
            item.path.offset(item.extraFlag2, 0);
            rightItems.add(item);
        }
        binding.csEditView2Left.postInvalidate();
        binding.csEditView2Right.postInvalidate();
    }

    /**
     * Highlights the toolbar icon for the tool code, and any other code deselects all four icons.
     * With a null editBinding only the icons change. Code 7 leaves both canvases' paint modes as
     * they were and only turns drag mode on; every other code turns drag mode off on both scroll
     * views.
     */
    public static void updateToolSelection(PadActivityExerciseBinding exerciseBinding, PadItemActivityPracticeBinding editBinding, int type) {
        if (exerciseBinding == null) {
            return;
        }
        exerciseBinding.xiangpicaImage.setSelected(type == 0);
        exerciseBinding.huabiImage.setSelected(type == 3);
        exerciseBinding.moveImage.setSelected(type == 7);
        exerciseBinding.straightLineImage.setSelected(type == 8);
        if (editBinding == null) {
            return;
        }
        switch (type) {
            case 0: {
                editBinding.csEditView.setPaintMode(CustomEditViewEx.PaintMode.EARSER);
                editBinding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.EARSER);
            }
            break;
            case 3: {
                editBinding.csEditView.setPaintMode(CustomEditViewEx.PaintMode.LINE);
                editBinding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.LINE);
            }
            break;
            case 8: {
                editBinding.csEditView.setPaintMode(CustomEditViewEx.PaintMode.STRAIGHTlINE);
                editBinding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.STRAIGHTlINE);
            }
            break;
        }

        editBinding.csEditScrollView.setIsDragMode(type == 7);
        editBinding.csEditScrollViewRight.setIsDragMode(type == 7);
    }

    /**
     * Gaozi form of updateToolSelection: the same code drives the four icons and is applied to all
     * three canvases and their scroll views, so they share one tool.
     */
    public static void updateGaoziToolSelection(PadActivityGaoziPlusBinding binding, int type) {
        if (binding == null) {
            return;
        }
        binding.imgXiangpica.setSelected(type == 0);
        binding.imgHuabi.setSelected(type == 3);
        binding.imgYidong.setSelected(type == 7);
        binding.imgZhixian.setSelected(type == 8);

        switch (type) {
            case 0: {
                binding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.EARSER);
                binding.csEditView2Left.setPaintMode(CustomEditViewEx.PaintMode.EARSER);
                binding.csEditView2Right.setPaintMode(CustomEditViewEx.PaintMode.EARSER);
            }
            break;
            case 3: {
                binding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.LINE);
                binding.csEditView2Left.setPaintMode(CustomEditViewEx.PaintMode.LINE);
                binding.csEditView2Right.setPaintMode(CustomEditViewEx.PaintMode.LINE);
            }
            break;
            case 8: {
                binding.csEditViewRight.setPaintMode(CustomEditViewEx.PaintMode.STRAIGHTlINE);
                binding.csEditView2Left.setPaintMode(CustomEditViewEx.PaintMode.STRAIGHTlINE);
                binding.csEditView2Right.setPaintMode(CustomEditViewEx.PaintMode.STRAIGHTlINE);
            }
            break;
        }
        binding.csEditScrollViewRight.setIsDragMode(type == 7);
        binding.csEditScrollView2Left.setIsDragMode(type == 7);
        binding.csEditScrollView2Right.setIsDragMode(type == 7);
    }


    /**
     * Refreshes the exercise toolbar from the practice canvases: both percentage labels, the
     * eraser slider and its label, and the tool icons via getPaintModeIndex. The closing
     * updateToolSelection call also rewrites both canvases' paint modes and drag modes from the
     * left canvas's state.
     */
    public static void updateToolbarLabels(PadActivityExerciseBinding exerciseBinding, PadItemActivityPracticeBinding editBinding) {
        if (exerciseBinding == null || editBinding == null) {
            return;
        }
        float scaleLeft = editBinding.csEditView.getScale();
        float scaleRight = editBinding.csEditViewRight.getScale();
        exerciseBinding.leftPercentText.setText(Math.round(scaleLeft * 100) + "%");
        exerciseBinding.rightPercentText.setText(Math.round(scaleRight * 100) + "%");
        int selectIndex = getPaintModeIndex(editBinding);
        int width = editBinding.csEditView.getEarseWidth();
        // The slider is offset by 20, so progress 0 stands for width 20: width 35 gives progress
        // 15 and label 35.
        exerciseBinding.eraseSeekBar.setProgress(width - 20);
        exerciseBinding.eraseWidthText.setText("" + width);
        updateToolSelection(exerciseBinding, editBinding, selectIndex);


    }


    /**
     * Sets the same eraser width on all three gaozi canvases; setLineColor and setLineWidth below
     * follow the same pattern, giving all three canvases one value.
     */
    public static void setEraseWidth(PadActivityGaoziPlusBinding binding, int width) {
        if (binding == null) {
            return;
        }
        binding.csEditViewRight.setEarseWidth(width);
        binding.csEditView2Left.setEarseWidth(width);
        binding.csEditView2Right.setEarseWidth(width);
    }

    public static void setLineColor(PadActivityGaoziPlusBinding binding, int lineColor) {
        if (binding == null) {
            return;
        }
        binding.csEditViewRight.setLineColor(lineColor);
        binding.csEditView2Left.setLineColor(lineColor);
        binding.csEditView2Right.setLineColor(lineColor);
    }

    public static void setLineWidth(PadActivityGaoziPlusBinding binding, int lineWidth) {
        if (binding == null) {
            return;
        }
        binding.csEditViewRight.setLineWidth(lineWidth);
        binding.csEditView2Left.setLineWidth(lineWidth);
        binding.csEditView2Right.setLineWidth(lineWidth);
    }


    /**
     * Rebuilds csEditViewRight's path list from the two halves after emptying that list and its
     * back list. First it restores one half's leading run of copies made by syncGaoziPaths. Then
     * it appends strokes drawn on either half since the sync, sorted by time. binding is not
     * null-checked and must not be null.
     */
    public static void mergeGaoziPaths(PadActivityGaoziPlusBinding binding) {
        List<CustomEditViewEx.PathItem> pathItems = binding.csEditViewRight.getPathList();
        binding.csEditViewRight.clearPathBackList();
        pathItems.clear();
        List<CustomEditViewEx.PathItem> leftItems = binding.csEditView2Left.getPathList();
        List<CustomEditViewEx.PathItem> rightItems = binding.csEditView2Right.getPathList();

        //找出leftItems和rightItems中开头连续extraFlag1 != 0的最后一个数据的index
        int leftLastIndex = -1;
        // leftLastIndex and rightLastIndex are the last indices of each half's leading run of
        // items with extraFlag1 != 0. Each is -1 when its list is empty or starts with a new
        // stroke. Example: flags 1,1,0,1 give 1.
        for (int i = 0; i < leftItems.size(); i++) {
            CustomEditViewEx.PathItem item = leftItems.get(i);
            if (item.extraFlag1 != 0) {
                leftLastIndex = i;
            } else {
                break;
            }
        }
        int rightLastIndex = -1;
        for (int i = 0; i < rightItems.size(); i++) {
            CustomEditViewEx.PathItem item = rightItems.get(i);
            if (item.extraFlag1 != 0) {
                rightLastIndex = i;
            } else {
                break;
            }
        }

        if (!(leftLastIndex == -1 && rightLastIndex == -1)) {
            // The half with the longer run is restored, and a tie goes to the right half. Only one
            // half's run is used, so the synced strokes are added once.
            if (leftLastIndex > rightLastIndex) {
                //直接把左边leftItems从0遍历到leftLastIndex的元素添加到pathItems
                for (int i = 0; i < leftItems.size(); i++) {
                    // Each restored item is a clone. Its recorded offsets in extraFlag2 and
                    // extraFlag3 are subtracted from its path and then zeroed, which returns
                    // copies to full-canvas coordinates.
                    CustomEditViewEx.PathItem pathItem = leftItems.get(i);
                    pathItem = pathItem.clone();
                    if (pathItem.extraFlag1 == 0) {
                        //退出
                        break;
                    }
                    pathItem.extraFlag1 = 1;

                    if (pathItem.extraFlag2 != 0 || pathItem.extraFlag3 != 0) {
                        //还原偏移路径
                        pathItem.path.offset(-pathItem.extraFlag2, -pathItem.extraFlag3);
                        pathItem.extraFlag2 = 0;
                        pathItem.extraFlag3 = 0;
                    }
                    pathItems.add(pathItem);
                }
            } else {
                //直接把右边rightItems从0遍历到rightLastIndex的元素添加到pathItems
                for (int i = 0; i < rightItems.size(); i++) {
                    // Example: a right-half copy made with extraFlag2 = -500 is moved back by +500
                    // here, restoring its original x.
                    CustomEditViewEx.PathItem pathItem = rightItems.get(i);
                    pathItem = pathItem.clone();
                    if (pathItem.extraFlag1 == 0) {
                        //退出
                        break;
                    }
                    pathItem.extraFlag1 = 1;
                    if (pathItem.extraFlag2 != 0 || pathItem.extraFlag3 != 0) {
                        //还原偏移路径
                        pathItem.path.offset(-pathItem.extraFlag2, -pathItem.extraFlag3);
                        pathItem.extraFlag2 = 0;
                        pathItem.extraFlag3 = 0;
                    }
                    pathItems.add(pathItem);
                }
            }
        }


        //从extraFlag1 == 0的数据开始遍历
        int dx = binding.csEditViewRight.getMeasuredWidth() / 2;
        // New strokes are the items with extraFlag1 == 0 in either half, wherever they sit in the
        // lists. They are added without cloning, so the half canvases' own items are flagged and
        // shifted below.
        List<CustomEditViewEx.PathItem> itemList = new ArrayList<>();
        for (int i = 0; i < leftItems.size(); i++) {
            CustomEditViewEx.PathItem item = leftItems.get(i);
            if (item.extraFlag1 == 0) {
                itemList.add(item);
            }
        }

        // Right-half strokes are shifted right by half csEditViewRight's measured width, and the
        // shift is stored in extraFlag2. Example: width 1000 gives dx 500, so a stroke at x 100 on
        // the right half lands at x 600.
        for (int i = 0; i < rightItems.size(); i++) {
            CustomEditViewEx.PathItem item = rightItems.get(i);
            if (item.extraFlag1 == 0) {
                item.extraFlag2 = dx;
                item.path.offset(item.extraFlag2, 0);
                itemList.add(item);
            }
        }
        if (!itemList.isEmpty()) {
            //根据item.time按照大小进行排序
            itemList.sort(new Comparator<CustomEditViewEx.PathItem>() {
                // Orders by time, ascending. List.sort is stable, so strokes with equal times keep
                // left-half-before-right order.
                private int compareByTime(CustomEditViewEx.PathItem o1, CustomEditViewEx.PathItem o2) {
                    if (o1.time == o2.time) {
                        return 0;
                    } else if (o1.time > o2.time) {
                        return 1;
                    } else {
                        return -1;
                    }
                }

                @Override
                public int compare(CustomEditViewEx.PathItem o1, CustomEditViewEx.PathItem o2) {
                    return compareByTime(o1, o2);
                }
            });

            // The sorted strokes are marked extraFlag1 = 1 and appended after the restored run, so
            // the rebuilt list holds the synced strokes first, then new ones in time order.
            for (int i = 0; i < itemList.size(); i++) {
                CustomEditViewEx.PathItem pathItem = itemList.get(i);
                pathItem.extraFlag1 = 1;
                pathItems.add(pathItem);
            }
        }
        // Only csEditViewRight is redrawn; the halves keep their items, which now carry the new
        // flags and offsets.
        binding.csEditViewRight.postInvalidate();
    }


}
