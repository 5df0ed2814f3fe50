/*
 * Applies a shared look to a pull-to-refresh layout: header and footer colors from resources, a
 * wave header over a transparent background, and layout behavior flags.
 */
package app.util;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;
import com.xuexiang.xui.utils.ResUtils;

public abstract class RefreshStyles {

    /**
     * Header and footer are optional and skipped when null; the layout itself must be non-null.
     */
    public static void applyRefreshStyle(SmartRefreshLayout smartRefreshLayout,
                                         MaterialHeader materialHeader, BallPulseFooter pulseFooter) {
        if (materialHeader != null) {
            materialHeader.setColorSchemeColors(ResUtils.getResources().getColor(R.color._212121));
            materialHeader.setShowBezierWave(true);
            materialHeader.setPrimaryColors(ResUtils.getResources().getColor(R.color.transpant));
        }

        if (pulseFooter != null) {
            pulseFooter.setPrimaryColors(ResUtils.getResources().getColor(R.color._212121));
        }


        // Lets content scroll once loading finishes, and keeps the content still while the header
        // is pulled.
        smartRefreshLayout.setEnableScrollContentWhenLoaded(true);
        smartRefreshLayout.setEnableHeaderTranslationContent(false);
    }
}
