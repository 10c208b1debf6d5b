package cn.lorleria.ma.view.custom;

import android.view.View;

/**
 * Receives the tapped row's view, its zero-based position and its item.
 */
public interface ActionSheetViewCallback<T> {
    void ItemClick(View view, int position, T model);
}
