package com.landavo.account;

import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.landavo.account.databinding.DialogGuidePracticeBinding;
import com.landavo.account.databinding.DialogGuideRgBinding;
import com.landavo.account.page.TzUploadActivity;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first-use tours: the practice tour from the home page to the guide's bank, shown once, and the upload centre's. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GuideJobsTest {

    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn("13800000032", "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The practice guide laid over the activity's content, null when none is. */
    private static DialogGuidePracticeBinding guide(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last.findViewById(R.id.imgTu4) != null ? DialogGuidePracticeBinding.bind(last) : null;
    }

    /** The upload centre opened for its tour pictures its upload area in the tour's second step. */
    @Test
    public void uploadTourPicturesTheUploadArea() {
        app.launch(new Intent(app.app, TzUploadActivity.class).putExtra("guideType", 2));
        ViewGroup content = app.top().findViewById(android.R.id.content);
        DialogGuideRgBinding tour = DialogGuideRgBinding.bind(content.getChildAt(content.getChildCount() - 1));
        assertEquals(View.VISIBLE, tour.ll2.getVisibility());
        assertNotNull(tour.img2.getDrawable());
    }

    @Test
    public void practiceTourStepsToTheGuideBankAndShowsOnce() {
        // A new user's first 开始刷题 opens the tour on the home page.
        tap(app, main.fragmentA.vb.llStStart);
        DialogGuidePracticeBinding step = guide(main);
        assertEquals(View.VISIBLE, step.ll1.getVisibility());
        tap(app, step.tvNext1);
        // The question tab takes its picture 150 ms after it shows.
        app.advance(200);
        step = guide(main);
        assertEquals(View.VISIBLE, step.ll2.getVisibility());
        tap(app, step.tvNext2);
        step = guide(main);
        assertEquals(View.VISIBLE, step.ll3.getVisibility());
        tap(app, step.tvNext3);
        // The last step shows over the guide's bank and closes it.
        TopicInfoAct bank = (TopicInfoAct) app.top();
        assertEquals(10851, bank.getSubjectId());
        step = guide(bank);
        assertEquals(View.VISIBLE, step.ll4.getVisibility());
        tap(app, step.imgTu4);
        assertSame(main, app.top());
        assertNull(guide(main));
        // The tour is kept as shown: the next 开始刷题 goes on without it.
        app.click(R.id.home_tab1);
        tap(app, main.fragmentA.vb.llStStart);
        assertNull(guide(app.top()));
    }
}
