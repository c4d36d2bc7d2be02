/*
 * Backs a list of wallpaper thumbnails from WallpaperItem drawable ids. It recycles row views
 * through a ViewHolder stored as the view tag and attaches a SaveImageClickListener to each image.
 * It also works out the folder for saved wallpapers: external storage when it is mounted, the
 * app's internal files directory otherwise. Both paths end in the app_name string.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import i.wallpaper.saibaba.saibabawallpaper.R;

import java.io.File;
import java.util.ArrayList;

public class WallpaperAdapter extends BaseAdapter {
    public ArrayList<WallpaperItem> items;
    public Context context;
    public LayoutInflater inflater;

    public WallpaperAdapter(Context context, ArrayList<WallpaperItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null and getItemId always returns 0, so callers read the public
        // items list directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched again on every call and kept in a field.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewHolder holder;
        // A new row is inflated only when no recycled view is offered; its holder is stored as the
        // tag so reuse skips findViewById.
        if (convertView == null) {
            View view = inflater.inflate(R.layout.listitem_sv, parent, false);
            LinearLayout container = (LinearLayout) view;
            ImageView imageView = container.findViewById(R.id.imgphoto3_sb);
            holder = new ViewHolder(container, imageView);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WallpaperItem item = items.get(position);
        holder.imageView.setImageResource(item.imageRes);
        // A fresh listener is attached on every bind, so a recycled row always saves the item at
        // its current position.
        holder.imageView.setOnClickListener(new SaveImageClickListener(this, position));

        return holder.container;
    }

    public static String storagePathOf(WallpaperAdapter adapter) {
        return adapter.getStoragePath();
    }

    public final String getStoragePath() {
        // When external storage is not mounted, the path becomes the internal files dir plus the
        // app name, for example filesDir/app_name.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return context.getFilesDir() + File.separator + context.getString(R.string.app_name);
        } else {
            try {
                // The try and catch branches build the same external path string.
                return Environment.getExternalStorageDirectory().toString() + "/" + context.getString(R.string.app_name);
            } catch (Exception e) {
                return Environment.getExternalStorageDirectory().toString() + "/" + context.getString(R.string.app_name);
            }
        }
    }

    /**
     * Caches the row's root layout and image view so recycled rows avoid repeated lookups.
     */
    private static class ViewHolder {
        public final LinearLayout container;
        public final ImageView imageView;

        public ViewHolder(LinearLayout container, ImageView imageView) {
            this.container = container;
            this.imageView = imageView;
        }
    }
}
