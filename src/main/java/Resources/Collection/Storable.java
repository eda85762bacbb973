/*
 * Declares saving an object to a path and loading it back, plus a path property. Failures surface
 * as FileHandlingException.
 */
package Resources.Collection;

import Resources.Exceptions.FileHandlingException;

public interface Storable
{
    public boolean saveToFile(Object o, String path) throws FileHandlingException;
    public Object loadFromFile(String path) throws FileHandlingException;
    public void setPath(String path);
    public String getPath();
}
