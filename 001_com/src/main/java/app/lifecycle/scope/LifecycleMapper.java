/*
 * Maps a lifecycle event to the event that ends its scope, and may throw OutsideScopeException.
 */
package app.lifecycle.scope;

import com.uber.autodispose.OutsideScopeException;

import io.reactivex.functions.Function;

public interface LifecycleMapper<E> extends Function<E, E> {

	@Override
	E apply(E lifecycleEvent) throws OutsideScopeException;
}
