/*
 * Fetches game 1's detail through the new-game API, hands it to NewGameGiftListActivity in the
 * NEW_DETAIL_ENTITY extra, and checks the gifts that screen lists and the detail one of them
 * opens.
 */
package com.garvator.magicbean.activity;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The gifts of a game's detail, with what is left of each; a gift opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NewGameGiftListActivityTest {

    @Test
    public void listsTheGiftsOfTheGameDetailThatItIsHandedAndOpensOne() throws Throwable {
        // Started inside the test, since this class has no @BeforeClass; the detail has to be
        // fetched before the screen is built because the screen is handed it in its intent.
        StandInBackend.start();
        GameDetail game = Calls.<GameDetail>await(cb -> NetworkAPIFactoryImpl.getNewGameAPI().getGameDetail("1", "", cb));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewGameGiftListActivity.class)
                .putExtra("NEW_DETAIL_ENTITY", game);
        NewGameGiftListActivity gifts = Robolectric.buildActivity(NewGameGiftListActivity.class, intent).setup().get();
        assertEquals("新游礼包", gifts.titleText.getText().toString());
        // Two is the number of gifts in game 1's detail; the wait ends when the adapter holds
        // both.
        until(() -> gifts.adapter.getListSize() == 2);
        Ui.pass(300);

        android.view.View gift = row(gifts.getRefreshController().getContentView(), "星海远征公测福利");
        assertEquals("余3个", ((TextView) gift.findViewById(R.id.remain_text)).getText().toString());
        Ui.tap(gift.findViewById(R.id.click_area));
        // Here the gift id is an int extra, 104, while the gift centre hands GiftDetailActivity1
        // the string "104"; the default 0 would mean the extra was not set.
        assertEquals(104, started(GiftDetailActivity.class).getIntExtra("GIFT_ID", 0));
    }
}
