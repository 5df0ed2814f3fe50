/*
 * Drives a real RecyclerView under Robolectric through the Kotlin helpers linearLayout,
 * bindEasyAdapter and setItemClickListener. It binds two rows to the platform's one-line item
 * layout, lays them out, and taps the second row. It then checks that the click callback got the
 * bound list and that row's position, and read the item from them itself.
 */
package com.landavo.account.widget.easyadapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tapped row reports the adapter's own list and its position, as the item-click jobs need. */
@RunWith(RobolectricTestRunner.class)
public class EasyAdapterTest {
    @Test
    public void rowTapReportsListAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView xrv = new RecyclerView(activity);
        activity.setContentView(xrv);
        List<String> data = new ArrayList<>(Arrays.asList("科目1", "科目2"));
        List<Object> tapped = new ArrayList<>();
        EasyAdapterKt.setItemClickListener(
                EasyAdapterKt.bindEasyAdapter(EasyAdapterKt.linearLayout(xrv), data, android.R.layout.simple_list_item_1,
                        (holder, item, position) -> {
                            holder.setText(android.R.id.text1, item);
                            // Kotlin function types return Unit, so a Java lambda passed to them
                            // must hand back Unit.INSTANCE.
                            return Unit.INSTANCE;
                        }),
                (list, holder, position) -> {
                    tapped.add(list.get(position));
                    return Unit.INSTANCE;
                });
        // An exact 360x640 measure and layout makes the RecyclerView bind its rows now, so child 1
        // is the second item, "科目2".
        xrv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        xrv.layout(0, 0, 360, 640);

        View second = xrv.getChildAt(1);
        assertEquals("科目2", ((TextView) second.findViewById(android.R.id.text1)).getText().toString());
        // performClick calls the row's click listener directly, so tapped is filled before the
        // assertion below runs.
        second.performClick();
        assertEquals(Arrays.asList((Object) "科目2"), tapped);
    }
}
