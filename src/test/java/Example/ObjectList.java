/*
 * A list of objects addressed by index, using the contract's DEFAULT_SIZE as the initial capacity
 * of an ArrayList. Scenario uses it as its collision map.
 */
package Example;

import Resources.Collection.ListManagementContract;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ObjectList implements ListManagementContract
{
    private final List<Object> list = new ArrayList<>(DEFAULT_SIZE);

    @Override
    public boolean addObject(Object o)
    {
        return list.add(o);
    }

    @Override
    public Object removeObject(int index)
    {
        return list.remove(index);
    }

    @Override
    public Object getObject(int index)
    {
        return list.get(index);
    }

    @Override
    public int findObject(Object o)
    {
        // Returns -1 when the object is absent, and the first index when it appears more than
        // once.
        return list.indexOf(o);
    }

    @Override
    public void sort()
    {
        // Sorts by each element's String.valueOf text, so a null sorts as the text "null".
        list.sort(Comparator.comparing(String::valueOf));
    }
}
