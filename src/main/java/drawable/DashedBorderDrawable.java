/*
 * Strokes a rounded rectangle with a dashed Paint. Colour, alpha and colour filter all live on
 * that one Paint, and each change calls invalidateSelf so the view that hosts the drawable redraws
 * it.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded dashed outline, used as the background that marks the selected or last edited panel.
 * Dashes are twice the stroke width long with stroke-wide gaps.
 */
public class DashedBorderDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;

    public DashedBorderDrawable(float cornerRadius, float strokeWidth) {
        this.cornerRadius = cornerRadius;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The default colour, used until withColor replaces it.
        paint.setColor(0xFF5A8FF7);
        paint.setPathEffect(new DashPathEffect(new float[]{strokeWidth * 2, strokeWidth}, 0));
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public DashedBorderDrawable withColor(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the bounds. For example, 100x40 bounds with stroke 2 draw a 98x38 rectangle
        // offset by 1.
        float inset = paint.getStrokeWidth() / 2;
        rect.set(getBounds());
        rect.inset(inset, inset);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because only the outline is painted and the inside stays see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
