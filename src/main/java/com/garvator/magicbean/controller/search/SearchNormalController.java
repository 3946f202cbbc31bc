/*
 * Builds the list of search-category rows shown under a search box and refreshes their labels as
 * the user types. The constructor's type picks the rows. Type 0 gives four rows in the fixed order
 * game, guild, gift pack and user; types 1 to 3 give one row and hide the ListView. init must run
 * first so that the adapter exists before update uses it. Clicks on a row's child views come back
 * through SearchChildClickListener and go to the listener set with setOnChildViewClickListener.
 */
package com.garvator.magicbean.controller.search;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.IconListAdapter2;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.model.PagedQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索显示
 */
public class SearchNormalController extends BaseController {

    protected int type;

    /**
     * Each PagedQuery is a row rather than a query: page holds the row's view id and pageSize
     * holds a category code, 1 game, 2 guild, 3 gift pack, 4 user. update reads that code back.
     */
    private List<PagedQuery> lists = new ArrayList<>();

    public void setOnChildViewClickListener(OnChildViewClickListener onChildViewClickListener) {
        this.onChildViewClickListener = onChildViewClickListener;
    }

    /**
     * May be null, in which case clicks are ignored.
     */
    protected OnChildViewClickListener onChildViewClickListener;

    private BaseListAdapter<PagedQuery> adapter;
    private Context context;
    private ListView listView;

    /**
     * position here receives the child view id supplied by SearchChildClickListener, not a row
     * index.
     */
    protected void onChildViewClick(View target, int position, Object data) {
        if (onChildViewClickListener != null) {
            onChildViewClickListener.onChildViewClick(target, position, data);
        }
    }

    protected void onChildViewClick(View target, int position) {
        onChildViewClick(target, position, null);
    }

    public SearchNormalController(Context context, ListView listView, int type) {
        super(context);
        this.context = context;
        this.listView = listView;
        this.type = type;
    }

    /**
     * The order matters. initView creates the adapter, initListener attaches to it, and initData
     * only fills lists. The adapter receives the rows later, in update.
     */
    public void init() {
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        adapter = getAdapter();
        listView.setAdapter(adapter);
        listView.setDivider(null);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildViewClickListener(new SearchChildClickListener(this));
    }

    @Override
    public void initData() {
        // Clearing first lets initData be called again without doubling the rows.
        lists.clear();
        // Any type other than 0 to 3 leaves lists empty, and update then changes nothing.
        switch (type) {
            case 0:
                addGameEntity();
                addSociatyEntity();
                addGiftEntity();
                addUserEntity();
                break;
            case 1:
                addGameEntity();
                listView.setVisibility(View.GONE);
                break;
            case 2:
                addSociatyEntity();
                listView.setVisibility(View.GONE);
                break;
            case 3:
                addGiftEntity();
                listView.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    public void addSociatyEntity() {
        PagedQuery sociaty = new PagedQuery();
        sociaty.setPage(R.id.txt_sociaty);
        sociaty.setPageSize(2);
        lists.add(sociaty);
    }

    public void addGameEntity() {
        PagedQuery game = new PagedQuery();
        game.setPage(R.id.txt_game);
        game.setPageSize(1);
        lists.add(game);
    }

    public void addGiftEntity() {
        PagedQuery gift = new PagedQuery();
        gift.setPage(R.id.txt_gift);
        gift.setPageSize(3);
        lists.add(gift);
    }

    public void addUserEntity() {
        PagedQuery user = new PagedQuery();
        user.setPage(R.id.txt_user);
        user.setPageSize(4);
        lists.add(user);
    }

    public BaseListAdapter<PagedQuery> getAdapter() {
        return new IconListAdapter2(context);
    }

    /**
     * Labels each row with its category prefix, two spaces and the quoted text. For example, text
     * abc on row code 2 gives 搜公会  "abc". With four rows the label is chosen by position. With one
     * row it is chosen by the pageSize code, and an unknown code leaves the keyword unchanged.
     */
    public void update(String text) {
        if (lists.size() == 4) {
            lists.get(0).setKeyword("搜游戏  \"" + text + "\"");
            lists.get(1).setKeyword("搜公会  \"" + text + "\"");
            lists.get(2).setKeyword("搜礼包  \"" + text + "\"");
            lists.get(3).setKeyword("搜用户  \"" + text + "\"");
        } else if (lists.size() == 1) {
            switch (lists.get(0).getPageSize()) {
                case 1:
                    lists.get(0).setKeyword("搜游戏  \"" + text + "\"");
                    break;
                case 2:
                    lists.get(0).setKeyword("搜公会  \"" + text + "\"");
                    break;
                case 3:
                    lists.get(0).setKeyword("搜礼包  \"" + text + "\"");
                    break;
                case 4:
                    lists.get(0).setKeyword("搜用户  \"" + text + "\"");
                    break;
                default:
                    break;
            }
        }

        // Only a list with more than one row is handed to the adapter. A single row gets its
        // keyword, but the adapter is not refreshed; the ListView was hidden for that case in
        // initData.
        if (lists.size() > 1) {
            adapter.setList(lists);
            adapter.notifyDataSetChanged();
        }
    }

}
