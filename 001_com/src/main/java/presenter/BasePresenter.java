package presenter;

/**
 * Base of the screens' presenters. BaseActivity and BaseFragment call onDestroy when their screen
 * is destroyed; a presenter overrides it to drop its model and requests.
 */
public class BasePresenter {

    public void onDestroy() {
    }
}
