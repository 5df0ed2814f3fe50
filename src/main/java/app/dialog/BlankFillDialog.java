/*
 * Shows a list of answer strings and lets the user pick one of them. Callers must call setAnswers
 * and setPreselected before onCreate runs, because onCreate reads them once. onCreate picks a
 * starting row, then builds the RecyclerView. The adapter reads the answers field and
 * selectedIndex each time it binds a row. Tapping a row stores its position, reports the index
 * through the inherited callback and dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.databinding.DialogBlankfillAnswerBinding;
import com.landavo.account.databinding.DialogBlankfillAnswerItemBinding;
import com.tang.pai.R;

import app.base.BaseDialog;
import app.util.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

public class BlankFillDialog extends BaseDialog<DialogBlankfillAnswerBinding> {

    /**
     * Raw list whose items are cast to String when bound and when matched, so any non-String item
     * throws ClassCastException.
     */
    public List answers = new ArrayList();
    public HtmlTextView.ClickData preselected;

    public RecycleOneItemAdapter adapter;

    /**
     * -1 means no row is highlighted; otherwise it is a position in answers.
     */
    public int selectedIndex = -1;

    public BlankFillDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public DialogBlankfillAnswerBinding createBinding() {
        return DialogBlankfillAnswerBinding.inflate(getLayoutInflater());
    }

    public void setPreselected(HtmlTextView.ClickData preselected) {
        this.preselected = preselected;
    }

    public void setupRecycler() {
        this.binding.recyclerView.setLayoutManager(

                new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        this.binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new RecycleOneItemAdapter(this.context, new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return answers;
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH holder, int position) {

                DialogBlankfillAnswerItemBinding ib = (DialogBlankfillAnswerItemBinding) holder.binding;
                String answer = (String) answers.get(position);
                ib.tvAnswer.setText(answer);
                // Only the row at selectedIndex gets the second ring image; every other row gets
                // the first.
                ib.imgQuan.setImageResource(position == BlankFillDialog.this.selectedIndex ?
                        R.mipmap.icon_bankfilll_quan2 : R.mipmap.icon_bankfilll_quan1);

                ib.getRoot().setOnClickListener(v -> select(position, v));
            }

            @Override
            public DialogBlankfillAnswerItemBinding createBinding(ViewGroup parent) {
                return DialogBlankfillAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            // Redraws every row first so the ring moves to the tapped row, then reports the index.
            // The dialog is dismissed even when no callback is set.
            private void select(int position,  View v) {
                BlankFillDialog.this.selectedIndex = position;
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.onResult(selectedIndex);
                }
                dismiss();
            }
        });

        this.binding.recyclerView.setAdapter(adapter);
    }

    public void onReady() {

    }

    /**
     * A null argument is ignored, so the previous list, by default an empty one, stays in place.
     */
    public void setAnswers(List answers) {
        if (answers != null) {
            this.answers = answers;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Preselect the first answer contained in the clicked text
        if (preselected != null) {
            // Stops at the first answer that appears anywhere in the clicked text. With text "the
            // cat sat" and answers ["dog", "cat"], index 1 is chosen. An empty answer matches any
            // text, because String.contains("") is true.
            for (int i = 0; i < answers.size(); i++) {
                String ans = (String) answers.get(i);
                if (preselected.text.contains(ans)) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // Must run after the preselection so that the first bind already shows the chosen ring.
        setupRecycler();

        onReady();

    }
}
