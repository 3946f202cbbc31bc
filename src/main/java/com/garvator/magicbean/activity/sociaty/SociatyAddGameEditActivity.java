/*
 * Screen for editing a game already added to a guild. After the base setup it fetches that game's
 * saved info. On commit it sends the two edited texts and the checkbox state, along with IDs read
 * from mEntity.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.model.GameDownload;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

//添加游戏编辑
public class SociatyAddGameEditActivity extends BaseSociatyAddGameEditActivity {
    GameDownload mEntity;
    @Override
    protected void initView() {
        super.initView();
        setTitle("编辑游戏");
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        NetworkAPIFactoryImpl.getSociatyAPI().getGameInfo(sociatyId,entity.getId(),new EditEntityCallback(this));
    }

    @Override
    protected void doCommit() {
        showLoader();
        String remark = edit2.getText().toString().trim();
        String groupName = edit1.getText().toString().trim();
        // The checkbox is sent as the string "1" when checked and "0" otherwise.
        String display = check.isChecked()?"1":"0";
        // mEntity must be non-null by the time commit runs. Its id, game id and union id identify
        // the record being saved.
        NetworkAPIFactoryImpl.getSociatyAPI().doGameInfoSave(mEntity.getId(),mEntity.getGameId(),mEntity.getUnionId(),groupName,remark,display,new SociatyAddGameEditCallback(this));
    }
}
