package listener;

/**
 * What a list page tells the screen holding it: its loading indicator, and that a refresh or a
 * load-more has finished.
 */
public interface GoodsListListener {
    void setRefreshing(boolean refreshing);

    void onRefreshFinished();

    void onLoadMoreFinished();
}
