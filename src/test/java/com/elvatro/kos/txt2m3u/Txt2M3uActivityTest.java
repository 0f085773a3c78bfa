/*
 * Checks under Robolectric that clicking the convert button writes the TXT extra's text into
 * list.M3U beside the PATH extra, with or without an extension.
 */
package com.elvatro.kos.txt2m3u;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Txt2M3uActivityTest {

    @Test
    public void convertWritesTheTextBesideThePathLessItsExtension() throws Exception {
        Path folder = Files.createTempDirectory("m3u.");
        // Both names map to list.M3U, so the second pass overwrites the first and must read back
        // "list".
        for (String path : new String[] {"list.txt", "list"}) {
            Intent intent = new Intent().putExtra("PATH", folder + "/" + path).putExtra("TXT", path);
            // setup() drives the activity to resumed so the button exists before the click.
            Robolectric.buildActivity(Txt2M3uActivity.class, intent).setup().get()
                    .findViewById(R.id.convert).performClick();
            assertEquals(path, new String(Files.readAllBytes(folder.resolve("list.M3U")), "UTF-8"));
        }
    }
}
