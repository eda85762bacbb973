/*
 * Checked exception that carries only a message.
 */
package Resources.Exceptions;

public class DuplicateEntryException extends Exception
{
    public DuplicateEntryException(String message)
    {
        super(message);
    }
}
