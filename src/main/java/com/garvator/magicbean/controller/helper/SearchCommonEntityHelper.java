/*
 * Prepares a list of GroupBase items for an alphabetic index and for search. getDealContactDatas
 * gives each item a sort key from the first letter of its name's pinyin, stores the list and sorts
 * it; filterData then searches that stored list. Keys set here are always A to Z or '#'.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.text.TextUtils;

import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.util.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchCommonEntityHelper<T extends GroupBase> {
    private Context context;
    protected SearchEntityComparator pinyinComparator;
    protected List<T> sourceDateList = new ArrayList<T>();

    public List<T> getSourceDateList() {
        return sourceDateList;
    }

    public SearchCommonEntityHelper(Context context) {
        this.context = context;
    }

    public List<T> getDealContactDatas(List<T> datas) {
        // filterData sorts with this comparator, so this method must run before any filtering.
        pinyinComparator = new SearchEntityComparator<T>(this);
        sourceDateList = filledData(datas);
        Collections.sort(sourceDateList, pinyinComparator);
        return sourceDateList;
    }

    /**
     * 为数据填充排序首字母
     */
    protected List<T> filledData(List<T> date) {
        // A new list holding the same items; their keys are set in place.
        List<T> mSortList = new ArrayList<T>();
        for (T item : date) {
            String name = item.getName();
            if (!TextUtils.isEmpty(name)) {
                String pinyin = PinyinHelper.toPinyin(name);
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // For example, a pinyin starting with "li" gets the key L, and one starting with a
                // digit gets #.
                if (sortString.matches("[A-Z]"))
                    item.setKey(sortString.toUpperCase());
                else
                    item.setKey("#");
            } else {
                item.setKey("#");
            }

            mSortList.add(item);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据
     */
    public List<T> filterData(String filterStr) {
        List<T> filterDateList = new ArrayList<T>();
        if (TextUtils.isEmpty(filterStr)) {
            // Returns the stored list itself, not a copy, so the sort below reorders it.
            filterDateList = sourceDateList;
        } else {
            filterDateList.clear();
            for (T item : sourceDateList) {
                String name = item.getName();
                if (!TextUtils.isEmpty(name)) {
                    // The match is case-sensitive: an item matches if the filter is a substring of
                    // its name or a prefix of the name's pinyin.
                    if (name.indexOf(filterStr.toString()) != -1
                            || PinyinHelper.toPinyin(name).startsWith(
                            filterStr.toString())) {
                        filterDateList.add(item);
                    }
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        return filterDateList;
    }
}
