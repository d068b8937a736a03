/*
 * Runs MainActivity under Robolectric with its HTTP traffic routed to a local ImageHost serving
 * one copied image, then checks the grid's cells and the adapter's view reuse.
 */
package ixvelia.leo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsTheLionsFromTheImageHost() throws Exception {
        File folder = Files.createTempDirectory("leo").toFile();
        new File(folder, "lion").mkdir();
        // Only lion/1.jpg exists on the host, so any other path gets a 404.
        Files.copy(Paths.get("src/test/resources/lion.png"), new File(folder, "lion/1.jpg").toPath());
        HttpServer host = ImageHost.start(0, folder);
        // Port 0 lets the system pick a free port, and these proxy properties send plain HTTP
        // requests to that server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + host.getAddress().getPort());

        ViewGroup content = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(android.R.id.content);
        GridView grid = (GridView) content.getChildAt(0);
        assertEquals(53, grid.getCount());
        // Polls up to 100 rounds, each sleeping 50 ms and then advancing the main looper 250 ms,
        // until the first cell's drawable is 220 pixels wide.
        for (int i = 0; i < 100 && image(grid, 0).getIntrinsicWidth() != 220; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        host.stop(0);
        assertEquals(220, image(grid, 0).getIntrinsicHeight());
        assertEquals(220, image(grid, 0).getIntrinsicWidth());
        // The second cell is expected to hold a drawable with no intrinsic width.
        assertEquals(-1, image(grid, 1).getIntrinsicWidth());
    }

    @Test
    public void reusesTheRecycledCell() {
        ImageView cell = new ImageView(RuntimeEnvironment.getApplication());
        // A non-null recycled view must be returned as is.
        assertSame(cell, new ImageAdapter(RuntimeEnvironment.getApplication()).getView(1, cell, null));
    }

    private static Drawable image(GridView grid, int cell) {
        return ((ImageView) grid.getChildAt(cell)).getDrawable();
    }
}
