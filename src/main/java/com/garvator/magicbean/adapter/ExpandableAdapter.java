/*
 * Expandable adapter whose groups are GiftPackage entries and whose children are the SurplusInfo
 * gifts inside each package. Group and child holders are new objects on each request, and getChild
 * and getRealChildrenCount both read children straight from the group's getGifts list.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;

import com.garvator.magicbean.common.base.adapter.BaseExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.base.adapter.ItemEventView;
import com.garvator.magicbean.model.GiftPackage;
import com.garvator.magicbean.model.SurplusInfo;

public class ExpandableAdapter extends BaseExpandableAdapter<GiftPackage, SurplusInfo> {

    public ExpandableAdapter(Context context) {
        super(context);
    }

    @Override
    protected ItemEventView<SurplusInfo> getViewHolder(int groupPosition, int childPosition) {
        return new ExpandableChildViewHolder(this,context);
    }

    @Override
    protected ItemClickView<GiftPackage> getGroupViewHolder(int groupPosition) {
        return new GiftInfoViewHolder(this,context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    /**
     * Returns null when the group list is missing, groupPosition is not below its size, or the
     * package or its gift list is null; childPosition goes straight to List.get.
     */
    public SurplusInfo getChildItem(int groupPosition, int childPosition) {
        if(lists!=null){
            if(lists.size()>groupPosition){
               GiftPackage giftPackage=lists.get(groupPosition);
                if(giftPackage!=null && giftPackage.getGifts()!=null){
                    return giftPackage.getGifts().get(childPosition);
                }
            }
        }
        return null;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        if(lists!=null){
            if(lists.size()>groupPosition){
                GiftPackage giftPackage=lists.get(groupPosition);
                if(giftPackage!=null && giftPackage.getGifts()!=null){
                    return giftPackage.getGifts().size();
                }
            }
        }
        return 0;
    }
}
