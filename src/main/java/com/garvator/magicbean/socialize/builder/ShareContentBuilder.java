/*
 * Turns app models (game details, works, comments, gift cards) or plain web links into
 * ShareContent objects for sharing. Each build method fills the title, source, image, content text
 * and a numeric type code, and derives the share URL last. Model-based shares call
 * buildRequestUrl, which signs UserUrls.shareUrl with uid, id and type. Web, link and H5 shares
 * sign the caller's own URL with no parameters. formatTypeText maps a type code to the localized
 * description that becomes the content. The builder keeps no state, so the shared instance from
 * getInstance can be used anywhere.
 */
package com.garvator.magicbean.socialize.builder;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.garvator.magicbean.R;
import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.config.UserUrls;
import com.garvator.magicbean.model.BestComment;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.GiftCardDetail;
import com.garvator.magicbean.model.WorkInfo;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.socialize.share.ShareContent;
import com.garvator.magicbean.util.UrlSigner;

import java.util.HashMap;

/**
 * 分享内容构建
 */
public class ShareContentBuilder {
    /**
     * Returns the static instance kept in ShareBuilderHolder; the constructor is public, so other
     * instances can also exist.
     */
    public static ShareContentBuilder getInstance(){
        return ShareBuilderHolder.builder;
    }
    /**
     * Shortcut for type codes whose text needs no name; it passes an empty string, so a templated
     * code such as "2" would format with an empty name.
     */
    public String getTypeText(String shareType){
    	return formatTypeText(shareType, "");
    }
    /**
     * Maps a share type code to its description, and shareType must be non-null because equals is
     * called on it. Codes 2, 9, 10 and 14 insert gameName into a template, 11 and 12 return
     * gameName itself, 6, 7 and 16 share one text, and 5 depends on login state. Any other code,
     * such as "4", yields an empty string. For example, formatTypeText("12", "Join") returns
     * "Join".
     */
    public String formatTypeText(String shareType,String gameName){
        StringBuffer tip = new StringBuffer();
        String description = "";
        if(shareType.equals("2")){
            description = String.format(MyApplication.getInstance().getString(R.string.share_information), gameName);
        } else if(shareType.equals("1")){
            description = MyApplication.getInstance().getString(R.string.share_activity);
        } else if(shareType.equals("3")){
            description = MyApplication.getInstance().getString(R.string.share_topic);
        } else if(shareType.equals("5")){
            // Logged-in users get the friends wording; guests get the default wording.
            if(UserManager.getInstance().isLoggedIn()){
                description = MyApplication.getInstance().getString(R.string.share_friends);
            } else {
                description = MyApplication.getInstance().getString(R.string.share_default);
            }
        } else if(shareType.equals("7")){
            description = MyApplication.getInstance().getString(R.string.share_game);
        } else if(shareType.equals("6")) {
            description = MyApplication.getInstance().getString(R.string.share_game);
        } else if(shareType.equals("16")) {
            description = MyApplication.getInstance().getString(R.string.share_game);
        } else if(shareType.equals("8")){
            description = MyApplication.getInstance().getString(R.string.share_toturial);
        } else if(shareType.equals("9")){
            description = String.format(MyApplication.getInstance().getString(R.string.share_notice), gameName);
        } else if(shareType.equals("10")){
            description = String.format(MyApplication.getInstance().getString(R.string.share_task), gameName);
        } else if(shareType.equals("11") || shareType.equals("12")){
            description = gameName;
        } else if(shareType.equals("13")){
            description = MyApplication.getInstance().getString(R.string.share_single);
        } else if(shareType.equals("14")){
            description = String.format(MyApplication.getInstance().getString(R.string.share_link), gameName);
        } else if(shareType.equals("15")){
            description = MyApplication.getInstance().getString(R.string.share_h5);
        }
        tip.append(description);
        return tip.toString();
    }
    /**
     * Signs UserUrls.shareUrl with the content's id and type plus the user id, so callers must set
     * id and type before calling. Builders that never set an id pass a null id here.
     */
    public String buildRequestUrl(ShareContent content) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Guests put a null value under "uid"; HashMap accepts null values, so the key is still
        // present in the map handed to the signer.
        params.put("uid", UserManager.getInstance().isLoggedIn() ? String.valueOf(UserManager.getInstance().getUserEntity().getUid()) : null);
        params.put("id", content.getId());
        params.put("type", content.getType());
        return UrlSigner.buildSignedUrl(UserUrls.shareUrl, params, true);
    }

    /**
     * App-level share of type 5 with no id; the URL is built last because buildRequestUrl reads
     * the type set just before.
     */
    public ShareContent buildDefaultShare(Context context) {
        ShareContent share = new ShareContent();
        share.setTitle(context.getString(R.string.app_name));
        share.setSource(context.getString(R.string.app_name));
        share.setImageUrl(UserUrls.shareImage);
        // The launcher icon is decoded here, and ShareContent.setThumbnail passes it through
        // ImageCompressor.
        share.setThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        share.setContent(getTypeText("5"));
        share.setType("5");
        share.setUrl(buildRequestUrl(share));

        return share;
    }

    /**
     * A game with no test type becomes an activity-list share of type 16. Otherwise category "0"
     * gives a test-game share (type 7) and "1" a game-detail share (type 6). Any other category
     * matches no case, so title, content and type stay null when the URL is built.
     */
    public ShareContent buildActivityShare(GameDetail gameDetail,String tag) {
        ShareContent share = new ShareContent();
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(gameDetail.getIcon());
        if(TextUtils.isEmpty(gameDetail.getTestType())) {
            share.setTitle(String.format(MyApplication.getInstance().getString(R.string.share_activity_list), gameDetail.getName()));
            share.setContent(formatTypeText("16", gameDetail.getName()));
            share.setType("16");
        } else {
            switch (gameDetail.getRealGameCategory()) {
                case "0" :
                    share.setTitle(String.format(MyApplication.getInstance().getString(R.string.share_test_game), gameDetail.getName()));
                    share.setContent(formatTypeText("7", gameDetail.getName()));
                    share.setType("7");
                    break;
                case "1" :
                    share.setTitle(String.format(MyApplication.getInstance().getString(R.string.share_game_detail), gameDetail.getName()));
                    share.setContent(formatTypeText("6", gameDetail.getName()));
                    share.setType("6");
                    break;
            }
        }
        // Id and type must be in place before buildRequestUrl; the tag is set afterwards because
        // the URL does not use it.
        share.setId(String.valueOf(gameDetail.getId()));
        share.setUrl(buildRequestUrl(share));
        share.setTag(tag);
        return share;
    }

    /**
     * The caller's tag becomes the title and is not stored as the tag. No id is set, so the URL
     * carries a null id.
     */
    public ShareContent buildMessageShare(WorkInfo workInfo,String tag) {
        ShareContent share = new ShareContent();
        share.setTitle(tag);
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(workInfo.getImageUrl());
        share.setContent(formatTypeText("11", workInfo.getWorkTitle()));
        share.setType("11");
        // getWorkCount must hold a decimal integer; Integer.parseInt throws NumberFormatException
        // on null or on text such as "12k".
        share.setCount(Integer.parseInt(workInfo.getWorkCount()));
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    /**
     * Task share of type 10, whose content inserts the game name into the task template; the id is
     * the game id as a string.
     */
    public ShareContent buildTaskShare(GameDetail gameDetail) {
        ShareContent share = new ShareContent();
        share.setTitle(gameDetail.getName());
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(gameDetail.getIcon());
        share.setContent(formatTypeText("10", gameDetail.getName()));
        share.setType("10");
        share.setId(String.valueOf(gameDetail.getId()));
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    public ShareContent buildNoticeShare(GameDetail gameDetail) {
        ShareContent share = new ShareContent();
        // Concatenating with "" turns a null name into the text "null" rather than a null title.
        share.setTitle(gameDetail.getName() + "");
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(gameDetail.getIcon());
        share.setContent(formatTypeText("9", gameDetail.getName()));
        share.setType("9");
        share.setId(String.valueOf(gameDetail.getId()));
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    /**
     * Type 8 share built from a comment: the title is its game name, the image is its head
     * picture, and its id is used unchanged.
     */
    public ShareContent buildGiftShare(BestComment data) {
        ShareContent share = new ShareContent();
        share.setTitle(data.getGameName());
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(data.getHeadpic());
        share.setContent(getTypeText("8"));
        share.setId(data.getId());
        share.setType("8");
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    public ShareContent buildPostShare(GiftCardDetail giftCardDetail) {
        ShareContent share = new ShareContent();
        // The title joins the two names with a hyphen, for example "Foo-Bar"; the id comes from
        // the new game id.
        share.setTitle(giftCardDetail.getGame() + "-" + giftCardDetail.getRechargeGameName());
        share.setSource(MyApplication.getInstance().getString(R.string.app_name));
        share.setImageUrl(giftCardDetail.getImage());
        share.setContent(formatTypeText("2", giftCardDetail.getGame()));
        share.setType("2");
        share.setId(String.valueOf(giftCardDetail.getNewGameId()));
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    /**
     * Invite share of type 12: formatTypeText returns the invite content string unchanged, and the
     * URL has no id.
     */
    public ShareContent buildInviteShare(Context context) {
        ShareContent share = new ShareContent();
        share.setTitle(context.getString(R.string.share_invite_task_title));
        share.setSource(context.getString(R.string.app_name));
        share.setImageUrl(UserUrls.shareImage);
        share.setThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        share.setContent(formatTypeText("12", context.getString(R.string.share_invite_task_content)));
        share.setType("12");
        share.setUrl(buildRequestUrl(share));
        return share;
    }

    /**
     * Web share of type 13: webUrl itself is signed with an empty parameter map, so no uid, id or
     * type is added.
     */
    public ShareContent buildWebShare(Context context,String webUrl) {
        ShareContent share = new ShareContent();
        share.setTitle(context.getString(R.string.single_game));
        share.setSource(context.getString(R.string.app_name));
        share.setImageUrl(UserUrls.shareImage);
        share.setThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        share.setContent(getTypeText("13"));
        share.setType("13");
        share.setUrl(UrlSigner.buildSignedUrl(webUrl, new HashMap<String, Object>(), true));
        return share;
    }

    /**
     * Link share of type 14: the link fills the share_link template in the content and is also
     * kept in data; webUrl is signed with no parameters, as in the web share.
     */
    public ShareContent buildLinkShare(Context context, String link,String webUrl) {
        ShareContent share = new ShareContent();
        share.setTitle(context.getString(R.string.link_game));
        share.setSource(context.getString(R.string.app_name));
        share.setImageUrl(UserUrls.shareImage);
        share.setThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        share.setContent(formatTypeText("14", link));
        share.setType("14");
        share.setUrl(UrlSigner.buildSignedUrl(webUrl, new HashMap<String, Object>(), true));
        share.setData(link);
        return share;
    }

    /**
     * H5 share of type 15, the same as buildWebShare except for the type and its description.
     */
    public ShareContent buildH5Share(Context context, String webUrl) {
        ShareContent share = new ShareContent();
        share.setTitle(context.getString(R.string.single_game));
        share.setSource(context.getString(R.string.app_name));
        share.setImageUrl(UserUrls.shareImage);
        share.setThumbnail(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
        share.setContent(getTypeText("15"));
        share.setType("15");
        share.setUrl(UrlSigner.buildSignedUrl(webUrl, new HashMap<String, Object>(), true));
        return share;
    }
}
