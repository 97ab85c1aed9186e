/*
 * Turns the application's activity start and stop callbacks into one foreground and background
 * signal for any number of listeners. The singleton is registered through init, after which
 * onActivityStarted and onActivityStopped move mStartedCount and notify the listeners only when
 * the count crosses zero; the other lifecycle callbacks are left empty. init has to run before the
 * first activity starts, because activities started earlier are never counted.
 */
package com.velrotor.dhsip.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 所有Activity生命周期的管理器: counts the app's started activities and tells its listeners when
 * the app comes to the foreground (0 to 1) and when it leaves (1 to 0).
 */
public class ActivityLifecycleManager implements Application.ActivityLifecycleCallbacks {

    private static ActivityLifecycleManager instance;

    /**
     * Copy-on-write, so the loops in onActivityStarted and onActivityStopped walk a snapshot, and
     * a listener may add or remove listeners while it is being notified.
     */
    private final List<OnActivityLifecycleListener> mListeners = new CopyOnWriteArrayList<>();
    private Application mApplication = null;
    /**
     * Counts activities between onStart and onStop. For example, two started pages give 2;
     * stopping one gives 1 with no event, and stopping the other gives 0 and the background event.
     */
    private int mStartedCount = 0;

    private ActivityLifecycleManager() {
    }

    public static ActivityLifecycleManager getInstance() {
        if (instance == null) {
            synchronized (ActivityLifecycleManager.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registers with the application once; the count starts from that application's activities.
     */
    public void init(Application application) {
        // A repeat call with the same application does nothing, so the callbacks are never
        // registered twice, which would count each start twice.
        if (mApplication != application) {
            mApplication = application;
            mStartedCount = 0;
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * A listener added while the app is in the foreground is told so at once.
     */
    public void addActivityLifecycleListener(OnActivityLifecycleListener listener) {
        mListeners.add(listener);
        if (mStartedCount > 0) {
            listener.onBecomeActive();
        }
    }

    public void removeActivityLifecycleListener(OnActivityLifecycleListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++mStartedCount == 1) {
            for (OnActivityLifecycleListener listener : mListeners) {
                listener.onBecomeActive();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStartedCount == 0) {
            for (OnActivityLifecycleListener listener : mListeners) {
                listener.onEnterBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnActivityLifecycleListener {
        void onBecomeActive();

        void onEnterBackground();
    }
}
