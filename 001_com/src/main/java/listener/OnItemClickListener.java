package listener;

/**
 * A cell of a TransformersLayout was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
