/*
 * Builds the account tab. The tab shows the signed-in user's name and phone, or a login prompt,
 * and offers account actions through a ViewModel bound to the layout. Dependencies are injected in
 * onCreate, before the view is built. The user text is drawn once in onViewCreated and redrawn on
 * each EvtLogin and EvtLogout event from RxBus. Actions that need an account go through
 * checkLogin, which opens login and blocks the action when no user is signed in.
 */
package com.brimevex.carrental.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.e.SmsCodeType;
import com.brimevex.carrental.base.BaseFragment;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.FragmentMyBinding;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.evt.EvtLogin;
import com.brimevex.carrental.evt.EvtLogout;
import com.brimevex.carrental.ui.activity.AboutUsActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.QrCodeActivity;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.common.base.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * The "my" tab: the signed-in user, or a prompt to log in, above the account entries. Entries that
 * need a user send logged-out users to login first.
 */
public class MyFragment extends BaseFragment {

    @Inject
    MemCacheInfo memCache;

    @Inject
    UserManager userManager;

    private FragmentMyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onViewCreated, where showUser reads memCache.
        getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Gives the layout access to the ViewModel's click handlers.
        binding.setViewModel(new ViewModel());
        // Tapping the user area runs the same handler as the avatar.
        binding.userLayout.setOnClickListener(view -> binding.getViewModel().onAvatarClick());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showUser();

        // Both subscriptions redraw the user text on the main thread, since they touch views.
        // addDisposable holds them for disposal.
        addDisposable(RxBus.getDefault()
                .toObservable(EvtLogin.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> showUser()));

        addDisposable(RxBus.getDefault()
                .toObservable(EvtLogout.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> showUser()));
    }

    /**
     * Nickname and phone of the signed-in user, or the login prompt.
     */
    private void showUser() {
        // Reads the login state afresh on each call rather than caching it, so each event shows
        // the current user.
        if (memCache.isLoggedIn()) {
            String nickname = memCache.getUserName();
            // Without a nickname, only the phone is shown. With one, the nickname and phone are
            // shown on two lines.
            binding.userView.setText(nickname == null ? memCache.getUserPhone()
                    : nickname + "\n" + memCache.getUserPhone());
        } else {
            binding.userView.setText(R.string.my_login_prompt);
        }
    }

    /**
     * True when a user is signed in; otherwise opens login and returns false.
     */
    private boolean checkLogin() {
        if (memCache.isLoggedIn()) {
            return true;
        }
        // Opens login as a side effect, so callers just skip their action when this returns false.
        startActivity(LoginActivity.newIntent(activity));
        return false;
    }

    public class ViewModel {

        /**
         * The user's QR code, with the user's id as its text.
         */
        public void onAvatarClick() {
            if (checkLogin()) {
                // Passes the user id as the "code" extra for the QR screen to encode.
                startActivity(new Intent(activity, QrCodeActivity.class).putExtra("code", memCache.getUserId()));
            }
        }

        public void onModifyPwdClick() {
            if (checkLogin()) {
                // Password change and phone change both require a signed-in user.
                ARouter.getInstance().build("/pwd/modify").navigation();
            }
        }

        public void onChangePhoneClick() {
            if (checkLogin()) {
                ARouter.getInstance().build("/phone/current").navigation();
            }
        }

        /**
         * Has no login check, because this flow is for users who cannot sign in.
         */
        public void onForgetPwdClick() {
            ARouter.getInstance().build("/phone/verify")
                    .withString("type", SmsCodeType.FORGET_PWD.toString())
                    .navigation();
        }

        /**
         * Feedback and About need no user, so they open directly.
         */
        public void onFeedbackClick() {
            startActivity(FeedbackActivity.newIntent(activity));
        }

        public void onAboutUsClick() {
            startActivity(AboutUsActivity.newIntent(activity));
        }

        public void onLogoutClick() {
            if (checkLogin()) {
                // When no user is signed in, this opens the login screen instead of logging out.
                userManager.logout();
            }
        }
    }
}
