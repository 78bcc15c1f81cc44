/*
 * Inflates every layout resource that has a view binding class under Robolectric, using the app
 * theme, and checks that each binding yields a root view. It also pins the number of bound layouts
 * at 105.
 */
package zfjp.com.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Every layout inflates through its checked-in binding class, which finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // Turns the snake_case resource name into PascalCase. For example, "activity_main"
            // becomes "ActivityMain" and so looks up ActivityMainBinding; empty pieces from
            // doubled or edge underscores are skipped.
            for (String part : layout.getName().split("_")) {
                if (!part.isEmpty()) {
                    name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
                }
            }
            Class<?> binding;
            try {
                binding = Class.forName("zfjp.com.saas.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                // Layouts without a generated binding class are skipped and not counted.
                continue;
            }
            ViewBinding inflated = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(layout.getName(), inflated.getRoot());
            bound++;
        }
        // Any layout that gains or loses a binding class changes this count and fails the test.
        assertEquals(105, bound);
    }
}
