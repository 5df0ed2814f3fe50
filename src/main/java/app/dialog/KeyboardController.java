/*
 * Drives a TextView from a custom numeric keypad layout. bind must be called first: it stores the
 * views and callback, copies the current display text into the input buffer and registers this
 * object as the click listener. Each key press edits the buffer and then writes it back to the
 * display. The buffer may hold one binary expression with '+' or '-'. submitInput reduces that
 * expression to a single number with evaluateArithmetic and reports code 2; the confirm key
 * reports code 1.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.landavo.account.databinding.LayoutKeyboardYsBinding;
import com.tang.pai.R;

import app.callback.ValueCallback;
import app.util.AppUtils;

import java.math.BigDecimal;

public class KeyboardController implements View.OnClickListener {

    public TextView display;
    /**
     * Working text that the display always mirrors after a handled key. It stays null until bind
     * runs, so every other method depends on bind being called first.
     */
    public StringBuilder input;

    public LayoutKeyboardYsBinding binding;

    public String tag = "KeyboardView";

    public ValueCallback callback;

    /**
     * Removes a dangling operator before evaluating, so "12+" becomes "12" rather than failing to
     * parse an empty right operand.
     */
    public void submitInput() {
        if (display == null) {
            return;
        }

        if (input.length() > 0) {
            char end = input.charAt(input.length() - 1);
            if (end == '+' || end == '-') {
                input.deleteCharAt(input.length() - 1);
            }
            evaluateArithmetic();
            // The display is only rewritten when the evaluation leaves something in the buffer.
            if (input.length() > 0) {
                display.setText(input.toString());
            }
        }

        // Code 2 is reported even when there was no display text to submit.
        if (callback != null) {
            callback.onResult(2);
        }
    }

    public void bind(LayoutKeyboardYsBinding binding, TextView display, ValueCallback callback) {
        this.binding = binding;
        this.display = display;
        this.callback = callback;

        this.input = new StringBuilder();
        if (this.display != null) {
            String init = this.display.getText().toString();
            // An initial "0" is treated as empty, so the first digit typed replaces it instead of
            // giving "05".
            if (!TextUtils.isEmpty(init) && !init.equals("0")) {
                this.input.append(init);
            }
        }

        // The root view has no case of its own in onClick, so tapping it only rewrites the display
        // with the current buffer.
        binding.rootView.setOnClickListener(this);
        binding.tvSeven.setOnClickListener(this);
        binding.tvNine.setOnClickListener(this);
        binding.tvEight.setOnClickListener(this);
        binding.tvFour.setOnClickListener(this);
        binding.tvFive.setOnClickListener(this);
        binding.tvSix.setOnClickListener(this);
        binding.tvThree.setOnClickListener(this);
        binding.tvPoint.setOnClickListener(this);
        binding.tvTwo.setOnClickListener(this);
        binding.tvOne.setOnClickListener(this);
        binding.tvZero.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        binding.tvDelete.setOnClickListener(this);
    }

    /**
     * Handles a single operator only. The text is split at the first '+', or if there is none at
     * the first '-', and both sides are parsed as BigDecimal. The result replaces the whole
     * buffer.
     */
    public void evaluateArithmetic() {

        if (input.length() <= 0) {
            return;
        }

        int addIndex = input.indexOf("+");
        if (addIndex > -1) {
            String left = input.substring(0, addIndex);
            String right = input.substring(addIndex+1);
            BigDecimal result = new BigDecimal(left).add(new BigDecimal(right));
            // If the result has no fractional part it is written as an int, so "3.5+1.5" becomes
            // "5" and not "5.0"; "1.25+1" becomes "2.25".
            float fraction = result.floatValue() % 1;
            if (fraction > 0) {
                input.delete(0, input.length());
                input.append(result.floatValue());
            } else {
                input.delete(0, input.length());
                input.append(result.intValue());
            }

            return;
        }

        int subIndex = input.indexOf("-");
        if (subIndex > -1) {
            String left = input.substring(0, subIndex);
            String right = input.substring(subIndex+1);

            BigDecimal result = new BigDecimal(left).subtract(new BigDecimal(right));
            // Subtraction never goes below zero: "2-5" gives -3 and is written as "0", while
            // "7-2.25" gives "4.75".
            if (result.floatValue() <= 0) {
                input.delete(0, input.length());
                input.append(0);
            } else {

                float fraction = result.floatValue() % 1;
                if (fraction > 0) {
                    input.delete(0, input.length());
                    input.append(result.floatValue());
                } else {
                    input.delete(0, input.length());
                    input.append(result.intValue());
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        boolean isNeedUpdate = true;
        int id = view.getId();
        switch (id) {
            case R.id.tv_zero: {
                // Each digit key stops at the limit from AppUtils.getMaxLength. When it is reached
                // the method returns before the display is rewritten.
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(0);
                break;
            }
            case R.id.tv_one: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(1);
                break;
            }
            case R.id.tv_two: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(2);
                break;
            }
            case R.id.tv_three: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(3);
                break;
            }
            case R.id.tv_four: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(4);
                break;
            }
            case R.id.tv_five: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(5);
                break;
            }
            case R.id.tv_six: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(6);
                break;
            }

            case R.id.tv_seven: {
                if (input.length() >=  AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(7);
                break;
            }
            case R.id.tv_eight: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(8);
                break;
            }
            case R.id.tv_nine: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                input.append(9);
                break;
            }
            case R.id.tv_point: {
                if (input.length() >= AppUtils.getMaxLength(display)) {
                    return;
                }
                // Decides whether a decimal point is allowed. On an empty buffer "0." is written;
                // after an operator "0" is added first, so "5+" becomes "5+0.". A second point in
                // a row is refused.
                if (input.length() > 0) {
                    char last = input.charAt(input.length() - 1);
                    boolean shouldInsert = false;
                    if (last != '.') {
                        if (last == '+' || last == '-') {
                            input.append("0");
                            shouldInsert = true;
                        } else {

                            // only one decimal point per operand
                            boolean ok = true;
                            // Scans back from the character before the last, which is already
                            // known to be neither '.' nor an operator. Reaching an operator first
                            // means the current operand has no point yet. Reaching '.' first
                            // refuses it, so "12.5" stays as it is, while "12.5+3" becomes
                            // "12.5+3.".
                            for (int i = input.length() - 2; i >= 0; i--) {
                                char x = input.charAt(i);
                                if (x == '+' || x == '-') {
                                    shouldInsert = true;
                                    break;
                                }
                                if (x == '.') {
                                    ok = false;
                                    break;
                                }
                            }

                            if (ok) {
                                shouldInsert = true;
                            }
                        }
                    }
                    if (shouldInsert) {
                        input.append(".");
                    } else {
                        // A refused point leaves the display untouched because nothing changed.
                        isNeedUpdate = false;
                    }
                } else {
                    input.append("0");
                    input.append(".");
                }


                break;
            }

            // Delete ignores the length limit and does nothing on an empty buffer, though the
            // display is still rewritten.
            case R.id.tv_delete: {
                if (input.length() > 0) {
                    input.deleteCharAt(input.length() - 1);
                }
                break;
            }

            // Evaluates and reports code 2 through submitInput, then the shared update below
            // writes the result again.
            case R.id.tv_next: {
                submitInput();
                break;
            }

            // Confirm only reports code 1. It does not evaluate a pending expression.
            case R.id.tv_sure: {
                if (callback != null) {
                    callback.onResult(1);
                }
                break;
            }

            default: {
                break;
            }
        }

        // The display is written back for every handled key except a refused decimal point.
        if (isNeedUpdate) {
            display.setText(input.toString());
        }

    }
}
