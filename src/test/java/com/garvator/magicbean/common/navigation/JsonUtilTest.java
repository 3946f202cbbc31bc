package com.garvator.magicbean.common.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.garvator.magicbean.chat.entity.ChatSession;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** org.json is Android's, so the tests run under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonUtilTest {

    @Test
    public void readsAndWritesModelsByTheirApiNames() throws Exception {
        // "data" is the @ApiField name of CommentPage.items; praise entries inherit id/name from
        // ChatMember; a String takes a number and an int a numeric string, while a non-numeric
        // one leaves the int at 0.
        String json = "{\"data\":[{\"id\":12,\"note\":\"hi\",\"npraise\":\"3\",\"ncomments\":\"x\","
                + "\"images\":[{\"url\":\"a.png\"}],"
                + "\"praise\":[{\"id\":\"7\",\"name\":\"Ann\",\"sex\":\"2\",\"relation\":1}]}]}";
        CommentPage page = JsonUtil.fromJson(CommentPage.class, json);
        CommentItem item = page.getItems().get(0);
        assertEquals("12", item.getId());
        assertEquals(3, item.getNpraise());
        assertEquals(0, item.getNcomments());
        assertEquals("a.png", item.getImages().get(0).getUrl());
        assertEquals(7, item.getPraise().get(0).getId());
        assertEquals("Ann", item.getPraise().get(0).getName());

        // written back under the same names, it reads the same again
        JSONObject written = JsonUtil.toJson(page);
        assertEquals("Ann", written.getJSONArray("data").getJSONObject(0)
                .getJSONArray("praise").getJSONObject(0).getString("name"));
        CommentItem again = JsonUtil.fromJson(CommentPage.class, written.toString()).getItems().get(0);
        assertEquals("hi", again.getNote());
        assertEquals(3, again.getNpraise());
        assertEquals("a.png", again.getImages().get(0).getUrl());
        assertEquals(7, again.getPraise().get(0).getId());
    }

    @Test
    public void sessionWithItsLastMessageCrossesAsJson() {
        // The chat service hands sessions and messages to the screens as JSON strings.
        PrivateChatMsg msg = new PrivateChatMsg();
        msg.setUuid("u1");
        msg.setFromName("Bob");
        msg.setTime(1500000000123L);
        msg.setSessionType(2);
        msg.setPlaySound(true);
        ChatSession session = new ChatSession();
        session.setSessionid("room9");
        session.setNoreads(4);
        session.setPrivateChatMsg(msg);

        String json = JsonUtil.toJson(session).toString();
        ChatSession read = JsonUtil.fromJson(ChatSession.class, json);
        assertEquals("room9", read.getSessionid());
        assertEquals(4, read.getNoreads());
        assertEquals("u1", read.getPrivateChatMsg().getUuid());
        assertEquals("Bob", read.getPrivateChatMsg().getFromName());
        assertEquals(1500000000123L, read.getPrivateChatMsg().getTime());
        assertEquals(2, read.getPrivateChatMsg().getSessionType());
        // transient view state stays behind
        assertFalse(read.getPrivateChatMsg().isPlaySound());
    }

    @Test
    public void badInputGivesNull() {
        assertNull(JsonUtil.fromJson(CommentPage.class, (String) null));
        assertNull(JsonUtil.fromJson(CommentPage.class, ""));
        assertNull(JsonUtil.fromJson(CommentPage.class, "not json"));
        assertNull(JsonUtil.fromJson(CommentPage.class, "[1,2]"));
    }
}
