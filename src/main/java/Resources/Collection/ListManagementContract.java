/*
 * Declares an untyped object list. LevelAdapter treats a findObject result of -1 as not found.
 */
package Resources.Collection;

public interface ListManagementContract
{
    public static final int DEFAULT_SIZE = 30;
    public boolean addObject(Object o);
    public Object removeObject(int index);
    public Object getObject(int index);
    public int findObject(Object o);
    public void sort();
}
