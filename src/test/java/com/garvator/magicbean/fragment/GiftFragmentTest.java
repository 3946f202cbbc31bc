/*
 * One test opens the gift tab inside MainFragmentActivity and waits for its hot-gifts child page
 * to load. It then taps a row found by its text and checks the gift id in the intent that was
 * started. Fixed waits with Ui.pass let the drawer switch and the list layout settle before views
 * are looked up.
 */
package com.garvator.magicbean.fragment;

import static com.garvator.magicbean.Ui.row;
import static com.garvator.magicbean.Ui.started;
import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;

import com.garvator.magicbean.R;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.activity.GiftDetailActivity;
import com.garvator.magicbean.activity.MainFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The gift tab: its hot gifts page lists every gift with what is left, and a gift opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class GiftFragmentTest {

    @Test
    public void hotGiftsTabListsTheGiftsAndOpensOne() throws Exception {
        StandInBackend.start();
        // its host, the older drawer screen: the drawer's list item 2
        MainFragmentActivity main = Robolectric.buildActivity(MainFragmentActivity.class).setup().get();
        main.doLeftList(2, 1);
        Ui.pass(500);
        // The drawer's tab fragments are kept by index, and index 2 is the gift tab opened above.
        GiftFragment tab = (GiftFragment) main.fragments.get(2);
        // The tab hosts two child pages, and the hot page is picked from them by type, not by
        // position.
        until(() -> tab.getChildFragmentManager().getFragments().size() == 2);
        GiftHotFragment hot = (GiftHotFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GiftHotFragment).findFirst().get();
        // The hot list is ready once all four gifts the backend serves are in its adapter.
        until(() -> hot.adapter.getCount() == 4);
        Ui.pass(300);

        // The row is found by the gift's name, and the tap goes to its item_view_cancel_iv view.
        Ui.tap(row(hot.getRefreshController().getListView(), "剑影江湖豪华礼包").findViewById(R.id.item_view_cancel_iv));
        // getIntExtra falls back to 0, so a missing GIFT_ID fails the assertion against 102
        // instead of passing quietly.
        assertEquals(102, started(GiftDetailActivity.class).getIntExtra("GIFT_ID", 0));
    }
}
