/*
 * Prepares contact lists for an alphabetically indexed picker. getDealContactDatas tags each
 * contact with an uppercase initial from the pinyin of its name (or "#"), fills the side bar index
 * with the initials present, and sorts the list, keeping it as sourceDateList. filterData and
 * noSortFilterData then search that list by name substring or pinyin prefix.
 * changeHorizontalViewParams keeps a horizontal strip of avatars in step with add and remove
 * operations. Call setSideBar before getDealContactDatas for the index to be filled, and
 * getDealContactDatas before filterData, which uses the comparator it creates.
 */
package com.garvator.magicbean.controller.helper;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.util.PinyinHelper;
import com.garvator.magicbean.util.SortLetterComparator;
import com.garvator.magicbean.view.RoundImageView;
import com.garvator.magicbean.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ChatContactHelper<T extends ChatUser> {
    protected SortLetterComparator pinyinComparator;

    protected List<T> sourceDateList = new ArrayList<T>();

    private Context context;
    private SideBar sideBar;

    public ChatContactHelper(Context context){
        this.context = context;
    }

    public List<T> getDealContactDatas(List<T> list){
        pinyinComparator = new SortLetterComparator();
        sourceDateList = filledData(list);
        Collections.sort(sourceDateList, pinyinComparator);
        return sourceDateList;
    }

    public void setSideBar(SideBar sideBar){
        this.sideBar = sideBar;
    }

    /**
     * Adding appends an avatar for dataList.get(index) as a 40 dp square with an 8 dp right
     * margin. Removing deletes the strip child at that same index, so the strip order must match
     * the index the caller passes. Both cases then schedule a scroll update.
     */
    public void changeHorizontalViewParams(boolean isAdd, int index, List<T> dataList, HorizontalScrollView horizontalScrollView) {
        LinearLayout layout = (LinearLayout) horizontalScrollView.getChildAt(0);
        if (isAdd) {
            ChatUser friendInfo = dataList.get(index);
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_horizonat, null);
            RoundImageView ivAvatar = (RoundImageView) view;
            ImageDisplay.displayWithDefaultPlaceholder(ivAvatar, friendInfo.getIcon());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(40,
                    context), DensityUtil.dip2px(40, context));
            params.setMargins(0, 0, DensityUtil.dip2px(8, context), 0);
            layout.addView(view, params);
        } else {
            layout.removeViewAt(index);
        }
        updateHorizontalScrollViewParams(dataList, horizontalScrollView);
    }

    private void updateHorizontalScrollViewParams(List<T> dataList, HorizontalScrollView horizontalScrollView) {
        // The runnable is posted to run 100 ms later instead of within this call.
        new Handler().postDelayed(new ChatContactScrollRunnable(this, horizontalScrollView, dataList), 100);
    }

    /**
     * A contact gets "#" when it has no name or its pinyin starts with a non-letter; otherwise it
     * gets the uppercase first pinyin letter. others collects each distinct tag once.
     */
    protected List<T> filledData(List<T> datas) {
        List<T> mSortList = new ArrayList<T>();
        Set<String> others = new TreeSet<>();
        for (T t : datas) {
            //汉字转换成拼音
            String name = getName(t);
            if(!TextUtils.isEmpty(name)) {
                String pinyin = PinyinHelper.toPinyin(name);
                String firstWord = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (firstWord.matches("[A-Z]")) {
                    t.setSortLetters(firstWord.toUpperCase());
                    others.add(firstWord.toUpperCase());
                } else {
                    t.setSortLetters("#");
                    others.add("#");
                }
            } else {
                t.setSortLetters("#");
                others.add("#");
            }
            mSortList.add(t);
        }
        //设置sidebar的提示索引
        if (sideBar != null) {
            // TreeSet iterates in string order, and "#" sorts before "A" to "Z". The letters
            // therefore fill the array from index 0, and "#" goes in the final slot: {"#","A","C"}
            // gives [A, C, #].
            String[] filterArr = new String[others.size()];
            int i = 0;
            boolean hasOther = false;
            for (String s : others) {
                if(s.equals("#")) hasOther = true;
                else filterArr[i++] = s;
            }
            if(hasOther)
                filterArr[filterArr.length - 1] = "#";
            sideBar.letters = filterArr;
        }
        return mSortList;
    }

    public List<T> filterData(String filterStr) {
        List<T> filterDateList = doFilterData(filterStr);
        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        return filterDateList;
    }

    /**
     * An empty filter returns sourceDateList itself rather than a copy, so filterData then sorts
     * the stored list in place. Otherwise a contact matches, case-sensitively, when its name
     * contains the filter or its pinyin starts with it.
     */
    private List<T> doFilterData(String filterStr) {
        List<T> filterDateList = new ArrayList<T>();
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = sourceDateList;
        } else {
            filterDateList.clear();
            for (T sortModel : sourceDateList) {
                String name = getName(sortModel);
                if(!TextUtils.isEmpty(name)
                        && (name.indexOf(filterStr.toString()) != -1 || PinyinHelper.toPinyin(name).startsWith(filterStr.toString()))){
                    filterDateList.add(sortModel);
                }
            }
        }
        return filterDateList;
    }

    public List<T> noSortFilterData(String filterStr){
        return doFilterData(filterStr);
    }

    /**
     * PhoneBinding entries are matched and tagged by getIdCard instead of getName.
     */
    private String getName(T t){
        String name = "";
        if(t instanceof PhoneBinding){
            name = ((PhoneBinding)t).getIdCard();
        }else{
            name = t.getName();
        }
        return name;
    }
}
