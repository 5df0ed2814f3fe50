/*
 * Drives the photo search, the camera screen and the mock exam through the running app in
 * Robolectric. Each test starts an AppHarness with PHONE logged in and stops it afterwards. Server
 * data is made either through ApiClient calls wrapped by call or through the harness's server
 * state. saveExam, startExam, choose and resultText form the exam path: a config saved for bank
 * 3268 is picked up when the exam starts from that bank's page, options are tapped question by
 * question, and the result dialog is read. searchPicked hands a file to the camera screen as the
 * album would, then waits for the search result dialog.
 */
package com.landavo.account;

import static com.landavo.account.PracticeSupport.call;
import static com.landavo.account.PracticeSupport.dialog;
import static com.landavo.account.PracticeSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.custom.CustomSquareLineView;
import com.landavo.account.data.TmBean;
import com.landavo.account.data.TzMoNiConfigBean;
import com.landavo.account.databinding.DialogKaoshiResultBinding;
import com.landavo.account.databinding.DialogSoutiResultBinding;
import com.landavo.account.databinding.ItemActivityPracticeBinding;
import com.landavo.account.page.MoniKS14Activity;
import com.landavo.account.page.MoniKaoShiActivity;
import com.landavo.account.page.SimulateExamActivity;
import com.landavo.account.page.camera.ActivityTakePhoto;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import app.dialog.CommonMsgDialog;
import app.dialog.ExamResultDialog;
import app.dialog.SearchResultDialog;
import app.util.ApiClient;
import standin.PointsArea;

/** Photo search, setting up and taking a mock exam. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExamJobsTest {

    /**
     * The user every test here logs in as; the photo search test also looks this user up in the
     * server state to credit and read coupons.
     */
    static final String PHONE = "13800000031";
    private AppHarness app;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        main = (MainActivity) app.launchLoggedIn(PHONE, "secret1");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The bank's detail page, as its list rows open it. */
    static TopicInfoAct bank(AppHarness app, int subjectId) {
        // Opens the detail page directly by intent, with the id in the subjectId extra, so a test
        // reaches any bank in one step.
        return (TopicInfoAct) app.launch(new Intent(app.app, TopicInfoAct.class).putExtra("subjectId", subjectId));
    }

    /** A set-up of 科目一 saved as SimulateExamActivity saves it: two single choices at 2, one judgement at 1, in order. */
    static void saveExam(AppHarness app, int seconds) {
        // Totals: 2 × 2 + 1 × 1 = 5 points over 3 questions. With passLine 4, one right single
        // choice (2 points) fails, which mockExamScoresTheAnswersGivenByDriverFlag expects.
        TzMoNiConfigBean.CommonExaminationConfigBean config = new TzMoNiConfigBean.CommonExaminationConfigBean();
        config.danxuanNum = 2;
        config.danxuanScore = 2;
        config.panduanNum = 1;
        config.panduanScore = 1;
        config.passLine = 4;
        // The seconds are stored as given; the callers here pass 600, ten minutes.
        config.testTime = seconds;
        config.orderFlag = 1;
        // Saved for bank 3268 straight through the API, so the set-up screen is skipped and
        // startExam finds the config already in place.
        call(app, cb -> ApiClient.getInstance().saveMockExamConfig(config, 3268, cb));
    }

    /** The mock exam of 科目一 started from its detail page. */
    static MoniKS14Activity startExam(AppHarness app) {
        // Calls the page's start method directly with 2, 0, 0 instead of tapping, and casts the
        // screen that follow() returns to the exam.
        bank(app, 3268).startPractice(2, 0, 0);
        return (MoniKS14Activity) app.follow();
    }

    /** Taps option i of the exam's current question, and waits for the move to the next. */
    static void choose(AppHarness app, MoniKS14Activity exam, int i) {
        // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the current
        // question's row is taken from it at currentIndex.
        RecyclerView pages = (RecyclerView) exam.binding.viewPager2.getChildAt(0);
        ItemActivityPracticeBinding page = ItemActivityPracticeBinding.bind(
                PracticeSupport.row(app, pages, exam.currentIndex));
        tap(app, page.contentLayout.getChildAt(i));
        // Moving the clock 1000 ms lets the exam step on before the next choose reads
        // currentIndex.
        app.advance(1000);
    }

    static String resultText(AppHarness app) {
        // Joins the dialog's plain and picture text, so one contains check can find a message in
        // either.
        return dialog(CommonMsgDialog.class).binding.contentText.getText().toString()
                + dialog(CommonMsgDialog.class).binding.picContentText.getText().toString();
    }

    @Test
    public void photoSearchChargesItsPriceThenSearchesByTheTextGiven() throws Exception {
        // Five coupons are credited under 充值. The search is expected to leave 4, so one photo
        // search costs one coupon.
        PointsArea points = PointsArea.of(app.server.state);
        points.addCoupon(app.server.state.userByPhone(PHONE), 5, "充值");
        // Camera permission is granted up front so the camera screen opens without asking.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        app.click(R.id.home_tab2);
        tap(app, main.fragmentTable.binding.imgCamera);
        ActivityTakePhoto camera = (ActivityTakePhoto) app.top();
        // The album hands back a photo of a page.
        Bitmap page = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        // A plain white page, so the picture search finds nothing and the test goes on to the
        // typed search.
        page.eraseColor(Color.WHITE);
        File file = new File(app.app.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SearchResultDialog result = searchPicked(camera, file);
        assertEquals(4, points.account(app.server.state.userByPhone(PHONE)).coupon);
        assertTrue(result.questions.isEmpty());
        DialogSoutiResultBinding view = (DialogSoutiResultBinding) result.binding;
        // The dialog's own text box searches again, and 红灯亮时 matches one question.
        view.edtSearch.setText("红灯亮时");
        tap(app, view.searchText);
        assertEquals(1, result.questions.size());
    }

    /** A pinch before the camera runs leaves the zoom alone; the frame taken off the screen and put back still draws. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cameraScreenTakesAnEarlyPinchAndAFramePutBack() {
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        app.click(R.id.home_tab2);
        tap(app, main.fragmentTable.binding.imgCamera);
        ActivityTakePhoto camera = (ActivityTakePhoto) app.top();
        // Two pointers with ids 0 and 1, the first at (0, 0) and the second at (300, 300), sent as
        // one ACTION_MOVE with pointer count 2.
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[1].x = 300;
        at[1].y = 300;
        // A two-finger move arrives with no DOWN before it and before the camera runs; zoomLevel
        // must stay at 1.
        camera.binding.cameraPreview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(1f, camera.binding.cameraPreview.zoomLevel, 0f);

        CustomSquareLineView frame = camera.binding.csSqure;
        ViewGroup parent = (ViewGroup) frame.getParent();
        int index = parent.indexOfChild(frame);
        // Detaching and re-adding at the same index runs the frame's detach and attach callbacks.
        // The 400 × 400 layout and draw into a bitmap then carry no assertion: the test passes if
        // drawing throws nothing.
        parent.removeView(frame);
        parent.addView(frame, index);
        frame.layout(0, 0, 400, 400);
        frame.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
    }

    /** The album hands back this file on the camera screen, and the framed photo is searched. */
    SearchResultDialog searchPicked(ActivityTakePhoto camera, File file) {
        // Builds the selection list the picture picker returns, with this file's path on a single
        // LocalMedia.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls onActivityResult directly, as the picker would on return, with the list under
        // PictureConfig.EXTRA_RESULT_SELECTION.
        camera.onActivityResult(188, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // 100 ms lets the screen take in the picked image before llShibie is tapped.
        app.advance(100);
        tap(app, camera.binding.llShibie);
        // The search answers later, so the test waits until the newest dialog is a
        // SearchResultDialog and returns it.
        app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SearchResultDialog);
        return (SearchResultDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoSearchFindsTheQuestionWhosePictureIsPhotographed() throws Exception {
        PointsArea.of(app.server.state).addCoupon(app.server.state.userByPhone(PHONE), 5, "充值");
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA);
        app.click(R.id.home_tab2);
        tap(app, main.fragmentTable.binding.imgCamera);
        // The album hands back the picture of question 100013; the screen frames it and uploads a new JPEG.
        File file = new File(app.app.getCacheDir(), "q100013.png");
        // The bytes come from the test server's own copy of the question's picture, so the
        // uploaded frame should match question 100013.
        Files.write(file.toPath(), app.server.file("/files/q100013.png"));
        SearchResultDialog result = searchPicked((ActivityTakePhoto) app.top(), file);
        assertEquals(1, result.questions.size());
        assertEquals(100013, ((TmBean) result.questions.get(0)).id);
    }

    @Test
    public void mockExamIsSetUpByCountsScoresAndTime() {
        TopicInfoAct bank = bank(app, 3268);
        tap(app, bank.binding.simulateExamBtn);
        SimulateExamActivity setUp = (SimulateExamActivity) app.top();
        // One of each type the bank has, at 1 point: 6 questions, 60% to pass.
        assertEquals("总题6道", setUp.binding.tvTotalNum.getText().toString());
        // Six questions at 1 point is 6 points, and 6 × 0.6 = 3.6 is shown as 3.
        assertEquals("3", setUp.binding.tvPassLine.getText().toString());
        // Two single choices at 2 points each, plus the other five types at 1 point, gives 2 × 2 +
        // 5 = 9 points over 7 questions. That is the /7 the exam later shows.
        setUp.binding.etDanxuanNum.setText("2");
        setUp.binding.etDanxuanScore.setText("2");
        assertEquals("总分9分", setUp.binding.tvTotalScore.getText().toString());
        // The time dialog takes digits one at a time: 1, then 0, then confirm gives 10 minutes.
        tap(app, setUp.binding.layoutTestTime);
        tap(app, app.view(R.id.tv_one));
        tap(app, app.view(R.id.tv_zero));
        tap(app, app.view(R.id.tv_sure));
        assertEquals("10分钟", setUp.binding.tvTestTime.getText().toString());
        tap(app, setUp.binding.btnSubmit);
        MoniKS14Activity exam = (MoniKS14Activity) app.top();
        assertEquals("/7", exam.binding.tvAllP.getText().toString());
        // The exam counts down in seconds: 10 minutes × 60 = 600.
        assertEquals(600, exam.remainingSeconds);
    }

    @Test
    public void failedExamsResultShowsTheUnansweredTheWrongAndTheScore() {
        // Ten minutes, so the countdown cannot end the exam during the test.
        saveExam(app, 600);
        MoniKS14Activity exam = startExam(app);
        choose(app, exam, 1);   // right
        choose(app, exam, 0);   // wrong
        // As a driving test's exam shows it at its error limit.
        exam.showFailDialog(null);
        DialogKaoshiResultBinding result = (DialogKaoshiResultBinding) dialog(ExamResultDialog.class).binding;
        assertEquals("1", result.tvWeidaTi.getText().toString());
        assertEquals("1", result.tvCuoti.getText().toString());
        // 33 matches 1 right answer out of 3 questions as a whole percentage, rather than the 2
        // points out of 5.
        assertEquals("33", result.tvScore.getText().toString());
    }

    @Test
    public void mockExamScoresTheAnswersGivenByDriverFlag() {
        saveExam(app, 600);
        MoniKS14Activity exam = startExam(app);
        // The saved counts give 3 questions: 2 single choices and 1 judgement.
        assertEquals(3, exam.questions.size());
        choose(app, exam, 1);   // 100001: B, right
        choose(app, exam, 0);   // 100014: B, wrong
        tap(app, exam.binding.tvSubmit);
        String text = resultText(app);
        // One right answer at 2 points is below passLine 4, so the message reads 获得2分 and 不合格. The
        // line break is part of the message text.
        assertTrue(text, text.contains("答对1道\n题，获得2分，考试不合格"));
        // Closes the result so the test can go on to the other bank.
        tap(app, dialog(CommonMsgDialog.class).binding.cancelButton);
        // 科目四 follows the driving test's rules on the question-by-question screen.
        tap(app, bank(app, 3269).binding.simulateExamBtn);
        // Confirming the prompt opens the question-by-question driving exam for bank 3269.
        tap(app, dialog(CommonMsgDialog.class).binding.confirmButton);
        MoniKaoShiActivity driving = (MoniKaoShiActivity) app.top();
        assertEquals(3, driving.questions.size());
        // Neither the 3 questions nor countdown 20 come from the config saved for 3268, which is a
        // different bank.
        assertEquals(20, driving.testConfig.countdown);
    }
}
