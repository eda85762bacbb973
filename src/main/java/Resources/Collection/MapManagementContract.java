/*
 * Declares a key–value store with cursor-style iteration (hasNext, then next) and lookup by key.
 * Adding, stepping past the end and failed lookup each declare their own checked exception.
 */
package Resources.Collection;

import Resources.Exceptions.DuplicateEntryException;
import Resources.Exceptions.EndOfCollectionException;
import Resources.Exceptions.KeyNotFoundException;

public interface MapManagementContract 
{
    public boolean addEntry(Object key, Object value) throws DuplicateEntryException;
    public boolean hasNext();
    public MapEntryContract next() throws EndOfCollectionException;
    public Object getByKey(Object key) throws KeyNotFoundException;
}
