package listener;

/**
 * Called when a list has been scrolled to its end and wants its next page.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
