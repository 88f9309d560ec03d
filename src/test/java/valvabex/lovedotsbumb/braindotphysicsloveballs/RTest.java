/*
 * Robolectric tests that check the generated R class against the resources the test application
 * really loads: manifest label, icon and banner, that each field of five resource groups resolves
 * back to the same type and name, and that attributes are read through the AdsAttrs styleable.
 */
package valvabex.lovedotsbumb.braindotphysicsloveballs;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    /**
     * Taken from the Robolectric runtime; every test reads resources through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                // Entry names may contain dots where field names use underscores, so an entry
                // named a.b matches field a_b.
                assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        // The id one above app_name is expected to hold no string, so lookup must throw.
        assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
    }

    @Test
    public void adsAttrsAreRead() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // adSizes was never added to the attribute set, so its slot must be empty.
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }
}
