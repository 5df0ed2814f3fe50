/*
 * Test screen for a drawing view (csEditView) inside a scrolling container with rulers
 * (csEditScrollView), driven by text buttons. Clicks toggle drag mode, step the zoom up or down by
 * 1.0 on both views together, and cycle the paint mode. Each of those clicks ends with
 * refreshLabels so the buttons show the new state; the straight-line button does not. The static
 * getBindingFor helpers all return the same binding, so every click reads and writes the same two
 * views.
 */
package com.landavo.account.test;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.custom.CustomEditViewEx.PaintMode;
import com.landavo.account.databinding.ActivityTest3Binding;

import app.callback.ValueCallback;

public class TestEditViewActivity extends BaseActivity<ActivityTest3Binding> {

    @Override
    public ActivityTest3Binding createBinding() {
        return ActivityTest3Binding.inflate(getLayoutInflater());
    }

    public void refreshLabels() {
        // Scale is shown as a rounded percent, for example 1.25 becomes 125%, and both zoom
        // buttons show the same text.
        binding.tvScale.setText(Math.round(binding.csEditView.getScale()*100f) + "%");
        binding.tvScale1.setText(Math.round(binding.csEditView.getScale()*100f) + "%");
        // Only LINE and EARSER set tvEarse; in STRAIGHTlINE or any other mode the label keeps its
        // previous text.
        if(binding.csEditView.getPaintMode() == PaintMode.LINE) {
            binding.tvEarse.setText("划线");
        } else if (binding.csEditView.getPaintMode() == PaintMode.EARSER) {
            binding.tvEarse.setText("橡皮擦");
        }
        binding.tvDrag.setText("拖动 + " + binding.csEditScrollView.getIsDragMode());
    }

    public void init() {
        binding.csEditScrollView.setIsShowVirtualLine(true);

        binding.csEditScrollView.setRulerLeft(true);
        binding.csEditScrollView.setRulerRight(true);
        binding.csEditScrollView.setRulerTop(true);
        binding.csEditScrollView.setRulerBottom(true);
        binding.csEditScrollView.setIsOpenDrag(true);
        // Each reported scale is forwarded to onScaleChanged, whose body is empty, so the labels
        // change only through the buttons' own refreshLabels calls.
        binding.csEditScrollView.setPointScaleChangeListener(new ValueCallback<Float>() {
            @Override
            public void onResult(Float aFloat) {
                this.onScaleChanged(aFloat);
            }

            public void onScaleChanged(Float scaleValue) {

            }
        });

        binding.tvDrag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the drag flag, true to false or false to true, and the refreshLabels call
                // below then shows the new value on tvDrag.
                if(((ActivityTest3Binding) getBindingForDragCheck(TestEditViewActivity.this)).csEditScrollView.getIsDragMode()) {
                    ((ActivityTest3Binding) getBindingForDragOff(TestEditViewActivity.this)).csEditScrollView.setIsDragMode(false);
                } else {
                    ((ActivityTest3Binding) getBindingForDragOn(TestEditViewActivity.this)).csEditScrollView.setIsDragMode(true);
                }
                refreshLabels();
            }
        });

        binding.tvScale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new scale is the drawing view's current scale plus 1.0, for example 1.0
                // becomes 2.0 and shows 200%. Both views get the same value so they stay in step.
                float scale = (float) (((ActivityTest3Binding) getBindingForZoomIn(TestEditViewActivity.this)).csEditView.getScale()+1.0);
                ((ActivityTest3Binding) getBindingForZoomInView(TestEditViewActivity.this)).csEditView.setScale(scale);
                ((ActivityTest3Binding) getBindingForZoomInRuler(TestEditViewActivity.this)).csEditScrollView.setScale(scale);
                refreshLabels();
            }
        });

        binding.tvScale1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms out by 1.0; a tap that would bring the scale to zero or below is ignored.
                float scale = (float) (((ActivityTest3Binding) getBindingForZoomOut(TestEditViewActivity.this)).csEditView.getScale()-1.0);
                // From 1.5 the new scale 0.5 is applied; from 1.0 the result 0 returns early and
                // nothing changes.
                if (scale <= 0f) {
                    return;
                }
                ((ActivityTest3Binding) getBindingForZoomOutView(TestEditViewActivity.this)).csEditView.setScale(scale);
                ((ActivityTest3Binding) getBindingForZoomOutRuler(TestEditViewActivity.this)).csEditScrollView.setScale(scale);
                refreshLabels();
            }
        });

        binding.tvEarse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paint mode cycle: STRAIGHTlINE and LINE both switch to EARSER, EARSER switches
                // to LINE, and any other mode is left as it is.
                if(((ActivityTest3Binding) getBindingForPaintCheck(TestEditViewActivity.this)).csEditView.getPaintMode() == PaintMode.STRAIGHTlINE) {
                    ((ActivityTest3Binding) getBindingForEraserOn(TestEditViewActivity.this)).csEditView.setPaintMode(PaintMode.EARSER);
                } else {
                    if(((ActivityTest3Binding) getBindingForPaintToggle(TestEditViewActivity.this)).csEditView.getPaintMode() == PaintMode.LINE) {
                        ((ActivityTest3Binding) getBindingForEraserSet(TestEditViewActivity.this)).csEditView.setPaintMode(PaintMode.EARSER);
                    } else {
                        if(((ActivityTest3Binding) getBindingForEraserCheck(TestEditViewActivity.this)).csEditView.getPaintMode() == PaintMode.EARSER) {
                            ((ActivityTest3Binding) getBindingForLineSet(TestEditViewActivity.this)).csEditView.setPaintMode(PaintMode.LINE);
                        }
                    }
                }
                refreshLabels();
            }
        });

        // Selects straight-line mode without calling refreshLabels, so tvEarse keeps the previous
        // mode's text until another button refreshes it.
        binding.tvStraightLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActivityTest3Binding) getBindingForStraightSet(TestEditViewActivity.this)).csEditView.setPaintMode(PaintMode.STRAIGHTlINE);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustTopViewMargin();
        // refreshLabels runs after init so the first labels reflect the views' starting scale,
        // paint mode and drag flag.
        init();
        this.refreshLabels();
    }

    /**
     * Every getBindingFor helper below returns the activity's binding as-is, and each caller casts
     * it back to ActivityTest3Binding. Changing what one helper returns changes only the click
     * path that uses it.
     */
    public static ViewBinding getBindingForEraserSet(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForEraserCheck(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForLineSet(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForStraightSet(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForDragOn(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomIn(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomInView(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomInRuler(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomOut(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomOutView(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForZoomOutRuler(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForPaintCheck(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForDragCheck(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForDragOff(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForEraserOn(TestEditViewActivity tmp) {
        return tmp.binding;
    }

    public static ViewBinding getBindingForPaintToggle(TestEditViewActivity tmp) {
        return tmp.binding;
    }
}
