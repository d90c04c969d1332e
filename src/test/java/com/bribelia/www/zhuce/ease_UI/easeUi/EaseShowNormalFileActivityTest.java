package com.bribelia.www.zhuce.ease_UI.easeUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bribelia.www.zhuce.WithService;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EaseShowNormalFileActivityTest extends WithService {
    /**
     * A fresh folder per test, so one test never finds another's downloaded file.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Builds the message from the file name, a URL under the service's files path and the local
     * path. It then polls up to 100 times, 100 ms apart (about 10 s), idling the main looper each
     * time so download callbacks run, until the activity finishes.
     */
    private EaseShowNormalFileActivity open(File file) throws InterruptedException {
        EMMessage message = EMMessage.createFileMessage(new EMFileMessageBody(file.getName(),
                "http://www.service-host.example/files/" + file.getName(), file.getPath()));
        EaseShowNormalFileActivity activity = Robolectric.buildActivity(EaseShowNormalFileActivity.class,
                new Intent().putExtra("msg", message)).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        return activity;
    }

    /**
     * Reads the next started intent: it must be a view action for the local file URI, typed as
     * plain text.
     */
    private static void assertViewed(EaseShowNormalFileActivity activity, File file) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(file), view.getData());
        assertEquals("text/plain", view.getType());
    }

    /**
     * With no local file the screen downloads it; progress ends at 100 and the bytes match the
     * stub at stubs/files/note.txt.
     */
    @Test public void downloadsTheFileWithProgressThenOpensIt() throws Exception {
        File file = new File(dir.getRoot(), "note.txt");
        EaseShowNormalFileActivity activity = open(file);
        assertEquals(100, activity.progressBar.getProgress());
        assertViewed(activity, file);
        assertEquals(Files.readString(new File("stubs/files/note.txt").toPath()), Files.readString(file.toPath()));
    }

    /**
     * An existing empty file is opened as is; progress stays 0 and the length stays 0, showing
     * nothing was written.
     */
    @Test public void aFileAlreadyThereOpensWithoutADownload() throws Exception {
        File file = dir.newFile("note.txt");
        EaseShowNormalFileActivity activity = open(file);
        assertEquals(0, activity.progressBar.getProgress());
        assertViewed(activity, file);
        assertEquals(0, file.length());
    }

    /**
     * A name the service does not serve fails: no file remains, the toast ends with the server's
     * reason phrase, and the screen closes.
     */
    @Test public void aFailedDownloadLeavesNoFileToastsAndCloses() throws Exception {
        File file = new File(dir.getRoot(), "missing.txt");
        EaseShowNormalFileActivity activity = open(file);
        assertFalse(file.exists());
        assertEquals("下载文件失败Not Found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
