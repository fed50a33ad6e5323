// Stand-in for XRouter's XRouter (XRouter is not served by any registry): only the members this app calls.
package com.xuexiang.xrouter.launcher;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xrouter.facade.template.IProvider;
import com.xuexiang.xrouter.facade.template.ISyringe;

import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Argument injection and service lookup.
 * inject(target) runs the generated <TargetClass>$$XRouter$$AutoWired next to the target's class.
 * navigation(Service.class) returns the provider known for that service. Providers are made known
 * by asking once for their concrete class, e.g. navigation(JsonSerializationService.class): it is
 * created, initialised with the application context and from then on answers for each IProvider
 * interface it implements (here SerializationService).
 */
public final class XRouter {
    private static final String TAG = "XRouter";
    private static final String SYRINGE_SUFFIX = "$$XRouter$$AutoWired";
    private static final XRouter INSTANCE = new XRouter();

    private static Context sContext;

    private final Map<Class<?>, Object> mProviders = new HashMap<>();
    private final Map<String, ISyringe> mSyringes = new HashMap<>();

    private XRouter() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static XRouter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the target's @AutoWired fields; a class without a generated injector is left alone.
     */
    public synchronized void inject(Object target) {
        String name = target.getClass().getName() + SYRINGE_SUFFIX;
        ISyringe syringe = mSyringes.get(name);
        if (syringe == null && !mSyringes.containsKey(name)) {
            try {
                syringe = (ISyringe) Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                syringe = null;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + name, e);
            }
            mSyringes.put(name, syringe);
        }
        if (syringe != null) {
            syringe.inject(target);
        }
    }

    /**
     * The provider for a service interface, or null when none is known.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        Object provider = mProviders.get(service);
        if (provider == null && IProvider.class.isAssignableFrom(service)
                && !service.isInterface() && !Modifier.isAbstract(service.getModifiers())) {
            try {
                provider = service.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + service.getName(), e);
            }
            ((IProvider) provider).init(sContext);
            mProviders.put(service, provider);
            for (Class<?> c = service; c != null; c = c.getSuperclass()) {
                for (Class<?> i : c.getInterfaces()) {
                    if (IProvider.class.isAssignableFrom(i) && i != IProvider.class) {
                        mProviders.put(i, provider);
                    }
                }
            }
        }
        if (provider == null) {
            Log.w(TAG, "No provider for " + service.getName());
        }
        return (T) provider;
    }
}
