/*
 * Builds ViewPage2Adapter as an empty anonymous subclass over a fragment added to a Robolectric
 * activity. It then sets the adapter's fragment class and item list directly and checks that the
 * count follows the list and that each created page carries its own item.
 */
package com.landavo.account.adapter;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.landavo.account.page.fragment.FragmentHomeTzSearch;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A subclass builds the adapter over its fragment, and each page gets its entry. */
@RunWith(RobolectricTestRunner.class)
public class ViewPage2AdapterTest {
    @Test
    public void pagesGetTheirEntries() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment host = new Fragment();
        // commitNow attaches the host synchronously, so the adapter is built over a fragment that
        // is already added.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        ViewPage2Adapter<FragmentHomeTzSearch, String> adapter = new ViewPage2Adapter<FragmentHomeTzSearch, String>(host) {
        };
        adapter.fragmentClass = FragmentHomeTzSearch.class;
        adapter.items = Arrays.asList("题组", "班级");
        assertEquals(2, adapter.getItemCount());
        // Position 1 maps to the second list item, and the created page holds it in its arguments
        // under the key data.
        assertEquals("班级", adapter.createFragment(1).getArguments().getSerializable("data"));
    }
}
