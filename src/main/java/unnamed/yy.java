/*
 * Deletes depth-first: each entry's contents go before the entry itself, so a folder is already
 * empty when its own delete runs.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Empties the app's cache folder; throws when something in it cannot be deleted.
 */
public class yy {
    public static void a(Context context) throws IOException {
        a(context.getCacheDir());
    }

    static void a(File folder) throws IOException {
        File[] files = folder.listFiles();
        // listFiles gives null for a plain file, which ends the recursion there.
        if (files == null) {
            return;
        }
        for (File file : files) {
            a(file);
            if (!file.delete()) {
                // The first failed delete throws, leaving later entries in place.
                throw new IOException(file.getPath());
            }
        }
    }
}
