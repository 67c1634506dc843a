/*
 * Source of lifecycle events for ScopeUtil: getLatest gives the current event, or null before any
 * event; getMapper picks the ending event; and lifecycleEvents is watched until that event
 * arrives.
 */
package app.lifecycle.scope;

import com.uber.autodispose.ScopeProvider;

import com.uber.autodispose.internal.DoNotMock;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.Nullable;

@DoNotMock("Use TestLifecycleScopeProvider instead")
public interface LifecycleScopeProvider<E> extends ScopeProvider {

	@CheckReturnValue
	LifecycleMapper<E> getMapper();

	@CheckReturnValue
	Observable<E> lifecycleEvents();

	@Nullable
	public E getLatest();

	@Override
	public CompletableSource requestScope();
}
