package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Where the app saves pictures: its own pictures folder on external storage. */
public final class PathProvider {
    private PathProvider() {
    }

    public static String getSaveDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // mkdirs makes sure the folder exists before anything is saved. It does nothing if the
        // folder is already there.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
