package com.lorridor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.lorridor.activity.MainActivity;
import com.lorridor.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): runs the app from its launcher against the backend stand-in,
 * prints the activity shown and its visible texts, and saves a screenshot to target/start.png.
 * Not one of the tests (surefire runs it only when asked with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppTestSupport.startBackend());
        MainActivity main = AppTestSupport.launchMain();
        View root = main.getWindow().getDecorView();
        System.out.println("activity shown: " + main.getClass().getName());
        for (String text : AppTestSupport.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

}
