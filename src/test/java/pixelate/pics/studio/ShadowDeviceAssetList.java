package pixelate.pics.studio;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix for Robolectric, registered in robolectric.properties: its asset listing returns every
 * file below a folder with its sub-path ("01. Shapes/circle.png"), where a device returns only the
 * folder's own entries ("01. Shapes"). This keeps each entry's first path segment, once.
 */
@Implements(value = AssetManager.class, isInAndroidSdk = false)
public class ShadowDeviceAssetList extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        for (String entry : ShadowArscAssetManager14.nativeList(ptr, path)) {
            names.add(entry.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
