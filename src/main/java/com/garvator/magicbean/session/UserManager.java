/*
 * Lazily creates one manager that holds the current user and stores it as JSON under "user_entity"
 * in UserPrefs. init restores it at startup and must run first so the context is set. login and
 * logout update memory and storage, notify user-update listeners with the login state and refresh
 * analytics super properties.
 */
package com.garvator.magicbean.session;

import android.content.Context;
import android.text.TextUtils;

import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.common.observer.UserUpdateListener;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.util.UserPrefs;

public class UserManager extends UserUpdateListener {

	public static UserManager instance;

	private UserManager() {
	}

	public static UserManager getInstance() {
		if (instance == null) {
			synchronized (UserManager.class) {
				if (instance == null) {
					instance = new UserManager();
				}
			}
		}
		return instance;
	}

	private Context context;
	private UserInfo3 userEntity;
	private boolean loggedIn = false;

	public UserInfo3 getUserEntity() {
		return userEntity;
	}

	private void setUserEntityInternal(UserInfo3 user) {
		setUserEntityInternal(user, true);
	}

	private void setUserEntityInternal(UserInfo3 user, boolean notifyUpdate) {
		this.userEntity = user;
		if (notifyUpdate) {
			// login, logout and init set loggedIn before this call, so listeners receive the new
			// state.
			notifyUserUpdate(loggedIn);
		}

		EventTracker.refreshSuperProperties(context);
	}

	public void login(UserInfo3 user) {
		login(user, true);
	}

	public void login(UserInfo3 user, boolean notifyRoles) {
		// When notifyRoles is false, listeners are not notified, but analytics are still refreshed
		// and the user is saved.
		loggedIn = true;
		setUserEntityInternal(user, notifyRoles);
		UserPrefs.saveString("user_entity", JsonUtil.toJson(user).toString());

	}

	public void logout() {
		loggedIn = false;
		setUserEntityInternal((UserInfo3) null);
		// The empty string is what init reads as logged out.
		UserPrefs.saveString("user_entity", "");
		EventTracker.refreshSuperProperties(context);
	}

	public void init(Context context) {
		this.context = context;
		String userEntityJson = UserPrefs.getString2("user_entity", "");
		loggedIn = false;
		// With no stored JSON, the user stays logged out and no listener is notified.
		if (!TextUtils.isEmpty(userEntityJson)) {
			userEntity = (UserInfo3) JsonUtil.fromJson(UserInfo3.class, userEntityJson);
			loggedIn = true;
			setUserEntityInternal(userEntity);
		}

	}

	public boolean isLoggedIn() {
		return loggedIn;
	}

	public boolean isCurrentUser(String userId) {
		// Short-circuits when logged out, so userEntity is not read. The id is compared as text,
		// so 42 matches "42" but not "042".
		return loggedIn && (String.valueOf(userEntity.getId())).equals(userId);
	}

	public boolean isCurrentUser(int userId) {
		return isCurrentUser(String.valueOf(userId));
	}
}
