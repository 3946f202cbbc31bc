/*
 * Turns an ImageView's touches into tap and long-press callbacks through a GestureDetector. The
 * constructor sets itself as the view's touch listener, replacing any earlier one, and onTouch
 * passes each event to the detector and returns its result. TapGestureListener reads the
 * attacher's fields, so a tap listener set at any time applies from the next tap.
 */
package com.garvator.magicbean.view.photo;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Watches the touches of an ImageView: a single tap goes to the OnViewTapListener with its
 * position, a long press to the view's long-click listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.gestureDetector = new GestureDetector(imageView.getContext(), new TapGestureListener(this));
        imageView.setOnTouchListener(this);
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    static class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        final PhotoViewAttacher attacher;

        TapGestureListener(PhotoViewAttacher attacher) {
            this.attacher = attacher;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down makes onTouch consume the gesture, so the later events keep
            // arriving and taps and long presses can be recognised.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Without a tap listener the tap is reported as not consumed.
            if (attacher.viewTapListener != null) {
                attacher.viewTapListener.onViewTap(attacher.imageView, e.getX(), e.getY());
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            attacher.imageView.performLongClick();
        }
    }
}
