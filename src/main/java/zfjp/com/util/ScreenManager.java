package zfjp.com.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the app's activities, so screens can be closed by class or all at once.
 */
public class ScreenManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static ScreenManager instance;

    public static ScreenManager getAppManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Finishes every stacked activity of that class. Activities already finished are dropped.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.isFinishing()) {
                it.remove();
            } else if (activity.getClass().equals(cls)) {
                activity.finish();
                it.remove();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityStack.clear();
    }
}
