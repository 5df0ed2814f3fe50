package com.landavo.account;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavo.account.databinding.DialogNumberInputBinding;
import com.landavo.account.databinding.LayoutKeyboardYsBinding;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import app.callback.ResponseCallback;
import app.dialog.CommonMsgDialog;
import app.dialog.NumberInputDialog;

/** Steps the practice tests share: a call through the app's ApiClient, a tap, a row, the dialog on top. */
public final class PracticeSupport {

    private PracticeSupport() {
    }

    /** Makes one ApiClient call and runs the app until its answer is in; returns the answer. */
    static JsonObject call(AppHarness app, Consumer<ResponseCallback> request) {
        return JsonParser.parseString(app.call(request)).getAsJsonObject();
    }

    /** Taps the view as a user does and follows the app. */
    static void tap(AppHarness app, View view) {
        assertNotNull(view);
        assertTrue("not shown", view.getVisibility() == View.VISIBLE);
        view.performClick();
        app.follow();
    }

    /**
     * The list's row at position: the one laid out, or else (a list that its scrolling parent
     * leaves no height) one that the list's adapter makes and binds for that position.
     */
    @SuppressWarnings("unchecked")
    static View row(AppHarness app, RecyclerView list, int position) {
        app.advance(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
            assertTrue("no row " + position, adapter != null && position < adapter.getItemCount());
            holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        return holder.itemView;
    }

    /** Leaves the practice screen with back, answering the exit question where the screen asks it. */
    static void leave(AppHarness app) {
        app.back();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof CommonMsgDialog && d.isShowing()
                && ((CommonMsgDialog) d).binding.contentText.getText().toString().contains("是否退出本次练习")) {
            // The practice screen leaves on this dialog's cancel button, 继续退出.
            tap(app, ((CommonMsgDialog) d).binding.cancelButton);
        }
    }

    /** Types the number on the number dialog's own keys and confirms it. */
    public static void enterNumber(AppHarness app, String number) {
        LayoutKeyboardYsBinding keys = ((DialogNumberInputBinding) dialog(NumberInputDialog.class).binding).keyboard;
        TextView[] digits = {keys.tvZero, keys.tvOne, keys.tvTwo, keys.tvThree, keys.tvFour, keys.tvFive,
                keys.tvSix, keys.tvSeven, keys.tvEight, keys.tvNine};
        for (char c : number.toCharArray()) {
            digits[c - '0'].performClick();
        }
        tap(app, keys.tvSure);
    }

    /** The dialog showing on top, of that type. */
    public static <D extends Dialog> D dialog(Class<D> type) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no " + type.getSimpleName() + " showing", type.isInstance(d) && d.isShowing());
        return type.cast(d);
    }
}
