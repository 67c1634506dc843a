/*
 * Turns one of the app's own components on or off by its class through PackageManager.
 * disableComponent and enableComponent only pick the flag, and setComponentEnabled does the work.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public class ComponentEnabler
{
    public static void disableComponent(@NonNull Context context, Class<?> componentClass)
    {
        setComponentEnabled(context, componentClass, false);
    }

    public static void enableComponent(@NonNull Context context, Class<?> componentClass)
    {
        setComponentEnabled(context, componentClass, true);
    }

    public static void setComponentEnabled(@NonNull Context context, Class<?> componentClass, boolean isEnabled)
    {
        // Only ENABLED or DISABLED is ever written, so this code never returns a component to the
        // default state declared in its manifest.
        int componentState = (isEnabled)
                             ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                             : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

        ComponentName component = new ComponentName(context, componentClass);
        PackageManager pm = context.getPackageManager();

        // DONT_KILL_APP asks the system to keep the app's process running while the component
        // state changes.
        pm.setComponentEnabledSetting(component, componentState, PackageManager.DONT_KILL_APP);
    }
}
