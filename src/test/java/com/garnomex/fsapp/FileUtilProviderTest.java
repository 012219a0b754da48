/*
 * Robolectric test for FileUtilProvider. A file written under the app's files directory must map
 * to a content URI, and that URI must then serve the file's bytes, display name, size and MIME
 * type through the ContentResolver. Each check goes through the resolver, so the test exercises
 * the registered provider rather than calling its methods directly.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.garnomex.fsapp.runner.util.FileUtilProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilProviderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    @Test
    public void servesTheAppsFilesThroughContentUris() throws Exception {
        // Registers the provider under its declared authority. Without it, the resolver calls
        // below would find no provider for the URI.
        Robolectric.setupContentProvider(FileUtilProvider.class);
        File file = new File(context.getFilesDir(), "runs/track.json");
        // The runs subdirectory must exist before Files.write, which does not create parent
        // directories.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"km\":8}".getBytes(StandardCharsets.UTF_8));
        Uri uri = FileUtilProvider.getUriForFile(context, "com.garnomex.fsapp.fileprovider", file);
        // The "files" path segment stands for getFilesDir(), followed by the file's path relative
        // to it.
        assertEquals("content://com.garnomex.fsapp.fileprovider/files/runs/track.json", uri.toString());

        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals("{\"km\":8}", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("track.json", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // The size is 8, the UTF-8 byte length of {"km":8}.
            assertEquals(8, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
        // The MIME type follows from the .json extension.
        assertEquals("application/json", resolver.getType(uri));
    }
}
