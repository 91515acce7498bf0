/*
 * An ArrayList of SandeshtiBaseItem whose Object-typed contains, indexOf, lastIndexOf and remove
 * first check the argument's type and then pass it to a typed overload that calls the ArrayList
 * version. A value of another type, or null, is never searched for. Instead it gives false or -1,
 * even when the list holds null elements.
 */
package com.bravalia.qualetec.kundali.data.network.models.response;

import java.util.ArrayList;

public final class SandeshastiLifeDetailsBase extends ArrayList<SandeshtiBaseItem> {
    public boolean contains(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.contains(sandeshtiBaseItem);
    }

    @Override
    public final boolean contains(Object obj) {
        // For example, contains("x") and contains(null) both return false without scanning the
        // list.
        if (obj instanceof SandeshtiBaseItem) {
            return contains((SandeshtiBaseItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.indexOf(sandeshtiBaseItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            // A typed argument that is not in the list still returns -1, from ArrayList's own
            // search.
            return indexOf((SandeshtiBaseItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.lastIndexOf(sandeshtiBaseItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            return lastIndexOf((SandeshtiBaseItem) obj);
        }
        return -1;
    }

    /**
     * Goes through removeAt to ArrayList's index-based remove, returning the removed item. An
     * index outside 0 to size-1 throws IndexOutOfBoundsException.
     */
    public final SandeshtiBaseItem removeAtIndex(int i) {
        return removeAt(i);
    }

    public boolean remove(SandeshtiBaseItem sandeshtiBaseItem) {
        return super.remove(sandeshtiBaseItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof SandeshtiBaseItem) {
            // Removes only the first equal element, and returns whether one was found.
            return remove((SandeshtiBaseItem) obj);
        }
        return false;
    }

    public SandeshtiBaseItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        // size and getSize both end in ArrayList's own count.
        return getSize();
    }
}
