/*
 * Computes a Boolean on the first getValue and caches it, using double-checked locking on the
 * volatile initialized flag.
 */
package app.common;

public abstract class LazyValue
{
  public volatile boolean initialized;
  public Boolean value;
  
  public final Object getValue()
  {
    if (this.initialized) {
      return this.value;
    }
    synchronized (this)
    {
      if (!this.initialized)
      {
        Boolean computed = computeValue();
        this.value = computed;
        // Set after value, so a thread that reads initialized as true also sees the stored value.
        this.initialized = true;
      }
    }
    return this.value;
  }
  
  public abstract Boolean computeValue();
}
