/*
 * Provides a form for adding the game passed in by the intent to a sociaty. initData shows the
 * game's icon and name and reveals the save label. doCommit opens the loader and sends the trimmed
 * name and secret, together with the rank flag, to doGameInfoSave.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.ImageOptions2;

public class SociatyAddGameCreateActivity extends BaseSociatyAddGameEditActivity {

    @Override
    protected void initView() {
        super.initView();
        setTitle("添加游戏");
    }

    @Override
    protected void doCommit() {
        showLoader();
        // Both fields are trimmed, so input made only of whitespace is sent as an empty string.
        String gameSecret = edit2.getText().toString().trim();
        String gameName = edit1.getText().toString().trim();
        // The checkbox is sent as "1" when checked and as "0" otherwise.
        String isRank = check.isChecked() ? "1" :"0";
        NetworkAPIFactoryImpl.getSociatyAPI().doGameInfoSave("", entity.getGameId(), sociatyId, gameName, gameSecret, isRank, new SociatyAddGameCreateCallback(this));
    }

    @Override
    protected void initData() {
        super.initData();
        ImageLoader.getInstance().displayImage(entity.getIcon(),icon, ImageOptions2.getInstance().getAvatarOptions());
        name.setText(entity.getName());
        rightText.setVisibility(View.VISIBLE);
    }
}
