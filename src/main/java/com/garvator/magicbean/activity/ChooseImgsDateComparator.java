/*
 * Orders CheckableItem objects by id, highest id first, for sorting in ChooseImgsActivity.
 */
package com.garvator.magicbean.activity;

import com.garvator.magicbean.model.CheckableItem;

import java.util.Comparator;

class ChooseImgsDateComparator implements Comparator {

    final ChooseImgsActivity activity;

    ChooseImgsDateComparator(ChooseImgsActivity activity1)
    {
        super();
        activity = activity1;
    }

    public int compare(Object obj, Object obj1)
    {
        CheckableItem checkableitem = (CheckableItem)obj;
        CheckableItem checkableitem1 = (CheckableItem)obj1;
        return compareItems(checkableitem, checkableitem1);
    }

    public int compareItems(CheckableItem checkableitem, CheckableItem checkableitem1)
    {
        if (checkableitem.getId() == checkableitem1.getId())
            return 0;
        // A larger id sorts first: ids 5 and 3 give -1, ids 3 and 5 give 1, and equal ids give 0.
        return checkableitem.getId() >= checkableitem1.getId() ? -1 : 1;
    }
}
