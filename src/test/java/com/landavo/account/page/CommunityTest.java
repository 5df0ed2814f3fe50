/*
 * Drives the community screens against a server the harness runs in-process, seeding and reading
 * its state directly through CommunityArea so each test can both prepare posts and check what the
 * screens sent. setUp registers two accounts and signs in only me, so the app acts as me while
 * other authors the posts. Posts and comments are put straight into the server's state by post()
 * and comment(), screens are started by Intent or hosted in MeCollectActivity, and app.waitFor and
 * app.follow let pending answers arrive before a check. The static Consant.xinxiLiuInterval is
 * changed by one test and put back in its finally block.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.MediaItem;
import com.landavo.account.AppHarness;
import com.google.gson.Gson;
import com.landavo.account.data.CommentDetailBean;
import com.landavo.account.data.CommentReplylBean;
import com.landavo.account.data.CommunityBean;
import com.landavo.account.data.Consant;
import com.landavo.account.data.Res_userLogin;
import com.landavo.account.data.ResponseResult;
import com.landavo.account.data.UserInfo;
import com.landavo.account.page.fragment.FragmentB;
import com.landavo.account.page.fragment.FragmentComImg;
import com.landavo.account.page.fragment.FragmentDynamic;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import app.callback.ResponseCallback;
import app.util.ApiClient;
import app.util.JsonUtil;

import standin.CommunityArea;
import standin.StandInServer;
import standin.State;

/**
 * The community's screens, started by Intent as a host would, on the stand-in
 * server, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * A fresh harness and server per test, started in setUp and stopped in tearDown.
     */
    private AppHarness app;
    private CommunityArea area;
    private State.User me;
    private State.User other;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        me = signIn(app, app.register("13800001201", "secret1"));
        // other is registered but never signed in; it only authors posts and likes.
        other = app.register("13800001202", "secret1");
        area = CommunityArea.of(app.server.state);
    }

    /** The state the app's login leaves, for user u with a live session: the screens here start from it. */
    static State.User signIn(AppHarness app, State.User u) {
        // Copies u into the login bean through a JSON round trip, so fields of the same name carry
        // over, then opens a server session for it so the app's requests count as u's.
        Res_userLogin.NleeUser bean = new Gson().fromJson(new Gson().toJson(u), Res_userLogin.NleeUser.class);
        bean.sessionId = app.server.state.openSession(u);
        UserInfo.ins().parseUserBean(bean);
        UserInfo.ins().setLoginstate(Consant.LOGINSTATE.LOGIN_SUC);
        return u;
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Puts the post straight into the server's state, skipping the app; each file becomes a
     * two-element entry of its URL and "0", and the returned post is the live object later checks
     * read.
     */
    private CommunityArea.Post post(State.User author, String text, String... files) {
        CommunityArea.Post p = new CommunityArea.Post();
        p.content = text;
        for (String f : files) {
            p.files.add(new String[]{f, "0"});
        }
        return area.add(author, p);
    }

    /**
     * The detail screen takes the post id as a String extra.
     */
    private Activity detail(CommunityArea.Post p) {
        return app.launch(new Intent(app.app, CommunityDetailActivity.class).putExtra("id", String.valueOf(p.id)));
    }

    /** Row pos of the list, laid out as the screen would. */
    private static View item(RecyclerView list, int pos) {
        // Measured with AT_MOST so the list sizes to its content, then laid out at that height so
        // rows up to it are bound; an unbound position would give a null holder and fail on
        // itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View row(RecyclerView list, int pos, int id) {
        return item(list, pos).findViewById(id);
    }

    /** The code the server answered a call of the app with. */
    private int code(Consumer<ResponseCallback> request) {
        return JsonUtil.fromJson(app.call(request), ResponseResult.class).code;
    }

    private Activity tap(View v) {
        v.performClick();
        return app.follow();
    }

    /** The latest feed; like, top, follow, delete one's own post, block an author. */
    @Test
    public void feedLikesTopsFollowsDeletesAndBlocks() {
        // Newer posts come first: row 0 is mine and row 1 theirs, as the deletion below of row 0
        // removing mine confirms.
        CommunityArea.Post theirs = post(other, "他的动态");
        CommunityArea.Post mine = post(me, "我的动态");
        MeCollectActivity host = app.launch(MeCollectActivity.class);
        FragmentDynamic feed = new FragmentDynamic(4);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, feed).commitNow();
        app.waitFor(() -> feed.adapter.getData().size() == 2);
        RecyclerView list = feed.binding.homeRecyclerview;

        tap(row(list, 1, R.id.ll_upvote));
        app.waitFor(() -> "1".equals(((TextView) row(list, 1, R.id.tv_upvote)).getText().toString()));
        assertTrue(theirs.likes.contains(me.onlyId));
        tap(row(list, 1, R.id.ll_top));
        app.waitFor(() -> theirs.dings.contains(me.onlyId) && "1".equals(((TextView) row(list, 1, R.id.tv_top)).getText().toString()));
        // A second top on the same row is refused with a toast.
        tap(row(list, 1, R.id.ll_top));
        assertEquals("每个贴子只能顶一次噢!", AppHarness.lastToast());
        tap(row(list, 1, R.id.tv_atten));
        app.waitFor(() -> area.follows(me.onlyId).contains(other.onlyId));

        tap(row(list, 0, R.id.iv_more));
        app.click(R.id.ll_del);
        app.waitFor(() -> feed.adapter.getData().size() == 1);
        assertFalse(area.posts.containsKey(mine.id));
        // After the deletion row 0 is theirs, and blocking its author empties the feed.
        tap(row(list, 0, R.id.iv_more));
        app.click(R.id.ll_lahei);
        app.waitFor(() -> feed.adapter.getData().isEmpty());
    }

    /** A top and a trample tapped on two rows before either answer count each on its own row. */
    @Test
    public void topAndTrampleAnsweredLateCountOnTheirOwnRows() {
        post(other, "甲");
        post(other, "乙");
        MeCollectActivity host = app.launch(MeCollectActivity.class);
        FragmentDynamic feed = new FragmentDynamic(4);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, feed).commitNow();
        app.waitFor(() -> feed.adapter.getData().size() == 2);
        RecyclerView list = feed.binding.homeRecyclerview;

        // Both clicks go out before app.follow lets any answer arrive, so each answer must update
        // the row it was sent for: the top lands on row 1 and the trample on row 0, and neither
        // crosses.
        row(list, 1, R.id.ll_top).performClick();
        row(list, 0, R.id.ll_trample).performClick();
        app.follow();
        CommunityBean.CommunityListBean topped = (CommunityBean.CommunityListBean) feed.adapter.getData().get(1);
        CommunityBean.CommunityListBean trampled = (CommunityBean.CommunityListBean) feed.adapter.getData().get(0);
        assertEquals(1, topped.getDingTimes());
        assertEquals(0, topped.getCaiTimes());
        assertEquals(1, trampled.getCaiTimes());
        assertEquals(0, trampled.getDingTimes());
    }

    /**
     * replyTo 0 is used for a top-level comment; any other value is the id of the comment replied
     * to. Ids come from the server state's own counter.
     */
    private CommunityArea.Comment comment(CommunityArea.Post p, long replyTo, State.User by, String text) {
        CommunityArea.Comment m = new CommunityArea.Comment();
        m.id = app.server.state.nextId();
        m.postId = p.id;
        m.commentId = replyTo;
        m.userId = by.onlyId;
        m.content = text;
        area.comments.put(m.id, m);
        return m;
    }

    /** A post with its comments: comment, open a comment's replies, like, collect, report, delete. */
    @Test
    public void detailCommentsRepliesLikesCollectsReportsAndDeletes() {
        CommunityArea.Post p = post(other, "讨论帖");
        // The inner call makes the top-level comment and the outer one a reply to it, so the
        // screen offers one reply to open.
        comment(p, comment(p, 0, other, "沙发").id, other, "谢谢");
        CommunityDetailActivity screen = (CommunityDetailActivity) detail(p);
        app.waitFor(() -> "讨论帖".equals(screen.binding.tvContent.getText().toString()));

        tap(screen.binding.llJudge);
        TextView input = app.view(R.id.edtInput);
        input.setText("说得好");
        // The keyboard's send action posts the comment, which then heads the list.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        app.waitFor(() -> screen.commentAdapter.getData().size() == 4);
        assertEquals("说得好", ((CommentDetailBean.CommentListBean) screen.commentAdapter.getData().get(0)).getContent());
        // Rows: my comment, its footer, the first comment, its footer offering one reply.
        tap(row(screen.binding.commitRecyclerview, 3, R.id.more_layoutOpen));
        // Opening the footer at row 3 inserts the reply before it: the reply takes index 3 and the
        // footer moves to 4, giving 5 rows.
        app.waitFor(() -> screen.commentAdapter.getData().size() == 5);
        assertEquals("谢谢", ((CommentReplylBean.CommentReplyListBean) screen.commentAdapter.getData().get(3)).getContent());

        // llLike adds to the post's likes and llUpvote to its collects, as the wait below checks.
        tap(screen.binding.llLike);
        tap(screen.binding.llUpvote);
        app.waitFor(() -> p.likes.contains(me.onlyId) && p.collects.contains(me.onlyId));

        tap(screen.binding.ivMore);
        assertTrue(app.click(R.id.ll_report) instanceof ComReportActivity);

        // On the user's own post the more menu deletes, and the screen finishes once the server
        // has removed it.
        CommunityArea.Post mine = post(me, "要删的");
        CommunityDetailActivity own = (CommunityDetailActivity) detail(mine);
        // community is set once the detail has loaded, so the menu is only tapped after that.
        app.waitFor(() -> own.community != null);
        tap(own.binding.ivMore);
        app.click(R.id.ll_del);
        app.waitFor(own::isFinishing);
        assertFalse(area.posts.containsKey(mine.id));
    }

    /** A tapped picture opens the preview (the preview library's stand-in) at its index. */
    @Test
    public void previewOpensAtTheTappedPicture() {
        // Picture URLs point at the harness server so the pages can load them.
        String base = app.server.url() + "/standin/";
        CommunityArea.Post p = post(other, "三张图", base + "a.png", base + "b.png", base + "c.png");
        CommunityDetailActivity screen = (CommunityDetailActivity) detail(p);
        app.waitFor(() -> screen.fragments.size() == 3);
        // Moves to the third page without animation before tapping its picture; the preview should
        // open on index 2.
        screen.binding.viewPager.setCurrentItem(2, false);
        app.follow();
        Activity preview = tap(((FragmentComImg) screen.fragments.get(2)).binding.img);
        assertTrue(preview instanceof ImageInfoActivity);
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.viewPager)).getCurrentItem());
    }

    /** Recreated by the system, as on a rotation, the detail's pages keep their pictures. */
    @Test
    public void recreatedDetailKeepsItsPictures() {
        String base = app.server.url() + "/standin/";
        CommunityDetailActivity screen = (CommunityDetailActivity) detail(post(other, "两张图", base + "a.png", base + "b.png"));
        app.waitFor(() -> screen.fragments.size() == 2);
        List<String> shown = new ArrayList<>();
        // After recreation the pages come back from the fragment manager; each is recorded as its
        // position and file name, then sorted so the check doesn't depend on the manager's order.
        for (Fragment f : ((CommunityDetailActivity) app.recreate()).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentComImg) {
                FragmentComImg page = (FragmentComImg) f;
                shown.add(page.position + " " + Uri.parse(page.imgBean.getImageUrl()).getLastPathSegment());
            }
        }
        Collections.sort(shown);
        assertEquals(Arrays.asList("0 a.png", "1 b.png"), shown);
    }

    /** An ad row in the feed asks for its interstitial once, however often it is bound again. */
    @Test
    public void adRowAsksForItsInterstitialOnce() {
        post(other, "甲");
        post(other, "乙");
        AtomicInteger asked = new AtomicInteger();
        // Counts every request for the interstitial and answers each with success.
        app.server.on("/ad/getInterstitialAd", c -> {
            asked.incrementAndGet();
            return StandInServer.ok("成功");
        });
        // With the interval at 1 the feed gets one ad row among the two posts, hence 3 items; the
        // field is static, so finally puts -1 back for the other tests.
        Consant.xinxiLiuInterval = 1;
        try {
            MeCollectActivity host = app.launch(MeCollectActivity.class);
            FragmentDynamic feed = new FragmentDynamic(4);
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, feed).commitNow();
            app.waitFor(() -> feed.adapter.getData().size() == 3);
            // Binding row 1, rebinding every row, then binding it again must still have sent only
            // one request.
            item(feed.binding.homeRecyclerview, 1);
            feed.adapter.notifyDataSetChanged();
            item(feed.binding.homeRecyclerview, 1);
            app.follow();
            assertEquals(1, asked.get());
        } finally {
            Consant.xinxiLiuInterval = -1;
        }
    }

    /** The community tab left before its ad settings arrive stays closed when they do. */
    @Test
    public void communityTabLeftBeforeItsAdSettingsArrive() {
        MeCollectActivity host = app.launch(MeCollectActivity.class);
        FragmentB tab = new FragmentB();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        // Removed right after being added, before its answers arrive; follow then delivers them,
        // and the tab must stay detached.
        host.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        app.follow();
        assertFalse(tab.isAdded());
    }

    /** The player plays the video file the stand-in serves. */
    @Test
    public void videoPlaysTheServedFile() throws Exception {
        // A short byte array served under that path; only its length and the player's URI are
        // checked.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        app.server.putFile("/standin/clip.mp4", clip);
        String url = app.server.url() + "/standin/clip.mp4";
        VideoPlayerActivity player = (VideoPlayerActivity) app.launch(
                new Intent(app.app, VideoPlayerActivity.class).putExtra("url", url));
        MediaItem item = player.player.getCurrentMediaItem();
        // The player's current item points at the given URL, and reading that URL back yields all
        // the bytes put there.
        assertEquals(url, item.playbackProperties.uri.toString());
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(clip.length, in.readAllBytes().length);
        }
    }

    /** Text and a picture go up; the picture to the stand-in's storage, the post to the server. */
    @Test
    public void publishTextAndPicture() throws Exception {
        PageUploadActivity screen = app.launch(PageUploadActivity.class);
        File picture = File.createTempFile("pick", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the screen a picked picture as a selection result, with request code 188 and the
        // selection list extra.
        screen.onActivityResult(188, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        app.type(R.id.edt_content, "今天的练习");
        app.click(R.id.tv_confirm);
        app.waitFor(() -> !area.posts.isEmpty());
        CommunityArea.Post p = area.posts.values().iterator().next();
        assertEquals("今天的练习", p.content);
        assertEquals(me.onlyId, p.authorId);
        // The stored file's path is its URL minus the server base; its size must match the 4 bytes
        // written.
        String stored = p.files.get(0)[0].substring(app.server.url().length());
        assertEquals(4, app.server.file(stored).length);
    }

    /** A report with its reason and text reaches the server. */
    @Test
    public void reportReachesTheServer() {
        CommunityArea.Post p = post(other, "可疑的帖子");
        ComReportActivity screen = (ComReportActivity) app.launch(
                new Intent(app.app, ComReportActivity.class).putExtra("communityId", String.valueOf(p.id)));
        // Taps the first reason row, whose theme the server must receive along with the typed
        // text.
        tap(item(screen.binding.recyclerViewTxt, 0));
        app.type(R.id.edt_input, "广告太多");
        tap(screen.binding.tvConfirm);
        app.waitFor(() -> area.complaints.size() == 1);
        assertEquals("广告", area.complaints.get(0).theme);
        assertEquals("广告太多", area.complaints.get(0).content);
    }

    /** My collection lists the posts I collected, not those I liked. */
    @Test
    public void collectionListsCollectedPosts() {
        CommunityArea.Post kept = post(other, "收藏的帖子");
        kept.collects.add(me.onlyId);
        // Only the first post is collected; the second is only liked and must not show in the
        // collection.
        post(other, "点赞的帖子").likes.add(me.onlyId);
        MeCollectActivity screen = app.launch(MeCollectActivity.class);
        app.waitFor(() -> screen.collectList.size() == 1);
        assertEquals(String.valueOf(kept.id), screen.collectList.get(0).getId());

        // 取消收藏 takes it out of the collection and leaves its likes alone.
        tap(row(screen.binding.homeRecyclerview, 0, R.id.tv_atten));
        app.waitFor(() -> screen.collectList.isEmpty());
        assertFalse(kept.collects.contains(me.onlyId));
        assertFalse(kept.likes.contains(me.onlyId));
    }

    /** A like toggles per user, so each user counts once; a top or trample counts once and can't be repeated. */
    @Test
    public void likesAndVotesCountOncePerUser() {
        CommunityArea.Post p = post(other, "投票");
        // The post starts with one like from other, so my like shows 2 and a second tap toggles
        // back to 1, leaving only other's like.
        p.likes.add(other.onlyId);
        CommunityDetailActivity screen = (CommunityDetailActivity) detail(p);
        app.waitFor(() -> screen.community != null);
        tap(screen.binding.llLike);
        app.waitFor(() -> "2".equals(screen.binding.tvLike.getText().toString()));
        tap(screen.binding.llLike);
        app.waitFor(() -> "1".equals(screen.binding.tvLike.getText().toString()));
        assertEquals(java.util.Set.of(other.onlyId), p.likes);

        // A raw community action request sent as me; the first is accepted with 200, the identical
        // repeat answers 201, and the post keeps a single top.
        String top = "{\"body\":{\"community\":{\"id\":\"" + p.id + "\",\"adType\":6}}}";
        assertEquals(200, code(cb -> ApiClient.getInstance().communityAction(top, cb)));
        assertEquals(201, code(cb -> ApiClient.getInstance().communityAction(top, cb)));
        assertEquals(1, p.dings.size());
    }
}
