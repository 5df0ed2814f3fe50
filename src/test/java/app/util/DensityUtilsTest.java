/*
 * Checks the app's dp and sp pixel conversions under a Robolectric xhdpi configuration, where one
 * dp or sp is two pixels.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dp / sp conversions at xhdpi (density 2): rounded to the nearest pixel both ways.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DensityUtilsTest {

    @Test
    public void convertsWithTheScreenDensityRounded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(20, DensityUtils.dp2px(context, 10));
        // 2.3 dp is 4.6 px, expected as 5, and 17 px is 8.5 sp, expected as 9, so halves round up.
        assertEquals(5, DensityUtils.dp2px(context, 2.3f));
        assertEquals(24, DensityUtils.sp2px(context, 12));
        assertEquals(9, DensityUtils.px2sp(context, 17f));
    }
}
