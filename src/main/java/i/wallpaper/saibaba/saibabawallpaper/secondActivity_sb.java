/*
 * Presents a grid of the bundled drawables photo1 to photo30 through a WallpaperAdapter, with a
 * banner ad placed in a layout container and an interstitial loaded in the background. On creation
 * it asks for storage and camera permissions when write access to storage is missing. If the first
 * answer is a denial, a dialog either explains and offers to ask again or points the user to the
 * app settings. Going back broadcasts a close action before finishing, and onDestroy releases both
 * ads.
 */
package i.wallpaper.saibaba.saibabawallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import app.wallpaper.ui.DismissDialogClickListener;
import app.wallpaper.ui.GoToSettingsClickListener;
import app.wallpaper.ui.PermissionRequestClickListener;
import app.wallpaper.ui.SecondBannerAdListener;
import app.wallpaper.ui.SecondInterstitialAdListener;
import app.wallpaper.ui.WallpaperAdapter;
import app.wallpaper.ui.WallpaperItem;
import common.gallery.data.util.PhotoListHelper;

import java.util.ArrayList;

public class secondActivity_sb extends FragmentActivity {
    /**
     * All three are requested together, but only storagePermission is checked before asking. Only
     * the first result, which belongs to the first name here, is read in
     * onRequestPermissionsResult.
     */
    public static String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA"};
    public static String storagePermission = "android.permission.WRITE_EXTERNAL_STORAGE";
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public Activity self = this;
    public ArrayList<WallpaperItem> photos;
    public WallpaperAdapter adapter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_second_sb);
        // The request is asynchronous: onCreate goes on to build the ads and grid whatever the
        // answer is, and the user's choice arrives in onRequestPermissionsResult.
        checkStoragePermission();

        bannerAd = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_90);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner view is placed in the layout before loadAd, so the loaded ad renders in
        // place.
        adContainer.addView(bannerAd);

        bannerAd.setAdListener(new SecondBannerAdListener(this));
        bannerAd.loadAd();

        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitialAd.setAdListener(new SecondInterstitialAdListener(this));
        interstitialAd.loadAd();

        GridView gridView = findViewById(R.id.gridview);
        photos = new ArrayList<>();

        // Every entry uses 1 as its first argument; the list keeps the order of these calls,
        // photo1 first and photo30 last.
        PhotoListHelper.addPhoto(1, R.drawable.photo1, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo2, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo3, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo4, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo5, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo6, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo7, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo8, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo9, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo10, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo11, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo12, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo13, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo14, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo15, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo16, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo17, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo18, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo19, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo20, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo21, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo22, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo23, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo24, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo25, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo26, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo27, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo28, photos);
        PhotoListHelper.addPhoto(1, R.drawable.photo29, photos);
        photos.add(new WallpaperItem(1,R.drawable.photo30));
        // The adapter is built and attached only after the list is complete, so it receives the
        // full set.
        adapter = new WallpaperAdapter(this, photos);
        gridView.setAdapter(adapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionNames, int[] grantResults) {
        // The base activity hands an answer to a fragment's request (a fragment slot in the upper
        // 16 bits of requestCode) on to that fragment. The code 102 from checkStoragePermission
        // has zero upper bits, so it goes to no fragment.
        super.onRequestPermissionsResult(requestCode, permissionNames, grantResults);
        // An empty result array, which the system can deliver when the request is interrupted, is
        // ignored, and a grant needs no action. Only a denial of the first entry,
        // WRITE_EXTERNAL_STORAGE, leads to the dialog; later entries such as the camera result are
        // not looked at.
        if (grantResults.length <= 0) {

        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        } else {
            showPermissionDialog();
        }
    }

    public static InterstitialAd getInterstitialAd(secondActivity_sb activity) {
        return activity.interstitialAd;
    }

    /**
     * Picks one of two dialogs by shouldShowRequestPermissionRationale. It is true when the user
     * has denied before but can still be asked, so the dialog offers yes and no to request again.
     * It is false once the system will no longer show the prompt, so the dialog points to the
     * settings screen instead.
     */
    public void showPermissionDialog() {
        AlertDialog.Builder builder;
        String negativeText;
        DismissDialogClickListener dismissDialogClickListener = null;
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, storagePermission)) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.permission_denied));
            builder.setMessage(getString(R.string.permission_storage_save));
            builder.setPositiveButton(getString(R.string.yes), new PermissionRequestClickListener(this));
            negativeText = getString(R.string.no);
            dismissDialogClickListener = new DismissDialogClickListener(this);
        } else {
            builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.permission_denied));
            builder.setMessage(getString(R.string.permission_storage_save_settings));
            builder.setPositiveButton(getString(R.string.goToSettings), new GoToSettingsClickListener(this));
            negativeText = getString(R.string.cancel);
        }
        // In the settings branch the listener stays null, and a negative button with a null
        // listener still closes the dialog when pressed.
        builder.setNegativeButton(negativeText, dismissDialogClickListener);
        builder.show();
    }

    /**
     * Returns true when write access is already granted; otherwise it starts the request with code
     * 102 and returns false at once, before the user answers.
     */
    public boolean checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, storagePermission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 102);
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Instead of calling super.onBackPressed, the activity sends an implicit broadcast with
        // the action ACTION_CLOSE and then finishes itself.
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    @Override
    public void onDestroy() {
        // Both ads created in onCreate are released before the base class tears the activity down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
