/*
 * Declares a mutable key–value pair, handed out one at a time by map iteration.
 */
package Resources.Collection;

public interface MapEntryContract 
{
    public void setKey(Object key);
    public void setValue(Object value);
    public Object getKey();
    public Object getValue();
}
