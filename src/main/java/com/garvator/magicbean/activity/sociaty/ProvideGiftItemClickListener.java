package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.garvator.magicbean.common.listener.ItemClickListener2;
import com.garvator.magicbean.model.GameGiftStatus;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class ProvideGiftItemClickListener implements ItemClickListener2 {
    final ProvideGiftActivity activity;

    ProvideGiftItemClickListener(ProvideGiftActivity provideGiftActivity) {
        this.activity = provideGiftActivity;
    }

    @Override
    public void onItemClick(View view, int position, int id,
                            Object itemData) {
        final GameGiftStatus gameItem = (GameGiftStatus) activity.adapter.getItem(position);
        // Shows the loader, then sends the request; SociatyToggleCallback handles the reply for
        // this same game item.
        activity.showLoader();
        // Asks for the opposite state of the one shown (take, which SociatyToggleCallback flips): "0"
        // sends "1", and any other value sends "0". A null take throws here.
        String status = !gameItem.getTake().equals("0") ? "0" : "1";
        NetworkAPIFactoryImpl.getSociatyAPI().doProvideGfit(gameItem.getId(),
                status, new SociatyToggleCallback(this,gameItem));
    }
}
