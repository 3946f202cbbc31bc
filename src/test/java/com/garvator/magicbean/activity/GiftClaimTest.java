/*
 * Checks taking a gift's code while logged in. The path runs from the gift centre to the detail,
 * where tapping get reveals the code and turns the button off. The code is then copied, seen again
 * on the second gift detail screen, and found under my gifts. A second test makes the same tap
 * without a login. clipboard reads the first item of the system clipboard's primary clip, so it is
 * called only after something has been copied.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.fragment.UserGiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taking a gift's code on its detail opened from the gift centre, copying it, and finding it under my gifts. */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {

    /** The gift detail with its header, opened with the gift id as its refresh reads it. */
    private static GiftDetailActivity1 openDetail(String giftId) {
        // The gift id goes in as a string here, while the other detail screen below gets the
        // integer 103.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity1.class).putExtra("GIFT_ID", giftId);
        GiftDetailActivity1 detail = Robolectric.buildActivity(GiftDetailActivity1.class, intent).setup().get();
        // entity is set once the detail has loaded, and callers read the header only after that.
        until(() -> detail.entity != null);
        return detail;
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void aGiftOfTheGiftCentreGivesItsCodeWhichCopiesAndStandsUnderMyGifts() throws Throwable {
        TestUsers.loggedIn();
        GiftListActivity centre = GiftListActivityTest.openGiftCentre();
        Ui.tap(row(centre.getRefreshController().getListView(), "萌宠消消乐"));
        GiftDetailActivity1 detail = Ui.open(GiftDetailActivity1.class);
        until(() -> detail.entity != null);
        assertEquals("萌宠消消乐体力礼包", detail.titleText.getText().toString());
        View codeView = detail.header.findViewById(R.id.cardno);
        // Before the gift is taken, no code is shown.
        assertEquals(View.GONE, codeView.getVisibility());

        Ui.tap(detail.header.findViewById(R.id.get));
        until(() -> codeView.getVisibility() == View.VISIBLE);
        String code = ((TextView) codeView.findViewById(R.id.content)).getText().toString();
        // The code is checked by its prefix only, and is also passed as the failure message.
        assertTrue(code, code.startsWith("PET-"));
        // Once the code is taken, the get button is disabled.
        assertFalse(detail.header.findViewById(R.id.get).isEnabled());
        Ui.tap(codeView.findViewById(R.id.copy));
        assertEquals(code, clipboard());

        // the gift's detail screen shows the code taken and copies it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class).putExtra("GIFT_ID", 103);
        GiftDetailActivity giftDetail = Robolectric.buildActivity(GiftDetailActivity.class, intent).setup().get();
        until(() -> giftDetail.entity != null);
        assertEquals(View.VISIBLE, giftDetail.codeLayout.getVisibility());
        assertEquals(code, giftDetail.cardno.getText().toString());
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setText("");
        // The clipboard is overwritten just before this tap, so the equality afterwards shows that
        // this screen's takeGift copied the code itself.
        Ui.tap(giftDetail.takeGift);
        assertEquals(code, clipboard());

        // my gifts, from the gift centre
        Ui.tap(centre.findViewById(R.id.my_gift));
        UserGiftActivity mine = Ui.open(UserGiftActivity.class);
        // Exactly one gift must stand under my gifts; the short pass then lets its rows lay out.
        until(() -> mine.getRefreshController().getAdapter().getList().size() == 1);
        Ui.pass(300);
        View card = row(mine.getRefreshController().getListView(), "萌宠消消乐体力礼包");
        // The card's content must end with the code taken earlier.
        assertTrue(((TextView) card.findViewById(R.id.content)).getText().toString().endsWith(code));
    }

    @Test
    public void takingAGiftWithoutLoginOpensTheLogin() {
        // No login in this test, so tapping get must open the login screen and leave the code
        // hidden.
        GiftDetailActivity1 detail = openDetail("101");
        Ui.tap(detail.header.findViewById(R.id.get));
        started(LoginActivity.class);
        assertEquals(View.GONE, detail.header.findViewById(R.id.cardno).getVisibility());
    }
}
