/*
 * Runs the real activity under Robolectric and adds contacts from the tambah system property,
 * sending each name:number pair through the same popup path the tests use. It then prints each row
 * the list shows and renders the window's decor view into an ARGB bitmap, written out as a PNG.
 */
package com.obterix.kontak.baru;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts MainActivity with Robolectric as its host: mvn test -Dtest=Start [-Dtambah=Ani:0812,Budi:0813].
 * Each contact in tambah is added through the Tambah popup; then the list is printed and the screen
 * saved to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no property set, the empty default splits into one empty entry, which has no colon
        // and is skipped. An entry without a colon, such as Budi, is skipped the same way.
        for (String kontak : System.getProperty("tambah", "").split(",")) {
            if (kontak.contains(":")) {
                activity.findViewById(R.id.btn_tambah).performClick();
                // Only the first two colon-separated parts are used, so A:1:2 adds name A with
                // number 1.
                MainActivityTest.popup(kontak.split(":")[0], kontak.split(":")[1]).findViewById(R.id.btn_save).performClick();
            }
        }
        for (String row : MainActivityTest.rows(activity)) {
            System.out.println(row);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode makes draw paint
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist. try-with-resources closes the
        // stream even if compress throws.
        try (FileOutputStream png = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
