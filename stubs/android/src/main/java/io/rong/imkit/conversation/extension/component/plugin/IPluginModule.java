// Stand-in for RongCloud's IM kit (it needs native code and RongCloud's servers): one button of the conversation screen's "+" panel.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginModule {
    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    /** {@code index}: the button's place in the panel. */
    void onClick(Fragment currentFragment, RongExtension extension, int index);

    /** A result for a screen the plugin started (the kit's panel starts none for it). */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
