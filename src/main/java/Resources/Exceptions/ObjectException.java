/*
 * Checked exception for objects whose frames or animation cannot be had.
 */
package Resources.Exceptions;

public class ObjectException extends Exception
{
    public ObjectException(String message)
    {
        super(message);
    }
}
