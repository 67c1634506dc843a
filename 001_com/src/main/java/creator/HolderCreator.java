package creator;

import android.view.View;

import com.app.huataolife.view.transformers.holder.Holder;

/**
 * Makes the item views of a TransformersLayout: the layout to inflate and the holder that shows it.
 */
public interface HolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
