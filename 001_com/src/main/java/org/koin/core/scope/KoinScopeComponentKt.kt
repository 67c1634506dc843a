package org.koin.core.scope

/**
 * Resolve an instance in the scope of the current KoinScopeComponent
 *
 * @param qualifier - Koin qualifier
 * @param parameters - injection parameters
 *
 * @return instance resolved by the Koin
 */
public inline fun <reified T : Any> KoinScopeComponent.get(
    qualifier: rg.a? = null,
    noinline parameters: (() -> qg.a)? = null
): T =
    scope.x(T::class, qualifier, parameters)

/**
 * Gets the scope ID
 */
public fun <T: KoinScopeComponent> T.getScopeId() : String = vg.b.a(this::class) + "@"+ System.identityHashCode(this)

/**
 * Gets the scope name
 */
public fun <T: KoinScopeComponent> T.getScopeName() : rg.d = rg.d(this::class)

/**
 * lazy inject a Koin instance
 *
 * @param qualifier
 * @param mode
 * @param parameters
 *
 * @return instance resolved by the Koin
 */
public inline fun <reified T : Any> KoinScopeComponent.inject(
    qualifier: rg.a? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> qg.a)? = null
): Lazy<T> = lazy(mode) { scope.x(T::class, qualifier, parameters) }

/**
 * Create a new scope for current KoinScopeComponent with a given instance
 *
 * @param source
 */
public fun <T: KoinScopeComponent> T.newScope(source: Any? = null) : Scope = getKoin().k(getScopeId(), getScopeName(), source)
