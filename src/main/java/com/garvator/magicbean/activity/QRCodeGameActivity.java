/*
 * Lets the user search for a game by name and pick one of the matches. The invite link for that
 * game is turned into a QR code with the user's avatar as its logo, and the code can be saved to
 * the gallery or shared as a link. A search starts from the editor action on the search box and
 * goes to doSearch, which calls the user API's getMyInviteUrl with a GameSearchCallback. doSearch,
 * showGameListDialog and doCreate are package-private, so the listener and callback classes, which
 * all receive this activity, can reach them. doCreate builds the link from baseUrl, so baseUrl
 * must hold a value before a game is picked.
 */
package com.garvator.magicbean.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.GameName;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.util.BitmapUtils;
import com.garvator.magicbean.util.EditActionBinder;
import com.garvator.magicbean.util.QrCodeLogoListener;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * Description:魔豆游戏二维码
 */
public class QRCodeGameActivity extends BaseActivity {

    @ViewInject(R.id.edt_search)
    private EditText edt_search;
    @ViewInject(R.id.qrLayout)
    View qrLayout;
    @ViewInject(R.id.qrcode)
    ImageView qrcode;

    /**
     * Prefix of the invite link; doCreate appends the chosen game name to it. It is not assigned
     * in this class.
     */
    String baseUrl;
    /**
     * Name of the game last picked in doCreate. It is passed to the share builder together with
     * targetUrl and stays empty until a game is picked.
     */
    String gameName = "";
    /**
     * Full link encoded in the QR code and shared; it stays null until doCreate runs.
     */
    private String targetUrl;

    @Override
    protected int getContentView() {
        return R.layout.view_qr_code_game;
    }

    @Override
    protected void initListener() {
        super.initListener();
        new EditActionBinder().setEditorActionCallback(edt_search, new QRCodeSearchListener(this));
    }

    @Event({R.id.doShare, R.id.doSave})
    private void click(View view) {
        switch (view.getId()) {
            case R.id.doSave:
                doSave();
                break;
            case R.id.doShare:
                doShare();
                break;
        }
    }

    final void doSearch() {
        // An empty box shows a prompt. Text made only of spaces passes this check but is trimmed
        // to empty below, and then nothing happens, not even a toast.
        if (TextUtils.isEmpty(edt_search.getText())) {
            showToast("请输入您想要搜索的魔豆游戏名称");
        } else {
            // This local shadows the field; the field changes only when a game is picked in
            // doCreate.
            String gameName = edt_search.getText().toString().trim();
            if(!TextUtils.isEmpty(gameName)){
                showLoader();
                // The loader stays up until something closes it; the typed name is also handed to
                // the callback.
                NetworkAPIFactoryImpl.getUserAPI().getMyInviteUrl("1", gameName, new GameSearchCallback(this, gameName));
            }
        }
    }

    private void doSave() {
        // Only a BitmapDrawable can be saved, so the tap does nothing before a code has been drawn
        // into the image view.
        if (qrcode.getDrawable() != null && qrcode.getDrawable() instanceof BitmapDrawable)  {
            BitmapDrawable bd= (BitmapDrawable) qrcode.getDrawable();
            BitmapUtils.saveImageToGallery(context, bd.getBitmap());
        }
    }

    final void doCreate(List<GameName> list, int pos) {
        // pos must be a valid index into list. With baseUrl "A/" and a chosen name "B", targetUrl
        // becomes "A/B".
        gameName = list.get(pos).getName();
        targetUrl = baseUrl + gameName;
        // The avatar is loaded first. QrCodeLogoListener gets the link, a 200 dp size converted to
        // pixels and black as the code colour, and it reports to QRCodeCallback.
        ImageLoader.getInstance().loadImage(UserManager.getInstance().getUserEntity().getAvatar(),
                new QrCodeLogoListener(targetUrl, DensityUtil.dpToPx(200.0F, context), Color.BLACK, new QRCodeCallback(this)));
        // The chosen name is written back into the box and the cursor is moved to its end.
        edt_search.setText(gameName);
        edt_search.setSelection(gameName.length());
    }

    private void doShare() {
        // Before any game is picked, this shares an empty name with a null link.
        ShareHelper.getInstance().setShareInfo(ShareContentBuilder.getInstance().buildLinkShare(context, gameName,targetUrl)).show2(this);
    }

    final void showGameListDialog(List<GameName> list) {
        NormalDialogImpl normalDialog = new NormalDialogImpl(context);
        // Names are added in the same order as list, so the index the item listener receives also
        // indexes list, which is what doCreate expects.
        List<String> gameList = new ArrayList<>();
        for (GameName item : list) {
            gameList.add(item.getName());
        }
        normalDialog.showItemDialog(context, gameList);
        normalDialog.setOnDialogItemClickListener(new GameDialogItemClickListener(this, list));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes any loader still showing when the user comes back to this screen.
        closeLoader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 is skipped; every other result is forwarded to ShareManager so share
        // flows can finish.
        switch (requestCode) {
            case 7:
                break;
            default:
                ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }
    }
}
