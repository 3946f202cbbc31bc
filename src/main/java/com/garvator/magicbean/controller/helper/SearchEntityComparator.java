/*
 * Orders items by key for the index: '@' sorts first, '#' last, and other keys follow
 * String.compareTo, so letters run from A to Z.
 */
package com.garvator.magicbean.controller.helper;

import com.garvator.magicbean.model.GroupBase;

import java.util.Comparator;

class SearchEntityComparator<T extends GroupBase> implements Comparator<T> {
    final SearchCommonEntityHelper helper;

    SearchEntityComparator(SearchCommonEntityHelper helper) {
        this.helper = helper;
    }

    public int compare(T o1, T o2) {
        // Checked first so that two '#' keys, or two '@' keys, compare equal instead of both
        // getting ±1.
        if (o1.getKey().equals(o2.getKey())) {
            return 0;
        } else if (o1.getKey().equals("@")
                || o2.getKey().equals("#")) {
            return -1;
        } else if (o1.getKey().equals("#")
                || o2.getKey().equals("@")) {
            return 1;
        } else {
            return o1.getKey().compareTo(o2.getKey());
        }
    }
}
