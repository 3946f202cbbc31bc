/*
 * Orders ChatMembers by their sort-letter string, with "@" first, "#" last and everything else in
 * String.compareTo order.
 */
package com.garvator.magicbean.util;

import com.garvator.magicbean.model.ChatMember;

import java.util.Comparator;

public class SortLetterComparator<T extends ChatMember> implements Comparator<T> {


    @Override
    public int compare(T o1, T o2) {
        return compareSortLetters(o1, o2);
    }

    public int compareSortLetters(T o1, T o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // If o1 is "@" or o2 is "#", o1 goes first (-1). Otherwise, if o1 is "#" or o2 is "@", o1
        // goes last (1). Example: "A" against "#" gives -1, and "#" against "B" gives 1. Sort
        // letters must be non-null.
        if (!o1.getSortLetters().equals("@")
                && !o2.getSortLetters().equals("#")) {
            if (!o1.getSortLetters().equals("#")
                    && !o2.getSortLetters().equals("@")) {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }
}
