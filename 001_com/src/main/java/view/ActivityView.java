package view;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * What BaseActivity asks of a screen: its layout, its set-up, and whether it takes EventBus events.
 */
public interface ActivityView {

    /** @return the layout to set as content, or 0 when the screen sets its own content */
    int initView(@Nullable Bundle savedInstanceState);

    void initData(@Nullable Bundle savedInstanceState);

    boolean useEventBus();
}
