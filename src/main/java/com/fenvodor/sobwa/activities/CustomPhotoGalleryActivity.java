/*
 * Reads every picture path from the MediaStore once, in onCreate, into a grid, and lets the user
 * tick up to MAX_IMAGES of them. imagePaths backs the adapter. selectedPaths holds the ticked
 * paths in the order they were ticked, and Select returns that list. Each checkbox click edits
 * selectedPaths directly, and getView restores the tick state from it whenever a cell is bound.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenvodor.sobwa.R;

import java.util.ArrayList;

//-----------------------------------------CustomPhotoGalleryActivity-----------------------------

/**
 * Shows the device's pictures and lets the user tick up to three. Returns RESULT_OK with the
 * String extra "data": the ticked file paths joined by "|".
 */
public class CustomPhotoGalleryActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Caps the size of selectedPaths; a tick beyond this cap is undone in the checkbox listener.
     */
    private static final int MAX_IMAGES = 3;
    private ImageView img_back;
    private GridView grid_gallery;
    private Button btn_select;
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private final ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_custom_photo_gallery);
        img_back = (ImageView) findViewById(R.id.img_back);
        grid_gallery = (GridView) findViewById(R.id.grid_gallery);
        btn_select = (Button) findViewById(R.id.btn_select);
        img_back.setOnClickListener(this);
        btn_select.setOnClickListener(this);
        loadImagePaths();
        grid_gallery.setAdapter(new GalleryAdapter());
    }

    /** Newest pictures first. */
    private void loadImagePaths() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves imagePaths empty, so the grid shows nothing and Select returns an
        // empty string.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            // Column 0 is DATA, the only column the projection asks for.
            imagePaths.add(cursor.getString(0));
        }
        cursor.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_select:
                Intent data = new Intent();
                // Joins the paths in tick order, for example "/a.jpg|/b.jpg". With nothing ticked
                // the extra is "", and the result is still RESULT_OK.
                data.putExtra("data", TextUtils.join("|", selectedPaths));
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    private class GalleryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Grid cells are recycled, so everything below is rebound on every call, not only when
            // a view is inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
            }
            final String path = imagePaths.get(position);
            ImageView img_thumbnail = (ImageView) convertView.findViewById(R.id.img_thumbnail);
            final CheckBox chk_select = (CheckBox) convertView.findViewById(R.id.chk_select);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of each side, so a 4000x3000 photo becomes 500x375, which is
            // 1/64 of the pixels.
            options.inSampleSize = 8;
            img_thumbnail.setImageBitmap(BitmapFactory.decodeFile(path, options));
            // A recycled checkbox keeps the previous cell's state, so it is reset from
            // selectedPaths.
            chk_select.setChecked(selectedPaths.contains(path));
            // The listener is replaced on each bind so that it holds this cell's path rather than
            // the path the view showed before.
            chk_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox has already toggled when this runs, so isChecked gives the new
                    // state.
                    if (!chk_select.isChecked()) {
                        selectedPaths.remove(path);
                    } else if (selectedPaths.size() < MAX_IMAGES) {
                        selectedPaths.add(path);
                    } else {
                        // With three already chosen, the check 3 < 3 fails, so the new tick is
                        // undone here.
                        chk_select.setChecked(false);
                        Toast.makeText(CustomPhotoGalleryActivity.this, getResources().getString(R.string.select_max_3_images), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return convertView;
        }
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }
}
