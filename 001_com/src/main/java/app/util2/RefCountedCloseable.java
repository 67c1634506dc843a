package app.util2;

import android.os.Build;

import androidx.annotation.NonNull;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.KITKAT)
public class RefCountedCloseable<T extends AutoCloseable> implements AutoCloseable
{
    public T resource;
    /**
     * 0 stands for the creator's own use. acquire adds one, close subtracts one, and a negative
     * count means closed.
     */
    public long refCount = 0;

    public RefCountedCloseable(@NonNull T closeable)
    {
        resource = closeable;
    }

    public synchronized T getResource()
    {
        return resource;
    }

    // # Return the resource with increased refCount
    // # if resource is closed; return null

    public synchronized T acquire()
    {
        if (refCount < 0)
            return null;

        refCount++;

        return resource;
    }

    // # Close the resource only if there aren't anymore usage of it
    // # if resource is closed; do nothing and return

    @Override
    public synchronized void close()
    {
        // Example: after one acquire the count is 1. The first close makes it 0 and keeps the
        // resource; the second makes it -1 and closes it. Further calls do nothing.
        if (refCount >= 0 && (--refCount < 0))
        {
            try
            {
                resource.close();
            }
            catch (Exception ex)
            {
                // Checked close failures are rethrown unchecked. In every case the resource is
                // cleared and the count stays negative.
                throw new RuntimeException(ex);
            }
            finally
            {
                resource = null;
            }
        }
    }
}
