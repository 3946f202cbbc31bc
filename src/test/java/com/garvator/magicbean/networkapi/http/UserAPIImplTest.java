/*
 * Two tests call UserAPIImpl through NetworkAPIFactoryImpl against StandInBackend, which starts
 * once for the class. The register helper asks for an SMS code, reads it back from the backend and
 * registers with it. One test logs in and reads the user's info with the token in place, and the
 * other checks the error codes for a wrong password and for a missing token. UserManager's login
 * and logout set or clear the token that getInfo depends on.
 */
package com.garvator.magicbean.networkapi.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garvator.magicbean.Calls;
import com.garvator.magicbean.StandInBackend;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.networkapi.UserAPI;
import com.garvator.magicbean.session.UserManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account calls through UserAPIImpl against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class UserAPIImplTest {

    /**
     * The backend is started once and shared by every test in the class.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        StandInBackend.start();
    }

    private static UserInfo3 register(String mobile, String password) throws Throwable {
        final UserAPI api = NetworkAPIFactoryImpl.getUserAPI();
        // Registration needs the code request to succeed. The code itself comes from the backend,
        // not from an SMS.
        assertTrue(Calls.<Boolean>await(cb -> api.getMessageCode(mobile, 0, cb)));
        String code = StandInBackend.lastCode(mobile);
        // An empty invite field registers the user without an inviter.
        return Calls.await(cb -> api.doRegister(mobile, password, code, "", cb));
    }

    @Test
    public void registerThenLogInAndReadMyInfo() throws Throwable {
        final UserAPI api = NetworkAPIFactoryImpl.getUserAPI();
        // Each test uses its own mobile number, so the two registrations do not clash on the
        // shared backend.
        register("13800000001", "secret1");

        UserInfo3 user = Calls.await(cb -> api.doLogin("13800000001", "secret1", cb));
        assertFalse(user.getToken().isEmpty());
        // the app stores the user; its listener hands the token to the network layer
        UserManager.getInstance().login(user);

        // getInfo succeeds only because login above handed the token to the network layer.
        UserInfo3 info = Calls.await(api::getInfo);
        assertEquals(user.getId(), info.getId());
        assertEquals("13800000001", info.getMobile());
    }

    @Test
    public void wrongPasswordAndMissingTokenGiveTheCodesTheCallersCheck() throws Throwable {
        final UserAPI api = NetworkAPIFactoryImpl.getUserAPI();
        register("13800000002", "secret2");
        try {
            Calls.<UserInfo3>await(cb -> api.doLogin("13800000002", "wrong", cb));
            fail("a wrong password logged in");
        } catch (NetworkAPIException e) {
            // The wrong password surfaces as a NetworkAPIException with code 1003, not as a null
            // user.
            assertEquals(1003, e.getErrorCode());
        }
        // Logout clears the session, so getInfo goes out without a token and must fail with 1001.
        UserManager.getInstance().logout();
        try {
            Calls.<UserInfo3>await(api::getInfo);
            fail("my/info answered without a token");
        } catch (NetworkAPIException e) {
            assertEquals(1001, e.getErrorCode());
        }
    }
}
