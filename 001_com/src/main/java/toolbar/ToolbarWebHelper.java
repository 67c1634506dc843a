/*
 * Wires the toolbar views of the given activity's layout by id. It sets the title text and the
 * click listeners for back, close and refresh, and can hide or show the close button. The setters
 * return this so calls can chain.
 */
package toolbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.app.huataolife.R;

/**
 * The toolbar of a web screen: title, back, close and refresh in the activity's layout.
 */
public class ToolbarWebHelper {
    private final Activity activity;

    public ToolbarWebHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity's content must already hold these ids, so call after setContentView; a missing
     * view makes findViewById return null and the call throw a NullPointerException.
     */
    public ToolbarWebHelper setTitle(String title) {
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(title);
        return this;
    }

    public ToolbarWebHelper setBackListener(View.OnClickListener listener) {
        activity.findViewById(R.id.iv_back).setOnClickListener(listener);
        return this;
    }

    public ToolbarWebHelper setCloseListener(View.OnClickListener listener) {
        activity.findViewById(R.id.iv_off).setOnClickListener(listener);
        return this;
    }

    public ToolbarWebHelper setRefreshListener(View.OnClickListener listener) {
        activity.findViewById(R.id.iv_refresh).setOnClickListener(listener);
        return this;
    }

    public void setCloseVisibility(int visibility) {
        activity.findViewById(R.id.iv_off).setVisibility(visibility);
    }
}
