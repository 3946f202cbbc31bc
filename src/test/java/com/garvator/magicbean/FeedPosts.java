package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.common.listener.RequestCallback;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.fragment.DynamicListFragment;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** For the feed's tests: posts of the logged-in user, the feed tab, and taps on views that xUtils' @Event binds. */
public final class FeedPosts {

    private FeedPosts() {
    }

    /** A post of the logged-in user (text, pictures from files of the device), published through the app's API. */
    public static CommentItem publish(final String note, final String... pictures) throws Throwable {
        return Calls.await(publishing(note, pictures));
    }

    /** The app's call that publishes a post (for ChatServer.as: another user's post). */
    public static Calls.Call<CommentItem> publishing(final String note, final String... pictures) {
        return cb -> NetworkAPIFactoryImpl.getDynamicAPI().doPublish("", note, pictures, "", new RequestCallback<CommentItem>() {
            @Override
            public void onSuccess(CommentItem data) {
                cb.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                cb.onError(error);
            }

            @Override
            public void onProgress(long current, long count) {
            }
        });
    }

    /** A comment of the logged-in user on the post, made through the app's API. */
    public static void comment(CommentItem post, String note) throws Throwable {
        Calls.await(commenting(post, note));
    }

    /** The app's call that comments on the post (for ChatServer.as: another user's comment). */
    public static Calls.Call<String> commenting(CommentItem post, String note) {
        CommentReply comment = new CommentReply();
        comment.setNote(note);
        return cb -> NetworkAPIFactoryImpl.getDynamicAPI().doComment(post.getId(), comment, cb);
    }

    /** The main screen, switched to the feed's tab (its third) with the first page loaded. */
    public static MainFragmentActivity1 openFeed() {
        MainFragmentActivity1 main = Robolectric.buildActivity(MainFragmentActivity1.class).setup().get();
        Ui.pass(500);
        Ui.tap(((ViewGroup) main.findViewById(R.id.main_bottombar)).getChildAt(2));
        // the feed shows its release button once the first page is in
        Ui.until(() -> main.findViewById(R.id.imv_edit).getVisibility() == View.VISIBLE);
        return main;
    }

    public static DynamicListFragment feed(MainFragmentActivity1 main) {
        return (DynamicListFragment) main.fragments.get(2);
    }

    /** The feed's row of the post (the list's first row is its header). */
    public static View row(MainFragmentActivity1 main, CommentItem post) {
        ListView list = (ListView) feed(main).getRefreshController().getListView();
        Ui.pass(100);
        int position = feed(main).getRefreshController().getAdapter().getList().indexOf(post) + list.getHeaderViewsCount();
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** The next start of the release service (DynamicReleaseService) that the app asked for; the host runs none by itself. */
    public static Intent nextReleaseService() {
        Intent[] start = new Intent[1];
        Ui.until(() -> {
            Intent started = start[0] == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() : start[0];
            // the chat service's start has no component (it goes by its action)
            start[0] = started != null && DynamicReleaseService.class.getName().equals(
                    started.getComponent() == null ? null : started.getComponent().getClassName()) ? started : null;
            return start[0] != null;
        });
        return start[0];
    }

}
