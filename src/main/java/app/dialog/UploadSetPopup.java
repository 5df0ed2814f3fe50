/*
 * Popup with two options that can each be toggled on or off; both start on. Tapping an option
 * flips its flag and repaints its checkbox, background and text colours. Tapping the root layout
 * dismisses the popup and reports both flags as one number (first = 1, second = 2). applySelection
 * turns such a number back into the flags, so a caller can restore a previous choice before the
 * popup is created.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.landavo.account.databinding.PopSetUploadBinding;
import com.tang.pai.R;

import app.base.BaseDialog;

public class UploadSetPopup extends BaseDialog<PopSetUploadBinding> {

    /**
     * Both options start on, so a popup opened without applySelection reports 3 unless the user
     * changes something.
     */
    public boolean firstChecked = true;
    public boolean secondChecked = true;

    public Context hostContext;

    public UploadSetPopup(Context context, int themeResId) {
        super(context, themeResId);
        this.hostContext = context;
    }

    @Override
    public PopSetUploadBinding createBinding() {
        return PopSetUploadBinding.inflate(getLayoutInflater());
    }

    /**
     * Each option is drawn in green with a green outline when on, and in dark and grey text on a
     * grey background when off. It reads only the two flags.
     */
    public void refreshStates() {

        binding.cbPic.setSelected(firstChecked);
        binding.cbWord.setSelected(secondChecked);

       if (firstChecked) {
           binding.llPic.setBackgroundResource(R.drawable.green_out_in_low_8radius_bg);
           binding.tvPic1.setTextColor(getContext().getColor(R.color.common_green));
           binding.tvPic2.setTextColor(getContext().getColor(R.color.common_green));
       } else {
           binding.llPic.setBackgroundResource(R.drawable.gray8_radius_bg);
           binding.tvPic1.setTextColor(getContext().getColor(R.color._212121));
           binding.tvPic2.setTextColor(getContext().getColor(R.color.common_gray_858585));
       }

        if (secondChecked) {
            binding.llWord.setBackgroundResource(R.drawable.green_out_in_low_8radius_bg);
            binding.tvWord1.setTextColor(getContext().getColor(R.color.common_green));
            binding.tvWord2.setTextColor(getContext().getColor(R.color.common_green));
        } else {
            binding.llWord.setBackgroundResource(R.drawable.gray8_radius_bg);
            binding.tvWord1.setTextColor(getContext().getColor(R.color._212121));
            binding.tvWord2.setTextColor(getContext().getColor(R.color.common_gray_858585));
        }

    }



    /**
     * Inverse of the code reported on dismissal: 0 none, 1 first only, 2 second only, 3 both. Any
     * other value leaves the flags unchanged. It does not repaint, so when called after onCreate
     * the caller must also call refreshStates.
     */
    public void applySelection(int index) {
        switch (index) {
            case 1: {
                firstChecked = true;
                secondChecked = false;
                break;
            }
            case 2: {
                firstChecked = false;
                secondChecked = true;
                break;
            }
            case 3: {
                firstChecked = true;
                secondChecked = true;
                break;
            }
            case 0: {
                firstChecked = false;
                secondChecked = false;
                break;
            }
            default: {}
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any tap on the root layout confirms the choice. The popup is dismissed before the result
        // is reported.
        this.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadSetPopup.this.dismiss();
                // With neither option on the sum is 0, which applySelection also accepts.
                if (callback != null) {
                    // 1 = first option only, 2 = second option only, 3 = both
                    int finalValue = (firstChecked ? 1 : 0) + (secondChecked ? 2 : 0);
                    callback.onResult(finalValue);
                }
            }
        });
        // The options toggle on their own, so both can be switched off at the same time.
        binding.llPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstChecked = !firstChecked;
                refreshStates();
            }
        });

        binding.llWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondChecked = !secondChecked;
                refreshStates();
            }
        });

        // The first paint must come after the flags are final, so that flags set with
        // applySelection before showing are displayed.
        refreshStates();
    }
}
