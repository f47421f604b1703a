/*
 * Robolectric tests that check the app's packaged manifest and generated resource table against
 * the resources it actually loads. One test checks that the app both declares and requests the
 * C2D_MESSAGE permission, with signature protection. The other walks every drawable and raw id in
 * R and checks that each id resolves back to its own name and loads.
 */
package com.zenlalio.development.guitaridoljustin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    private static final String APP = "com.zenlalio.development.guitaridoljustin";
    /**
     * Robolectric's application context, which both tests use to query packages and load
     * resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appDeclaresAndRequestsItsOwnSignaturePermission() throws Exception {
        PackageManager pm = app.getPackageManager();
        PermissionInfo permission = pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(APP, permission.packageName);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
        // Without GET_PERMISSIONS, requestedPermissions stays null and the asList call below would
        // throw.
        String[] requested = pm.getPackageInfo(APP, PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }

    @Test
    public void everyIdInRNamesALoadableResourceOfThatName() throws Exception {
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field field : type.getFields()) {
                // R fields are static, so the receiver passed is null.
                int id = field.getInt(null);
                // For example, drawable field icon must resolve to
                // com.zenlalio.development.guitaridoljustin:drawable/icon.
                assertEquals(APP + ":" + type.getSimpleName() + "/" + field.getName(), app.getResources().getResourceName(id));
                if (type == R.drawable.class) {
                    app.getDrawable(id);
                } else {
                    // Opening proves the raw data exists; closing releases the stream.
                    app.getResources().openRawResource(id).close();
                }
            }
        }
    }
}
