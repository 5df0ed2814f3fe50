/*
 * Builds the screen titled 错题记录: a top bar with a back button and a 全部删除 action, and a
 * FragmentListCuoti placed in the R.id.rl container. The delete-all action only forwards to the
 * fragment's onClearAllClicked, so the fragment owns the list and its clearing.
 */
package com.landavo.account.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.landavo.account.base.BaseActivity;
import com.landavo.account.databinding.PageCtRecordBinding;
import com.landavo.account.page.fragment.FragmentListCuoti;
import com.tang.pai.R;

import app.util.DensityUtils;

public class CtRecordActivity extends BaseActivity<PageCtRecordBinding> {

    private void onCloseClick(View view) {
        finish();
    }

    public FragmentListCuoti listFragment;


    @Override
    public PageCtRecordBinding createBinding() {
        return PageCtRecordBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup runs in this order: top margin, then the views and the fragment in init, then
        // setupExtra, which is empty here.
        adjustTopViewMargin();
        init();
        setupExtra();
    }


    public void setupExtra() {
    }

    public void init() {

        binding.pageTopview.pageTitle.setText("错题记录"); // 设置标题

        binding.pageTopview.pageTitleRight.setVisibility(View.VISIBLE);
        binding.pageTopview.pageTitleRight.setText("全部删除");

        Drawable drawable = getDrawable(R.mipmap.st_record_del1);
        // setCompoundDrawables draws a drawable using its bounds, so the bounds are set to the
        // intrinsic size first; without them the icon would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        binding.pageTopview.pageTitleRight.setCompoundDrawablePadding(DensityUtils.dpToPx(context, 4.0F));
        binding.pageTopview.pageTitleRight.setCompoundDrawables(drawable, null, null, null);


        binding.pageTopview.btnBack.setOnClickListener(this::onCloseClick);

        binding.pageTopview.pageTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached before listFragment is assigned further down, so the
                // null check guards a tap that comes before that assignment.
                if (listFragment != null) {
                    listFragment.onClearAllClicked();
                }
            }
        });


        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // After the activity is recreated, the fragment manager may already hold a fragment in
        // R.id.rl, so it is looked up first to avoid stacking a second list.
        if (listFragment == null) {
            listFragment = (FragmentListCuoti) getSupportFragmentManager().findFragmentById(R.id.rl);
        }
        if (listFragment == null) {
            listFragment = new FragmentListCuoti();
            transaction.add(R.id.rl, listFragment);
        } else {
            // An existing fragment is shown rather than added again.
            transaction.show(listFragment);
        }
        transaction.commit();

    }

}
