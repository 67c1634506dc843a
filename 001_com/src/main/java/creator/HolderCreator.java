package creator;

import android.view.View;

import com.app.huataolife.view.transformers.holder.Holder;

/**
 * Makes the cells of a TransformersLayout: the cell's layout and its holder.
 */
public interface HolderCreator<T> {
    Holder<T> createHolder(View itemView);

    int getLayoutId();
}
