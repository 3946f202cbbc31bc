/*
 * Parcelable creator for ExpandableRecyclerView.SavedState. The framework callbacks delegate to
 * public methods that build one state from a parcel or an empty array of the requested size.
 */
package com.garvator.magicbean.common.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator<ExpandableRecyclerView.SavedState> {

    @Override public ExpandableRecyclerView.SavedState createFromParcel(Parcel in) {
        return createSavedState(in);
    }

    /**
     * The array's slots stay null; the framework fills them.
     */
    @Override public ExpandableRecyclerView.SavedState[] newArray(int size) {
        return createSavedStateArray(size);
    }

    public ExpandableRecyclerView.SavedState createSavedState(Parcel parcel) {
        return new ExpandableRecyclerView.SavedState(parcel);
    }

    public ExpandableRecyclerView.SavedState[] createSavedStateArray(int size) {
        return new ExpandableRecyclerView.SavedState[size];
    }
}
