/*
 * Drives the AI chat screen against the test server's chat websocket. A typed question must come
 * back as one reply row built from the first seeded question, even though the reply arrives in
 * parts. A picture fed through onActivityResult must be uploaded under the user's folder and
 * answered with its own question's text.
 */
package com.landavo.account.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.landavo.account.AppHarness;
import com.landavo.account.data.AIChatBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.tang.pai.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.websocket.SocketManager;
import standin.State;

/** The AI tutor's chat, over the stand-in's chat websocket. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = AppHarness.start();
        // The chat endpoint is started apart from the harness, and the socket the test waits on
        // below connects to it.
        app.server.startChat();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * A sent question is listed, and the reply streamed in parts shows as one row; a picked picture is uploaded,
     * and the picture of a question gets that question's reply.
     */
    @Test
    public void sentTextGetsAStreamedReplyAndAQuestionsPictureItsReply() throws Exception {
        State.User user = CommunityTest.signIn(app, app.register("13800000961", "secret1"));
        AiChatActivity chat = app.launch(AiChatActivity.class);
        app.waitFor(() -> SocketManager.getInstance().socket.isOpen());

        app.type(R.id.edtInput, "实习期是多长时间？");
        app.click(R.id.imgSend);
        JsonObject q = app.server.state.seed.getAsJsonArray("questions").get(0).getAsJsonObject();
        // The expected reply is the first seeded question, written as labelled question, answer
        // and explanation lines joined by newlines.
        String expected = "相关题目：" + q.get("question").getAsString() + "\n答案：" + q.get("answer").getAsString()
                + "\n解析：" + q.get("explain1").getAsString();
        // Two messages are the sent question plus a single reply; comparing the whole text waits
        // until every streamed part has been merged into that one row.
        app.waitFor(() -> chat.messages.size() == 2 && expected.equals(((AIChatBean) chat.messages.get(1)).message));
        assertEquals("", chat.binding.edtInput.getText().toString());
        AIChatBean reply = (AIChatBean) chat.messages.get(1);
        assertEquals("1", reply.messageVersion);
        assertEquals(reply.message, ((TextView) row(chat.binding.recyclerView, 1)).getText().toString());
        assertEquals("实习期是多长时间？", ((TextView) row(chat.binding.recyclerView, 0).findViewById(R.id.tv))
                .getText().toString());

        File picture = File.createTempFile("chat", ".png");
        // The copy is made into a temp file, so the stored name on the server is the temp file's
        // name, which the path check below uses.
        Files.copy(Path.of("stubs/server/files/q100013.png"), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Passes the picked list straight into the activity's result handler instead of opening a
        // picture picker.
        chat.onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        app.waitFor(() -> chat.messages.size() == 3);
        // The uploaded bytes must equal the local file and sit under /chat/, then the user's
        // onlyId, then the file name.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), app.server.file("/chat/" + user.onlyId + "/" + picture.getName()));
        app.waitFor(() -> ((AIChatBean) chat.messages.get(2)).message
                .equals("相关题目：看图回答：前方路口信号灯为黄灯持续闪烁。\n答案：\n解析：黄灯闪烁表示警示。"));
    }

    /**
     * Measures the list at a fixed 1080 px width and up to 20000 px tall, then lays it out, so the
     * holder at pos is bound. findViewHolderForAdapterPosition returns null for rows that are not
     * laid out.
     */
    private static View row(RecyclerView list, int pos) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }
}
