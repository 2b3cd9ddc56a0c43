/*
 * Wires the app's object graph in the shape of a Dagger component. The constructor wraps each
 * provision in a DoubleCheck provider, whether it comes from AppModule, from ApiModule or from a
 * direct constructor call. The graph is then built lazily and shared: Context, Prefser,
 * MemCacheInfo and PrefManager first, then OkHttpClient, Retrofit and the API proxies. Getters
 * hand out these shared objects. Each inject method writes the fields a screen, service or helper
 * needs through its MembersInjector class. Builder is the only way to get an instance: it requires
 * an AppModule and supplies a default ApiModule.
 */
package com.brimevex.carrental.di;

import android.content.Context;

import com.brimevex.carrental.UpLogService;
import com.brimevex.carrental.UpLogService_MembersInjector;
import com.brimevex.carrental.api.CarCommonApi;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.NewsApi;
import com.brimevex.carrental.api.RescueApi;
import com.brimevex.carrental.api.SmsSenderApi;
import com.brimevex.carrental.api.TokenApi;
import com.brimevex.carrental.api.UpLogApi;
import com.brimevex.carrental.api.UpdateApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl;
import com.brimevex.carrental.api.retrofit.RequestInterceptorImpl_MembersInjector;
import com.brimevex.carrental.api.upload.UpLoadProgressInterceptor;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.db.DaoMgr;
import com.brimevex.carrental.db.DaoMgr_MembersInjector;
import com.brimevex.carrental.di.manager.PrefManager;
import com.brimevex.carrental.di.manager.UserManager;
import com.brimevex.carrental.test.TestActivity;
import com.brimevex.carrental.test.TestActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.FeedbackActivity;
import com.brimevex.carrental.ui.activity.FeedbackActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.MainActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity;
import com.brimevex.carrental.ui.activity.ModifyPwdActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity;
import com.brimevex.carrental.ui.activity.PhoneBindingActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity;
import com.brimevex.carrental.ui.activity.PhoneVerifyActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PwdResetActivity;
import com.brimevex.carrental.ui.activity.PwdResetActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity;
import com.brimevex.carrental.ui.activity.PwdVerifyActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SplashActivity;
import com.brimevex.carrental.ui.fragment.NewsFragment;
import com.brimevex.carrental.ui.fragment.NewsFragment_MembersInjector;
import com.brimevex.carrental.ui.fragment.MyFragment;
import com.brimevex.carrental.ui.fragment.MyFragment_MembersInjector;
import com.brimevex.carrental.ui.login.LoginActivity;
import com.brimevex.carrental.ui.login.LoginActivity_MembersInjector;
import com.brimevex.carrental.ui.login.LoginFragment;
import com.brimevex.carrental.ui.login.LoginGetVerifyCodeFragment;
import com.brimevex.carrental.ui.login.LoginGetVerifyCodeFragment_MembersInjector;
import com.brimevex.carrental.ui.mall.MallWebViewActivity;
import com.brimevex.carrental.ui.mall.MallWebViewActivity_MembersInjector;
import com.brimevex.carrental.ui.vm.MainViewModel;
import com.brimevex.carrental.ui.vm.MainViewModel_MembersInjector;
import com.brimevex.common.debug.DebugDumpListActivity;
import com.brimevex.common.debug.DebugDumpListActivity_MembersInjector;
import com.brimevex.common.debug.DebugHttpInterceptor;
import com.brimevex.common.debug.DebugHttpInterceptor_MembersInjector;
import com.brimevex.carrental.ui.activity.AddCarInfoActivity;
import com.brimevex.carrental.ui.activity.AddCarInfoActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.CarSelectActivity;
import com.brimevex.carrental.ui.car.CarSearchActivity;
import com.brimevex.carrental.ui.car.CarSearchActivity_MembersInjector;
import com.brimevex.carrental.ui.car.CarSerialSourceActivity;
import com.brimevex.carrental.ui.car.CarSerialSourceActivity_MembersInjector;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity;
import com.brimevex.carrental.ui.car.CarTypeSourceActivity_MembersInjector;
import com.brimevex.carrental.ui.fragment.CarLifeFragment;
import com.brimevex.carrental.ui.fragment.CarLifeFragment_MembersInjector;
import com.brimevex.carrental.ui.activity.AccRescueActivity;
import com.brimevex.carrental.ui.activity.AccRescueActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity;
import com.brimevex.carrental.ui.activity.IllegalDetailActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity;
import com.brimevex.carrental.ui.activity.IllegalQueryActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.TrafficViolationDetailActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationListActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity;
import com.brimevex.carrental.ui.activity.TrafficViolationSummaryActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity;
import com.brimevex.carrental.ui.activity.EvaluationInfoInputActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SellCarAfterPlanActivity;
import com.brimevex.carrental.ui.activity.SellCarAfterPlanActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SellCarInputCarInfoActivity;
import com.brimevex.carrental.ui.activity.SellCarInputCarInfoActivity_MembersInjector;
import com.brimevex.carrental.ui.activity.SellCarInputPhoneActivity;
import com.brimevex.carrental.ui.activity.SellCarInputPhoneActivity_MembersInjector;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * AppComponent as Dagger would generate it: singletons are made once, on first use.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every field is a DoubleCheck wrapper, so get() runs the wrapped lambda at most once and
     * returns the cached object on each later call.
     */
    private final Provider<Context> appContextProvider;
    private final Provider<Prefser> prefserProvider;
    /**
     * MemCacheInfo goes to DaoMgr, both interceptors made here, each API handler and several
     * screens, always as the one cached instance.
     */
    private final Provider<MemCacheInfo> memCacheInfoProvider;
    private final Provider<DaoMgr> daoMgrProvider;
    private final Provider<PrefManager> prefManagerProvider;
    private final Provider<UpLoadProgressInterceptor> upLoadProgressInterceptorProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<TokenApi> tokenApiProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<SmsSenderApi> smsSenderApiProvider;
    private final Provider<UpdateApi> updateApiProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<UpLogApi> upLogApiProvider;
    private final Provider<CarCommonApi> carCommonApiProvider;
    private final Provider<NewsApi> newsApiProvider;
    private final Provider<IllegalApi> illegalApiProvider;
    private final Provider<RescueApi> rescueApiProvider;

    /**
     * Nothing is built here; each lambda only reads providers assigned above it, and objects come
     * into being on the first get(). For example, the first getUpdateApi() runs updateApiProvider,
     * which asks retrofitProvider, which asks okHttpClientProvider, which asks
     * prefManagerProvider, prefserProvider and appContextProvider. Later calls reuse every object
     * made along the way.
     */
    private DaggerAppComponent(AppModule appModule, ApiModule apiModule) {
        // Root of the graph: every provider that needs a Context reads this one, so all of them
        // receive the same application Context from AppModule.
        appContextProvider = DoubleCheck.provider((Provider<Context>) appModule::provideAppContext);
        prefserProvider = DoubleCheck.provider((Provider<Prefser>) () -> appModule.providePrefser(appContextProvider.get()));
        // Built directly rather than through a module, from the shared Prefser and Context, so
        // asking for it first creates both of those if needed.
        memCacheInfoProvider = DoubleCheck.provider((Provider<MemCacheInfo>) () ->
                new MemCacheInfo(prefserProvider.get(), appContextProvider.get()));
        // DaoMgr takes the context in its constructor and gets MemCacheInfo by field injection
        // afterwards, so the cache is set before the instance leaves this lambda.
        daoMgrProvider = DoubleCheck.provider((Provider<DaoMgr>) () -> {
            DaoMgr daoMgr = new DaoMgr(appContextProvider.get());
            DaoMgr_MembersInjector.injectMemCacheInfo(daoMgr, memCacheInfoProvider.get());
            return daoMgr;
        });
        // The same PrefManager instance later feeds the client's gzip interceptor, Retrofit's base
        // address and MallWebViewActivity.
        prefManagerProvider = DoubleCheck.provider((Provider<PrefManager>) () ->
                new PrefManager(prefserProvider.get(), appContextProvider.get()));
        upLoadProgressInterceptorProvider = DoubleCheck.provider(
                (Provider<UpLoadProgressInterceptor>) apiModule::provideUpLoadProgressInterceptor);
        // The request and debug interceptors come from the private factory methods below, not from
        // providers; because this lambda runs once, each is made once per component.
        okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> apiModule.provideOkHttpClient(
                requestInterceptorImpl(), debugHttpInterceptor(), prefManagerProvider.get(),
                upLoadProgressInterceptorProvider.get()));
        // Asking for Retrofit builds the client first; both read the same PrefManager.
        retrofitProvider = DoubleCheck.provider((Provider<Retrofit>) () ->
                apiModule.provideRetrofit(okHttpClientProvider.get(), prefManagerProvider.get()));
        // Each API provider passes the same four shared objects to ApiModule, so every proxy
        // shares one Retrofit, Prefser, upload interceptor and cache.
        tokenApiProvider = DoubleCheck.provider((Provider<TokenApi>) () -> apiModule.provideTokenApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        userApiProvider = DoubleCheck.provider((Provider<UserApi>) () -> apiModule.provideUserApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        smsSenderApiProvider = DoubleCheck.provider((Provider<SmsSenderApi>) () -> apiModule.provideSmsSenderApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        updateApiProvider = DoubleCheck.provider((Provider<UpdateApi>) () -> apiModule.provideUpdateApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        // Built directly from the token and user API proxies plus the cache, so the first request
        // for UserManager builds the whole network chain. Any screen holding both UserManager and
        // the user API sees the one UserApi proxy.
        userManagerProvider = DoubleCheck.provider((Provider<UserManager>) () ->
                new UserManager(tokenApiProvider.get(), userApiProvider.get(), memCacheInfoProvider.get()));
        upLogApiProvider = DoubleCheck.provider((Provider<UpLogApi>) () -> apiModule.provideUpLogApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        carCommonApiProvider = DoubleCheck.provider((Provider<CarCommonApi>) () -> apiModule.provideCarCommonApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        newsApiProvider = DoubleCheck.provider((Provider<NewsApi>) () -> apiModule.provideNewsApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        illegalApiProvider = DoubleCheck.provider((Provider<IllegalApi>) () -> apiModule.provideIllegalApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
        rescueApiProvider = DoubleCheck.provider((Provider<RescueApi>) () -> apiModule.provideRescueApi(
                retrofitProvider.get(), prefserProvider.get(), upLoadProgressInterceptorProvider.get(), memCacheInfoProvider.get()));
    }

    /**
     * The constructor is private, so callers start here and build() checks the modules before
     * anything is made.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new RequestInterceptorImpl on each call, with context and cache set by field
     * injection; only the client provider calls it.
     */
    private RequestInterceptorImpl requestInterceptorImpl() {
        RequestInterceptorImpl instance = new RequestInterceptorImpl();
        RequestInterceptorImpl_MembersInjector.injectContext(instance, appContextProvider.get());
        RequestInterceptorImpl_MembersInjector.injectMemCache(instance, memCacheInfoProvider.get());
        return instance;
    }

    /**
     * Made by hand, then its fields are injected through inject(DebugHttpInterceptor).
     */
    private DebugHttpInterceptor debugHttpInterceptor() {
        DebugHttpInterceptor instance = new DebugHttpInterceptor();
        // The cache written here is the same MemCacheInfo instance the screens and API handlers
        // receive.
        inject(instance);
        return instance;
    }

    /**
     * These getters serve callers outside member injection; each returns the same object every
     * time, built on the first call.
     */
    @Override
    public Prefser getPrefser() {
        return prefserProvider.get();
    }

    @Override
    public DaoMgr getDaoMgr() {
        return daoMgrProvider.get();
    }

    @Override
    public UpdateApi getUpdateApi() {
        return updateApiProvider.get();
    }

    /**
     * Nothing is written into SplashActivity, so calling this has no effect, as with each other
     * empty inject method in this class.
     */
    @Override
    public void inject(SplashActivity activity) {
    }

    @Override
    public void inject(MainActivity activity) {
    }

    @Override
    public void inject(LoginActivity activity) {
        LoginActivity_MembersInjector.injectMemCacheInfo(activity, memCacheInfoProvider.get());
    }

    @Override
    public void inject(LoginFragment fragment) {
    }

    @Override
    public void inject(LoginGetVerifyCodeFragment fragment) {
        // Fetching userManagerProvider may first build the token and user API proxies and the
        // network chain behind them; the SMS proxy then reuses that chain.
        LoginGetVerifyCodeFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        LoginGetVerifyCodeFragment_MembersInjector.injectSmsSenderApi(fragment, smsSenderApiProvider.get());
    }

    @Override
    public void inject(MainViewModel vm) {
        // The view model receives the same UserManager as the login, profile and phone-verify
        // screens.
        MainViewModel_MembersInjector.injectUserManager(vm, userManagerProvider.get());
    }

    @Override
    public void inject(TestActivity activity) {
        TestActivity_MembersInjector.injectMemCache(activity, memCacheInfoProvider.get());
    }

    @Override
    public void inject(DebugDumpListActivity activity) {
        DebugDumpListActivity_MembersInjector.injectMemCache(activity, memCacheInfoProvider.get());
    }

    @Override
    public void inject(UpLogService service) {
        // Using the log service this way builds the network chain if no earlier call has.
        UpLogService_MembersInjector.injectUpLogApi(service, upLogApiProvider.get());
    }

    @Override
    public void inject(DebugHttpInterceptor interceptor) {
        // Also called from debugHttpInterceptor() while the client is being built, so asking here
        // for okHttpClientProvider or anything built from it would make the client's provider call
        // itself.
        DebugHttpInterceptor_MembersInjector.injectMemCache(interceptor, memCacheInfoProvider.get());
    }

    @Override
    public CarCommonApi getCarCommonApi() {
        return carCommonApiProvider.get();
    }

    @Override
    public void inject(CarLifeFragment fragment) {
        // Three fields are set in turn; the user API proxy inside UserManager and the car API
        // proxy both sit on the one Retrofit.
        CarLifeFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
        CarLifeFragment_MembersInjector.injectMemCache(fragment, memCacheInfoProvider.get());
        CarLifeFragment_MembersInjector.injectCarCommonApi(fragment, carCommonApiProvider.get());
    }

    @Override
    public void inject(AddCarInfoActivity activity) {
        AddCarInfoActivity_MembersInjector.injectCarApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(CarSelectActivity activity) {
    }

    @Override
    public void inject(CarSearchActivity activity) {
        CarSearchActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(CarSerialSourceActivity activity) {
        CarSerialSourceActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(CarTypeSourceActivity activity) {
        CarTypeSourceActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(NewsFragment fragment) {
        // The only place in this class that asks for newsApiProvider, so the NewsApi proxy is made
        // when the first NewsFragment is injected.
        NewsFragment_MembersInjector.injectNewsApi(fragment, newsApiProvider.get());
    }

    @Override
    public void inject(MallWebViewActivity activity) {
        // The activity gets the settings object that also supplies Retrofit's base address and the
        // gzip switch, but changing the address through it does not rebuild the Retrofit already
        // made.
        MallWebViewActivity_MembersInjector.injectPrefManager(activity, prefManagerProvider.get());
    }

    @Override
    public void inject(MyFragment fragment) {
        MyFragment_MembersInjector.injectMemCache(fragment, memCacheInfoProvider.get());
        MyFragment_MembersInjector.injectUserManager(fragment, userManagerProvider.get());
    }

    @Override
    public void inject(FeedbackActivity activity) {
        FeedbackActivity_MembersInjector.injectUserApi(activity, userApiProvider.get());
        FeedbackActivity_MembersInjector.injectMemCache(activity, memCacheInfoProvider.get());
    }

    @Override
    public void inject(ModifyPwdActivity activity) {
        ModifyPwdActivity_MembersInjector.injectUserApi(activity, userApiProvider.get());
    }

    @Override
    public void inject(PwdVerifyActivity activity) {
        PwdVerifyActivity_MembersInjector.injectUserApi(activity, userApiProvider.get());
    }

    @Override
    public void inject(PwdResetActivity activity) {
        PwdResetActivity_MembersInjector.injectUserApi(activity, userApiProvider.get());
    }

    /**
     * userApiProvider and userManagerProvider hand over the same user API proxy, directly and
     * inside UserManager.
     */
    @Override
    public void inject(PhoneVerifyActivity activity) {
        PhoneVerifyActivity_MembersInjector.injectUserApi(activity, userApiProvider.get());
        PhoneVerifyActivity_MembersInjector.injectSmsSenderApi(activity, smsSenderApiProvider.get());
        PhoneVerifyActivity_MembersInjector.injectUserManager(activity, userManagerProvider.get());
    }

    @Override
    public void inject(PhoneBindingActivity activity) {
        PhoneBindingActivity_MembersInjector.injectMemCache(activity, memCacheInfoProvider.get());
    }

    @Override
    public void inject(IllegalQueryActivity activity) {
        // The four traffic-violation screens that use it all receive the one IllegalApi proxy.
        IllegalQueryActivity_MembersInjector.injectIllegalApi(activity, illegalApiProvider.get());
    }

    @Override
    public void inject(IllegalDetailActivity activity) {
        IllegalDetailActivity_MembersInjector.injectIllegalApi(activity, illegalApiProvider.get());
    }

    @Override
    public void inject(TrafficViolationSummaryActivity activity) {
        TrafficViolationSummaryActivity_MembersInjector.injectIllegalApi(activity, illegalApiProvider.get());
    }

    @Override
    public void inject(TrafficViolationListActivity activity) {
        TrafficViolationListActivity_MembersInjector.injectIllegalApi(activity, illegalApiProvider.get());
    }

    @Override
    public void inject(TrafficViolationDetailActivity activity) {
    }

    @Override
    public void inject(AccRescueActivity activity) {
        AccRescueActivity_MembersInjector.injectMemCache(activity, memCacheInfoProvider.get());
        AccRescueActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
        // The only place in this class that asks for rescueApiProvider, so the RescueApi proxy is
        // made when the rescue screen is first injected.
        AccRescueActivity_MembersInjector.injectRescueApi(activity, rescueApiProvider.get());
    }

    @Override
    public void inject(EvaluationInfoInputActivity activity) {
        EvaluationInfoInputActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(SellCarInputPhoneActivity activity) {
        SellCarInputPhoneActivity_MembersInjector.injectMemCacheInfo(activity, memCacheInfoProvider.get());
        SellCarInputPhoneActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(SellCarInputCarInfoActivity activity) {
        SellCarInputCarInfoActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    @Override
    public void inject(SellCarAfterPlanActivity activity) {
        SellCarAfterPlanActivity_MembersInjector.injectCarCommonApi(activity, carCommonApiProvider.get());
    }

    /**
     * Holds the modules until build(); each setter overwrites any earlier value and returns the
     * builder for chaining.
     */
    public static final class Builder {
        private AppModule appModule;
        private ApiModule apiModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = appModule;
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = apiModule;
            return this;
        }

        public AppComponent build() {
            // Without an AppModule there is no Context to start the graph, so build() throws an
            // IllegalStateException naming the module class instead of failing later on the first
            // get().
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // ApiModule has no fields and a no-argument constructor, so a fresh one is used when
            // none was given.
            if (apiModule == null) {
                apiModule = new ApiModule();
            }
            return new DaggerAppComponent(appModule, apiModule);
        }
    }
}
