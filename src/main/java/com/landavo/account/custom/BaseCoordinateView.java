package com.landavo.account.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Base of the coordinate charts such as CoordinateColumnView: the axes, ticks, labels and dashed grid
 * that ChartBaseView measures and draws, with its XYData and CoordinatePoint.
 */
public abstract class BaseCoordinateView extends ChartBaseView {

    public BaseCoordinateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
