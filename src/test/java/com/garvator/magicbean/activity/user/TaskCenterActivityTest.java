/*
 * Drives the task centre through Robolectric from a logged-in user's level page, checking both a
 * failed level load and the loaded task grids. Each test first logs a user in through TestUsers.
 * The second test then taps the level page's task-centre entry and picks up the started
 * TaskCenterActivity with Ui.open. It waits on that screen's root layout before reading the bean
 * and experience labels and the two grids' adapters.
 */
package com.garvator.magicbean.activity.user;

import static com.garvator.magicbean.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.GridView;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.R;
import com.garvator.magicbean.TestUsers;
import com.garvator.magicbean.Ui;
import com.garvator.magicbean.model.TaskItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.LoaderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The task centre, from the level page: the user's beans and experience, and which tasks are done. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterActivityTest {

    /**
     * Reads the model behind a grid cell: the wrapper view holds the real GridView under
     * grid_view, and the adapter's item at that position is cast to TaskItem.
     */
    private static TaskItem task(View grid, int position) {
        return (TaskItem) ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getItem(position);
    }

    @Test
    public void aLevelPageWhoseRequestFailsClosesItsLoader() throws Throwable {
        TestUsers.loggedIn();
        // the session has ended on the server: the level request is refused
        Calls.<Boolean>await(cb -> NetworkAPIFactoryImpl.getUserAPI().doLogout(cb));
        UserLevelActivity level = Robolectric.buildActivity(UserLevelActivity.class).setup().get();
        // The toast shows that the refused level request has been handled, so the loader check
        // runs only after the failure path has run.
        until(() -> ShadowToast.getLatestToast() != null);
        // Collects every LoaderLayout under the decor view; if any one of them is still shown, the
        // failed request left its loader up.
        assertFalse(Ui.views(level.getWindow().getDecorView(), LoaderLayout.class).stream().anyMatch(View::isShown));
    }

    @Test
    public void taskCentreListsTheBeansAndTheTasksDone() throws Throwable {
        TestUsers.loggedIn();
        UserLevelActivity level = Robolectric.buildActivity(UserLevelActivity.class).setup().get();
        Ui.tap(level.findViewById(R.id.taskcenter));
        TaskCenterActivity tasks = Ui.open(TaskCenterActivity.class);
        // A visible root layout marks the end of loading, so the labels and grids are read only
        // after it.
        until(() -> tasks.rootLayout.getVisibility() == View.VISIBLE);

        // trim() drops any padding around the numbers; 100 beans and 0 experience are what this
        // freshly registered account holds.
        assertEquals("100", tasks.money.getText().toString().trim());
        assertEquals("0", tasks.experience.getText().toString().trim());
        // Three daily tasks and eight first-time tasks.
        assertEquals(3, ((GridView) tasks.dayGridView.findViewById(R.id.grid_view)).getAdapter().getCount());
        assertEquals(8, ((GridView) tasks.firstGridView.findViewById(R.id.grid_view)).getAdapter().getCount());
        // registered with a phone number: binding a phone (the second first task) is done, completing the profile is not
        assertEquals("绑定手机", task(tasks.firstGridView, 1).getName());
        assertEquals("1", task(tasks.firstGridView, 1).getFinished());
        assertEquals("0", task(tasks.firstGridView, 0).getFinished());
        assertEquals("经验+10/豆币+10", task(tasks.dayGridView, 2).getType());
        assertEquals("0", task(tasks.dayGridView, 2).getFinished());
    }
}
