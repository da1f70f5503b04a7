/*
 * Returns the absolute path of the shared external-storage directory for a type such as
 * Environment.DIRECTORY_MUSIC.
 */
package com.Api.player;

import android.os.Environment;

public class StorageUtil {
    public static String getPublicDirectoryPath(String directoryType) {
        return Environment.getExternalStoragePublicDirectory(directoryType).getAbsolutePath();
    }
}
