// Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime, not
// served by any registry). An ArrayList that tells its observers about items added, set and
// removed.
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ListChangeRegistry listeners;

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        synchronized (this) {
            if (listeners == null) {
                listeners = new ListChangeRegistry();
            }
        }
        listeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        ListChangeRegistry registry = listeners;
        if (registry != null) {
            registry.remove(listener);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        inserted(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        inserted(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            inserted(start, size() - start);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        int before = size();
        boolean added = super.addAll(index, collection);
        if (added) {
            inserted(index, size() - before);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            removed(0, count);
        }
    }

    @Override
    public T remove(int index) {
        T value = super.remove(index);
        removed(index, 1);
        return value;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public T set(int index, T object) {
        T old = super.set(index, object);
        ListChangeRegistry registry = listeners;
        if (registry != null) {
            registry.notifyChanged(this, index, 1);
        }
        return old;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        removed(fromIndex, toIndex - fromIndex);
    }

    private void inserted(int start, int count) {
        ListChangeRegistry registry = listeners;
        if (registry != null) {
            registry.notifyInserted(this, start, count);
        }
    }

    private void removed(int start, int count) {
        ListChangeRegistry registry = listeners;
        if (registry != null) {
            registry.notifyRemoved(this, start, count);
        }
    }
}
