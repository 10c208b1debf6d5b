// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout: a grid of photos with an add cell (written for this app; not the library's code).
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BGASortableNinePhotoLayout extends GridLayout {
    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private final ArrayList<String> data = new ArrayList<>();
    private Delegate delegate;
    private int maxItemCount = 9;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        refresh();
    }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public void setMaxItemCount(int maxItemCount) { this.maxItemCount = maxItemCount; refresh(); }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) data.addAll(photos);
        refresh();
    }

    public void removeItem(int position) {
        data.remove(position);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            String path = data.get(i);
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Web addresses are not loaded here and show as a grey cell, whereas the library loads
            // them through its image loader.
            Bitmap bitmap = path.startsWith("http") ? null : BitmapFactory.decodeFile(path);
            if (bitmap != null) image.setImageBitmap(bitmap); else image.setBackgroundColor(Color.LTGRAY);
            image.setOnClickListener(v -> { if (delegate != null) delegate.onClickNinePhotoItem(this, v, position, path, data); });
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            TextView delete = cell("×", Color.RED);
            delete.setTextColor(Color.WHITE);
            delete.setOnClickListener(v -> { if (delegate != null) delegate.onClickDeleteNinePhotoItem(this, v, position, path, data); });
            cell.addView(delete, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.TOP | Gravity.END));
            addView(cell, new LayoutParams(new MarginLayoutParams(size, size)));
        }
        if (data.size() < maxItemCount) {
            TextView add = cell("+", Color.LTGRAY);
            add.setOnClickListener(v -> { if (delegate != null) delegate.onClickAddNinePhotoItem(this, v, data.size(), data); });
            addView(add, new LayoutParams(new MarginLayoutParams(size, size)));
        }
    }

    private TextView cell(String text, int background) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(background);
        return view;
    }
}
