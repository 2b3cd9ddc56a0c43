/*
 * Declares the app-wide Dagger graph built from AppModule and ApiModule. Its @Singleton scope
 * matches the @Singleton providers and the @Singleton DaoMgr, so each is created once per
 * component instance. Provision methods hand those shared objects to code that is not injected.
 * Each inject method fills the @Inject fields of an instance that is created elsewhere:
 * activities, fragments, a view model, a service and an HTTP interceptor.
 */
package com.brimevex.carrental.di;

import com.github.pwittchen.prefser.library.rx2.Prefser;
import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.db.DaoMgr;
import com.brimevex.carrental.test.TestActivity;
import com.brimevex.carrental.ui.activity.AccRescueActivity;
import com.brimevex.carrental.ui.activity.AddCarInfoActivity;
import com.brimevex.carrental.ui.activity.CarSelectActivity;
import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.carrental.ui.activity.SellCarAfterPlanActivity;
import com.brimevex.carrental.ui.activity.SellCarInputCarInfoActivity;
import com.brimevex.carrental.ui.activity.SellCarInputPhoneActivity;
import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import com.brimevex.carrental.ui.car.CarSearchActivity;
import com.brimevex.carrental.ui.car.CarSerialSourceActivity;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.carrental.ui.login.LoginGetVerifyCodeFragment;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.common.debug.DebugDumpListActivity;
import com.brimevex.common.debug.DebugHttpInterceptor;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    // Returns the single Prefser built in AppModule from the application context.
    Prefser getPrefser();

    // DaoMgr has an @Inject constructor, so Dagger builds it with the @ForApplication context and
    // then injects its memCacheInfo field.
    DaoMgr getDaoMgr();

    CarCommonApi getCarCommonApi();

    UpdateApi getUpdateApi();

    // Dagger members injection uses the declared parameter type, so a subclass passed here gets
    // only the @Inject fields declared in the listed class and its supertypes; a subclass with its
    // own fields needs its own method.
    void inject(TestActivity activity);

    void inject(SplashActivity activity);

    void inject(MainActivity activity);

    void inject(MyFragment fragment);

    void inject(NewsFragment fragment);

    void inject(CarLifeFragment fragment);

    void inject(AccRescueActivity activity);

    void inject(FeedbackActivity activity);

    void inject(EvaluationInfoInputActivity activity);

    void inject(AddCarInfoActivity activity);

    void inject(SellCarInputCarInfoActivity activity);

    void inject(CarSelectActivity activity);

    void inject(CarSerialSourceActivity activity);

    void inject(CarTypeSourceActivity activity);

    void inject(CarSearchActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginFragment fragment);

    void inject(SellCarInputPhoneActivity activity);

    void inject(SellCarAfterPlanActivity activity);

    void inject(LoginGetVerifyCodeFragment fragment);

    void inject(ModifyPwdActivity activity);

    void inject(PwdVerifyActivity activity);

    void inject(PwdResetActivity activity);

    void inject(PhoneVerifyActivity activity);

    void inject(PhoneBindingActivity activity);

    void inject(IllegalQueryActivity activity);

    void inject(IllegalDetailActivity activity);

    // The view model is not built by Dagger, so it must call this method itself before using any
    // injected field.
    void inject(MainViewModel vm);

    void inject(TrafficViolationSummaryActivity activity);

    void inject(TrafficViolationListActivity activity);

    void inject(TrafficViolationDetailActivity activity);

    void inject(DebugDumpListActivity activity);

    // A service is created by the system, so it fills its fields through this method rather than
    // through a constructor.
    void inject(UpLogService service);

    // The interceptor receives its fields through this method too, so it has to be given the
    // component before handling any call.
    void inject(DebugHttpInterceptor interceptor);

    void inject(MallWebViewActivity activity);
}
