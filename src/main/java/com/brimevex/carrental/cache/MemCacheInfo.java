/*
 * Holds the signed-in user, their department and the auth tokens. The user and department live in
 * memory and are mirrored into a Prefser store, while the tokens and several flags are only read
 * from and written to that store. The constructor reloads the user and department from the store,
 * so a stored login is present again after a restart. updateUserInfo writes memory and store,
 * clears the first-run flag and can register a push alias. logout undoes this only when a user
 * with a non-empty id is held: it removes the stored keys, clears the fields, posts EvtLogout and
 * stops push. The dump list is kept in memory only and is returned as the same list object.
 */
package com.brimevex.carrental.cache;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.api.entity.OaDepartment;
import com.brimevex.carrental.api.entity.UserInfo;
import com.brimevex.carrental.di.cm.ForApplication;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.push.PushUtil;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.debug.Dump;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemCacheInfo {

    private Prefser prefser;

    private Context context;

    private List<Dump> dumps = new ArrayList<>();
    private UserInfo userInfo;
    private OaDepartment department;

    @Inject
    public MemCacheInfo(Prefser prefser, @ForApplication Context context) {
        this.prefser = prefser;
        this.context = context;
        // These keys must match the ones written in updateUserInfo and setDepartment and removed
        // in logout. The null default leaves the user logged out when nothing was stored.
        this.userInfo = prefser.get("userinfo", UserInfo.class, null);
        this.department = prefser.get("depinfo", OaDepartment.class, null);
    }

    public void setUserInfo(UserInfo userInfo) {
        updateUserInfo(userInfo, true);
    }

    /**
     * The user is persisted before the push calls, so the stored copy is already updated if one of
     * them throws. With updateAlias true, userInfo must be non-null because its id is read.
     */
    public void updateUserInfo(UserInfo userInfo, boolean updateAlias) {
        this.userInfo = userInfo;
        prefser.put("userinfo", userInfo);
        // isFirst defaults to true while the key is absent, so the first stored user turns the
        // flag off once.
        if (isFirst()) {
            setFirst(false);
        }
        if (updateAlias) {
            PushUtil.setAlias(context, userInfo.getId());
            PushUtil.startPush(context);
        }
    }

    private class AccountUser {

    }

    private AccountUser accountUser;

    public boolean isLoggedIn() {
        // A held user whose id is null or empty still counts as logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public String getUserId() {
        if (userInfo == null) return null;
        return userInfo.getId();
    }

    public String getUserName() {
        // Returns an empty string here, while getUserId and getUserPhone return null when no user
        // is held.
        if (userInfo == null) return "";
        return userInfo.getNickname();
    }

    public void setUserId(String userId) {
        // Does nothing when no user is held. It only changes the held object and makes no
        // prefser.put call itself.
        if (userInfo != null) {
            userInfo.setId(userId);
        }
    }

    public String getUserPhone() {
        if (userInfo == null) return null;
        return userInfo.getMobile();
    }

    public void logout() {
        // With no user id, logout does nothing at all, including not posting EvtLogout.
        if (isLoggedIn()) {
            // The alias is removed using the id before userInfo is cleared below, so this call has
            // to come first.
            PushUtil.deleteAlias(context, userInfo.getId());
            prefser.remove("token");
            prefser.remove("refreshToken");
            prefser.remove("userinfo");
            prefser.remove("depinfo");
            accountUser = null;
            department = null;
            userInfo = null;
            // Posted after the fields are cleared, so subscribers that call isLoggedIn see false.
            RxBus.getDefault().post(new EvtLogout());
            PushUtil.stopPush(context);
        }
    }

    public void setDepartment(OaDepartment department) {
        this.department = department;
        prefser.put("depinfo", this.department);
    }

    public synchronized String getToken() {
        // Tokens are read from the store on each call and are never held in a field.
        return prefser.get("token", String.class, null);
    }

    public synchronized String getRefreshToken() {
        return prefser.get("refreshToken", String.class, null);
    }

    public synchronized void setToken(String token) {
        prefser.put("token", token);
    }

    public synchronized void setRefreshToken(String refreshToken) {
        prefser.put("refreshToken", refreshToken);
    }


    public String getDeviceId() {
        return DeviceUtils.getAndroidID();
    }

    public List<Dump> getDumps() {
        return dumps;
    }

    public boolean isDumpEnabled() {
        // Defaults to false, while isFirst and isFirstLoad default to true when never set.
        return prefser.get("dump", Boolean.class, false);
    }

    public void setDumpEnabled(boolean dumpEnabled) {
        prefser.put("dump", dumpEnabled);
    }

    public boolean isFirst() {
        return prefser.get("is_first", Boolean.class, true);
    }

    public void setFirst(boolean isFirst) {
        prefser.put("is_first", isFirst);
    }

    public boolean isFirstLoad() {
        return prefser.get("is_first_load", Boolean.class, true);
    }

    public void setFirstLoad(boolean isFirstLoad) {
        prefser.put("is_first_load", isFirstLoad);
    }

}
