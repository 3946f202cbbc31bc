/*
 * Holds the single shared factory that hands out one instance of each HTTP-based API
 * implementation. Callers get it through getInstance, and initConfig must run before any getter,
 * because until then every API field is null. initConfig stores the config and builds a new object
 * for each of the nine API fields. The getters return those same objects on every call until
 * initConfig is called again.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.networkapi.ChatAPI;
import com.garvator.magicbean.networkapi.DynamicAPI;
import com.garvator.magicbean.networkapi.GiftAPI;
import com.garvator.magicbean.networkapi.NetworkAPIConfig;
import com.garvator.magicbean.networkapi.NetworkAPIFactory;
import com.garvator.magicbean.networkapi.NewGameAPI;
import com.garvator.magicbean.networkapi.PayAPI;
import com.garvator.magicbean.networkapi.SearchAPI;
import com.garvator.magicbean.networkapi.SocializeAPI;
import com.garvator.magicbean.networkapi.SociatyAPI;
import com.garvator.magicbean.networkapi.UserAPI;

/**
 * 网络请求工厂(基于Http)
 */
public class NetworkHttpAPIFactoryImpl implements NetworkAPIFactory {

    private NetworkAPIConfig config;

    private UserAPI userAPI;
    private SociatyAPI sociatyAPI;
    private PayAPI payAPI;
    private SocializeAPI socializeAPI;
    private DynamicAPI dynamicAPI;
    private GiftAPI giftAPI;
    private SearchAPI searchAPI;
    private ChatAPI chatAPI;
    private NewGameAPI newGameAPI;

    /**
     * Created lazily by getInstance and kept for the life of the class.
     */
    private static NetworkHttpAPIFactoryImpl networkHttpAPIFactory = null;

    private NetworkHttpAPIFactoryImpl() {

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards, but the check
     * and the assignment are not synchronized.
     */
    public static NetworkAPIFactory getInstance() {
        if (null == networkHttpAPIFactory) {
            networkHttpAPIFactory = new NetworkHttpAPIFactoryImpl();
        }
        return networkHttpAPIFactory;
    }
    /**
     * Each call replaces all nine API objects with new ones, so references taken from the getters
     * before a second call keep pointing at the old objects.
     */
    @Override
    public void initConfig(NetworkAPIConfig config) {
        this.config = config;
        sociatyAPI = new SociatyAPIImpl();
        payAPI = new PayAPIImpl();
        socializeAPI = new SocializeAPIImpl();
        dynamicAPI = new DynamicAPIImpl();
        userAPI = new UserAPIImpl();
        giftAPI = new GiftAPIImpl();
        searchAPI = new SearchAPIImpl();
        chatAPI=new ChatAPIImpl();
        newGameAPI = new NewGameAPIImpl();
    }

    @Override
    public NetworkAPIConfig getConfig() {
        return config;
    }

    /**
     * Returns null if initConfig has not yet been called, and the same is true of every other
     * getter.
     */
    @Override
    public UserAPI getUserAPI() {
        return userAPI;
    }

    @Override
    public SociatyAPI getSociatyAPI() {
        return sociatyAPI;
    }

    @Override
    public PayAPI getPayAPI() {
        return payAPI;
    }

    @Override
    public SocializeAPI getSocializeAPI() {
        return socializeAPI;
    }

    @Override
    public DynamicAPI getDynamicAPI() {
        return dynamicAPI;
    }

    @Override
    public GiftAPI getGiftAPI() {
        return giftAPI;
    }

    @Override
    public SearchAPI getSearchAPI() {
        return searchAPI;
    }

    @Override
    public ChatAPI getChatAPI() {
        return chatAPI;
    }

    @Override
    public NewGameAPI getNewGameAPI() {
        return newGameAPI;
    }

}
