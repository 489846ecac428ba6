/*
 * Reads the pick's options from the launching Intent, using defaults when an extra is absent (nine
 * images at most, four columns, multiple mode, camera tile shown), then either asks a camera app
 * for a photo or builds the gallery screen in code. In the gallery, the files list and the chosen
 * paths are the shared state: GridAdapter draws its cells from both, each tap edits chosen and
 * then calls refresh, and finishWith wraps the paths in LocalMedia for the result. In camera mode
 * a recreated screen with saved state does not ask for a photo again.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for PictureSelector's picker screen, written for this project (it must be declared in
 * the app's manifest). In gallery mode it lists the image files in the device's shared Pictures
 * and DCIM folders and in the app's own pictures folder, newest first, as a grid of thumbnails
 * the user ticks (up to the maximum; in single mode one tap picks), and returns the ticked ones
 * on "完成". In camera mode, and from the gallery's camera tile, it has the device's camera take
 * a photo, saves it in the app's pictures folder and returns it. The result Intent carries the
 * chosen images as LocalMedia (see PictureSelector.obtainMultipleResult).
 */
public class PictureSelectorActivity extends Activity {

    static final String EXTRA_CAMERA = "picture_camera";
    static final String EXTRA_THEME = "picture_theme";
    static final String EXTRA_MAX = "picture_max";
    static final String EXTRA_MIN = "picture_min";
    static final String EXTRA_SPAN = "picture_span";
    static final String EXTRA_MODE = "picture_mode";
    static final String EXTRA_SHOW_CAMERA = "picture_show_camera";
    static final String EXTRA_GIF = "picture_gif";
    static final String EXTRA_THUMB = "picture_thumb";
    static final String EXTRA_SELECTED = "picture_selected";

    private static final int REQUEST_CAMERA = 909;
    private static final int TICK_COLOR = 0xFFFF8500;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<String> chosen = new ArrayList<>();
    private final Map<String, Bitmap> thumbnails = new HashMap<>();
    private int maxSelect, minSelect, spanCount, thumbSize;
    private boolean single, showCamera, gif;
    private TextView doneView;
    private BaseAdapter gridAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent in = getIntent();
        int theme = in.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        maxSelect = in.getIntExtra(EXTRA_MAX, 9);
        minSelect = in.getIntExtra(EXTRA_MIN, 0);
        spanCount = Math.max(1, in.getIntExtra(EXTRA_SPAN, 4));
        single = in.getIntExtra(EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        showCamera = in.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        gif = in.getBooleanExtra(EXTRA_GIF, false);
        thumbSize = in.getIntExtra(EXTRA_THUMB, 160);
        if (in.getBooleanExtra(EXTRA_CAMERA, false)) {
            if (savedInstanceState == null && !takePhoto()) {
                showGallery();
            }
        } else {
            showGallery();
        }
    }

    /** Asks the device's camera for a photo; false when the device has no camera app. */
    private boolean takePhoto() {
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            return true;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The photo is the camera app's "data" extra, which Android camera apps fill with only a
        // small thumbnail when no output file is given, so the saved JPEG is low resolution,
        // unlike the library, which has the camera write a full-size file.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo != null) {
            File saved = savePhoto(photo);
            if (saved != null) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(saved.getAbsolutePath());
                finishWith(paths);
                return;
            }
        }
        if (doneView == null) {
            // Camera mode: nothing was taken, so the pick is cancelled.
            finish();
        }
    }

    private File savePhoto(Bitmap photo) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    private void showGallery() {
        findImages();
        ArrayList<String> preselected = getIntent().getStringArrayListExtra(EXTRA_SELECTED);
        if (preselected != null) {
            for (File file : files) {
                if (preselected.contains(file.getAbsolutePath()) && chosen.size() < maxSelect) {
                    chosen.add(file.getAbsolutePath());
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        bar.setPadding(pad, pad, pad, pad);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView title = new TextView(this);
        title.setText("相册");
        title.setGravity(Gravity.CENTER);
        doneView = new TextView(this);
        doneView.setGravity(Gravity.END);
        doneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chosen.size() < Math.max(1, minSelect)) {
                    Toast.makeText(PictureSelectorActivity.this,
                            "请至少选择" + Math.max(1, minSelect) + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    finishWith(chosen);
                }
            }
        });
        bar.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(doneView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(spanCount);
        gridAdapter = new GridAdapter();
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onCellTapped(position);
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    /**
     * This stub lists images by walking three folders on disk, unlike the library, which queries
     * the MediaStore, so images stored in other folders do not appear here.
     */
    private void findImages() {
        List<File> dirs = new ArrayList<>();
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        dirs.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        dirs.add(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        for (File dir : dirs) {
            collect(dir);
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byTime = Long.compare(b.lastModified(), a.lastModified());
                return byTime != 0 ? byTime : a.getPath().compareTo(b.getPath());
            }
        });
    }

    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                collect(child);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (gif && name.endsWith(".gif"))) {
                if (!files.contains(child)) {
                    files.add(child);
                }
            }
        }
    }

    private void onCellTapped(int position) {
        if (showCamera && position == 0) {
            takePhoto();
            return;
        }
        String path = files.get(position - (showCamera ? 1 : 0)).getAbsolutePath();
        if (single) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            finishWith(paths);
        } else if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (chosen.size() >= maxSelect) {
            Toast.makeText(this, "你最多可以选择" + maxSelect + "张图片", Toast.LENGTH_SHORT).show();
        } else {
            chosen.add(path);
        }
        refresh();
    }

    private void refresh() {
        doneView.setText(single ? "" : "完成(" + chosen.size() + "/" + maxSelect + ")");
        gridAdapter.notifyDataSetChanged();
    }

    private void finishWith(List<String> paths) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    private Bitmap thumbnail(String path) {
        Bitmap bitmap = thumbnails.get(path);
        if (bitmap == null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= thumbSize && options.outHeight / (sample * 2) >= thumbSize) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            bitmap = BitmapFactory.decodeFile(path, options);
            thumbnails.put(path, bitmap);
        }
        return bitmap;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The camera tile (when offered) and one cell per image, with the tick order on chosen ones. */
    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return files.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getResources().getDisplayMetrics().widthPixels / spanCount;
            FrameLayout cell = new FrameLayout(PictureSelectorActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
            if (showCamera && position == 0) {
                TextView camera = new TextView(PictureSelectorActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera);
                return cell;
            }
            String path = files.get(position - (showCamera ? 1 : 0)).getAbsolutePath();
            ImageView image = new ImageView(PictureSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(thumbnail(path));
            cell.addView(image);
            int order = chosen.indexOf(path);
            if (!single) {
                TextView tick = new TextView(PictureSelectorActivity.this);
                tick.setGravity(Gravity.CENTER);
                tick.setTextColor(Color.WHITE);
                tick.setText(order >= 0 ? String.valueOf(order + 1) : "");
                tick.setBackgroundColor(order >= 0 ? TICK_COLOR : 0x66000000);
                cell.addView(tick, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
