/*
 * Configures a Guice injector for an Android application. The constructor takes the Application, a
 * ContextScope and two listeners. configure() then binds the app's own PackageInfo, an optional
 * android_id constant, a scope, providers for context types, resources and system services, and
 * registers listeners that see every type. The FragmentManager and AccountManager classes are
 * looked up by name in static blocks before any instance exists, and configure() binds the
 * fragment manager only when that class was found.
 */
package app.di;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.inject.AbstractModule;
import com.google.inject.Key;
import com.google.inject.Provider;
import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matchers;
import com.google.inject.name.Names;

import roboguice.event.ObservesTypeListener;
import roboguice.event.EventManager;

import roboguice.event.eventListener.factory.EventListenerThreadingDecorator;

import roboguice.inject.AccountManagerProvider;
import roboguice.inject.PreferenceListener;
import roboguice.inject.AssetManagerProvider;
import roboguice.inject.ContentResolverProvider;
import roboguice.inject.ExtrasListener;
import roboguice.inject.ContextScope;
import roboguice.inject.ContextSingleton;
import roboguice.inject.FragmentManagerProvider;
import roboguice.inject.HandlerProvider;
import roboguice.inject.ContextScopedSystemServiceProvider;
import roboguice.inject.ResourceListener;
import roboguice.inject.ResourcesProvider;
import roboguice.inject.NullProvider;
import roboguice.inject.SharedPreferencesProvider;
import roboguice.inject.SystemServiceProvider;
import roboguice.inject.ViewListener;

import roboguice.activity.RoboActivity;
import roboguice.service.RoboService;

import roboguice.util.Strings;
import roboguice.util.Ln;

/**
 * Guice module that binds the {@link ContextSingleton} annotation to the {@link ContextScope},
 * {@link Context} to its {@link NullProvider}, {@link SharedPreferences} and
 * {@link Resources} to the {@link SharedPreferencesProvider} and {@link ResourcesProvider}
 * respectively, along with system services and injection listeners.
 */
public class AppModule extends AbstractModule {
    public Application application;
    public ViewListener viewInjectionListener;
    public ResourceListener resourceInjectionListener;
    public ContextScope contextScope;

    /**
     * Keeps the four collaborators for configure(). viewInjectionListener is both bound as a type
     * and registered as a Guice listener, so code that injects ViewListener gets the same object
     * that processes types.
     */
    public AppModule(Application application, ContextScope contextScope, ViewListener viewInjectionListener,
                     ResourceListener resourceInjectionListener) {
        this.application = application;
        this.contextScope = contextScope;
        this.viewInjectionListener = viewInjectionListener;
        this.resourceInjectionListener = resourceInjectionListener;
    }

    /**
     * bind(...) with the raw Class values at the end is an unchecked call, hence the suppression.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void configure() {
        // getProvider returns a handle that only works once the injector is built, so the
        // listeners can hold it now and ask it for the current Context later.
        final Provider<Context> contextProvider = getProvider(Context.class);
        final ExtrasListener extrasListener = new ExtrasListener(contextProvider);
        final PreferenceListener preferenceListener = new PreferenceListener(contextProvider, application, contextScope);
        // One decorator instance is shared: it is bound as a type, passed to ObservesTypeListener,
        // and given member injection below.
        final EventListenerThreadingDecorator injectionTarget = new EventListenerThreadingDecorator();

        // Looked up once, while the module is configured, not on each injection.
        final String androidID = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);

        try {
            // Flag 0 asks only for the basic package data. If the lookup fails, the exception is
            // rethrown unchecked, so injector creation fails instead of leaving PackageInfo
            // unbound.
            final PackageInfo packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            bind(PackageInfo.class).toInstance(packageInfo);
        } catch (PackageManager.NameNotFoundException exception) {
            throw new RuntimeException(exception);
        }

        // The constant is bound only when Strings.notEmpty accepts the value; otherwise an
        // injection point for @Named("android_id") finds no binding.
        if (Strings.notEmpty(androidID)) {
            bindConstant().annotatedWith(Names.named("android_id")).to(androidID);
        }

        bind(ViewListener.class).toInstance(viewInjectionListener);
        bind(PreferenceListener.class).toInstance(preferenceListener);
        // ContextSingleton maps to the given contextScope instance. The same object is also bound
        // below, so code that injects ContextScope gets that scope.
        bindScope(ContextSingleton.class, contextScope);
        bind(ContextScope.class).toInstance(contextScope);
        bind(AssetManager.class).toProvider(AssetManagerProvider.class);
        // Each anonymous TypeLiteral subclass keeps its generic argument, so every context type
        // gets its own NullProvider key. All of these are held in ContextSingleton.
        bind(Context.class).toProvider(Key.get(new TypeLiteral<NullProvider<Context>>() { })).in(ContextSingleton.class);
        bind(Activity.class).toProvider(Key.get(new TypeLiteral<NullProvider<Activity>>() { })).in(ContextSingleton.class);
        bind(RoboActivity.class).toProvider(Key.get(new TypeLiteral<NullProvider<RoboActivity>>() { })).in(ContextSingleton.class);
        bind(Service.class).toProvider(Key.get(new TypeLiteral<NullProvider<Service>>() { })).in(ContextSingleton.class);
        bind(RoboService.class).toProvider(Key.get(new TypeLiteral<NullProvider<RoboService>>() { })).in(ContextSingleton.class);
        // SharedPreferences, Resources and ContentResolver are bound to provider classes, which
        // Guice itself creates and injects, rather than to instances.
        bind(SharedPreferences.class).toProvider(SharedPreferencesProvider.class);
        bind(Resources.class).toProvider(ResourcesProvider.class);
        bind(ContentResolver.class).toProvider(ContentResolverProvider.class);
        bind(Application.class).toInstance(application);
        bind(EventListenerThreadingDecorator.class).toInstance(injectionTarget);

        bind(Handler.class).toProvider(HandlerProvider.class);
        // Each of these providers is built with only a service name, and one provider instance per
        // bound type is created here.
        bind(LocationManager.class).toProvider(new SystemServiceProvider(Context.LOCATION_SERVICE));
        bind(WindowManager.class).toProvider(new SystemServiceProvider(Context.WINDOW_SERVICE));
        bind(ActivityManager.class).toProvider(new SystemServiceProvider(Context.ACTIVITY_SERVICE));
        bind(PowerManager.class).toProvider(new SystemServiceProvider(Context.POWER_SERVICE));
        bind(AlarmManager.class).toProvider(new SystemServiceProvider(Context.ALARM_SERVICE));
        bind(NotificationManager.class).toProvider(new SystemServiceProvider(Context.NOTIFICATION_SERVICE));
        bind(KeyguardManager.class).toProvider(new SystemServiceProvider(Context.KEYGUARD_SERVICE));
        bind(Vibrator.class).toProvider(new SystemServiceProvider(Context.VIBRATOR_SERVICE));
        bind(ConnectivityManager.class).toProvider(new SystemServiceProvider(Context.CONNECTIVITY_SERVICE));
        bind(WifiManager.class).toProvider(new SystemServiceProvider(Context.WIFI_SERVICE));
        bind(InputMethodManager.class).toProvider(new SystemServiceProvider(Context.INPUT_METHOD_SERVICE));
        bind(SensorManager.class).toProvider(new SystemServiceProvider(Context.SENSOR_SERVICE));
        bind(TelephonyManager.class).toProvider(new SystemServiceProvider(Context.TELEPHONY_SERVICE));
        bind(AudioManager.class).toProvider(new SystemServiceProvider(Context.AUDIO_SERVICE));

        // These two providers also receive contextProvider, unlike the group above, which are
        // given only a service name.
        bind(LayoutInflater.class).toProvider(new ContextScopedSystemServiceProvider(contextProvider, Context.LAYOUT_INFLATER_SERVICE));
        bind(SearchManager.class).toProvider(new ContextScopedSystemServiceProvider(contextProvider, Context.SEARCH_SERVICE));

        // Matchers.any() makes each listener see every type Guice encounters, so their per-type
        // hooks run for all injected classes, not just activities.
        bindListener(Matchers.any(), resourceInjectionListener);
        bindListener(Matchers.any(), extrasListener);
        bindListener(Matchers.any(), viewInjectionListener);
        bindListener(Matchers.any(), preferenceListener);
        // EventManager is also reached through getProvider, so it is not resolved until after
        // the injector exists.
        bindListener(Matchers.any(), new ObservesTypeListener(getProvider(EventManager.class), injectionTarget));

        // injectionTarget is created here, not by Guice, so its members are injected only because
        // of this request, when the injector is created. Ln gets its static members
        // injected the same way.
        requestInjection(injectionTarget);
        requestStaticInjection(Ln.class);

        // The FragmentManager binding is skipped when the androidx class was not found at class
        // load, so the module still configures without that library.
        if(fragmentManagerClass != null){
            bind(fragmentManagerClass).toProvider(FragmentManagerProvider.class);
        }
        bind(accountManagerClass).toProvider(AccountManagerProvider.class);

    }

    /**
     * Filled by the static blocks below, which run when the class is initialized, before the
     * constructor or configure() can run. Both are raw Class values and are null if the lookup
     * failed.
     */
    public static final Class fragmentManagerClass;
    public static final Class accountManagerClass;

    static {
        // A local is used because a final static field may be assigned only once, and assigning it
        // in both the try and the catch path would not compile.
        Class tmp;
        try {
            tmp = Class.forName("androidx.fragment.app.FragmentManager");
        } catch (Throwable ignored) {
            tmp = null;
        }
        fragmentManagerClass = tmp;
    }

    static {
        Class tmp;
        try {
            // Same pattern as above: any failure to load the class leaves accountManagerClass
            // null.
            tmp = Class.forName("android.accounts.AccountManager");
        } catch (Throwable ignored) {
            tmp = null;
        }
        accountManagerClass = tmp;
    }

}
