package com.garvator.magicbean;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garvator.magicbean.common.listener.ResultCallback;

/** Waits for an API call's callback, which the network layer delivers on the main looper. */
public final class Calls {

    public interface Call<T> {
        void run(ResultCallback<T> callback);
    }

    private Calls() {
    }

    /** The data that the call hands to onSuccess; what it hands to onError is thrown. */
    public static <T> T await(Call<T> call) throws Throwable {
        final Object[] result = new Object[2];
        final boolean[] done = new boolean[1];
        call.run(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
                done[0] = true;
            }

            @Override
            public void onError(Throwable error) {
                result[1] = error;
                done[0] = true;
            }
        });
        for (int i = 0; i < 1000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (!done[0]) {
            throw new AssertionError("no callback within 10 s");
        }
        if (result[1] != null) {
            throw (Throwable) result[1];
        }
        @SuppressWarnings("unchecked")
        T data = (T) result[0];
        return data;
    }

    /** As await, for a condition to wait on: what the call hands to onError fails the test. */
    public static <T> T get(Call<T> call) {
        try {
            return await(call);
        } catch (Throwable e) {
            throw new AssertionError(e);
        }
    }
}
