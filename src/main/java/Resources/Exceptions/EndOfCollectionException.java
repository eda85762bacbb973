/*
 * Checked exception that carries only a message.
 */
package Resources.Exceptions;

public class EndOfCollectionException extends Exception
{
    public EndOfCollectionException(String message)
    {
        super(message);
    }
}
