package listener;

/**
 * What a list page tells the screen holding it: its loading indicator, the end of a refresh or a
 * load-more, and that there is nothing more to load.
 */
public interface OnBoxGoodsListListener {
    void setRefreshing(boolean refreshing);

    void finishRefresh();

    void finishLoadMore();

    void onNoMoreData();
}
