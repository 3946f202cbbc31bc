/*
 * Sends a picture in a private chat and checks the upload three ways. The receiving device gets a
 * type 2 message whose content is an http address, and the bytes at that address equal the picked
 * file. The sender's list ends with an image row holding that same address. The image picker
 * itself is not run: the test writes a picture to a temp file, puts its path in
 * ChooseImgsActivity.checked and hands the chat an OK result.
 */
package com.garvator.magicbean.activity.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.garvator.magicbean.ChatServer;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.chat.bubble.ImageMessageItem;
import com.garvator.magicbean.chat.entity.PrivateChatMsg;
import com.garvator.magicbean.chat.service.ChatServiceBinderAIDL;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.model.UserInfo3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** A picture picked in the chat is uploaded, shown in the chat and reaches the other user as the uploaded file. */
@RunWith(RobolectricTestRunner.class)
public class PictureMessageTest {

    @Test
    public void aPickedPictureIsUploadedShownAndReceived() throws Throwable {
        ChatServer.start();
        ChatServiceBinderAIDL service = ChatServer.bindChatService();
        ChatServer.logIn();
        ChatServer.Device other = new ChatServer.Device(TestUsers.register());

        Activity card = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openPrivateChat(card, String.valueOf(other.user.getId()), other.user.getNickname(), 1);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<PrivateChatActivity> controller = Robolectric.buildActivity(PrivateChatActivity.class, open).setup();
        PrivateChatActivity chat = controller.get();
        Ui.pass(500);

        // The more button starts the picker for a result; only the intent's target is checked, and
        // the picker is never built.
        Ui.tap(chat.findViewById(R.id.imv_more));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ChooseImgsActivity.class.getName(), pick.getComponent().getClassName());
        // The picture is downloaded from the backend's /img/chat.png, so real PNG bytes are
        // uploaded and later compared.
        byte[] picture = bytes(StandInBackend.start() + "/img/chat.png");
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        CheckableItem item = new CheckableItem();
        item.setKey(file.getPath());
        // The result intent below is empty; the picked path travels through the static checked
        // list instead.
        ChooseImgsActivity.checked.add(item);
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent());

        // No text is passed to match, because the content will be the upload's address, which is
        // not known in advance.
        PrivateChatMsg received = other.awaitMessage(null);
        assertEquals(2, received.getType());
        assertTrue(received.getContent(), received.getContent().startsWith("http://"));
        // Downloads the address the other user received and compares it byte for byte with the
        // picked file.
        assertArrayEquals(picture, bytes(received.getContent()));
        ListView list = chat.findViewById(R.id.contentView);
        ChatServer.await("the picture in the chat", () -> list.getChildCount() > 0);
        assertTrue(list.getChildAt(list.getChildCount() - 1).getTag() instanceof ImageMessageItem);
        // Polled until the last item's content equals the address the other user received.
        ChatServer.await("the uploaded picture's address in the chat", () -> received.getContent().equals(
                ((PrivateChatMsg) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).getContent()));
        other.close();
        service.disconnect(true);
    }

    private static byte[] bytes(String url) throws Exception {
        // createTempFile has already made the file, so REPLACE_EXISTING is needed; without it
        // Files.copy throws FileAlreadyExistsException.
        File file = File.createTempFile("download", ".png");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return Files.readAllBytes(file.toPath());
    }
}
