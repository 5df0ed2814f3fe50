package app.util;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tang.pai.R;
import com.xuexiang.xui.utils.e_2;

public abstract class RefreshStyles {

    public static void applyRefreshStyle(SmartRefreshLayout smartRefreshLayout,
                                         MaterialHeader classicsHeader, BallPulseFooter pulseHeader) {
        if (classicsHeader != null) {
            classicsHeader.j(e_2.g().getColor(R.color._212121));
            classicsHeader.k(true);
            classicsHeader.setPrimaryColors(e_2.g().getColor(R.color.transpant));
        }

        if (pulseHeader != null) {
            pulseHeader.setPrimaryColors(e_2.g().getColor(R.color._212121));
        }


        smartRefreshLayout.C(true);
        smartRefreshLayout.z(false);
    }
}
