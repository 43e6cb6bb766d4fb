/*
 * On creation, the activity launches the camera app's image capture and finishes at once if no app
 * can take the request. On the result, the activity takes the returned bitmap, writes it as a JPEG
 * at quality 90 into TrailRecorder's trail directory and finishes in every case.
 */
package net.gretyl.laufspur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.TrailRecorder;

/** Nimmt ein Foto mit der Kamera-App auf und legt es wie die Gedanken in den Spuren-Ordner. */
public class SpurKamera extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without EXTRA_OUTPUT, the camera returns only a small bitmap in the "data" extra. A
        // cancelled capture or missing data saves nothing.
        Bitmap bild = resultCode == RESULT_OK && data != null ? (Bitmap) data.getParcelableExtra("data") : null;
        if (bild != null) {
            // The name has second precision. A second photo in the same second overwrites the
            // first, because FileOutputStream truncates the file.
            String stamp = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.GERMANY).format(new Date());
            File datei = new File(TrailRecorder.getTrailDir(this), "foto-" + stamp + ".jpg");
            try (FileOutputStream out = new FileOutputStream(datei)) {
                bild.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                // A failed write removes the partial file.
                datei.delete();
            }
        }
        finish();
    }
}
