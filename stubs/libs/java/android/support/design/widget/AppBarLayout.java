// Stand-in for the support design library's AppBarLayout, whose resources Debian's aapt can't link:
// SmartRefreshLayout (RefreshContentWrapper -> DesignUtil) names it when it looks for a
// CoordinatorLayout, and the JVM, unlike Android, refuses a class that names a missing one.
package android.support.design.widget;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.add(listener);
    }

    /** Tells the listeners that the bar moved to the given vertical offset. */
    public void setTopAndBottomOffset(int offset) {
        for (OnOffsetChangedListener listener : listeners) listener.onOffsetChanged(this, offset);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
