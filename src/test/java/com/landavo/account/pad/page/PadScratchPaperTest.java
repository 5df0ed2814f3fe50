package com.landavo.account.pad.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landavo.account.AppHarness;
import com.landavo.account.MainActivity;
import com.landavo.account.custom.CustomEditViewEx;
import com.landavo.account.data.PadGzPlusFile;
import com.landavo.account.data.TmBean;
import com.landavo.account.databinding.PadActivityGaoziPlusBinding;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Consumer;

import app.callback.ResponseCallback;
import app.util.ApiClient;

/**
 * The scratch paper kept per question, the paper file manager, and the papers by
 * bank; and the rule of moving between folders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-large-land-mdpi")
public class PadScratchPaperTest {
    AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The answer of one of the app's own calls to the stand-in. */
    private JsonObject call(Consumer<ResponseCallback> request) {
        return JsonParser.parseString(app.call(request)).getAsJsonObject();
    }

    private JsonArray list(JsonObject answer, String name) {
        return answer.has(name) ? answer.getAsJsonArray(name) : new JsonArray();
    }

    private RecyclerView rows(int id) {
        app.follow();
        return app.top().findViewById(id);
    }

    /** The list of that id on the top activity, once it shows n rows. */
    private RecyclerView rows(int id, int n) {
        app.waitFor(() -> {
            RecyclerView list = app.top().findViewById(id);
            return list != null && list.getAdapter().getItemCount() == n && list.getChildCount() == n;
        });
        return app.top().findViewById(id);
    }

    private int newFolder(int parentId, String name) {
        JsonObject answer = call(cb -> ApiClient.getInstance().createFolder(parentId, name, cb));
        assertEquals(200, answer.get("code").getAsInt());
        return answer.get("id").getAsInt();
    }

    /** Writes a name into the showing rename dialog and confirms. */
    private void name(String text) {
        app.type(R.id.edtInput, text);
        app.click(R.id.tvSure);
    }

    /** Runs the app until the activity on top is of that class. */
    private <A extends Activity> A until(Class<A> type) {
        app.waitFor(() -> type.isInstance(app.top()));
        return type.cast(app.top());
    }

    private String name(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void keepsTheScratchPaperOfAQuestion() {
        PadExerciseActivity pad = PadPracticeTest.practise(app);
        TmBean first = pad.questions.get(0);
        app.click(R.id.iv_paint);
        PadPracticeTest.stroke(pad.getCurrentPracticeBinding().csEditViewRight, 20, 20, 200, 60);
        app.click(R.id.iv_toggle_hint);
        app.waitFor(() -> first.mGzData != null);
        int firstPaper = first.mGzData.id;
        // With a paper on the question the save asks: a new paper this time.
        app.click(R.id.iv_toggle_hint);
        app.click(R.id.btn_dismiss);
        app.waitFor(() -> first.mGzData.id != firstPaper);

        app.click(R.id.btn_gaozhi);
        PadGaozhiActivity archive = until(PadGaozhiActivity.class);
        // Newest first: rename the older paper from its menu.
        rows(R.id.recyclerView, 2).getChildAt(1).findViewById(R.id.imgMore).performClick();
        app.click(R.id.llReName);
        name("第一题草稿");
        app.waitFor(() -> name(rows(R.id.recyclerView), 1).equals("第一题草稿"));
        // Delete the newer one.
        rows(R.id.recyclerView).getChildAt(0).findViewById(R.id.imgMore).performClick();
        app.click(R.id.llDel);
        rows(R.id.recyclerView, 1);
        JsonArray kept = list(call(cb -> ApiClient.getInstance().fetchPapers(first.id, cb)), "userPracticePaperList");
        assertEquals(1, kept.size());
        assertEquals("第一题草稿", kept.get(0).getAsJsonObject().get("name").getAsString());

        // Going on with the kept paper hands it back to the practice.
        app.click(R.id.llGoonDt);
        assertEquals(7716, shadowOf(archive).getResultCode());
        until(PadExerciseActivity.class);
        assertEquals(firstPaper, first.mGzData.id);
        // Its picture is drawn again; the drawing view recycles what it holds when the screen
        // closes, and Glide pools the pictures it loaded.
        CustomEditViewEx right = pad.getCurrentPracticeBinding().csEditViewRight;
        app.waitFor(() -> right.editBitmap != null);
        pad.finish();
        app.follow();
        Glide.get(app.app).clearMemory();
    }

    @Test
    public void managesPaperFilesInFolders() {
        app.launchLoggedIn(PadPracticeTest.PHONE, PadPracticeTest.PASSWORD);
        PadPracticeTest.member(app);
        app.click(R.id.home_tab4);
        // the Me tab's notes row (the home tab has an llBj of its own)
        ((MainActivity) app.top()).fragmentD.binding.llBj.performClick();
        app.follow();
        PadActivityGaoziPlusBinding files = until(PadGaozhiPlusActivity.class).binding;

        // A folder.
        app.click(R.id.imgAdd);
        app.click(R.id.llCreateFold);
        name("草稿夹");
        rows(R.id.recyclerView, 1);

        // A new paper drawn and saved at the top level.
        app.click(R.id.imgAdd);
        app.click(R.id.llCreateGz);
        PadPracticeTest.stroke(files.csEditViewRight, 30, 30, 300, 90);
        app.click(R.id.tvSave);
        rows(R.id.recyclerView, 2);
        JsonObject top = call(cb -> ApiClient.getInstance().getFolders(-1, cb));
        assertEquals(1, list(top, "userFileList").size());
        int folderId = list(top, "userFolderList").get(0).getAsJsonObject().get("id").getAsInt();

        // Moved into the folder through the item menu and the folder picker.
        rows(R.id.recyclerView).getChildAt(1).performLongClick();
        app.click(R.id.tvFileYd);
        until(PadPageGzPlusYd.class);
        rows(R.id.recyclerView, 1).getChildAt(0).performClick();
        app.follow();
        app.click(R.id.tvSelect);
        until(PadGaozhiPlusActivity.class);
        assertEquals("移动成功", AppHarness.lastToast());
        assertEquals(0, list(call(cb -> ApiClient.getInstance().getFolders(-1, cb)), "userFileList").size());
        assertEquals(1, list(call(cb -> ApiClient.getInstance().getFolders(folderId, cb)), "userFileList").size());
        rows(R.id.recyclerView, 1);
    }

    @Test
    public void listsThePapersByBank() {
        PadExerciseActivity pad = PadPracticeTest.practise(app);
        TmBean first = pad.questions.get(0);
        app.click(R.id.iv_paint);
        PadPracticeTest.stroke(pad.getCurrentPracticeBinding().csEditViewRight, 20, 20, 200, 60);
        app.click(R.id.iv_toggle_hint);
        app.waitFor(() -> first.mGzData != null);

        app.launch(new Intent(app.app, PadGaozhiFolderActivity.class));
        RecyclerView banks = rows(R.id.recyclerView, 1);
        assertEquals("科目一 交通法规", name(banks, 0));
        banks.getChildAt(0).performClick();
        until(PadGaozhiTzActivity.class);
        rows(R.id.recyclerView, 1).getChildAt(0).performClick();
        until(PadGaozhiActivity.class);
        rows(R.id.recyclerView, 1);

        // Deleting the question's papers from the bank's list: 取消 keeps them, 删除 deletes.
        app.back();
        until(PadGaozhiTzActivity.class);
        rows(R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.imgDel).performClick();
        app.follow();
        app.click(R.id.diag_common_msg_btnsure);
        assertEquals(1, list(call(cb -> ApiClient.getInstance().fetchPapers(first.id, cb)), "userPracticePaperList").size());
        rows(R.id.recyclerView, 1).getChildAt(0).findViewById(R.id.imgDel).performClick();
        app.follow();
        assertEquals("删除", app.<TextView>view(R.id.diag_common_msg_btncancel).getText().toString());
        app.click(R.id.diag_common_msg_btncancel);
        rows(R.id.recyclerView, 0);
        assertEquals(0, list(call(cb -> ApiClient.getInstance().fetchPapers(first.id, cb)), "userPracticePaperList").size());
    }

    @Test
    public void aFolderMovesOnlyOutsideItself() {
        app.launchLoggedIn(PadPracticeTest.PHONE, PadPracticeTest.PASSWORD);
        int outer = newFolder(-1, "外层");
        int inner = newFolder(outer, "内层");
        PadGzPlusFile moving = new PadGzPlusFile();
        moving.id = outer;
        moving._ftype = 0;
        moving.folderName = "外层";

        // The picker never offers the folder being moved.
        app.launch(new Intent(app.app, PadPageGzPlusYd.class).putExtra("data", moving));
        rows(R.id.recyclerView, 0);
        int other = newFolder(-1, "其他");
        app.back();
        app.launch(new Intent(app.app, PadPageGzPlusYd.class).putExtra("data", moving));

        // Into another folder: the folder and what it holds move there.
        rows(R.id.recyclerView, 1).getChildAt(0).performClick();
        app.follow();
        app.click(R.id.tvSelect);
        app.waitFor(() -> "移动成功".equals(AppHarness.lastToast()));
        JsonObject inOther = call(cb -> ApiClient.getInstance().getFolders(other, cb));
        assertEquals(outer, list(inOther, "userFolderList").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(inner, list(call(cb -> ApiClient.getInstance().getFolders(outer, cb)), "userFolderList")
                .get(0).getAsJsonObject().get("id").getAsInt());

        // A folder under one of its own subfolders: refused, and nothing moves.
        JsonObject refused = call(cb -> ApiClient.getInstance().moveFile(other, "", inner, -1, cb));
        assertEquals(201, refused.get("code").getAsInt());
        assertEquals(1, list(call(cb -> ApiClient.getInstance().getFolders(-1, cb)), "userFolderList").size());
    }
}
