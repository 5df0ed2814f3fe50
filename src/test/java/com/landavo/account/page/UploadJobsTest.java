package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.databinding.TzUploadBinding;
import com.landavo.account.databinding.TzUploadTemplateBinding;
import com.landavo.account.merge.MergeAct;
import com.landavo.account.questionbank.UpRecodeAct;
import com.landavo.account.topicinfo.TopicInfoAct;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import app.dialog.CommonMsgDialog;
import app.dialog.RenameDialog;
import app.dialog.SetPriceDialog;
import app.dialog.TemplateUploadDialog;
import app.dialog.TzhomeMoreDialog;
import app.dialog.UploadDialog;
import app.util.ApiClient;
import standin.PointsArea;
import standin.StandInServer;
import standin.State;

/**
 * Build your own bank: the upload centre, importing a file into a bank, the upload history, the
 * user's banks (rename, hide, price, delete) and merging banks.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {
    static final Path SAMPLE = Path.of("stubs/server/files/upload-template.txt");

    private AppHarness app;
    private State.User user;
    private PointsArea points;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        user = WelfareJobsTest.logIn(app, "13800000015");
        points = PointsArea.of(app.server.state);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    static void click(AppHarness app, View v) {
        v.performClick();
        app.follow();
    }

    private void click(View v) {
        click(app, v);
    }

    static void grantStorage(AppHarness app) {
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A text file of that name holding text. */
    static File file(String name, String text) throws Exception {
        File f = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Picks the file in the upload dialog showing: its local import, the picker's result (7713). */
    static void pick(AppHarness app, TzUploadActivity page, UploadDialog upload, File file) {
        int toasts = ShadowToast.shownToastCount();
        click(app, ((TzUploadBinding) upload.binding).localImport);
        Intent picker = app.outside.get(app.outside.size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        page.onActivityResult(7713, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        try { app.waitFor(() -> ShadowToast.shownToastCount() > toasts); } catch (AssertionError e) {
            System.out.println("DEBUG toast=" + AppHarness.lastToast() + " dlg=" + page.dialog + "/" + upload + " path=" + page.dialog.filePath
                + " token=" + page.dialog.uploader.securityToken + " progress=" + ((TzUploadBinding) page.dialog.binding).tvProgress.getText()
                + " urls=" + app.outside.size());
            throw e; }
    }

    /** Imports the file through the upload centre's button; returns the last toast. */
    static String importFile(AppHarness app, TzUploadActivity page, View button, File file) {
        click(app, button);
        UploadDialog upload = WelfareJobsTest.dialog(app, UploadDialog.class);
        pick(app, page, upload, file);
        upload.dismiss();
        app.follow();
        return AppHarness.lastToast();
    }

    static TzUploadActivity openCentre(AppHarness app) {
        TzUploadActivity page = app.launch(TzUploadActivity.class);
        app.waitFor(() -> page.money > 0 && page.limitTime > 0);
        return page;
    }

    /** The user's banks on the stand-in, oldest first. */
    static List<JsonObject> banksOf(AppHarness app, State.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : app.server.state.seed.getAsJsonArray("banks")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("onlyId") && b.get("onlyId").getAsString().equals(u.onlyId)) {
                list.add(b);
            }
        }
        return list;
    }

    static List<JsonObject> questionsOf(AppHarness app, JsonObject bank) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : app.server.state.seed.getAsJsonArray("questions")) {
            if (e.getAsJsonObject().get("subjectId").getAsInt() == bank.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static View row(AppHarness app, RecyclerView list, int position) {
        app.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void uploadCentreShowsFeesQuotaBalanceAndBanners() {
        points.addCoupon(user, 12, "测试入账");
        TzUploadActivity page = openCentre(app);
        assertEquals("12", page.binding.tvPpt.getText().toString());
        assertEquals("20拍点/次", page.binding.tvRgPrice.getText().toString());
        assertEquals("免费", page.binding.tvMbDtPrice.getText().toString());
        // three free AI edits a day are left
        assertEquals("免费", page.binding.tvAiDtPrice.getText().toString());
        assertTrue(page.binding.tvBot3.getText().toString().contains("每日免费编辑3次，单次5个拍拍点。人工编辑收取20个拍拍点"));
        app.waitFor(() -> page.bannerList.size() == 2);
        assertTrue(page.bannerList.stream().anyMatch(b -> ((com.landavo.account.data.TzUploadBanner.BannerListBean) b).status == 7
                && ((com.landavo.account.data.TzUploadBanner.BannerListBean) b).allCount == 0));
        click(page.binding.llAiImport);
        UploadDialog upload = WelfareJobsTest.dialog(app, UploadDialog.class);
        assertEquals("AI编辑题目", ((TzUploadBinding) upload.binding).tvTitle.getText().toString());
    }

    @Test
    public void templateImportTurnsThePickedSampleIntoABank() throws Exception {
        TzUploadActivity page = openCentre(app);
        click(page.binding.llMobanImport);
        UploadDialog upload = WelfareJobsTest.dialog(app, UploadDialog.class);
        TzUploadBinding views = (TzUploadBinding) upload.binding;

        // The picker needs no storage permission on this Android: local import opens it at once.
        int opened = app.outside.size();
        click(views.localImport);
        assertEquals(opened + 1, app.outside.size());
        assertEquals(Intent.ACTION_GET_CONTENT, app.outside.get(opened).getAction());
        grantStorage(app);

        // The sample template is downloaded to the phone.
        click(views.llDownMoban);
        TemplateUploadDialog template = WelfareJobsTest.dialog(app, TemplateUploadDialog.class);
        click(((TzUploadTemplateBinding) template.binding).llPhone);
        CommonMsgDialog saved = WelfareJobsTest.dialog(app, CommonMsgDialog.class);
        String path = saved.content.substring("文件已经下载到".length());
        saved.dismiss();
        template.dismiss();
        app.follow();

        pick(app, page, upload, new File(path));
        assertEquals("上传成功", AppHarness.lastToast());
        JsonObject bank = banksOf(app, user).get(0);
        assertEquals("驾驶安全题库", bank.get("subjectName").getAsString());
        assertEquals(0, bank.get("type").getAsInt());
        List<JsonObject> qs = questionsOf(app, bank);
        assertEquals(5, qs.size());
        int[] types = {0, 2, 1, 4, 3};
        String[] answers = {"B", "ABC", "A", "禁止", "立即停车，保护现场，抢救伤者，迅速报警。"};
        for (int i = 0; i < qs.size(); i++) {
            assertEquals(types[i], qs.get(i).get("qType").getAsInt());
            assertEquals(answers[i], qs.get(i).get("answer").getAsString());
        }
        assertEquals("D、24个月", qs.get(0).get("option4").getAsString());
        assertEquals("红灯亮时，(#)车辆通行。", qs.get(3).get("question").getAsString());
    }

    @Test
    public void uploadHistoryShowsEachUploadAndWhatCameOfIt() throws Exception {
        grantStorage(app);
        points.addCoupon(user, 20, "测试入账");
        TzUploadActivity page = openCentre(app);
        importFile(app, page, page.binding.llAiImport, SAMPLE.toFile());
        // A file that gives no question is not passed, and costs nothing.
        importFile(app, page, page.binding.llRgImport, file("scan.txt", "\u0000\u0001无法识别的内容"));
        assertEquals(20, points.account(user).coupon);

        click(page.binding.tvUpRecord);
        UpRecodeAct history = (UpRecodeAct) app.top();
        View failed = row(app, history.binding.xrv, 0);
        assertEquals("未通过", text(failed, R.id.status));
        assertEquals("人工导题", text(failed, R.id.type));
        View made = row(app, history.binding.xrv, 1);
        assertEquals("已生成", text(made, R.id.status));
        assertEquals(" AI导题 ", text(made, R.id.type));
        assertEquals("驾驶安全题库", text(made, R.id.name));
        click(made.findViewById(R.id.root));
        assertTrue(app.top() instanceof TopicInfoAct);
    }

    @Test
    public void myBanksAreRenamedHiddenPricedAndDeleted() throws Exception {
        grantStorage(app);
        TzUploadActivity page = openCentre(app);
        importFile(app, page, page.binding.llMobanImport, SAMPLE.toFile());
        JsonObject bank = banksOf(app, user).get(0);
        click(page.binding.tvMyUp);
        TzMeListActivity mine = (TzMeListActivity) app.top();

        click(row(app, mine.binding.recyclerView, 0).findViewById(R.id.imgMore));
        click(WelfareJobsTest.dialog(app, TzhomeMoreDialog.class).binding.llReName);
        RenameDialog rename = WelfareJobsTest.dialog(app, RenameDialog.class);
        rename.binding.edtInput.setText("交规练习");
        click(rename.binding.tvSure);
        app.waitFor(() -> "交规练习".equals(mine.dataList.get(0).subjectName));
        assertEquals("交规练习", bank.get("subjectName").getAsString());

        click(row(app, mine.binding.recyclerView, 0).findViewById(R.id.imgMore));
        click(WelfareJobsTest.dialog(app, TzhomeMoreDialog.class).binding.llHideTz);
        CommonMsgDialog confirm = WelfareJobsTest.dialog(app, CommonMsgDialog.class);
        assertEquals("確定", confirm.binding.confirmButton.getText().toString());
        click(confirm.binding.confirmButton);
        app.waitFor(() -> "3".equals(mine.dataList.get(0).status));
        assertEquals("交规练习（已隐藏）", text(row(app, mine.binding.recyclerView, 0), R.id.tvName));

        click(row(app, mine.binding.recyclerView, 0).findViewById(R.id.imgMore));
        click(WelfareJobsTest.dialog(app, TzhomeMoreDialog.class).binding.llChangeTzPrice);
        SetPriceDialog price = WelfareJobsTest.dialog(app, SetPriceDialog.class);
        click(price.binding.keyboard.tvThree);
        click(price.binding.keyboard.tvZero);
        click(price.binding.keyboard.tvSure);
        app.waitFor(() -> mine.dataList.get(0).userReward == 30);
        assertEquals(30, bank.get("userReward").getAsInt());

        click(row(app, mine.binding.recyclerView, 0).findViewById(R.id.imgMore));
        click(WelfareJobsTest.dialog(app, TzhomeMoreDialog.class).binding.llDel);
        CommonMsgDialog delete = WelfareJobsTest.dialog(app, CommonMsgDialog.class);
        assertEquals("删除", delete.binding.confirmButton.getText().toString());
        click(delete.binding.confirmButton);
        app.waitFor(() -> mine.dataList.isEmpty());
        assertTrue(banksOf(app, user).isEmpty());
        assertTrue(questionsOf(app, bank).isEmpty());
        assertEquals(View.VISIBLE, mine.binding.llNo.getVisibility());
    }

    /** The merge page lists a collected seeded bank, with its time. */
    @Test
    public void mergePageListsACollectedBankWithItsTime() {
        app.call(cb -> ApiClient.getInstance().collectSubject(3268, cb));
        MergeAct merge = app.launch(MergeAct.class);
        app.waitFor(() -> merge.getItems().size() == 1);
        String time = ((TextView) row(app, merge.binding.xrv, 0).findViewById(R.id.time)).getText().toString();
        assertTrue(time, time.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));
    }

    /** A list reply that can't be read asks the user to retry. */
    @Test
    public void mergePageAsksForARetryOnAnUnreadableList() {
        app.server.on("/subject/fetchTzList", c -> {
            JsonObject answer = StandInServer.ok("成功");
            answer.addProperty("commonSubjectCollectionList", "x");
            return answer;
        });
        MergeAct merge = app.launch(MergeAct.class);
        assertEquals("请重试", AppHarness.lastToast());
        assertTrue(merge.getItems().isEmpty());
    }

    @Test
    public void selectedBanksAreMergedIntoOne() throws Exception {
        grantStorage(app);
        TzUploadActivity page = openCentre(app);
        importFile(app, page, page.binding.llMobanImport, SAMPLE.toFile());
        importFile(app, page, page.binding.llMobanImport, file("signs.txt", "交通标志\n\n黄灯闪烁表示什么？\nA、禁止通行\nB、注意瞭望\n答案：B"));
        List<JsonObject> parts = banksOf(app, user);

        MergeAct merge = app.launch(MergeAct.class);
        app.waitFor(() -> merge.getItems().size() == 2);
        click(row(app, merge.binding.xrv, 0).findViewById(R.id.iv_select));
        click(row(app, merge.binding.xrv, 1).findViewById(R.id.iv_select));
        assertTrue(merge.getItems().get(0).isSelect && merge.getItems().get(1).isSelect);
        int toasts = ShadowToast.shownToastCount();
        click(merge.binding.sure);
        app.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("合并成功", AppHarness.lastToast());
        assertTrue(merge.isFinishing());

        JsonObject merged = banksOf(app, user).get(2);
        assertEquals(parts.get(0).get("id").getAsString() + "," + parts.get(1).get("id").getAsString(),
                merged.get("subjectIdStr").getAsString());
        assertEquals("驾驶安全题库+交通标志", merged.get("subjectName").getAsString());
        assertEquals(6, questionsOf(app, merged).size());
    }
}
