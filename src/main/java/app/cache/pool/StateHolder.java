/*
 * Gives pooled objects a released flag, which is volatile so writes show across threads.
 */
package app.cache.pool;

/**
 * Tells whether a pooled object currently sits released in its pool; FactoryPools sets the flag
 * on acquire and release.
 */
public abstract class StateHolder {

    public static class DefaultStateHolder extends StateHolder {
        public volatile boolean isReleased;
    }
}
