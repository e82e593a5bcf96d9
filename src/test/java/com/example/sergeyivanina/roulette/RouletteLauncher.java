package com.example.sergeyivanina.roulette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app with Robolectric as the phone: launches MainActivity, taps Spin as often as the
 * system property "spins" says (3 when unset), prints each result and saves the screen as
 * target/screen.png. The README's start command runs it; the test suite's patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RouletteLauncher {
    @Test
    public void run() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Integer.getInteger gives 3 when "spins" is unset or not a number; zero or less means no
        // spins.
        int spins = Integer.getInteger("spins", 3);
        for (int i = 1; i <= spins; i++) {
            activity.button.performClick();
            ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
            System.out.println("spin " + i + ": " + activity.textView.getText());
        }
        View screen = activity.getWindow().getDecorView();
        // createBitmap throws if the laid-out screen has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Fails if the target directory does not exist; an existing file is overwritten each run.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
