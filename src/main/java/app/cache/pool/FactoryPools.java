package app.cache.pool;

import android.util.Log;

import androidx.core.util.Pools;

/**
 * Provides factory methods for constructing {@link Pools.Pool} instances
 * that create and re-use instances of Poolable interfaces and their
 * specific implementations.
 */
public final class FactoryPools {

  /**
   * Creates a pool of the given size that uses the factory to create new instances.
   * @param size size of the pool
   * @param factory Factory used to create T on demand.
   * @param <T> Poolable interface for callers.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Poolable> Pools.Pool<T> createPool(int size,
                                                             Factory<T> factory) {
    // The double cast lets the single Object resetter serve any T.
    return new SynchronizedPool<>(new Pools.SimplePool<T>(size), factory,
                                  (Resetter<T>) (Resetter<?>) NO_OP_RESETTER);
  }
  /**
   * Factory used to create new instances of Poolable interfaces for a
   * particular implementation.
   *
   * @param <T> the type created by this factory.
   */
  public interface Factory<T> {
    /**
     * Returns a new instance of the underlying Poolable implementing T.
     */
    T create();
  }

  /**
   * Interface for implementing Poolable.
   */
  public interface Poolable {
    /**
     * @return a state holder that contains whether or not this object is currently being
     * held in a pool.
     */
    StateHolder getStateHolder();
  }

  /**
   * Interface for resetting a reusable object.
   * <T> class of element that is cleared.
   */
  public interface Resetter<T> {
    /**
     * Resets the given instance before it goes back into the pool.
     *
     * @param instance object to cleanup
     */
    void reset(T instance);
  }

  /**
   * Resetter that does nothing; used by every pool made by {@link #createPool}.
   */
  public static final Resetter<Object> NO_OP_RESETTER =
    new Resetter<Object>() {
      @Override
      public void reset(Object object) {
        // Do nothing.
      }
    };

  /**
   * Wrapping pool that creates a new entry using the provided factory when the
   * wrapped pool is empty, and resets entries when they are released.
   *
   * @param <T> class using the pool.
   */
  public static final class SynchronizedPool<T> implements Pools.Pool<T> {

    public final Factory<T> creator;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public SynchronizedPool(Pools.Pool<T> pool, Factory<T> creator,
                     Resetter<T> resetter) {
      this.pool = pool;
      this.creator = creator;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      // An empty wrapped pool yields null, so a fresh instance is made and acquire() returns null
      // only if the factory does.
      T result = pool.acquire();
      if (result == null) {
        result = creator.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // Every Poolable must return a StateHolder.DefaultStateHolder, or this cast throws
      // ClassCastException.
      if (result instanceof Poolable) {
        ((StateHolder.DefaultStateHolder) ((Poolable) result).getStateHolder()).isReleased = false;
      }
      return result;
    }

    @Override
    public boolean release(T data) {
      // The released flag is set before reset and before the wrapped pool sees the instance.
      if (data instanceof Poolable) {
        ((StateHolder.DefaultStateHolder) ((Poolable) data).getStateHolder()).isReleased = true;
      }
      // The resetter runs on every release, even if the wrapped pool then declines the instance;
      // its answer is returned unchanged.
      resetter.reset(data);
      return pool.release(data);
    }
  }

  private static final String TAG = "FactoryPools";
}
