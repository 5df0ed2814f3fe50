/*
 * Pager adapter that creates one fragment per entry of items through reflection, calling the
 * no-argument constructor of fragmentClass and handing the entry to the fragment as the "data"
 * argument.
 */
package com.landavo.account.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.List;

public class ViewPage2Adapter<T extends Fragment, V extends Serializable> extends FragmentStateAdapter {
    /**
     * Both fields are public and set after construction, since the protected constructor takes
     * only the host fragment.
     */
    public List<V> items;
    public Class<T> fragmentClass;
    protected ViewPage2Adapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public Fragment createFragment(int position) {
        // Without fragmentClass, or when reflection throws, the method returns null.
        if(fragmentClass==null)return null;
        try{
            Constructor<T> declaredConstructor = fragmentClass.getDeclaredConstructor();
            Fragment fragment = declaredConstructor.newInstance();

            // Arguments are attached only when items is non-empty; getItemCount reports
            // items.size(), so position stays within the list.
            if(items != null && !items.isEmpty()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",items.get(position));
                fragment.setArguments(bundle);
            }
            return fragment;
        }catch (Exception e){
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items!=null?items.size():0;
    }
}
