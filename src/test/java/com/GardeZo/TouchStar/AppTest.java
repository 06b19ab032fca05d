/*
 * Robolectric tests that start the app's launcher activity and check its label, theme, icon and
 * banner, then walk the generated R constants. They check that each constant maps to a resource of
 * that exact name, that colors and drawables load, and that every view id appears in some inflated
 * layout. All tests share the application context.
 */
package com.GardeZo.TouchStar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the package's launch intent, so the test follows whichever activity
        // the manifest marks as the launcher; with none, intent is null and this throws.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        assertEquals("TouchStar", context.getString(R.string.app_name));
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        ApplicationInfo info = activity.getApplicationInfo();
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyConstantNamesItsResourceAtItsNumber() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so null serves as the instance.
                int id = field.getInt(null);
                String name = "com.GardeZo.TouchStar:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, resources.getResourceName(id));
                if (type == R.color.class) {
                    // The color value is discarded; an id with no color resource throws
                    // Resources.NotFoundException.
                    resources.getColor(id, null);
                } else if (type == R.drawable.class) {
                    assertNotNull(name, resources.getDrawable(id, null));
                }
            }
        }
    }

    @Test
    public void everyLayoutInflatesAndHoldsTheViewsOfRId() throws Exception {
        List<View> screens = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            screens.add(LayoutInflater.from(context).inflate(field.getInt(null), null));
        }
        for (Field field : R.id.class.getFields()) {
            int id = field.getInt(null);
            // An id passes if any one layout holds it, so an id with no view in any layout fails
            // here.
            assertTrue(field.getName(), screens.stream().anyMatch(screen -> screen.findViewById(id) != null));
        }
    }
}
