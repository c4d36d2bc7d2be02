/*
 * Handles a tap on a wallpaper thumbnail. It decodes the tapped item's drawable, publishes it
 * through SharedPrefsLoader.currentBitmap, writes it as a full-quality JPEG into the adapter's
 * storage folder, and opens imageshareActivity_sb. The file write is best-effort: a failure is
 * printed and the share screen still opens.
 */
package app.wallpaper.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import common.shared.SharedPrefsLoader;
import i.wallpaper.saibaba.saibabawallpaper.imageshareActivity_sb;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SaveImageClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;


    public SaveImageClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Bitmap wallpaperBitmap = BitmapFactory.decodeResource(adapter.context.getResources(), adapter.items.get(position).imageRes);
        // Set before the save attempt, so the static field holds this image even when writing the
        // file fails.
        SharedPrefsLoader.currentBitmap = wallpaperBitmap;

        String timestamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The name is the yyyyMMdd date digits followed by the current epoch milliseconds and a
        // .jpg extension.
        String filename = new StringBuilder(timestamp)
                .append(String.valueOf(System.currentTimeMillis()))
                .append(".jpg")
                .toString();

        File storageDir = new File(WallpaperAdapter.storagePathOf(adapter));
        if (!storageDir.exists()) {
            // The mkdirs result is not checked; if the folder cannot be made, the write below
            // throws and the catch prints it.
            storageDir.mkdirs();
        }

        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting; the whole image is encoded in memory before
            // any file is created.
            wallpaperBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            File f = new File(storageDir.getAbsolutePath() + File.separator + filename);
            f.createNewFile();
            // try-with-resources closes the stream even when write or flush throws.
            try (FileOutputStream fo = new FileOutputStream(f)) {
                fo.write(bytes.toByteArray());
                fo.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(adapter.context, imageshareActivity_sb.class);
        adapter.context.startActivity(intent);
    }
}
