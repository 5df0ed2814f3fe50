/*
 * A single-choice label picker: the caller passes a list of KmInfoBean.QuestionLabelListBean
 * through setTypes and the current id through setSelectedId before the dialog is created. Each row
 * shows subjectName, with ivSelect visible only where id equals selectedId. Tapping any row,
 * including the one already selected, hands that bean to the callback and closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landavo.account.adapter.RecycleOneItemAdapter;
import com.landavo.account.data.KmInfoBean;
import com.landavo.account.databinding.ItemPoptypeBinding;
import com.landavo.account.databinding.PopTypeBinding;

import app.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TypeSelectDialog extends BaseDialog {
    public List types = new ArrayList();
    /**
     * With -1, no row shows the check mark unless some label has id -1.
     */
    public int selectedId = -1;

    public TypeSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public PopTypeBinding createBinding() {
        return PopTypeBinding.inflate(getLayoutInflater());
    }

    /**
     * The list is kept as given, not copied, and each element must be a QuestionLabelListBean
     * because bindItem casts it.
     */
    public void setTypes(List types) {
        this.types = types;
    }
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((PopTypeBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));//设置管（线性的）
        ((PopTypeBinding) binding).recyclerView.setItemAnimator(new DefaultItemAnimator());
        typeAdapter = new RecycleOneItemAdapter(getContext(), new RecycleOneItemAdapter.OneItemProvider() {
            @Override
            public List getItems() {
                return types;
            }

            @Override
            public ItemPoptypeBinding createBinding(ViewGroup parent) {
                return ItemPoptypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            public void bindItem(RecycleOneItemAdapter.OneVH vh, int position) {
                ItemPoptypeBinding binding_item = (ItemPoptypeBinding) vh.binding;
                KmInfoBean.QuestionLabelListBean info = (KmInfoBean.QuestionLabelListBean) types.get(position);
                binding_item.ivSelect.setVisibility(info.id== selectedId? View.VISIBLE:View.GONE);
                binding_item.name.setText( info.subjectName);

                binding_item.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the whole bean, not just its id, and dismisses even when no
                        // callback is set.
                        if(callback!=null){callback.onResult(info);}
                        dismiss();
                    }
                });
            }
        });
        ((PopTypeBinding) binding).recyclerView.setAdapter(typeAdapter);
        refresh();
    }
    public void refresh() {
    }
    public RecycleOneItemAdapter typeAdapter;
}
