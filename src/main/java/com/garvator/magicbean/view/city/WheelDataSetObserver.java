/*
 * Passes adapter data events to the wheel: a change calls invalidateWheel(false), an invalidation
 * calls invalidateWheel(true).
 */
package com.garvator.magicbean.view.city;

import android.database.DataSetObserver;

class WheelDataSetObserver extends DataSetObserver {
    final WheelView wheelView;

    WheelDataSetObserver(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onChanged() {
        wheelView.invalidateWheel(false);
    }

    @Override
    public void onInvalidated() {
        wheelView.invalidateWheel(true);
    }
}
