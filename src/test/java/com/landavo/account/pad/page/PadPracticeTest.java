package com.landavo.account.pad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landavo.account.AppHarness;
import com.landavo.account.PracticeSupport;
import com.landavo.account.custom.CustomEditViewEx;
import com.landavo.account.data.Global;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadItemActivityPracticeBinding;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialog.CommonMsgDialog;
import standin.State;

/**
 * Practice on a pad (the flag set by the start from a large screen) with handwriting, and
 * the rules it rests on: undo and redo follow the paper drawn on last, the eraser clears what the
 * pen drew.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-large-land-mdpi")
public class PadPracticeTest {
    static final String PHONE = "13800000016";
    static final String PASSWORD = "secret1";
    /** A free bank of the stand-in's seed. */
    static final int BANK = 3268;

    AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** Makes the logged-in user a member, as a paid membership order does. */
    static void member(AppHarness app) {
        State state = app.server.state;
        State.Order order = new State.Order();
        order.id = state.nextId();
        order.onlyId = state.userByPhone(PHONE).onlyId;
        order.goodsId = 1;
        state.orders.put(order.id, order);
        state.markPaid(order.id);
    }

    /** From the start on a pad, logged in as a member: the bank's page starts its practice. */
    static PadExerciseActivity practise(AppHarness app) {
        app.launchLoggedIn(PHONE, PASSWORD);
        assertTrue("a large screen runs as a pad", Global.ins().mIsPad);
        member(app);
        app.launch(new Intent(app.app, TopicInfoAct.class).putExtra("subjectId", BANK));
        app.click(R.id.start_practice_btn);
        app.waitFor(() -> app.top() instanceof PadExerciseActivity);
        return (PadExerciseActivity) app.top();
    }

    /** One stroke of a finger across the view, from (x0, y0) to (x1, y1). */
    static void stroke(View paper, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        paper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    static int strokes(CustomEditViewEx paper) {
        return paper.getPathList().size();
    }

    @Test
    public void countPracticeLeavesOnlyOnTheExitButton() {
        app.launchLoggedIn(PHONE, PASSWORD);
        TopicInfoAct bank = (TopicInfoAct) app.launch(new Intent(app.app, TopicInfoAct.class).putExtra("subjectId", BANK));
        app.click(R.id.count_btn);
        PracticeSupport.enterNumber(app, "3");
        app.waitFor(() -> app.top() instanceof PadExerciseActivity);
        PadExerciseActivity pad = (PadExerciseActivity) app.top();
        app.back();
        CommonMsgDialog exit = PracticeSupport.dialog(CommonMsgDialog.class);
        assertEquals("继续刷题", exit.binding.confirmButton.getText().toString());
        exit.binding.confirmButton.performClick();
        assertSame(pad, app.follow());
        pad.binding.ivBack.performClick();
        exit = PracticeSupport.dialog(CommonMsgDialog.class);
        assertEquals("继续退出", exit.binding.cancelButton.getText().toString());
        exit.binding.cancelButton.performClick();
        assertSame(bank, app.follow());
    }

    @Test
    public void practisesWithHandwritingOnAPad() {
        PadExerciseActivity pad = practise(app);
        PadItemActivityPracticeBinding page = pad.getCurrentPracticeBinding();
        TmBean first = pad.questions.get(0);
        assertEquals("the papers show in practice mode", View.VISIBLE, page.drawLayout.getVisibility());

        // The answer panel beside the papers takes the answer.
        page.dtqLlContent.getChildAt(0).performClick();
        app.follow();
        assertTrue(first.mIsAnswer);
        TextView right = pad.findViewById(R.id.tv_right_count);
        TextView wrong = pad.findViewById(R.id.tv_wrong_count);
        assertEquals(1, Integer.parseInt(right.getText().toString()) + Integer.parseInt(wrong.getText().toString()));

        // Pen: a colour of the palette goes to both papers, and a stroke stays on the paper.
        app.click(R.id.iv_paint);
        app.click(R.id.huabi_image);
        RecyclerView colors = pad.findViewById(R.id.rv_colors);
        colors.getChildAt(4).performClick();
        assertEquals(Color.RED, page.csEditView.getLineColor());
        assertEquals(Color.RED, page.csEditViewRight.getLineColor());
        stroke(page.csEditView, 20, 20, 200, 60);
        assertEquals(1, strokes(page.csEditView));

        // The ruler zoom of the left paper.
        app.click(R.id.btn_peek_panel);
        assertEquals("110%", ((TextView) pad.findViewById(R.id.left_percent_text)).getText().toString());

        // Saving the drawing makes the question's scratch paper on the server.
        app.click(R.id.iv_toggle_hint);
        app.waitFor(() -> first.mGzData != null);
        assertTrue(first.mGzData.id > 0);
        assertEquals("保存成功", AppHarness.lastToast());

        // The AI explanation of the answered question.
        page.dtqTvShowExplain.performClick();
        app.follow();
        View ai = page.aiInfoLayout.getChildAt(0);
        ai.findViewById(R.id.tvAiShow).performClick();
        app.follow();
        TextView explain = ai.findViewById(R.id.tvAiExplain);
        assertEquals(View.VISIBLE, explain.getVisibility());
        assertFalse(explain.getText().toString().isEmpty());
    }

    @Test
    public void undoAndRedoActOnThePaperDrawnOnLast() {
        PadExerciseActivity pad = practise(app);
        PadItemActivityPracticeBinding page = pad.getCurrentPracticeBinding();
        app.click(R.id.iv_paint);
        stroke(page.csEditView, 20, 20, 200, 60);
        app.advance(50);
        stroke(page.csEditViewRight, 20, 20, 200, 60);

        app.click(R.id.btn_hint);
        assertEquals("undo takes the right paper's stroke", 0, strokes(page.csEditViewRight));
        assertEquals(1, strokes(page.csEditView));
        app.click(R.id.btn_hint_bar);
        assertEquals("redo brings it back", 1, strokes(page.csEditViewRight));

        app.advance(50);
        stroke(page.csEditView, 30, 80, 220, 120);
        app.click(R.id.btn_hint);
        assertEquals("now the left paper was drawn on last", 1, strokes(page.csEditView));
        assertEquals(1, strokes(page.csEditViewRight));
        // A redo with nothing undone on that paper changes nothing.
        app.click(R.id.btn_hint_bar);
        app.click(R.id.btn_hint_bar);
        assertEquals(2, strokes(page.csEditView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theEraserClearsWhatThePenDrew() {
        PadExerciseActivity pad = practise(app);
        CustomEditViewEx paper = pad.getCurrentPracticeBinding().csEditViewRight;
        app.click(R.id.iv_paint);
        stroke(paper, 20, 100, 300, 100);
        assertTrue("the pen draws", alphaAt(paper, 160, 100) > 0);

        app.click(R.id.xiangpica_image);
        assertEquals(CustomEditViewEx.PaintMode.EARSER, paper.getPaintMode());
        assertEquals(View.VISIBLE, pad.findViewById(R.id.eraser_popup).getVisibility());
        // The width bar starts at 20: 30 on the bar is an eraser 50 wide, on both papers.
        ((SeekBar) pad.findViewById(R.id.erase_seek_bar)).setProgress(30);
        assertEquals(50, paper.getEarseWidth());
        assertEquals(50, pad.getCurrentPracticeBinding().csEditView.getEarseWidth());
        assertEquals("50", ((TextView) pad.findViewById(R.id.erase_width_text)).getText().toString());

        stroke(paper, 20, 100, 300, 100);
        CustomEditViewEx.PathItem rub = paper.getPathList().get(1);
        assertEquals(CustomEditViewEx.PaintMode.EARSER, rub.mode);
        assertEquals(50f, rub.width, 0f);
        assertEquals("the eraser clears the line", 0, alphaAt(paper, 160, 100));
        // Undo takes the eraser's stroke back, and the line shows again.
        app.click(R.id.btn_hint);
        assertTrue(alphaAt(paper, 160, 100) > 0);

        app.advance(5000);
        assertEquals("the eraser's bar hides by itself", View.GONE, pad.findViewById(R.id.eraser_popup).getVisibility());
        app.click(R.id.huabi_image);
        assertEquals(CustomEditViewEx.PaintMode.LINE, paper.getPaintMode());
    }

    /** The paper's ruler shows when the page draws it as a child, as the screen does. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePaperShowsItsRuler() {
        PadExerciseActivity pad = practise(app);
        app.click(R.id.iv_paint);
        View page = (View) pad.getCurrentPracticeBinding().csEditScrollViewRight.getParent();
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        // The first tick of the top ruler stands at the margin, 20 px in.
        assertNotEquals(Color.WHITE, bitmap.getPixel(21, 3));
    }

    private static int alphaAt(View paper, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(paper.getWidth(), paper.getHeight(), Bitmap.Config.ARGB_8888);
        paper.draw(new Canvas(bitmap));
        assertNotNull(bitmap);
        return Color.alpha(bitmap.getPixel(x, y));
    }
}
