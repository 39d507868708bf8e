// Stand-in for a device (the app's host): runs the app from its launcher activity under Robolectric against the stand-in server and reports the screen it reaches.
package standin.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.torrirel.cigarette.ui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false` (the README's start): starts
 * the stand-in server (the "cigarette.server" setting, else a free port), opens SplashActivity, lets
 * its delay pass, opens the screen it starts, and prints that screen's activity and the path of a
 * picture of it (target/start.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        if (System.getProperty("cigarette.server") == null) {
            System.setProperty("cigarette.server", StandInServer.start(0).baseUrl());
        }
        System.out.println("Stand-in server: " + System.getProperty("cigarette.server"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            System.out.println("The app stayed on SplashActivity");
            return;
        }
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = screen.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app reached " + screen.getClass().getSimpleName() + " (picture: target/start.png)");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
